/*
 * Holds one background layer's position, scroll speed, image and stage number, and can jolt the
 * layer diagonally for a limited number of calls.
 */
package com.dordezo.jjplane.game.bkg;

import com.dordezo.jjplane.opengl.Image;

import java.util.Random;

public class Bkg {
	float x, y, vx;
	Image im;
	public Bkg(float _x, float _y, float _vx, Image _im, int _stage) {
		this.x = _x;
		this.y = _y;
		this.vx = _vx;
		this.im = _im;
		r = new Random();
		this.stage = _stage;
	}
	
	int stage;
	Random r;
	int shakeStatustime;
	int shakeStatus;
	/**
	 * Each pair of even counts shifts the layer 10 left and 10 down, then back again, so it ends
	 * where it started. Over the first 60 calls that makes 15 full cycles; after that the counter
	 * keeps rising and the layer no longer moves.
	 */
	public void shake(){
		shakeStatustime++;
		if(shakeStatustime<=60){
			shakeStatus++;
			if(shakeStatus==2){
				y+=10;
				x-=10;
			}else if(shakeStatus==4){
				y-=10;
				x+=10;
				shakeStatus=0;
			}
		}
	}
}
