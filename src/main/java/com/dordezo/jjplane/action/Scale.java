/*
 * Builds scale actions that either hold one fixed scale or interpolate linearly from a start
 * vector to an end vector over a duration; countDate writes into the same ActionDate and returns
 * it on every call.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Vector2;

public class Scale extends Action {
	
	public Scale() {
		d_actionVal = new ActionDate();
		d_tag = ACTION_SCALE;
		d_duration = 0;
		d_delay = 0;
		d_actionVal.d_scale = new Vector2();
	}

	public static Scale To(Vector2 start, Vector2 end, int duration, int delay){
		Scale s = new Scale();
		s.d_start = start;
		s.d_end = end;
		s.d_delay = delay;
		s.d_duration = duration;
		return s;
	}
	
	public static Scale To(float startX, float startY, float endX, float endY, int duration, int delay){
		Scale s = new Scale();
		s.d_start = new Vector2(startX , startY);
		s.d_end = new Vector2(endX , endY);
		s.d_delay = delay;
		s.d_duration = duration;
		return s;
	}
	
	public static Scale By(Vector2 scale){
		Scale s = new Scale();
		// Start and end are one object here, and countDate's reference check then returns this
		// scale unchanged.
		s.d_start = s.d_end = scale;
		s.d_actionVal.d_scale = scale;
		return s;
	}
	
	public static Scale By(float scaleX, float scaleY){
		Scale s = new Scale();
		s.d_start = s.d_end = new Vector2(scaleX , scaleY);
		s.d_actionVal.d_scale = s.d_start;
		return s;
	}

	@Override
	public ActionDate countDate(int time) {
		if (d_end == d_start) {
			return d_actionVal;
		}
		// For example, start (1,1), end (2,3), duration 100 and time 50 give progress 0.5 and
		// scale (1.5, 2).
		float progress = time / (float)d_duration;
		d_actionVal.d_scale.setXY(
				d_start.getX() + (d_end.getX() - d_start.getX()) * progress,
				d_start.getY() + (d_end.getY() - d_start.getY()) * progress);
		return d_actionVal;
	}

	Vector2 d_start;
	Vector2 d_end;
}
