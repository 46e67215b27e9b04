/*
 * Base for dialog definitions: an id that stays -1 until assigned, and an abstract showDialog.
 */
package com.dordezo.jjplane.window;

import android.app.Dialog;

public abstract class AndroidDialogDef {

	public int id = -1;

	public abstract Dialog showDialog();
	
}
