/*
 * Touch button window drawn from an image, with an optional pressed image. A press marks it down
 * and plays the down action and sound. A release inside its bounds sets found and plays the up
 * sound. The next upDate then calls down(handle) once, which subclasses override to react to the
 * click. Touch coordinates are compared against 0..width and 0..height, so they are local to the
 * button.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.ControlAction;
import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.Image;

public class Button extends Window{
	
	public Image im,downIm;
	/**
	 * Size comes from the arguments rather than the image, so the touch area can differ from what
	 * is drawn. The anchor is the centre, so (_x,_y) places the button's middle.
	 */
	public Button(float _x,float _y,float width,float height,Image _im){
		super();
		this.setAnchor(width/2,height/2);
		this.setPosition(_x,_y);
		this.setMaxTouchCount(1);
		this.setSize(width, height);
		this.im = _im;
		this.downIm = null;
		this.action_down = ControlAction.button_down_action;
		this.action_move = ControlAction.button_move_action;
		this.action_up = ControlAction.button_up_action;
		this.down = false;
		this.found = false;
		this.downSfx = ButtonSfx.downSfx;
		this.upSfx = ButtonSfx.upSfx;
		intercept = false;
	}
	public Button(float _x,float _y,Image _im){
		super();
		this.setAnchor(_im.width()/2,_im.height()/2);
		this.setPosition(_x,_y);
		this.setMaxTouchCount(1);
		this.setSize(_im.width(), _im.height());
		this.im = _im;
		this.downIm = null;
		this.action_down = ControlAction.button_down_action;
		this.action_move = ControlAction.button_move_action;
		this.action_up = ControlAction.button_up_action;
		this.down = false;
		this.found = false;
		this.downSfx = ButtonSfx.downSfx;
		this.upSfx = ButtonSfx.upSfx;
		intercept = false;
	}
	public Button(float _x,float _y,Image _up,Image _down){
		super();
		this.setAnchor(_up.width()/2,_up.height()/2);
		this.setPosition(_x,_y);
		this.setMaxTouchCount(1);
		this.setSize(_up.width(), _up.height());
		this.im = _up;
		this.downIm = _down;
		this.action_down = ControlAction.button_down_action;
		this.action_move = ControlAction.button_move_action;
		this.action_up = ControlAction.button_up_action;
		this.down = false;
		this.found = false;
		this.downSfx = ButtonSfx.downSfx;
		this.upSfx = ButtonSfx.upSfx;
		intercept = false;
	}
	/**
	 * Either image is drawn centred, with anchor 0.5 at unit scale.
	 */
	public void paint(Graphics g){
		if(downIm != null && this.down){
			g.drawImagef(downIm, this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0.0f,-1);
		}else{
			g.drawImagef(im, this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0.0f, -1);
		}
	}
	
	/**
	 * Handling the click here instead of in OnTouchReleased runs it once per release, during the
	 * update pass.
	 */
	public void upDate(){
		if(found){
			down(this.d_handle);
			found = false;
		}
	}
	public void down(int handle){}

	
	public void action_end(int id){}
	public void this_event(int event){}
	public void father_event(int event){}
	
	public boolean down;
	int action_down,action_move,action_up;//-1无效
	String downSfx,upSfx;
	boolean found;
	float x,y;
	public boolean OnTouchPressed(int id,float x,float y){
		this.x = x;
		this.y = y;
		this.down = true;
		if(action_down != -1)this.play_action(action_down, 1.0f);
		if(this.downSfx != "")ActionContext.gameAudio.playSfx(this.downSfx);
		return true;
	}
	public void setDownAction(int id){
		action_down = id;
	}
	public void setUpAction(int id){
		this.action_up = id;
	}
	public void setMoveAction(int id){
		action_move = id;
	}
	boolean intercept;
	/**
	 * Returns true only while pressed and either inside the bounds or with intercept set. Moving
	 * off the button does not clear down, so sliding back inside before release still clicks.
	 */
	public boolean OnTouchMoved(int id,float x,float y){
		if(!this.isPlayAction())
			if(action_move != -1)this.play_action(action_move, 1.0f);
		if(down && (x > 0 && x < this.width() && y > 0 && y < this.height() || intercept)){
			this.move = true;
			return true;
		}
        return false;
    }
	public boolean move;
	public boolean OnTouchReleased(int id,float x,float y){
		if(down){
			if(down){
				// Bounds are strict: with width 100 and height 40, a release at (50,20) clicks,
				// but one at (100,20) or (0,20) does not. The up action plays either way.
				if(x > 0 && x < this.width() && y > 0 && y < this.height()){
					this.found = true;
					if(this.upSfx != "")ActionContext.gameAudio.playSfx(this.upSfx);
				}
				if(action_up != -1)this.play_action(action_up, 1.0f);
			}
			this.down = false;
			this.move = false;
			return true;
		}
        return false;
    }
	public boolean KeyPressed(int keyCode, KeyEvent event){return false;}
	public boolean KeyReleased(int keyCode, KeyEvent event){return false;}

	public void child_event(int event, int handle) {
		
		
	}
	public void setDownSfx(String name){this.downSfx = name;	}
	public void setUpSfx(String name){this.upSfx = name;	}

	public void intercept(boolean bool){intercept = bool;}
}
