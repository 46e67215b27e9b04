/*
 * Drives the second player plane with the same entry, death, steering and collision flow as
 * Player1, using the Player02 images. A tilt starts only past a three-step vertical gap, and each
 * direction's begin and end sequences are swapped. Its weapon reads the same
 * gameData.player1bulletstatus and playerbullettime but fires type 6 bullets every 18 updates.
 * Levels 3 and 4 add paired type 3 bullets, and every shot plays sound_bullet2.
 */
package com.dordezo.jjplane.game.player;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.fn;
import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.T3Math;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class Player2 extends playerBase {
	public int move_status;
	public int player_die_time;
	public boolean player_die;
	Image im;
	FrameAnimation fa;
	FrameSequence fs_up_begin, fs_up_end, fs_down_begin, fs_down_end;
	float touch_x,touch_y;
	/**
	 * 0 during the fly-in; 1 after reaching x 100, when touch steering, collisions and firing
	 * begin.
	 */
	int status = 0;
	float vx,vy;

	public Player2() {
		im = t3.imgMgr.getImageset("Player02_down").getImage(1);
		fa = new FrameAnimation();
		fs_up_begin = t3.frameMgr.createFrameSequence("fs_up_begin",128,49);
		for(int i=0; i<4; i++){
			fs_up_begin.addFrame(t3.imgMgr.getImageset("Player02_up").getImage(""+i),0,0,100);
		}
		fs_up_end = t3.frameMgr.createFrameSequence("fs_up_end",128,49);
		for(int i=4; i<7; i++){
			fs_up_end.addFrame(t3.imgMgr.getImageset("Player02_up").getImage(""+i),0,0,100);
		}
		fs_down_begin = t3.frameMgr.createFrameSequence("fs_down_begin",128,49);
		for(int i=0; i<4; i++){
			fs_down_begin.addFrame(t3.imgMgr.getImageset("Player02_down").getImage(""+i),0,0,100);
		}
		fs_down_end = t3.frameMgr.createFrameSequence("fs_down_end",128,49);
		for(int i=4; i<7; i++){
			fs_down_end.addFrame(t3.imgMgr.getImageset("Player02_down").getImage(""+i),0,0,100);
		}
		fa.setMode(2);
		player_die = false;
		hp = 20;
		x =-100f;
		y =240f;
		vx =vy=0;
		type = planeState.PLAYER2;
	}
	float player_angle;
	/**
	 * Draw tint: -1 while gameData.wudi is 0 or less, 0xffff0000 while it is positive.
	 */
	int yanse=-1;
	@Override
	public void paint(Graphics g) {
		if(player_die==true){
			// While dead the plane shows for 11 of every 20 updates (player_die_time % 20 from 0
			// to 10), drawn as the still image with no tilt.
			if(player_die_time %20 <=10){
			g.drawImagef(im, x, y, 0.5f, 0.5f,0.7f, 1f,0, yanse);
		}
		}
		if (player_die==false){
			if(move_status==0){
		g.drawImagef(im, x, y, 0.5f, 0.5f,0.7f, 1f, player_angle, yanse);  
			}else if(move_status==1||move_status==2){
				fa.paintf(g, x, y, 0.5f, 0.5f, 0.7f, 1f,player_angle, yanse);
			}

		}
		
	}
	@Override
	public void upDate() {
		if (status == 0) {
			// Movement is scaled by MainGame.lastTime(), so reaching 100 from -100 at 0.1 per unit
			// takes 2000 time units.
			x += 0.1 * MainGame.lastTime();
			if(x >=100){
				status =1;
				x =100;
				// Making the target equal the snapped point keeps the plane parked until the first
				// touch.
				touch_x =100;
				y =240;
				touch_y =240;
			}
		} else if (status == 1) {
			if (gameData.wudi<=0){
				yanse=-1;
			}else if(gameData.wudi>0){
				yanse=0xffff0000;
			}
			fa.upDate();
			// Death is re-derived from hp_bili each update, so a refill elsewhere revives the
			// plane immediately.
			if (gameData.hp_bili<=0){
				player_die=true;
			}else{
				player_die =false;
			}
			if (player_die==true){
				player_die_time++;
				// Every 100 dead updates a spare life, if any, refills hp_bili to 1. The counter
				// resets regardless, so with no lives the blink continues in 100-update cycles.
				if (player_die_time==100){
					if(gameData.die_times>=1){
						gameData.die_times--;
						gameData.hp_bili=1f;
						}
						player_die_time=0;
					}
				}
			else if(player_die==false){ 
				gameData.npcbulletmng.hitCheck(this);// 子弹碰撞监测
				gameData.npcmng.hitCheck(this);// npc碰撞检测
				gameData.propmng.hitCheck(this);// 道具碰撞检测
				// Steering happens only while x is off touch_x, with a 12-unit step along the
				// angle to the target.
				if (x != touch_x) {
					float angle = T3Math.getAngle(x, y, touch_x,touch_y);
					vx = fn.getVectorX(angle, 12);
					vy = fn.getVectorY(angle, 12);
					//玩家飞机运动动画
					if (move_status == 0&&Math.abs( y -touch_y)> Math.abs(vy)*3) {
						if (touch_y > y) {
							fa.playFrameSequence(fs_down_begin);
							move_status = 1;
							player_angle =10;
						}
						if (touch_y < y) {
							fa.playFrameSequence(fs_up_begin);
							move_status = 2;
							player_angle =-10;
						}
					}
					// When both gaps are below one step the plane lands on the target. Zeroing the
					// velocity stops the following x += vx from moving it further, and the
					// matching end sequence plays.
					if (Math.abs(x - touch_x) < Math.abs(vx)&&Math.abs( y -touch_y)< Math.abs(vy)) {
						vx = vy = 0;
						x = touch_x;
						y = touch_y;
						if (move_status == 1) {
							move_status = 0;
							player_angle =0;
							fa.playFrameSequence(fs_down_end);
						}
						if (move_status == 2) {
							move_status = 0;
							player_angle =0;
							fa.playFrameSequence(fs_up_end);
						}
					}else{
						// Reversing mid-move needs only a one-step vertical gap, not the
						// three-step gap needed to start from rest.
						if(move_status==1&&touch_y<y&&Math.abs( y -touch_y)> Math.abs(vy)){
							player_angle =-10;
							fa.playFrameSequence(fs_up_begin);
							move_status =2;
						}
						if(move_status==2&&touch_y>y&&Math.abs( y -touch_y)> Math.abs(vy)){
							player_angle =10;
							fa.playFrameSequence(fs_down_begin);
							move_status =1;
						}
					}
					x += vx;
					y += vy;
				}
				// Shots fire only at x of 900 or less, whenever the shared update count is a
				// multiple of a level's period. Spawn points use gameData.player plus 24 on x.
				if (x<=900){
					if (gameData.player1bulletstatus==1){
					   gameData.playerbullettime++;
					   if (gameData.playerbullettime%18==0){
					     t3.gameAudio.playSfx("sound_bullet2");	
						 // Level 1 fires two bullets 6 units apart, with last arguments 0.6 and
						 // -0.6.
						 gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+6, 0.6f);
					     gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y, -0.6f);
						}
					}
					else if (gameData.player1bulletstatus==2){
					   gameData.playerbullettime++;
					   if (gameData.playerbullettime%18==0){
					      t3.gameAudio.playSfx("sound_bullet2");	 
						  // Levels 2 to 4 fire three bullets at y, y+3 and y+6, with last
						  // arguments 1, 0 and -1 in that order.
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+3, 0.0f);
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+6, 1f);
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y, -1f);
					  }
				   }
				    else if (gameData.player1bulletstatus==3){
					   gameData.playerbullettime++;
					   if (gameData.playerbullettime%18==0){
						  t3.gameAudio.playSfx("sound_bullet2");	 
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+3, 0.0f);
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+6, 1f);
						  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y, -1f);
					   }
					   // Level 3 adds a type 3 pair with 6 and -6 every 15 updates. At counts such
					   // as 90, a multiple of both 18 and 15, both groups fire and the sound plays
					   // twice.
					   if (gameData.playerbullettime%15==0){
						  t3.gameAudio.playSfx("sound_bullet2");	 
						  gameData.playerbullet.Create(3, gameData.player.x+24, gameData.player.y, 6);
						  gameData.playerbullet.Create(3, gameData.player.x+24, gameData.player.y, -6);
				  }
			   }      
				    else if (gameData.player1bulletstatus==4){
						   gameData.playerbullettime++;
						   if (gameData.playerbullettime%18==0){
							  t3.gameAudio.playSfx("sound_bullet2");	 
							  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+3, 0.0f);
							  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y+6, 1f);
							  gameData.playerbullet.Create(6, gameData.player.x+24, gameData.player.y, -1f);
						   }
						   // Level 4 shortens that pair's period to 12, so at 36 all five bullets
						   // fire together.
						   if (gameData.playerbullettime%12==0){
							  t3.gameAudio.playSfx("sound_bullet2");	 
							  gameData.playerbullet.Create(3, gameData.player.x+24, gameData.player.y, 6);
							  gameData.playerbullet.Create(3, gameData.player.x+24, gameData.player.y, -6);
					  }
				 }
			 }
			}
		}

	}
	@Override
	public void touch(float x, float y) {
		// Stores the target only; upDate steers toward it.
		touch_x =x;
		touch_y =y;
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
	}
	
}
