/*
 * Builds a panel that holds an icon JButton with a title drawn beneath it, where a backslash in
 * the title marks a character drawn in red. Each constructor loads an image from a file path,
 * scales it, and widens the panel so the title fits, then places the button by hand in a null
 * layout. setEnabled saves the button's mouse and key listeners when disabling and restores them
 * when enabling. While disabled, paint hides the title, and Finalize strips the button's action
 * listeners.
 */
package GUI;

import Common.Constants;
import Common.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class TitledButton extends JPanel{

 /**
  * True between setEnabled(false) and setEnabled(true); it decides whether listeners are saved or
  * restored and whether the title is drawn.
  */
 public boolean disabled;
 public int width;
 public int height;
 public String title;
 public JButton button;
 /**
  * Snapshot taken on the first disable and re-added on enable.
  */
 MouseListener[] mouseListeners;
 KeyListener[] keyListeners;


 public TitledButton(int w, int h, String filename, String t, double d){
      super();
      Image image=Toolkit.getDefaultToolkit().createImage(filename);
      // The image is scaled to the same w-6 by h-6 size as the button bounds set below.
      image=image.getScaledInstance(w-6,h-6,Image.SCALE_SMOOTH);
      Icon icon = new ImageIcon(image);

      disabled=false;
      height=h;
      title=t;
      // The title is measured in titleFont plus 2 px; with w 40 and a title 50 px wide, width
      // becomes 52.
      width=Math.max(w,getFontMetrics(Constants.titleFont).stringWidth(title)+2);

      setLayout(null);
      setBounds(0,0,width, height);
      setPreferredSize(new Dimension(width,height));
      button=new JButton(icon);
      button.setBorderPainted(false);
      // The button is centred, 3 px in from each side.
      button.setBounds(3,0,width-6, height-6);
      button.setVisible(true);
      add(button);

      setVisible(true);
 }

 public TitledButton(int w, int h, String filename,String t){
      super();
      Image image=Toolkit.getDefaultToolkit().createImage(filename);
      // Here the icon is always iconSize square, and the panel is iconSize+10 tall whatever h is;
      // h only sets the title baseline in paint.
      image=image.getScaledInstance(Constants.iconSize,Constants.iconSize,Image.SCALE_SMOOTH);
      Icon icon = new ImageIcon(image);
      disabled=false;
      height=h;
      title=t;
      width=Math.max(w,getFontMetrics(Constants.titleFont).stringWidth(title)+2);

      setLayout(null);
      setBounds(0,0,width, Constants.iconSize+10);
      setPreferredSize(new Dimension(width,Constants.iconSize+10));
      button=new JButton(icon);
      button.setBorderPainted(false);
      // This centres the button; with width 52 and iconSize 32 it starts at x 10.
      button.setBounds((width-Constants.iconSize)/2,0,Constants.iconSize,Constants.iconSize);
      button.setVisible(true);
      button.setOpaque(true);
      add(button);

      setVisible(true);
 }

 public TitledButton(int w, int h, String filename,String t,String tt, int mnemonic){
      super();
      

      Icon icon=null;
      // A null filename gives a button with no icon.
      if (filename!=null){
          Image image=Toolkit.getDefaultToolkit().createImage(filename);
          image=image.getScaledInstance(Constants.iconSize,Constants.iconSize,Image.SCALE_SMOOTH);
           icon = new ImageIcon(image);
      }
      disabled=false;
      height=h;
      title=t;
      width=Math.max(w,getFontMetrics(Constants.titleFont).stringWidth(title)+2);

      setLayout(null);
      setBounds(0,0,width, Constants.iconSize+10);
      setPreferredSize(new Dimension(width,Constants.iconSize+10));
      button=new JButton(icon);
      button.setBorderPainted(false);
      button.setBounds((width-Constants.iconSize)/2,0,Constants.iconSize,Constants.iconSize);
      // setMnemonic lets the platform's mnemonic modifier with this key click the button.
      button.setMnemonic(mnemonic);
      button.setToolTipText(tt);
      button.setVisible(true);
      add(button);
      
      setVisible(true);
 }

 public TitledButton(int w, int h, String filename,String t,String tt,int mnemonic, ActionListener al){
      super();
      
      Icon icon=null;
      if (filename!=null){
          Image image=Toolkit.getDefaultToolkit().createImage(filename);
          image=image.getScaledInstance(Constants.iconSize,Constants.iconSize,Image.SCALE_SMOOTH);
          icon = new ImageIcon(image);
      }
      disabled=false;
      height=h;
      title=t;
      width=Math.max(w,getFontMetrics(Constants.titleFont).stringWidth(title)+2);

      setLayout(null);
      setBounds(0,0,width, Constants.iconSize+10);
      setPreferredSize(new Dimension(width,Constants.iconSize+10));

      button=new JButton(icon);

      button.setBorderPainted(false);
      button.setBounds((width-Constants.iconSize)/2,0,Constants.iconSize,Constants.iconSize);
      // A click reaches al, and the mnemonic is wired through Utilities.SetAcceleratorKey rather
      // than setMnemonic.
      button.addActionListener(al);
      Utilities.SetAcceleratorKey(button, mnemonic, "", al);
      button.setToolTipText(tt);
      button.setVisible(true);
      add(button);

      setVisible(true);
 }


 /**
  * Disabling removes the button's mouse and key listeners instead of calling setEnabled(false),
  * and enabling again restores them.
  */
 public void setEnabled(boolean mode){
     if(!mode){
         // Listeners are saved only on the first disable, so disabling twice does not overwrite
         // them with the emptied arrays.
         if(!disabled){
             mouseListeners=button.getMouseListeners();
             keyListeners=button.getKeyListeners();
         }
         GUI_2.RemoveComponentMouseListeners(button);
         GUI_2.RemoveComponentKeyListeners(button);
     } else{
         button.setEnabled(mode);
         // Restoring only when previously disabled keeps a repeated enable from adding duplicate
         // listeners.
         if(disabled){
             for(MouseListener l:mouseListeners) button.addMouseListener(l);
             for(KeyListener l:keyListeners) button.addKeyListener(l);
         }
     }
     // The title is drawn while enabled and hidden while disabled.
     disabled=!mode;
     repaint();
 }
 
 /**
  * Must be called explicitly; getActionListeners returns an array, so listeners can be removed
  * while looping over it.
  */
 public void Finalize(){
     ActionListener[] al=button.getActionListeners();
     for (int ct=0;ct<al.length;ct++){
         button.removeActionListener(al[ct]);
     }
 }

 public void paint(Graphics g){
  // The panel and button are drawn first, and then the title is drawn on top.
  super.paint(g);
  if (!disabled){
      // The title baseline is at y = height, centred across the full panel width.
      DrawMnemonicText(title,(Graphics2D)g,0,height,width,10);
  }
 }


  void DrawMnemonicText(String title, Graphics2D g2, int x, int y, int width, int height){
      int mnemonicPosition=title.indexOf("\\"); //Need to double the special characters

      String toPrint;
      String text;
      int textStart;
      Font current=g2.getFont();
      // Drawn in systemFont, and centred by its width in that font without the backslash.
      g2.setFont(Constants.systemFont);
      g2.setPaint(Color.black);
    
      if (mnemonicPosition>-1){
        toPrint=title.replace("\\","");
        FontMetrics fm=g2.getFontMetrics();
        textStart=x+(width-fm.stringWidth(toPrint))/2;

        // For "Sa\ve", the backslash is at index 2 and toPrint is "Save", so "Sa" is drawn, then a
        // red "v", then "e"; each x is advanced by the width of the previous piece.
        text=toPrint.substring(0,mnemonicPosition);

        g2.drawString(text,textStart,y);
        textStart+=fm.stringWidth(text);

        g2.setPaint(Color.red);
        text=toPrint.substring(mnemonicPosition,mnemonicPosition+1);
        g2.drawString(text,textStart,y);
        textStart+=fm.stringWidth(text);

        g2.setPaint(Color.black);
        text=toPrint.substring(mnemonicPosition+1);
        g2.drawString(text,textStart,y);
      } else{
          textStart=x+(width-g2.getFontMetrics().stringWidth(title))/2;
          g2.drawString(title,textStart,y);
      }
      // The caller's font is restored, but the paint is left black.
      g2.setFont(current);
 }

}
