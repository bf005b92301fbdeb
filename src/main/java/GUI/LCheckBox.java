/*
 * Creates check boxes with a label, a starting state and an action listener. They can also be
 * sized, given a font, or placed at a position and added to a container.
 */
package GUI;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class LCheckBox extends JCheckBox
	{

	public LCheckBox(String title, boolean state, ActionListener al)
		{
		setText(title);
		setSelected(state);
		addActionListener(al);
		}

	public LCheckBox(String title, int width, int depth, boolean state, ActionListener al)
		{
		setText(title);
		setSelected(state);
		addActionListener(al);
		setSize(width, depth);
		}

	public LCheckBox(String title, int width, int depth, boolean state, ActionListener al, Font f)
		{
		setText(title);
		setSelected(state);
		addActionListener(al);
		setSize(width, depth);
		setFont(f);
		}

	public LCheckBox(JComponent c, String title, int xpos, int ypos, int width, int depth, boolean state, ActionListener al)
		{
		setText(title);
		setSelected(state);
		addActionListener(al);
		// setBounds fixes position and size together, unlike the size-only constructors; the box
		// joins c only when c is not null.
		setBounds(xpos, ypos, width, depth);
		if (c != null)
			c.add(this);
		}
	}
