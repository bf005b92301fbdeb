package Common;

import GUI.ControlPanel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Settings shared by the GUI classes: fonts, colours, sizes, the images folder, text alignment, the
 * operating system and the floating control panel.
 */
public class Constants
	{
	public static Border buttonBorder = BorderFactory.createRaisedBevelBorder();
	public static String systemFontName = Font.DIALOG;
	public static int buttonFontStyle = Font.PLAIN;
	public static Font buttonFont = new Font(systemFontName, buttonFontStyle, 11);
	public static Font textFont = new Font(systemFontName, Font.PLAIN, 12);
	// Titles under icons and on tabs sit in a band about 10 pixels high.
	public static Font systemFont = new Font(systemFontName, Font.PLAIN, 9);
	public static Font titleFont = systemFont;
	public static Color buttonSelectedColour = new Color(255, 255, 0);
	public static Color buttonDeselectedColour = new Color(255, 255, 200);
	public static Color transparentColour = new Color(0, 0, 0, 0);
	public static int iconSize = 32;
	// Relative to the working directory.
	public static String images = "images/";

	public static final int left_justify = 0;
	public static final int centre_justify = 1;
	public static final int right_justify = 2;
	// CSS declarations inserted by GUI_2.htmlText, indexed by the justify values above.
	public static String[] textAlignment = {"text-align:left", "text-align:center", "text-align:right"};

	public static final int macOSType = 1;
	public static int osType = System.getProperty("os.name").toLowerCase().startsWith("mac") ? macOSType : 0;

	public static boolean debugMode = false;
	// True while panels pinned by a MenuPin are shown in theControlPanel.
	public static boolean useControlPanel = false;
	// Made by the program that uses the control panel; null until then.
	public static ControlPanel theControlPanel = null;
	}
