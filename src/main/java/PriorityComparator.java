/*
 * Orders Applications by ascending priority number, so priority 1 leaves a queue first; any other
 * pair compares as -1.
 */
import java.util.Comparator;

public class PriorityComparator implements Comparator<Object> {
	
	public int compare(Object o1, Object o2){
		int comparison = -1;
		
		if(o1 instanceof Application && o2 instanceof Application){
			Application a1 = (Application) o1;
			Application a2 = (Application) o2;
			comparison = a1.getPriority().compareTo(a2.getPriority());
		}
		
		return comparison;
	}
}
