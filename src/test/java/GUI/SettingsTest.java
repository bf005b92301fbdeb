/*
 * Checks that the alternate row colour reads as white when nothing is saved, then reads back the
 * colour just set.
 */
package GUI;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.File;

import org.junit.After;
import org.junit.Test;

public class SettingsTest
	{
	File saved = new File("BackgroundPrintColour");

	@After
	public void Delete()
		{
		// The file is removed after the test as well, so a colour set here does not carry into
		// later runs.
		saved.delete();
		}

	@Test
	public void AlternateRowColourIsSavedAndIsWhiteWhenNothingWasSaved()
		{
		saved.delete();
		assertEquals(Color.white, GUI_2.GetAlternateRowBackgroundColour());
		GUI_2.SetAlternateRowBackgroundColour(new Color(10, 20, 30));
		assertEquals(new Color(10, 20, 30), GUI_2.GetAlternateRowBackgroundColour());
		}
	}
