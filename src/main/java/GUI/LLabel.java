/*
 * JLabel subclass whose constructors set text, alignment and size in one call. Some constructors
 * set a preferred size for layout managers. Others place the label with fixed bounds for a parent
 * with no layout. One shows a scaled image with a caption beneath it.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class LLabel extends JLabel
{

	public LLabel(String text, int width, int justification)
	{
		setText(text);
		// A width of zero or less leaves the preferred size to the look and feel; otherwise the
		// label keeps its natural height.
		if(width>0) setPreferredSize(new Dimension(width,getPreferredSize().height));
		setHorizontalAlignment(justification);
		setVisible(true);
	}
	
	public LLabel(String text, int width, int height, int justification)
	{
		setText(text);
		if(width>0)
		{
			setPreferredSize(new Dimension(width,height));
			// The font size is height-8, capped at 9 points. A height of 20 gives min(12, 9) = 9,
			// and a height of 15 gives 7.
			setFont(getFont().deriveFont(Math.min(height-8,9.0F)));
		}
		setHorizontalAlignment(justification);
		setVisible(true);
	}
	
	public LLabel(String text, int width, int height, int justification, Color bgd)
	{
		setText(text);
		if(width>0)
		{
			setPreferredSize(new Dimension(width,height));
			setFont(getFont().deriveFont(Math.min(height-8,9.0F)));
		}
		setHorizontalAlignment(justification);
		// A JLabel paints its background only when opaque, so this is needed for bgd to show.
		setOpaque(true);
		setBackground(bgd);
		setVisible(true);
	}
	
	public LLabel(String text, int width, int justification, Border border)
	{
		setText(text);
		// The height is fixed at 25, and width values of zero or less keep the default preferred
		// size.
		if(width>0) setPreferredSize(new Dimension(width,25));
		setHorizontalAlignment(justification);
		setBorder(border);
		setVisible(true);
	}
	
	public LLabel(int width, int height, String filename, String title, MouseListener ml)
	{
		// The image is scaled to 6 pixels less than the label in each direction, leaving room
		// around it. The title sits centred below the icon.
		super(title,new ImageIcon(Toolkit.getDefaultToolkit().createImage(filename).getScaledInstance(width-6,height-6,Image.SCALE_SMOOTH)),SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setForeground(Color.red);
		setSize(new Dimension(width,height));
		addMouseListener(ml);
	}
	
	/**
	 * The constructors that take x and y set the location and size directly, so they only take
	 * effect in a parent with a null layout.
	 */
	public LLabel(String title, int xpos, int ypos, int width, int depth)
	{
		setText(title);
		setLocation(xpos,ypos);
		setSize(width,depth);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	public LLabel(String title, int xpos, int ypos, int width, int depth, int fontHeight)
	{
		setText(title);
		setLocation(xpos,ypos);
		setSize(width,depth);
		setHorizontalAlignment(SwingConstants.CENTER);
		setFont(getFont().deriveFont((float)fontHeight));
	}
	
	public LLabel(String title, int xpos, int ypos, int width, int depth, Font f)
	{
		setText(title);
		setLocation(xpos,ypos);
		setSize(width,depth);
		setFont(f);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	
	public LLabel(String title, int xpos, int ypos, int width, int depth, Font f, String toolTip, MouseListener ml)
	{
		setText(title);
		setLocation(xpos,ypos);
		setSize(width,depth);
		setFont(f);
		setBorder(BorderFactory.createRaisedBevelBorder());
		setHorizontalAlignment(SwingConstants.CENTER);
		setToolTipText(toolTip);
		addMouseListener(ml);
	}

}
