import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Icon component of the desktop and the Program Manager; loads its image by file path, relative
 * to the working directory.
 */
public class Iconsi extends JLabel {

	private static final long serialVersionUID = 1L;

	/**
	 * No listener is added here; whoever places the icon attaches its own mouse handling.
	 */
	public Iconsi(String file){
		super(new ImageIcon(file));
	}

}
