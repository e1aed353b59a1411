/*
 * Starts the program: creates two priority queues sharing PriorityComparator, seeds the first with
 * three applications and builds the undecorated MigLayout window with its four border panels. A
 * splash label holding the startup image fills the centre while the cb.wav Speaker runs; after the
 * wait loop the label gives way to the Desktop pane, that Speaker is stopped and the tada.wav one
 * is started. Clicks on the window reset the Desktop's press count and can close the program.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.PriorityQueue;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import net.miginfocom.swing.MigLayout;

public class Engine implements MouseListener, ActionListener {

	private int delay = 1000;
	private JFrame window;
	private Desktop d;
	private startup s;
	private Border border;
	private JLabel start;
	private Speaker startup;
private Speaker tada;
	
	private PriorityQueue<Application> taskList1;
	private PriorityQueue<Application> taskList2;

	public void start() {
		// 1000 is only the initial capacity; the comparator makes removal hand out the lowest
		// priority number first.
		taskList1 = new PriorityQueue<Application>(1000, new PriorityComparator());
		taskList2 = new PriorityQueue<Application>(1000, new PriorityComparator());
		
		// With these values a task list shows Firefox (1), Notepad (5), Solitaire (10) in that
		// order.
		Application app1 = new Application("Solitaire", 10);
		Application app2 = new Application("Notepad", 5);
		Application app3 = new Application("Firefox", 1);
		
		taskList1.add(app1);
		taskList1.add(app2);
		taskList1.add(app3);
		
		border = new Border();
		d = new Desktop(taskList1, taskList2);
		s = new startup();
		startup = new Speaker("cb.wav",true);
		tada = new Speaker("tada.wav",false);
		startup.start();
		window = window();
		
		window.add(border.north(), "north");
		window.add(border.south(), "dock south");
		window.add(border.east(), "dock east, width 8");
		window.add(border.west(), "dock west, width 8");

		start = new JLabel(s.start());
		window.getContentPane().add(start, "dock center");
		window.setVisible(true);

		// Keeps the splash label up until startup.getLongFramePosition() reaches 646657, blocking
		// the calling thread; each pass also starts a Timer whose ticks reach the empty
		// actionPerformed.
		do
			new Timer(delay, this).start();
		while (startup.getLongFramePosition() < 646657);
				
		window.remove(start);
				
		window.add(d.desktop(), "dock center");
		window.repaint();
		window.validate();
		startup.stop();
tada.start();
	}

	public JFrame window() {
		window = new JFrame();
		window.setSize(738, 448);
		window.setLocationRelativeTo(null);
		window.setUndecorated(true);
		window.setLayout(new MigLayout());
		window.addMouseListener(this);
		return window;
	}

	public void actionPerformed(ActionEvent e) {
	}

	public void mouseClicked(MouseEvent arg0) {
		// Any click on the window first cancels a half-finished double press on the Desktop icon.
		// The close area spans x 718 to 732 and y 7 to 22, which is 6 to 20 pixels in from the
		// right edge of the 738-pixel-wide window.
		d.seti(0);
		// Exits the program when the user clicks the 'x' Button
		if (arg0.getX() <= 732 && arg0.getX() >= 718 && arg0.getY() <= 22
				&& arg0.getY() >= 7)
			System.exit(0);
	}

	public void mouseEntered(MouseEvent arg0) {

	}

	public void mouseExited(MouseEvent arg0) {

	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent arg0) {

	}

}
