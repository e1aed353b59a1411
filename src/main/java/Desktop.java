/*
 * Provides the gray desktop pane shown after the splash. It holds a program-manager icon that is
 * swapped for its highlighted twin while the pointer is over it. Two presses on the highlighted
 * icon open a new Programs frame, which gets the two shared task queues; each frame sits 10 pixels
 * further down and right than the last. The press count in i can also be reset from outside
 * through seti.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.PriorityQueue;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class Desktop implements MouseListener{
	
	private JDesktopPane desktop;
	private Iconsi pManager, pManagerS;
	/**
	 * Presses on the highlighted icon since the last opening; reaching 2 opens a frame and sets it
	 * back to 0.
	 */
	private int i = 0;
	private int xoff  = 10;
	private int yoff = 10;
	private PriorityQueue<Application> taskList1;
	private PriorityQueue<Application> taskList2;
	
	public Desktop(PriorityQueue<Application> t1, PriorityQueue<Application> t2){
		this.taskList1=t1;
		this.taskList2=t2;
		desktop = new JDesktopPane();
		desktop.setLayout(null);
		desktop.setBackground(Color.GRAY);
		desktop.setSize(620, 480);
		desktop.setFocusable(true);
		Insets insets = desktop.getInsets();
		
		pManager = new Iconsi("pmanager.png");
		pManagerS = new Iconsi("pmanagerselected.png");
		pManagerS.addMouseListener(this);
		pManager.addMouseListener(this);
		// Place the icon at a fixed offset from the desktop's insets.
		Dimension size = pManager.getPreferredSize();
		Dimension size2 = pManagerS.getPreferredSize();
		pManager.setBounds(25 + insets.left, 280 + insets.top, size.width, size.height);
		// Both icons get the same position, so swapping them does not move the icon.
		pManagerS.setBounds(25 + insets.left, 280 + insets.top, size2.width, size2.height);

		// Add the icon to the desktop
		desktop.add(pManager);
		desktop.setVisible(true);
	}
	
	public JDesktopPane desktop(){
		return this.desktop;
	}

	public void mouseClicked(MouseEvent arg0) {
		
	}

	public void mouseEntered(MouseEvent e) {
		if(e.getSource() == pManager){
			desktop.remove(pManager);
			desktop.add(pManagerS);
			desktop.repaint();
			desktop.revalidate();
		}
	}

	public void mouseExited(MouseEvent e) {
		// After a single press i is 1, so the highlight stays until the second press or a seti
		// call.
		if(e.getSource()==pManagerS && (i==2 || i==0)){
			desktop.remove(pManagerS);
			desktop.add(pManager);
			desktop.repaint();
			desktop.revalidate();
		}
		
	}
	
	public void seti(int i)
	{
		this.i=i;
		if(pManagerS.isShowing())
		{
			desktop.remove(pManagerS);
			desktop.add(pManager);
			desktop.revalidate();
		}
	}

	public void mousePressed(MouseEvent e) {
		if(e.getSource()==pManagerS){
			i++;
			if(i==2)
			{
				JInternalFrame frame = CreateFrame();
				desktop.add(frame);
				try {
					frame.setSelected(true);
				} catch (PropertyVetoException e1) {
					e1.printStackTrace();
				}
				i=0;
			}

		}
	}

	public void mouseReleased(MouseEvent arg0) {
	}

	/**
	 * The first frame goes to (10,10), the next to (20,20), and so on.
	 */
	public JInternalFrame CreateFrame() {
		Programs pm = new Programs(desktop, taskList1, taskList2);
		pm.setLocation(xoff,yoff);
		xoff+=10;
		yoff+=10;
		pm.setVisible(true);
    	return pm;
    }
}
