import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Image of one window edge, loaded by file path relative to the working directory. It has no mouse
 * listener, so clicks on the edges still reach Engine's window listener.
 */
public class Borderi extends JLabel {

	private static final long serialVersionUID = 1L;

	/**
	 * No classpath lookup, so an image packed inside a jar is not found by this path.
	 */
	public Borderi(String file){
		super(new ImageIcon(file));
	}

}
