/*
 * PriorityComparator orders applications by ascending priority number and returns 0 for equal
 * numbers; setPriority stores a negative number as 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest {

	@Test
	public void comparatorPutsLowerNumberFirstAndOthersAtMinusOne() {
		PriorityComparator c = new PriorityComparator();
		Application one = new Application("Firefox", 1);
		Application ten = new Application("Solitaire", 10);
		assertTrue(c.compare(one, ten) < 0);
		assertTrue(c.compare(ten, one) > 0);
		assertEquals(0, c.compare(one, new Application("Notepad", 1)));
		// A non-Application on either side gives -1.
		assertEquals(-1, c.compare(one, "Notepad"));
		assertEquals(-1, c.compare("Notepad", one));
	}

	@Test
	public void setPriorityStoresNegativeAsZero() {
		Application a = new Application("Notepad", 5);
		a.setPriority(-3);
		assertEquals(Integer.valueOf(0), a.getPriority());
	}
}
