package GUI;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/*******************************************************************
*																  *
*GUI Component													  *
*Description:													  *
*This class extends JComboBox									  *
*Same as JComboBox, but adds a raised border,					  *
*and maximum row count is set to 9.							  *
*******************************************************************/
public class LComboBox extends JComboBox
	{

	public LComboBox(int w, int d, Vector data, int selectedItem, ActionListener al)
		{
		super(data);
		// setSize only holds inside containers without a layout manager.
		setSize(w, d);
		setBorder(BorderFactory.createRaisedBevelBorder());
		setMaximumRowCount(9);
		// The index must be -1 or a valid position in data. The listener is added afterwards, so
		// this initial selection does not reach al.
		setSelectedIndex(selectedItem);
		addActionListener(al);
		}

	public LComboBox(JComponent c, int xpos, int ypos, int w, int d, Vector data, int selectedItem, ActionListener al)
		{
		super(data);
		setSize(w, d);
		setBorder(BorderFactory.createRaisedBevelBorder());
		setMaximumRowCount(9);
		setSelectedIndex(selectedItem);
		addActionListener(al);
		setLocation(xpos, ypos); //don't repeat with JPanel.add
		if (c != null)
			c.add(this);
		}
	}
