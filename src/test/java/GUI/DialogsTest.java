package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Common.Constants;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class DialogsTest extends SwingHelper
	{
	static JButton Button(JDialog d, String text)
		{
		return (Find(d, JButton.class, b -> text.equals(b.getText())));
		}

	/** The font chooser's family (0), style (1) or size (2) list. */
	static JComboBox FontList(JDialog d, int which)
		{
		return ((JComboBox) Find(d, JComboBox.class, b -> true).getParent().getComponent(which + 1));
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
		// Escape works wherever focus is in the dialog, and like Cancel it answers no.
		Press(d[2].yesButton, KeyEvent.VK_ESCAPE);
		assertFalse(d[2].result);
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
			FontList(d, 0).setSelectedItem(Font.MONOSPACED);
			FontList(d, 1).setSelectedItem("BOLD");
			FontList(d, 2).setSelectedItem("24");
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

		// The chooser opens on the initial font, even the first family and a size not listed, so
		// changing the style alone keeps the family and size.
		String first = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()[0];
		chosen = CompletableFuture.supplyAsync(() -> GUI_2.ChooseFont(null, new Font(first, Font.ITALIC, 13)));
		JDialog d3 = Dialog();
		OnEdt(() ->
			{
			FontList(d3, 1).setSelectedItem("ITALIC+BOLD");
			Button(d3, "OK").doClick();
			});
		assertEquals(new Font(first, Font.BOLD | Font.ITALIC, 13), chosen.get(10, TimeUnit.SECONDS));
		}

	/** Where the last password dialog was shown. */
	static Rectangle shown;

	/**
	 * Starts RequestPassword, then types text into its field (nothing when text is null) and
	 * presses OK, or presses Cancel. The macOS branch's own dialog is undecorated, the other is
	 * not; each has one text field (a JPasswordField is a JTextField).
	 */
	static String RequestPassword(boolean mac, Component parent, String initial, Point location, String text, boolean ok) throws Exception
		{
		CompletableFuture<String> answer = CompletableFuture.supplyAsync(() -> GUI_2.RequestPassword(parent, "Password", initial, location));
		JDialog d = Dialog();
		assertEquals(mac, d.isUndecorated());
		shown = d.getBounds();
		OnEdt(() ->
			{
			if (text != null)
				Find(d, JTextField.class, f -> true).setText(text);
			Button(d, ok ? "OK" : "Cancel").doClick();
			});
		return (answer.get(10, TimeUnit.SECONDS));
		}

	@Test
	public void RequestPasswordReturnsWhatWasTypedOrNullOnCancel() throws Exception
		{
		assertEquals("secret", RequestPassword(false, null, "", null, "secret", true));
		assertNull(RequestPassword(false, null, "", null, null, false));
		}

	@Test
	public void RequestPasswordOnMacShowsItsOwnDialog() throws Exception
		{
		int os = Constants.osType;
		Constants.osType = Constants.macOSType;
		try
			{
			assertEquals("mac secret", RequestPassword(true, null, "", null, "mac secret", true));
			assertNull(RequestPassword(true, null, "", null, null, false));
			// With a parent: centred on it, or at the caller's Point from its corner, which the
			// call leaves as given; the field starts with the initial value.
			JFrame[] parent = new JFrame[1];
			OnEdt(() ->
				{
				parent[0] = new JFrame();
				parent[0].setBounds(100, 100, 400, 300);
				parent[0].setVisible(true);
				});
			assertEquals("abc", RequestPassword(true, parent[0], "abc", null, null, true));
			assertEquals(300, shown.getCenterX(), 1);
			assertEquals(250, shown.getCenterY(), 1);
			Point location = new Point(10, 20);
			assertNull(RequestPassword(true, parent[0], "", location, null, false));
			assertEquals(new Point(110, 120), shown.getLocation());
			assertEquals(new Point(10, 20), location);
			}
		finally
			{
			Constants.osType = os;
			}
		}
	}
