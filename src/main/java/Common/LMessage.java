/*
 * Shows each exception in a modal error dialog; both ExceptionError forms pass a null parent to
 * Inform.
 */
package Common;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Reports errors to the user in message dialogs.
 */
public class LMessage
	{
	public static void ExceptionError(Exception e)
		{
		Inform(null, "Error", e);
		}

	public static void ExceptionError(String where, Exception e)
		{
		Inform(null, "Error in " + where, e);
		}

	public static void Inform(Component parent, String message, Exception e)
		{
		// The text is the message, a newline, then the exception's toString, such as "Error in
		// save" above it.
		JOptionPane.showMessageDialog(parent, message + "\n" + e, "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
