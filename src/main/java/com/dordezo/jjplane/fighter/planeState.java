/*
 * Hands out consecutive integer type codes from 1 in declaration order, so PLAYER1 is 1 and
 * PLAYER1BULLET_BUJIAN is 11; reordering the fields shifts every later code.
 */
package com.dordezo.jjplane.fighter;

public class planeState {
	static int index=1;
	public static int PLAYER1= index++;
	public static int PLAYER2= index++;
	public static int PLAYER3= index++;
	public static int NPC_1=index++;
	public static int NPC_2=index++;
	public static int PLAYER1BULLET_1_0=index++;
	public static int PLAYER1BULLET_1_1=index++;
	public static int PLAYER1BULLET_2=index++;
	public static int PLAYER1BULLET_11=index++;
	public static int PLAYER1BULLET_12=index++;
	public static int PLAYER1BULLET_BUJIAN=index++;
	
}
