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
    setBounds(xpos,ypos,width,height);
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
      // Clockwise: after the 90 degree turn the text runs downward from the right edge.
      tf.translate(width,0);
      tf.rotate(Math.toRadians(90.0));
      }
    else
      {
      // Anticlockwise: the 270 degree turn makes the text run upward from the bottom edge.
      tf.translate(0,height);
      tf.rotate(Math.toRadians(270.0));
      }
    // transform adds to the Graphics transform, which already holds the label's own place.
    g2d.transform(tf);
    // Turned, the text runs along the label's height and is centred across its width.
    g2d.drawString(label,(height-stringBounds.width)/2,(width+fm.getAscent()-fm.getDescent())/2);
    }
  }
