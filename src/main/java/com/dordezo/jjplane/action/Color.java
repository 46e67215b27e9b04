/*
 * Fades the colour in an ActionDate by interpolating each ARGB channel in a straight line from a
 * start Colour to an end Colour. By gives a fixed colour.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Colour;

public class Color extends Action{
	Colour d_start;
	Colour d_end;

	public Color(){
		d_actionVal = new ActionDate();
		d_tag = ACTION_COLOUR;
		d_duration = d_delay = 0;
		d_actionVal.d_colour = new Colour();
		
	}
	
	public static  Color To(Colour from,Colour to,int duration,int delay){
		Color c = new Color();
		c.d_start = from;
		c.d_end = to;
		c.d_delay = delay;
		c.d_duration = duration;
		return c;
	}
	
	public static  Color By(Colour colour){
		Color c = new Color();
		c.d_start = c.d_end = colour;
		c.d_actionVal.d_colour = colour;
		return c;
	}
	
	public  ActionDate countDate(int currTime){
		// The same object for start and end, as By sets it, means a constant colour.
		if(d_end == d_start)
			return d_actionVal;
		
		// For example, alpha 0 to 255 over a duration of 100 at time 50 passes 127.5 to setARGB.
		float ratio = (float)currTime / d_duration;
		d_actionVal.d_colour.setARGB(d_start.getAlpha() + (d_end.getAlpha() -d_start.getAlpha()) * ratio, 
				d_start.getRed() + (d_end.getRed() -d_start.getRed()) * ratio,
				d_start.getGreen() + (d_end.getGreen() -d_start.getGreen()) * ratio,
				d_start.getBlue() + (d_end.getBlue() - d_start.getBlue()) * ratio);
		return d_actionVal;
	}
}
