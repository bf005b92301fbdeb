/*
 * Tests the panel and layout classes: BoxPanel slots and disposal, LayoutPanel, LScrollPane and
 * Box painting, LTabbedPane switching, LProgressFrame phases, the round and rounded buttons and
 * panels, LNumerator, and the GUI_2 helpers that enable components, strip listeners and read
 * modifiers. Most checks build components off screen; the tabbed pane and round button tests run
 * on the event thread because they show frames or dialogs.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

public class PanelsTest extends SwingHelper
	{
	@Test
	public void BoxPanelSizesSlotsAndDisposes()
		{
		JLabel one = new JLabel("one"), three = new JLabel("three");
		// The null component leaves an empty slot; slots count from 1.
		BoxPanel sized = new BoxPanel(true, 200, 5, "Title", one, 100, null, 50, three, 30);
		assertEquals(new Dimension(200, 200), sized.getPreferredSize());
		assertSame(one, sized.GetComponent(1));
		// Slot 2 is the null one and slot 4 is past the last, so both return null.
		assertNull(sized.GetComponent(2));
		assertSame(three, sized.GetComponent(3));
		assertNull(sized.GetComponent(4));
		// slot, separator, slot, separator, slot: each gap has its own separator
		assertEquals(5, sized.box.getComponentCount());
		// After dispose the panel holds nothing and even slot 1 is gone.
		sized.dispose();
		assertEquals(0, sized.getComponentCount());
		assertNull(sized.GetComponent(1));

		BoxPanel asIs = new BoxPanel(false, 300, 40, 5, "", one, null, three);
		// strut, one, strut, three, strut
		assertEquals(5, asIs.box.getComponentCount());
		// Without sizes the null adds nothing, so three sits at index 3 between struts.
		assertSame(three, asIs.box.getComponent(3));
		Vector<Component> v = new Vector<Component>(java.util.Arrays.asList(one, three));
		// A Vector fills the box in order with nothing before it: one at 0, three at 1.
		BoxPanel listed = new BoxPanel(true, 100, 100, 5, "", v);
		assertSame(one, listed.box.getComponent(0));
		assertSame(three, listed.box.getComponent(1));
		}

	@Test
	public void LayoutPanelPlacesItsPartsAndBoxPrintsFillThenOutline()
		{
		JLabel north = new JLabel("north"), centre = new JLabel("centre");
		// Nulls in the array are allowed; both non-null parts must end up inside lp.
		LayoutPanel lp = new LayoutPanel(300, 200, "Parts", new Object[] {north, null, null, null, centre});
		lp.setSize(300, 200);
		lp.doLayout();
		assertTrue(SwingUtilities.isDescendingFrom(north, lp));
		assertTrue(SwingUtilities.isDescendingFrom(centre, lp));
		// The title is the panel's own border only, so it shows once.
		assertTrue(lp.getBorder() instanceof TitledBorder);
		// The first child is a BoxPanel with no border, so the title is drawn once.
		assertNull(((BoxPanel) lp.getComponent(0)).getBorder());
		LScrollPane sp = new LScrollPane(100, 100, centre);
		assertSame(centre, sp.getViewport().getView());

		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		GUI.Box box = new GUI.Box(2, 2, 10, 10);
		box.fill = Color.green;
		box.print((Graphics2D) image.getGraphics());
		// The box spans x 2 to 12: black at both edges and green at 6 shows the outline is drawn
		// over the fill.
		assertEquals(Color.black.getRGB(), image.getRGB(2, 6));
		assertEquals(Color.black.getRGB(), image.getRGB(12, 6));
		assertEquals(Color.green.getRGB(), image.getRGB(6, 6));
		}

	/** Whether p is shown and fills the inside of the pane's contents. */
	static boolean Fills(LTabbedPane tabs, JPanel p)
		{
		// calculateInnerArea takes off contents' insets, so the panel must match exactly the area
		// inside the border.
		return (p.isVisible() && p.getSize().equals(SwingUtilities.calculateInnerArea(tabs.contents, null).getSize()));
		}

	@Test
	public void TabbedPaneShowsOnlyTheSelectedTabsPanel() throws Exception
		{
		LTabbedPane tabs = new LTabbedPane(300, 200);
		JPanel first = new JPanel(), second = new JPanel(), third = new JPanel();
		JPanel holder = new JPanel();
		OnEdt(() ->
			{
			JFrame f = new JFrame();
			holder.add(tabs);
			f.add(holder);
			// The tabs are added before the pane is laid out.
			tabs.AddTab("\\First", first, KeyEvent.VK_F, 0);
			tabs.AddTab("\\Second", second, KeyEvent.VK_S, 0);
			tabs.AddTab(holder, "Third", third, KeyEvent.VK_T, 0);
			tabs.SelectTab(0);
			f.setBounds(50, 50, 400, 300);
			f.setVisible(true);
			});
		// Polled because the layout of the shown frame can finish after this thread resumes.
		WaitFor(() -> Fills(tabs, first));
		assertTrue(!second.isVisible() && !third.isVisible());
		// The click shows the tab's panel on the event thread, before it returns.
		boolean[] shown = new boolean[1];
		OnEdt(() ->
			{
			tabs.FindTab("\\Second").doClick();
			// Read in the same event-thread task as the click, so a deferred switch would fail
			// here.
			shown[0] = second.isVisible() && !first.isVisible();
			});
		assertTrue(shown[0]);
		// Each tab button's name is its index as a string.
		assertEquals("1", tabs.tab[1].getName());
		assertEquals("0", tabs.tab[0].getName());
		// The F mnemonic, bound on holder, reselects the first tab.
		AltShift(holder, KeyEvent.VK_F);
		WaitFor(() -> first.isVisible());
		assertFalse(second.isVisible());
		// The last added tab's panel fills contents too, and its key works with focus anywhere.
		AltShift(tabs.tab[1], KeyEvent.VK_T);
		WaitFor(() -> Fills(tabs, third));
		assertFalse(first.isVisible());
		assertNull(tabs.FindTab("Fourth"));

		LTabbedPane placed = new LTabbedPane(null, 0, 0, 300, 200);
		JPanel panel = new JPanel();
		placed.AddTab("Placed", panel, KeyEvent.VK_P, 0);
		// Made with a null container and given bounds, the pane sizes the tab's panel at once: 300
		// wide and 188 high, 12 less than 200.
		assertEquals(new Dimension(300, 188), panel.getSize());
		}

	@Test
	public void ProgressFrameMarksTheActivePhase()
		{
		LProgressFrame pf = new LProgressFrame(400.0);
		pf.SetProgress(40, false);
		assertEquals(40, pf.pb.getValue());
		// With false the check phase is green and upload red; true below swaps them.
		assertEquals(Color.green, pf.check.getBackground());
		assertEquals(Color.red, pf.upload.getBackground());
		pf.SetProgress(70, true);
		assertEquals(Color.red, pf.check.getBackground());
		assertEquals(Color.green, pf.upload.getBackground());
		pf.SetText("busy");
		assertEquals("busy", pf.label1.getText());
		LProgressFrame two = new LProgressFrame(300);
		Rectangle r = two.getBounds();
		// The int constructor centres the frame on the screen's centre point, to integer halves.
		assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint(), new Point(r.x + r.width / 2, r.y + r.height / 2));
		two.SetText(2, "second");
		two.SetText(3, "ignored");
		// SetText(3, ...) must not throw and must leave label2 as set.
		assertEquals("second", two.label2.getText());
		}

	@Test
	public void RoundButtonClickShowsItsMessage() throws Exception
		{
		RoundButton rb = new RoundButton("Red", Color.red, 40);
		rb.setSize(40, 40);
		// The click runs on another thread because the JOptionPane it opens is modal and blocks
		// until closed; Dialog then finds it.
		CompletableFuture.runAsync(() -> rb.dispatchEvent(new MouseEvent(rb, MouseEvent.MOUSE_CLICKED, 0, 0, 20, 20, 1, false)));
		JDialog d = Dialog();
		JOptionPane pane = Find(d, JOptionPane.class, p -> true);
		assertEquals("Red button has been clicked", pane.getMessage());
		// Pressing the pane's button closes the dialog so the click's task can end.
		OnEdt(() -> Find(d, JButton.class, b -> true).doClick());
		}

	@Test
	public void RoundedButtonPassesClicksToItsHookAndSizesToItsText() throws Exception
		{
		AtomicInteger clicks = new AtomicInteger();
		RoundedButton rb = new RoundedButton(new Color(200, 0, 0), 100)
			{
			public void processClick()
				{
				clicks.incrementAndGet();
				}
			};
		rb.dispatchEvent(new MouseEvent(rb, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		rb.dispatchEvent(new MouseEvent(rb, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
		// A press followed by a click reaches processClick once.
		assertEquals(1, clicks.get());
		rb.SetColours(Color.white, Color.black);
		// bgd keeps an alpha of 100 even though the white passed is opaque.
		assertEquals(100, rb.bgd.getAlpha());
		rb.SetBorder(BorderFactory.createLineBorder(Color.blue, 3), 3);
		rb.SetText("A longer label");
		rb.setSize(10, 10);
		// Painting lets the button grow from 10 by 10 to fit its text.
		Paint(rb);
		int textWidth = rb.getFontMetrics(rb.font).stringWidth("A longer label");
		// At least the text width plus 20 and twice the 3-pixel border.
		assertTrue(rb.getWidth() >= textWidth + 20 + 6);
		// The border is drawn around the button.
		BufferedImage image = Paint(rb);
		// The blue border shows in the first and last columns at mid-height.
		assertEquals(Color.blue.getRGB(), image.getRGB(0, rb.getHeight() / 2));
		assertEquals(Color.blue.getRGB(), image.getRGB(rb.getWidth() - 1, rb.getHeight() / 2));
		}

	@Test
	public void RoundedJPanelCentresItsText() throws Exception
		{
		RoundedJPanel p = new RoundedJPanel("Centre", 40, Color.blue, Color.black);
		p.setSize(200, 40);
		p.SetColours(Color.white, Color.black);
		BufferedImage image = Paint(p);
		// left and right track the outermost black text pixels inside a margin of 10 columns and 8
		// rows.
		int left = 200, right = 0;
		for (int x = 10; x < 190; x++)
			for (int y = 8; y < 32; y++)
				if (image.getRGB(x, y) == Color.black.getRGB())
					{
					left = Math.min(left, x);
					right = Math.max(right, x);
					}
		assertTrue(right > left);
		// The text's midpoint must be within 3 pixels of the 200-wide panel's centre, 100.
		assertTrue(Math.abs((left + right) / 2 - 100) <= 3);
		}

	@Test
	public void NumeratorArrowsReachTheirListeners()
		{
		AtomicInteger up = new AtomicInteger(), down = new AtomicInteger();
		LNumerator n = new LNumerator(5, 7, 20, 60, ae -> up.incrementAndGet(), ae -> down.incrementAndGet());
		// The numerator starts at 1 and stands at the bounds given.
		assertEquals("1", n.jl.getText());
		assertEquals(new Rectangle(5, 7, 20, 60), n.getBounds());
		n.northButton.doClick();
		assertEquals(1, up.get());
		n.southButton.doClick();
		// Each arrow fires only its own listener, once.
		assertEquals(1, down.get());
		}

	@Test
	public void ComponentStateAndListenerRemoval()
		{
		JPanel outer = new JPanel(), inner = new JPanel();
		JButton nested = new JButton();
		inner.add(nested);
		outer.add(inner);
		GUI_2.DisableComponents(outer);
		assertFalse(inner.isEnabled());
		// DisableComponents reaches only direct children: inner is disabled, the button inside it
		// is not.
		assertTrue(nested.isEnabled());
		GUI_2.EnableComponents(outer);
		assertTrue(inner.isEnabled());

		JButton b = new JButton();
		GUI_2.RemoveComponentListeners(b);
		// Even the listeners a fresh JButton gets from its look and feel are removed, leaving none
		// of the three kinds.
		assertEquals(0, b.getMouseListeners().length + b.getMouseMotionListeners().length + b.getKeyListeners().length);
		JFrame f = new JFrame();
		f.addWindowListener(new java.awt.event.WindowAdapter() {});
		f.addComponentListener(new java.awt.event.ComponentAdapter() {});
		GUI_2.RemoveJFrameListeners(f);
		// RemoveJFrameListeners clears both window and component listeners.
		assertEquals(0, f.getWindowListeners().length + f.getComponentListeners().length);

		java.awt.event.ActionEvent alt = new java.awt.event.ActionEvent(b, 0, "", java.awt.event.ActionEvent.ALT_MASK);
		// The ActionEvent's ALT_MASK and the MouseEvent's CTRL_DOWN_MASK each count only for their
		// own key.
		assertTrue(GUI_2.IsAltDown(alt));
		assertFalse(GUI_2.IsControlDown(alt));
		MouseEvent ctrl = new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.CTRL_DOWN_MASK, 0, 0, 1, false);
		assertTrue(GUI_2.IsControlDown(ctrl));
		assertFalse(GUI_2.IsAltDown(ctrl));
		}
	}
