/*
 * Draws a JButton as a solid circle of one colour with no border, and shows a message dialog
 * naming the button's text when it is clicked. The hit test in contains matches the ellipse that
 * fills the component, so clicks in the corners miss it.
 */
package GUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class RoundButton extends JButton{
    String label;
    Color col;
    int diameter;
    Shape shape;
    /**
     * Sets the circle's colour and the diameter it is drawn at; the component's size is set
     * elsewhere.
     */
    public RoundButton(String label, Color col, int dia) {
        super(label);
        this.label = label;
        this.col = col;
        this.diameter = dia;
        setFocusable(false);
        setOpaque(false);
        setContentAreaFilled(true);
    }
    
    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(col);
        g2.fillOval(0, 0, diameter-1, diameter-1);
        g2.dispose();
    }
    public void mouseClicked() {
        JOptionPane.showMessageDialog(null, String.format("%s button has been clicked", this.getText()));
    }
    
    @Override
    protected void processMouseEvent(MouseEvent me) {
        if (me.getID() == MouseEvent.MOUSE_CLICKED) {
            mouseClicked();
        }
    }
    @Override
    protected void paintBorder(Graphics g) {
        
    }
    @Override
    public boolean contains(int x, int y) {
        // The ellipse is rebuilt whenever its bounds differ from the component's bounds; it is
        // placed at (0,0) in the button's own coordinates.
        if (shape == null || !shape.getBounds().equals(getBounds())) {
            shape =  new Ellipse2D.Float(0, 0, getWidth(), getHeight());
        }
        return shape.contains(x, y);
    }
}
