/*
 * Builds a fixed set of combo actions once and publishes their IDs in static fields, so other code
 * can refer to them by number. Each field only gets a real ID when this constructor runs, so an
 * instance must be created after t3.cactMgr is ready and before any field is read. It also
 * registers two combo actions as the scene manager's show and hide actions. Every step creates one
 * action with t3.cactMgr.create(true), adds its tweens and records getID().
 */
package com.dordezo.jjplane;

import com.dordezo.jjplane.action.Color;
import com.dordezo.jjplane.action.ComboAction;
import com.dordezo.jjplane.action.Move;
import com.dordezo.jjplane.action.Scale;
import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Vector2;
import com.dordezo.jjplane.opengl.t3;

public class ControlAction {
	/**
	 * Holds -1 until the constructor stores a created action's ID here, so a reader gets -1 before
	 * that.
	 */
	public static int button_down_action=-1;     //按下游戏中的控件
	public static int button_move_action=-1;    //拖动
	public static int button_up_action=-1;           //抬起
	public static int control_show=-1;               //游戏时控件显示
	public static int control_hide=-1;               //游戏时控件隐藏
	public static int pause_button_show=-1;           //pause界面控件时间
	public static int pause_button_hide=-1;
	public static int pause_layer_hide=-1;
	public static int pause_background_show=-1;                 //pause界面背景时间
	public static int pause_background_hide=-1;
	public static int pause_panda_show=-1;                 //pause界面熊猫时间
	public static int pause_panda_hide=-1;
	public ControlAction()
	{
		ComboAction cact=t3.cactMgr.create(true);
		// Pressing scales from 1,1 down to 0.98,0.98; the release action below reverses it, with
		// 50 in place of 30 as its third argument.
		cact.addAction(Scale.To(new Vector2(1,1), new Vector2(0.98f,0.98f), 30,0));
		button_down_action=cact.getID();            //按下游戏中的控件

		cact=t3.cactMgr.create(true);
		cact.addAction(Scale.To(new Vector2(0.98f,0.98f), new Vector2(1,1), 50,0));
		button_up_action=cact.getID();            //抬起

		// No action is added, so this ID refers to an empty combo.
		cact=t3.cactMgr.create(true);
		button_move_action=cact.getID();            //拖动

		cact=t3.cactMgr.create(true);
		cact.addAction(Color.To(new Colour(0,1,1,1), new Colour(1,1,1,1),200,0));
		control_show=cact.getID();             //游戏时控件显示

		cact=t3.cactMgr.create(true);
		cact.addAction(Color.To(new Colour(1,1,1,1), new Colour(0,1,1,1),200,0));
		control_hide=cact.getID();             //游戏时控件隐藏

		// Both scene transitions tween between identical colours, so they leave the colour
		// unchanged over their run.
		ComboAction cact_b=t3.cactMgr.create(true);
		cact_b.addAction(Color.To(new Colour(1,1,1,1), new Colour(1,1,1,1),500,0));

		ComboAction cact_e=t3.cactMgr.create(true);
		cact_e.addAction(Color.To(new Colour(1,1,1,1), new Colour(1,1,1,1),500,0));
		t3.sceneMgr.set_show_action(cact_b.getID());
		t3.sceneMgr.set_hide_action(cact_e.getID());

		cact=t3.cactMgr.create(true);
		cact.addAction(Move.To(800, 0, 720, 0,100, 0));
		pause_button_show=cact.getID();           //pause界面控件时间

		cact=t3.cactMgr.create(true);
		cact.addAction(Move.To(720,0,800,0,100,0));
		pause_button_hide=cact.getID();

		// The start and end positions are equal, so this hide action moves nothing.
		cact=t3.cactMgr.create(true);
		cact.addAction(Move.To(0,0,0,0,200,0));
		pause_layer_hide=cact.getID();
		
		cact=t3.cactMgr.create(true);
		cact.addAction(Color.To(new Colour(0,1,1,1), new Colour(0.5f,1,1,1),100,0));
		pause_background_show=cact.getID();           //pause界面背景时间

		cact=t3.cactMgr.create(true);
		cact.addAction(Color.To(new Colour(0.5f,1,1,1), new Colour(0,1,1,1),100,0));
		pause_background_hide=cact.getID();

		cact = t3.cactMgr.create(true);
		cact.addAction(Move.To(-280, 100, 0, 100, 200, 0));
		pause_panda_show = cact.getID(); // pause界面熊猫时间
		
		cact = t3.cactMgr.create(true);
		cact.addAction(Move.To(0, 100, -280, 100, 200, 0));
		pause_panda_hide = cact.getID(); 
	}
	
}
