// Stand-in for the billing service's client (outside code, not rebuilt): it takes no money and
// answers every order unpaid. Only a test's own call to setPaidForTest makes it answer paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	private static final String INIT_OK = "100";
	private static final String BILL_OK = "1020000";
	private static final String BILL_UNPAID = "1040000";

	private static Purchase instance;
	private boolean paid = false;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, String tradeId, int count,
			String userData, boolean next, OnPurchaseListener listener) {
		listener.onBillingFinish(paid ? BILL_OK : BILL_UNPAID, new HashMap<String, String>());
	}

	/** For tests only: makes the next orders answer paid. */
	public void setPaidForTest(boolean paid) {
		this.paid = paid;
	}

	public static String getReason(String code) {
		return "未付款 (" + code + ")";
	}
}
