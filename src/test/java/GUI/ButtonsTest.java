/*
 * Tests that buttons built by GUI_2.AddButton, LLabelledButton and LButton answer Alt+Shift
 * mnemonics, clicks and size requests. Each test builds the null-layout panel, then Show puts it
 * in a visible frame on the event thread. Every listener under test is al, so count holds how
 * often any of them fired. JUnit makes a fresh instance for each test, so count starts at zero.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class ButtonsTest extends SwingHelper
	{
	JFrame frame;
	JPanel panel;
	AtomicInteger count = new AtomicInteger();
	ActionListener al = ae -> count.incrementAndGet();

	/**
	 * panel must be set before this is called, since the frame is built around it.
	 */
	void Show() throws Exception
		{
		OnEdt(() ->
			{
			frame = new JFrame();
			frame.add(panel);
			frame.setBounds(50, 50, 400, 200);
			frame.setVisible(true);
			});
		}

	@Test
	public void AltShiftMnemonicFiresTheSameListenerAsAClick() throws Exception
		{
		panel = new JPanel(null);
		JButton b = GUI_2.AddButton(panel, 10, 10, 80, 25, "Go", 12, KeyEvent.VK_G, al);
		// The four-argument accelerator form, with the Alt+Shift mask.
		panel.add(new LLabelledButton("Label", "Run", 0, 0, panel, KeyEvent.VK_R, al));
		Show();
		AltShift(panel, KeyEvent.VK_G);
		// Each mnemonic adds exactly one: 1 after G, 2 after R.
		assertEquals(1, count.get());
		AltShift(panel, KeyEvent.VK_R);
		assertEquals(2, count.get());
		// Alt alone is not the mnemonic.
		OnEdt(() -> panel.dispatchEvent(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, KeyEvent.ALT_DOWN_MASK, KeyEvent.VK_G, KeyEvent.CHAR_UNDEFINED)));
		// The Alt-only press left the count at 2, so the mask must include Shift.
		assertEquals(2, count.get());
		// A click on the same button also goes to al, bringing the count to 3.
		OnEdt(b::doClick);
		assertEquals(3, count.get());
		}

	@Test
	public void SizedButtonsAndPanelsTakeTheirSize() throws Exception
		{
		panel = new JPanel(null);
		JButton image = GUI_2.AddButton(panel, 10, 50, 40, 30, ImageFile(10, 10, Color.blue));
		// The bounds passed to AddButton stand as given, not the 10 by 10 image size.
		assertEquals(new Rectangle(10, 50, 40, 30), image.getBounds());
		assertEquals(new Dimension(200, 30), new LLabelledButton("Label", "Run", 200, 30, al).getPreferredSize());
		assertEquals(new Dimension(200, 30), new LLabelledButton("Label", "Run", 200, 30, panel, KeyEvent.VK_R, al).getPreferredSize());
		}

	@Test
	public void MnemonicIsBoundOnlyWhenAContainerIsGiven() throws Exception
		{
		panel = new JPanel(null);
		// AddButton gets a null container, so no key is bound on panel even though the button sits
		// in it; the count stays 0.
		panel.add(GUI_2.AddButton(null, 10, 10, 80, 25, "Go", 12, KeyEvent.VK_G, al));
		Show();
		AltShift(panel, KeyEvent.VK_G);
		assertEquals(0, count.get());
		}

	@Test
	public void MouseClickReachesTheMouseListener() throws Exception
		{
		panel = new JPanel(null);
		new LButton(panel, "Press", 20, 20, 100, 30, new MouseAdapter()
			{
			public void mouseClicked(MouseEvent me)
				{
				count.incrementAndGet();
				}
			});
		Show();
		Click(panel, 60, 35);
		// Only mouseClicked counts, so a pass shows the click reached the listener given to
		// LButton.
		assertEquals(1, count.get());
		}
	}
