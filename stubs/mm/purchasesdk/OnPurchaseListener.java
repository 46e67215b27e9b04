// Stand-in for the billing SDK's purchase listener (outside code, not available here).
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onInitFinish(String statusCode);

	void onBillingFinish(String statusCode, HashMap info);

	void onQueryFinish(String statusCode, HashMap info);

	void onUnsubscribeFinish(String statusCode);
}
