/**
 * Holds one task's name, priority and duration; setPriority turns any negative priority into 0,
 * while the constructor stores the given priority unchanged and leaves duration null.
 */
public class Application {

	private String name;
	private Integer priority;
	private Integer duration;
	
	public Application(String n, Integer p){
		this.name = n;
		this.priority = p;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setName(String n){
		this.name=n;
	}
	
	public Integer getPriority(){
		return this.priority;
	}
	
	public void setPriority(Integer p){
		if(p<0)
			p=0;
		this.priority=p;
	}
	
	public void setDuration(int s){
		this.duration=s;
	}
	
	public Integer getDuration(){
		return duration;
	}
}
