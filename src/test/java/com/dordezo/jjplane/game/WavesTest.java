/*
 * Plays stage 1 from its start and checks the wave timeline. The first row must appear at the
 * right spacing, move left, animate and fire at the player; then jumping the clock gives the count
 * of rows up to the boss. The helpers snapshot the non-null slots of the shared enemy and
 * enemy-bullet arrays, which every played frame changes.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.Npc.Npc;
import com.dordezo.jjplane.game.Npc.Npc_boss;
import com.dordezo.jjplane.game.Npc.npcBase;
import com.dordezo.jjplane.game.Npc.bullet.npcBullet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WavesTest {
	/**
	 * Keeps array order, so the spacing check assumes the row was put into slots in left-to-right
	 * order.
	 */
	static List<npcBase> npcs() {
		List<npcBase> l = new ArrayList<npcBase>();
		for (npcBase n : gameData.npcmng.npc)
			if (n != null)
				l.add(n);
		return l;
	}

	/**
	 * Returns null when no enemy bullet exists.
	 */
	static npcBullet shot() {
		for (npcBullet b : gameData.npcbulletmng.npcbullet)
			if (b != null)
				return b;
		return null;
	}

	@Test
	public void wavesComeInOrderMoveAnimateAndFireThenTheBoss() {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(400, 380);
		// Waits up to 400 frames for the first row to be taken from the stage's list, which moves
		// next from 0 to 1.
		assertTrue(d.framesUntil(400, () -> gameData.firstpass.next == 1));
		assertTrue(gameData.zltime >= 3000);
		// stage 1's first row: three npc_1 at y 120, 70 apart
		List<npcBase> wave = npcs();
		assertEquals(3, wave.size());
		for (int i = 0; i < 3; i++) {
			assertTrue(wave.get(i) instanceof Npc);
			assertEquals(120, wave.get(i).y, 0);
			// For example, the third enemy must sit 140 to the right of the first.
			assertEquals(wave.get(0).x + 70 * i, wave.get(i).x, 0.01f);
		}
		float x = wave.get(0).x;
		// The animation object is taken once. Each frame's d_time goes into a set, so more than
		// one distinct value proves the animation advanced.
		Object fa = Device.field(wave.get(0), "fa");
		Set<Object> times = new HashSet<Object>();
		// The lambda runs every frame for up to 120 frames and stops at the first enemy bullet.
		assertTrue(d.framesUntil(120, () -> {
			times.add(Device.field(fa, "d_time"));
			return shot() != null;
		}));
		assertTrue(wave.get(0).x < x);
		assertTrue(times.size() > 1);
		npcBullet b = shot();
		// b is the live bullet object. Its distance to the player, summed over x and y, must drop
		// by more than 20 in 5 frames, for example from 300 to below 280.
		float dist = Math.abs(b.x - gameData.player.x) + Math.abs(b.y - gameData.player.y);
		d.frames(5);
		assertTrue(Math.abs(b.x - gameData.player.x) + Math.abs(b.y - gameData.player.y) < dist - 20);
		// the rest of the rows up to 45 s, then at 52 s the boss
		gameData.zltime = 51000;
		d.frames(1);
		// At 51000 ms, 16 means fifteen more rows were spawned in one frame, and none of them is a
		// boss.
		assertEquals(16, gameData.firstpass.next);
		for (npcBase n : npcs())
			assertFalse(n instanceof Npc_boss);
		gameData.zltime = 52000;
		d.frames(1);
		assertEquals(17, gameData.firstpass.next);
		assertEquals(1, npcs().stream().filter(n -> n instanceof Npc_boss).count());
	}
}
