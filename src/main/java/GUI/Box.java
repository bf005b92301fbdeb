/*
 * Holds a rectangle's position, size, stroke width and colours, and print paints it. The fill goes
 * down first and the outline after, so the border is drawn over the fill's edge.
 */
package GUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.io.Serializable;

public class Box implements Serializable
	{
	public int xpos, ypos;
	public int width, depth;
	public int thickness;
	public Color line, fill;

	public Box(int x, int y, int w, int d)
		{
		xpos = x;
		ypos = y;
		width = w;
		depth = d;
		thickness = 1;
		line = Color.black;
		fill = Color.white;
		}

	public void print(Graphics2D gr)
		{

//Draw the box
		gr.setStroke(new BasicStroke(thickness));
		gr.setPaint(fill);
		gr.fillRect(xpos, ypos, width, depth);
		gr.setPaint(line);
		gr.drawRect(xpos, ypos, width, depth);
		}
	}
