/*
 * Stand-in for the help viewer that LHelpIcon starts as ./HelpViewer.jar; the real viewer is
 * outside code. Arguments: index file, help file, and "true" to delete both files when the window
 * closes. Each file is shown as HTML when its name ends in .htm or .html, else as plain text.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class HelpViewer
	{
	static JScrollPane Pane(String fileName)
		{
		String type = fileName.matches("(?i).*\\.html?") ? "text/html" : "text/plain";
		String text;
		try
			{
			text = new String(Files.readAllBytes(new File(fileName).toPath()));
			}
		catch (Exception e)
			{
			text = "Can't read " + fileName + ": " + e;
			type = "text/plain";
			}
		JEditorPane pane = new JEditorPane(type, text);
		pane.setEditable(false);
		return (new JScrollPane(pane));
		}

	public static void main(String[] args)
		{
		SwingUtilities.invokeLater(() ->
			{
			JFrame f = new JFrame("Help - " + new File(args[1]).getName());
			JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, Pane(args[0]), Pane(args[1]));
			split.setDividerLocation(180);
			f.add(split);
			f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			f.addWindowListener(new WindowAdapter()
				{
				public void windowClosed(WindowEvent we)
					{
					if (args.length > 2 && args[2].equals("true"))
						{
						new File(args[0]).delete();
						new File(args[1]).delete();
						}
					System.exit(0);
					}
				});
			f.setSize(640, 480);
			f.setLocationRelativeTo(null);
			f.setVisible(true);
			});
		}
	}
