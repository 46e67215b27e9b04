/*
 * A named Window that fills the buffer, centred through a half-and-half anchor, with the shared
 * show and hide actions. Its own event 9 calls exit and event 10 calls enter. The same codes from
 * its parent call pause and resume. The navigation helpers look up other scenes by name through
 * t3.sceneMgr.
 */
package com.dordezo.jjplane.window;

import com.dordezo.jjplane.ControlAction;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;

/**
 * 代表一个窗口容器Window，代表游戏画面 
 */
public abstract class Scene extends Window{
	String   d_name;
	
	public Scene(String name){
		d_name = name;
		setSize(MainGame.d_bufWidth, MainGame.d_bufHeight);
		setPosition(MainGame.d_bufWidth / 2.0f, MainGame.d_bufHeight / 2.0f);
		setAnchorf(0.5f,0.5f);
		set_hide_action(ControlAction.control_hide);
		set_show_action(ControlAction.control_show);
	}
	
	public abstract void init();
	public abstract void enter();
	public abstract void resume();
	public abstract void pause();
	public abstract void exit();
	public void event(int event){
		
	}
	
	@Override
	public void show(boolean is_play_action){
		super.show(is_play_action);
		// Showing a scene also puts it in state 1.
		set_state(1);
	}	
	
	public String getName(){
		return d_name;
	}
	
	@Override
	public void this_event(int event){
		// The overridable event hook sees every event before the built-in lifecycle dispatch.
		event(event);
		switch (event) {
		case 9:
			exit();
			break;
		case 10:
			enter();
			break;
		default:
			break;
		}
	}

	@Override
	public void child_event(int event, int handle) {
	
	}

	@Override
	public void father_event(int event) {
		switch (event) {
		case 9:
			pause();
			break;
		case 10:
			resume();
			break;
		default:
			break;
		}
	}

    // 隐藏本Scene并显示目标Scene
    public void gotoScene(String NextScene){
        hide(false);
        // An unknown name makes getScene return null, so this call throws a NullPointerException.
        t3.sceneMgr.getScene(NextScene).show(false);
    }
    
    // 暂停本Scene并在其上显示目标Scene
    public void showScene(String TopScene){
       // The current scene stays visible. It is paused both through its own pause() and through
       // setPause before the top scene is shown.
       pause();
       setPause();
       t3.sceneMgr.getScene(TopScene).show(false);
    }
    
    // 隐藏本Scene并恢复目标Scene
    public void back2Scene(String BackScene){
    	hide(false);
    	// The target is flagged resumed first, then its resume hook runs.
    	t3.sceneMgr.getScene(BackScene).setResume();
    	t3.sceneMgr.getScene(BackScene).resume();
    }
	
	
}
