/*
 * Builds a BorderLayout-style arrangement out of BoxPanel rows. North and south each get their own
 * BoxPanel, while west, centre and east share one, in that order. An outer BoxPanel then takes the
 * three as north, centre and south. The panel's preferred size is width by depth, and a non-empty
 * title also adds a titled border.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * LayoutPanel (Padua)<p>
 * Create BorderLayout with components<p>
 * Then add this to an outer container if required<p>
 * layout(BorderLayout.NORTH,<br>
 							 BorderLayout.SOUTH,<br>
 							 BorderLayout.EAST,<br>
 							 BorderLayout.WEST,<br>
 							 BorderLayout.Centre);
 */
public class LayoutPanel extends JPanel
  {
  Component north,south,east,west,centre=null;
  int width,depth;
  JPanel jp;
  BoxPanel bpNorth=null,bpSouth=null,bpCentre=null;
  
  public LayoutPanel(int wi,int de,String title,Object[] parts)
    {
    width=wi;
    depth=de;
    south=north=east=west=null;
    setLayout(new BorderLayout());
    if(!"".equals(title))
      {
      setBorder(BorderFactory.createTitledBorder(title));
      }
    setPreferredSize(new Dimension(width,depth));
    // parts must hold at least five entries, in the order north, south, east, west, centre; each
    // is a Component or null.
    north=(Component)parts[0];
    south=(Component)parts[1];
    east=(Component)parts[2];
    west=(Component)parts[3];
    centre=(Component)parts[4];
    if(north!=null)
      {
      bpNorth=new BoxPanel(false,width-10,0,8,"",north,null,null);
      }
    if(south!=null)
      {
      bpSouth=new BoxPanel(false,width-10,0,8,"",south,null,null);
      }
    // A missing part leaves its BoxPanel null, and that null is passed to the outer BoxPanel;
    // inner rows are 10 px narrower than the panel.
    if(east!=null||west!=null||centre!=null)
      {
      bpCentre=new BoxPanel(false,width-10,0,8,"",west,centre,east);
      }
    add(new BoxPanel(true,width,depth,8,"",bpNorth,bpCentre,bpSouth));
    setVisible(true);
    }
  }
