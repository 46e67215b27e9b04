// Stand-in for the sign-in SDK's result listener (outside code, not available here).
package cm.pass.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
	void onGetTokenComplete(JSONObject result);
}
