package GUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * Floating window that shows a panel pinned out of its container by a MenuPin. It is owned by the
 * program's frame so that fields in the panel can take focus.
 */
public class ControlPanel extends JWindow
	{
	public JPanel panel;

	public ControlPanel(Frame owner)
		{
		super(owner);
		}

	/**
	 * Shows p over the top of the container, as wide as the container and as high as p wants.
	 */
	public void Attach(JPanel p, JComponent container, Color background)
		{
		getContentPane().removeAll();
		getContentPane().setBackground(background);
		getContentPane().add(p, BorderLayout.CENTER);
		panel = p;
		Point location = container.getLocationOnScreen();
		setBounds(location.x, location.y, container.getWidth(), p.getPreferredSize().height);
		setVisible(true);
		}
	}
