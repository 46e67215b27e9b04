/*
 * Window that draws a single Image at its local origin, sized to that image and anchored at its
 * centre. The image can be swapped after construction.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.Image;

public class ShowImage extends Window{
	Image im;

	public ShowImage(Image _im) {
		this.im = _im;
		// No null check here, so a null image throws. The positioned constructor tolerates null
		// and leaves size and anchor unset.
		setSize(im.width(),im.getHeight());
		setAnchor(im.width() / 2.0f,im.getHeight() / 2.0f);
	}

	public ShowImage(float x, float y ,Image _im) {
		setPosition(x,y);
		this.im = _im;
		if(im != null){
			setSize(im.width(),im.getHeight());
			setAnchor(im.width() / 2.0f,im.getHeight() / 2.0f);
		}
	}

	@Override
	public void paint(Graphics g) {
		if (im != null) {
			// Uses the default draw with no anchor offset, unit scale, no rotation and colour -1.
			g.drawImage(im, 0, 0,0,0,1,1,0,-1);
		}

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
	
	public void setImage(Image im){
		// Size and anchor are not recomputed, so a new image of different dimensions keeps the old
		// layout.
		this.im = im;
	}
	public Image getImage(){
		return im;
	}
}
