/*
 * Paints a JPanel as a rounded rectangle filled with bgd, outlined in frame with a 3 px stroke,
 * with optional centred text, and then draws its child components over it. Components added
 * through add take the panel's foreground and background colours. Drawing uses the component's
 * actual size, not the width and depth fields.
 */
package GUI;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

public class RoundedJPanel extends JPanel{
    int xpos,ypos;
    int width;
    int depth;
    /**
     * Used only by SetColours as the alpha for both colours.
     */
    int opaqueness=255;
    public Color frame;
    public Color bgd=java.awt.Color.white;

    public Color fgd=java.awt.Color.black;

    public String text=null;

    public RoundedJPanel(){}

    public RoundedJPanel(Color c){
        frame=c;
    }

    public RoundedJPanel(Color c,int opacity){
        frame=c;
        opaqueness=opacity;
    }

    public RoundedJPanel(String title,int height, Color frame,Color textColour){
        text=title;
        this.frame=frame;
        fgd=textColour;
        depth=height;
    }

    /**
     * Null layout, so added components need their own bounds.
     */
    public RoundedJPanel(int x, int y, int w, int d, Color c){
        super();
        xpos=x;
        ypos=y;
        width=w;
        depth=d;
        frame=c;
        setBounds(x,y,w,d);
        setLayout(null);
        setVisible(true);
    }

    public RoundedJPanel(int w, int d, Color f,Color b,Color fr){
        super();
        xpos=0;
        ypos=0;
        width=w;
        depth=d;
        fgd=f;
        bgd=b;
        frame=fr;
        setPreferredSize(new Dimension(w,d));
        setLayout(null);
        setVisible(true);
    }

    @Override
    public java.awt.Component add(java.awt.Component c){
        // The colours are copied only when a component is added; later SetColours calls do not
        // reach existing children.
        c.setForeground(fgd);
        c.setBackground(bgd);
        return super.add(c);
    }
    
    public void SetColours(Color back, Color fore){
        // Does not repaint, so the new colours appear on the next paint.
        bgd=new Color(back.getRed(),back.getGreen(),back.getBlue(),opaqueness);
        fgd=new Color(fore.getRed(),fore.getGreen(),fore.getBlue(),opaqueness);
    }

    public void paint(Graphics g){
        int arc = 30;
 
        Graphics2D g2=(Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2.setColor(bgd);
        // For a 200 by 100 panel the shape is 197 by 97, which leaves room on the right and bottom
        // for the 3 px outline.
        g2.fillRoundRect(0, 0, getWidth()-3, getHeight()-3, arc, arc);

        g2.setStroke(new BasicStroke(3));

        g2.setColor(frame);
        g2.drawRoundRect(0, 0, getWidth()-3, getHeight()-3, arc, arc);
        if (text!=null){
             // The text uses the graphics' current font, as no font is set here.
             FontMetrics fm=g2.getFontMetrics();
             Rectangle2D r = fm.getStringBounds(text, g2);
             g2.setColor(fgd);
             // The text is centred on the whole component, the same way as in RoundedButton's
             // paint.
             g2.drawString(text,(int) ((getWidth()-r.getWidth())/2), (int) (getHeight()+r.getHeight())/2-fm.getDescent());
        }
        // Components added to the panel, such as LFrame's close button, are drawn over it.
        paintChildren(g);
    }

}
