/*
 * Drives the first player plane. It flies in from the left, then on each update steers toward the
 * last touched point at 12 units a step, picking tilt and frame sequences for vertical moves. It
 * fires through gameData.playerbullet at a rate and spread set by gameData.player1bulletstatus.
 * Blinking, death and revival depend on gameData.hp_bili and gameData.die_times, which the class
 * reads and writes directly; touch only stores the target.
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

public class Player1 extends playerBase {
	public int move_status;
	public int player_die_time;
	public boolean player_die;
	Image im;
	FrameAnimation fa;
	FrameSequence fs_up_begin, fs_up_end, fs_down_begin, fs_down_end;
	float touch_x,touch_y;
	/**
	 * 0 while the plane is entering; 1 once it reaches x 100, after which it takes touch targets,
	 * checks collisions and fires.
	 */
	int status = 0;
	float vx,vy;
	public Player1() {

		im = t3.imgMgr.getImageset("Player_down").getImage(1);
		fa = new FrameAnimation();
		fs_up_begin = t3.frameMgr.createFrameSequence("fs_up_begin",128,49);
		for(int i=0; i<4; i++){
			fs_up_begin.addFrame(t3.imgMgr.getImageset("Player_up").getImage(""+i),0,0,100);
		}
		fs_up_end = t3.frameMgr.createFrameSequence("fs_up_end",128,49);
		for(int i=4; i<7; i++){
			fs_up_end.addFrame(t3.imgMgr.getImageset("Player_up").getImage(""+i),0,0,100);
		}
		fs_down_begin = t3.frameMgr.createFrameSequence("fs_down_begin",128,49);
		for(int i=0; i<4; i++){
			fs_down_begin.addFrame(t3.imgMgr.getImageset("Player_down").getImage(""+i),0,0,100);
		}
		fs_down_end = t3.frameMgr.createFrameSequence("fs_down_end",128,49);
		for(int i=4; i<7; i++){
			fs_down_end.addFrame(t3.imgMgr.getImageset("Player_down").getImage(""+i),0,0,100);
		}
		fa.setMode(2);
		player_die = false;
		hp = 20;
		x =-100f;
		y =240f;
		vx =vy=0;
		type = planeState.PLAYER1;
	}
	float player_angle;	
	/**
	 * Tint passed to every draw: -1 while gameData.wudi is 0 or less, 0xffff0000 while it is
	 * positive.
	 */
	int yanse=-1;
	@Override
	public void paint(Graphics g) {
		if(player_die==true){
			// While dead the still image is drawn unrotated only when player_die_time % 20 is 0 to
			// 10. That shows it for 11 updates and hides it for 9.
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
			// Entry speed scales with MainGame.lastTime(). Covering the 200 units from -100 to 100
			// at 0.1 per unit takes 2000 time units in total.
			x += 0.1 * MainGame.lastTime();
			if(x >=100){
				status =1;
				// Setting touch_x and touch_y to the snapped point keeps the plane still until the
				// first touch.
				x =100;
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
			// The dead flag is recomputed from hp_bili on every update rather than latched, so
			// refilling hp_bili ends it at once.
			if (gameData.hp_bili<=0){
				player_die=true;
			}else{
				player_die =false;
			}
			if (player_die==true){
				player_die_time++;
				// After 100 dead updates one spare life is spent, if there is one, by refilling
				// hp_bili to 1. The counter restarts either way, so with no lives left the
				// 100-update cycle repeats.
				if (player_die_time==100){
					if(gameData.die_times>=1){
						gameData.die_times--;
						gameData.hp_bili=1f;
						}
						player_die_time=0;
					}
			}else if(player_die==false){	
				gameData.npcbulletmng.hitCheck(this);// 子弹碰撞监测
				gameData.npcmng.hitCheck(this);// npc碰撞检测
				gameData.propmng.hitCheck(this);// 道具碰撞检测
				// Steering runs only while x differs from touch_x. Each step is a 12-unit vector
				// along the angle to the target.
				if (x != touch_x) {
					float angle = T3Math.getAngle(x, y, touch_x,touch_y);
					vx = fn.getVectorX(angle, 12);
					vy = fn.getVectorY(angle, 12);
					//玩家飞机运动动画
					if (move_status == 0&&Math.abs( y -touch_y)> Math.abs(vy)) {
						if (touch_y > y) {
							fa.playFrameSequence(fs_up_begin);
							move_status = 1;
							player_angle =10;
						}
						if (touch_y < y) {
							fa.playFrameSequence(fs_down_begin);
							move_status = 2;
							player_angle =-10;
						}
					}
					// Arrival means both gaps are below one step, for example gaps (5, 3) against
					// a step of (11.5, 3.4). The plane snaps onto the target, and zeroing vx and
					// vy makes the following x += vx add nothing.
					if (Math.abs(x - touch_x) < Math.abs(vx)&&Math.abs( y -touch_y)< Math.abs(vy)) {
						vx = vy = 0;
						x = touch_x;
						y = touch_y;
						if (move_status == 1) {
							move_status = 0;
							player_angle =0;
							fa.playFrameSequence(fs_up_end);
						}
						if (move_status == 2) {
							move_status = 0;
							player_angle =0;
							fa.playFrameSequence(fs_down_end);
						}
					}else{
						// If the target crosses to the other vertical side mid-move, tilt and
						// animation flip directly without returning to rest.
						if(move_status==1&&touch_y<y&&Math.abs( y -touch_y)> Math.abs(vy)){
							player_angle =-10;
							fa.playFrameSequence(fs_down_begin);
							move_status =2;
						}
						if(move_status==2&&touch_y>y&&Math.abs( y -touch_y)> Math.abs(vy)){
							player_angle =10;
							fa.playFrameSequence(fs_up_begin);
							move_status =1;
						}
					}
					x += vx;
					y += vy;
				}
				// Firing needs x of 900 or less. playerbullettime counts updates, and a level
				// fires whenever the count is a multiple of its period. Spawn points come from
				// gameData.player, not from this object's fields, and this class never resets the
				// counter.
				if(x<=900){
					if (gameData.player1bulletstatus==1){
						gameData.playerbullettime++;
				         if (gameData.playerbullettime%10==0){
					     t3.gameAudio.playSfx("sound_bullet");	
				         gameData.playerbullet.Create(1, gameData.player.x+24, gameData.player.y, 0);
					}
			    }
			else if(gameData.player1bulletstatus==2){
				gameData.playerbullettime++;
				if (gameData.playerbullettime%11==0){
				t3.gameAudio.playSfx("sound_bullet");	
				gameData.playerbullet.Create(2, gameData.player.x+24, gameData.player.y, 0);
				gameData.playerbullet.Create(2, gameData.player.x+24, gameData.player.y -10, 0);
			}
			}
			 else if(gameData.player1bulletstatus==3){
				 gameData.playerbullettime++;
				 if (gameData.playerbullettime%13==0){
						t3.gameAudio.playSfx("sound_bullet");	 
					// Levels 3 and 4 spawn at the player's x with no 24-unit offset, fanned 10
					// units above and below.
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y, 0);	 
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y+10, 0);	
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y-10, 0);
				}
				}
			 else if(gameData.player1bulletstatus==4){
				 gameData.playerbullettime++;
				 if (gameData.playerbullettime%13==0){
						t3.gameAudio.playSfx("sound_bullet");	 
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y, 0);	 
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y+10, 0);	
					gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y-10, 0);	 
				}
				 // Level 4 adds one bullet every 30 updates; at a count of 390 both the 13 and 30
				 // periods fire together.
				 if (gameData.playerbullettime%30==0){
					 gameData.playerbullet.Create(2, gameData.player.x, gameData.player.y-10, 2);
				 }
			 }
			}
			}
		}

	}
	@Override
	public void touch(float x, float y) {
		// Only records the target; upDate moves toward it.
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
