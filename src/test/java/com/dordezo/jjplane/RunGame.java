package com.dordezo.jjplane;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a user would: Robolectric hosts fighter/Main and Device plays the device.
 * It reads a script of user input from the file named by -Dscript, one command a line, and prints
 * the game's state after each. Its name keeps it out of the plain test run (surefire excludes Run*).
 */
@RunWith(RobolectricTestRunner.class)
public class RunGame {
	@Test
	public void run() throws Exception {
		List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script")));
		Device d = new Device();
		d.start();
		System.out.println("> start | " + d.status());
		for (String line : lines) {
			String[] a = line.trim().split("\\s+");
			switch (a[0]) {
			case "frames":
				// A scene change within the frames gets its own line.
				for (int i = 0; i < Integer.parseInt(a[1]); i++) {
					String shown = d.shownScenes();
					d.frames(1);
					if (!shown.equals(d.shownScenes())) {
						System.out.println(">   frame " + (i + 1) + " | scenes=" + d.shownScenes());
					}
				}
				break;
			case "tap":
				d.tap(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
				break;
			case "drag":
				d.drag(Float.parseFloat(a[1]), Float.parseFloat(a[2]), Float.parseFloat(a[3]),
						Float.parseFloat(a[4]));
				break;
			case "key":
				d.keyBack();
				break;
			case "click":
				d.click(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
				break;
			case "pause":
				d.controller.pause();
				break;
			case "resume":
				d.controller.resume();
				break;
			default:
				continue;
			}
			System.out.println("> " + line.trim() + " | " + d.status());
		}
	}
}
