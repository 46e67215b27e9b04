/*
 * Keeps up to 30 background layers in fixed slots, scrolls and wraps them each update, and draws
 * each one as five overlapping tiles. Layers are created only for stages 1 to 5. A layer is
 * dropped once gameData.Guanka no longer matches its stage. The scroll speed is multiplied by
 * gameData.BG_JiaBei, and its sign sets the scroll direction.
 */
package com.dordezo.jjplane.game.bkg;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.window.Graphics;

public class bkgmng {

	public Bkg[] bkg;
	public int length;
	public bkgmng() {
		// Resets the shared scroll multiplier to 1 so the layers scroll left at their own speed.
		gameData.BG_JiaBei = 1;
		this.length = 30;
		bkg = new Bkg[length];
	}
	/**
	 * Draws the tiles at offsets of -2w+3, -w+3, 0, w-3 and 2w-3 from x, where w is the image
	 * width. Neighbouring tiles overlap by 3 pixels, and the row still covers the screen while x
	 * wraps.
	 */
	public void paint(Graphics g) {
		for (int i = 0; i < bkg.length; i++) {
			if (bkg[i] != null) {
				g.drawImagef(bkg[i].im, bkg[i].x
						- bkg[i].im.width() * 2 + 3,
						bkg[i].y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bkg[i].im, bkg[i].x
						- bkg[i].im.width() + 3,
						bkg[i].y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bkg[i].im, bkg[i].x,
						bkg[i].y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bkg[i].im, bkg[i].x
						+ bkg[i].im.width() - 3,
						bkg[i].y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bkg[i].im, bkg[i].x
						+ bkg[i].im.width() * 2 - 3,
						bkg[i].y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
			}
		}
	}

	public int time;

	/**
	 * time counts once per live layer per call, not once per frame.
	 */
	public void upDate() {
		for (int i = 0; i < bkg.length; i++) {
			if (bkg[i] != null) {
				time++;
				bkg[i].x -= bkg[i].vx*gameData.BG_JiaBei;
				if (gameData.BG_JiaBei >= 0) {
					// Keeps x above -w when scrolling left. For example, with w=800 and x=-802, x
					// becomes -2.
					if (bkg[i].x <= -bkg[i].im.width()) {
						bkg[i].x += bkg[i].im.width();
					}
				} else if (gameData.BG_JiaBei < 0) {
					if (bkg[i].x >= bkg[i].im.width()) {
						bkg[i].x -= bkg[i].im.width();
					}
				}
				
				// Clears layers left over from another stage, so create can reuse their slots.
				if(bkg[i].stage != gameData.Guanka){
					bkg[i] = null;
				}
			}
		}
	}
	
	/**
	 * Fills only the first empty slot. Nothing is created if the array is full or the stage is
	 * outside 1 to 5.
	 */
	public void create(float _x, float _y, float _vx, Image _im) {
		for (int i = 0; i < bkg.length; i++) {
			if (bkg[i] == null) {
				switch (gameData.Guanka) {
				case 1:
					bkg[i] = new Bkg(_x, _y, _vx, _im,1);
					break;
				case 2:
					bkg[i] = new Bkg(_x, _y, _vx, _im,2);
					break;
				case 3:
					bkg[i] = new Bkg(_x, _y, _vx, _im,3);
					break;
				case 4:
					bkg[i] = new Bkg(_x, _y, _vx, _im,4);
					break;
				case 5:
					bkg[i] = new Bkg(_x, _y, _vx, _im,5);
					break;
				default:
					break;
				}
				break;
			}
		}
	}
	
	public void shake(){
		for (int i = 0; i < bkg.length; i++) {
			if (bkg[i] != null) {
				bkg[i].shake();
			}
		}
	}
	
}
