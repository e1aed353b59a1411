/*
 * Loads animated.gif once and returns the same ImageIcon, which Engine uses for the splash label.
 */
import java.awt.Component;

import javax.swing.ImageIcon;

public class startup extends Component{

	private static final long serialVersionUID = 1L;
	private ImageIcon icon;
	
	public startup(){
		this.icon=new ImageIcon("animated.gif");
	}
	
	public ImageIcon start(){
		return icon;
	}
	
}
