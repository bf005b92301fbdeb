/*
 * Builds an undecorated window with its own title bar, a close icon and a body panel, and paints
 * screen images over listed regions of it. The content pane calls PaintTransparentRegions after
 * each repaint. processComponentEvent calls it again after every move or resize. Dragging the
 * title panel moves the frame by the pointer's change in screen position. Regions are in frame
 * coordinates and kept in transparentRegions, where a width or height of -1 means up to the
 * frame's edge.
 */
package GUI;

import Common.Constants;
import Common.LMessage;
import Common.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LFrame extends JFrame
	{
	Vector transparentRegions = new Vector<Rectangle>();
	JPanel titlePanel, footerPanel, body;

	private class ContentPane extends JPanel
		{
		LFrame frame;

		public ContentPane(LFrame f)
			{
			frame = f;
			this.setLayout(new BorderLayout());
			}

		@Override
		public void paintComponent(Graphics g)
			{
			super.paintComponent(g);
			// Runs after the normal painting, so the captured images end up on top.
			frame.PaintTransparentRegions();
			}
		}

	private class ButtonPanel extends RoundedJPanel
		{
		public ButtonPanel(int x, int y, int w, int d, Color c)
			{
			super(x, y, w, d, c);
			text = null;
			// In the WEST slot of a BorderLayout only the width, here w, counts; the height
			// follows the title panel.
			setPreferredSize(new Dimension(w, 0));
			// Alpha 0 makes the background fully transparent.
			setBackground(new Color(255, 255, 255, 0));
			AddButtons();
			setVisible(true);
			}

		public void AddButtons()
			{
			LImage i;
			i = new LImage(16, 16, Constants.images + "WindowCloseButton.gif");
			i.setBounds(5, 4, 16, 16);
			i.addMouseListener(new MouseAdapter()
			{
			public void mouseClicked(MouseEvent ae)
				{
				LFrame.this.Close();
				}
			});
			this.add(i);
			}
		}

	private class TitleLabel extends RoundedJPanel
		{
		public TitleLabel(String title, int height, Color frame, Color text)
			{
			super(title, height, frame, text);
			}
		}

	private class TitlePanel extends JPanel implements MouseListener, MouseMotionListener
		{
		Point mouseDraggedStartPosition = null;
		String title;
		LFrame frame;
		JLabel titleLabel;

		public TitlePanel(LFrame f, String t)
			{
			frame = f;
			title = t;
			setLayout(new BorderLayout());
			add(new ButtonPanel(0, 0, 100, 25, Color.blue), BorderLayout.WEST);
			add(new TitleLabel(title, 25, Color.red, Color.red), BorderLayout.CENTER);
			this.setPreferredSize(new Dimension(0, 25));
			this.setBackground(Color.yellow);
			addMouseListener(this);
			addMouseMotionListener(this);
			setVisible(true);
			}

		@Override
		public void mouseClicked(MouseEvent e)
			{
			}

		@Override
		public void mouseEntered(MouseEvent e)
			{
			}

		@Override
		public void mouseExited(MouseEvent e)
			{
			}

		@Override
		public void mousePressed(MouseEvent e)
			{
			// Screen coordinates are used because the panel moves with the frame, so positions
			// relative to the panel would shift under the pointer.
			mouseDraggedStartPosition = MouseInfo.getPointerInfo().getLocation();
			}

		@Override
		public void mouseReleased(MouseEvent e)
			{
			}

		@Override
		public void mouseDragged(MouseEvent e)
			{
			Point currentPoint = MouseInfo.getPointerInfo().getLocation();
			// A drag without a recorded press starts from the current point, which gives a zero
			// move this time.
			if (mouseDraggedStartPosition == null)
				mouseDraggedStartPosition = currentPoint;
			int xchge = currentPoint.x - mouseDraggedStartPosition.x;
			int ychge = currentPoint.y - mouseDraggedStartPosition.y;
			if (xchge != 0 || ychge != 0) //only move when movement occurs
				{
				// Starting at 100,100 and now at 105,98, the frame moves 5 right and 2 up;
				// resetting the start makes the next step relative to this one.
				frame.setLocation(frame.getLocation().x + xchge, frame.getLocation().y + ychge);
				mouseDraggedStartPosition = currentPoint;
				}
			}

		@Override
		public void mouseMoved(MouseEvent e)
			{
			}
		}

	public LFrame(String title)
		{
		this.setUndecorated(true);
		this.setContentPane(new ContentPane(this));

		titlePanel = new TitlePanel(this, title);
		this.getContentPane().add(titlePanel, BorderLayout.NORTH);

		body = new RoundedJPanel(Color.green);
		body.setBackground(new Color(255, 255, 255, 0));
		this.getContentPane().add(body, BorderLayout.CENTER);
		}

	public void AddTransparentRegion(Rectangle r)
		{
		transparentRegions.add(r);
		}

	public void AddTransparentRegion(int x, int y, int w, int h)
		{
		AddTransparentRegion(new Rectangle(x, y, w, h));
		}

	public void Close()
		{
		dispose();
		}

	public void PaintTransparentRegions()
		{
		try
			{
			if (transparentRegions.size() > 0)
				{
				for (int ct = 0; ct < transparentRegions.size(); ++ct)
					{
					Rectangle r = (Rectangle) transparentRegions.get(ct);
					// Working on a copy keeps -1 in the stored region, so it is worked out afresh
					// at the current frame size.
					Rectangle r1 = new Rectangle(r);
					Point startpos = r1.getLocation();
					if (r1.width == -1)
						r1.width = this.getWidth();
					if (r1.height == -1)
						r1.height = this.getHeight();
					// Clips the region to the frame: for a 400 by 300 frame, region 50,20,-1,-1
					// becomes 350 by 280.
					r1.width = Math.min(r1.width, this.getWidth() - r1.x);
					r1.height = Math.min(r1.height, this.getHeight() - r1.y);
					SwingUtilities.convertPointToScreen(startpos, this);
					r1.setLocation(startpos);
					BufferedImage image = Utilities.GetScreenImage(r1);
					Graphics g = this.getGraphics();
					// The capture is drawn back at the region's frame coordinates, not at the
					// converted screen ones.
					g.drawImage(image, r.x, r.y, null);
					g.dispose();
					}
				}
			}
		catch (Exception e)
			{
			LMessage.ExceptionError("Painting LFrame", e);
			}
		}

	@Override
	protected void processComponentEvent(ComponentEvent me)
		{
		// Every event reaches the frame's ComponentListeners as well.
		super.processComponentEvent(me);
		if (me.getID() == ComponentEvent.COMPONENT_RESIZED || me.getID() == ComponentEvent.COMPONENT_MOVED)
			{
			PaintTransparentRegions();
			}
		}
	}
