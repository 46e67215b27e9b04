/*
 * A tappable button that cycles through its images, moving one image forward on each completed
 * tap. The touch callbacks only set flags. A press stores the start point and plays the down
 * action. A drag of more than 10 units on either axis cancels the tap. A release with no drag sets
 * found. The next upDate consumes found, advances state with wraparound and calls the state_change
 * hook, so the state changes in the update pass rather than during touch handling. paint shows
 * im[state].
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.ControlAction;
import com.dordezo.jjplane.opengl.Image;

//可切换状态的按钮,使用比较方便,只是按按钮会改变状态
public class StateButton extends Window
{

	int  action_down;      //按下动作
	int  action_up;		//弹起动作
	boolean down;       //按下状态
	boolean move;       //移动状态


	float    x,y;        //初始点的位置
	Image  im[];        //显示图片
	int    state;     //当前状态
	boolean found;     //触发事件


	//装载指定图片
	public StateButton(float _x,float _y,float width,float height,Image ...im)
	{
		setSize(width, height);
		setAnchor(width/2,height/2);
		setMaxTouchCount(1);
		setPosition(_x, _y);

		action_down=ControlAction.button_down_action;
		action_up=ControlAction.button_up_action;
		down=move=found=false;

		state=0;
		this.im=im;

	}
	public StateButton(float _x,float _y,Image ...im)
	{
		// This constructor takes its size and centre anchor from the first image, so at least one
		// image must be passed.
		setSize(im[0].width(),im[0].height());
		setAnchor(im[0].width()/2.0f,im[0].height()/2.0f);
		setMaxTouchCount(1);
		setPosition(_x, _y);


		action_down=ControlAction.button_down_action;
		action_up=ControlAction.button_up_action;
		down=move=found=false;

		state=0;
		this.im=im;


	}
	@Override
	public void paint(Graphics g)
	{
		g.drawImage(im[state], 0, 0,0,0,1,1,0, -1);
	}

	@Override
	public void upDate()
	{
		if(found)
	    {
           // With three images the state goes 0, 1, 2, 0, and so on.
           state++;
           if(state>=im.length)
           {
        	   state=0;
           }
           // This is an empty hook for subclasses, called only after state has already moved to
           // the new image.
           state_change(d_handle);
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
	public void child_event(int event, int handle)
	{

	}

	@Override
	public void father_event(int event)
	{
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		this.x=x;
		this.y=y;
		if(action_down!=-1)
			play_action(action_down,1);
		down=true;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		if(!move)
		{
          // For example, a press at (50,50) and a move to (61,50) gives 11 > 10, which sets move
          // and cancels the tap.
          if((Math.abs(this.x-x)>10)||(Math.abs(this.y-y)>10))
          {
        	  move=true;
        	  return false;
          }
		}
		else
		{
			// Once the button has moved, it declines every later move until release clears the
			// flag.
			return false;
		}

		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{

		// A release with no press, or after a drag, never toggles. The up action still plays if
		// the button was pressed.
		if((!down)||(move))
		{
			if(down)
			{
				if(action_up!=-1)
					play_action(action_up,1);

			}
			move=false;
		    down=false;
		    return false;
		}

		// found is only consumed by the next upDate, so several taps before one update cause a
		// single toggle.
		found=true;

		if(action_up!=-1)
			play_action(action_up,1);

		move=false;
		down=false;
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

	public void setDownAction(int id)
	{
		action_down=id;
	}

	public void setUpAction(int id)
	{
		action_up=id;
	}

	public void state_change(int handle)
	{
	}

	@Override
	public int state()
	{
		return state;
	}

	public void setState(int _state)
	{
		state=_state;
		// Values at or above im.length reset to 0.
		if(state>=im.length)
			state=0;
	}

	public Image getImage(int index)
	{
		return im[index];
	}
}
