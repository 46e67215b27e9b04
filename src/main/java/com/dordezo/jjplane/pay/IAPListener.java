/*
 * Receives purchase-SDK callbacks for the game's Main activity. A successful billing result
 * credits energy balls to gameData.num_boll based on the activity's current buyType and shows a
 * toast. Any other billing result shows the SDK's reason text. Query and unsubscribe results are
 * only turned into strings and printed, and the download and apply hooks do nothing.
 */
package com.dordezo.jjplane.pay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dordezo.jjplane.Dialog.NatureAdapter;
import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.fighter.Store.DataControl;
import com.dordezo.jjplane.fighter.gameData;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 购买结果回调 
 */
public class IAPListener implements OnPurchaseListener{

	private final String TAG = "IAPListener";
	private Main context;	
	private IAPHandler iapHandler;
	
	/**
	 * The context must be a Main instance, or the cast throws ClassCastException. Billing reads
	 * the buy type from it when the purchase finishes, so Main.buyType must be set before the
	 * purchase starts.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (Main) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	
	}

	@Override
	public void onAfterDownload() {
	
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload(){
		
	}
	
	@Override
	public void onInitFinish(String statusCode) {
		//statusCode 为初始化结果代码
		Log.d(TAG, "Init finish, status code = "+statusCode);
	}

	@Override
	public void onBillingFinish(String statusCode, HashMap info) {
		//statusCode 为订购结果代码
		Log.d(TAG, "billing finish, status code = "+statusCode);
		iapHandler.obtainMessage(10001);

		int buytype = context.buyType;
		// Any of these three status codes counts as success. The reward is Nengliang[buytype], so
		// buyType must be a valid index into that array. Buy type 0 also calls
		// DataControl.setBuyAble(false).
		if ("1030000".equalsIgnoreCase(statusCode)||"1020000".equalsIgnoreCase(statusCode)||"1090003".equalsIgnoreCase(statusCode)) {
			gameData.num_boll+=NatureAdapter.Nengliang[buytype];
			if(buytype==0)DataControl.setBuyAble(false);
			Toast.makeText(context, "恭喜您获得"+NatureAdapter.Nengliang[buytype]+"能量球", 0).show();
		}else {
			
			String result =  "订购结果：" + Purchase.getReason(statusCode);
			Toast.makeText(context,result, Toast.LENGTH_SHORT).show();
			
		}
		
	}

	@Override
	public void onQueryFinish(String statusCode, HashMap info) {
		//statusCode 为查询结果代码，1050000 表示已购买
		
		Log.d(TAG, "license finish, status code = " + statusCode);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only 1050000 adds details, so info must be non-null for this status. Each of LeftDay,
		// OrderId and Paycode is appended only when it is present and not blank.
		if("1050000".equals(statusCode)){
			String leftDay = (String)info.get("LeftDay");
			if(leftDay != null && leftDay.trim().length() != 0){				
				result += (",剩余时间 ： " + leftDay);
			}
			String OrderId = (String)info.get("OrderId");
			if(OrderId != null && OrderId.trim().length() != 0){
				result += (",OrderID ： " + OrderId);
			}
			String Paycode = (String)info.get("Paycode");
			if(Paycode != null && Paycode.trim().length() != 0){
				result += (",Paycode:" + Paycode);
			}
		}else{
			result =  "查询结果：" + Purchase.getReason(statusCode);
		}

		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String statusCode) {
		//statusCode 为退订结果代码
		
		String result =  "退订结果：" + Purchase.getReason(statusCode);
		
		System.out.println(result);
		
	}

}
