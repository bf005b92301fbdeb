/*
 * Shows a borderless JWindow that the user moves by pressing and dragging on it or on components
 * added through Add(Component). Components added with a position are placed in their own child
 * windows, which are moved to a fixed offset from the main window and brought to the front on
 * every paint and drag. One shared press listener records dragPoint, and the shared drag listener
 * moves the window by the distance from it.
 */
package GUI;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JWindow;

public class TransparentWindow extends JWindow{

   /**
    * Set by mousePressed; mouseDragged relies on a press having set it first.
    */
   Point dragPoint;
   /**
    * Raw Vector of Child entries.
    */
   Vector children=new Vector();
   MyMouseMotionListener mmml=new MyMouseMotionListener();
   MyMouseListener mml=new MyMouseListener();
   /**
    * Always this window; the inner classes read its position through it.
    */
   JWindow mainWindow;

  public TransparentWindow (){
      try {
          addMouseListener(mml);
          addMouseMotionListener(mmml);
          setLayout(null);
          mainWindow=this;
        } catch (Exception e) {
          JOptionPane.showMessageDialog(null,"Window Failed to Open");
        }
  }

  public void paint(Graphics g){
       super.paint(g);
       PaintChildren();
  }

  /**
   * The shared listeners are added so that dragging this component also drags the window; with a
   * null layout, the component needs its own bounds.
   */
  public void Add(Component c){
      c.setVisible(true);
      c.addMouseListener(mml);
      c.addMouseMotionListener(mmml);
      mainWindow.add(c);
  }

  public void Add(Component c, int xpos, int ypos){
      // The new child window stays where Child parks it until the next PaintChildren.
      children.add(new Child(c, xpos, ypos));
  }

  public void AdjustPosition(Point newPoint){
      // The event point is relative to the listened component, which moves with the window, so the
      // delta stays correct: pressed at (10,10) and dragged to (15,12), the window moves 5 right
      // and 2 down.
      setLocation(getX() + newPoint.x - dragPoint.x, getY() + newPoint.y - dragPoint.y);
      PaintChildren();
  }

  public void PaintChildren(){
      for (int ct=0;ct<children.size();ct++){
          ((Child) children.get(ct)).Repaint();
      }
  }

  class MyMouseMotionListener implements MouseMotionListener{
        public void mouseDragged(MouseEvent e){
            AdjustPosition(e.getPoint());
        }

        public void mouseMoved(MouseEvent e) {
        }
    }

    class MyMouseListener implements MouseListener{
        public void mouseClicked(MouseEvent e){}

        public void mousePressed(MouseEvent e){
            dragPoint=e.getPoint();
        }

        public void mouseReleased(MouseEvent e){}
        
        public void mouseEntered(MouseEvent e){}
        
        public void mouseExited(MouseEvent e){}
    }

  class Child{
      Component comp;
      int x;
      int y;
      JWindow wdw;
      public Child(Component c, int xpos, int ypos){
          comp=c;
          x=xpos;
          y=ypos;
          wdw=new JWindow();
          // The window takes the component's size at this moment; later resizes are not followed.
          wdw.setSize(c.getWidth(),c.getHeight());
          wdw.add(comp);
          wdw.addMouseListener(mml);
          wdw.addMouseMotionListener(mmml);
          // The window is parked at (32000,32000) until Repaint moves it.
          wdw.setLocation(32000,32000);
          wdw.setVisible(true);
      }

      public void Repaint(){
          // The child is placed x, y from the main window's top-left and raised above it.
          wdw.setLocation(mainWindow.getX()+x,mainWindow.getY()+y);
          wdw.toFront();
      }
  }
}
