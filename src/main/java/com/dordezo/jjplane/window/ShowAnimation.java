/*
 * Window that plays a FrameAnimation, sized and anchored around its centre. Two constructors build
 * a new FrameSequence from the given images and split the total time evenly across frames. The
 * third plays an existing sequence by id. Every constructor sets mode 3 and starts playback at
 * once. upDate advances the animation, and paint draws it at the window's local origin.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;

public class ShowAnimation extends Window{
	FrameAnimation fa;
		
	public ShowAnimation(float x,float y,float width, float height,int time,Image...im){
		// Anchors at the centre of the given size, in the same units as width and height.
		setAnchor(width / 2,height / 2);
		setPosition(x, y);
		setSize(width, height);

		fa = new FrameAnimation();
		FrameSequence fs = t3.frameMgr.createFrameSequence();
		for(int i = 0 ;i < im.length;i++){
			// Uses integer division, so 1000 ms over 3 images gives 333 each and drops the
			// remainder. An empty image list adds no frames.
			fs.addFrame(time /im.length , im[i]);
		}
		
		fa.setMode(3);
		fa.playFrameSequence(fs.getId());		
	}
	
	public ShowAnimation(float x,float y ,int time,Image...im){
		// Size and centre anchor come from the first image, so at least one image is required or
		// indexing im[0] throws.
		setAnchor(im[0].width() / 2.0f,im[0].height() / 2.0f);
		setPosition(x, y);
		setSize(im[0].width(),im[0].height());
		
		fa = new FrameAnimation();
		FrameSequence fs = t3.frameMgr.createFrameSequence();
		for(int i = 0 ;i < im.length;i++){
			fs.addFrame(time /im.length , im[i]);
		}
		
		fa.setMode(3);
		fa.playFrameSequence(fs.getId());
	}
	
	public ShowAnimation(float x,float y,float width, float height,int FrameSequenceId){
		setAnchor(width / 2,height / 2);
		setPosition(x, y);
		setSize(width, height);
		
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(FrameSequenceId);
	}
	@Override
	public void paint(Graphics g) {
		// Draws at the local origin with no anchor offset, unit scale, no rotation and colour -1.
		fa.paint(g, 0, 0,0, 0, 1, 1,0,-1);
	}

	@Override
	public void upDate() {
		fa.upDate();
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
	
	/**
	 * Switches the playing sequence without changing the window's size or anchor.
	 */
	public void setFrameAnimation(int id){
		fa.playFrameSequence(id);
	}
	
	public FrameAnimation getFrameAnimation(){
		return fa;
	}
}
