/*
 * Turns the rotation in an ActionDate in a straight line from one angle to another. By gives a
 * fixed angle.
 */
package com.dordezo.jjplane.action;

public class Rotate  extends Action{
	
	float d_start;
	float d_end;

	public Rotate(){
		d_actionVal = new ActionDate();
		d_tag = ACTION_ROTATE;
		d_duration = d_delay = 0;
		d_actionVal.d_rotate  = 0;
		
	}
	
	public static  Rotate To(float from,float to,int duration,int delay){
		Rotate r = new Rotate();
		r.d_start = from;
		r.d_end = to;
		r.d_actionVal.d_rotate = from;
		r.d_delay = delay;
		r.d_duration = duration;
		return r;
	}
	
	public static  Rotate By(float rotate){
		Rotate r = new Rotate();
		r.d_end = r.d_start = rotate;
		r.d_actionVal.d_rotate = rotate;
		return r;
	}
	
	public  ActionDate countDate(int currTime){
		// This compares float values, so To with equal angles returns the stored start angle.
		if(d_end == d_start)
			return d_actionVal;
		
		// For example, 0 to 90 over 300 at time 100 gives 30. A zero duration gives the end angle.
		float ratio = d_duration == 0 ? 1 : (float)currTime / d_duration;
		d_actionVal.d_rotate = d_start + (d_end - d_start) * ratio;
		return d_actionVal;
	}
}
