/*
 * Builds a panel that shows an image read from a file, in several forms: a plain icon label, an
 * icon scaled to a given size with an optional mouse listener, a wrapped TitledButton with action
 * or mouse handling, an icon over a caption on a coloured background, or a label that paints the
 * image stretched to its current size. Images are loaded with Toolkit.createImage and several
 * forms scale them with getScaledInstance. The sized forms go through SetImage, which relies on jl
 * already existing and replaces both the image field and the label's icon.
 */
package GUI;

import Common.Constants;
import Common.Convert;
import Common.LMessage;
import Common.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LImage extends JPanel
{
	public JLabel jl;
	public JLabel imageLabel;
	public JButton button;
	public Image image;
	
	/**
	 * Shows the image at its own size in a centred label, with no scaling.
	 */
	public LImage(String imageFile)
	{
		setBackground(Constants.transparentColour);
		image=Toolkit.getDefaultToolkit().createImage(imageFile);
		Icon icon=new ImageIcon(image);
		jl = new JLabel(icon);
		setSize(image.getWidth(this),image.getHeight(this));
		setLayout(new BorderLayout());
		add(jl,BorderLayout.CENTER);
		setVisible(true);
	}
	
	/**
	 * The panel's preferred size is width by depth, and the icon is scaled by SetImage to fit
	 * inside it.
	 */
	public LImage(int width, int depth, String imageFile)
	{
		setBackground(Constants.transparentColour);
		jl = new JLabel();
		setPreferredSize(new Dimension(width,depth));
		setLayout(new BorderLayout());
		// jl must be created before this call, because SetImage sets its icon.
		SetImage(width,depth,imageFile);
		add(jl,BorderLayout.CENTER);
		setVisible(true);
	}
	
	/**
	 * Same as the sized constructor, but the listener goes on the label, so clicks register only
	 * over the image area.
	 */
	public LImage(int width, int depth, String imageFile, MouseListener ml)
	{
		setBackground(Constants.transparentColour);
		jl = new JLabel();
		jl.setSize(width,depth);
		setPreferredSize(new Dimension(width,depth));
		setLayout(new BorderLayout());
		SetImage(width,depth,imageFile);
		add(jl,BorderLayout.CENTER);
		setVisible(true);
		jl.addMouseListener(ml);
	}
	
	/**
	 * The image and caption are laid out by TitledButton, and this panel only exposes its button
	 * and attaches the listener, tooltip and mnemonic.
	 */
	public LImage(int width, int depth, String imageFile, String label, String toolTip, char mnemonic, ActionListener al)
	{
		TitledButton tb=new TitledButton(width,depth,imageFile,label);
		button=tb.button;
		setLayout(new BorderLayout());
		button.addActionListener(al);
		button.setToolTipText(toolTip);
		button.setMnemonic(mnemonic);
		add(tb,BorderLayout.CENTER);
	}
	
	/**
	 * Draws the icon above a centred caption on background bgd, and registers a keyboard shortcut
	 * on component c that fires al. The local image variable shadows the field, so this
	 * constructor leaves the image field null.
	 */
	public LImage(JComponent c, int width, int depth, String imageFile, String label, String toolTip, int mnemonic, int mask, ActionListener al, Color bgd)
	{
		// mnemonic is KeyEvent.VK_*
		// mask = ActionEvent.*_MASK
		Image image=Toolkit.getDefaultToolkit().createImage(imageFile);
		image=image.getScaledInstance(width,depth,Image.SCALE_SMOOTH);
		Icon icon=new ImageIcon(image);
	
		setLayout(new BorderLayout());
		
		imageLabel=new JLabel(icon);
		add(imageLabel,BorderLayout.CENTER);
		imageLabel.setToolTipText(toolTip);
		imageLabel.setLabelFor(this);
		
		JLabel lt=new JLabel(label,SwingConstants.CENTER);
		lt.setFont(Constants.buttonFont);
		// The caption colour comes from Convert.InvertColour applied to the panel background.
		lt.setForeground(Convert.InvertColour(bgd));
		add(lt,BorderLayout.SOUTH);
		
		setBackground(bgd);
		
		// The accelerator is bound on c, not on this panel, so the shortcut works wherever c's key
		// bindings are active.
		Utilities.SetAcceleratorKey(c,mnemonic,mask,label,al);
	}
	
	/**
	 * Wraps a TitledButton built with an extra 0.0 argument, gives it a yellow background, and
	 * attaches a mouse listener to its button instead of an action listener.
	 */
	public LImage(int width, int depth, String imageFile, String label, MouseListener al)
	{
		TitledButton tb=new TitledButton(width,depth,imageFile,label,0.0);
		tb.setBackground(Color.yellow);
		button=tb.button;
		setLayout(new BorderLayout());
		button.addMouseListener(al);
		add(tb,BorderLayout.CENTER);
	}
	
	/**
	 * Icon-over-caption layout like the accelerator form, but clicks reach the image label through
	 * al and the mnemonic is shown on that label.
	 */
	public LImage(int width, int depth, String imageFile, String label, String toolTip, char mnemonic, MouseListener al, Color bgd)
	{
		Image image=Toolkit.getDefaultToolkit().createImage(imageFile);
		image=image.getScaledInstance(width,width,Image.SCALE_SMOOTH);
		Icon icon=new ImageIcon(image);
		
		setLayout(new BorderLayout());
		
		imageLabel=new JLabel(icon);
		add(imageLabel,BorderLayout.CENTER);
		imageLabel.addMouseListener(al);
		imageLabel.setToolTipText(toolTip);
		imageLabel.setDisplayedMnemonic(mnemonic);
		imageLabel.setLabelFor(this);
		
		JLabel lt=new JLabel(label,SwingConstants.CENTER);
		lt.setFont(Constants.buttonFont);
		lt.setForeground(Convert.InvertColour(bgd));
		add(lt,BorderLayout.SOUTH);
		
		setBackground(bgd);
	}
	
	/**
	 * The label draws the image scaled to whatever size the layout gives it, so the image follows
	 * the panel as it is resized. The mouse listener is on the panel itself.
	 */
	public LImage(String imageFile, MouseListener ml)
	{
		image=Toolkit.getDefaultToolkit().createImage(imageFile);
		setLayout(new BorderLayout());
		jl = new JLabel()
		{
			// stretch the image over the whole label
			public void paint (Graphics g)
			{
				int w=getWidth();
				int h=getHeight();
				// The panel observes the image, so one still loading is repainted when it finishes
				// (a JLabel only observes its own icon's image).
				g.drawImage(image,0,0,w,h,LImage.this);
			}
		};
		add(jl,BorderLayout.CENTER);
		addMouseListener(ml);
		jl.setVisible(true);
		setVisible(true);
	}
	
	/**
	 * Loads imageFile and scales it to w-2 by h-2, so a 100 by 50 call gives a 98 by 48 icon with
	 * a one-pixel margin on each side. Any exception is passed to LMessage.ExceptionError, and the
	 * label keeps its previous icon.
	 */
	public void SetImage(int w, int h, String imageFile)
	{
		try
		{
			image=Toolkit.getDefaultToolkit().createImage(imageFile);
			image=image.getScaledInstance(w-2,h-2,Image.SCALE_SMOOTH);
			Icon icon=new ImageIcon(image);
			jl.setIcon(icon);
		}
		catch(Exception e)
		{
			LMessage.ExceptionError(e);
		}
	}

}
