/*
 * Title menu scene with four buttons stacked at x 650, from y 200 to 410 in steps of 70. Two
 * buttons switch to the "guanqia" or "help" scene, one posts the about dialog, and one sends the
 * message "886"; each also plays the "button" effect. The "menu" sound starts in enter, stops in
 * pause and starts again in resume. The background image is drawn each paint, and the update,
 * touch and key hooks do nothing.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.Dialog.shopDialog;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class Title extends Scene
{

	float rotate = 0.0f;

	/**
	 * The name is only passed to Scene; this class never reads it.
	 */
	public Title(String name)
	{
		super(name);
	}

	/**
	 * The buttons are created here rather than in the constructor, so they are added whenever
	 * Scene calls init.
	 */
	public void init()
	{
		addChild(new Button(650, 200, t3.image("go"), t3.image("go2"))
		{
			                         public void down(int handle)
			                         {
				                          // The scene switches before the sound effect plays; the
				                          // Exit and About handlers play the effect first.
				                          Title.this.gotoScene("guanqia");
				                          t3.gameAudio.playSfx("button");
			                          }
		                         });
		addChild(new Button(650, 270, t3.image("button_help1"), t3.image("button_help2"))
		{
			                         public void down(int handle)
			                         {
				                          Title.this.gotoScene("help");
				                          t3.gameAudio.playSfx("button");
			                          }
		                         });

		addChild(new Button(650, 340, t3.image("about"), t3.image("about2"))
		{
			                         public void down(int handle)
			                         {
				                          t3.gameAudio.playSfx("button");
				                          // Android dialogs must be shown from the UI thread, so
				                          // the about dialog is posted to the activity rather than
				                          // shown from this handler.
				                          MainGame.d_activity.runOnUiThread(new Runnable()
				                          {
					                                                   public void run()
					                                                   {
						                                                    shopDialog.showAbout();
					                                                    }
				                                                   });
			                          }
		});

		addChild(new Button(650, 410, t3.image("exit"), t3.image("exit2"))
		{
			                         public void down(int handle)
			                         {
				                          t3.message("886");
				                          t3.gameAudio.playSfx("button");
			                          }
		});

	}

	public void enter()
	{
		// The effects volume is set on every entry to this scene, not just once.
		t3.gameAudio.setSfxVolume(10);
		t3.gameAudio.playSound("menu");
	}

	public void exit()
	{

	}

	public void pause()
	{
		t3.gameAudio.stopSound("menu");

	}

	public void resume()
	{
		t3.gameAudio.playSound("menu");
	}

	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("background"), 400, 240, 0.5f, 0.5f, 1, 1, 0, 0xFFFFFFFF);
	}

	public void upDate()
	{

	}

	public void action_end(int handle)
	{

	}

	/**
	 * None of the touch and key handlers act on the event, and each one returns false.
	 */
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e)
	{
		return false;
	}

}
