package GUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class BoxPanel extends JPanel
	{
	/**
	 * Box here is javax.swing.Box, because the single-type import takes precedence over GUI.Box in
	 * this package.
	 */
	public Box box;
	public Box[] boxes;
	public Component one, two, three;
	public Component[] comps;
	public Component separator;
	public Dimension separatorSize;
	public int width, depth;  //panel size
	public int csize; //component size including all separators, height if vertical or width if horizontal
	public int ct;

/**************************************************************************
Function: dispose
Description:
Call this method when the class is no longer required.  When all inner
classes are removed memory is freed.
***************************************************************************/
	public void dispose()
		{
		// Children are also removed from the panel, so it shows nothing afterwards and
		// GetComponent returns null.
		box = null;
		boxes = null;
		separator = null;
		three = null;
		two = null;
		one = null;
		comps = null;
		removeAll();
		}

/****************************************************************************
*Constructor						    BoxPanel.java (c1)	       *
*Description																 *
*There can be up to three components each with it's own specified width/
*height (if a component is null a strut of that size is substituted, or
*a Glue component if the size is -1)
****************************************************************************/
	public BoxPanel(boolean vertical, int size,	//width if vertical, height if horizontal
			int sepSize,		//size of separator
			String title,	//title of panel
			Component first,	//first component
			int size1,		//size of first component
			Component second,	//2 ditto
			int size2,
			Component third, //3 ditto
			int size3)
		{
		// These are stored before the null substitution below, so GetComponent returns null for
		// slots filled by a strut or glue.
		one = first;
		two = second;
		three = third;
		setLayout(new BorderLayout());
		// Example: sepSize 5 and sizes 100, 50 and 30 with a title give 10 + 180 + 10 = 200. A
		// glue size of -1 is added as -1.
		csize = (sepSize * 2) + size1 + size2 + size3;
		// The title must not be null; an empty title means no border and no extra 10.
		if (title.length() > 0)
			csize += 10; //adjust for Title

		if (vertical) //adjust width/depth for actual window size
			{
			width = size;
			depth = csize;
			}
		else
			{
			width = csize;
			depth = size;
			}
		setPreferredSize(new Dimension(width, depth));
		if (title.length() > 0)
			setBorder(BorderFactory.createTitledBorder(title));

		// There are always three slots, even when every component is null.
		boxes = new Box[3];

		if (vertical)
			{
			box = Box.createVerticalBox(); //main vertical box
			separator = Box.createVerticalBox(); //separator
			separator.setPreferredSize(new Dimension(width, sepSize));

			for (ct = 0; ct < 3; ct++)
				{
				boxes[ct] = Box.createHorizontalBox();
				boxes[ct].setAlignmentX(Component.LEFT_ALIGNMENT);
				}
			boxes[0].setPreferredSize(new Dimension(width, size1));
			boxes[1].setPreferredSize(new Dimension(width, size2));
			boxes[2].setPreferredSize(new Dimension(width, size3));
			// A null slot is filled with a strut of its given size, or with glue when the size is
			// -1.
			if (first == null)
				{
				if (size1 != -1)
					first = Box.createVerticalStrut(size1);
				else
					first = Box.createVerticalGlue();
				}
			if (second == null)
				{
				if (size2 != -1)
					second = Box.createVerticalStrut(size2);
				else
					second = Box.createVerticalGlue();
				}
			if (third == null)
				{
				if (size3 != -1)
					third = Box.createVerticalStrut(size3);
				else
					third = Box.createVerticalGlue();
				}
			}
		else //horizontal
			{
			box = Box.createHorizontalBox(); //main horizontal box
			separator = Box.createHorizontalBox(); //separator
			separator.setPreferredSize(new Dimension(sepSize, depth));

			for (ct = 0; ct < 3; ct++)
				{
				boxes[ct] = Box.createVerticalBox();
				boxes[ct].setAlignmentX(Component.LEFT_ALIGNMENT);
				}
			boxes[0].setPreferredSize(new Dimension(size1, depth));
			boxes[1].setPreferredSize(new Dimension(size2, depth));
			boxes[2].setPreferredSize(new Dimension(size3, depth));
			if (first == null)
				{
				if (size1 != -1)
					first = Box.createHorizontalStrut(size1);
				else
					first = Box.createHorizontalGlue();
				}
			if (second == null)
				{
				if (size2 != -1)
					second = Box.createHorizontalStrut(size2);
				else
					second = Box.createHorizontalGlue();
				}
			if (third == null)
				{
				if (size3 != -1)
					third = Box.createHorizontalStrut(size3);
				else
					third = Box.createHorizontalGlue();
				}
			}

		boxes[0].add(first);
		boxes[1].add(second);
		boxes[2].add(third);
		box.add(boxes[0]);
		box.add(separator);
		box.add(boxes[1]);
		// A component stands in one place only, so the second gap gets its own separator.
		Component secondSeparator = vertical ? Box.createVerticalBox() : Box.createHorizontalBox();
		secondSeparator.setPreferredSize(separator.getPreferredSize());
		box.add(secondSeparator);
		box.add(boxes[2]);
		add(box);
		}

/****************************************************************************
*Constructor						    BoxPanel.java (c2)	       *
*Description																 *
*Box Panel with up to three components added as is.
****************************************************************************/
	public BoxPanel(boolean vertical,
			int w,
			int d,
			int sepSize,
			String title,
			Component one,
			Component two,
			Component three)
		{
		// The fields keep the components as passed, nulls included.
		this.one = one;
		this.two = two;
		this.three = three;
		separatorSize = new Dimension(sepSize, sepSize);
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(w, d));
		if (title.length() > 0)
			setBorder(BorderFactory.createTitledBorder(title));

		// Layout: strut, one, then strut and two, then strut and three, then a closing strut. With
		// all three present and sepSize 5, the gaps total 20 pixels.
		if (vertical)
			{
			box = Box.createVerticalBox();
			box.add(Box.createVerticalStrut(sepSize));
			}
		else
			{
			box = Box.createHorizontalBox();
			box.add(Box.createHorizontalStrut(sepSize));
			}
		if (one != null)
			box.add(one);
		if (two != null)
			{
			if (vertical)
				box.add(Box.createVerticalStrut(sepSize));
			else
				box.add(Box.createHorizontalStrut(sepSize));
			box.add(two);
			}
		if (three != null)
			{
			if (vertical)
				box.add(Box.createVerticalStrut(sepSize));
			else
				box.add(Box.createHorizontalStrut(sepSize));
			box.add(three);
			}
		if (vertical)
			box.add(Box.createVerticalStrut(sepSize));
		else
			box.add(Box.createHorizontalStrut(sepSize));
		add(box);
		}

