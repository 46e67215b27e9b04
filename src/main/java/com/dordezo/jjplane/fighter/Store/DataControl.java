/*
 * Saves and restores player progress between static fields of gameData and Shopp and the private
 * SharedPreferences file "plane". WriteData stores every field under the key constants, and
 * ReadData loads each one back, using defaults for keys that were never written. BUYABLE lives in
 * the same file but is read and written only through getBuyAble and setBuyAble, so WriteData never
 * touches it.
 */
package com.dordezo.jjplane.fighter.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;

public class DataControl
{
	/**
	 * All methods use this one file, so a key renamed in WriteData must be renamed in ReadData
	 * too, or the old value is lost.
	 */
	private static final String DATANAME = "plane";
	//是否购买过
	private static final String HASBUYED = "hasbuyed";
	
	//使用那种风格的战机
	private static final String PLAYERSTYLE = "playerstyle";
	private static final String PLAYER1BULLETSTATUS = "player1bulletstatus";
	private static final String NUM_BOLL = "num_boll";
	private static final String KAISUO_2 = "kaisuo_2";
	private static final String KAISUO_3 = "kaisuo_3";
	private static final String KAISUO_4 = "kaisuo_4";
	private static final String KAISUO_5 = "kaisuo_5";
	private static final String FIRE_LV = "fire_lv";
	private static final String FIX_LV = "fix_lv";
	private static final String XIAOFEIJI_LV = "xiaofeiji_lv";
	private static final String ROCKET_LV = "rocket_lv";
	private static final String LIFE_LV = "life_lv";
	private static final String WUDI_LV = "wudi_lv";
	private static final String BUYABLE = "BUYABLE";
	
	public static void WriteData()
	{
		// The file is private to this app. commit() writes synchronously, so the data is stored when
		// it returns.
		SharedPreferences share = Main.d_activity.getSharedPreferences(DATANAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();
		edit.putBoolean(HASBUYED, gameData.hasbuyed);
		edit.putInt(PLAYERSTYLE, gameData.playerstyle);
		edit.putInt(PLAYER1BULLETSTATUS, gameData.player1bulletstatus);
		edit.putInt(NUM_BOLL, gameData.num_boll);
		edit.putBoolean(KAISUO_2, gameData.kaisuo_2);
		edit.putBoolean(KAISUO_3, gameData.kaisuo_3);
		edit.putBoolean(KAISUO_4, gameData.kaisuo_4);
		edit.putBoolean(KAISUO_5, gameData.kaisuo_5);

		// The shop upgrade levels are stored next to the gameData fields, in the same commit.
		edit.putInt(FIRE_LV, Shopp.fire_lv);
		edit.putInt(FIX_LV, Shopp.fix_lv);
		edit.putInt(XIAOFEIJI_LV, Shopp.xiaofeiji_lv);
		edit.putInt(ROCKET_LV, Shopp.rocket_lv);
		edit.putInt(LIFE_LV, Shopp.life_lv);
		edit.putInt(WUDI_LV, Shopp.wudi_lv);

		edit.commit();
	}
	
	public static boolean getBuyAble()
	{
		// A mode of 0 is the value of Context.MODE_PRIVATE, so this opens the same file as
		// WriteData.
		SharedPreferences share = Main.d_activity.getSharedPreferences(DATANAME, 0);
		// This returns true until setBuyAble has stored a value.
		return share.getBoolean(BUYABLE, true);
	}
	
	public static void setBuyAble(boolean b)
	{
		SharedPreferences share = Main.d_activity.getSharedPreferences(DATANAME, 0);
		SharedPreferences.Editor edit = share.edit();
		edit.putBoolean(BUYABLE, b);
		edit.commit();
	}

	public static void ReadData()
	{
		SharedPreferences share = Main.d_activity.getSharedPreferences(DATANAME, Context.MODE_PRIVATE);
		// On a first run no keys exist, so playerstyle, player1bulletstatus and fire_lv start at
		// 1, while every other level and count starts at 0 and every flag at false.
		gameData.hasbuyed = share.getBoolean(HASBUYED, false);
		gameData.playerstyle = share.getInt(PLAYERSTYLE, 1);
		gameData.player1bulletstatus = share.getInt(PLAYER1BULLETSTATUS, 1);
		gameData.num_boll = share.getInt(NUM_BOLL, 0);
		gameData.kaisuo_2 = share.getBoolean(KAISUO_2, false);
		gameData.kaisuo_3 = share.getBoolean(KAISUO_3, false);
		gameData.kaisuo_4 = share.getBoolean(KAISUO_4, false);
		gameData.kaisuo_5 = share.getBoolean(KAISUO_5, false);

		Shopp.fire_lv = share.getInt(FIRE_LV, 1);
		Shopp.fix_lv = share.getInt(FIX_LV, 0);
		Shopp.xiaofeiji_lv = share.getInt(XIAOFEIJI_LV, 0);
		Shopp.rocket_lv = share.getInt(ROCKET_LV, 0);
		Shopp.life_lv = share.getInt(LIFE_LV, 0);
		Shopp.wudi_lv = share.getInt(WUDI_LV, 0);

	}

}
