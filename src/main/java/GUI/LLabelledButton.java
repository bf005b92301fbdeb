/*
 * Lays out a right-aligned HTML label, a 5-pixel gap and a button in one horizontal box inside a
 * panel of fixed preferred size. The second constructor also binds a keyboard shortcut on a given
 * component that triggers the same action.
 */
package GUI;

import Common.Utilities;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LLabelledButton extends JPanel
{
	public JButton button;
	public Box box=Box.createHorizontalBox();
	public JLabel jl;
	public int labelWidth, textWidth, depth;

	/**
	 * The panel's preferred size is width by depth; the labelWidth, textWidth and depth fields are
	 * never set.
	 */
	public LLabelledButton(String label, String title, int width, int depth, ActionListener al)
	{
		setPreferredSize(new Dimension(width,depth));
		// Wrapping the text in html tags lets the label wrap and accept HTML markup.
		jl=new JLabel("<html>"+label+"</html>",SwingConstants.RIGHT);
		button=new JButton(title);
		button.addActionListener(al);
		box.add(jl);
		box.add(Box.createHorizontalStrut(5));
		box.add(button);
		add(box);
		setVisible(true);
	}
	
	public LLabelledButton(String label, String title, int width, int depth, JComponent c, int mnemonic, ActionListener al)
	{
		setPreferredSize(new Dimension(width,depth));
		jl=new JLabel("<html>"+label+"</html>",SwingConstants.RIGHT);
		button=new JButton(title);
		button.addActionListener(al);
		box.add(jl);
		box.add(Box.createHorizontalStrut(5));
		box.add(button);
		add(box);
		// The shortcut is registered on c using the button title and al, so pressing it does the
		// same as clicking the button.
		Utilities.SetAcceleratorKey(c,mnemonic,title,al);
		setVisible(true);
	}

}
