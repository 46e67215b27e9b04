/*
 * Dialog definition whose showDialog builds nothing and returns null.
 */
package com.dordezo.jjplane.window;

import android.app.Dialog;

public class AndroidDialog extends AndroidDialogDef {
	public Dialog showDialog() {
		return null;
	}

	public AndroidDialog() {
	}
}
