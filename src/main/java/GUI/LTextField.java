/*
 * Pairs a label with a text field in one panel, in four layouts. Two BorderLayout forms let the
 * field stretch across the remaining width, and two null-layout forms use exact bounds sized to
 * the label text. Every form wraps the label in html tags, selects the whole field on focus so
 * that typing replaces it, and attaches the key listener when one is given. The last form can also
 * put the field before the label, place the panel, and add it to a container.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * LTextField (Padua)<br>
 */
public class LTextField extends JPanel
  {
  public JTextField jtf;
  public JLabel jl;
  public int labelWidth,textWidth,depth;
  
  /**
   * Constructor - label/text field bound relative to width of label
   * @param label Label string
   * @param text Text
   * @param kl Key listener
   */
  public LTextField(String label,String text,KeyListener kl)
    {
    setLayout(new BorderLayout());
    // The html wrapper lets the label carry HTML markup; TRAILING aligns its text toward the field
    // side.
    jl=new JLabel("<html>"+label+"</html>",JLabel.TRAILING);
    jtf=new JTextField(text);
    // Selecting all on focus gain means the first keystroke replaces the existing value.
    jtf.addFocusListener(new FocusListener()
      {
      public void focusGained(FocusEvent fe)
        {
        jtf.selectAll();
        }
      public void focusLost(FocusEvent fe)
        {
        }
      });
    if(kl!=null)
      {
      jtf.addKeyListener(kl);
      }
    Box box;
    (box=Box.createHorizontalBox()).add(jl);
    box.add(Box.createHorizontalStrut(5));
    add(box,BorderLayout.WEST);
    add(jtf,BorderLayout.CENTER);
    }
    
  /**
   * Constructor - label/text field bound relative to set width of label
   * @param label Label string
   * @param labelWidth Width of label box
   * @param text Text
   * @param h Height
   * @param kl Key listener
   */
  public LTextField(String label,int labelWidth,String text,int h,KeyListener kl)
    {
    setLayout(new BorderLayout());
    // A preferred width of 0 leaves the width to the BorderLayout parent; only the height h is
    // requested.
    setPreferredSize(new Dimension(0,h));
    jl=new JLabel("<html>"+label+"</html>",JLabel.TRAILING);
    jtf=new JTextField(text);
    // Both pieces are 5 px shorter than the panel, e.g. h=25 gives 20 px, and the label's width is
    // fixed at labelWidth regardless of its text.
    jl.setPreferredSize(new Dimension(labelWidth,h-5));
    jtf.setPreferredSize(new Dimension(0,h-5));
    jtf.addFocusListener(new FocusListener()
      {
      public void focusGained(FocusEvent fe)
        {
        jtf.selectAll();
        }
      public void focusLost(FocusEvent fe)
        {
        }
      });
    if(kl!=null)
      {
      jtf.addKeyListener(kl);
      }
    Box box;
    (box=Box.createHorizontalBox()).add(jl);
    box.add(Box.createHorizontalStrut(5));
    add(box,BorderLayout.WEST);
    add(jtf,BorderLayout.CENTER);
    }
    
  /**
   * Constructor - label/text field bound in table
   * @param label Label string
   * @param text Text
   * @param textWidth Width of text field
   * @param height Height of field
   * @param kl Key listener routine
   */
  public LTextField(String label,String text,int textWidth,int height,KeyListener kl)
    {
    setLayout(null);
    jl=new JLabel("<html>"+label+"</html>");
    jtf=new JTextField(text);
    // The label width comes from GUI_2.StringWidth for the label text, and the field starts right
    // after it. The panel size is the sum of both widths, e.g. 60 + 100 = 160.
    jl.setBounds(0,0,GUI_2.StringWidth(label,jl),height-5);
    jtf.setBounds(jl.getWidth(),0,textWidth,height-5);
    jtf.addFocusListener(new FocusListener()
      {
      public void focusGained(FocusEvent fe)
        {
        jtf.selectAll();
        }
      public void focusLost(FocusEvent fe)
        {
        }
      });
    if(kl!=null)
      {
      jtf.addKeyListener(kl);
      }
    add(jl);
    add(jtf);
    setSize(jl.getWidth()+jtf.getWidth(),height);
    }
    
  /**
   * Constructor - label/text field bound in table
   * @param c Container for field
   * @param label Label string
   * @param text Text
   * @param xpos X-position
   * @param ypos Y-position
   * @param textWidth Width of text field
   * @param height Height of field
   * @param kl Key listener routine
   * @param swapPosition Swap position of label and text fields
   */
  public LTextField(JComponent c,String label,String text,int xpos,int ypos,int textWidth,int height,KeyListener kl,boolean swapPosition)
    {
    setLayout(null);
    jl=new JLabel("<html>"+label+"</html>");
    jtf=new JTextField(text);
    // swapPosition puts the field at x=0 with the label after it; otherwise the label comes first,
    // as in the previous constructor.
    if(swapPosition)
      {
      jtf.setBounds(0,0,textWidth,height-5);
      jl.setBounds(jtf.getWidth(),0,GUI_2.StringWidth(label,jl),height-5);
      }
    else
      {
      jl.setBounds(0,0,GUI_2.StringWidth(label,jl),height-5);
      jtf.setBounds(jl.getWidth(),0,textWidth,height-5);
      }
    jtf.addFocusListener(new FocusListener()
      {
      public void focusGained(FocusEvent fe)
        {
        jtf.selectAll();
        }
      public void focusLost(FocusEvent fe)
        {
        }
      });
    if(kl!=null)
      {
      jtf.addKeyListener(kl);
      }
    add(jl);
    add(jtf);
    setSize(jl.getWidth()+jtf.getWidth(),height);
    setLocation(xpos,ypos);
    // With a container the panel adds itself; with null the caller must add it.
    if(c!=null)
      {
      c.add(this);
      }
    }
  }
