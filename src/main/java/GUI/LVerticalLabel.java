/*
 * Paints a string turned a quarter turn, clockwise or anticlockwise, in place of the normal label
 * painting. The text is kept in the label field, and the JLabel's own text is never set.
 */
package GUI;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JLabel;

/**
 * LVerticalLabel (Padua)<br>
 */
public class LVerticalLabel extends JLabel
  {
  int width,height,xpos,ypos;
  FontMetrics fm;
  Rectangle stringBounds;
  String label;
  boolean clockWise;
  
  /**
   * Constructor - creates vertical labels
   * @param s Label text
   * @param x Horizontal position
   * @param y Vertical position
   * @param w Width
   * @param h Height
   * @param clockwise Rotate clockwise(true)/anticlockwise(false)
   */
  public LVerticalLabel(String s,int x,int y,int w,int h,boolean clockwise)
    {
    label=s;
    width=w;
    height=h;
    xpos=x;
    ypos=y;
    clockWise=clockwise;
    setSize(width,height);
    }
    
  public void paint(Graphics g)
    {
    Graphics2D g2d=(Graphics2D)g;
    AffineTransform tf=new AffineTransform();
    fm=g.getFontMetrics();  
    // Measured on each paint from the current font, so the placement follows font changes.
    stringBounds=new Rectangle(fm.stringWidth(label),fm.getHeight());
    if(clockWise)
      {
      // Clockwise: after the 90 degree turn the text runs downward, and translating by
      // (height+ypos, xpos) moves its origin back into view.
      tf.translate(height+ypos,xpos);
      tf.rotate(Math.toRadians(90.0));
      }
    else
      {
      // Anticlockwise: the 270 degree turn makes the text run upward, starting from y=width.
      tf.translate(0,width);
      tf.rotate(Math.toRadians(270.0));
      }
    // setTransform replaces the Graphics transform instead of adding to it, so these translations
    // alone place the text.
    g2d.setTransform(tf);
    g2d.drawString(label,(width-stringBounds.width)/2,stringBounds.height-((height-stringBounds.height)/2));
    }
  }
