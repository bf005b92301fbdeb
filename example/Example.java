/*
 * A short example of the library: an LFrame with a control panel (text field, font button, help
 * icon and pin) and a tabbed pane with two tabs. Start it from the project folder, as the README
 * shows, so that images/ and HelpViewer.jar are found.
 */
import Common.Constants;
import GUI.ControlPanel;
import GUI.GUI_2;
import GUI.LButton;
import GUI.LFrame;
import GUI.LHelpIcon;
import GUI.LTabbedPane;
import GUI.LTextField;
import GUI.MenuPin;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Example
	{
	static JPanel LabelPanel(String text)
		{
		JPanel p = new JPanel();
		p.add(new JLabel(text));
		return (p);
		}

	public static void main(String[] args)
		{
		SwingUtilities.invokeLater(() ->
			{
			LFrame frame = new LFrame("Example");
			frame.setBounds(100, 100, 520, 300);
			JPanel container = new JPanel(new BorderLayout());
			frame.getContentPane().add(container, BorderLayout.CENTER);
			frame.setVisible(true);

			JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
			LTextField text = new LTextField("Text", 40, "Sample text", 30, null);
			text.setPreferredSize(new Dimension(220, 30));
			controls.add(text);
			controls.add(new LButton("Font", ae -> text.jtf.setFont(GUI_2.ChooseFont(frame, text.jtf.getFont()))));
			controls.add(new LHelpIcon("example/index.html", "example/help.html", false));
			// The pin moves the controls between the top of the container and the control panel.
			Constants.theControlPanel = new ControlPanel(frame);
			controls.add(new MenuPin(0, 0, controls, container));

			LTabbedPane tabs = new LTabbedPane(500, 200);
			container.add(tabs, BorderLayout.CENTER);
			tabs.AddTab("\\First", LabelPanel("The first tab"), KeyEvent.VK_F, 0);
			tabs.AddTab("\\Second", LabelPanel("The second tab"), KeyEvent.VK_S, 0);
			tabs.SelectTab(0);
			});
		}
	}
