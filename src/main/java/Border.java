/*
 * Builds the four edge panels of the undecorated main window, each wrapping one Borderi made from
 * an image file; every call creates a new panel and replaces the matching field.
 */
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class Border{
	
	/**
	 * This class creates the panels on every side of the 
	 * VM window.
	 */
	JPanel north, south, east, west;
	
	public JPanel north() {
		north = new JPanel();
		north.setOpaque(true);
		// The negative insets of 5 let the panel's content reach 5 pixels past each of its edges.
		north.setBorder(BorderFactory.createEmptyBorder(-5, -5, -5, -5));
		north.add(new Borderi("north.png"));
		return north;
	}

	public JPanel south() {
		south = new JPanel();
		south.setBorder(BorderFactory.createEmptyBorder(-5, -5, -5, -5));
		south.setOpaque(true);
		south.add(new Borderi("south.png"));
		south.setSize(400,20);
		return south;
	}

	public JPanel east() {
		east = new JPanel();
		east.setOpaque(true);
		east.setBorder(BorderFactory.createEmptyBorder(-10, -4, 0, -5));
		east.add(new Borderi("east.jpg"));
		return east;
	}

	public JPanel west() {
		west = new JPanel();
		west.setOpaque(true);
		west.setBorder(BorderFactory.createEmptyBorder(-10, -5, 0, -5));
		west.add(new Borderi("west.png"));
		return west;
	}
}
