/*
 * Checks that clicking an LHelpIcon starts a child process whose arguments include the help file's
 * path, with HelpViewer.jar as its second argument.
 */
package GUI;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class HelpIconTest extends SwingHelper
	{
	@Test
	public void ClickStartsTheHelpViewerOnTheHelpFile() throws Exception
		{
		File help = File.createTempFile("help", ".html");
		help.deleteOnExit();
		Files.write(help.toPath(), "<html><body>Help text</body></html>".getBytes());
		OnEdt(() -> new LHelpIcon(help.getPath(), help.getPath(), false).doClick());
		ProcessHandle viewer = WaitFor(() -> ProcessHandle.current().children()
				.filter(p -> Arrays.asList(p.info().arguments().orElse(new String[0])).contains(help.getPath()))
				.findFirst().orElse(null));
		// arguments() leaves out the executable, so for a "java -jar" start index 0 is -jar and
		// index 1 the jar.
		assertTrue(viewer.info().arguments().get()[1].endsWith("HelpViewer.jar"));
		// The viewer is stopped so it does not outlive the test.
		viewer.destroy();
		}
	}
