package GUI;

import Common.Utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

/******************************************************************************
*																			 *
*																			 *
*							  LDialog.java									 *
*****************************************************************************/
public class LDialog extends JDialog
	{
	public BoxPanel boxPanel;

	/****************************************************************************
	*Constructor						    LDialog.java  *
	*Description																 *
	*Most components are created outside the BoxPanel and may be passed back
	* to the calling routine.  These components are just added as is.
	****************************************************************************/
	public LDialog(int w, int d, String title, BoxPanel bp, boolean modal)
		{
		boxPanel = bp;
		setSize(w, d);
		setTitle(title);
		add(bp, BorderLayout.CENTER);
		// The close box does nothing, so the dialog closes through Escape or a dispose call.
		setDefaultCloseOperation(
				JFrame.DO_NOTHING_ON_CLOSE);
		setModal(modal);
		// Escape disposes the dialog.
		Utilities.SetAcceleratorKey(this.getRootPane(), KeyEvent.VK_ESCAPE, 0, "Escape", new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				dispose();
				}
			});
		}

	/**
	 * A zero-size placeholder becomes the root pane's default button. It is returned so the
	 * caller can attach its own action. It stays visible, because Enter only presses a default
	 * button that is showing.
	 */
	public JButton AddDefaultButton()
		{
		JButton db = new JButton();
		db.setPreferredSize(new Dimension(0, 0));
		// Focus passes it by, so the first field of the dialog still takes focus.
		db.setFocusable(false);
		getContentPane().add(db, BorderLayout.NORTH);
		getRootPane().setDefaultButton(db);
		return (db);
		}

	public void SetDefaultButton(JButton button)
		{
		getRootPane().setDefaultButton(button);
		}
	}
