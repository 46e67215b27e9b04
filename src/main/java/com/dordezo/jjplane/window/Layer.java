/*
 * A plain Window container that sets its position, size and fractional anchor in the constructor
 * and adds no behaviour of its own. Its paint, update and event hooks are empty. Its touch and key
 * handlers all return false, reporting the input as not handled by this layer.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

public class Layer extends Window{

	public Layer(float x, float y, float w, float h, float ax, float ay) {
		setPosition(x, y);
		setSize(w, h);
		setAnchorf(ax, ay);
	}
	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public void this_event(int event) {
		
	}

	@Override
	public void child_event(int event, int handle) {
		
	}

	@Override
	public void father_event(int event) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;

	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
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
