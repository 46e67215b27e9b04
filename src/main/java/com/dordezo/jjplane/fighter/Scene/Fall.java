/*
 * Draws one image centred at (400,240), keeping its width fixed while its height grows from zero
 * to full as time passes, and plays the "game" sound while the scene is active. init sets the
 * image and starts the progress at zero. upDate advances the progress, and paint reads it as the
 * vertical scale.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class Fall extends Scene{
	Image image;
	float scaleX;
	float revealProgress;

	public Fall(String p_id) {
		super(p_id);
	}

	@Override
	public void action_end(int handle) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pid, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchPressed(int pid, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int pid, float x, float y) {

		return false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(image, 400,240,0.5f,0.5f, scaleX, revealProgress, 0, -1);
	}

	@Override
	public void upDate() {
		// Adds 0.001 per unit of MainGame.lastTime(), so 1000 accumulated units reach full height.
		// For example, 250 units give 0.25. The value is then clamped at 1.
		revealProgress += 0.001*MainGame.lastTime();
		if(revealProgress>=1){
			revealProgress=1;
		}
	}
	@Override
	public void init() {
		image = t3.image("guoguanqiehuan");
		scaleX =1;
		revealProgress = 0;
	}
	@Override
	public void enter() {
		t3.gameAudio.playSound("game");
	}

	@Override
	public void exit() {
		t3.gameAudio.pauseSound("game");
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("game");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("game");
	}

}
