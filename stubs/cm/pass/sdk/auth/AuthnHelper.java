// Stand-in for the sign-in service's client (outside code, not rebuilt): it signs nobody in and
// answers every login with an empty result, which holds no "uniqueid".
package cm.pass.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public class AuthnHelper {
	private static AuthnHelper instance;

	public static AuthnHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AuthnHelper();
		}
		return instance;
	}

	public void umcLoginByType(String appId, String appKey, int type, TokenListener listener,
			boolean quiet) {
		listener.onGetTokenComplete(new JSONObject());
	}
}
