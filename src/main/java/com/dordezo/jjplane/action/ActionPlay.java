/*
 * Drives one ComboAction from a timer obtained from t3.timerMgr. play starts the timer for delay
 * plus duration, and each upDate turns the timer's run time into combo time and writes the frame
 * into its own ActionDate. Only the PLAY state applies the running time. Once the timer runs over,
 * the final frame is written and the state becomes FINISH. Invert mode reads the timer in reverse
 * so the combo runs from end to start. The timer is requested in the constructor and handed back
 * through release_timer.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.TimerMgr;
import com.dordezo.jjplane.opengl.log;
import com.dordezo.jjplane.opengl.t3;

public class ActionPlay {
	
	public static final int PLAY = 1;
	public static final int PAUSE = 2;
	public static final int STOP = 3;
	public static final int FINISH = 5;
	private ActionDate d_actionDate ;
	ComboAction d_comboAction ;
	TimerMgr d_timeMgr;
	int d_timer;
	/**
	 * Starts as FINISH, so isPlay is false until play is called.
	 */
	public int d_state = FINISH;
	boolean d_invert = false;
	
	public ActionPlay(){
		d_timeMgr =  t3.timerMgr;
		d_timer = d_timeMgr.request_timer();
		d_actionDate = new ActionDate();
	}
	
	
	public void play(){
		setState(PLAY);
		
		if(d_comboAction != null){
			// The timer covers the combo's own delay too, because upDate subtracts getDelay from
			// the run time.
			d_timeMgr.timer_start(d_timer,  d_comboAction.getDelay() + d_comboAction.getDuration());
			// Resets and then writes the first frame at once (the end frame when inverted), so the
			// values are current before the first upDate.
			d_actionDate.normal();
		     if(d_invert){
		    	 d_comboAction.upDate(d_comboAction.getDuration(),d_actionDate);
		     }else{
		    	 d_comboAction.upDate(0,this.d_actionDate);
		     }
		}else{
			log.v("Play Error ComboAction = NULL ");
		}
	}
	public void play(float speed){
		setState(PLAY);
		
		if(d_comboAction != null){
			d_timeMgr.timer_start(d_timer,  d_comboAction.getDelay() + d_comboAction.getDuration());
			setSpeed(speed);
			d_actionDate.normal();
		     if(d_invert){
		    	 d_comboAction.upDate(d_comboAction.getDuration(),d_actionDate);
		     }else{
		    	 d_comboAction.upDate(0,this.d_actionDate);
		     }
		}else{
			log.v("Play Error ComboAction = NULL ");
		}
	}
	
	public void pause(){
		setState(PAUSE);
		 d_timeMgr.timer_pause(d_timer);
	}
	
	public void resume(){
		setState(PLAY);
		 d_timeMgr.timer_resume(d_timer);
	}
	
	public void stop(){
		setState(STOP);
		 d_timeMgr.timer_cancel(d_timer);
	}
	
	public void finish(){
		setState(FINISH);
		d_timeMgr.timer_cancel(d_timer);
	}
	
	public void release_timer(){
		d_timeMgr.release_timer(d_timer); 
		
	}
	public int getState(){ return d_state;  }
	public boolean isPlay(){ return PLAY == d_state;  }
	
	
	public void upDate(){
		if(d_comboAction != null){
			int time;
			if(d_timeMgr.timer_isOvertime(d_timer)){
				// On overtime, the final frame is written after finish() and bypasses the switch
				// below, which writes nothing in FINISH.
				time = d_invert ? 0:d_comboAction.getDuration();
				finish();
				d_comboAction.upDate(time, d_actionDate);
			}
			
			else{
				if(d_invert){
					time = d_timeMgr.timer_getReverseRunTime(d_timer) -  d_comboAction.getDelay();
				}else{ 
				time = d_timeMgr.timer_getRunTime(d_timer) -  d_comboAction.getDelay();}
			}
			// Maps the delay period to time 0. For example, with delay 200 and run time 150 the
			// time is -50, which becomes 0.
			time = time < 0 ? 0: time;
			switch(d_state){
				case PLAY:
					d_comboAction.upDate(time, d_actionDate);
					break;
				case PAUSE:
					break;
				case STOP:
				case FINISH:
					break;
			}
		}
		
	}
 
	public void setInvert(boolean is){d_invert = is;}
	public boolean isInvert(){return d_invert;}
	public void setSpeed(float speed){d_timeMgr.timer_setPlaySpeed(d_timer, speed);}
	private void setState(int state){d_state = state;}
	public void setComboAction(ComboAction ca){ 
		setState(FINISH);
		d_comboAction = ca; }
	public ActionDate getActionDate() {
		if(d_actionDate == null ){
			log.v("getActionDate Error ActionDate = NULL ");
			return ActionDate.DEFAULT;
		}else{
			return d_actionDate;
		} 
	}
	public ComboAction getComboAction() {
		if(d_comboAction == null ){
			log.v("getComboAction Error ComboAction = NULL ");
			return ComboAction.DEFAULT;
		} 
		return d_comboAction; 
	}
	
}
