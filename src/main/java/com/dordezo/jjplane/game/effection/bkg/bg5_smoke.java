/*
 * Background smoke image that scrolls left 2 units per update while gameData.Guanka is 5 and jumps
 * back to its start x at -600. When Guanka is anything else it sets hp to 0, so effectBGManager
 * drops it.
 */
package com.dordezo.jjplane.game.effection.bkg;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

// 5_1 背景烟雾
public class bg5_smoke extends effect_BGBase{
	float position_x;
	Image im;
	public bg5_smoke(float _x,float _y){
		position_x =_x;
		im =t3.image("5_1");
		hp =1;
		x =_x;
		y =_y;
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1,1, 0, -1);
	}

	@Override
	public void upDate() {
		if(gameData.Guanka ==5){
		x=x-2;
		if (x<= -600) {
			x =position_x;
		}
	}else{
		hp =0;
	}
	}

}
