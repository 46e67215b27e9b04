/*
 * Groups Actions on one timeline. addAction collects them, ORs their tags into a mask, and keeps
 * the largest delay plus duration as the combo's duration. upDate evaluates each action at the
 * given time and copies only the property its tag names into the caller's ActionDate, so a later
 * action of the same kind overrides an earlier one.
 */
package com.dordezo.jjplane.action;

import java.util.Iterator;
import java.util.LinkedList;

public class ComboAction {
	
	/**
	 * ActionPlay and ComboActionMgr return this as a fallback. It has ID 0 and no actions.
	 */
	public static final ComboAction DEFAULT = new ComboAction();
	
	LinkedList<Action> d_array;
	private int	d_delay;
	private int d_duration;
	private int d_tag;
	int d_ID;
	
	static ComboAction create(){
		return new ComboAction();
	}
	private ComboAction(){
		d_tag = 0;
		d_array = new LinkedList<Action>();
	}
	
	ComboAction setID(int ID){
		d_ID = ID;
		return this;
	}
	
	public ComboAction addAction(Action action){
		d_array.add(action);
		d_tag |= action.d_tag;
		int dur = action.d_delay + action.d_duration;
		// For example, a Rotate with delay 0 and duration 500, then a Move with delay 100 and
		// duration 300, leaves 500, since 400 is smaller.
		if(dur >= d_duration){
			d_duration = dur;
		}
		return this;
	}
	public void upDate(int currTime ,ActionDate ad){
		Iterator<Action> d_iterator = d_array.iterator();
		while(d_iterator.hasNext()){
			Action action = d_iterator.next();
			int time = currTime - action.d_delay;
			 // An action that has not started yet leaves its property untouched. One that has
			 // finished is held at its end by clamping to d_duration.
			 if(time>=0){
				 if(time > action.d_duration)
					 time = action.d_duration;
				switch(action.d_tag) {
					case Action.ACTION_MOVE:
						ad.d_move = action.countDate(time).d_move; break;
					case Action.ACTION_SCALE:
						ad.d_scale = action.countDate(time).d_scale; break;
					case Action.ACTION_ROTATE:
						ad.d_rotate = action.countDate(time).d_rotate; break;
					case Action.ACTION_COLOUR:
						ad.d_colour = action.countDate(time).d_colour; break;
					case Action.ACTION_ANCHOR:
						ad.d_anchor = action.countDate(time).d_anchor; break;
				}
			}
		}
	}
	
	/**
	 * -1 marks a combo created through ComboActionMgr.create(false), which is not kept in the
	 * list.
	 */
	public boolean isStore(){return d_ID != -1;}
	
	public boolean isMove(){return (d_tag&Action.ACTION_MOVE)== Action.ACTION_MOVE;}
	public boolean isScale(){return (d_tag&Action.ACTION_SCALE)== Action.ACTION_SCALE;}
	public boolean isAnchor(){return(d_tag&Action.ACTION_ANCHOR)== Action.ACTION_ANCHOR;}
	public boolean isRotate(){return (d_tag&Action.ACTION_ROTATE)== Action.ACTION_ROTATE;}
	public boolean isColor(){return (d_tag&Action.ACTION_COLOUR)== Action.ACTION_COLOUR;}
	public int getTag(){ return  d_tag; }
	public int getID(){return d_ID;}
	public int getDuration(){return d_duration;};
	public int getDelay(){return d_delay;}
	
	public void setDelay(int delay){d_delay = delay;}
}
