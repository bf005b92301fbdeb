/*
 * Pairs a right-aligned label of fixed width with a text field, both created through GUI_2 helpers
 * with the same font height, in a panel of fixed height.
 */
package GUI;

import Common.Constants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LLabelledTextField extends JPanel
{
    public JLabel label;
    public JTextField textField;

    public LLabelledTextField(int labelWidth, int width, int height, String lbl, String text, int fontheight)
    {
        super(new BorderLayout());

        Font f=new Font(Constants.systemFontName,Font.PLAIN,fontheight);
        // A preferred width of 0 leaves the panel's width to its parent's layout, while height is
        // fixed.
        setPreferredSize(new Dimension(0,height));
        setFont(f);
        label=GUI_2.AddLabel(this,0,0,0,0,lbl,fontheight);
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setPreferredSize(new Dimension(labelWidth,0));
        // The label is moved to the west edge with width labelWidth, whatever AddLabel placed it
        // as.
        add(label,BorderLayout.WEST);
        textField=GUI_2.AddTextField(this,labelWidth,0,width-labelWidth,height,text,fontheight);
    }
}
