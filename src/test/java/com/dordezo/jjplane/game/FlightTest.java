/*
 * Starts stage 1 at bullet level 3 and drags the plane to (300, 300). It then checks the next
 * volley's shape, that a shot leaves the pool only after passing x 850, and that a tap also moves
 * the plane. shots() returns the bullet array's non-null slots, so bullets can be compared by
 * identity from one frame to the next.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.game.player.bullet.playerBullet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightTest {
	List<playerBullet> shots() {
		List<playerBullet> l = new ArrayList<playerBullet>();
		for (playerBullet b : gameData.playerbullet.bullet)
			if (b != null)
				l.add(b);
		return l;
	}

	@Test
	public void touchMovesThePlaneWhichFiresItsPatternOffTheScreen() {
		Device d = new Device();
		d.toTitle();
		gameData.player1bulletstatus = 3;
		d.tap(650, 200);
		d.tap(400, 380);
		assertTrue(d.framesUntil(300, () -> (Integer) Device.field(gameData.player, "status") == 1));
		d.drag(100, 240, 300, 300);
		assertTrue(d.framesUntil(30, () -> gameData.player.x == 300 && gameData.player.y == 300));
		// the next volley: three shots from the plane, 10 apart, one step on
		List<playerBullet> old = shots();
		// A new volley has arrived once any current shot is missing from the old snapshot;
		// removing the old shots leaves just that volley.
		assertTrue(d.framesUntil(20, () -> !old.containsAll(shots())));
		List<playerBullet> volley = shots();
		volley.removeAll(old);
		assertEquals(3, volley.size());
		float[] ys = new float[3];
		for (int i = 0; i < 3; i++) {
			assertEquals(planeState.PLAYER1BULLET_1_1, volley.get(i).type);
			// The shots start at x 314, which is 14 ahead of the plane's x of 300, and after
			// sorting their y values are 290, 300 and 310 around the plane's 300.
			assertEquals(314, volley.get(i).x, 0);
			ys[i] = volley.get(i).y;
		}
		Arrays.sort(ys);
		assertArrayEquals(new float[] { 290, 300, 310 }, ys, 0);
		assertTrue(d.framesUntil(60, () -> !shots().contains(volley.get(0))));
		// By the time the first shot is gone from the array, it is past x 850.
		assertTrue(volley.get(0).x > 850);
		d.tap(200, 350);
		assertTrue(d.framesUntil(30, () -> gameData.player.x == 200 && gameData.player.y == 350));
	}
}
