/*
 * Builds a fixed-size dialog with an absolutely positioned content panel and a Cancel/OK button
 * strip along its bottom. The constructor sizes and places the window, then calls
 * AddDefaultButtons. That method adds the strip, makes OK the Enter default and binds Escape to
 * EscapeKeyPressed. Cancel and Escape both close the dialog, and Escape also sets result to false.
 * Finalize only drops field references.
 */
package GUI;

import Common.Constants;
import Common.Utilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/******************************************************************************
*																			 *
*																			 *
*						  CCSDialog.java							 *
*****************************************************************************/

public class CCSDialog extends JDialog
	{
	public JPanel base, content;
	public JButton noButton, yesButton, option1Button, option2Button;
	public Container c; //content pane
	public int width, depth;
	/**
	 * Cancel leaves this false and Escape forces it false; nothing in this class sets it true.
	 */
	public boolean result = false;
	public KeyListener keyListener;
	public JTable theJTable; //dialog may have a JTable in it
	public JLabel add, subtract;	//ditto

/********************************************************
Function: finalize
Description:
********************************************************/
	protected void finalize() throws Throwable
		{
		try
			{
			// Prints only in debug mode; any exception is swallowed, and the finally block still
			// runs the inherited finalize.
			if (Constants.debugMode)
				System.out.println("Finalizing CCSDialog");
			}
		catch (Exception e)
			{
			;
			}
		finally
			{
			super.finalize();
			}
		}

/****************************************************************************
*Constructor						   CCSDialog		 *
*Description																 *
****************************************************************************/

	public CCSDialog(JFrame f, String title, boolean modal, int xpos, int ypos, int w, int d)

		{
		setTitle(title);
		setModal(modal);
		setLayout(new BorderLayout());
		Toolkit.getDefaultToolkit().beep();

		width = w;
		depth = d;
		setResizable(false);
		setDefaultCloseOperation(
				JFrame.DO_NOTHING_ON_CLOSE);
		// With a null layout, anything a caller adds to content must be given its own bounds.
		content = new JPanel(null);
		c = content;
		// The window is made 30 pixels deeper than the requested depth.
		setBounds(xpos, ypos, width, depth + 30);
		// A sum of zero, as for position 0,0, replaces the given position with one centred on f.
		if (xpos + ypos == 0)
			setLocationRelativeTo(f);
		getContentPane().add(content, BorderLayout.CENTER);
		AddDefaultButtons();
		}

/*****************************************************************************
* Initialise the default buttons													 *

Description:
The default buttons are YES/NO (cancel pressed = No)
****************************************************************************/
	public void AddDefaultButtons()
		{
		base = new JPanel();
		// The strip is width wide and 50 high. Its default flow layout, not the coordinates passed
		// to AddButton, lines up the two buttons.
		base.setPreferredSize(new Dimension(width, 50));
		noButton = GUI_2.AddButton(null, 10, depth - 15, 150, 25, "Cancel", 10);
		noButton.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent e)
			{
			// Closes the dialog without changing result.
			dispose();
			}
		});
		yesButton = GUI_2.AddButton(null, width - 160, depth - 15, 150, 25, "OK", 10);
		base.add(noButton);
		base.add(yesButton);
		base.setVisible(true);
		getContentPane().add(base, BorderLayout.SOUTH);
		// Enter presses OK, which gets no listener here, so any action it takes comes from a
		// listener added outside this class.
		getRootPane().setDefaultButton(yesButton); // the default will be yes
		keyListener = new KeyListener()
			{
			public void keyTyped(KeyEvent e)
				{
				}

			public void keyPressed(KeyEvent e) //check for escape key
				{
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
					EscapeKeyPressed();
				}

			public void keyReleased(KeyEvent e)
				{
				}
			};
		// Escape anywhere in the dialog runs EscapeKeyPressed.
		Utilities.SetAcceleratorKey(getRootPane(), KeyEvent.VK_ESCAPE, 0, "Escape", new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				EscapeKeyPressed();
				}
			});
		}

/*****************************************************************************
*	EscapeKeyPressed									CCSDialog				 *

Description:
An escape key press = no
****************************************************************************/
	public void EscapeKeyPressed()
		{
		result = false; //=No
		// result is set before dispose, so it already reads false once the window is gone.
		dispose();
		}

//region Finalize
/*****************************************************************************
*	Finalize																 *
****************************************************************************/
	public void Finalize()
		{
		// This only clears fields; the window is not disposed.
		keyListener = null;
		content = null;
		base = null;
		yesButton = null;
		noButton = null;
		return;
		}

//endregion

	}
