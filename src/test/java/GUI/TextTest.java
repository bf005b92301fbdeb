package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Common.Constants;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AbstractDocument;

import org.junit.Test;

public class TextTest extends SwingHelper
	{
	@Test
	public void FieldsSelectAllOnFocusAndPassKeysToTheListener() throws Exception
		{
		AtomicInteger keys = new AtomicInteger();
		KeyAdapter kl = new KeyAdapter()
			{
			public void keyPressed(KeyEvent ke)
				{
				keys.incrementAndGet();
				}
			};
		JTextField[] fields = {new LTextField("Name", "first", kl).jtf, new LTextField("Name", 60, "second", 25, kl).jtf,
				new LTextField("Name", "third", 100, 25, kl).jtf, new LTextField(null, "Name", "fourth", 0, 0, 100, 25, kl, true).jtf,
				new LPasswordField("Password", 60, "fifth", 25, kl).jtf, GUI_2.AddTextField(null, 0, 0, 100, 20, "sixth", 10),
				GUI_2.AddPasswordField(null, 0, 0, 100, 20, "seventh", 10), GUI_2.AddUpperCaseTextField(null, 0, 0, 100, 20, "EIGHTH", 10),
				new LLabelledTextField(60, 200, 25, "Name", "ninth", 10).textField};
		for (JTextField f : fields)
			{
			OnEdt(() ->
				{
				for (java.awt.event.FocusListener l : f.getFocusListeners())
					l.focusGained(new FocusEvent(f, FocusEvent.FOCUS_GAINED));
				for (java.awt.event.KeyListener l : f.getKeyListeners())
					l.keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
				});
			assertEquals(f.getText(), f.getSelectedText());
			}
		assertEquals(5, keys.get());
		}

	@Test
	public void LabelAndFieldAreLaidOutSideBySide()
		{
		LTextField labelFirst = new LTextField("Name", "text", 100, 25, null);
		int labelWidth = GUI_2.StringWidth("Name", labelFirst.jl);
		assertEquals(labelWidth, labelFirst.jl.getWidth());
		assertEquals(labelWidth, labelFirst.jtf.getX());
		assertEquals(labelWidth + 100, labelFirst.getWidth());
		JPanel c = new JPanel(null);
		LTextField swapped = new LTextField(c, "Name", "text", 7, 9, 100, 25, null, true);
		assertEquals(0, swapped.jtf.getX());
		assertEquals(100, swapped.jl.getX());
		assertEquals(c, swapped.getParent());
		assertEquals(new java.awt.Point(7, 9), swapped.getLocation());
		// AddLabeledTextField puts the label at the right end of the width, the field before it.
		JTextField field = GUI_2.AddLabeledTextField(c, 10, 5, 300, 20, "Label", "text", 10);
		JLabel label = Find(c, JLabel.class, l -> "Label".equals(l.getText()));
		assertEquals(310, label.getX() + label.getWidth());
		assertEquals(label.getX(), field.getX() + field.getWidth());
		assertEquals(60, new LLabelledTextField(60, 200, 25, "Name", "text", 10).label.getPreferredSize().width);
		}

	@Test
	public void ConfigureTextFieldSetsAlignmentAndColour()
		{
		JTextField f = new JTextField();
		GUI_2.ConfigureTextField(f, Color.red, Constants.right_justify, true);
		assertEquals(SwingConstants.RIGHT, f.getHorizontalAlignment());
		assertEquals(Color.red, f.getForeground());
		GUI_2.ConfigureTextField(f, null, 99, true);
		assertEquals(SwingConstants.RIGHT, f.getHorizontalAlignment());
		assertEquals(Color.red, f.getForeground());
		}

	@Test
	public void UpperCaseFieldRefusesWholeInsertsAndReplacesPastItsMaximum() throws Exception
		{
		UpperCaseTextField f = new UpperCaseTextField("ab", 5);
		assertEquals("AB", f.getText());
		f.getDocument().insertString(2, "cde", null);
		assertEquals("ABCDE", f.getText());
		f.getDocument().insertString(5, "f", null);
		assertEquals("ABCDE", f.getText());
		((AbstractDocument) f.getDocument()).replace(0, 2, "xy", null);
		assertEquals("XYCDE", f.getText());
		((AbstractDocument) f.getDocument()).replace(0, 1, "pq", null);
		assertEquals("XYCDE", f.getText());
		f.setText(null);
		assertEquals("", f.getText());
		assertEquals("", new UpperCaseTextField("abcdef", 5).getText());
		UpperCaseTextField unlimited = GUI_2.AddUpperCaseTextField(null, 0, 0, 100, 20, "", 10);
		unlimited.replaceSelection("typed without any limit");
		assertEquals("TYPED WITHOUT ANY LIMIT", unlimited.getText());
		}

	@Test
	public void HtmlTextTakesAttributesFromTheFirstCharacter()
		{
		assertEquals("<html><p style=\" font-size:9pt;text-align:right\">plain</p></html>",
				GUI_2.htmlText("plain", false, false, false, Constants.right_justify, 9));
		String boldItalic = GUI_2.htmlText("\u0007both", false, false, false, Constants.left_justify, 9);
		assertTrue(boldItalic.contains("<b><em>both</em></b></p>"));
		assertFalse(boldItalic.contains("<u>"));
		assertTrue(GUI_2.htmlText("\u0002under", false, true, false, Constants.left_justify, 9).contains("<u><b>under</b></u>"));
		assertTrue(GUI_2.htmlText("\u0001x", false, false, false, Constants.left_justify, 9).contains(">\u0001x<"));
		assertEquals("", GUI_2.htmlText("", true, true, true, Constants.left_justify, 9));
		JLabel panelText = Find(new LPanel(100, 20, "Title", true, 10), JLabel.class, l -> true);
		assertEquals(GUI_2.htmlText("Title", false, true, false, Constants.centre_justify, 10), panelText.getText());
		}

	@Test
	public void ColoursAreWrittenAsTwoDigitHex()
		{
		assertEquals("0a0b0c", GUI_2.ConvertRGBColourToHexString(0x0A0B0C));
		assertEquals("12ab3f", GUI_2.ConvertRGBColourToHexString(1223487));
		assertEquals("ff0800", GUI_2.ConvertRGBColourToHexString(255, 8, 0));
		assertEquals("<font color=\"#ff0000\">Hi</font>", GUI_2.ColouredText("Hi", 255, 0, 0));
		assertEquals("", GUI_2.ColouredText("", "ff0000"));
		}

	@Test
	public void LabelsTakeTheirTextAndFontSize() throws Exception
		{
		JLabel label = new JLabel();
		LLabel subclass = new LLabel("old", 50, SwingConstants.LEFT);
		JTextField field = new JTextField();
		GUI_2.SetText(label, "new");
		GUI_2.SetText(subclass, "new");
		GUI_2.SetText(field, "new");
		assertEquals("new", label.getText());
		assertEquals("old", subclass.getText());
		assertEquals("new", field.getText());
		// The font is the height less 8, at most 9 points.
		assertEquals(6, new LLabel("x", 50, 14, SwingConstants.LEFT).getFont().getSize());
		assertEquals(9, new LLabel("x", 50, 30, SwingConstants.LEFT).getFont().getSize());
		// Given only a width, the label keeps its natural height.
		assertEquals(label.getPreferredSize().height, new LLabel("new", 50, SwingConstants.LEFT).getPreferredSize().height);
		// The multi-line label's text area takes no input and wraps.
		JLabel multi = GUI_2.AddLabel(null, "A long text that wraps over lines", 0, 0, 60, 80, 10);
		JTextArea area = (JTextArea) multi.getComponent(0);
		assertEquals(0, area.getMouseListeners().length + area.getKeyListeners().length + area.getMouseMotionListeners().length);
		assertTrue(area.getLineWrap());
		assertTrue(new LTextArea("wrapped", 12).getWrapStyleWord());
		}
	}
