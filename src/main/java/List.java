/*
 * Shows a task manager: a list of names and a list of priorities fed from the two shared queues,
 * plus New Task and Kill Task buttons. A static rotation value picks the queue that currently
 * holds the tasks. list() copies that queue into the other, drains it in priority order into the
 * two list models and flips rotation, so afterwards the tasks sit in the queue rotation now names.
 * Kill Task and Create Task change that queue and call update(), which rebuilds the lists and
 * flips again. New Task opens an internal frame with a name field and a priority slider.
 */
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.PriorityQueue;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import net.miginfocom.swing.MigLayout;

public class List extends JPanel implements MouseListener, ChangeListener {
	private static final long serialVersionUID = 1L;
	private JPanel pList;
	private JPanel pPriority;
	private JButton newTask;
	private JButton kill;
	private JList plist;
	private JList nlist;
	private DefaultListModel lm;
	private DefaultListModel pm;
	private TitledBorder tskn;
	private TitledBorder tskp;
	private Color inactive;
	private Color active;
	private javax.swing.border.Border blackline;
	private PriorityQueue<Application> taskList1;
	private PriorityQueue<Application> taskList2;
	private int h;
	private int w;
	private int tasksize;
	private int priorityval;
	private JSlider ppicker;
	private JDesktopPane d;
	private JInternalFrame f;
	private JButton create;
	private JTextField text;
	/**
	 * Static, so every List built over the same queues continues one alternation: 1 means
	 * taskList1 holds the tasks, 2 means taskList2.
	 */
	private static int rotation = 1;

	public List(JDesktopPane d, PriorityQueue<Application> t1, PriorityQueue<Application> t2) {
		this.d=d;
		this.taskList1=t1;
		this.taskList2=t2;
		text = new JTextField();
		pList = new JPanel();
		pList.setBackground(Color.white);
		pList.addMouseListener(this);
		this.inactive = new Color(94, 108, 67);
		this.active = new Color(150, 174, 108);
		this.blackline = BorderFactory.createLineBorder(Color.black);
		pPriority = new JPanel();
		newTask = new JButton("New Task");
		kill = new JButton("Kill Task");
		kill.addMouseListener(this);
		newTask.addMouseListener(this);
		lm = new DefaultListModel();
		pm = new DefaultListModel();
		// list() must run before the size and button checks below, since it sets tasksize, w and
		// h.
		list();
		priority();
		setBackground(Color.white);
		setLayout(new MigLayout());
		add(pList, "width 110, cell 0 0");
		add(pPriority, "width 85, cell 1 0, wrap");
		// New Task is shown only while there are at most 9 tasks, so tasks can be added until
		// there are 10.
		if(tasksize<=9)
			add(newTask, "gaptop 20");
		add(kill, "");
		setSize(w, h);
		setVisible(true);
	}

	public void list() {
		tskn = BorderFactory.createTitledBorder(blackline, "Task Name");
		tskn.setTitleJustification(TitledBorder.CENTER);
		lm.clear();
		pm.clear();
		if(rotation==1)
		{
			// The copy must come before the drain, or the drained tasks would be lost; remove()
			// yields them lowest priority number first, so both models list them in that order.
			taskList2.addAll(taskList1);
			tasksize = taskList2.size(); 
			while (taskList1.size()>0) {
				Application application = taskList1.remove();
				lm.addElement(application.getName());
				pm.addElement(application.getPriority());
			}
			rotation=2;
		}
		else if(rotation==2)
		{
			taskList1.addAll(taskList2);
			tasksize = taskList1.size(); 
			while (taskList2.size()>0) {
				Application application = taskList2.remove();
				lm.addElement(application.getName());
				pm.addElement(application.getPriority());
			}
			rotation=1;
		}
		nlist = new JList(lm);
		h = 300;
		w = 205;
		nlist.setSize(w, h);
		nlist.setVisible(true);
		pList.add(nlist);
		pList.setBorder(tskn);
		pList.setVisible(true);


	}

	public void priority() {
		tskp = BorderFactory.createTitledBorder(blackline, "Priority");
		tskp.setTitleJustification(TitledBorder.CENTER);
		plist = new JList(pm);
		plist.setVisible(true);
		pPriority.setBackground(Color.white);
		pPriority.add(plist);
		pPriority.setBorder(tskp);
		pPriority.setVisible(true);

	}

