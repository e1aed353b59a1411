/*
 * Provides the Program Manager internal frame: a white panel with a task-manager icon that swaps
 * to a highlighted twin on hover. Two presses on the highlighted icon open the Task Manager, a
 * single internal frame tm kept for the life of this frame. Each opening fills tm with a fresh
 * List over the shared queues, sizes tm to that List and puts it back on the desktop at a new
 * offset. The press count n is reset to 0 after each opening.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.PriorityQueue;

import javax.swing.BorderFactory;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Programs extends JInternalFrame implements MouseListener {

	private static final long serialVersionUID = 1L;

	private JPanel content;

	private Component taskmanager;

	private Color inactive;
	private Color active;

	private Iconsi tskmngr = new Iconsi("taskmanager.png");

	private Iconsi tskmngrs = new Iconsi("taskmanagerselected.png");

	private JDesktopPane D;
	private JInternalFrame frame;
	private int i;
	private int n = 0;
	/**
	 * Created once and reused; each taskManager call clears its content and gives it a new List.
	 */
	private JInternalFrame tm;
	private PriorityQueue<Application> taskList1;
	private PriorityQueue<Application> taskList2;
	/**
	 * xoff starts at 0 and both offsets grow by 10 on every press, so with two presses per opening
	 * the first Task Manager sits at (20,20) and the next at (40,40).
	 */
	private int xoff;
	private int yoff=0;

	public Programs(JDesktopPane desktop, PriorityQueue<Application> t1, PriorityQueue<Application> t2) {
		this.taskList1=t1;
		this.taskList2=t2;
		D = desktop;
		tm = new JInternalFrame();

		inactive = new Color(94, 108, 67);
		active = new Color(150, 174, 108);

		setTitle("Program Manager");
		setSize(400, 200);
		setAutoscrolls(true);
		setClosable(true);
		setResizable(true);
		setDoubleBuffered(true);
		setIconifiable(true);
		setBorder(BorderFactory.createLineBorder(Color.black));
		taskmanager = Content();
		add(taskmanager);
		setMaximizable(true);
		// Set before the UI is installed, so the title pane takes these colours.
		UIManager.put("InternalFrame.activeTitleBackground",
				new ColorUIResource(active));
		UIManager.put("InternalFrame.inactiveTitleBackground",
				new ColorUIResource(inactive));
		BasicInternalFrameUI ui = new BasicInternalFrameUI(this);
		this.setUI(ui);

		this.setVisible(true);
	}

	public Component Content() {

		content = new JPanel();
		content.setLayout(null);

		// The icon, tskmngr, is placed at a fixed offset from the panel's
		// insets, near the top left corner
		Insets insets = content.getInsets();

		Dimension size = tskmngr.getPreferredSize();
		tskmngr.setBounds(25 + insets.left, 10 + insets.top, size.width,
				size.height);
		tskmngr.addMouseListener(this);
		tskmngrs.addMouseListener(this);
		// The highlighted icon shares the plain icon's bounds, including its size, so swapping
		// does not shift it.
		tskmngrs.setBounds(25 + insets.left, 10 + insets.top, size.width,
				size.height);

		// Background color the program manager is white
		content.setBackground(Color.white);

		// The above icon, tskmngr, is added to the panel.
		content.add(tskmngr);
		content.setSize(400, 400);
		content.setVisible(true);

		return content;
	}

	/**
	 * Replaces tm's List with a fresh one and sizes tm to it, 205 by 300 as set by List.
	 */
	public JInternalFrame taskManager(int xoff, int yoff) {
		// Because List's rotation is static, building this List moves the tasks into the other
		// queue again.
		List l = new List(D, taskList1, taskList2);
		inactive = new Color(94, 108, 67);
		active = new Color(150, 174, 108);

		tm.setTitle("Task Manager");
		tm.setSize(l.getSize());
		tm.setAutoscrolls(true);
		tm.setClosable(true);
		tm.setDoubleBuffered(true);
		tm.setIconifiable(true);
		tm.setLocation(xoff, yoff);
		tm.setBackground(Color.white);
		// Clearing first keeps only the new List in the content pane.
		tm.getContentPane().removeAll();
		tm.add(l);
		tm.setBorder(BorderFactory.createLineBorder(Color.black));

		UIManager.put("InternalFrame.activeTitleBackground",
				new ColorUIResource(active));
		UIManager.put("InternalFrame.inactiveTitleBackground",
				new ColorUIResource(inactive));
		BasicInternalFrameUI ui = new BasicInternalFrameUI(tm);
		tm.setUI(ui);
		tm.setVisible(true);
		return tm;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
		if (e.getSource() == tskmngr) {
			content.remove(tskmngr);
			content.repaint();
			content.revalidate();
			content.add(tskmngrs);
			content.repaint();
			content.revalidate();
		}
	}

	public void mouseExited(MouseEvent e) {
		// After one press n is 1, so the highlight stays until the second press.
		if (e.getSource() == tskmngrs && (n == 2 || n == 0)) {
			content.remove(tskmngrs);
			content.add(tskmngr);
			content.repaint();
			content.revalidate();
		}
	}

	public void mousePressed(MouseEvent e) {
		if (e.getSource() == tskmngrs) {
			xoff +=10;
			yoff +=10;
			n++;
			if (n == 2) {
				frame = taskManager(xoff, yoff);
				try {
					// tm may already be on the desktop from an earlier opening; any exception from
					// this removal is ignored, and tm is then added back with its new List and
					// place.
					D.remove(frame);
					D.validate();
				} catch (Exception e1) {
				}
				D.add(frame);
				D.validate();
				try {
					frame.setSelected(true);
				} catch (PropertyVetoException e1) {
					e1.printStackTrace();
				}
				n = 0;
			}
		}
	}

	public void mouseReleased(MouseEvent arg0) {
	}
}
