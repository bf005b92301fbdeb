/*
 * Tests that a MenuPin's first click moves its panel from the north of its container into the
 * shared ControlPanel window and the second click puts it back. Reset clears the static Constants
 * after each test so none starts with a control panel left from another.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Common.Constants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

public class MenuPinTest extends SwingHelper
	{
	@After
	public void Reset()
		{
		Constants.useControlPanel = false;
		// These statics are read by every GUI class, so leaving them set would leak into later
		// tests.
		Constants.theControlPanel = null;
		}

	@Test
	public void ClickMovesThePanelIntoTheControlPanelAndBack() throws Exception
		{
		JPanel container = new JPanel(new BorderLayout());
		JPanel panel = new JPanel();
		panel.add(new JLabel("Controls"));
		MenuPin[] pin = new MenuPin[1];
		OnEdt(() ->
			{
			JFrame f = new JFrame();
			f.add(container);
			f.setBounds(100, 100, 400, 300);
			f.setVisible(true);
			// theControlPanel is made before the pin, as the example program does, so a click has
			// a window to move the panel into.
			Constants.theControlPanel = new ControlPanel(f);
			pin[0] = new MenuPin(0, 0, panel, container);
			panel.add(pin[0]);
			});
		// Building the pin alone already places panel at the container's north.
		assertSame(panel, ((BorderLayout) container.getLayout()).getLayoutComponent(BorderLayout.NORTH));

		OnEdt(() -> pin[0].dispatchEvent(new MouseEvent(pin[0], MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
		ControlPanel cp = Constants.theControlPanel;
		assertSame(cp.getContentPane(), panel.getParent());
		assertSame(panel, cp.panel);
		assertTrue(cp.isShowing());
		// The window stands at the container's screen corner, as wide as the container and as high
		// as the panel wants.
		assertEquals(new Rectangle(container.getLocationOnScreen(), new Dimension(container.getWidth(), panel.getPreferredSize().height)), cp.getBounds());

		OnEdt(() -> pin[0].dispatchEvent(new MouseEvent(pin[0], MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
		assertSame(container, panel.getParent());
		assertSame(panel, ((BorderLayout) container.getLayout()).getLayoutComponent(BorderLayout.NORTH));
		// The second click returns the panel to the north and hides the window.
		assertFalse(cp.isShowing());
		}
	}
