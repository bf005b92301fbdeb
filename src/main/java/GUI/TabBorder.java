/*
 * Paints a border as a filled trapezoid tab across the component's area, with a title centred on
 * it. The fill and outline colours depend on whether the component's name is "1". A backslash in
 * the title marks the next character, which is drawn in red.
 */
package GUI;

import Common.Constants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;

import javax.swing.border.AbstractBorder;

class TabBorder extends AbstractBorder  {
  /**
   * Rebuilt on every paintBorder call.
   */
  Polygon pg;
  String title;

  TabBorder(String title) {
    this.title = title;
  }

  public void paintBorder(Component c, Graphics g, int x, int top, int width, int height) {
    Graphics2D g2 = (Graphics2D)g;

    // y is the bottom edge; the tab rises from it by the full height.
    int y=top+height;

    pg= new Polygon();

    // With x 0, width 100 and height 20 the points are (0,20), (20,0), (80,0), (100,20), so each
    // side slopes inward by the height.
    pg.addPoint(x,y);
    pg.addPoint(x+height,y-height);
    pg.addPoint(x+width-height,y-height);
    pg.addPoint(x+width,y);
    pg.addPoint(x,y);

    // getName() is dereferenced, so the component must have a name set.
    if (c.getName().equals("1")) g2.setPaint(Constants.buttonSelectedColour);
    else g2.setPaint(Constants.buttonDeselectedColour);
    g2.fillPolygon(pg);
    if (c.getName().equals("1")) g2.setPaint(Color.gray);
    else g2.setPaint(Color.lightGray);
    g2.drawPolygon(pg);
    // The baseline sits 2 px above the bottom edge.
    DrawMnemonicText(title,g2,x,y-2,width,height-2);
  }

  void DrawMnemonicText(String title, Graphics2D g2, int x, int y, int width, int height){
      int mnemonicPosition=title.indexOf("\\"); //Need to double the special characters

      String toPrint;
      String text;
      int textStart;
      Font current=g2.getFont();
      g2.setFont(Constants.titleFont);
      g2.setPaint(Color.black);

      if (mnemonicPosition>-1){
        FontMetrics fm=g2.getFontMetrics();
        toPrint=title.replace("\\","");
        // Centring measures the title with the backslash still in it.
        textStart=x+(width-g2.getFontMetrics(Constants.titleFont).stringWidth(title))/2;

        // For "Sa\ve", the backslash is at index 2, so "Sa" is drawn in black, "v" in red, and "e"
        // in black.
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
          textStart=x+(width-g2.getFontMetrics(Constants.titleFont).stringWidth(title))/2;
          g2.drawString(title,textStart,y);
      }
      // The caller's font is restored, but the paint is left black.
      g2.setFont(current);
 }
}
