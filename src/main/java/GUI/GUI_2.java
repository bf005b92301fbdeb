package GUI;

import Common.Constants;
import Common.LMessage;
import Common.Utilities;

import FileUtilities.ObjectFile;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.html.HTMLDocument;

/**
* This class contains functions used when manipulating the Graphical User Interface.
* @see JButton
* @see JTextField
* @see JPasswordField
* @see JLabel
* @see JCheckBox
* @see JRadioButton
* @see JComboBox
*/
@SuppressWarnings("serial")
public class GUI_2
{
	static Font selectedFont;
	// Indexed by Font's styles: PLAIN, BOLD, ITALIC and BOLD|ITALIC.
	static String[] fontStyle = {"PLAIN","BOLD","ITALIC","ITALIC+BOLD"};
	static boolean result = false;
	
	/**
	 * Computed once when the class loads, so later changes to the monitors are not reflected.
	 */
	public static int displayWidth = GetSystemBounds().width;
	public static int displayHeight = GetSystemBounds().height;


	/**
	Add a directional arrow button to a container.
	@param c the container to which the button will be added.
	@param direction the direction of the arrow on the button. Legal values are defined in class SwingConstants as NORTH, NORTH_EAST, EAST,
	SOUTH_EAST, SOUTH, SOUTH_WEST, WEST and NORTH_WEST.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param toolTip the tool tip to be displayed when the mouse hovers over the button.
	@return the JButton to the caller.
	*/
	public static JButton AddArrowButton(Container c, int direction, int xpos, int ypos, int width, int height, String toolTip)
	{
		BasicArrowButton b = new BasicArrowButton(direction);
		b.setBounds(xpos, ypos, width, height);
		b.setBorder(Constants.buttonBorder);
		b.setVisible(true);

		// toolTip must not be null. An empty string leaves the button without a tool tip.
		if(toolTip.length() > 0) 
		{
			b.setToolTipText(toolTip);
		}
		if(c != null) 
		{
			c.add(b);
		}
		
		return b;
	}
	
	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param fontheight the height of the button's font.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.systemFontName, Constants.buttonFontStyle, fontheight));
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param f the font to be used for the button's text.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String text, Font f)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(f);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param fontheight the height of the button's font.
	@param mnemonic a virtual key code for this button. When this key code is pressed, the button will be 'clicked'.
	@param al the ActionListener to be attached to the button. This listener will be used when the button is 'clicked'.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, int mnemonic, ActionListener al)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.systemFontName, Constants.buttonFontStyle, fontheight));
		b.setVisible(true);
		b.addActionListener(al);
		if(c != null)
		{
			c.add(b);
			// Alt+Shift plus the mnemonic key is bound to the same listener as a click. The
			// binding is made only when a container is given.
			Utilities.SetAcceleratorKey(b, mnemonic, KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK, text, al);
		}
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param fontheight the height of the button's font.
	@param toolTipText the tool tip to be displayed when the mouse hovers over the button.
	@param mnemonic a virtual key code for this button. When this key code is pressed, the button will be 'clicked'.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, String toolTipText, int mnemonic)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.systemFontName, Constants.buttonFontStyle, fontheight));
		b.setToolTipText(toolTipText);
		b.setMnemonic(mnemonic);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param f the font to be used for the buttons text.
	@param toolTipText the tool tip to be displayed when the mouse hovers over the button.
	@param mnemonic a virtual key code for this button. When this key code is pressed, the button will be 'clicked'.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String text, Font f, String toolTipText, int mnemonic)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(f);
		b.setToolTipText(toolTipText);
		b.setMnemonic(mnemonic);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param text the text to appear on the surface of the button.
	@param f the font to be used for the button's text.
	@param toolTipText the tool tip to be displayed when the mouse hovers over the button.
	@param mnemonic a virtual key code for this button. When this key code is pressed, the button will be 'clicked'.
	@param al the ActionListener to be attached to the button. This listener will be used when the button is 'clicked'.
	@return the new JButton.
	*/
	public static JButton AddButton(JComponent c, int xpos, int ypos, int width, int height, String text, Font f, String toolTipText, int mnemonic, ActionListener al)
	{
		JButton b = new JButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(f);
		b.setToolTipText(toolTipText);
		b.setMnemonic(mnemonic);
		b.addActionListener(al);
		b.setVisible(true);
		if(c != null) 
		{
			c.add(b);
			// Here the accelerator is registered on the container rather than on the button.
			Utilities.SetAcceleratorKey(c, mnemonic, KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK, text, al);
		}
		return b;
	}

	/**
	Add a button to a container.
	@param c the container to which the button will be added.
	@param xpos the x position at which the button is to appear.
	@param ypos the y position at which the button is to appear.
	@param width the width of the button.
	@param height the height of the button.
	@param filename the path name of the file containing the image to be displayed on the button.
	@return the new JButton.
	*/
	public static JButton AddButton(Container c, int xpos, int ypos, int width, int height, String filename)
	{
		JButton b = new JButton(new ImageIcon(filename));
		b.setBounds(xpos, ypos, width, height);
		b.setPreferredSize(new Dimension(width, height));
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}
	
	/**
	Add a checkbox to a container.
	@param c the container to which the checkbox will be added.
	@param xpos the x position at which the checkbox is to appear.
	@param ypos the y position at which the checkbox is to appear.
	@param width the width of the checkbox.
	@param height the height of the checkbox.
	@param text the text to appear next to the checkbox.
	@param fontheight the height of the font to be used for the checkbox's text.
	@param state true to set the initial value as checked. False if initially unchecked.
	@return the new JCheckBox.
	*/
	public static JCheckBox AddCheckBox(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, boolean state)
	{
		JCheckBox b = new JCheckBox(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		b.setSelected(state);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}
	
	/**
	Add a checkbox to a container.
	@param c the container to which the checkbox will be added.
	@param xpos the x position at which the checkbox is to appear.
	@param ypos the y position at which the checkbox is to appear.
	@param width the width of the checkbox.
	@param height the height of the checkbox.
	@param text the text to appear next to the checkbox.
	@param fontheight the height of the font to be used for the checkbox's text.
	@param state true to set the initial value as checked. False if initially unchecked.
	@param mnemonic a virtual key code for this checkbox. When this key code is pressed, the checkbox will be 'clicked'.
	@param al the ActionListener to be attached to the checkbox. This listener will be used when the checkbox is 'clicked'.
	@return the new JCheckBox.
	*/
	public static JCheckBox AddCheckBox(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, boolean state, int mnemonic, ActionListener al)
	{
		JCheckBox b = new JCheckBox(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		b.setSelected(state);
		b.setVisible(true);
		
		if(c != null) 
		{
			c.add(b);
			// Alt+Shift plus the mnemonic key is bound only when a container is given. The action
			// listener is attached either way.
			Utilities.SetAcceleratorKey(b, mnemonic, KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK, text, al);
		}
		b.addActionListener(al);
		return b;
	}
	
	/**
	Add a checkbox to a container.
	@param c the container to which the checkbox will be added.
	@param xpos the x position at which the checkbox is to appear.
	@param ypos the y position at which the checkbox is to appear.
	@param width the width of the checkbox.
	@param height the height of the checkbox.
	@param text the text to appear next to the checkbox.
	@param f the font to be used for the checkbox's text.
	@param state true to set the initial value as checked. False if initially unchecked.
	@return the new JCheckBox.
	*/
	public static JCheckBox AddCheckBox(Container c, int xpos, int ypos, int width, int height, String text, Font f, boolean state)
	{
		JCheckBox b = new JCheckBox(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(f);
		b.setSelected(state);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}
	
	/**
	Add a combo box to a container.
	@param c the container to which the combo box will be added.
	@param x the x position at which the combo box is to appear.
	@param y the y position at which the combo box is to appear.
	@param w the width of the combo box.
	@param d the height of the combo box.
	@param data the Vector whose items will be the available items for selection.
	@param selectedItem the initially selected item.
	@return the new JComboBox.
	@see JComboBox
	*/
	public static JComboBox AddComboBox(Container c, int x, int y, int w, int d, Vector data, int selectedItem)
	{
		JComboBox cb = new JComboBox(data);
		cb.setBounds(x, y, w, d);
		cb.setBorder(BorderFactory.createRaisedBevelBorder());
		cb.setMaximumRowCount(9);
		// selectedItem must be a valid index for data, or -1 for no selection.
		cb.setSelectedIndex(selectedItem);
		cb.setVisible(true);
		if(c != null) c.add(cb);
		return cb;
	}
	
	/**
	Add a combo box to a container.
	@param c the container to which the combo box will be added.
	@param x the x position at which the combo box is to appear.
	@param y the y position at which the combo box is to appear.
	@param w the width of the combo box.
	@param d the height of the combo box.
	@param data the Vector whose items will be the available items for selection.
	@param selectedItem the initially selected item.
	@param mnemonic a virtual key code for this combo box. Currently not used.
	@param al the ActionListener to be attached to the combo box. This listener will be used when an item is selected from the combo box.
	@return the new JComboBox.
	@see JComboBox
	*/
	public static JComboBox AddComboBox(Container c, int x, int y, int w, int d, Vector data, int selectedItem, int mnemonic, ActionListener al)
	{
		JComboBox cb = new JComboBox(data);
		cb.setBounds(x, y, w, d);
		cb.setBorder(BorderFactory.createRaisedBevelBorder());
		cb.setMaximumRowCount(9);
		cb.setSelectedIndex(selectedItem);
		cb.setVisible(true);
		
		if(c != null) c.add(cb);
		// The listener is added after setSelectedIndex, so setting the initial selection does not
		// fire it.
		cb.addActionListener(al);
		return cb;
	}
	
	public static JButton AddIcon(Container c, int xpos, int ypos, int width, int height, String filename, String toolTip)
	{
		java.awt.Image image = Toolkit.getDefaultToolkit().createImage(filename);
		// The image is 2 pixels smaller than the button in each direction so it fits inside the
		// border.
		image = image.getScaledInstance(width - 2, height - 2, java.awt.Image.SCALE_SMOOTH);
		javax.swing.Icon icon = new javax.swing.ImageIcon(image);
		javax.swing.JButton button = new javax.swing.JButton(icon);
		button.setBorder(BorderFactory.createRaisedBevelBorder());
		button.setBounds(xpos, ypos, width, height);
		if(toolTip.length() > 0) 
		{
			button.setToolTipText(toolTip);
		}
		button.setVisible(true);
		if(c != null) c.add(button);

		return button;
	}
	
	/**
	Add an image to a container.
	@param c the container to which the image will be added. If null, the image is not added to any container but is returned to the caller.
	@param x the x position at which the image is to appear.
	@param y the y position at which the image is to appear.
	@param w the width of the image.
	@param d the height of the image.
	@param fileName the path name of the file containing the image.
	@return the JPanel containing the icon to the caller.
	*/
	public static JPanel AddImage(Container c, int x, int y, int w, int d, String fileName)
	{
		// The cast picks the MouseListener overload, because a bare null would be ambiguous with
		// the String tool-tip overload.
		return AddImage(c, x, y, w, d, fileName, (MouseListener)null);
	}
	
	/**
	Add an image to a container.
	@param c the container to which the image will be added. If null, the image is not added to any container but is returned to the caller.
	@param x the x position at which the image is to appear.
	@param y the y position at which the image is to appear.
	@param w the width of the image.
	@param d the height of the image.
	@param fileName the path name of the file containing the image.
	@param toolTip a String which will be displayed if the mouse hovers over the image.
	@return the JPanel containing the icon to the caller.
	*/
	public static JPanel AddImage(Container c, int x, int y, int w, int d, String fileName, String toolTip)
	{
		JPanel jp = AddImage(c, x, y, w, d, fileName);
		jp.setToolTipText(toolTip);
		return jp;
	}
	
	/**
	Add an image to a container.
	@param c the container to which the image will be added. If null, the image is not added to any container but is returned to the caller.
	@param x the x position at which the image is to appear.
	@param y the y position at which the image is to appear.
	@param w the width of the image.
	@param d the height of the image.
	@param fileName the path name of the file containing the image.
	@param ml a MouseListener to be attached to the image for handling mouse events.
	@return the JPanel containing the icon to the caller.
	*/
	public static JPanel AddImage(Container c, int x, int y, int w, int d, String fileName, MouseListener ml)
	{
		Image image = Toolkit.getDefaultToolkit().createImage(fileName);
		// The image is 2 pixels smaller than the panel in each direction.
		image = image.getScaledInstance(w - 2, d - 2, Image.SCALE_SMOOTH);
		JPanel p = new JPanel();
		p.setOpaque(false);
		p.setLayout(new java.awt.BorderLayout());
		p.setBounds(x, y, w, d);
		p.add(new JLabel(new javax.swing.ImageIcon(image)));
		if(c != null) c.add(p);
		// Adding a null listener, as the two shorter overloads do, has no effect.
		p.addMouseListener(ml);
		return p;
	}
	
	/**
	Add an icon to a container.
	@param c the container to which the icon will be added.
	@param x the x position at which the icon is to appear.
	@param y the y position at which the icon is to appear.
	@param w the width of the icon.
	@param d the height of the icon.
	@param iconSize the height of the icon's image.
	@param title the text to appear below the icon image.
	@param iconFile the path name of the file containing the icon's image.
	@param titlePosition currently not used; the title always appears below the image.
	@return the new JLabel.
	@see JLabel
	*/
	public static JLabel AddImageLabel(Container c, int x, int y, int w, int d, int iconSize, String title, String iconFile, int titlePosition)
	{
		Image image = Toolkit.getDefaultToolkit().createImage(iconFile);
		image = image.getScaledInstance(iconSize, iconSize, Image.SCALE_SMOOTH);
		JLabel jb = new JLabel(title, new javax.swing.ImageIcon(image), SwingConstants.CENTER);
		jb.setVerticalTextPosition(SwingConstants.BOTTOM);
		jb.setHorizontalTextPosition(SwingConstants.CENTER);
		jb.setBounds(x, y, w, d);
		if(c != null) c.add(jb);
		
		return jb;
	}
	
	/**
	Add a label with an image to a container.
	@param c the container to which the label containing the image will be added.
	@param xpos the x position at which the image will be displayed.
	@param ypos the y position at which the image wll be displayed.
	@param width the display width of the image.
	@param height the display height of the image.
	@param filename the path name of the file containing the image.
	@return the JLabel to the caller.
	*/
	public static JLabel AddLabel(Container c, int xpos, int ypos, int width, int height, String filename)
	{
		java.awt.Image image = Toolkit.getDefaultToolkit().createImage(filename);
		image = image.getScaledInstance(width - 2, height - 2, java.awt.Image.SCALE_SMOOTH);
		javax.swing.Icon icon = new javax.swing.ImageIcon(image);
		JLabel label = new JLabel(icon);
		label.setBounds(xpos, ypos, width, height);
		label.setVisible(true);
		if(c != null) c.add(label);

		return label;
	}
	
	/**
	Add a label to a container.
	@param c the container to which the label will be added.
	@param xpos the x position at which the label will be displayed.
	@param ypos the y position at which the label will be displayed.
	@param width the width of the label.
	@param height the height of the label.
	@param text the text to be displayed by the label.
	@param fontheight the height of the font to be used for the labels.
	@return the JLabel to the caller.
	*/
	public static JLabel AddLabel(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		JLabel l = new JLabel(text);
		l.setBounds(xpos, ypos, width, height);
		l.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		l.setVisible(true);
		if(c != null) c.add(l);
		return l;
	}
	
	/**
	Add a label to a container. If the text comprises more than one line on the display device used, multiple lines will be displayed.
	@param c the container to which the label will be added.
	@param text the text to be displayed by the label.
	@param xpos the x position at which the label will be displayed.
	@param ypos the y position at which the label will be displayed.
	@param width the width of the label.
	@param height the height of the label.
	@param fontheight the height of the font to be used for the labels.
	@return The new JLabel.
	*/
	public static JLabel AddLabel(Container c, String text, int xpos, int ypos, int width, int height, int fontheight)
	{
		JTextArea ta = new JTextArea();
		JLabel l = new JLabel();
		l.setLayout(new BorderLayout());
		l.setBounds(xpos, ypos, width, height);
		// A fully transparent background lets the label behind show through the text area.
		ta.setBackground(Constants.transparentColour);
		// Removing the listeners stops the text area from taking mouse and key input, so it
		// behaves like static label text.
		RemoveComponentListeners(ta);
		ta.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		// The HTMLDocument is installed before setText so the text goes into that document.
		ta.setDocument(new HTMLDocument());
		ta.setAlignmentX(Component.CENTER_ALIGNMENT);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setText(text);
		l.add(ta, BorderLayout.CENTER);
		l.setVisible(true);
		if(c != null) c.add(l);
		return l;
	}
	
	/**
	Add a label to a container.
	@param c the container to which the label will be added.
	@param xpos the x position at which the label will be displayed.
	@param ypos the y position at which the label will be displayed.
	@param width the width of the label.
	@param height the height of the label.
	@param text the text to be displayed by the label.
	@param f the font to be used for the label.
	@return the JLabel to the caller.
	*/
	public static JLabel AddLabel(Container c, int xpos, int ypos, int width, int height, String text, Font f)
	{
		JLabel l = new JLabel(text);
		l.setBounds(xpos, ypos, width, height);
		l.setFont(f);
		l.setVisible(true);
		if(c != null) c.add(l);
		return l;
	}
	
	/**
	Add a labeled button to a container.
	A labeled button is a small square button next to a label containing some text.
	@param c the container to which the labeled button will be added.
	@param xpos the x position at which the label will be displayed.
	@param ypos the y position at which the label will be displayed.
	@param width the width of the label.
	@param height the height of the label.
	@param text the text to be displayed by the label.
	@param fontheight the height of the font to be used for the label.
	@return The JButton.
	*/
	public static JButton AddLabeledButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		JButton b = new JButton();
		// The button is a square the height of the row, inset by one pixel. The label starts 3
		// pixels to its right and takes the rest of the width.
		b.setBounds(xpos + 1, ypos + 1, height - 2, height - 2);
		b.setVisible(true);
		if(c != null) c.add(b);
		AddLabel(c, xpos + height + 3, ypos + 2, width - height - 3, height - 4, text, fontheight);
		return b;
	}
	
	/**
	Add a labeled text field to a container.
	A labeled text field is a text field with a label to its right.
	@param c the container on which the labeled text field will be displayed.
	@param xpos the x position of the left of the text field.
	@param ypos the y position of the top of the label and text field.
	@param width the total width of the label and text field.
	@param height the height of the label and text field.
	@param label the label for the right of the text field.
	@param text the text field's initial value.
	@param fontheight the height of the text field's font.
	@return the JTextField for the caller to use.
	*/
	public static JTextField AddLabeledTextField(Container c, int xpos, int ypos, int width, int height, String label, String text, int fontheight)
	{
		// The label is created at zero size first, so its font can be measured and it can then be
		// placed at the right edge.
		JLabel jl = AddLabel(c, 0, 0, 0, 0, label, fontheight);
		int labelWidth = jl.getFontMetrics(jl.getFont()).stringWidth(label);
		// The label is right-aligned within the total width, and the text field gets the remaining
		// width to its left.
		jl.setBounds(xpos + width - labelWidth, ypos, labelWidth, height);
		
		return AddTextField(c, xpos, ypos, width - labelWidth, height, text, fontheight);
	}
	
	/**
	Add a password field to a container.
	@param c the container to which the password field will be added.
	@param xpos the x position at which the password field is to appear.
	@param ypos the y position at which the password field is to appear.
	@param width the width of the password field.
	@param height the height of the password field.
	@param text the text to appear in the password field.
	@param fontheight the height of the font to be used for the password field's text.
	@return the new JPasswordField.
	@see JPasswordField
	*/
	public static JTextField AddPasswordField(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		JPasswordField tf = new JPasswordField(text);
		tf.setBounds(xpos, ypos, width, height);
		tf.setFont(new Font(Constants.textFont.getName(), Constants.textFont.getStyle(), fontheight));
		// Selecting all on focus gain means typing replaces the existing value.
		tf.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent fe) 
			{
				tf.selectAll();
			}
			
			public void focusLost(FocusEvent fe) 
			{
			}
		});
		tf.setVisible(true);
		if(c != null) c.add(tf);
		return tf;
	}
	
	/**
	Add a radio button to a container.
	@param c the container to which the radio button will be added.
	@param xpos the x position at which the radio button is to appear.
	@param ypos the y position at which the radio button is to appear.
	@param width the width of the radio button.
	@param height the height of the radio button.
	@param text the text to appear next to the radio button.
	@param fontheight the height of the font to be used for the radio button's text.
	@param state true to set the initial value as checked. False if initially unchecked.
	@return the new JRadioButton.
	*/
	public static JRadioButton AddRadioButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, boolean state)
	{
		JRadioButton b = new JRadioButton(text);
		
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		b.setSelected(state);
		b.setVisible(true);
		if(c != null) c.add(b);
		return b;
	}
	
	/**
	Add a radio button to a container.
	@param c the container to which the radio button will be added.
	@param xpos the x position at which the radio button is to appear.
	@param ypos the y position at which the radio button is to appear.
	@param width the width of the radio button.
	@param height the height of the radio button.
	@param text the text to appear next to the radio button.
	@param fontheight the height of the font to be used for the radio button's text.
	@param state true to set the initial value as checked. False if initially unchecked.
	@param mnemonic a virtual key code for this radio button. When this key code is pressed, the radio button will be 'clicked'.
	@param al the ActionListener to be attached to the radio button. This listener will be used when the radio button is 'clicked'.
	@return the new JRadioButton.
	*/
	public static JRadioButton AddRadioButton(Container c, int xpos, int ypos, int width, int height, String text, int fontheight, boolean state, int mnemonic, ActionListener al)
	{
		JRadioButton b = new JRadioButton(text);
		b.setBounds(xpos, ypos, width, height);
		b.setFont(new Font(Constants.buttonFont.getName(), Constants.buttonFont.getStyle(), fontheight));
		b.setSelected(state);
		b.setVisible(true);
		
		if(c != null) 
		{
			c.add(b);
			// The accelerator clicks the radio button itself, so its selection state changes as
			// well as the listener firing.
			Utilities.SetAcceleratorKey(b, mnemonic, KeyEvent.ALT_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK, text, new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					b.doClick();
				}
			});
		}
		b.addActionListener(al);
		return b;
	}
	
	/**
	Add a text field to a container.
	@param c the container to which the text field will be added.
	@param xpos the x position at which the text field is to appear.
	@param ypos the y position at which the text field is to appear.
	@param width the width of the text field.
	@param height the height of the text field.
	@param text the text to appear in the text field.
	@param fontheight the height of the font to be used for the text field's text.
	@return the new JTextField.
	*/
	public static JTextField AddTextField(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		return AddTextField(c, xpos, ypos, width, height, text, new Font(Constants.systemFontName, Font.PLAIN, fontheight));
	}
	
	/**
	Add a text field to a container.
	@param c the container to which the text field will be added.
	@param xpos the x position at which the text field is to appear.
	@param ypos the y position at which the text field is to appear.
	@param width the width of the text field.
	@param height the height of the text field.
	@param text the text to appear in the text field.
	@param f the font to be used for the text field's text.
	@return the new JTextField.
	*/
	public static JTextField AddTextField(Container c, int xpos, int ypos, int width, int height, String text, Font f)
	{
		JTextField tf = new JTextField(text);
		tf.setBounds(xpos, ypos, width, height);
		tf.setFont(f);
		tf.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent fe) 
			{
				tf.selectAll();
			}
			
			public void focusLost(FocusEvent fe) 
			{
			}
		});
		tf.setVisible(true);
		if(c != null) c.add(tf);
		return tf;
	}
		
	/**
	Add a text pane to a container.
	@param c the container to which the text pane will be added.
	@param xpos the x position at which the text pane is to appear.
	@param ypos the y position at which the text pane is to appear.
	@param width the width of the text pane.
	@param height the height of the text pane.
	@param text the text to appear in the text pane.
	@param fontheight the height of the font to be used for the text pane's text.
	@return the new JTextPane.
	*/
	public static JTextPane AddTextPane(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		return AddTextPane(c, xpos, ypos, width, height, text, new Font(Constants.systemFontName, Font.PLAIN, fontheight));
	}
		
	
	/**
	Add a text pane to a container.
	@param c the container to which the text pane will be added.
	@param xpos the x position at which the text pane is to appear.
	@param ypos the y position at which the text pane is to appear.
	@param width the width of the text pane.
	@param height the height of the text pane.
	@param text the text to appear in the text pane.
	@param f the font to be used for the text pane's text.
	@return the new JTextPane.
	*/
	public static JTextPane AddTextPane(Container c, int xpos, int ypos, int width, int height, String text, Font f)
	{
		JTextPane ta = new JTextPane();
		ta.setBounds(xpos, ypos, width, height);
		// When there is no container the pane keeps its default background.
		if(c != null) ta.setBackground(c.getBackground());
		ta.setFont(f);
		ta.setBorder(BorderFactory.createLoweredBevelBorder());
		ta.setText(text);
		ta.setVisible(true);
		
		if(c != null) c.add(ta);
		return ta;
	}
		
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@param backColour the background colour to be used for the icon and label.
	@return the TitledButton containing the icon.
	@see TitledButton
	*/
	public static TitledButton AddTitledButton(Container c, int xpos, int ypos, String filename, String title, String tooltip, int mnemonic, Color backColour)
	{
		// The height is 8 pixels taller than the icon to leave room for the title below it.
		TitledButton tb = new TitledButton(Constants.iconSize, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		if(c != null) c.add(tb);
		// The colours are set after the component is added, on both the inner button and the outer
		// panel.
		tb.button.setBackground(backColour);
		tb.setBackground(backColour);
		return tb;
	}
		
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@param backColour the background colour to be used for the icon and label.
	@param al the ActionListener to be attached to the icon. This listener will be used when the icon is 'clicked'.
	@return the TitledButton containing the icon.
	@see TitledButton
	*/
	public static TitledButton AddTitledButton(Container c, int xpos, int ypos, String filename, String title, String tooltip, int mnemonic, Color backColour, ActionListener al)
	{
		TitledButton tb = new TitledButton(Constants.iconSize, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		tb.button.addActionListener(al);
		
		if(c != null) 
		{
			// The cast needs c to be a JComponent. The accelerator is registered on the container,
			// not on the button.
			Utilities.SetAcceleratorKey((JComponent)c, mnemonic, title, al);
			c.add(tb);
		}
		
		tb.button.setBackground(backColour);
		tb.setBackground(backColour);
		
		return tb;
	}
		
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param width the width of the button.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param toolTip the tool tip to be displayed when the mouse hovers over the icon.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, int width, String filename, String title, String toolTip)
	{
		return AddTitledIcon(c, xpos, ypos, width, filename, title, toolTip, 0);
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param width the width of the button.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, int width, String filename, String title, String tooltip, int mnemonic)
	{
		TitledButton tb = new TitledButton(width, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		if(c != null) c.add(tb);
		return tb.button;
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param width the width of the button.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@param backColour the background colour to be used for the icon and label.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, int width, String filename, String title, String tooltip, int mnemonic, Color backColour)
	{
		TitledButton tb = new TitledButton(width, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		if(c != null) c.add(tb);
		tb.button.setBackground(backColour);
		tb.setBackground(backColour);
		return tb.button;
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param width the width of the button.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@param backColour the background colour to be used for the icon and label.
	@param al the ActionListener to be attached to the icon. This listener will be used when the icon is 'clicked'.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, int width, String filename, String title, String tooltip, int mnemonic, Color backColour, ActionListener al)
	{
		TitledButton tb = new TitledButton(width, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		tb.button.addActionListener(al);
		
		if(c != null) 
		{
			// The cast needs c to be a JComponent. The accelerator is registered on the container,
			// not on the button.
			Utilities.SetAcceleratorKey((JComponent)c, mnemonic, title, al);
			c.add(tb);
		}
		
		tb.button.setBackground(backColour);
		tb.setBackground(backColour);
		return tb.button;
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@param backColour the background colour to be used for the icon and label.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, String filename, String title, String tooltip, int mnemonic, Color backColour)
	{
		TitledButton tb = new TitledButton(Constants.iconSize, Constants.iconSize + 8, filename, title, tooltip, mnemonic);
		tb.setLocation(xpos, ypos);
		if(c != null) c.add(tb);
		tb.button.setBackground(backColour);
		tb.setBackground(backColour);
		return tb.button;
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@param mnemonic a virtual key code for this icon. When this key code is pressed, the button will be 'clicked'.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, String filename, String title, String tooltip, int mnemonic)
	{
		// The width is at least 50 pixels, or the title's width in the container's font if that is
		// wider. c must not be null here, unlike in the other overloads.
		int width = Math.max(50, c.getFontMetrics(c.getFont()).stringWidth(title));
		return AddTitledIcon(c, xpos, ypos, width, filename, title, tooltip, mnemonic);
	}
	
	/**
	Add a button with a bitmap icon together with a text label to a container.
	@param c the container to which the icon and label will be added.
	@param xpos the x position at which the icon is to appear.
	@param ypos the y position at which the icon is to appear.
	@param filename the path name of the file containing the icon's image.
	@param title the text to appear below the icon image.
	@param tooltip the tool tip to be displayed when the mouse hovers over the icon.
	@return the JButton containing the icon.
	*/
	public static JButton AddTitledIcon(Container c, int xpos, int ypos, String filename, String title, String tooltip)
	{
		return AddTitledIcon(c, xpos, ypos, filename, title, tooltip, 0);
	}
	
	/**
	Add an uppercase text field to a container.
	@param c the container to which the text field will be added.
	@param xpos the x position at which the text field is to appear.
	@param ypos the y position at which the text field is to appear.
	@param width the width of the text field.
	@param height the height of the text field.
	@param text the text to appear in the text field.
	@param fontheight the height of the font for the text field text.
	@return the UpperCaseTextField.
	@see UpperCaseTextField
	*/
	public static UpperCaseTextField AddUpperCaseTextField(Container c, int xpos, int ypos, int width, int height, String text, int fontheight)
	{
		UpperCaseTextField tf = new UpperCaseTextField(text);
		tf.setBounds(xpos, ypos, width, height);
		tf.setFont(new Font(Constants.textFont.getName(), Constants.textFont.getStyle(), fontheight));
		tf.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent fe) 
			{
				tf.selectAll();
			}
			
			public void focusLost(FocusEvent fe) 
			{
			}
		});
		tf.setVisible(true);
		if(c != null) c.add(tf);
		return tf;
	}

	/**
	A font chooser dialog to allow the user to select a font.
	@param parent the parent Component for this dialog.
	@param initFont the selected font initially.
	@return the new font selected, or the initial font if the dialog was cancelled.
	 */
	public static Font ChooseFont(Component parent, Font initFont)
	{
		int width = 450;
		int depth = 140;
		JDialog fd = new JDialog((JFrame)null, "Choose Font", true);
	
		// selectedFont is static and shared, so only one font dialog can be open at a time without
		// the two overwriting each other's result.
		selectedFont = initFont;
		fd.setSize(width, depth);
		// Closing from the title bar is ignored, so the dialog can only end through Cancel or OK,
		// and each of those sets the result.
		fd.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		fd.setResizable(false);
		JPanel fp = new JPanel(null);
		fp.setBounds(0, 0, width, depth);
		final JTextField stf = new JTextField("The Sample Text");
		stf.setBounds(5, 0, width - 10, 50);
		stf.setHorizontalAlignment(SwingConstants.CENTER);
		fp.add(stf);
		
		GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		String[] envfonts = gEnv.getAvailableFontFamilyNames();
		Vector vector = new Vector();
	
		for(int i = 0; i < envfonts.length; i++) vector.addElement(envfonts[i]);
		
		final JComboBox fonts = new JComboBox(vector);
		fonts.setBounds(5, 55, 250, 25);
		fonts.setMaximumRowCount(9);
		fonts.setSelectedItem(selectedFont.getFamily());
		fonts.setVisible(true);
		fp.add(fonts);
		
		final JComboBox styles = new JComboBox(fontStyle);
		styles.setBounds(260, 55, width - 330, 25);
		styles.setMaximumRowCount(9);
		styles.setSelectedItem(fontStyle[selectedFont.getStyle()]);
		styles.setVisible(true);
		fp.add(styles);
		
		// Sizes are strings so that Integer.parseInt in the listeners can read them. A font whose
		// size is not in this list has its size added in order.
		final JComboBox sizes = new JComboBox(new Object[] {"4", "6", "7", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "32", "48", "60", "72"} );
		sizes.setBounds(width - 60, 55, 60, 25);
		sizes.setMaximumRowCount(9);
		String initSize = Integer.toString(selectedFont.getSize());
		int at = 0;
		while(at < sizes.getItemCount() && Integer.parseInt((String)sizes.getItemAt(at)) < selectedFont.getSize()) at++;
		if(at == sizes.getItemCount() || !initSize.equals(sizes.getItemAt(at))) sizes.insertItemAt(initSize, at);
		sizes.setSelectedItem(initSize);
		sizes.setVisible(true);
		fp.add(sizes);

		styles.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// All three listeners rebuild the font from the current state of all three combo
				// boxes. The style index is the Font style.
				selectedFont = new Font((String)fonts.getSelectedItem(), styles.getSelectedIndex(), Integer.parseInt((String)sizes.getSelectedItem()));
				stf.setFont(selectedFont);
				stf.invalidate();
			}
		});

		fonts.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				selectedFont = new Font((String)fonts.getSelectedItem(), styles.getSelectedIndex(), Integer.parseInt((String)sizes.getSelectedItem()));
				stf.setFont(selectedFont);
				stf.invalidate();
			}
		});

		sizes.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				selectedFont = new Font((String)fonts.getSelectedItem(), styles.getSelectedIndex(), Integer.parseInt((String)sizes.getSelectedItem()));
				stf.setFont(selectedFont);
				stf.invalidate();
			}
		});

		stf.setFont(selectedFont);
		AddButton(fp, width - 170, depth - 55, 80, 30, "Cancel", 12).addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Cancel restores the initial font, because the listeners have already overwritten
				// selectedFont while the user browsed.
				selectedFont = initFont;
				fd.dispose();
			}
		});
		AddButton(fp, width - 85, depth - 55, 80, 30, "OK", 12).addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				fd.dispose();
			}
		});
		fp.setVisible(true);
		fd.getContentPane().add(fp);
		fd.setLocationRelativeTo(parent);
		fd.setAlwaysOnTop(true);
		// The dialog is modal, so this call blocks until it is disposed, and only then is
		// selectedFont read as the result.
		fd.setVisible(true);
		
		return selectedFont;
	}
	
	/**
	Create a colour icon.
	@param width the width of the colour icon.
	@param height the height of the colour icon.
	@param colour the colour to be filled into the icon.
	@return the Icon.
	*/
	public static Icon ColourIcon(int width, int height, Color colour)
	{
		try
		{
			BufferedImage i = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = i.createGraphics();
			g2.setColor(colour);
			g2.fillRect(0, 0, width, height);
			return new javax.swing.ImageIcon(i);
		}
		
		catch(Exception e)
		{
			// Reports the error and returns null instead of throwing.
			LMessage.ExceptionError(e);
			return null;
		}
	}
	
	/**
	Create a Panel filled with a solid colour. The panel can be used as an icon or smaller panel colour.
	@param width the width of the colour panel.
	@param height the height of the colour panel.
	@param colour the colour to be filled into the icon.
	@return the JPanel.
	*/
	public static JPanel ColourPanel(int width, int height, Color colour)
	{
		JPanel jp = new JPanel();
		jp.setSize(width, height);
		jp.setBackground(colour);
		
		return jp;
	}
	
	/**
	Configure a text field for display.
	@param jtp the text field to be configured.
	@param color the colour of the text, or null to leave it unchanged.
	@param alignment the alignment of the text field - one of left_justify, centre_justify or right_justify.
	@param focusable currently not used.
	*/
	public static void ConfigureTextField(JTextField jtp, Color color, int alignment, boolean focusable)
	{
		// An alignment value that matches none of the three constants leaves the alignment as it
		// was.
		if(alignment == Constants.left_justify) jtp.setHorizontalAlignment(SwingConstants.LEFT);
		
		if(alignment == Constants.centre_justify) jtp.setHorizontalAlignment(SwingConstants.CENTER);
		
		if(alignment == Constants.right_justify) jtp.setHorizontalAlignment(SwingConstants.RIGHT);
		
		if(color != null) jtp.setForeground(color);
	}
	
	/**
	Return coloured HTML to display a String.
	@param text the string to be displayed.
	@param colour the colour in which to display the String as a string in RRGGBB form.
	@return the HTML to display the String in the given colour.
	*/
	public static String ColouredText(String text, String colour)
	{
		String theText = "";
		
		// Empty text returns an empty string with no font tags.
		if(text.length() == 0) return theText;
		
		try
		{
			StringBuffer sb = new StringBuffer("<font color=\"#");
			sb.append(colour);
			sb.append("\">");
			sb.append(text);
			sb.append("</font>");
			theText = sb.toString();
		}
		
		catch(Exception e)
		{
			LMessage.ExceptionError("ColouredText", e);
		}
		
		return theText;
	}
	
	/**
	Return coloured HTML to display a String.
	@param text the string to be displayed.
	@param red the red component of the colour.
	@param green the green component of the colour.
	@param blue the blue component of the colour.
	@return the HTML to display the String in the given colour.
	*/
        public static String ColouredText(String text, int red, int green, int blue)
        {
            return ColouredText(text, ConvertRGBColourToHexString(red, green, blue));
        }
	
	/**
	Return a String representing the hex digits of the three component Color passed as an argument.
	@param colour a combined RGB colour.
	@return the String representing the RRGGBB components of the combined RGB hex colour.
	*/
	public static String ConvertRGBColourToHexString(int colour)
	{
		// Splits a packed 0xRRGGBB value by division, so 0x12AB3F (1223487) gives red 18, green
		// 171 and blue 63, returned as "12ab3f".
		String rgbColour = ""; 
		int red = colour / 256 / 256;
		int green = (colour - red * 256 * 256) / 256;
		int blue = colour - red * 256 * 256 - green * 256;
		
		// Prefixing "00" and keeping the last two characters pads each component to two hex
		// digits, so 10 becomes "0a" and 255 stays "ff".
		String hexColour = "00" + Integer.toHexString(red);
		rgbColour += hexColour.substring(hexColour.length() - 2);
		hexColour = "00" + Integer.toHexString(green);
		rgbColour += hexColour.substring(hexColour.length() - 2);
		hexColour = "00" + Integer.toHexString(blue);
		rgbColour += hexColour.substring(hexColour.length() - 2);

		return rgbColour;

	}

	/**
	Return a String representing the hex digits of the three component Color passed as an argument.
	@param red the red element of the colour.
	@param green the green element of the colour.
	@param blue the blue element of the colour.
	@return the String representing the RRGGBB components of the combined RGB hex colour.
	*/
	public static String ConvertRGBColourToHexString(int red, int green, int blue)
	{
		String rgbColour = ""; 
		
		// Each component is padded to two hex digits by prefixing "00" and taking the last two
		// characters, so (255, 8, 0) gives "ff0800".
		String hexColour = "00" + Integer.toHexString(red);
		rgbColour += hexColour.substring(hexColour.length() - 2);
		hexColour = "00" + Integer.toHexString(green);
		rgbColour += hexColour.substring(hexColour.length() - 2);
		hexColour = "00" + Integer.toHexString(blue);
		rgbColour += hexColour.substring(hexColour.length() - 2);

		return rgbColour;
	}
	
	/**
	Return an ImageIcon with its image scaled to range between the width and height passed by the caller.
	If the dimensions of the ImageIcon are not equal to the parameters passed by the caller, one or both of the dimensions of
	the icon will be smaller than the values passed. If either dimension is -1 the image is not scaled.
	@param width the width of the icon.
	@param height the height of the icon.
	@param imageFile the path name of the file containing the image.
	@return the ImageIcon or null if not found or any other error.
	*/
	public static ImageIcon CreateImageIcon(int width, int height, String imageFile)
	{
		try
		{
			BufferedImage bimage = ImageIO.read(new File(imageFile));
			double w = bimage.getWidth();
			double h = bimage.getHeight();
			// When both dimensions are given, the smaller of the two ratios keeps the aspect ratio
			// inside the box. A 200x100 image fitted to 50x50 gives scale 0.25 and an icon of
			// 50x25.
			double scale = width / w;
			
			if(width != -1 && height != -1)
			{
				scale = Math.min(scale, height / h);
			}
			
			else
			{
				// If either dimension is -1 the image keeps its original size.
				scale = 1.0;
			}
			
			java.awt.Image image = bimage.getScaledInstance((int)(w * scale), (int)(h * scale), Image.SCALE_SMOOTH);

			return new ImageIcon(image);
		}
		
		catch(Exception e)
		{
			return null;
		}
	}
	
	/**
	Disable all components on a container
	@param c the container for which all components are to be disabled.
	*/
	public static void DisableComponents(Container c)
	{
		// Only direct children are changed. Nested components keep their own enabled state.
		Component[] comp = c.getComponents();
		
		for(int ct = 0; ct < comp.length; ct++)
		{
			comp[ct].setEnabled(false);
		}
	}

	/**
	Enable all components on a container
	@param c the container for which all components are to be enabled.
	*/
	public static void EnableComponents(Container c)
	{
		Component[] comp = c.getComponents();
		
		for(int ct = 0; ct < comp.length; ct++)
		{
			comp[ct].setEnabled(true);
		}
	}
	
	/**
	Disable an icon button on a JPanel.
	@param jp the JPanel.
	@param mnemonic the mnemonic for the icon to be disabled.
	*/
	public static void DisableTitledIcon(JPanel jp, int mnemonic)
	{
		TitledButton tb;
		Component[] c = jp.getComponents();
		
		for(int ct = 0; ct < c.length; ct++)
		{
			// The exact class is compared, so subclasses of TitledButton are skipped. Every
			// matching button is changed, not just the first.
			if(c[ct].getClass() == TitledButton.class)
			{
				tb = (TitledButton)c[ct];
				
				if(tb.button.getMnemonic() == mnemonic)
				{
					tb.setEnabled(false);
				}
			}
		}
	}
	
	/**
	Hide an icon button on a JPanel.
	@param jp the JPanel.
	@param mnemonic the mnemonic for the icon to be hidden.
	*/
	public static void HideTitledIcon(JPanel jp, int mnemonic)
	{
		TitledButton tb;
		Component[] c = jp.getComponents();
		
		for(int ct = 0; ct < c.length; ct++)
		{
			// The exact class is compared. Only direct children of the panel are searched.
			if(c[ct].getClass() == TitledButton.class)
			{
				tb = (TitledButton)c[ct];
				
				if(tb.button.getMnemonic() == mnemonic)
				{
					tb.setVisible(false);
				}
			}
		}
	}
	
	/**
	Get the second 'alternate' row background colour for printing a table in class Reports. This is used to 'zebra' table rows.
	@return the selected colour
	@see Reports
	*/
	public static Color GetAlternateRowBackgroundColour()
	{
		// Falls back to white when the file cannot be opened or does not hold a readable Color.
		ObjectFile of = new ObjectFile("BackgroundPrintColour");
		Color c = Color.white; // Default
		
		if(of.Open(false))
		{
			try
			{
				c = (Color)of.Read();
			}
			
			catch(Exception e) 
			{
			}
			
			of.Close();
		}
		
		return c;
	}

	/**
	Get the combined bounds of all screen configurations on one or more monitors.
	@return the union of the bounds of all display devices.
	*/
	public static Rectangle GetSystemBounds()
	{
		// The result is the union over all devices and their configurations, so on several
		// monitors it can start at negative coordinates.
		Rectangle virtualBounds = new Rectangle();
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] gs = ge.getScreenDevices();

		for (int j = 0; j < gs.length; j++) 
		{ 
			GraphicsDevice gd = gs[j]; 
			GraphicsConfiguration[] gc = gd.getConfigurations();
			
			for (int i = 0; i < gc.length; i++) 
			{
				virtualBounds = virtualBounds.union(gc[i].getBounds());
			} 
		}

		return virtualBounds; 
	}
	
	/**
	Get the top most parent of a Component's ancestors.
	@param c the Component whose top most parent is being sought.
	@return the top most parent Component.
	*/
	public static Component GetTopMostContainer(Component c)
	{
		Component topMost = c;
		
		// Stops at the first component with no parent, usually the window. A null argument returns
		// null.
		while(topMost != null && topMost.getParent() != null)
		{
			topMost = topMost.getParent();
		}
		
		return topMost;
	}
	
	/**
	Set the second 'alternate' row background colour for printing a table in class Reports. This is used to 'zebra' table rows.
	@param c the colour to be set.
	@see Reports
	*/
	public static void SetAlternateRowBackgroundColour(Color c)
	{
		ObjectFile of = new ObjectFile("BackgroundPrintColour");
		
		// Write errors are ignored. The file is closed whenever it was opened.
		if(of.Open(true))
		{
			try
			{
				of.Write(c);
			}
			
			catch(Exception e) 
			{
			}
			
			of.Close();
		}
	}

	/**
	Return the start HTML to display text as bold.
	@param bold true if bold mode to be turned on.
	@return the opening bold tag, or an empty string.
	*/
	public static String htmlBoldTextStart(boolean bold)
	{
		if(bold) return "<b>";
		
		return "";
	}

	/**
	Return the End HTML to display text as bold.
	@param bold true if bold mode to be turned off.
	@return the closing bold tag, or an empty string.
	*/
	public static String htmlBoldTextEnd(boolean bold)
	{
		if(bold) return "</b>";
		
		return "";
	}

	/**
	Return the start HTML to display text as italics.
	@param italics true if italics mode to be turned on.
	@return the opening italics tag, or an empty string.
	*/
	public static String htmlItalicTextStart(boolean italics)
	{
		if(italics) return "<em>";
		
		return "";
	}

	/**
	Return the end HTML to display text as italics.
	@param italics true if italics mode to be turned off.
	@return the closing italics tag, or an empty string.
	*/
	public static String htmlItalicTextEnd(boolean italics)
	{
		if(italics) return "</em>";
		
		return "";
	}

	/**
	Return the start HTML to display text as underlined.
	@param underline true if underline mode to be turned on.
	@return the opening underline tag, or an empty string.
	*/
	public static String htmlULTextStart(boolean underline)
	{
		if(underline) return "<u>";
		
		return "";
	}

	/**
	Return the end HTML to display text as underlined.
	@param underline true if underline mode to be turned off.
	@return the closing underline tag, or an empty string.
	*/
	public static String htmlULTextEnd(boolean underline)
	{
		if(underline) return "</u>";
		
		return "";
	}
	
	/**
	Return HTML to display text with underline, bold and italic attributes. Further attributes may be given by a code in the first
	character of the text, with a value between 2 and 8 as follows ..<ul><li>2 - Underlined.</li><li>3 - Bold.</li>
	<li>4 - Bold and underlined.</li><li>5 - Italic.</li><li>6 - Italic and underlined.</li><li>7 - Italic and bold.</li>
	<li>8 - Italic, bold and underlined.</li></ul>
	@param text the text to be represented in HTML.
	@param underline true to display the text in underline font.
	@param bold true to display the text in bold font.
	@param italic true to display the text in italic font.
	@param alignment the horizontal alignment of the text - one of Constants.left_justify, Constants.centre_justify and Constants.right_justify.
	@param fontHeight the height of the font to be used.
	@return the HTML representing the text.
	*/
	public static String htmlText(String text, boolean underline, boolean bold, boolean italic, int alignment, int fontHeight)
	{
		int offset = 0;
		
		// Empty text returns an empty string rather than an empty HTML paragraph, and it also
		// avoids charAt(0) on an empty string.
		if(text.length() == 0) return "";
		
		// A leading character with code 2 to 8 is an attribute flag, not text. After the
		// decrement, bit 1 means underline, bit 2 bold and bit 4 italic, so code 7 (6 after the
		// decrement) adds bold and italic.
		int attrib = text.charAt(0);
		
		if(attrib > 1 && attrib < 9)
		{
			// Subtracting one maps codes 2 to 8 onto bit patterns 1 to 7, so every code sets at
			// least one attribute.
			attrib--;
			// Flags found in the text only add attributes and never clear those the caller passed
			// as true.
			if((attrib & 1) != 0) underline = true;
			if((attrib & 2) != 0) bold = true;
			if((attrib & 4) != 0) italic = true;
			
			// Skips the flag character so it is not written into the HTML.
			offset = 1;
		}
		
		// Tags are closed in the reverse order they were opened, which keeps the HTML properly
		// nested. The alignment must be a valid index into Constants.textAlignment.
		return "<html><p style=\" font-size:" + fontHeight + "pt;" + Constants.textAlignment[alignment] + "\">" + GUI_2.htmlULTextStart(underline) +
		GUI_2.htmlBoldTextStart(bold) + GUI_2.htmlItalicTextStart(italic) +
		text.substring(offset) + GUI_2.htmlItalicTextEnd(italic) + GUI_2.htmlBoldTextEnd(bold) + GUI_2.htmlULTextEnd(underline) + "</p></html>";
	}
	
	/**
	Determine if the Alt key was down when the specified action event occured.
	@param ae the action event in question.
	@return true if the Alt key was down when the specified action occured.
	*/
	public static boolean IsAltDown(ActionEvent ae)
	{
		// Tests the modifier mask bit. True means Alt was held, whatever other keys were held too.
		if((ae.getModifiers() & ActionEvent.ALT_MASK) != 0) return true;
		return false;
	}
	
	/**
	Determine if the Alt key was down when the specified mouse action event occurred.
	@param ae the action event in question.
	@return true if the Alt key was down when the specified action occurred.
	@see MouseEvent
	*/
	public static boolean IsAltDown(MouseEvent ae)
	{
		if((ae.getModifiers() & MouseEvent.ALT_MASK) != 0) return true;
		return false;
	}
	
	/**
	Determine if the Control key was down when the specified action event occurred.
	@param ae the action event in question.
	@return true if the Control key was down when the specified action occurred.
	*/
	public static boolean IsControlDown(ActionEvent ae)
	{
		if((ae.getModifiers() & ActionEvent.CTRL_MASK) != 0) return true;
		return false;
	}
	
	/**
	Determine if the Control key was down when the specified Mouse action event occurred.
	@param ae the action event in question.
	@return true if the Control key was down when the specified action occurred.
	@see MouseEvent
	*/
	public static boolean IsControlDown(MouseEvent ae)
	{
		if((ae.getModifiers() & MouseEvent.CTRL_MASK) != 0) return true;
		return false;
	}
	
	/**
	Move a Window smoothly to a new location.
	@param c the Window to be moved.
	@param newx the new x coordinate.
	@param newy the new y coordinate.
	*/
	public static void MoveTo(Window c, int newx, int newy)
	{
		int deltax = c.getX() - newx;
		int deltay = c.getY() - newy;
		int increment = 15;
		int incrementx, incrementy;
		// The step count is the longer axis distance divided by the 15 pixel increment, so a
		// move of 100 by 40 pixels takes 6 steps.
		int ct = Math.max(Math.abs(deltax), Math.abs(deltay)) / increment;
		
		// Moves shorter than one increment go straight to the destination
		incrementx = ct > 0 ? deltax / ct : 0;
		incrementy = ct > 0 ? deltay / ct : 0;
		
		// Integer division leaves the window short of the target after the steps, so the final
		// setLocation always lands exactly on newx and newy.
		for(; ct > 0; ct--)
		{
			c.setLocation(c.getX() - incrementx, c.getY() - incrementy);
		}
		
		c.setLocation(newx, newy);
	}
	
	public static void RemoveComponentKeyListeners(Component c)
	{
		KeyListener[] kl = c.getKeyListeners();
		
		// Works on a copy of the listener array, so removing listeners while looping skips none.
		for(int ct = 0; ct < kl.length; ct++)
		{
			c.removeKeyListener(kl[ct]);
			kl[ct] = null;
		}
	}
	
	public static void RemoveComponentListeners(Component c)
	{
		RemoveComponentKeyListeners(c);
		RemoveComponentMouseListeners(c);
		RemoveComponentMouseMotionListeners(c);
	}
	
	public static void RemoveComponentMouseListeners(Component c)
	{
		MouseListener[] l = c.getMouseListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeMouseListener(l[ct]);
			l[ct] = null;
		}
	}
	
	public static void RemoveComponentMouseMotionListeners(Component c)
	{
		MouseMotionListener[] l = c.getMouseMotionListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeMouseMotionListener(l[ct]);
			l[ct] = null;
		}
	}
	
	public static void RemoveJFrameListeners(JFrame c)
	{
		RemoveJFrameKeyListeners(c);
		RemoveJFrameMouseListeners(c);
		RemoveJFrameMouseMotionListeners(c);
		RemoveJFrameComponentListeners(c);
		RemoveJFrameWindowListeners(c);
	}
	
	public static void RemoveJFrameKeyListeners(JFrame c)
	{
		KeyListener[] kl = c.getKeyListeners();
		
		for(int ct = 0; ct < kl.length; ct++)
		{
			c.removeKeyListener(kl[ct]);
			kl[ct] = null;
		}
	}
	
	public static void RemoveJFrameMouseListeners(JFrame c)
	{
		MouseListener[] l = c.getMouseListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeMouseListener(l[ct]);
			l[ct] = null;
		}
	}
	
	public static void RemoveJFrameMouseMotionListeners(JFrame c)
	{
		MouseMotionListener[] l = c.getMouseMotionListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeMouseMotionListener(l[ct]);
			l[ct] = null;
		}
	}
	
	public static void RemoveJFrameComponentListeners(JFrame c)
	{
		ComponentListener[] l = c.getComponentListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeComponentListener(l[ct]);
			l[ct] = null;
		}
	}
	
	public static void RemoveJFrameWindowListeners(JFrame c)
	{
		WindowListener[] l = c.getWindowListeners();
		
		for(int ct = 0; ct < l.length; ct++)
		{
			c.removeWindowListener(l[ct]);
			l[ct] = null;
		}
	}
	
	/**
	Request a password from a user.
	@param parent the parent component for the dialog.
	@param message the prompt message to appear in the dialog.
	@param initialValue the initial value for the user's response.
	@param location the position of the dialog relative to the parent, or null to centre it on the parent.
	@return the user's response or null if the cancel button was clicked.
	@see JOptionPane
	*/
	public static String RequestPassword(Component parent, String message, String initialValue, Point location)
	{
		try
		{
			// On macOS a custom undecorated dialog that masks the input is shown. Elsewhere a
			// plain input dialog is used and initialValue is passed to it.
			if(Constants.osType == Constants.macOSType)
			{
				final JFrame f = new JFrame();
				final JDialog wdw = new JDialog(f, true);
				JPasswordField pwf = new JPasswordField(initialValue);
				JPanel controlPanel = new JPanel();
				RoundedJPanel title = new RoundedJPanel(160, 25, Color.cyan, Color.black, Color.red);
				title.text = message;
				wdw.getContentPane().add(title, BorderLayout.NORTH);
				wdw.setResizable(false);
				wdw.setUndecorated(true);
				Utilities.SetTransparency(wdw, 0.0f);
				pwf.setPreferredSize(new Dimension(160, 20));
				pwf.setBorder(BorderFactory.createLineBorder(Color.red, 2));
				controlPanel.setPreferredSize(new Dimension(180, 30));
				wdw.getContentPane().add(pwf, BorderLayout.CENTER);		
				final JButton ok = new JButton("OK");
				ok.setSize(40, 20);
				ok.addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent ae)
						{
							// result is a static field shared between calls. OK sets it to true
							// before the dialog closes, and it is read after the modal setVisible
							// returns.
							result = true;
							wdw.dispose();
						}
					}
				);
				ok.setForeground(Color.green.darker().darker());
				wdw.getRootPane().setDefaultButton(ok);
				JButton cancel = new JButton("Cancel");
				cancel.setSize(40, 20);
				cancel.addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent ae)
						{
							result = false;
							wdw.dispose();
						}
					}
				);
				cancel.setForeground(Color.red);
				controlPanel.add(cancel);
				controlPanel.add(ok);
				wdw.getContentPane().add(controlPanel, BorderLayout.SOUTH);
				
				// Packed first, so that centring on the parent uses the dialog's own size.
				wdw.pack();
				if(parent != null && location != null)
				{
					// A copy is converted, so the caller's Point stays as given.
					Point screen = new Point(location);
					SwingUtilities.convertPointToScreen(screen, parent);
					wdw.setLocation(screen);
				}
				
				else
				{
					wdw.setLocationRelativeTo(parent);
				}
				
				wdw.toFront();
				wdw.setVisible(true);
				// The hidden owner frame is released once the modal dialog closes.
				f.dispose();

			
				// The password is read from the field only after the modal dialog returns, and
				// only when OK was pressed.
				if(result)
				{
					return new String(pwf.getPassword());
				}
				
				else
				{
					return null;
				}
			}
			
			else
			{
				// Returns null when the user cancels the input dialog.
				return JOptionPane.showInputDialog(parent, message, initialValue);
			}
		}
		
		catch(Exception e)
		{
			LMessage.Inform(parent, "Failed to open Password Request", e);
			return null;
		}
	}

	public static void SetFirstFocusableComponent(final JDialog d, final Component c)
	{
		d.addWindowListener
		(
			new WindowAdapter()
			{
				public void windowActivated(WindowEvent we)
				{
					c.requestFocusInWindow();
					// The listener removes itself after the first activation, so focus moves to
					// the component only once and not every time the dialog is reactivated.
					we.getWindow().removeWindowListener(this);
				}
			}
		);
	}

	public static void SetText(JComponent c, String text)
	{
		if(c != null)
		{
			// The exact class is compared, so subclasses of JLabel or JTextField get no text set,
			// although they are still repainted.
			if(c.getClass() == JLabel.class)
			{
				((JLabel)c).setText(text);
			}
			
			if(c.getClass() == JTextField.class)
			{
				((JTextField)c).setText(text);
			}
			
			// Repaints at once instead of waiting for the event queue, so the change shows even
			// while the caller is still busy on the event thread.
			c.paintImmediately(0, 0, c.getWidth(), c.getHeight());
		}
	}
	
	public static void SetWindowIcon(JFrame f, Image image)
	{
		f.setIconImage(image);
	}
	
	public static void SoundFile(final String filename)
	{
		// Playback runs on its own thread so the caller does not wait. Any failure to load or play
		// is silently ignored.
		Thread t = new Thread
		(
			new Runnable()
			{
				public void run()
				{
					try
					{
						File f = new File(filename);
						AudioClip sound = Applet.newAudioClip(f.toURL());
				
						sound.play();
					}
					
					catch(Exception e)
					{
					}
				}
			}
		);
		
		t.start();
	}
	
	public static int StringWidth(String s, Component c)
	{
		FontMetrics fm = c.getFontMetrics(c.getFont());
		
		return fm.stringWidth(s);
	}
	
	public static JPanel WindowControlButton(final JFrame f, int buttonType)
	{
		int w = 15;
		int d = 15;
		String imageFileName;
		// The close button keeps state -1, and its click disposes the frame.
		int state = -1;

		// Type 0 closes, type 1 minimises and every other value restores to normal. The image name
		// is given a platform prefix.
		switch(buttonType)
		{
			case 0 :
				imageFileName = "CloseButton.png";
				break;
				
			case 1 :
				imageFileName = "MinimiseButton.png";
				state = java.awt.Frame.ICONIFIED;
				break;
				
			default :
				imageFileName = "MaximiseButton.png";
				state = java.awt.Frame.NORMAL;
				break;
		}
		
		if(Constants.osType == Constants.macOSType)
		{
			imageFileName = "Mac" + imageFileName;
		}
		
		else
		{
			imageFileName = "Windows" + imageFileName;
		}
		
		Image image = Toolkit.getDefaultToolkit().createImage(Constants.images + imageFileName);
		image = image.getScaledInstance(w, d, Image.SCALE_SMOOTH);
		JPanel p = new JPanel();
		p.setOpaque(false);
		p.setLayout(new java.awt.BorderLayout());
		p.setSize(w, d);
		p.add(new JLabel(new javax.swing.ImageIcon(image)));
		final int theState = state;
		
		MouseListener ml = new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent me)
			{
				if(theState == -1) f.dispose();
				else f.setState(theState);
			}
		};
		
		p.addMouseListener(ml);
		
		return p;
	}
}
