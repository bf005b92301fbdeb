package GUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Shared steps for the tests: run on the event thread, wait for a condition, press keys, click with
 * the real mouse, find components, and dispose every window after each test.
 */
public class SwingHelper
	{
	public interface Step
		{
		void Run() throws Exception;
		}

	public static void OnEdt(Step s) throws Exception
		{
		SwingUtilities.invokeAndWait(() ->
			{
			try
				{
				s.Run();
				}
			catch (Exception e)
				{
				throw new RuntimeException(e);
				}
			});
		}

	public static <T> T WaitFor(Supplier<T> s) throws Exception
		{
		for (int ct = 0; ct < 200; ct++)
			{
			OnEdt(() -> {});
			T t = s.get();
			if (t != null && !Boolean.FALSE.equals(t))
				return (t);
			Thread.sleep(50);
			}
		throw new AssertionError("timed out");
		}

	/** The first showing dialog, once one is shown. */
	public static JDialog Dialog() throws Exception
		{
		return (WaitFor(() ->
			{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return ((JDialog) w);
			return (null);
			}));
		}

	@SuppressWarnings("unchecked")
	public static <T extends Component> T Find(Container root, Class<T> type, Predicate<T> p)
		{
		for (Component c : root.getComponents())
			{
			if (type.isInstance(c) && p.test((T) c))
				return ((T) c);
			if (c instanceof Container)
				{
				T t = Find((Container) c, type, p);
				if (t != null)
					return (t);
				}
			}
		return (null);
		}

	/** Alt+Shift+key pressed on c, as a user would type it in c's window. */
	public static void AltShift(Component c, int key) throws Exception
		{
		OnEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, key, KeyEvent.CHAR_UNDEFINED)));
		OnEdt(() -> {});
		}

	public static void Press(Component c, int key) throws Exception
		{
		OnEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED)));
		OnEdt(() -> {});
		}

	/** A real mouse click at (x, y) inside c. */
	public static void Click(Component c, int x, int y) throws Exception
		{
		Robot r = new Robot();
		Point p = c.getLocationOnScreen();
		r.mouseMove(p.x + x, p.y + y);
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
		OnEdt(() -> {});
		}

	/** A real mouse drag from (x, y) inside c by (dx, dy). */
	public static void Drag(Component c, int x, int y, int dx, int dy) throws Exception
		{
		Robot r = new Robot();
		Point p = c.getLocationOnScreen();
		r.mouseMove(p.x + x, p.y + y);
		r.waitForIdle();
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
		for (int ct = 1; ct <= 5; ct++)
			{
			r.mouseMove(p.x + x + dx * ct / 5, p.y + y + dy * ct / 5);
			r.waitForIdle();
			}
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
		OnEdt(() -> {});
		}

	/** What c paints, at its own size. */
	public static BufferedImage Paint(Component c) throws Exception
		{
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		OnEdt(() ->
			{
			java.awt.Graphics2D g = image.createGraphics();
			g.setColor(Color.white);
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
			c.paint(g);
			g.dispose();
			});
		return (image);
		}

	/** A w by d image file of one colour in a temporary folder. */
	public static String ImageFile(int w, int d, Color colour) throws Exception
		{
		BufferedImage image = new BufferedImage(w, d, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		g.setColor(colour);
		g.fillRect(0, 0, w, d);
		File f = File.createTempFile("image", ".png");
		f.deleteOnExit();
		ImageIO.write(image, "png", f);
		return (f.getPath());
		}

	@After
	public void DisposeWindows() throws Exception
		{
		OnEdt(() ->
			{
			for (Window w : Window.getWindows())
				w.dispose();
			});
		}
	}