/****************************************************************************
*Constructor						    BoxPanel.java (c3)
*Description																 *
*No size constraints, instead a vector of components is used.
****************************************************************************/
	public BoxPanel(boolean vertical,
			int w,
			int d,
			int sepSize,
			String title,
			Vector v)
		{
		// Every Vector element must be a Component or the cast fails. An empty Vector leaves only
		// the closing strut.
		comps = new Component[v.size()];
		setLayout(new BorderLayout());
		// This sets the current size rather than the preferred size, so a parent layout manager
		// sizes the panel from its contents.
		setSize(new Dimension(w, d));
		if (title.length() > 0)
			setBorder(BorderFactory.createTitledBorder(title));

		if (vertical)
			box = Box.createVerticalBox();
		else
			box = Box.createHorizontalBox();
		// Components keep the Vector's order. No gaps come between them, only one trailing strut.
		for (int ct = 0; ct < comps.length; ct++)
			box.add(comps[ct] = (Component) v.get(ct));
		if (vertical)
			box.add(Box.createVerticalStrut(sepSize));
		else
			box.add(Box.createHorizontalStrut(sepSize));
		add(box, BorderLayout.CENTER);
		}

/****************************************************************************
*Function					   BoxPanel.GetComponent		 *
*Description																 *
*returns one of the contained components
*Integrity:
*Up to three components may be contained in the class, one, two or three
****************************************************************************/
	public Component GetComponent(int whichOne)
		{
		// Slots are numbered from 1. Any other value returns null, and so does every slot when the
		// third constructor was used.
		switch (whichOne)
			{
			case 1:
				return (one);
			case 2:
				return (two);
			case 3:
				return (three);
			}
		return (null); //shouldn't happen
		}

	}
