package Common;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class Utilities
	{
	/**
	 * Binds the key with its modifiers, anywhere in c's window, to an action that hands its event
	 * (with c as the source) to al.
	 */
	public static void SetAcceleratorKey(JComponent c, int key, int modifiers, String name, ActionListener al)
		{
		c.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key, modifiers), name);
		c.getActionMap().put(name, new AbstractAction(name)
			{
			public void actionPerformed(ActionEvent ae)
				{
				al.actionPerformed(ae);
				}
			});
		}

	/**
	 * The same with Alt+Shift, the mask of every mnemonic in the library.
	 */
	public static void SetAcceleratorKey(JComponent c, int key, String name, ActionListener al)
		{
		SetAcceleratorKey(c, key, InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, name, al);
		}

	/**
	 * 0 is opaque and 1 fully transparent; above 0 the window must be undecorated.
	 */
	public static void SetTransparency(Window w, float transparency)
		{
		w.setOpacity(1.0f - transparency);
		}

	public static BufferedImage GetScreenImage(Rectangle r) throws AWTException
		{
		return (new Robot().createScreenCapture(r));
		}

	/**
	 * Starts the command as its own process in the working directory without waiting for it. A
	 * jar is started with the running Java's "java -jar".
	 */
	public static void RunShell(String[] command) throws IOException
		{
		ArrayList<String> parms = new ArrayList<String>(Arrays.asList(command));
		if (command[0].endsWith(".jar"))
			parms.addAll(0, Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-jar"));
		new ProcessBuilder(parms).inheritIO().start();
		}
	}
