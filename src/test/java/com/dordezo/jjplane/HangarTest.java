/*
 * Drives the hangar from the title: Go opens stage select, and the tab at (472, 70) opens the
 * hangar with plane 1 marked OK. The test then buys and selects plane 2 and switches back to plane
 * 1. The static gameData fields carry the ball count and the chosen plane from tap to tap, so each
 * step depends on the one before it.
 */
package com.dordezo.jjplane;

import com.dordezo.jjplane.fighter.gameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 4: the hangar before any stage: plane 1 by default, plane 2 bought once, then chosen. */
@RunWith(RobolectricTestRunner.class)
public class HangarTest {
	@Test
	public void hangar() throws Exception {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(472, 70);
		assertEquals(1, gameData.playerstyle);
		assertTrue(d.drawn("OK", 252, 340));

		// Tapping plane 2 with too few balls shows the shortage toast and the shop dialog, and the
		// dialog is dismissed before the next tap.
		d.tap(548, 260);
		assertEquals("能量球不足", ShadowToast.getTextOfLatestToast());
		assertNotNull(d.dialogView("shop", 0));
		Device.topDialog().dismiss();

		// 3600 covers the 3500 price and leaves the 100 checked below; the first tap only buys the
		// plane, so playerstyle stays 1 until the next tap selects it.
		gameData.num_boll = 3600;
		d.tap(548, 260);
		assertEquals("消耗3500能量球获得超级战机", ShadowToast.getTextOfLatestToast());
		assertEquals(100, gameData.num_boll);
		assertEquals(1, gameData.playerstyle);

		d.tap(548, 260);
		assertEquals(2, gameData.playerstyle);
		assertEquals(100, gameData.num_boll);
		assertTrue(d.drawn("OK", 548, 340));
		assertFalse(d.drawn("OK", 252, 340));

		d.tap(252, 260);
		assertEquals(1, gameData.playerstyle);
		assertTrue(d.drawn("OK", 252, 340));
	}
}
