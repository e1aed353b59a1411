/*
 * Builds a Desktop over two empty priority queues before each test, then drives it by dispatching
 * synthetic mouse events straight to its icons and buttons. The helpers chain together: send and
 * click deliver events, find walks the component tree for the target, frames and last pick
 * internal frames by title, and openProgramManager, openTaskManager and createTask replay the
 * pointer steps a user would take. Results are read back from the list columns and from the queues
 * themselves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.PriorityQueue;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.Before;
import org.junit.Test;

/**
 * The desktop's jobs, from empty queues, with mouse events sent as a user's pointer would.
 */
public class DesktopTest {

	/**
	 * Both queues are given to Desktop, so the tests can check what it stores; the kill test
	 * accepts the task in either queue.
	 */
	private PriorityQueue<Application> t1, t2;
	private JDesktopPane pane;

	@Before
	public void emptyQueues() {
		// 1000 is only the initial capacity; recreating the queues for each test keeps tasks from
		// leaking between tests.
		t1 = new PriorityQueue<Application>(1000, new PriorityComparator());
		t2 = new PriorityQueue<Application>(1000, new PriorityComparator());
		pane = new Desktop(t1, t2).desktop();
	}

	/**
	 * Only direct children are searched and only the first Iconsi gets the event; with none,
	 * nothing is sent. The event has no modifiers, sits at (1,1) and has a click count of 1.
	 */
	static void send(Container parent, int id) {
		for (Component c : parent.getComponents())
			if (c instanceof Iconsi) {
				c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false));
				return;
			}
	}

	static void click(Container c, String text) {
		// The button must exist; find returns null otherwise and dispatchEvent then fails.
		Component b = find(c, AbstractButton.class, text);
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	/** The last component of the type under c; a button also by its text, where one is named. */
	static <T extends Component> T find(Container c, Class<T> type, String text) {
		T found = null;
		for (Component child : c.getComponents()) {
			// Each child is searched before being tested itself, so a matching child wins over its
			// own descendants, and a later child's match replaces any earlier one.
			T inner = child instanceof Container ? find((Container) child, type, text) : null;
			// A non-null text makes every match be cast to AbstractButton, so text may only be
			// given for button types.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
				inner = type.cast(child);
			found = inner != null ? inner : found;
		}
		return found;
	}

	static ArrayList<JInternalFrame> frames(JDesktopPane pane, String title) {
		ArrayList<JInternalFrame> frames = new ArrayList<JInternalFrame>();
		// Only the pane's direct children count, kept in component index order.
		for (Component c : pane.getComponents())
			if (c instanceof JInternalFrame && title.equals(((JInternalFrame) c).getTitle()))
				frames.add((JInternalFrame) c);
		return frames;
	}

	private JInternalFrame last(String title) {
		ArrayList<JInternalFrame> f = frames(pane, title);
		// Throws when no frame has the title.
		return f.get(f.size() - 1);
	}

	private Programs openProgramManager() {
		// Entering highlights the icon, the first press arms it and the second opens a Program
		// Manager.
		send(pane, MouseEvent.MOUSE_ENTERED);
		send(pane, MouseEvent.MOUSE_PRESSED);
		send(pane, MouseEvent.MOUSE_PRESSED);
		return (Programs) last("Program Manager");
	}

	private List openTaskManager(Programs pm, boolean leave) {
		// Component 0 of the content pane holds the Program Manager's icons.
		Container content = (Container) pm.getContentPane().getComponent(0);
		send(content, MouseEvent.MOUSE_ENTERED);
		send(content, MouseEvent.MOUSE_PRESSED);
		if (leave)
			send(content, MouseEvent.MOUSE_EXITED);
		send(content, MouseEvent.MOUSE_PRESSED);
		return find(last("Task Manager").getContentPane(), List.class, null);
	}

	private JInternalFrame createTask(List list, String name, int slider) {
		click(list, "New Task");
		JInternalFrame window = last("New Task");
		find(window, JTextField.class, null).setText(name);
		// With 0 the slider keeps its starting value, which the creation test expects to show as
		// priority 1.
		if (slider > 0)
			find(window, JSlider.class, null).setValue(slider);
		click(window, "Create Task");
		return window;
	}

	/** Column 0 (names) or 1 (priorities) of the list, as "a,b,c". */
	static String column(List list, int c) {
		// Component c of the list is a JPanel holding a JList; an empty model gives "".
		ListModel<?> m = find((JPanel) list.getComponent(c), JList.class, null).getModel();
		String s = "";
		for (int i = 0; i < m.getSize(); i++)
			s += (i > 0 ? "," : "") + m.getElementAt(i);
		return s;
	}

	@Test
	public void secondPressOnHighlightedIconOpensProgramManager() {
		Component plain = find(pane, Iconsi.class, null);
		send(pane, MouseEvent.MOUSE_ENTERED);
		Component highlighted = find(pane, Iconsi.class, null);
		// Entering swaps the plain icon for a different component.
		assertTrue(highlighted != plain);
		send(pane, MouseEvent.MOUSE_PRESSED);
		assertTrue(frames(pane, "Program Manager").isEmpty());
		send(pane, MouseEvent.MOUSE_PRESSED);
		// Each further Program Manager opens 10 pixels lower and further right.
		assertEquals(new Point(10, 10), frames(pane, "Program Manager").get(0).getLocation());
		assertEquals(new Point(20, 20), openProgramManager().getLocation());
	}

	@Test
	public void taskManagerListsTasksByPriority() {
		List first = openTaskManager(openProgramManager(), false);
		// Created as 1, 10, 5, the tasks must come back sorted as 1, 5, 10.
		createTask(first, "Firefox", 1);
		createTask(first, "Solitaire", 10);
		createTask(first, "Notepad", 5);
		// The pointer leaves the icon after the first press; the highlight stays for the second.
		List list = openTaskManager((Programs) frames(pane, "Program Manager").get(0), true);
		assertTrue(list != first);
		// A second Task Manager still has a single component in its content pane.
		assertEquals(1, last("Task Manager").getContentPane().getComponentCount());
		assertEquals("Firefox,Notepad,Solitaire", column(list, 0));
		assertEquals("1,5,10", column(list, 1));
	}

	@Test
	public void killTaskRemovesLowestNumber() {
		List list = openTaskManager(openProgramManager(), false);
		createTask(list, "Notepad", 5);
		createTask(list, "Firefox", 1);
		// Firefox holds the lowest number, 1, so it is the one removed.
		click(list, "Kill Task");
		assertEquals("Notepad", column(list, 0));
		assertEquals(1, t1.size() + t2.size());
		assertEquals("Notepad", (t1.isEmpty() ? t2 : t1).peek().getName());
	}

	@Test
	public void createTaskAddsInPlaceAndClosesWindow() {
		List list = openTaskManager(openProgramManager(), false);
		JInternalFrame window = createTask(list, "Paint", 10);
		assertTrue(window.isClosed());
		createTask(list, "Mail", 0);
		assertEquals("Mail,Paint", column(list, 0));
		assertEquals("1,10", column(list, 1));
		// Seven more tasks bring the count to nine; the button is still there.
		for (int i = 3; i <= 9; i++)
			createTask(list, "Task" + i, i);
		assertTrue(find(list, AbstractButton.class, "New Task") != null);
		// The tenth task fills the list and the New Task button goes away.
		createTask(list, "Task10", 10);
		assertEquals(10, column(list, 1).split(",").length);
		assertTrue(find(list, AbstractButton.class, "New Task") == null);
	}

	@Test
	public void createTaskInEarlierOfTwoWindowsUsesAndClosesThatWindow() {
		List list = openTaskManager(openProgramManager(), false);
		click(list, "New Task");
		JInternalFrame first = last("New Task");
		// setValue clamps to the slider's maximum, so reading back 20 needs a maximum of at least
		// 20.
		find(first, JSlider.class, null).setValue(20);
		click(list, "New Task");
		JInternalFrame second = last("New Task");
		find(second, JTextField.class, null).setText("Paint");
		click(first, "Create Task");
		assertTrue(first.isClosed());
		assertFalse(second.isClosed());
		assertEquals("Paint", column(list, 0));
		assertEquals("20", column(list, 1));
	}

	@Test
	public void taskManagersOfTwoProgramManagersListTheSameTasks() {
		List first = openTaskManager(openProgramManager(), false);
		createTask(first, "Paint", 3);
		createTask(first, "Mail", 2);
		List second = openTaskManager(openProgramManager(), false);
		// Mail, priority 2, comes before Paint, priority 3, and a later Task Manager shows the
		// same names.
		assertEquals("Mail,Paint", column(first, 0));
		assertEquals(column(first, 0), column(second, 0));
	}
}
