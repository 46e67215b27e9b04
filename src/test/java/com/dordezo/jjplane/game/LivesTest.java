/*
 * Plays stage 1 to check lives. hp_bili at 0 starts a blinking death that spends one life and
 * refills hp_bili to 1. Losing the last life freezes the stage clock, then the game passes through
 * guoguan to stage select with three lives and full hp.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.Scene.Game;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.player.Player1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivesTest {
	@Test
	public void zeroHpSpendsALifeAndTheLastEndsTheGameBackAtStageSelect() {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(400, 380);
		Player1 p = (Player1) gameData.player;
		assertTrue(d.framesUntil(300, () -> (Integer) Device.field(p, "status") == 1));
		assertEquals(3, gameData.die_times);
		gameData.hp_bili = 0;
		d.frames(30);
		assertTrue(p.player_die); // blinking
		// After 30 frames the death timer has counted at least 29.
		assertTrue(p.player_die_time >= 29);
		assertTrue(d.framesUntil(80, () -> gameData.die_times == 2));
		assertEquals(1, gameData.hp_bili, 0);
		d.frames(1);
		assertFalse(p.player_die);

		// With die_times set to 1, this death is the last one.
		gameData.die_times = 1;
		gameData.hp_bili = 0;
		assertTrue(d.framesUntil(110, () -> gameData.die_times == 0));
		d.frames(1);
		int zl = gameData.zltime;
		d.frames(10);
		assertEquals(zl, gameData.zltime); // frozen
		// The pause dialog is not shown during the game over.
		assertFalse(Game.pause.d_show);
		assertTrue(d.framesUntil(100, () -> d.shownScenes().equals("guoguan")));
		assertTrue(d.framesUntil(100, () -> d.shownScenes().equals("guanqia")));
		assertEquals(3, gameData.die_times);
		assertEquals(1, gameData.hp_bili, 0);
	}
}
