/*
 * Tests that checkboxes, radio buttons and combo boxes take their initial state without firing
 * their listener, and that Alt+Shift mnemonics reach them. fired counts every call of the shared
 * al.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.junit.Test;

public class ChoicesTest extends SwingHelper
	{
	AtomicInteger fired = new AtomicInteger();
	ActionListener al = ae -> fired.incrementAndGet();

	@Test
	public void InitialStateIsSetWithoutFiringTheListener()
		{
		// Three items, indexes 0 to 2; the two combo boxes start on 2 and 1.
		Vector<String> data = new Vector<String>(java.util.Arrays.asList("a", "b", "c"));
		assertTrue(new LCheckBox("Check", true, al).isSelected());
		assertTrue(new LRadioButton("Radio", true, al).isSelected());
		LComboBox combo = new LComboBox(100, 20, data, 2, al);
		assertEquals(2, combo.getSelectedIndex());
		JComboBox added = GUI_2.AddComboBox(null, 0, 0, 100, 20, data, 1, 0, al);
		assertEquals(1, added.getSelectedIndex());
		assertEquals(0, fired.get());
		combo.setSelectedIndex(0);
		// Building with an initial state fired nothing, while a later selection change counts
		// once.
		assertEquals(1, fired.get());
		}

	@Test
	public void AltShiftMnemonicClicksTheRadioButtonAndFiresTheCheckBox() throws Exception
		{
		JPanel p = new JPanel(null);
		JRadioButton radio = GUI_2.AddRadioButton(p, 0, 0, 100, 20, "Radio", 10, false, KeyEvent.VK_R, al);
		JCheckBox check = GUI_2.AddCheckBox(p, 0, 30, 100, 20, "Check", 10, false, KeyEvent.VK_C, al);
		OnEdt(() ->
			{
			JFrame f = new JFrame();
			f.add(p);
			f.setBounds(50, 50, 200, 100);
			f.setVisible(true);
			});
		AltShift(p, KeyEvent.VK_R);
		assertTrue(radio.isSelected());
		// The radio mnemonic both selects the button and fires al once.
		assertEquals(1, fired.get());
		AltShift(p, KeyEvent.VK_C);
		assertEquals(2, fired.get());
		// The checkbox mnemonic fires al a second time but leaves the box unselected.
		assertFalse(check.isSelected());
		}
	}
