/*
 * Plays each image found in the assets' logo folder in turn, raising its alpha, holding it, then
 * lowering it, and then hands over to the loading scene. load lists the folder and loads the
 * images at construction. enter starts the first timer or, when there are no images, switches
 * scenes at once. upDate reads a single timer through a three-phase state: while the timer runs,
 * its ratio sets the alpha; on overtime, the state advances and the timer restarts with the next
 * phase's length.
 */
package com.dordezo.jjplane;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.TimerMgr;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

import java.io.IOException;

public class Logo extends Scene {

	String name[] = null;
	// 显示时间
	int show = 250;
	// 停顿时间
	int time = 1500;
	// 退出时间
	int hide = 250;
	// 0显现，1暂停，2退出
	int state = 0;
	/**
	 * One timer serves all phases and all images; pause and resume forward to it.
	 */
	int timerId = t3.timerMgr.request_timer();
	int count = 0;
	Image im[];
	float alpha = 0f;
	Colour colour = new Colour(0xffffff);

	public Logo() {
		super("logo");
		load();
	}

	public void load() {
		try {
			name = MainGame.d_activity.getAssets().list("logo");
		} catch (IOException e) {
			// A failed listing is treated like an empty folder, which enter turns into an
			// immediate switch to loading.
			name = null;
			e.printStackTrace();
		}
		if (name == null)
			return;
		im = new Image[name.length];
		for (int i = 0; i < name.length; i++) {
			im[i] = t3.imgMgr.loadImage("logo/" + name[i]);
		}
	}

	@Override
	public void init() {

	}

	@Override
	public void enter() {
		if (name == null || name.length == 0) {
			t3.sceneMgr.getScene("logo").hide(false);
			t3.sceneMgr.getScene("loading").show(true);
		} else {
			t3.timerMgr.timer_start(timerId, show);
			state = 0;
		}
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		t3.timerMgr.timer_pause(timerId);
	}

	@Override
	public void resume() {
		t3.timerMgr.timer_resume(timerId);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im[count], width() / 2f, height() / 2f, 0.5f, 0.5f, 1f, 1f,
				0, colour.d_argb);
	}

	@Override
	public void upDate() {
		int stateTime = t3.timerMgr.timer_getState(timerId);
		float ratio;
		if (stateTime == TimerMgr.STATE_RUN) {
			ratio = t3.timerMgr.timer_getRatio(timerId);
			if (state == 0) {
				colour.setAlpha(ratio);
			} else if (state == 1) {
				colour.setAlpha(1);
			} else {
				colour.setAlpha(1 - ratio);
			}
		} else if (stateTime == TimerMgr.STATE_OVERTIME) {
			// Overtime advances the phase: from 0 to 1 the timer restarts for time (1500), from 1
			// to 2 for hide (250), and at 3 the scene moves to the next image with show (250) and
			// resets to 0.
			state++;
			if (state == 3) {
				count++;
				if (count >= name.length) {
					// 释放资源
					for (int i = 0; i < name.length; i++) {
						t3.imgMgr.deleteImageset(name[i]);
					}
					// Keeps count a valid index into im for paint after the last image.
					count = name.length - 1;
					t3.sceneMgr.getScene("logo").hide(false);
					t3.sceneMgr.getScene("loading").show(true);
				} else {
					t3.timerMgr.timer_start(timerId, show);
				}
				state = 0;
			} else if (state == 1)
				t3.timerMgr.timer_start(timerId, time);
			else
				t3.timerMgr.timer_start(timerId, hide);
		}
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int key, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int key, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int key, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int key, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key, KeyEvent e) {
		return false;
	}

}
