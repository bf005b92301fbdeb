/*
 * Checks LFrame's close button, title-bar drag and transparent-region painting, along with the
 * window control button, GUI_2's window helpers and dragging a TransparentWindow. Each test builds
 * its windows on the event thread through OnEdt. It then drives the real mouse with Click or Drag
 * and checks the resulting state. One-element arrays carry objects created inside those lambdas
 * back to the test.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class WindowsTest extends SwingHelper
	{
	LFrame ShowLFrame() throws Exception
		{
		LFrame[] f = new LFrame[1];
		OnEdt(() ->
			{
			f[0] = new LFrame("Title");
			f[0].setBounds(100, 100, 300, 200);
			f[0].setVisible(true);
			});
		return (f[0]);
		}

	@Test
	public void LFrameCloseButtonShowsAtItsSizeAndDisposesTheFrame() throws Exception
		{
		LFrame f = ShowLFrame();
		LImage close = Find(f.getContentPane(), LImage.class, i -> true);
		// The close button is expected at (5, 4) with a size of 16 by 16.
		assertEquals(new Rectangle(5, 4, 16, 16), close.getBounds());
		BufferedImage title = Paint(close.getParent());
		// Pixel (12, 12) of the title panel lies inside the button's bounds, from 5 to 21 across
		// and 4 to 20 down. Paint fills white first, so a non-white pixel there means the icon was
		// drawn.
		assertNotEquals(Color.white.getRGB(), title.getRGB(12, 12));
		Click(close, 8, 8);
		assertFalse(f.isDisplayable());
		}

	@Test
	public void LFrameTitleBarDragsTheFrameAndItsListenersHearOfTheMove() throws Exception
		{
		LFrame f = ShowLFrame();
		AtomicInteger moves = new AtomicInteger();
		f.addComponentListener(new ComponentAdapter()
			{
			public void componentMoved(ComponentEvent ce)
				{
				moves.incrementAndGet();
				}
			});
		// The frame starts at (100, 100), so a drag by (40, 30) should leave it at (140, 130).
		Drag(f.titlePanel, 200, 12, 40, 30);
		assertEquals(new Point(140, 130), f.getLocation());
		// Move events may arrive after the drag has finished, so the test waits for one instead of
		// asserting at once.
		WaitFor(() -> moves.get() > 0);
		}

	@Test
	public void LFrameTransparentRegionIsPaintedFromTheScreen() throws Exception
		{
		BufferedImage canvas = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		OnEdt(() ->
			{
			JWindow behind = new JWindow();
			behind.getContentPane().setBackground(Color.red);
			behind.setBounds(100, 100, 300, 200);
			behind.setVisible(true);
			});
		// The pause gives the red window time to reach the screen before the frame reads from it.
		Thread.sleep(500);
		OnEdt(() ->
			{
			LFrame f = new LFrame("Title")
				{
				// Painting goes into the canvas image, so the test can read its pixels.
				public Graphics getGraphics()
					{
					return (canvas.createGraphics());
					}
				};
			f.setBounds(100, 100, 300, 200);
			f.AddTransparentRegion(20, 30, 50, -1);
			f.PaintTransparentRegions();
			});
		// Pixel x=40 should show the red window behind the frame. Pixel x=10 should keep the
		// canvas's initial black, since a new TYPE_INT_RGB image starts with all pixels at zero.
		assertEquals(Color.red.getRGB(), canvas.getRGB(40, 100));
		assertEquals(Color.black.getRGB(), canvas.getRGB(10, 100));
		}

	@Test
	public void WindowControlCloseButtonDisposesTheFrame() throws Exception
		{
		JFrame[] f = new JFrame[1];
		JPanel[] close = new JPanel[1];
		OnEdt(() ->
			{
			f[0] = new JFrame();
			JPanel p = new JPanel(null);
			close[0] = GUI_2.WindowControlButton(f[0], 0);
			p.add(close[0]);
			f[0].add(p);
			f[0].setBounds(100, 100, 200, 100);
			f[0].setVisible(true);
			});
		// A click at (7, 7) inside the button is expected to dispose the frame.
		Click(close[0], 7, 7);
		assertFalse(f[0].isDisplayable());
		}

	@Test
	public void WindowHelpers() throws Exception
		{
		JLabel label = new JLabel("label");
		JFrame[] f = new JFrame[1];
		OnEdt(() ->
			{
			f[0] = new JFrame();
			f[0].add(label);
			f[0].setBounds(10, 10, 200, 100);
			GUI_2.MoveTo(f[0], 173, 61);
			});
		assertEquals(new Point(173, 61), f[0].getLocation());
		assertSame(f[0], GUI_2.GetTopMostContainer(label));
		// The first activation focuses the component, and the listener then removes itself.
		JDialog d = new JDialog();
		int listeners = d.getWindowListeners().length;
		GUI_2.SetFirstFocusableComponent(d, label);
		// The listener that SetFirstFocusableComponent added sits just past the earlier count, and
		// calling it directly stands in for activation.
		d.getWindowListeners()[listeners].windowActivated(new WindowEvent(d, WindowEvent.WINDOW_ACTIVATED));
		assertEquals(listeners, d.getWindowListeners().length);
		}

	@Test
	public void TransparentWindowDragMovesItAndItsChildren() throws Exception
		{
		JLabel child = new JLabel("child");
		TransparentWindow[] w = new TransparentWindow[1];
		OnEdt(() ->
			{
			w[0] = new TransparentWindow();
			w[0].setBounds(100, 100, 200, 100);
			child.setSize(50, 20);
			w[0].Add(child, 10, 10);
			w[0].setVisible(true);
			});
		// The window starts at (100, 100), so a drag by (30, 20) moves it to (130, 120).
		Drag(w[0], 150, 50, 30, 20);
		assertEquals(new Point(130, 120), w[0].getLocation());
		// The child's window sits at (140, 130), which is the new origin plus the (10, 10) given
		// to Add. That window therefore moved along with the dragged one.
		assertEquals(new Point(140, 130), SwingUtilities.getWindowAncestor(child).getLocation());
		}
	}
