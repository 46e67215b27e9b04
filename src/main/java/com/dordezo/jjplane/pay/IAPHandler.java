package com.dordezo.jjplane.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper that IAPListener holds. IAPListener only obtains messages from it
 * and sends none, so it receives nothing.
 */
public class IAPHandler extends Handler {

	public IAPHandler(Activity activity) {
		super(Looper.getMainLooper());
	}
}
