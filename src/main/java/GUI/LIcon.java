/*
 * An ImageIcon loaded from a file path and scaled to fit a given size.
 */
package GUI;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

/*****************************************************************************
*																			 *
*																			 *
*					Icon								LIcon.java				 *
*****************************************************************************/
public class LIcon extends ImageIcon
	{

/****************************************************************************
*Constructor						   LIcon()		*
*Description	Standard JIcon.  Simply pass image filename (with path)
****************************************************************************/
	public LIcon(String imageFile, int width, int depth)
		{
		Image image = Toolkit.getDefaultToolkit()
				.createImage(imageFile);
		// Two pixels are taken off the width and the depth, so asking for 24 by 24 gives a 22 by
		// 22 image.
		image = image.getScaledInstance(width - 2, depth - 2, Image.SCALE_SMOOTH);
		setImage(image);
		}
	}
