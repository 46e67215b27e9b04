/*
 * Level-select scene: init adds six buttons. Two arrows move the shared gameData.Guanka within
 * 1..5, three buttons switch to the shop, skill-library and title scenes, and a start button
 * either launches the selected level or spends energy balls (gameData.num_boll) to unlock it.
 * paint draws the preview for the current Guanka and overlays a lock image while that level's
 * kaisuo flag is false. enter rebuilds or empties the manager objects stored in gameData, and exit
 * creates the background layers for whichever Guanka is selected when the scene is left. The scene
 * keeps no fields of its own; all state lives in static fields of gameData, Shopp, Game and
 * GuoGuan.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.Dialog.shopDialog;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Fall_QieHuan;
import com.dordezo.jjplane.game.Npc.NpcManager;
import com.dordezo.jjplane.game.effection.effectManager;
import com.dordezo.jjplane.game.player.bullet.playerBulletManager;
import com.dordezo.jjplane.game.prop.propManager;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.utils.MyTost;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class GuanQia extends Scene{
	public GuanQia(String name) {
		super(name);
	}
	/**
	 * Sets the selection back to the first level each time init runs, before any button exists, so
	 * paint and the start button never see a value outside 1..5.
	 */
	public void init(){
		gameData.Guanka=1;
		//商店按钮
		addChild(new Button(323,70,t3.image("shop_01"),t3.image("shop_02")) {
			public void down(int handle) {
				// Each navigation button switches scene by name through the inherited gotoScene;
				// the names must match scenes registered elsewhere.
				GuanQia.this.gotoScene("shopp");
			}
		});
		//技库按钮
		addChild(new Button(472,70,t3.image("jiku_01"),t3.image("jiku_01")) {
			public void down(int handle) {
				GuanQia.this.gotoScene("jiku");

			}
		});
		//返回键按钮
		addChild(new Button(626,70,t3.image("back_01"),t3.image("back_02")) {
			public void down(int handle) {
				GuanQia.this.gotoScene("title");
			}
		});
		//左侧箭头按钮
		addChild(new Button(155,240,t3.image("left_01"),t3.image("left_02")) {
			public void down(int handle) {
				// Decrement then clamp: pressing at 1 gives 0, which the check restores to 1, so
				// the lower bound is 1.
				gameData.Guanka--;
				if(gameData.Guanka<=1){
					gameData.Guanka=1;
				}
			}
		});
		//右侧箭头按钮
		addChild(new Button(645,240,t3.image("right_01"),t3.image("right_02")) {
			public void down(int handle) {
				// Increment then clamp: pressing at 5 gives 6, which is cut back to 5, keeping
				// Guanka in 1..5 for paint, the start button and exit.
				gameData.Guanka++;
				if(gameData.Guanka>=5){
					gameData.Guanka=5;
				}
			}
		});
		//游戏开始按钮
		addChild(new Button(400,380,t3.image("go_01"),t3.image("go_02")) {
			public void down(int handle) {
				// Level 1 has no unlock flag and always launches; levels 2 to 5 repeat this same
				// launch sequence behind their kaisuo flag, so a change here must be made in all
				// five branches.
				if(gameData.Guanka==1){
					// Stops the menu music, hides this scene's parent through father(), and shows
					// the scene registered as "game".
					t3.gameAudio.stopSound("menu");
					father().hide(false);
					t3.sceneMgr.getScene("game").show(true);
					gameData.player_Choose();//选择飞机
					// Clears shared per-run values before play: zltime, firstpass.next, the two
					// GuoGuan offsets (y2 works out to -120+240+240 = 360) and the
					// BG_JiaBei/JiaBei/JianBei settings.
					gameData.zltime = 0;
					gameData.firstpass.next=0;
					GuoGuan.y1=120;
					GuoGuan.y2=-120+240+240;
					gameData.BG_JiaBei=1;
					gameData.JiaBei=false;
					gameData.JianBei=false;
					// Each Shopp.xiaofeiji_lv from 1 to 4 creates two type-1 props at the player's
					// position, with a last argument of +/-50, +/-49, +/-48 or +/-47. Level 0, or
					// any value above 4, creates none. These calls follow player_Choose, so they
					// read gameData.player as that call leaves it.
					if (Shopp.xiaofeiji_lv == 1) {
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, 50);
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, -50);
					}
					if (Shopp.xiaofeiji_lv == 2) {
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, 49);
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, -49);
					}
					if (Shopp.xiaofeiji_lv == 3) {
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, 48);
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, -48);
					}
					if (Shopp.xiaofeiji_lv == 4) {
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, 47);
						gameData.propmng.Create(1, gameData.player.x,
								gameData.player.y, -47);
					}
					// Each of Game.fix, Game.fire and Game.wudi is hidden when its matching Shopp
					// level is 0 and shown otherwise.
					if (Shopp.fix_lv == 0) {
						Game.fix.hide(false);
					} else {
						Game.fix.show(false);
					}
					if (Shopp.rocket_lv==0) {
						Game.fire.hide(false);
					}else {
						Game.fire.show(false);
					}
					if (Shopp.wudi_lv==0) {
						Game.wudi.hide(false);
					}else {
						Game.wudi.show(false);
					}
				}else if (gameData.Guanka==2) {
					// A level whose kaisuo flag is already true launches exactly as level 1 does.
					if (gameData.kaisuo_2) {
						t3.gameAudio.stopSound("menu");
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
						gameData.player_Choose();//选择飞机
						gameData.zltime = 0;
						gameData.firstpass.next=0;
						GuoGuan.y1=120;
						GuoGuan.y2=-120+240+240;
						gameData.BG_JiaBei=1;
						gameData.JiaBei=false;
						gameData.JianBei=false;
						if (Shopp.xiaofeiji_lv == 1) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 50);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -50);
						}
						if (Shopp.xiaofeiji_lv == 2) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 49);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -49);
						}
						if (Shopp.xiaofeiji_lv == 3) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 48);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -48);
						}
						if (Shopp.xiaofeiji_lv == 4) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 47);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -47);
						}
						if (Shopp.fix_lv == 0) {
							Game.fix.hide(false);
						} else {
							Game.fix.show(false);
						}
						if (Shopp.rocket_lv==0) {
							Game.fire.hide(false);
						}else {
							Game.fire.show(false);
						}
						if (Shopp.wudi_lv==0) {
							Game.wudi.hide(false);
						}else {
							Game.wudi.show(false);
						}
					}else {
						// Unlock costs are 500, 1200, 2000 and 3000 for levels 2 to 5, and an
						// exact balance is enough because of >=. For example, 700 balls becomes
						// 200 and kaisuo_2 turns true. Unlocking does not start the level; a
						// second press on the start button does.
						if (gameData.num_boll>=500) {
							MyTost.ToastDialog(MainGame.d_activity, "消耗500能量球解锁关卡2成功");
							gameData.num_boll=gameData.num_boll-500;
							gameData.kaisuo_2=true;
						}else {
							// When the balance is short, a toast is shown and
							// shopDialog.buyNengliang is posted through runOnUiThread, so the
							// dialog code runs on the Android UI thread whichever thread down is
							// called on.
							MyTost.ToastDialog(MainGame.d_activity, "能量球不足");
							MainGame.d_activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									shopDialog.buyNengliang();
								}
							});
						}
					}
				}else if (gameData.Guanka==3) {
					// Same gate for level 3; its unlock branch below charges 1200.
					if (gameData.kaisuo_3) {
						t3.gameAudio.stopSound("menu");
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
						gameData.player_Choose();//选择飞机
						gameData.zltime = 0;
						gameData.firstpass.next=0;
						GuoGuan.y1=120;
						GuoGuan.y2=-120+240+240;
						gameData.BG_JiaBei=1;
						gameData.JiaBei=false;
						gameData.JianBei=false;
						if (Shopp.xiaofeiji_lv == 1) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 50);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -50);
						}
						if (Shopp.xiaofeiji_lv == 2) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 49);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -49);
						}
						if (Shopp.xiaofeiji_lv == 3) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 48);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -48);
						}
						if (Shopp.xiaofeiji_lv == 4) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 47);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -47);
						}
						if (Shopp.fix_lv == 0) {
							Game.fix.hide(false);
						} else {
							Game.fix.show(false);
						}
						if (Shopp.rocket_lv==0) {
							Game.fire.hide(false);
						}else {
							Game.fire.show(false);
						}
						if (Shopp.wudi_lv==0) {
							Game.wudi.hide(false);
						}else {
							Game.wudi.show(false);
						}
					}else {
						if (gameData.num_boll>=1200) {
							MyTost.ToastDialog(MainGame.d_activity, "消耗1200能量球解锁关卡3成功");
							gameData.num_boll=gameData.num_boll-1200;
							gameData.kaisuo_3=true;
						}else {
							MyTost.ToastDialog(MainGame.d_activity, "能量球不足");
							MainGame.d_activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									shopDialog.buyNengliang();
								}
							});
						}
					}
				}else if (gameData.Guanka==4) {
					// Same gate for level 4; its unlock branch below charges 2000.
					if (gameData.kaisuo_4) {
						t3.gameAudio.stopSound("menu");
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
						gameData.player_Choose();//选择飞机
						gameData.zltime = 0;
						gameData.firstpass.next=0;
						GuoGuan.y1=120;
						GuoGuan.y2=-120+240+240;
						gameData.BG_JiaBei=1;
						gameData.JiaBei=false;
						gameData.JianBei=false;
						if (Shopp.xiaofeiji_lv == 1) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 50);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -50);
						}
						if (Shopp.xiaofeiji_lv == 2) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 49);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -49);
						}
						if (Shopp.xiaofeiji_lv == 3) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 48);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -48);
						}
						if (Shopp.xiaofeiji_lv == 4) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 47);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -47);
						}
						if (Shopp.fix_lv == 0) {
							Game.fix.hide(false);
						} else {
							Game.fix.show(false);
						}
						if (Shopp.rocket_lv==0) {
							Game.fire.hide(false);
						}else {
							Game.fire.show(false);
						}
						if (Shopp.wudi_lv==0) {
							Game.wudi.hide(false);
						}else {
							Game.wudi.show(false);
						}
					}else {
						if (gameData.num_boll>=2000) {
							MyTost.ToastDialog(MainGame.d_activity, "消耗2000能量球解锁关卡4成功");
							gameData.num_boll=gameData.num_boll-2000;
							gameData.kaisuo_4=true;
						}else {
							MyTost.ToastDialog(MainGame.d_activity, "能量球不足");
							MainGame.d_activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									shopDialog.buyNengliang();
								}
							});
						}
					}
				}else if (gameData.Guanka==5) {
					// Same gate for level 5; its unlock branch below charges 3000.
					if (gameData.kaisuo_5) {
						t3.gameAudio.stopSound("menu");
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
						gameData.player_Choose();//选择飞机
						gameData.zltime = 0;
						gameData.firstpass.next=0;
						GuoGuan.y1=120;
						GuoGuan.y2=-120+240+240;
						gameData.BG_JiaBei=1;
						gameData.JiaBei=false;
						gameData.JianBei=false;
						if (Shopp.xiaofeiji_lv == 1) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 50);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -50);
						}
						if (Shopp.xiaofeiji_lv == 2) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 49);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -49);
						}
						if (Shopp.xiaofeiji_lv == 3) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 48);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -48);
						}
						if (Shopp.xiaofeiji_lv == 4) {
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, 47);
							gameData.propmng.Create(1, gameData.player.x,
									gameData.player.y, -47);
						}
						if (Shopp.fix_lv == 0) {
							Game.fix.hide(false);
						} else {
							Game.fix.show(false);
						}
						if (Shopp.rocket_lv==0) {
							Game.fire.hide(false);
						}else {
							Game.fire.show(false);
						}
						if (Shopp.wudi_lv==0) {
							Game.wudi.hide(false);
						}else {
							Game.wudi.show(false);
						}
					}else {
						if (gameData.num_boll>=3000) {
							MyTost.ToastDialog(MainGame.d_activity, "消耗3000能量球解锁关卡5成功");
							gameData.num_boll=gameData.num_boll-3000;
							gameData.kaisuo_5=true;
						}else {
							MyTost.ToastDialog(MainGame.d_activity, "能量球不足");
							MainGame.d_activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									shopDialog.buyNengliang();
								}
							});
						}
					}
				}
			}
		});

	}
	/**
	 * Runs on entering the scene and resets the shared gameplay objects, so a run started from
	 * here never reuses props, npcs, bullets or effects left over from an earlier one.
	 */
	public void enter() {
		t3.sceneMgr.getScene("pauses").hide(false);
		// A new prop manager with 30 slots is created here, before the start button's
		// propmng.Create calls can run.
		gameData.propmng = new propManager(30);//创建道具
		t3.gameAudio.playSound("menu");
		gameData.fall=new Fall_QieHuan();
		// Lives and the hp ratio are reset only when die_times has fallen to 0 or below; a player
		// who still has lives keeps their count.
		if(gameData.die_times<=0){
			gameData.die_times=3;
			gameData.hp_bili=1;
		}
		// Background and npc-bullet managers are kept, but every slot is set to null; the npc,
		// player-bullet and effect managers are replaced with new instances of sizes 200, 400 and
		// 30.
		for (int i = 0; i < gameData.bkg.length; i++) {
			if (gameData.bkg.bkg[i] != null) {
				gameData.bkg.bkg[i] = null;
			}
		}
		for (int i = 0; i < gameData.npcbulletmng.length; i++) {
			if (gameData.npcbulletmng.npcbullet[i] != null) {
				gameData.npcbulletmng.npcbullet[i] = null;
			}
		}
		gameData.zltime=0;
		gameData.npcmng = new NpcManager(200);// npc
		gameData.playerbullet = new playerBulletManager(400);//子弹

		gameData.effectmanager = new effectManager(30);
		for (int i = 0; i < gameData.effectmanager.length; i++) {
			if (gameData.effectmanager.effect[i] != null) {
				gameData.effectmanager.effect[i] = null;
			}
		}
	}
	/**
	 * Creates the background for the level selected when the scene is left. Levels 1 and 2 also
	 * add background effects, while levels 3 and 4 add only one layer each.
	 */
	public void exit(){
	 if (gameData.Guanka==1) {
		gameData.bkg.create(0,0,0.2f,t3.image("1_bg"));
		gameData.effectbgmng.Create(2, 1250, 180);
	}else if (gameData.Guanka==2) {
		// Only level 2 scales its third argument by BG_JiaBei; the start button has just set that
		// field to 1, which gives 0.2f.
		gameData.bkg.create(0,0,0.2f*gameData.BG_JiaBei,t3.image("2_bg"));
		gameData.effectbgmng.Create(1, 950, 220);
		gameData.effectbgmng.Create(1, 1250, 380);
	}else if (gameData.Guanka==3) {
		gameData.bkg.create(0,0,0.20f,t3.image("3_bg"));
	}else if (gameData.Guanka==4) {
		gameData.bkg.create(0,0,0.3f,t3.image("4_1"));
	}else if (gameData.Guanka==5) {
		// Level 5 creates two layers, both with a third argument of 0.
		gameData.bkg.create(0,0,0f,t3.image("5_2"));
		gameData.bkg.create(0,0,0,t3.image("5_1"));
	}
	}
	/**
	 * pause and resume only stop and restart the menu music; the scene's other state is untouched.
	 */
	public void pause(){
		t3.gameAudio.pauseSound("menu");
	}
	public void resume(){
		t3.gameAudio.playSound("menu");
	}
	/**
	 * Draws the backdrop, the frame and the title image at fixed positions, then the preview for
	 * the current Guanka. Values outside 1..5 would draw no preview, which the arrow clamps
	 * prevent.
	 */
	public void paint(Graphics g) {
		g.drawImagef(t3.image("guanka_beijing"), 400, 240, 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("xiaokuang"), 400, 240, 0.5f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("guanka_02"), 174, 70, 0.5f, 0.5f, 1f, 1f, 0, -1);
		if (gameData.Guanka==1) {
			g.drawImagef(t3.image("guan1"), 400, 244, 0.5f, 0.5f, 1f, 1f, 0, -1);
		}else if (gameData.Guanka==2) {
			g.drawImagef(t3.image("guan2"), 400, 244, 0.5f, 0.5f, 1f, 1f, 0, -1);
			// The lock is drawn with drawImage rather than drawImagef, at (480, 200), and only
			// while the level's unlock flag is false. Level 1 has no flag and never shows a lock.
			if(gameData.kaisuo_2==false)
			g.drawImage(t3.image("suo"), 480, 200, 0.5f, 0.5f, 1f, 1f, 0, -1);//未解锁时绘制锁
		}else if (gameData.Guanka==3) {
			g.drawImagef(t3.image("guan3"), 400, 244, 0.5f, 0.5f, 1f, 1f, 0, -1);
			if(gameData.kaisuo_3==false)
			g.drawImage(t3.image("suo"), 480, 200, 0.5f, 0.5f, 1f, 1f, 0, -1);//未解锁时绘制锁
		}else if (gameData.Guanka==4) {
			g.drawImagef(t3.image("guan4"), 400, 244, 0.5f, 0.5f, 1f, 1f, 0, -1);
			if(gameData.kaisuo_4==false)
			g.drawImage(t3.image("suo"), 480, 200, 0.5f, 0.5f, 1f, 1f, 0, -1);//未解锁时绘制锁
		}else if (gameData.Guanka==5) {
			g.drawImagef(t3.image("guan5"), 400, 244, 0.5f, 0.5f, 1f, 1f, 0, -1);
			if(gameData.kaisuo_5==false)
			g.drawImage(t3.image("suo"), 480, 200, 0.5f, 0.5f, 1f, 1f, 0, -1);//未解锁时绘制锁
		}
	}
	/**
	 * There is no per-frame logic; the selection changes only through the button handlers set up
	 * in init.
	 */
	public void upDate() {
	}
	/**
	 * Every touch and key handler returns false without acting; all input on this screen is
	 * handled through the Buttons' down methods.
	 */
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	/**
	 * Empty: no handle-based action is processed by this scene.
	 */
	public void action_end(int handle) {
	}
}
