// Stand-in for an app-protection loader (outside code, not available here): installs nothing.
package com.secneo.mmb;

import android.app.Application;

public class Helper {
	public static void install(Application application) {
	}
}
