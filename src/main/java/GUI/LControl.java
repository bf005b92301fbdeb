/*
 * Loads an image file, scales it to fit the component and paints it as the component's whole
 * appearance.
 */
package GUI;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/*****************************************************************************
*																			 *
*																			 *
*					Icon								LControl.java				 *
*****************************************************************************/
public class LControl extends JComponent
	{
	/**
	 * Copies of the starting position; the component's real location is set through setBounds.
	 */
	int xpos, ypos;
	Image image;
	ImageIcon icon;

/****************************************************************************
*Constructor						   LControl()	*
*Description															 *
****************************************************************************/
	public LControl(int x, int y, int w, int d, String imageFile)
		{
		xpos = x;
		ypos = y;
		setBounds(x, y, w, d);
		image = Toolkit.getDefaultToolkit()
				.createImage(imageFile);
		// Scaling to two pixels less than the bounds leaves a one-pixel margin all round, so a 32
		// by 32 control shows a 30 by 30 image drawn at 1,1.
		image = image.getScaledInstance(w - 2, d - 2, Image.SCALE_SMOOTH);
		icon = new ImageIcon(image);
		}

/****************************************************************************
*Function			LControl.paint						    *
*Description	Draws the scaled icon inside the component's one-pixel margin
****************************************************************************/
	public void paint(Graphics g)
		{
		icon.paintIcon(this, g, 1, 1);
		}
	}
