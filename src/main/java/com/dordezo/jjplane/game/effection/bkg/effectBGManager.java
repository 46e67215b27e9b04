/*
 * Keeps background effects in a fixed array of slots. Each frame it draws and updates every
 * non-null slot, and empties a slot once its effect reports hp of 0 or less after its own update.
 */
package com.dordezo.jjplane.game.effection.bkg;

import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.window.Graphics;

//背景特效管理
public class effectBGManager {
	public effect_BGBase bg_effect[];
	public int length;
	FrameSequence fs1;
	public effectBGManager(int max) {
		length = max;
		bg_effect = new effect_BGBase[length];
	}

	public void Paint(Graphics g) {
		int i = 0;
		for (i = 0; i < length; i++) {
			if (bg_effect[i] != null) {
				bg_effect[i].paint(g);
			}
		}
	}

	public void upDate() {
		int i = 0;
		for (i = 0; i < length; i++) {
			if (bg_effect[i] != null) {
				bg_effect[i].upDate();
				if (bg_effect[i].hp <= 0) {
					bg_effect[i] = null;
				}
			}
		}
	}

	// 在第一个空位创建背景特效
	public void Create(int type,float _x,float _y) {
		int i = 0;
		for (i = 0; i < length; i++) {
			if (bg_effect[i] != null) {
				continue;
			}
			// Type 1 makes a cloud and type 2 makes smoke. Any other type leaves the first free
			// slot empty, and when every slot is taken nothing is created.
			switch (type) {
			case 1:
				bg_effect[i] = new effect_2_cloud(_x,_y);
				break;
			case 2:
				bg_effect[i] = new bg5_smoke(_x, _y);
				break;
			}
			break;
		}
	}
}
