/*
 * JRadioButton subclass that sets text, selection state and action listener in one call, with
 * optional alignment, font and fixed bounds.
 */
package GUI;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class LRadioButton extends JRadioButton
{
	/**
	 * Not used by these constructors, and left null.
	 */
	public JPanel panel=null;
	public LRadioButton(String title, boolean state, ActionListener al)
	{
		setText(title);
		addActionListener(al);
		setSelected(state);
	}
	
	public LRadioButton(String title, boolean state, int alignment, ActionListener al)
	{
		setText(title);
		addActionListener(al);
		setSelected(state);
		setHorizontalAlignment(alignment);
	}
	
	/**
	 * setBounds only has effect when the parent has a null layout.
	 */
	public LRadioButton(String title, int x, int y, int w, int h, int textpos, int alignment, boolean state, Font f, ActionListener al)
	{
		setText(title);
		setBounds(x,y,w,h);
		setFont(f);
		setHorizontalAlignment(alignment);
		setHorizontalTextPosition(textpos);
		setSelected(state);
		addActionListener(al);
	}
}
