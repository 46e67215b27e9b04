/*
 * Window that draws and updates nothing and ignores all input. Each touch and key handler returns
 * false, so this layer never claims an event. Its only behaviour is what Window itself supplies.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

public class ControlLayer extends Window{

	@Override
	public void paint(Graphics g) {}
	@Override
	public void upDate() {}
	@Override
	public void action_end(int id) {}
	@Override
	public void this_event(int event) {}
	@Override
	public void father_event(int event) {}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {return false;}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {return false;}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {return false;}
	@Override
	public void child_event(int event, int handle) {}

}
