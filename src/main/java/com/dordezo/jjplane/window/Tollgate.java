/*
 * An invisible touch area that calls down(d_handle) once per tap. A press plays the down action.
 * Any move event, whatever its distance, cancels the tap. A release after a press plays the up
 * action and, if there was no move, sets found. upDate then consumes found and calls down, which
 * subclasses override.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.ControlAction;
import com.dordezo.jjplane.opengl.ActionContext;

//不绘制的点击区域,点击后调用down
public class Tollgate extends Window
{

	int    action_down;        //按下
	int    action_up;		//弹起动作


	boolean  down;         //按下状态
	boolean  move;         //移动状态

	boolean found;     //触发事件

	public Tollgate(float _x,float _y,float width,float height)
	{
		setSize(width, height);
		action_down=ControlAction.button_down_action;
		action_up=ControlAction.button_up_action;
		down=move=found=false;

		setAnchor(width/2,height/2);
		setPosition(_x, _y);

	}

	@Override
	public void paint(Graphics g)
	{

	}
	@Override
	public void upDate()
	{
		if(found)
	    {
           down(d_handle);
           found=false;
	    }
	}
	@Override
	public void action_end(int id)
	{
	}

	@Override
	public void this_event(int event)
	{
	}

	@Override
	public void father_event(int event)
	{
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		if(action_down!=-1)
			play_action(action_down,1);
		down=true;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		// Unlike StateButton, there is no distance threshold here, so the slightest move cancels
		// the tap.
		move=true;
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		if(down&&(!move))
	    {
			found=true;
	    }

		if(down)
		{
			if(action_up!=-1)
				play_action(action_up,1);
		}
		move=false;
		down=false;
	    // This returns true even when no press preceded the release.
	    return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
	    return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

	public void down(int handle)
	{

	}

	public void setDownAction(int id)
	{
		// Ids not contained in ActionContext.cactMgr are ignored, and the previous action stays.
		if(ActionContext.cactMgr.contain(id))
			action_down=id;
	}

	public void setUpAction(int id)
	{
		if(ActionContext.cactMgr.contain(id))
		   action_up=id;
	}

	@Override
	public void child_event(int event, int handle)
	{
	}

}
