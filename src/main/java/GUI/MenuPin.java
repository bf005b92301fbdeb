/*
 * A pin-icon button that moves a panel between its own container and the shared control panel held
 * in Constants. A mouse click flips the global Constants.useControlPanel flag and calls Validate.
 * Validate either attaches the panel to Constants.theControlPanel or puts it back at the
 * container's NORTH, then revalidates the top-level window. A resize listener keeps the button 32
 * px from the right edge of whichever holds the panel.
 */
package GUI;

import Common.Constants;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * MenuPin<br>
 * Attaches control panel to main panel
 */
public class MenuPin extends JButton
  {
  public JComponent thePanelContainer;
  public JPanel thePanel;
  boolean controlState=false;

  /**
   * Constructor
   * @param xpos X-coord of control panel
   * @param ypos Y-coords of control panel
   * @param p Panel to attach
   * @param c Container of control panel
   */
  public MenuPin(int xpos,int ypos,JPanel p,JComponent c)
    {
    Image image;
    ImageIcon imageIcon;
    MouseListener ml;
    image=Toolkit.getDefaultToolkit().createImage(Constants.images+"Pin.png");
    // The image is scaled to 30x30 to match the button bounds set below.
    imageIcon=new ImageIcon(image.getScaledInstance(30,30,Image.SCALE_SMOOTH));
    thePanel=p;
    thePanelContainer=c;
    // Only mouse clicks toggle; keyboard activation of the button fires actions rather than mouse
    // events, so it does not toggle.
    ml=new MouseAdapter()
      {
      public void mouseClicked(MouseEvent me)
        {
        Constants.useControlPanel=!Constants.useControlPanel;
        Validate();
        }
      };
    this.setIcon(imageIcon);
    this.addMouseListener(ml);
    this.setVisible(true);
    if(thePanelContainer!=null)
      {
      thePanelContainer.addComponentListener(new ComponentAdapter()
        {
        public void componentResized(ComponentEvent evt)
          {
          if(Constants.useControlPanel)
            {
            // For a container 400 px wide the button goes to x=368, y=2; in control panel mode the
            // control panel window's width is used instead.
            setBounds(Constants.theControlPanel.getWidth()-32,2,30,30);
            }
          else
            {
            setBounds(thePanelContainer.getWidth()-32,2,30,30);
            }
          }
        });
      this.setBounds(thePanelContainer.getWidth()-32,2,30,30);
      }
    Validate();
    }

  /**
   * Validate control panel
   */
  public void Validate()
    {
    // Nothing happens until the control panel, the panel and its container all exist.
    if(Constants.theControlPanel==null||thePanel==null||thePanelContainer==null)
      {
      return;
      }
    // controlState records the mode last applied, so repeat calls change nothing unless the flag
    // has changed or the control panel now holds a different panel.
    if(controlState!=Constants.useControlPanel||thePanel!=Constants.theControlPanel.panel)
      {
      if(Constants.useControlPanel)
        {
        Constants.theControlPanel.Attach(thePanel,thePanelContainer,thePanel.getBackground());
        Constants.theControlPanel.validate();
        // Attach runs first, then the panel is removed from its container.
        thePanelContainer.remove(thePanel);
        thePanelContainer.getTopLevelAncestor().validate();
        }
      else
        {
        // Leaving control mode hides the control panel window and puts the panel back at NORTH
        // without a border.
        Constants.theControlPanel.setVisible(false);
        thePanel.setBorder(null);
        thePanelContainer.add(thePanel,BorderLayout.NORTH);
        thePanelContainer.getTopLevelAncestor().validate();
        }
      controlState=Constants.useControlPanel;
      }
    }    

  /**
   * Show as default
   */
  public void DefaultCursor()
    {
    if(thePanelContainer!=null)
      {
      thePanelContainer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    
  /**
   * Show as waiting
   */
  public void WaitCursor()
    {
    if(thePanelContainer!=null)
      {
      thePanelContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
    }
  }
