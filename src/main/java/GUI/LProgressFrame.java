/*
 * Undecorated progress window in two layouts, both placed with absolute bounds. The int form has
 * two text rows over a bar and is centred on screen. The double form is a compact strip with a
 * small bar and two status tags, Check and Upload, that SetProgress(int, boolean) colours to show
 * the current phase.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class LProgressFrame extends JFrame
{
	public JProgressBar pb;
	public JLabel label1, label2, check, upload; 
	
	public LProgressFrame(int width)
	{
		setLayout(null);
		// Every component starts at x=25 with the given width, so the extra 50 gives 25-pixel
		// margins. Rows sit at y 5, 35 and 65 in a frame 90 high.
		setPreferredSize(new Dimension(width+50,90));
		
		label1=new JLabel("",SwingConstants.CENTER);
		label1.setBounds(25,5,width,25);
		add(label1);
		label2=new JLabel("",SwingConstants.CENTER);
		label2.setBounds(25,35,width,25);
		add(label2);
		// The bar's range is 0 to 100, so the values passed to SetProgress are percentages. The
		// bar's default model clamps anything outside that range.
		pb=new JProgressBar(0,100);
		pb.setBounds(25,65,width,20);
		pb.setBackground(Color.blue);
		pb.setForeground(Color.red);
		add(pb);
		setUndecorated(true);
		pack();
		// Called after pack, so the frame is centred at its packed size.
		setLocationRelativeTo(null);
	}
	
	/**
	 * For w=400, label1 spans x 2 to 310, Check 313 to 353, Upload 358 to 398, and the bar is 200
	 * wide starting at x 100. No location is set, so the frame opens at the default position.
	 */
	public LProgressFrame(double width)
	{
		int w=(int)width;
		Font f=new Font("Arial",Font.PLAIN,8);
		setLayout(null);
		setPreferredSize(new Dimension(w,36));
		
		label1=new JLabel("",SwingConstants.CENTER);
		label1.setFont(f);
		label1.setBounds(2,2,w-92,10);
		label1.setBackground(Color.yellow);
		label1.setForeground(Color.BLUE);
		add(label1);
		pb=new JProgressBar(0,100);
		pb.setBounds(w/4,14,w/2,10);
		pb.setBackground(Color.blue);
		pb.setForeground(Color.green);
		add(pb);
		
		check=new JLabel("Check");
		check.setBounds(w-87,2,40,10);
		check.setBackground(Color.red);
		check.setOpaque(true);
		check.setFont(f);
		add(check);
		upload=new JLabel("Upload");
		upload.setBounds(w-42,2,40,10);
		upload.setBackground(Color.red);
		upload.setOpaque(true);
		upload.setFont(f);
		add(upload);
		
		setUndecorated(true);
		pack();
	}
	
	/**
	 * Needs the double constructor, the only one that creates check and upload. With update false,
	 * Check is green and Upload red; with true, the colours swap.
	 */
	public void SetProgress(int perc, boolean update)
	{
		pb.setValue(perc);
		if(!update)
		{
			check.setBackground(Color.green);
			upload.setBackground(Color.red);
		}
		else
		{
			upload.setBackground(Color.green);
			check.setBackground(Color.red);
		}
	}
	
	public void SetProgress(int perc)
	{
		pb.setValue(perc);
	}
	
	public void SetText(String text)
	{
		label1.setText(text);
	}
	
	/**
	 * label2 is created only by the int constructor. Values of which other than 1 and 2 are
	 * ignored.
	 */
	public void SetText(int which, String text)
	{
		switch(which)
		{
			case 1:
				label1.setText(text);
				break;
			case 2:
				label2.setText(text);
				break;
			default:
				break;
		}
	}
}
