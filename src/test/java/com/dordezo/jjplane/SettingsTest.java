/*
 * Each pass jumps to the settings scene with gotoScene from the current scene, then taps one tab
 * at y 70. Each target becomes the next source, so the loop visits jiku, shopp and guanqia, then
 * returns to title.
 */
package com.dordezo.jjplane;

import com.dordezo.jjplane.opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 5: the settings screen, which no button reaches, navigates by its tabs once shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void settingsTabs() {
		Device d = new Device();
		d.toTitle();
		String from = "title";
		String[] to = { "jiku", "shopp", "guanqia", "title" };
		int[] x = { 400, 287, 174, 626 };
		for (int i = 0; i < to.length; i++) {
			t3.sceneMgr.getScene(from).gotoScene("set");
			// One frame has to pass before the switch to set shows.
			d.frames(1);
			assertEquals("set", d.shownScenes());
			d.tap(x[i], 70);
			assertEquals(to[i], d.shownScenes());
			from = to[i];
		}
	}
}
