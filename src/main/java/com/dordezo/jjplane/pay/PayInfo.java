/*
 * Constant purchase settings shared through an interface: the app id and key, twelve paycodes,
 * twelve price description strings, and a ten-entry int array, moneyOfthing.
 */
package com.dordezo.jjplane.pay;

public interface PayInfo {
	// 游戏在游戏基地的AppId 
	public static final String APPID = "YOUR_APP_ID";
	// 游戏在游戏基地的AppKey
	public static final String APPKEY = "YOUR_APP_KEY";
	// 游戏在游戏基地的paycode
	public static final String[] LEASE_PAYCODE = {
			"YOUR_PAYCODE_01","YOUR_PAYCODE_02","YOUR_PAYCODE_03",
			"YOUR_PAYCODE_04","YOUR_PAYCODE_05","YOUR_PAYCODE_06",
			"YOUR_PAYCODE_07","YOUR_PAYCODE_08","YOUR_PAYCODE_09",
			"YOUR_PAYCODE_10","YOUR_PAYCODE_11","YOUR_PAYCODE_12"};
	public static final String[] info = {
		"购买50能量球需要0.01元", "购买500能量球需要1元", 
		"购买1000能量球需要2元", "购买2000能量球需要4元", 
		"购买2500能量球需要5元", "购买3000能量球需要6元",
		"购买4000能量球需要8元", "购买5000能量球需要10元", 
		"购买6000能量球需要12元", "购买7500能量球需要15元",
		"购买10000能量球需要20元", "购买1500能量球需要3元"};
	public static final int[] moneyOfthing = {1,3,5,6,2,4,8,2,12,4};
}
