/*
 * Two one-shot flags stored in the "FirstRun" preferences file.
 */
package com.dordezo.jjplane.fighter.Store;

public class FirstRun
{

	
	private static SimpleStore ss = SimpleStore.get("FirstRun");
	/**
	 * Both flags are read when the class loads. isFirstRun keeps this value, so it returns true on
	 * every call during the first process, even after false has been saved.
	 */
	private static boolean isFirstRun = ss.getBoolean("FirstRun" , true );
	private static boolean isFirstCall = ss.getBoolean("FirstCall" , true );

	public static boolean isFirstRun()
	{
		if( isFirstRun )
		{
			ss.fastPutBoolean("FirstRun" , false );
		}
		return isFirstRun;
	}
	
	public static boolean isFirstCall()
	{
		// This re-reads the stored flag, so only the very first call ever returns true.
		isFirstCall = ss.getBoolean("FirstCall" , true );
		if( isFirstCall )
		{
			ss.fastPutBoolean("FirstCall" , false );
		}
		return isFirstCall;
	}
	
	
}
