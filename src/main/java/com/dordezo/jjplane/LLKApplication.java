package com.dordezo.jjplane;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

/**
 * Application subclass that calls Helper.install on itself right after the base context is
 * attached.
 */
public class LLKApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(LLKApplication.this);
	}

}
