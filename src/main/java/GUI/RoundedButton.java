/*
 * Paints a JButton by hand as a rounded rectangle with a one-pixel grey shadow, centred text and
 * an optional border. The constructors only preset the size, colour, font and text fields, then
 * call Init, which builds the default border from frame. On every paint, width and depth grow to
 * fit the text and the component is resized to match, so those fields act as minimum sizes. Clicks
 * are routed to processClick, which does nothing here.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

public class RoundedButton extends javax.swing.JButton{
    /**
     * Built by Init or replaced through SetBorder; when null, paint draws no border.
     */
    public javax.swing.border.Border border=null;
    int xpos,ypos;
    int width;
    int depth;
    /**
     * Alpha value from 0 to 255, applied by SetColours and by the (Color,int) constructor.
     */
    int opaqueness=255;
    int arc=15;
    /**
     * Inset on each side between the component edge and the drawn button; Init's border is always
     * 1 px wide, whatever this holds.
     */
    int borderWidth=1;

    public Color frame=java.awt.Color.lightGray;
    public Color bgd=java.awt.Color.white;

    public Color fgd=java.awt.Color.black;
    public Font font=new Font("Garamond",Font.BOLD,14);
    public String text=null;

    public RoundedButton(){
        Init();
    }

    public RoundedButton(String buttonText){
        text=buttonText;
        Init();
    }

    public RoundedButton(int w, int h,String buttonText){
        width=w;
        depth=h;
        text=buttonText;
        Init();
    }

    public RoundedButton(int w, int h,Color textColour,String buttonText){
        width=w;
        depth=h;
        fgd=textColour;
        text=buttonText;
        Init();
    }

    public RoundedButton(Color c){
        frame=c;
        Init();
    }

    public RoundedButton(Color c,int opacity){
        // java.awt.Color rejects an opacity outside 0 to 255 with an IllegalArgumentException.
        frame=new Color(c.getRed(),c.getGreen(),c.getBlue(),opacity);
        opaqueness=opacity;
        Init();
    }

    public RoundedButton(String title,int height, Color frame,Color textColour){
        text=title;
        this.frame=frame;
        fgd=textColour;
        depth=height;
        Init();
    }

    public RoundedButton(int x, int y, int w, int d, Color c){
        super();
        xpos=x;
        ypos=y;
        width=w;
        depth=d;
        frame=c;
        // The position sticks, but paint resets the size to fit the text plus the border.
        setBounds(x,y,w,d);
        setLayout(null);
        Init();
        setVisible(true);
    }

    public RoundedButton(int w, int d, Color f,Color b,Color fr){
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
        Init();
        setVisible(true);
    }

    /**
     * Unlike the five-argument constructor, this one takes background before foreground.
     */
    public RoundedButton(int w, int d, Color b,Color f,Color fr, String text){
        super();
        xpos=0;
        ypos=0;
        width=w;
        depth=d;
        fgd=f;
        bgd=b;
        frame=fr;
        this.text=text;
        setPreferredSize(new Dimension(w,d));
        setLayout(null);
        setOpaque(false);
        Init();
        setVisible(true);
    }

     /**
      * No frame colour is passed, so Init's border uses the default lightGray.
      */
     public RoundedButton(int w, int d,Color b, Color f,Font font, String text){
        super();
        xpos=0;
        ypos=0;
        width=w;
        depth=d;
        fgd=f;
        bgd=b;
        this.font=font;
        this.text=text;
        setPreferredSize(new Dimension(w,d));
        setLayout(null);
        setOpaque(false);
        Init();
        setVisible(true);
    }

    /**
     * Must run after frame is set, because the border copies frame's colour at that moment; later
     * changes to frame leave it unchanged.
     */
    public void Init(){
        addMouseListener(new MouseAdapter(){});
        border=javax.swing.BorderFactory.createLineBorder(frame,1);
    }

    public java.awt.Component add(java.awt.Component c){
        return super.add(c);
    }

    @Override
    protected void processMouseEvent(MouseEvent me) {
        if (me.getID() == MouseEvent.MOUSE_CLICKED) {
            // Clicks go only to processClick, and super is not called, so mouse listeners are not
            // notified.
            processClick();
        }
    }
    
    public void processClick(){
    }

    /**
     * Both colours take the current opaqueness as alpha; nothing is repainted until the next
     * paint.
     */
    public void SetColours(Color back, Color fore){
        bgd=new Color(back.getRed(),back.getGreen(),back.getBlue(),opaqueness);
        fgd=new Color(fore.getRed(),fore.getGreen(),fore.getBlue(),opaqueness);
    }

    /**
     * The width changes the inset and the component size from the next paint on.
     */
    public void SetBorder(javax.swing.border.Border border,int width){
        this.border=border;
        borderWidth=width;
    }

    public void SetText(String text){
        this.text=text;
        // The repaint makes paint measure the new text and enlarge the button if needed.
        repaint();
    }

    public void paint(Graphics g){
        Graphics2D g2=(Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2.setFont(font);
        FontMetrics fm=g2.getFontMetrics();
        Rectangle2D rect=fm.getStringBounds(text==null?"":text,g2);
        // For text 60 px wide and 17 px high with width and depth 0, width becomes 80 and depth
        // 27; neither ever shrinks.
        width=Math.max(width,(int) (rect.getWidth()+20));
        depth=Math.max(depth,(int) (rect.getHeight()+10));
        // With borderWidth 1, that 80 by 27 button gives an 82 by 29 component.
        setSize(width+borderWidth*2,depth+borderWidth*2);
        // The button is drawn inside the border, which takes borderWidth on each side.
        g2.translate(borderWidth,borderWidth);

        g2.setColor(Color.gray);
        // The grey shape is drawn first, 1 px right and down, so the background drawn over it
        // leaves a grey edge on the right and bottom.
        g2.fillRoundRect(1,1, width, depth, arc, arc);

        g2.setColor(bgd);
        g2.fillRoundRect(0,0, width, depth, arc, arc);

        if (text!=null){
             g2.setColor(fgd);
             // The baseline is (depth + text height) / 2 minus the descent: with depth 27, height
             // 17 and descent 4, that gives 22 - 4 = 18.
             g2.drawString(text,(int) ((width-rect.getWidth())/2), (int) (depth+rect.getHeight())/2-fm.getDescent());
        }
        // The translation is undone so the border is painted around the whole component.
        g2.translate(-borderWidth,-borderWidth);
        if (border!=null){
            border.paintBorder(this,g2,0,0,getWidth(),getHeight());
        }
    }

}
