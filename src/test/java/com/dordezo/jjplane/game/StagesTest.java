/*
 * Drives the running game through a Device to check that each unlocked stage, 2 to 5, starts with
 * its own background layers, ambient effects and boss. It sets the unlock flags, then each loop
 * pass taps from stage select into a stage, checks the layers and effects, pushes the wave clock
 * far ahead so the boss spawns, and leaves through the pause menu and title back to stage select.
 * That way the next pass starts from the same screen. The helpers read the game's static arrays
 * and private fields through Device.field.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Npc.Npc_boss;
import com.dordezo.jjplane.game.Npc.Npc_boss2;
import com.dordezo.jjplane.game.effection.bkg.effect_2_cloud;
import com.dordezo.jjplane.game.effection.effect_bg3_boat;
import com.dordezo.jjplane.game.effection.effect_bg3_plane;
import com.dordezo.jjplane.opengl.t3;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StagesTest {
	/**
	 * Null slots are never counted, because isInstance(null) is false.
	 */
	static long count(Object[] a, Class<?> c) {
		return Arrays.stream(a).filter(c::isInstance).count();
	}

	static Object layer(int i) {
		// Gives null for an empty layer slot, so stage 5's second layer and the other stages'
		// empty one can both be checked with assertSame.
		return gameData.bkg.bkg[i] == null ? null : Device.field(gameData.bkg.bkg[i], "im");
	}

	@Test
	public void unlockedStagesPlayWithTheirOwnBackgroundAndBoss() {
		Device d = new Device();
		d.toTitle();
		// The flags are set before the first tap into stage select, so that stages 2 to 5 can be
		// picked.
		gameData.kaisuo_2 = gameData.kaisuo_3 = gameData.kaisuo_4 = gameData.kaisuo_5 = true;
		d.tap(650, 200);
		for (int stage = 2; stage <= 5; stage++) {
			// One right tap per pass must land on exactly this stage, and the Guanka check below
			// confirms it.
			d.tap(645, 240); // right arrow
			d.tap(400, 380);
			assertEquals("game", d.shownScenes());
			assertEquals(stage, gameData.Guanka);
			// For example, stage 3 expects "3_bg", stage 4 "4_1", and stage 5 "5_2" with "5_1" as
			// a second layer. assertSame needs t3.image to hand back the same object the
			// background holds.
			assertSame(t3.image(stage == 5 ? "5_2" : stage == 4 ? "4_1" : stage + "_bg"), layer(0));
			assertSame(stage == 5 ? t3.image("5_1") : null, layer(1));
			// One frame lets the stage's first effects spawn before they are counted.
			d.frames(1);
			assertEquals(stage == 2 ? 2 : 0, count(gameData.effectbgmng.bg_effect, effect_2_cloud.class));
			assertEquals(stage == 3 ? 1 : 0, count(gameData.effectmanager.effect, effect_bg3_boat.class));
			assertEquals(stage == 3 ? 1 : 0, count(gameData.effectmanager.effect, effect_bg3_plane.class));
			// Only stage 3 waits, for up to 250 frames, for an enemy bullet whose kind field is 7.
			if (stage == 3) // the plane's missile
				assertTrue(d.framesUntil(250, () -> Arrays.stream(gameData.npcbulletmng.npcbullet)
						.anyMatch(b -> b != null && (Integer) Device.field(b, "kind") == 7)));
			gameData.zltime = 100000; // every row, the boss last
			d.frames(1);
			// findFirst().get() throws if no Npc_boss has spawned, which fails the test at this
			// point.
			Npc_boss boss = (Npc_boss) Arrays.stream(gameData.npcmng.npc).filter(n -> n instanceof Npc_boss)
					.findFirst().get();
			assertSame(t3.image("boss_0" + stage), Device.field(boss, "im"));
			assertEquals(stage == 2, boss instanceof Npc_boss2);
			if (stage == 2) {
				// Only stage 2's boss is followed for 10 frames: its sx and sy must then equal the
				// static Npc_boss2.w and h exactly, with w already above 0.1.
				d.frames(10);
				assertTrue(Npc_boss2.w > 0.1f);
				assertEquals(Npc_boss2.w, (Float) Device.field(boss, "sx"), 0);
				assertEquals(Npc_boss2.h, (Float) Device.field(boss, "sy"), 0);
			}
			d.tap(775, 24); // pause
			d.frames(1);
			d.tap(400, 320); // menu: title
			d.tap(650, 200); // stage select
		}
	}
}
