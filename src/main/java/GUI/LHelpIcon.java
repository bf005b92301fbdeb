/*
 * Makes a button showing the help icon. When pressed, it passes the index file, help file and
 * delete-on-close flag to Utilities.RunShell to start the help viewer jar.
 */
package GUI;

import Common.Constants;
import Common.LMessage;
import Common.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/*****************************************************************************
*																			 *
*																			 *
*				Help							LHelpIcon.java				 *
*****************************************************************************/
public class LHelpIcon extends JButton
	{
/****************************************************************************
*Constructor						   LHelpIcon()		*
*Description	Single help button that starts the help viewer
****************************************************************************/
	public LHelpIcon(String indexfile, String helpfile, boolean deleteOnClose)
		{
		// LIcon scales the 24 by 24 request down by two pixels, so the button shows a 22 by 22
		// image.
		super(new LIcon(Constants.images + "Help.gif", 24, 24));
		addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			try
				{
				// The flag travels as the text true or false; indexfile and helpfile must be
				// effectively final for the listener to capture them.
				String parms[] =
						{"./HelpViewer.jar", indexfile, helpfile, Boolean.toString(deleteOnClose)};
				// A launch failure is reported to the user.
				Utilities.RunShell(parms);
				}
			catch (Exception e)
				{
				LMessage.ExceptionError("Starting the help viewer", e);
				}
			}
		});
		}
	}
