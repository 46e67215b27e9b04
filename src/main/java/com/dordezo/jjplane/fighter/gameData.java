/*
 * Holds game-wide state in static fields that scenes, layers and managers read and write directly:
 * the current player, managers for enemies, bullets, effects, props and background, plus counters
 * and flags. player_Choose builds the player from playerstyle, so playerstyle has to be set first.
 * BgJiaBei and BgJianBei change the background multiplier by one step per call and switch the
 * JiaBei and JianBei flags when they reach their bound.
 */
package com.dordezo.jjplane.fighter;

import com.dordezo.jjplane.fighter.Scene.Game;
import com.dordezo.jjplane.game.Fall_QieHuan;
import com.dordezo.jjplane.game.Npc.NpcManager;
import com.dordezo.jjplane.game.Npc.bullet.npcBulletManager;
import com.dordezo.jjplane.game.QieHuan;
import com.dordezo.jjplane.game.bkg.bkgmng;
import com.dordezo.jjplane.game.effection.bkg.effectBGManager;
import com.dordezo.jjplane.game.effection.effectManager;
import com.dordezo.jjplane.game.pass.NPC_PassSequence;
import com.dordezo.jjplane.game.player.Player1;
import com.dordezo.jjplane.game.player.Player2;
import com.dordezo.jjplane.game.player.bullet.playerBulletManager;
import com.dordezo.jjplane.game.player.playerBase;
import com.dordezo.jjplane.game.prop.propManager;

import java.io.Serializable;

public class gameData implements Serializable {
	public static NPC_PassSequence firstpass;
	
	
	public static boolean restart=false;
	 public static playerBase player;
	 public static boolean hasbuyed=false;
	 public static int playerstyle=1;
	 public static int player1bulletstatus=1;
	 public static float hp_bili=1;
	 public static int die_times=3;
	 public static boolean UI_Show=true;
	 public static int Guanka=1;
	 public static boolean playerchoose=false;
	 public static int zltime=0;
	 public static int playerbullettime=0;
	 public static float mouseX=0;
	 public static float mouseY=0;
	 public static int jiemian =0;
	 public static int BG_JiaBei=1;
	 public static boolean JiaBei=false;
	 public static boolean JianBei=false;
	 public static propManager propmng;
	 public static int num_boll=0;
	 public static int numboll_jiade=0;
	 public static int dazhao_power=10;
	 public static int soundtimes=0;
	 public static int fix_time=1000;
	 public static int fire_time=1000;
	 public static int wudi_time=0;
	 public static int wudi=0;
	 public static Fall_QieHuan fall;
	 public static QieHuan qiehuan;
	 public static boolean kaisuo_2=false;
	 public static boolean kaisuo_3=false;
	 public static boolean kaisuo_4=false;
	 public static boolean kaisuo_5=false;
	public static NpcManager npcmng;
	public static playerBulletManager playerbullet;
	public static npcBulletManager npcbulletmng;
	public static bkgmng bkg;
	public static effectManager effectmanager;
	public static Game game;
	public static effectBGManager effectbgmng;
	
	/**
	 * If playerstyle is neither 1 nor 2, player is left as it was, but playerchoose is still set
	 * to true.
	 */
	public  static void player_Choose()
	{
		playerchoose=true;
		if(gameData.playerstyle==1)
			gameData.player=new Player1();
		else if(gameData.playerstyle==2)
			gameData.player=new Player2();
	}
	public gameData(){
		
	}
	
	/**
	 * Raises BG_JiaBei by one per call; when it reaches beishu it is clamped there, JiaBei is
	 * cleared and JianBei is set. For example, starting at 1 with beishu 3, the second call stops
	 * at 3.
	 */
	public static void BgJiaBei(int beishu)
	{
		 
		  BG_JiaBei++;
		  if(BG_JiaBei >= beishu)
		  {
			  BG_JiaBei = beishu;
			  JiaBei = false;
			  JianBei = true;
		  }
	}
	
	/**
	 * Lowers BG_JiaBei by one per call, clamping it at beishu and clearing JianBei when that bound
	 * is reached.
	 */
	public static void BgJianBei(int beishu)
	{
		 
		  BG_JiaBei--;
		  if(BG_JiaBei <= beishu)
		  {
			  BG_JiaBei = beishu;
			  JianBei = false;
		  }
	}
	
}
