/*
 * Holds a fixed array of effects and builds the two frame sequences that some effects share.
 * Create puts an effect of the chosen type in the first free slot. upDate advances every effect
 * and frees its slot once its hp is at or below zero. Paint draws whatever is still live.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class effectManager {
	public effectBase[] effect;
	public int length;

	public effectManager(int max) {
		length = max;
		effect = new effectBase[length];
		// effect_1 and effect_2 read these sequences through gameData.effectmanager, so that field
		// must hold a constructed manager before either of them is created.
		fs1 = t3.frameMgr.createFrameSequence("effect_1", 63, 75);
		for (int i = 0; i < 6; i++) {
			fs1.addFrame(t3.imgMgr.getImageset("effect_coll")
					.getImage(i + ""), 0, 0, 100);
		}
		fs2 = t3.frameMgr.createFrameSequence("effect_2", 64, 64);
		for (int i = 0; i < 8; i++) {
			fs2.addFrame(t3.imgMgr.getImageset("tx2").getImage(
					"tx2_" + i), 0, 0, 20);
		}
	}

	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (effect[i] != null) {
				effect[i].paint(g);
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (effect[i] != null) {
				effect[i].upDate();
				if (effect[i].hp <= 0) {
					effect[i] = null;
				}
			}
		}
	}

	FrameSequence fs1;
	/**
	 * Only types 1 to 6 create anything, and any other type leaves the slot empty. A full array
	 * silently drops the request. _angle is used only by type 3.
	 */
	public void Create(int type, float _x, float _y, float _angle) {
		for (int i = 0; i < length; i++) {
			if (effect[i] == null) {
				switch (type) {
				case 1:
					effect[i] = new effect_1(_x, _y);
					break;
				case 2:
					effect[i] = new effect_boss1(_x, _y);
					break;
				case 3:
					effect[i] = new effect_BackGroundAmmo(_x, _y,_angle);
					break;
				case 4:
					effect[i] = new effect_bg3_boat();
					break;
				case 5:
					effect[i] = new effect_bg3_plane(_x,_y);
					break;
				case 6:
					effect[i] = new effect_2(_x,_y);
					break;
				}
				break;
			}
		}
	}
	
	FrameSequence fs2;

}
