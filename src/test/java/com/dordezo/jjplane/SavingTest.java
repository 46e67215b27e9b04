/*
 * Checks that pausing the controller saves progress and that a fresh start loads it back. The test
 * puts unusual values into the static gameData and Shopp fields and pauses. It then resets those
 * fields to starting values, so the asserts after the second Device starts can only pass if the
 * values were read back from the save.
 */
package com.dordezo.jjplane;

import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: pausing writes the progress, a new start reads it back. */
@RunWith(RobolectricTestRunner.class)
public class SavingTest {
	@Test
	public void saveAndRestore() {
		Device d = new Device();
		d.toTitle();
		gameData.num_boll = 1234;
		gameData.kaisuo_3 = true;
		gameData.hasbuyed = true;
		gameData.playerstyle = 2;
		gameData.player1bulletstatus = 3;
		Shopp.fire_lv = 3;
		Shopp.fix_lv = 1;
		Shopp.xiaofeiji_lv = 2;
		Shopp.rocket_lv = 4;
		Shopp.wudi_lv = 1;
		// Every value must be set before this call, because the pause is what writes them.
		d.controller.pause();

		// what a new process would hold before reading
		gameData.num_boll = 0;
		gameData.kaisuo_3 = false;
		gameData.hasbuyed = false;
		gameData.playerstyle = 1;
		gameData.player1bulletstatus = 1;
		Shopp.fire_lv = Shopp.fix_lv = Shopp.xiaofeiji_lv = Shopp.rocket_lv = Shopp.wudi_lv = 0;
		// A second Device runs the start path, and that path has to restore every field set above.
		new Device().start();

		assertEquals(1234, gameData.num_boll);
		assertTrue(gameData.kaisuo_3);
		assertTrue(gameData.hasbuyed);
		assertEquals(2, gameData.playerstyle);
		assertEquals(3, gameData.player1bulletstatus);
		assertEquals(3, Shopp.fire_lv);
		assertEquals(1, Shopp.fix_lv);
		assertEquals(2, Shopp.xiaofeiji_lv);
		assertEquals(4, Shopp.rocket_lv);
		assertEquals(1, Shopp.wudi_lv);
	}
}
