/*
 * Moves the offset in an ActionDate in a straight line from a start vector to an end vector. By
 * gives a fixed offset that is the caller's own vector.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Vector2;

public class Move extends Action{
	Vector2 d_start;
	Vector2 d_end;
	
	
	public Move(){
		d_actionVal = new ActionDate();
		d_tag = ACTION_MOVE;
		d_duration = d_delay = 0;
		d_actionVal.d_move = new Vector2();
		
	}
	
	public static  Move To(Vector2 from,Vector2 to,int duration,int delay){
		Move m = new Move();
		m.d_start = from;
		m.d_end = to;
		m.d_delay = delay;
		m.d_duration = duration;
		return m;
	}
	
	public static Move To(float startX,float startY,float endX,float endY,int duration,int delay){
		Move m = new Move();
		m.d_start = new Vector2(startX,startY);
		m.d_end = new Vector2(endX,endY);
		m.d_delay = delay;
		m.d_duration = duration;
		return m;
	}
	
	public static  Move By(Vector2 pos){
		Move m = new Move();
		// Start and end share one object, which countDate treats as constant.
		m.d_start = m.d_end = pos;
		m.d_actionVal.d_move  = pos;
		return m;
	}
	
	public static  Move By(float x ,float y){
		Move m = new Move();
		m.d_start = m.d_end = new Vector2(x ,y);
		m.d_actionVal.d_move = m.d_start;
		return m;
	}
	
	public  ActionDate countDate(int currTime){
		if(d_end == d_start)
			return d_actionVal;
		
		// A zero duration jumps straight to the end value instead of dividing by zero. For
		// example, (0,0) to (100,50) over 200 at time 50 gives (25,12.5).
		float ratio = d_duration == 0 ? 1 : (float)currTime / d_duration;
		d_actionVal.d_move.setXY(d_start.getX() + (d_end.getX()-d_start.getX()) * ratio, d_start.getY()+(d_end.getY() - d_start.getY()) * ratio);
		return d_actionVal;
	}
	

}
