/*
 * Password entry with a right-aligned label of fixed width on the left and a field that fills the
 * rest of the panel width.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class LPasswordField extends JPanel
{
	/**
	 * labelWidth, textWidth and depth are not set by the constructor.
	 */
	public JPasswordField jtf;
	public JLabel jl;
	public int labelWidth, textWidth, depth;

	public LPasswordField(String label, int labelWidth, String text, int h, KeyListener kl)
	{
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(0,h));
		
		// The two trailing spaces inside the HTML keep the label text clear of the field.
		jl=new JLabel("<html>"+label+"  </html>",SwingConstants.RIGHT);
		jtf=new JPasswordField(text);
		jl.setPreferredSize(new Dimension(labelWidth,h));
		// Selecting everything on focus means typing replaces the existing password.
		jtf.addFocusListener(new FocusListener(){
			public void focusGained(FocusEvent fe)
			{
				jtf.selectAll();
			}
			public void focusLost(FocusEvent fe)
			{;}
		});
		if(kl!=null)jtf.addKeyListener(kl);
			
		Box box=Box.createHorizontalBox();			
		box.add(jl);
		box.add(Box.createHorizontalStrut(5));
		add(box,BorderLayout.WEST);
		
		add(jtf,BorderLayout.CENTER);
	}
}
