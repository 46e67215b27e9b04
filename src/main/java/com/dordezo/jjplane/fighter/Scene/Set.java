/*
 * Settings screen that adds four navigation buttons along the top bar, leading to the "jiku",
 * "shopp", "guanqia" and "title" scenes. paint draws the background with the set_02 tab at 513,70.
 * enter calls hide(false) on the "pauses" scene and starts the "menu" sound; exit and pause pause
 * it, and resume plays it again.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class Set extends Scene {

	public Set(String name) {
		super(name);
	}

	@Override
	public void init() {
		// Unlike the other three buttons, this one is given jiku_01 for both of its images, so it
		// looks the same in either state.
		addChild(new Button(400, 70,
				ActionContext.image("jiku_01"), ActionContext.image("jiku_01")) {
			@Override
			public void down(int button) {
				Set.this.gotoScene("jiku");
			}
		});
		addChild(new Button(287, 70, 
				ActionContext.image("shop_01"), ActionContext.image("shop_02")) {
			@Override
			public void down(int button) {
				Set.this.gotoScene("shopp");
			}
		});
		addChild(new Button(174, 70, 
				ActionContext.image("guanka_01"), ActionContext.image("guanka_02"))
		{
			@Override
			public void down(int button) {
				Set.this.gotoScene("guanqia");
			}
		});
		addChild(new Button(626, 70, 
				ActionContext.image("back_01"), ActionContext.image("back_02"))
		{
			@Override
			public void down(int button) {
				Set.this.gotoScene("title");
			}
		});
	}

	@Override
	public void enter() {
		// JiKu.enter makes the same hide(false) call on "pauses".
		ActionContext.sceneMgr.getScene("pauses").hide(false);
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void exit() {
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void pause() {
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void resume() {
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(ActionContext.image("guanka_beijing"), 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("set_02"), 513, 70, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int action_id) {

	}

	/**
	 * Every touch and key handler returns false; the scene takes input only through its child
	 * buttons.
	 */
	@Override
	public boolean OnTouchPressed(int Button, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int Button, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int Button, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
