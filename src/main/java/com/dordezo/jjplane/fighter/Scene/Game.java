/*
 * Runs the main play scene: each frame, upDate drives the shared gameData managers, and paint
 * draws them in layers and then the HUD. init builds those managers and the skill buttons. The
 * button handlers set cooldown and effect counters in gameData, and upDate counts those down. The
 * parity of gamePause decides between playing and paused. Once die_times reaches 0, gameplay
 * freezes and only the fall transition keeps updating and drawing.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.action.Color;
import com.dordezo.jjplane.action.ComboAction;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Fall_QieHuan;
import com.dordezo.jjplane.game.Npc.bullet.npcBulletManager;
import com.dordezo.jjplane.game.bkg.bkgmng;
import com.dordezo.jjplane.game.effection.bkg.effectBGManager;
import com.dordezo.jjplane.game.pass.NPC_PassSequence;
import com.dordezo.jjplane.game.prop.propManager;
import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.T3Math;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;
import com.dordezo.jjplane.window.StateButton;

import java.util.Random;

public class Game extends Scene {

	/**
	 * Angle from the player to the latest pressed or moved touch point. A release does not change
	 * it.
	 */
	public static float rotate = 0;
	Image im_fire, im_fix, im_hpSlot, im_life, im_score, im_hp;
	public static StateButton fix, fire, pause, wudi;

	public static float ammo_x;
	/**
	 * The pause button increments this. An odd value means paused, and an even value means
	 * playing.
	 */
	public int gamePause;
	ComboAction jidAct;
	ComboAction showAct;

	int ammoStyle;
	Random random = new Random();

	public Game(String p_id) {
		super(p_id);
	}

	@Override
	public void action_end(int p_actionHandle) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pid, float x, float y) {
		gameData.player.touch(x, y);
		rotate = T3Math.getAngle(gameData.player.x, gameData.player.y, x, y);
		return true;
	}

	@Override
	public boolean OnTouchPressed(int pid, float x, float y) {
		gameData.player.touch(x, y);
		rotate = T3Math.getAngle(gameData.player.x, gameData.player.y, x, y);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int pid, float x, float y) {
		gameData.player.touch(x, y);
		return true;
	}

	@Override
	public void paint(Graphics g) {
		// Layers are drawn in this order, so each call paints over the ones before it.
		gameData.bkg.paint(g);
		gameData.playerbullet.paint(g);
		gameData.npcbulletmng.Paint(g);
		gameData.npcmng.Paint(g);
		gameData.player.paint(g);
		gameData.propmng.Paint(g);
		gameData.effectbgmng.Paint(g);
		gameData.effectmanager.Paint(g);
		// The fall transition is drawn over the play field only after every life is gone.
		if (gameData.die_times <= 0) {
			gameData.fall.paint(g);
		}
		if (gameData.UI_Show) {
			if (Shopp.fix_lv > 0) {
				g.drawNumber(im_score, 740, 410, 0.5f, 0.5f, 0.8f, 0.8f, 0,
						gameData.fix_time, 0, -1);
			}
			if (Shopp.rocket_lv > 0) {
				g.drawNumber(im_score, 670, 410, 0.5f, 0.5f, 0.8f, 0.8f, 0,
						gameData.fire_time, 0, -1);
			}
			if (Shopp.wudi_lv > 0) {
				g.drawNumber(im_score, 600, 410, 0.5f, 0.5f, 0.8f, 0.8f, 0,
						gameData.wudi_time, 0, -1);
			}
			// The HP bar is scaled horizontally by hp_bili. The fix handler keeps hp_bili at or
			// below 1.
			g.drawImagef(im_hp, 30, 15, 0, 0, gameData.hp_bili, 1, 0, -1);
			g.drawImagef(im_hpSlot, im_hpSlot.getWidth() / 2.0f,
					im_hpSlot.getHeight() / 2.0f, 0.5f, 0.5f, 1, 1, 0, -1);
			// Draws one life icon per remaining life, up to three, spaced 35 px apart.
			if (gameData.die_times == 3) {
				g.drawImagef(im_life, 38, 37, 0, 0, 0.8f, 1.5f, 0, -1);
				g.drawImagef(im_life, 73, 37, 0, 0, 0.8f, 1.5f, 0, -1);
				g.drawImagef(im_life, 108, 37, 0, 0, 0.8f, 1.5f, 0, -1);
			} else if (gameData.die_times == 2) {
				g.drawImagef(im_life, 38, 37, 0, 0, 0.8f, 1.5f, 0, -1);
				g.drawImagef(im_life, 73, 37, 0, 0, 0.8f, 1.5f, 0, -1);
			} else if (gameData.die_times == 1) {
				g.drawImagef(im_life, 38, 37, 0, 0, 0.8f, 1.5f, 0, -1);
			}
			g.drawNumber(im_score, 55, 62, 0.5f, 0.5f, 0.8f, 0.8f, 0,
					gameData.num_boll, 0, -1);
		}

	}

	@Override
	public void upDate() {

		// While paused and still alive, this re-requests the "pauses" scene every frame, and all
		// gameplay updates are skipped.
		if (gamePause % 2 == 1) {
			if (gameData.die_times > 0) {
				t3.sceneMgr.getScene("game").showScene("pauses");
			}
		} else if (gamePause % 2 == 0) {
			if (gameData.die_times <= 0) {
				gameData.UI_Show = false;
			} else if (gameData.die_times > 0) {
				gameData.UI_Show = true;
			}
			// Cooldowns drop by 1 per frame rather than by elapsed time, and they stop at 0. A
			// button works again only when its counter is exactly 0.
			gameData.fix_time--;
			if (gameData.fix_time <= 0) {
				gameData.fix_time = 0;
			}
			gameData.fire_time--;
			if (gameData.fire_time <= 0) {
				gameData.fire_time = 0;
			}
			gameData.wudi_time--;
			if (gameData.wudi_time <= 0) {
				gameData.wudi_time = 0;
			}
			gameData.wudi--;
			if (gameData.wudi <= 0) {
				gameData.wudi = 0;
			}

			gameData.player.upDate();
			gameData.npcmng.Update();
			gameData.npcbulletmng.Update();
			// zltime accumulates elapsed time and drives the NPC pass sequence.
			gameData.zltime += MainGame.lastTime();
			gameData.firstpass.upDate(gameData.zltime);
			gameData.bkg.upDate();
			gameData.playerbullet.upDate();
			gameData.effectmanager.upDate();
			gameData.propmng.Update();
			gameData.effectbgmng.upDate();
			// The spawn column moves 0.5 left per frame and wraps from -20 back to 1250. Because
			// 0.5 is exact in float, starting at 900 it lands exactly on 600, 300 and 0, where a
			// new style is chosen.
			ammo_x -= 0.5f;
			if (gameData.Guanka == 1) {
				if (ammo_x <= -20) {
					ammo_x = 1250;
				}
				if (ammo_x % 300 == 0) {
					// nextInt() % 4 lies in -3..3, so the absolute value picks a style from 0 to
					// 3.
					ammoStyle = Math.abs(random.nextInt() % 4);
				}
				// Spawns only when zltime is a multiple of 100 within the first 3000 of each 8000
				// window. For example, 2500 and 10200 (remainder 2200) spawn, but 5000 does not.
				if (gameData.zltime % 100 == 0
						&& gameData.zltime % (8000) <= 3000) {

					if (ammoStyle == 0) {
						gameData.effectmanager.Create(3, ammo_x, 300, -40);
					} else if (ammoStyle == 1) {
						gameData.effectmanager.Create(3, ammo_x, 300, -90);
						gameData.effectmanager.Create(3, ammo_x - 100, 300, -45);

					} else if (ammoStyle == 2) {
						gameData.effectmanager.Create(3, ammo_x, 300, -130);
					} else if (ammoStyle == 3) {
						gameData.effectmanager.Create(3, ammo_x - 30, 300, -130);
						gameData.effectmanager.Create(3, ammo_x + 30, 300, -60);
					}
				}

			}
			if (gameData.JiaBei) {
				gameData.BgJiaBei(100);
			}
			if (gameData.JianBei) {
				gameData.BgJianBei(1);
			}
		}

		// Button visibility is re-applied every frame from UI_Show and the shop levels, so a skill
		// whose level is 0 stays hidden.
		if (!gameData.UI_Show) {
			fix.hide(false);
			fire.hide(false);
			pause.hide(false);
			wudi.hide(false);
		} else if (gameData.UI_Show) {
			pause.show(false);
			if (Shopp.fix_lv > 0) {
				fix.show(false);
			} else if (Shopp.fix_lv <= 0) {

				fix.hide(false);
			}
			if (Shopp.rocket_lv > 0) {
				fire.show(false);
			}
			if (Shopp.rocket_lv <= 0) {
				fire.hide(false);
			}
			if (Shopp.wudi_lv > 0) {
				wudi.show(false);
			}
			if (Shopp.wudi_lv <= 0) {
				wudi.hide(false);
			}
		}
		// Setting gamePause to 3 keeps it odd, so gameplay stays frozen. Because die_times is not
		// positive, the pause scene is not shown, and only the fall transition advances.
		if (gameData.die_times <= 0) {
			gameData.fall.Update();
			gamePause = 3;
			gameData.UI_Show = false;
		}
	}

	@Override
	public void init() {
		im_fix = t3.image("button_fix1");
		im_fire = t3.image("button_fire1");
		gameData.fall = new Fall_QieHuan();
		im_hpSlot = t3.image("HPslot");
		im_life = t3.image("life");
		im_score = t3.image("numberN");
		im_hp = t3.image("hp");
		gamePause = 0;
		ammo_x = 900;
		gameData.firstpass = new NPC_PassSequence();
		gameData.bkg = new bkgmng();
		gameData.npcbulletmng = new npcBulletManager(1000);
		gameData.effectbgmng = new effectBGManager(100);
		gameData.propmng = new propManager(200);
		// fix, fire, pause and wudi buttons
		pause = new StateButton(775, 24, t3.image("pause_01")) {

			@Override
			public void state_change(int p_oldId) {
				// Each press toggles the parity of gamePause, which switches between paused and
				// playing.
				gamePause++;
			}

		};
		addChild(pause);
		fix = new StateButton(740, 450, t3.image("button_fix1")) {

			@Override
			public void state_change(int p_oldId) {
				// The button is reset to state 0. The heal applies only when the cooldown is 0,
				// and it restarts the cooldown at 1000 frames. For example, at level 3 an hp_bili
				// of 0.9 becomes 1.1 and is clamped to 1.
				this.setState(0);
				if (gameData.fix_time == 0) {
					gameData.fix_time = 1000;
					if (Shopp.fix_lv == 1) {
						gameData.hp_bili += 0.1f;
					} else if (Shopp.fix_lv == 2) {
						gameData.hp_bili += 0.15f;
					} else if (Shopp.fix_lv == 3) {
						gameData.hp_bili += 0.2f;
					} else if (Shopp.fix_lv == 4) {
						gameData.hp_bili += 0.25f;
					}
					if (gameData.hp_bili >= 1) {
						gameData.hp_bili = 1;
					}
				}
			}

		};
		fire = new StateButton(670, 450, t3.image("button_fire1")) {

			@Override
			public void state_change(int p_oldId) {
				this.setState(0);
				// Spawns a prop of type 2, passing the rocket level as the last argument, and
				// restarts the 1000-frame cooldown.
				if (gameData.fire_time == 0) {
					gameData.fire_time = 1000;
					if (Shopp.rocket_lv == 1) {
						gameData.propmng.Create(2, 0, 0, 1);
					}
					if (Shopp.rocket_lv == 2) {
						gameData.propmng.Create(2, 0, 0, 2);
					}
					if (Shopp.rocket_lv == 3) {
						gameData.propmng.Create(2, 0, 0, 3);
					}
					if (Shopp.rocket_lv == 4) {
						gameData.propmng.Create(2, 0, 0, 4);
					}
				}
			}

		};
		wudi = new StateButton(600, 450, t3.image("button_wudi_01")) {

			@Override
			public void state_change(int p_oldId) {
				// Grants an invincibility counter of 200, 250, 300 or 350 by level. upDate
				// decrements it each frame.
				if (gameData.wudi_time == 0) {
					gameData.wudi_time = 1000;
					if (Shopp.wudi_lv == 1) {
						gameData.wudi = 200;
					} else if (Shopp.wudi_lv == 2) {
						gameData.wudi = 250;
					} else if (Shopp.wudi_lv == 3) {
						gameData.wudi = 300;
					} else if (Shopp.wudi_lv == 4) {
						gameData.wudi = 350;
					}
				}
			}
		};
		addChild(wudi);
		addChild(fix);
		addChild(fire);
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(-16777216), new Colour(-1), 3000, 0));
		// This fade is registered as the scene's show action.
		set_show_action(showAct.getID());
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("game");
		// Entering always starts unpaused, whatever parity gamePause was left with.
		gamePause = 0;
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("game");
	}

	@Override
	public void exit() {
		// Leaving the scene hides the pause overlay so it does not stay over the next scene.
		t3.sceneMgr.getScene("pauses").hide(false);
		t3.gameAudio.pauseSound("game");
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("game");
	}

}
