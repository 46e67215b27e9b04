/*
 * Plays stage 1 up to its boss and checks what follows the kill. The boss leaves an effect_boss1
 * and 20 prop_boll balls, and the plane flies off past x 1500 with the UI hidden. The scenes then
 * pass through guoguan back to stage select. Setting the wave cursor and the stage clock directly
 * skips ahead to the boss row.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Npc.Npc_boss;
import com.dordezo.jjplane.game.Npc.npcBase;
import com.dordezo.jjplane.game.effection.effect_boss1;
import com.dordezo.jjplane.game.prop.prop_boll;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BossTest {
	@Test
	public void killingTheBossLeavesItsWreckThenThePlaneFliesOffToStageSelect() {
		Device d = new Device();
		d.toTitle();
		Shopp.xiaofeiji_lv = 4; // wingmen firing fast must leave room for the boss's balls
		d.tap(650, 200);
		d.tap(400, 380);
		// Play is treated as started once the player's private status field, read by reflection,
		// becomes 1.
		assertTrue(d.framesUntil(300, () -> (Integer) Device.field(gameData.player, "status") == 1));
		gameData.firstpass.next = 16; // stage 1's boss row, at 52 s
		gameData.zltime = 52000;
		d.frames(1);
		npcBase boss = Arrays.stream(gameData.npcmng.npc).filter(n -> n instanceof Npc_boss).findFirst().get();
		// With one hp left the boss dies within the next frames, and framesUntil waits for it to
		// leave the npc array.
		boss.hp = 1;
		assertTrue(d.framesUntil(100, () -> !Arrays.asList(gameData.npcmng.npc).contains(boss)));
		assertTrue(Arrays.stream(gameData.effectmanager.effect).anyMatch(e -> e instanceof effect_boss1));
		assertEquals(20, Arrays.stream(gameData.propmng.prop).filter(p -> p instanceof prop_boll).count());
		// The scene stays game while the plane flies out, and only then moves on to guoguan.
		assertTrue(d.framesUntil(400, () -> gameData.player.x >= 1500));
		assertFalse(gameData.UI_Show);
		assertEquals("game", d.shownScenes());
		assertTrue(d.framesUntil(100, () -> d.shownScenes().equals("guoguan")));
		assertTrue(d.framesUntil(100, () -> d.shownScenes().equals("guanqia")));
	}
}
