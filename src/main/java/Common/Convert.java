package Common;

import java.awt.Color;

public class Convert
	{
	/**
	 * Returns the colour with each component replaced by 255 minus its value.
	 */
	public static Color InvertColour(Color c)
		{
		return (new Color(255 - c.getRed(), 255 - c.getGreen(), 255 - c.getBlue()));
		}
	}
