/*
 * A word-wrapping text area preloaded with the given text. The constructors differ only in whether
 * they set a font size (given, or a fixed 9 points), a size, or absolute bounds.
 */
package GUI;

import javax.swing.JTextArea;

/**
 * <b>LTextArea</b> (Padua)<br>
 * Creates a text area component
 */
public class LTextArea extends JTextArea
  {
  String s;
  
  /**
   * Constructor - creates text component with caption and set height
   * @param text Caption
   * @param fontHeight Font height
   */
  public LTextArea(String text,int fontHeight)
    {
    setText(text);
    // deriveFont with a float changes only the point size and keeps the current family and style.
    setFont(getFont().deriveFont((float)fontHeight));
    setLineWrap(true);
    setWrapStyleWord(true);
    }

  /**
   * Constructor - creates text area component
   * @param text Caption
   * @param width Width
   * @param height Height
   */
  public LTextArea(String text,int width,int height)
    {
    setText(text);
    // This form sets a fixed 9-point size and a size, but no position.
    setFont(getFont().deriveFont(9f));
    setLineWrap(true);
    setWrapStyleWord(true);
    setSize(width,height);
    }

  /**
   * Constructor - creates text area component
   * @param text Caption
   * @param xpos X-position
   * @param ypos Y-position
   * @param width Width
   * @param height Height
   */
  public LTextArea(String text,int xpos,int ypos,int width,int height)
    {
    setText(text);
    setLineWrap(true);
    setWrapStyleWord(true);
    // Keeps the look-and-feel's default font; setBounds suits a parent with a null layout.
    setBounds(xpos,ypos,width,height);
    }

  /**
   * Constructor - creates text area component
   * @param text Caption
   * @param xpos X-position
   * @param ypos Y-position
   * @param width Width
   * @param height Height
   * @param fontHeight Font height
   */
  public LTextArea(String text,int xpos,int ypos,int width,int height,int fontHeight)
    {
    setText(text);
    setFont(getFont().deriveFont((float)fontHeight));
    setLineWrap(true);
    setWrapStyleWord(true);
    setBounds(xpos,ypos,width,height);
    }
  }
