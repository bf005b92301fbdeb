/*
 * Scroll pane that wraps a component, optionally with a preferred size, and can let go of that
 * component again.
 */
package GUI;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

public class LScrollPane extends JScrollPane
{
	public LScrollPane(Component c)
	{
		setViewportView(c);
	}
	
	public LScrollPane(int width, int depth, Component c)
	{
		setPreferredSize(new Dimension(width,depth));
		setViewportView(c);
	}
	
	public void dispose()
	{
		// Removing the viewport detaches the wrapped view from this pane.
		setViewport(null);
	}
	
	protected void finalize() throws Throwable
	{
		super.finalize();
	}
}
