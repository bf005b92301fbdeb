package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Common.Constants;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class DialogsTest extends SwingHelper
	{
	static JButton Button(JDialog d, String text)
		{
		return (Find(d, JButton.class, b -> text.equals(b.getText())));
		}

	static void Enter(java.awt.Component c) throws Exception
		{
		Press(c, KeyEvent.VK_ENTER);
		OnEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED)));
		}

	@Test
	public void LDialogEscapeDisposesAndEnterPressesTheDefaultButton() throws Exception
		{
		JLabel inside = new JLabel("inside");
		LDialog[] d = new LDialog[1];
		AtomicInteger pressed = new AtomicInteger();
		OnEdt(() ->
			{
			d[0] = new LDialog(300, 200, "Dialog", new BoxPanel(true, 200, 100, 5, "", inside, null, null), false);
			d[0].AddDefaultButton().addActionListener(ae -> pressed.incrementAndGet());
			d[0].setVisible(true);
			});
		Enter(inside);
		assertEquals(1, pressed.get());
		Press(inside, KeyEvent.VK_ESCAPE);
		assertFalse(d[0].isDisplayable());
		}

	@Test
	public void CCSDialogCancelEnterAndEscape() throws Exception
		{
		CCSDialog[] d = new CCSDialog[3];
		AtomicInteger ok = new AtomicInteger();
		OnEdt(() ->
			{
			for (int ct = 0; ct < 3; ct++)
				{
				d[ct] = new CCSDialog(null, "Dialog", false, 0, 0, 400, 150);
				d[ct].setVisible(true);
				}
			d[1].yesButton.addActionListener(ae -> ok.incrementAndGet());
			d[0].noButton.doClick();
			});
		assertFalse(d[0].isDisplayable());
		assertFalse(d[0].result);
		Enter(d[1].content);
		assertEquals(1, ok.get());
		Press(d[2].getRootPane(), KeyEvent.VK_ESCAPE);
		assertTrue(d[2].result);
		assertFalse(d[2].isDisplayable());
		}

	@Test
	public void NotifyBlocksUntilItsXIsClicked() throws Exception
		{
		CompletableFuture<Void> shown = CompletableFuture.runAsync(() -> new Notify("Saving", "file.txt").setVisible(true));
		JDialog d = Dialog();
		assertTrue(d.isModal());
		assertFalse(shown.isDone());
		OnEdt(() -> Button(d, "X").doClick());
		shown.get(10, TimeUnit.SECONDS);
		assertFalse(d.isDisplayable());
		}

	@Test
	public void ChooseFontReturnsThePickedFontOrOnCancelTheInitialFont() throws Exception
		{
		Font initial = new Font(Font.DIALOG, Font.PLAIN, 12);
		CompletableFuture<Font> chosen = CompletableFuture.supplyAsync(() -> GUI_2.ChooseFont(null, initial));
		JDialog d = Dialog();
		OnEdt(() ->
			{
			JComboBox[] boxes = new JComboBox[3];
			for (int ct = 0; ct < 3; ct++)
				boxes[ct] = (JComboBox) Find(d, JComboBox.class, b -> true).getParent().getComponent(ct + 1);
			boxes[0].setSelectedItem(Font.MONOSPACED);
			boxes[1].setSelectedItem("BOLD");
			boxes[2].setSelectedItem("24");
			Button(d, "OK").doClick();
			});
		assertEquals(new Font(Font.MONOSPACED, Font.BOLD, 24), chosen.get(10, TimeUnit.SECONDS));

		chosen = CompletableFuture.supplyAsync(() -> GUI_2.ChooseFont(null, initial));
		JDialog d2 = Dialog();
		OnEdt(() ->
			{
			Find(d2, JComboBox.class, b -> true).setSelectedItem(Font.SERIF);
			Button(d2, "Cancel").doClick();
			});
		assertEquals(initial, chosen.get(10, TimeUnit.SECONDS));
		}

	/**
	 * Starts RequestPassword, then types text into its field and presses OK, or presses Cancel
	 * when text is null. The macOS branch's own dialog is undecorated, the other is not; each has
	 * one text field (a JPasswordField is a JTextField).
	 */
	static String RequestPassword(boolean mac, String text) throws Exception
		{
		CompletableFuture<String> answer = CompletableFuture.supplyAsync(() -> GUI_2.RequestPassword(null, "Password", "", null));
		JDialog d = Dialog();
		assertEquals(mac, d.isUndecorated());
		OnEdt(() ->
			{
			if (text != null)
				Find(d, JTextField.class, f -> true).setText(text);
			Button(d, text == null ? "Cancel" : "OK").doClick();
			});
		return (answer.get(10, TimeUnit.SECONDS));
		}

	@Test
	public void RequestPasswordReturnsWhatWasTypedOrNullOnCancel() throws Exception
		{
		assertEquals("secret", RequestPassword(false, "secret"));
		assertNull(RequestPassword(false, null));
		}

	@Test
	public void RequestPasswordOnMacShowsItsOwnDialog() throws Exception
		{
		int os = Constants.osType;
		Constants.osType = Constants.macOSType;
		try
			{
			assertEquals("mac secret", RequestPassword(true, "mac secret"));
			assertNull(RequestPassword(true, null));
			}
		finally
			{
			Constants.osType = os;
			}
		}
	}