	/**
	 * The title colours are put into UIManager before the UI is installed, so the new title pane
	 * uses them; they stay there for frames made later.
	 */
	public JInternalFrame newtaskwindow() {
		JInternalFrame f = new JInternalFrame();
		f.setBorder(BorderFactory.createLineBorder(Color.black));
		UIManager.put("InternalFrame.activeTitleBackground",
				new ColorUIResource(active));
		UIManager.put("InternalFrame.inactiveTitleBackground",
				new ColorUIResource(inactive));
		BasicInternalFrameUI ui = new BasicInternalFrameUI(f);
		f.setUI(ui);
		f.setSize(220, 150);
		f.setLocation(210, 100);
		f.setClosable(true);
		f.setResizable(true);
		f.setIconifiable(true);
		f.setTitle("New Task");
		f.add(nPanel());
		f.setVisible(true);
		return f;
	}

	public JPanel nPanel() {
		JPanel p = new JPanel();
		p.setBackground(Color.white);
		JLabel name = new JLabel("Task Name: ");

		// Each call makes a new slider and overwrites ppicker; the Create Task button keeps its
		// own slider as a client property, so it reads the right one.
		ppicker = new JSlider(JSlider.HORIZONTAL, 1, 100, 1);
		priorityval = 0;
		// text is one field shared by every New Task window; adding it to this panel takes it out
		// of any earlier window's panel.
		text.setSize(100, 20);
		text.setVisible(true);

		JLabel plabel = new JLabel("Pick Priority of Task, 1 is Greatest");
		ppicker.setPaintLabels(true);
		ppicker.setPaintTicks(true);
		ppicker.setPaintTrack(true);
		ppicker.addChangeListener(this);
		ppicker.setMajorTickSpacing(10);
		ppicker.setMinorTickSpacing(1);
		ppicker.setVisible(true);
		create = new JButton("Create Task");
		create.putClientProperty(JSlider.class, ppicker);
		create.addMouseListener(this);
		p.setLayout(new MigLayout());
		p.add(name, "cell 0 0");
		p.add(text, "width 100, cell 1 0");
		p.add(plabel, "span 2, cell 0 1");
		p.add(ppicker, "span 2, cell 0 2");
		p.add(create, "gapleft 50, span 2, cell 0 3");
		p.setVisible(true);
		return p;
	}

	/**
	 * Removes and re-adds the panels and buttons in the constructor's order, so the MigLayout
	 * cells match; list() here also flips rotation again.
	 */
	public void update() {
		pList.remove(nlist);
		pPriority.remove(plist);
		pList.validate();
		pPriority.validate();
		remove(kill);
		remove(newTask);
		remove(pList);
		remove(pPriority);
		revalidate();
		repaint();
		list();
		priority();
		add(pList, "width 110, cell 0 0");
		add(pPriority, "width 85, cell 1 0, wrap");
		if(tasksize<=9)
			add(newTask, "gaptop 20");
		add(kill, "");
		repaint();
		revalidate();
		d.repaint();
	}

	/**
	 * Clicks on the names panel also arrive here and match no branch.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getSource() == newTask) {
			f = newtaskwindow();
			d.add(f);
			d.validate();
			try {
				f.setSelected(true);
			} catch (PropertyVetoException e1) {
				e1.printStackTrace();
			}
		} else if (e.getSource() == kill) {
			// poll takes the head of the queue now holding the tasks, the lowest priority number;
			// on an empty queue it returns null and nothing is removed.
			if(rotation==1)
				taskList1.poll();
			else if(rotation==2)
				taskList2.poll();
			update();
		}
		else if(e.getSource() instanceof JButton)
		{
			// Any other button is the Create Task of one of this list's New Task windows; its own
			// slider gives the priority, and an untouched slider stands at 1.
			priorityval = ((JSlider) ((JButton) e.getSource()).getClientProperty(JSlider.class)).getValue();
			if(priorityval==0)
				priorityval=1;
			// The name comes from the shared text field as typed, empty text included.
			Application app = new Application(text.getText(),priorityval);
			if(rotation==1)
				taskList1.add(app);
			else if(rotation==2)
				taskList2.add(app);
			update();
			// Closes the New Task window whose Create Task was pressed.
			((JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, (JButton) e.getSource())).dispose();
		}
	}

	public void mouseEntered(MouseEvent arg0) {

	}

	public void mouseExited(MouseEvent arg0) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent arg0) {

	}

	public void stateChanged(ChangeEvent e) {
		// Only the newest slider is watched; Create Task reads its own slider again on click, so
		// this value is replaced before use.
		if (e.getSource() == ppicker)
			priorityval = ppicker.getValue();
	}
}
