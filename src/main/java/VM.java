/**
 * Entry point: creates an Engine and runs its start sequence.
 */
public class VM {

	public static void main(String[] args){
		Engine e = new Engine();
		e.start();
	}
	
}
