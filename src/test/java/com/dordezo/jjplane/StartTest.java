package com.dordezo.jjplane;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenTitle() {
		Device d = new Device();
		d.start();
		List<String> shown = new ArrayList<String>();
		shown.add(d.shownScenes());
		for (int i = 0; i < 1000 && !d.shownScenes().equals("title"); i++) {
			d.frames(1);
			if (!d.shownScenes().equals(shown.get(shown.size() - 1)))
				shown.add(d.shownScenes());
		}
		assertEquals(Arrays.asList("logo", "loading", "title"), shown);
	}
}
