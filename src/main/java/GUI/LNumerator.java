/*
 * Builds an up/down counter: an arrow button on top and one below, each depth/3 high, with a
 * centred label between them that starts at "1". The two listeners receive the clicks. This panel
 * does not change the label itself.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LNumerator extends JPanel
{
	JButton northButton, southButton;
	public JLabel jl;
	
	public LNumerator(int xpos, int ypos, int width, int depth, ActionListener upAl, ActionListener downAl)
	{
		// A null parent is passed, so the buttons are added to this panel's BorderLayout further
		// down. For a depth of 60, each button is 20 high and the label gets the rest.
		northButton=GUI_2.AddArrowButton(null,SwingConstants.NORTH,0,0,width,depth/3,"");
		northButton.addActionListener(upAl);
		southButton=GUI_2.AddArrowButton(null,SwingConstants.SOUTH,0,0,width,depth/3,"");
		southButton.addActionListener(downAl);
		jl=new JLabel("1");
		jl.setHorizontalAlignment(SwingConstants.CENTER);
		// The bounds only have effect in a null-layout parent.
		setBounds(xpos,ypos,width,depth);
		setPreferredSize(new Dimension(width,depth));
			
		setLayout(new BorderLayout());
		add(northButton,BorderLayout.NORTH);
		add(jl,BorderLayout.CENTER);
		add(southButton,BorderLayout.SOUTH);
	}

}
