package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

public class LButton extends JButton
	{

/****************************************************************************
*Constructor						  Constructor(s)	   					 *
*Description																 *
*Buttons may be added to a JComponent container or given a preferred size
*for use with BoxPanel.java.
****************************************************************************/

	public LButton(String title, ActionListener al)
		{
		setText(title);
		addActionListener(al);
		}

	/**
	 * A MouseListener reacts to mouse events only, so keyboard activation of the button does not
	 * reach it.
	 */
	public LButton(String title, int width, int depth, MouseListener al)
		{
		setText(title);
		addMouseListener(al);
		setPreferredSize(new Dimension(width, depth));
		}

	public LButton(
			String title,	//button title
			int width,
			int depth,
			ActionListener al)
		{
		setText(title);
		addActionListener(al);
		setPreferredSize(new Dimension(width, depth));
		}

	public LButton(
			int width,
			int depth,
			String iconFile,//icon image file
			String title,	//button title
			String toolTip,	//tool tip
			char mnemonic,
			ActionListener al)
		{
		// The image is scaled one pixel smaller than the button in each direction; for example, 40
		// by 40 gives a 39 by 39 icon. A missing file raises no exception here.
		Image image = Toolkit.getDefaultToolkit()
				.createImage(iconFile);
		image = image
				.getScaledInstance(width - 1, depth - 1, Image.SCALE_SMOOTH);
		Icon icon = new ImageIcon(image);
		setText(title);
		setIcon(icon);
		// This sets the current size, not the preferred size, so it suits containers without a
		// layout manager.
		setSize(width, depth);
		setBorder(null); //no border;
		setForeground(Color.red);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setIconTextGap(0); //no gap;
		setMnemonic(mnemonic);
		addActionListener(al);
		}

//placed at x,y with size w,d and added to the container if given
	public LButton(
			JComponent c,	//JComponent container
			String title,	//button title
			int xpos,
			int ypos,
			int width,
			int depth,
			MouseListener al)
		{
		// When c is null the button is sized and placed but not added.
		setText(title);
		addMouseListener(al);
		setSize(width, depth);
		setLocation(xpos, ypos); //don't repeat with JPanel.add
		if (c != null)
			c.add(this);
		}
	}
