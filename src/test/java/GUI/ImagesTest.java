/*
 * Tests how image-based components paint, size themselves and route clicks and keys. Painted
 * results are checked by counting pixels that pass colour tests inside rectangles, using Count
 * with the dark and red predicates. Components are painted off screen through Paint; where events
 * are needed, the container is put in a visible frame on the event thread first. Other tests check
 * image scaling in CreateImageIcon and ColourIcon's fill.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntPredicate;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RepaintManager;

import org.junit.Test;

public class ImagesTest extends SwingHelper
	{
	/**
	 * dark accepts pixels with all three components below 100, and red needs red above 150 with
	 * green and blue below 80, so partly shaded edge pixels can pass.
	 */
	static final IntPredicate dark = rgb -> new Color(rgb).getRed() < 100 && new Color(rgb).getGreen() < 100 && new Color(rgb).getBlue() < 100;
	static final IntPredicate red = rgb -> new Color(rgb).getRed() > 150 && new Color(rgb).getGreen() < 80 && new Color(rgb).getBlue() < 80;

	/** How many pixels in r pass the test. */
	static int Count(BufferedImage image, Rectangle r, IntPredicate test)
		{
		int n = 0;
		// Both ranges are half-open: x from r.x to r.x + width - 1, and likewise for y.
		for (int x = r.x; x < r.x + r.width; x++)
			for (int y = r.y; y < r.y + r.height; y++)
				if (test.test(image.getRGB(x, y)))
					n++;
		return (n);
		}

	@Test
	public void VerticalLabelTextShowsInsideTheLabelTurnedEachWay() throws Exception
		{
		JPanel p = new JPanel(null);
		p.setBackground(Color.white);
		p.setSize(120, 200);
		// Six heavy capitals then six dots, so whichever half holds the capitals has the most dark
		// pixels.
		LVerticalLabel clockwise = new LVerticalLabel("MMMMMM......", 10, 20, 30, 150, true);
		LVerticalLabel anticlockwise = new LVerticalLabel("MMMMMM......", 70, 20, 30, 150, false);
		p.add(clockwise);
		p.add(anticlockwise);
		BufferedImage image = Paint(p);
		// all starts as every dark pixel in the panel; each label's pixels are subtracted below,
		// so a final zero means nothing was drawn outside the two labels.
		int all = Count(image, new Rectangle(0, 0, 120, 200), dark);
		for (LVerticalLabel l : new LVerticalLabel[] {clockwise, anticlockwise})
			{
			// The label's 150-pixel height splits into two 75-pixel halves.
			Rectangle top = new Rectangle(l.getX(), l.getY(), 30, 75);
			Rectangle bottom = new Rectangle(l.getX(), l.getY() + 75, 30, 75);
			int inTop = Count(image, top, dark), inBottom = Count(image, bottom, dark);
			// Over 100 dark pixels proves the text is drawn at all.
			assertTrue(inTop + inBottom > 100);
			// The heavy capitals come first: at the top when turned clockwise, at the bottom when not.
			assertEquals(l == clockwise, inTop > inBottom);
			all -= inTop + inBottom;
			}
		assertEquals(0, all);
		}

	@Test
	public void LControlStandsAtItsPlaceAndPaintsItsIconInside() throws Exception
		{
		// The 10 by 10 image is shown in a 22 by 22 control: red at (1,1) and (20,20) shows it
		// covers almost all of it, while the last pixel (21,21) must be white.
		LControl c = new LControl(6, 4, 22, 22, ImageFile(10, 10, Color.red));
		assertEquals(new Rectangle(6, 4, 22, 22), c.getBounds());
		BufferedImage image = Paint(c);
		assertEquals(Color.red.getRGB(), image.getRGB(1, 1));
		assertEquals(Color.red.getRGB(), image.getRGB(20, 20));
		assertEquals(Color.white.getRGB(), image.getRGB(21, 21));
		}

	@Test
	public void StretchedImageRepaintsItselfOnceLoaded() throws Exception
		{
		LImage li = new LImage(ImageFile(10, 10, Color.red), null);
		li.jl.setSize(20, 20);
		AtomicBoolean repainted = new AtomicBoolean();
		RepaintManager old = RepaintManager.currentManager(li.jl);
		// The replaced manager records repaint requests; compareAndSet(false, c == li) latches
		// true on the first request for li itself and never goes back.
		RepaintManager.setCurrentManager(new RepaintManager()
			{
			public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
				{
				repainted.compareAndSet(false, c == li);
				}
			});
		try
			{
			// An image that has loaded by the paint is drawn at once; one still loading brings a
			// repaint when it finishes.
			if (Paint(li.jl).getRGB(10, 10) != Color.red.getRGB())
				WaitFor(repainted::get);
			}
		finally
			{
			// The manager is shared by the event thread, so it is put back even if the wait fails.
			RepaintManager.setCurrentManager(old);
			}
		}

	@Test
	public void TitledButtonSitsInsideItsPanelAndShowsItsTitleOnlyWhileEnabled() throws Exception
		{
		TitledButton wide = new TitledButton(60, 50, ImageFile(10, 10, Color.blue), "Title", 0.0);
		Rectangle b = wide.button.getBounds();
		assertTrue(b.x >= 0 && b.x + b.width <= wide.getWidth());
		// With 0.0 as the last argument the button is centred: the gap on the right equals b.x.
		assertEquals(wide.getWidth() - b.x - b.width, b.x);

		TitledButton tb = new TitledButton(60, 40, ImageFile(10, 10, Color.blue), "\\Open");
		// A 9-pixel band near the bottom of the 40-high panel, where the title is drawn.
		Rectangle band = new Rectangle(0, 33, 60, 9);
		BufferedImage shown = Paint(tb);
		assertTrue(Count(shown, band, dark) > 5);
		// The letter after the backslash is red.
		assertTrue(Count(shown, band, red) > 5);
		tb.setEnabled(false);
		// Disabled, the title vanishes and the inner button carries no mouse listeners.
		assertEquals(0, Count(Paint(tb), band, dark));
		assertEquals(0, tb.button.getMouseListeners().length);
		tb.setEnabled(true);
		// Enabling again brings the title back.
		assertTrue(Count(Paint(tb), band, dark) > 5);

		// A click reaches the listener given with the mnemonic.
		AtomicInteger clicks = new AtomicInteger();
		new TitledButton(60, 40, ImageFile(10, 10, Color.blue), "Open", "", KeyEvent.VK_O, ae -> clicks.incrementAndGet()).button.doClick();
		assertEquals(1, clicks.get());
		// The tooltip shows over the icon button, which covers the panel.
		assertEquals("tip", new LImage(60, 40, ImageFile(10, 10, Color.blue), "Open", "tip", 'O', ae -> {}).button.getToolTipText());
		}

	@Test
	public void DisabledTitledIconIgnoresClicksAndHiddenOneIsHidden() throws Exception
		{
		JPanel p = new JPanel(null);
		AtomicInteger clicks = new AtomicInteger();
		String icon = ImageFile(10, 10, Color.blue);
		// Both icons share one counter, so each assertion below checks the running total.
		JButton open = GUI_2.AddTitledIcon(p, 10, 10, 60, icon, "Open", "", KeyEvent.VK_O, Color.white, ae -> clicks.incrementAndGet());
		JButton save = GUI_2.AddTitledIcon(p, 100, 10, 60, icon, "Save", "", KeyEvent.VK_S, Color.white, ae -> clicks.incrementAndGet());
		OnEdt(() ->
			{
			JFrame f = new JFrame();
			f.add(p);
			f.setBounds(100, 100, 300, 150);
			f.setVisible(true);
			});
		// The icon to disable is found by its mnemonic key, not by its button.
		GUI_2.DisableTitledIcon(p, KeyEvent.VK_O);
		Click(open, 16, 16);
		assertEquals(0, clicks.get());
		Click(save, 16, 16);
		assertEquals(1, clicks.get());
		// The Alt+Shift mnemonic, bound on the container, fires the same listener.
		AltShift(p, KeyEvent.VK_S);
		assertEquals(2, clicks.get());
		// Enabled again, the icon takes clicks again.
		((TitledButton) open.getParent()).setEnabled(true);
		Click(open, 16, 16);
		assertEquals(3, clicks.get());
		// Hiding acts on the TitledButton panel, so the JButton's parent is what turns invisible.
		GUI_2.HideTitledIcon(p, KeyEvent.VK_S);
		assertFalse(save.getParent().isVisible());
		assertTrue(open.getParent().isVisible());
		}

	@Test
	public void CreateImageIconFitsTheBoxKeepingTheAspectRatio() throws Exception
		{
		String file = ImageFile(200, 100, Color.green);
		ImageIcon fitted = GUI_2.CreateImageIcon(50, 50, file);
		assertEquals(50, fitted.getIconWidth());
		// 200 by 100 fitted into 50 by 50: the width limits, scale 0.25, giving 50 by 25.
		assertEquals(25, fitted.getIconHeight());
		// A negative width leaves the image at its own 200 by 100.
		ImageIcon unscaled = GUI_2.CreateImageIcon(-1, 50, file);
		assertEquals(200, unscaled.getIconWidth());
		assertEquals(100, unscaled.getIconHeight());
		// A missing file yields null rather than an exception.
		assertNull(GUI_2.CreateImageIcon(50, 50, file + ".missing"));
		}

	@Test
	public void ImageCaptionIsTheInverseOfTheBackgroundAndItsKeyFires() throws Exception
		{
		JPanel p = new JPanel();
		AtomicInteger fired = new AtomicInteger();
		p.add(new LImage(p, 32, 32, ImageFile(10, 10, Color.blue), "Caption", "tip", KeyEvent.VK_C,
				InputEvent.CTRL_DOWN_MASK, ae -> fired.incrementAndGet(), new Color(10, 20, 200)));
		JLabel caption = Find(p, JLabel.class, l -> "Caption".equals(l.getText()));
		// The background (10, 20, 200) inverted, 255 minus each component, gives (245, 235, 55).
		assertEquals(new Color(245, 235, 55), caption.getForeground());
		OnEdt(() ->
			{
			JFrame f = new JFrame();
			f.add(p);
			f.pack();
			f.setVisible(true);
			});
		// Ctrl+C, the mask passed to the constructor instead of Alt+Shift, fires the listener.
		OnEdt(() -> p.dispatchEvent(new KeyEvent(p, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, KeyEvent.CHAR_UNDEFINED)));
		assertEquals(1, fired.get());
		}

	@Test
	public void ColourIconIsFilledWithTheColour()
		{
		ImageIcon icon = (ImageIcon) GUI_2.ColourIcon(8, 6, Color.orange);
		// (7,5) is the bottom-right pixel of the 8 by 6 icon, so the fill reaches the far corner.
		assertEquals(Color.orange.getRGB(), ((BufferedImage) icon.getImage()).getRGB(7, 5));
		}
	}
