package com.dordezo.jjplane.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Receives the purchase results IAPListener posts; runs on the main looper.
 */
public class IAPHandler extends Handler {

	public IAPHandler(Activity activity) {
		super(Looper.getMainLooper());
	}
}
