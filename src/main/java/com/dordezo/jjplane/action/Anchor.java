/*
 * Moves the anchor in an ActionDate in a straight line from a start vector to an end vector over a
 * duration. By instead gives a fixed anchor with no timing.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Vector2;

public class Anchor  extends Action{
	Vector2 d_start;
	Vector2 d_end;

	public Anchor(){
		d_actionVal = new ActionDate();
		d_tag = ACTION_ANCHOR;
		d_duration = d_delay = 0;
		// Each Anchor owns this output vector and countDate mutates it in place. By swaps it for
		// the caller's vector.
		d_actionVal.d_anchor = new Vector2();
		
	}
	
	public static  Anchor To(Vector2 from,Vector2 to,int duration,int delay){
		Anchor a = new Anchor();
		a.d_start = from;
		a.d_end = to;
		a.d_delay = delay;
		a.d_duration = duration;
		return a;
	}
	
	public static Anchor To(float startX,float startY,float endX,float endY,int duration,int delay){
		Anchor a = new Anchor();
		a.d_start = new Vector2(startX,startY);
		a.d_end = new Vector2(endX,endY);
		a.d_delay = delay;
		a.d_duration = duration;
		return a;
	}
	
	public static  Anchor By(Vector2 anchor){
		Anchor a = new Anchor();
		a.d_start = a.d_end = anchor;
		a.d_actionVal.d_anchor  = anchor;
		return a;
	}
	
	public static  Anchor By(float anchorX ,float anchorY){
		Anchor a = new Anchor();
		a.d_start = a.d_end = new Vector2(anchorX ,anchorY);
		a.d_actionVal.d_anchor = a.d_start;
		return a;
	}
	
	public  ActionDate countDate(int currTime){
		// Compares references: By sets start and end to one object. Two equal but distinct vectors
		// from To still interpolate.
		if(d_end == d_start)
			return d_actionVal;
		
		// ComboAction clamps the time to 0..d_duration, so the ratio runs from 0 to 1. For
		// example, (0,0) to (10,20) over 100 at time 25 gives (2.5,5).
		float ratio = (float)currTime / d_duration;
		d_actionVal.d_anchor.setXY(d_start.getX() + (d_end.getX()-d_start.getX()) * ratio, d_start.getY()+(d_end.getY() - d_start.getY()) * ratio);
		return d_actionVal;
	}
}
