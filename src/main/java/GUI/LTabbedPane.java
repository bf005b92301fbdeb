/*
 * Draws a row of trapezoid tab buttons above a content panel and shows one attached panel at a
 * time. AddTab creates a Tab button and stores it and its panel at the same slot of the tab and
 * component arrays, with the panel added hidden to contents. A click on a button finds its slot
 * and calls SelectTab. SelectTab marks the chosen Tab by setting its component
 * name to "1" and the old one to "0", swaps which panel is visible, and repaints. Tab.paint reads
 * that name to pick its fill and outline colours.
 */
package GUI;

import Common.Constants;
import Common.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 *<b>LTabbedPane</b> (Padua)<p>
 * Custom tabbed panel (non-scrolling)<p>
 */
public class LTabbedPane extends JPanel
  {
  /**
   * tabs holds the absolutely placed Tab buttons; contents holds every added panel, and SelectTab
   * keeps only one of them visible.
   */
  public JPanel contents,tabs;
  public int xpos,ypos,width,height,tabsHeight,contentsHeight;
  /**
   * Number of tabs added so far and the slot the next AddTab fills; it indexes both tab and
   * component, so at most maxButtons (8) tabs fit.
   */
  public int currentIndex=0;
  public int buttonWidth=70;
  public int buttonHeight=12;
  public int buttonFontHeight=9;
  public int margin=1;
  public int maxButtons=8;
  /**
   * Slot whose Tab is currently named "1"; it starts at 0, so SelectTab needs tab[0] to exist
   * before its first call.
   */
  public int selectedTabNumber=0;
  /**
   * Shared by the click listeners: each listener writes the clicked button's slot here, then
   * calls SelectTab with it.
   */
  public int index;
  /**
   * Sized from maxButtons, which is initialised on an earlier line, so both arrays have 8 slots;
   * changing maxButtons afterwards does not resize them.
   */
  public Tab[] tab=new Tab[maxButtons];
  public Tab currentTab=null;
  public Component[] component=new Component[maxButtons];
  public Component currentPanel=null;
  public Component ltable;
  public Color buttonDeselectedColour=new Color(255,255,200);
  public Color buttonSelectedColour=new Color(255,255,0);

  public void dispose()
    {
    this.removeAll();
    }
    
  /**
   * Constructor - coordinates of window
   * @param lt Owning component
   * @param x Horizontal component
   * @param y Vertical component
   * @param w Horizontal component
   * @param h Vertical component
   */
  public LTabbedPane(Component lt,int x,int y,int w,int h)
    {
    xpos=x;
    ypos=y;
    width=w;
    height=h;
    ltable=lt;
    // The tab strip is one button high (12 px) and contents takes the rest, e.g. h=200 leaves 188
    // px.
    tabsHeight=buttonHeight;
    contentsHeight=height-tabsHeight;
    // With a null layout the pane and its two children are placed by explicit bounds, with
    // contents sitting directly below the tab strip.
    this.setLayout(null);
    this.setBounds(xpos,ypos,width,height);
    this.setBorder(null);
    tabs=new JPanel(null);
    tabs.setBounds(0,0,width,tabsHeight);
    tabs.setOpaque(false);
    tabs.setVisible(true);
    contents=new JPanel(new BorderLayout());
    contents.setBounds(0,tabsHeight,width,height-tabsHeight);
    contents.setBackground(Constants.buttonDeselectedColour);
    contents.setBorder(null);
    contents.setVisible(true);
    add(tabs);
    add(contents);
    this.setVisible(true);
    }
    
  /**
   * Constructor - size of panel
   * @param w Horizontal component
   * @param h Vertical component
   */
  public LTabbedPane(int w,int h)
    {
    width=w;
    height=h;
    tabsHeight=buttonHeight;
    contentsHeight=height-tabsHeight;
    // Unlike the positioned constructor, this one relies on BorderLayout and preferred sizes, so
    // the enclosing container decides the final position and size.
    this.setLayout(new BorderLayout());
    this.setBorder(null);
    this.setPreferredSize(new Dimension(width,height));
    this.setBackground(Constants.buttonDeselectedColour);
    tabs=new JPanel(null);
    // A fully transparent background lets the pane's own background show beside and between the
    // tabs.
    tabs.setBackground(Constants.transparentColour);
    tabs.setPreferredSize(new Dimension(width,tabsHeight));
    tabs.setVisible(true);
    contents=new JPanel(new BorderLayout());
    contents.setPreferredSize(new Dimension(width,height-tabsHeight));
    contents.setBorder(BorderFactory.createLineBorder(Color.lightGray));
    contents.setBackground(Constants.buttonDeselectedColour);
    contents.setVisible(true);
    add(tabs,BorderLayout.NORTH);
    add(contents,BorderLayout.CENTER);
    this.setVisible(true);
    }
    
  /**
   * Add a tab to the tabbed panel
   * @param title Title of the tab
   * @param jp Panel behind the tab
   * @param mnemonic Keyboard access to tab
   * @param mnemonicIndex Mnemonic position (unused)
   * @return Index of the new tab
   */
  public int AddTab(String title,JPanel jp,int mnemonic,int mnemonicIndex)
    {
    ActionListener al=new ActionListener()
      {
      public void actionPerformed(ActionEvent event)
        {
        JButton thisTab=(JButton)event.getSource();
        // Defaults to slot 0, so a source not found among the first currentIndex tabs selects the
        // first tab.
        index=0;
        for(int ct=0;ct<currentIndex;ct++)
          {
          if(tab[ct]==thisTab)
            {
            index=ct;
            break;
            }
          }
        // SelectTab runs inside this listener, on the event thread.
        SelectTab(index);
        }
      };
    // Tabs are spaced buttonWidth minus half the button height apart, so neighbours overlap by
    // their slanted edges: 70-12/2 = 64, which puts tab 2 at x=128.
    currentTab=tab[currentIndex]=new Tab((buttonWidth-(buttonHeight/2))*currentIndex,0,buttonWidth,buttonHeight,title);
    currentTab.addActionListener(al);
    // Registers the mnemonic with Alt+Shift through Utilities.SetAcceleratorKey, passing the same
    // listener that handles clicks.
    Utilities.SetAcceleratorKey(currentTab,mnemonic,InputEvent.ALT_DOWN_MASK|InputEvent.SHIFT_DOWN_MASK,title,al);
    tabs.add(currentTab);
    component[currentIndex]=jp;
    currentPanel=jp;
    currentPanel.setLocation(0,0);
    // The panel takes the size contents has at the moment it is added.
    currentPanel.setSize(contents.getSize());
    ((JPanel)currentPanel).setBorder(BorderFactory.createLineBorder(Color.lightGray));
    // Panels are added hidden; only SelectTab makes one visible.
    currentPanel.setVisible(false);
    contents.add(currentPanel,BorderLayout.NORTH);
    // Returns the slot just filled, then advances currentIndex for the next tab.
    return(currentIndex++);
    }
    
  /**
   * Add a tab to the tabbed panel
   * @param parent Panel containing the panel
   * @param title Title of the tab
   * @param jp Panel behind the tab
   * @param mnemonic Keyboard access to tab
   * @param mnemonicIndex Mnemonic position (unused)
   * @return Index of the new tab
   */
  public int AddTab(JComponent parent,String title,JPanel jp,int mnemonic,int mnemonicIndex)
    {
    currentTab=tab[currentIndex]=new Tab((buttonWidth-(buttonHeight/2))*currentIndex,0,buttonWidth,buttonHeight,title);
    // Create keyboard binding
    Action act=new AbstractAction(title)
      {
      public void actionPerformed(ActionEvent ae)
        {
        try
          {
          // FindTab returns null for an unknown title; the resulting exception is caught and
          // ignored, so the key then does nothing.
          FindTab(title).doClick();
          }
        catch(Exception e)
          {}
        }
      };
    // The stroke goes into parent's input map for its whole window, keyed by the title, and the
    // action map links that same title to act. Two tabs with equal titles therefore share one
    // binding, the later put replacing the earlier.
    parent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(mnemonic,InputEvent.ALT_DOWN_MASK|InputEvent.SHIFT_DOWN_MASK),title);
    parent.getActionMap().put(title,act);
    currentTab.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent event)
        {
        JButton thisTab=(JButton)event.getSource();
        index=0;
        for(int ct=0;ct<currentIndex;ct++)
          {
          if(tab[ct]==thisTab)
            {
            index=ct;
            break;
            }
          }
        SelectTab(index);
        }
      });
    tabs.add(currentTab);
    component[currentIndex]=jp;
    currentPanel=jp;
    currentPanel.setLocation(0,0);
    currentPanel.setSize(contents.getSize());
    ((JPanel)currentPanel).setBorder(BorderFactory.createLineBorder(Color.lightGray));
    currentPanel.setVisible(false);
    contents.add(currentPanel,BorderLayout.NORTH);
    return(currentIndex++);
    }
    
  /**
   * Find tab on the tabbed panel
   * @param title Title of the tab
   * @return Tab
   */
  public JButton FindTab(String title)
    {
    // Scans every slot, skipping empty ones, and returns the first Tab whose title matches
    // exactly, so with duplicate titles the earliest tab wins; returns null when none matches.
    for(int ct=0;ct<tab.length;ct++)
      {
      if(tab[ct]!=null&&tab[ct].title.equals(title))
        {
        return(tab[ct]);
        }
      }
    return(null);
    }

  /**
   * Show the content of the tab
   * @param whichTab ID of the tab
   */
  public void SelectTab(int whichTab)
    {
    // Selection is carried in the buttons' component names: the old tab is reset to "0" and the
    // new one set to "1", and Tab.paint compares against these.
    tab[selectedTabNumber].setName("0");
    selectedTabNumber=whichTab;
    tab[selectedTabNumber].setName("1");
    // currentPanel is null only before any AddTab; after adds it points at the last added panel
    // until the first selection.
    if(currentPanel!=null)
      {
      currentPanel.setVisible(false);
      }
    currentPanel=component[whichTab];
    // Added again as the centre of contents, so the shown panel fills contents.
    contents.add(currentPanel,BorderLayout.CENTER);
    currentPanel.setVisible(true);
    // Revalidate, then repaint, so that both layout and the tab colours are redrawn for the new
    // selection.
    this.revalidate();
    this.repaint();
    }
    
  /**
   * Override default display of panel
   * @param g Graphics component
   */
  public void paint(Graphics g)
    {
    // Takes the parent's background on every paint so the area around the slanted tabs matches the
    // container; this needs a parent, so it applies once the pane has been added.
    this.setBackground(this.getParent().getBackground());
    super.paint(g);
    }

  /**
   * A tab button that draws itself as a trapezoid; title is kept in its own field because the
   * component name is reused as the selected flag.
   */
  class Tab extends JButton
    {
    int x,y,width,height;
    public String title;

    /**
     * Constructor - create the tab on the tabbed panel
     * @param x Horizontal component
     * @param y Vertical component
     * @param width Horizontal component
     * @param height Vertical component
     * @param title Title of the tab
     */
    Tab(int x,int y,int width,int height,String title)
      {
      this.x=x;
      this.y=y;
      this.width=width;
      this.height=height;
      this.title=title;
      this.setBounds(x,y,width,height);
      this.setBackground(Constants.transparentColour);
      // The name starts as the title, so until SelectTab renames it the tab paints in the
      // deselected colours, unless the title is exactly "1".
      this.setName(title);
      this.setVisible(true);
      }

    public void paint(Graphics g)
      {
      Graphics2D g2=(Graphics2D)g;
      // A trapezoid with a base of width and a top inset by half the height on each side: for a
      // 70x12 tab the top runs from x=6 to x=64.
      Polygon pg=new Polygon();
      pg.addPoint(0,height);
      pg.addPoint(height/2,0);
      pg.addPoint(width-(height/2),0);
      pg.addPoint(width,height);
      pg.addPoint(0,height);
      if(this.getName().equals("1"))
        {
        g2.setPaint(buttonSelectedColour);
        }
      else
        {
        g2.setPaint(buttonDeselectedColour);
        }
      g2.fillPolygon(pg);
      if(this.getName().equals("1"))
        {
        g2.setPaint(Color.gray);
        }
      else
        {
        g2.setPaint(Color.lightGray);
        }
      g2.drawPolygon(pg);
      // The baseline is at height-2 (10 for a 12 px tab); the polygon and text are all that is
      // drawn, since super.paint is not called.
      DrawMnemonicText(title,g2,0,height-2,width,height-2);
      } 

    /**
     * Draw text on canvas - mnemonic character shown in red
     * @param title String to display, mnemonic marked by a preceding backslash
     * @param g2 Graphics component
     * @param x Horizontal component
     * @param y Vertical component
     * @param width Width of the text area
     * @param height Height of the text area
     */
    void DrawMnemonicText(String title,Graphics2D g2,int x,int y,int width,int height)
      {
      // A backslash marks the next character as the mnemonic. Its index in title equals that
      // character's index once the backslash is removed: a backslash followed by "Save" gives
      // position 0 and draws an empty prefix, a red "S", then "ave". The backslash must be
      // followed by a character.
      int textStart,mnemonicPosition=title.indexOf("\\");
      Font current=g2.getFont();
      g2.setFont(Constants.systemFont);
      g2.setPaint(Color.black);
      if(mnemonicPosition>-1)
        {
        String toPrint=title.replace("\\","");
        FontMetrics fm=g2.getFontMetrics();
        // Centring measures the title without its backslash, in the font it is drawn in.
        textStart=x+(width-fm.stringWidth(toPrint))/2;
        String text=toPrint.substring(0,mnemonicPosition);
        g2.drawString(text,textStart,y);
        // Each segment starts where the previous one ended, measured with the drawing font's
        // metrics.
        textStart=textStart+fm.stringWidth(text);
        g2.setPaint(Color.red);
        text=toPrint.substring(mnemonicPosition,mnemonicPosition+1);
        g2.drawString(text,textStart,y);
        textStart=textStart+fm.stringWidth(text);
        g2.setPaint(Color.black);
        text=toPrint.substring(mnemonicPosition+1);
        g2.drawString(text,textStart,y);
        }
      else
        {
        textStart=x+(width-g2.getFontMetrics().stringWidth(title))/2;
        g2.drawString(title,textStart,y);
        }
      // Restores the caller's font so later painting on g2 is unaffected.
      g2.setFont(current);
      }
    }
  }
