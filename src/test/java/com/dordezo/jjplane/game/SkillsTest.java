/*
 * Sets skill levels before Go, then checks the wingmen and the three skill buttons. At xiaofeiji
 * level 2, two wingmen flank the plane and fire. Fix restores hp, fire launches rockets and wudi
 * turns the plane red. The second tap on each button comes while its countdown runs and has no
 * effect. props() lists the props of one class.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.Scene.Game;
import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.game.prop.prop_rocket;
import com.dordezo.jjplane.game.prop.prop_xiaofeiji;
import com.dordezo.jjplane.game.prop.propBase;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
	static List<propBase> props(Class<?> c) {
		return Arrays.stream(gameData.propmng.prop).filter(c::isInstance).collect(Collectors.toList());
	}

	@Test
	public void skillsWorkByLevelAndWaitOutTheirCountdownAndWingmenFire() {
		Device d = new Device();
		d.toTitle();
		Shopp.fix_lv = 2;
		Shopp.rocket_lv = 3;
		Shopp.wudi_lv = 1;
		Shopp.xiaofeiji_lv = 2;
		d.tap(650, 200);
		d.tap(400, 380);
		assertTrue(Game.fix.d_show && Game.fire.d_show && Game.wudi.d_show);
		assertTrue(d.framesUntil(300, () -> (Integer) Device.field(gameData.player, "status") == 1));
		List<propBase> wing = props(prop_xiaofeiji.class);
		assertEquals(2, wing.size());
		// The two wingmen sit 98 apart, 49 above and 49 below the plane.
		assertEquals(98, Math.abs(wing.get(0).y - wing.get(1).y), 0);
		assertEquals(gameData.player.y, (wing.get(0).y + wing.get(1).y) / 2, 0);
		assertTrue(d.framesUntil(20, () -> Arrays.stream(gameData.playerbullet.bullet).anyMatch(
				b -> b != null && b.type == planeState.PLAYER1BULLET_BUJIAN && b.y == wing.get(0).y)));

		gameData.hp_bili = 0.5f;
		// A fix_time of 0 makes the button ready; at level 2 a tap adds 0.15, taking 0.5 to 0.65,
		// and sets fix_time to 1000.
		gameData.fix_time = 0;
		d.tap(740, 450);
		assertEquals(0.65f, gameData.hp_bili, 1e-5f);
		assertEquals(1000, gameData.fix_time);
		d.tap(740, 450);
		assertEquals(0.65f, gameData.hp_bili, 1e-5f);

		gameData.fire_time = 0;
		// Rocket level 3 launches 5 rockets, and the second tap adds none.
		d.tap(670, 450);
		assertEquals(5, props(prop_rocket.class).size());
		d.tap(670, 450);
		assertEquals(5, props(prop_rocket.class).size());

		assertEquals(-1, Device.field(gameData.player, "yanse"));
		// The tap sets wudi to 200, and a frame later yanse is 0xffff0000; by the second tap wudi
		// has counted down to 198 instead of starting over.
		d.tap(600, 450);
		assertEquals(200, gameData.wudi);
		d.frames(1);
		assertEquals(0xffff0000, Device.field(gameData.player, "yanse"));
		d.tap(600, 450);
		assertEquals(198, gameData.wudi);
	}
}
