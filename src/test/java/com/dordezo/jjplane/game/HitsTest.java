/*
 * Plays stage 1 to check damage both ways. The plane's shots kill the first wave, which drops a
 * ball for the plane to collect. Enemy bullets and enemy bodies then cut hp_bili unless wudi is
 * set. effect() and ball() scan the effect and prop arrays for a matching instance; ball() returns
 * the first match, or null if there is none.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.effection.effect_1;
import com.dordezo.jjplane.game.effection.effect_2;
import com.dordezo.jjplane.game.prop.prop_boll;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitsTest {
	static boolean effect(Class<?> c) {
		return Arrays.stream(gameData.effectmanager.effect).anyMatch(c::isInstance);
	}

	static prop_boll ball() {
		return (prop_boll) Arrays.stream(gameData.propmng.prop).filter(p -> p instanceof prop_boll)
				.findFirst().orElse(null);
	}

	@Test
	public void shotsKillEnemiesForBallsAndEnemiesHurtThePlaneUnlessWudi() {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(400, 380);
		assertTrue(d.framesUntil(300, () -> (Integer) Device.field(gameData.player, "status") == 1));
		d.tap(150, 120); // into the line of the first wave
		// The test waits first for an effect_2, then for an effect_1 together with a ball on the
		// field.
		assertTrue(d.framesUntil(300, () -> effect(effect_2.class)));
		assertTrue(d.framesUntil(60, () -> effect(effect_1.class) && ball() != null));
		prop_boll ball = ball();
		int n = gameData.num_boll;
		// The tap sends the plane to the ball's height, 30 to its left, with x capped at 700.
		d.tap(Math.min(ball.x - 30, 700), ball.y); // on the screen
		// other balls may be picked up first: wait for this one
		assertTrue(d.framesUntil(100, () -> !Arrays.asList(gameData.propmng.prop).contains(ball)));
		assertTrue(gameData.num_boll > n);

		gameData.hp_bili = 1;
		float hp = 1;
		// A bullet created on the plane must cut hp_bili from 1 to 0.95 or less; the 1e-4 allows
		// for float rounding.
		gameData.npcbulletmng.Create(1, gameData.player.x, gameData.player.y, 180);
		d.frames(2);
		assertTrue(gameData.hp_bili <= hp - 0.05f + 1e-4f);
		hp = gameData.hp_bili;
		// An enemy spawned on the plane must cut at least 0.1 more.
		gameData.npcmng.Create(1, gameData.player.x, gameData.player.y, 0);
		d.frames(1);
		assertTrue(gameData.hp_bili <= hp - 0.1f + 1e-4f);

		// With wudi at 100, a bullet and an enemy on the plane over five frames leave hp_bili
		// unchanged.
		gameData.wudi = 100;
		hp = gameData.hp_bili;
		gameData.npcbulletmng.Create(1, gameData.player.x, gameData.player.y, 180);
		gameData.npcmng.Create(1, gameData.player.x, gameData.player.y, 0);
		d.frames(5);
		assertEquals(hp, gameData.hp_bili, 0);
	}
}
