/*
 * Shows a static help screen over the level background, with one back button that returns to the
 * "title" scene. The "menu" sound plays when the scene is entered or resumed and is paused on exit
 * or pause.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class Help extends Scene
{

	public Help(String name)
	{
		super(name);
	}

	@Override
	public void init()
	{
		// The button sits at 687,440 and is given back_01 and back_02 as its two images. Its down
		// handler is the only path from this screen to another scene.
		addChild(new Button(687, 440, 
				ActionContext.image("back_01"), ActionContext.image("back_02"))
		{
			@Override
			public void down(int button)
			{
				Help.this.gotoScene("title");
			}
		});
	}

	@Override
	public void enter()
	{
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void exit()
	{
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void pause()
	{
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void resume()
	{
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(ActionContext.image("guanka_beijing"), 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("help_jieMian"), 350, 200, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate()
	{

	}

	@Override
	public void action_end(int action_id)
	{

	}

	/**
	 * Touch and key handlers all return false; the scene takes input only through its child
	 * button.
	 */
	@Override
	public boolean OnTouchPressed(int Button, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int Button, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int Button, float x, float y)
	{
		return false;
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

}
