import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.security.Permission;
import java.awt.event.MouseEvent;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start and the close area, in a real window (run under xvfb-run, with the stand-in sound
 * device of stubs/asound.conf).
 */
public class EngineTest {

	private static JFrame window;

	@BeforeClass
	public static void start() {
		// MouseEvent's class initialisation takes the AWT lock; done before the window shows, it
		// cannot deadlock with the toolkit thread handling the pointer's first crossing event.
		MouseEvent.getMouseModifiersText(0);
		// If several frames are showing, the last one in getFrames order is kept.
		new Engine().start();
		for (Frame f : Frame.getFrames())
			if (f.isShowing())
				window = (JFrame) f;
	}

	private static JDesktopPane desktop() {
		for (Component c : window.getContentPane().getComponents())
			if (c instanceof JDesktopPane)
				return (JDesktopPane) c;
		return null;
	}

	private static void click(int x, int y) {
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	@Test
	public void startShowsDesktopInUndecoratedWindow() {
		assertTrue(window.isUndecorated());
		// 738 by 448 is the whole window, edges included.
		assertEquals(738, window.getWidth());
		assertEquals(448, window.getHeight());
		assertNotNull(desktop());
		for (Component c : window.getContentPane().getComponents())
			assertFalse(c instanceof JLabel);
	}

	@Test
	public void clickOnCloseAreaEndsProgram() {
		JDesktopPane desktop = desktop();
		DesktopTest.send(desktop, MouseEvent.MOUSE_ENTERED);
		DesktopTest.send(desktop, MouseEvent.MOUSE_PRESSED);
		// -1 means exit was never called.
		final int[] status = { -1 };
		// An empty checkPermission lets every other action pass. checkExit records the status and
		// throws, so the JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int s) {
				status[0] = s;
				throw new SecurityException();
			}
		});
		try {
			// Just outside the close area: no exit, and the pending press is cancelled.
			click(717, 15);
			assertEquals(-1, status[0]);
			DesktopTest.send(desktop, MouseEvent.MOUSE_ENTERED);
			DesktopTest.send(desktop, MouseEvent.MOUSE_PRESSED);
			// The click outside reset the armed press, so this press counts as a first one again.
			assertTrue(DesktopTest.frames(desktop, "Program Manager").isEmpty());
			try {
				// The exit attempt surfaces as the SecurityException thrown by checkExit.
				click(725, 15);
			} catch (SecurityException e) {
			}
			assertEquals(0, status[0]);
		} finally {
			// Runs even when an assertion fails, so later tests can exit normally.
			System.setSecurityManager(null);
		}
	}
}
