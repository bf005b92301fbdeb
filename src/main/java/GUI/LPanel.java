/*
 * Panels with a fixed preferred size that are empty, hold one component stretched over the centre,
 * or show centred HTML text.
 */
package GUI;

import Common.Constants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class LPanel extends JPanel
{
	public LPanel(int width, int depth)
	{
		super();
		setPreferredSize(new Dimension(width,depth));
	}
	
	public LPanel(int width, int depth, Component c)
	{
		super();
		setPreferredSize(new Dimension(width,depth));
		setLayout(new BorderLayout());
		add(c,BorderLayout.CENTER);
	}

	public LPanel(int width, int depth, String text, boolean bold, int fontHeight)
	{
		super();
		JLabel tp=new JLabel();
		setPreferredSize(new Dimension(width,depth));
		// The text is turned into centred HTML by GUI_2.htmlText at the given font height and
		// weight. Making it not focusable means keyboard focus skips it.
		tp.setText(GUI_2.htmlText(text,false,bold,false,Constants.centre_justify,fontHeight));
		tp.setFocusable(false);
		add(tp);
	}
}
