/*
 * Launches the game and checks that its application and launcher activity are the ones the
 * manifest declares. It then records each distinct scene shown, frame by frame, until the title
 * appears, and expects exactly logo, loading, title.
 */
package com.dordezo.jjplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenTitle() {
		Device d = new Device();
		d.start();
		// the manifest's application and launcher activity
		assertTrue(RuntimeEnvironment.getApplication() instanceof LLKApplication);
		assertEquals(d.main.getComponentName(), d.main.getPackageManager()
				.getLaunchIntentForPackage("com.dordezo.jjplane").getComponent());
		List<String> shown = new ArrayList<String>();
		shown.add(d.shownScenes());
		// The 1000-frame cap ends the loop if the title never shows, and the recorded list then
		// fails the assert.
		for (int i = 0; i < 1000 && !d.shownScenes().equals("title"); i++) {
			d.frames(1);
			// A scene is added only when it differs from the last one recorded, so a scene that
			// stays up for many frames counts once.
			if (!d.shownScenes().equals(shown.get(shown.size() - 1)))
				shown.add(d.shownScenes());
		}
		assertEquals(Arrays.asList("logo", "loading", "title"), shown);
	}
}
