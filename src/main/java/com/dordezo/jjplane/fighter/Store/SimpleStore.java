/*
 * Wraps a named private SharedPreferences file. get builds a new wrapper on every call. The put,
 * clear and remove methods only stage changes on one editor, and those changes take effect after
 * commit. The fastPut methods and fastRemove stage a change and commit it at once, returning
 * whether the commit succeeded. The get methods read stored values, so staged changes are not seen
 * until they are committed.
 */
package com.dordezo.jjplane.fighter.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordezo.jjplane.opengl.MainGame;

public class SimpleStore
{
	public static SimpleStore get(String name)
	{
		return new SimpleStore(name);
	}
	
	SharedPreferences d_settings;
	SharedPreferences.Editor d_editor;
	
	private SimpleStore(String name)
	{
		d_settings = MainGame.d_activity.getSharedPreferences( name , Context.MODE_PRIVATE ); 
		// One editor serves this instance for its whole life, so staged changes build up across
		// calls until a commit.
		d_editor = d_settings.edit();
	}
	
	public void putString(String key, String value)
	{
		d_editor.putString(key, value);
	}
	
	public void putInt(String key, int value)
	{
		d_editor.putInt(key, value);
	}
	
	/**
	 * The Long is unboxed here, so a null value throws NullPointerException.
	 */
	public void putLong(String key, Long value)
	{
		d_editor.putLong(key, value);
	}
	
	public void putFloat(String key, float value)
	{
		d_editor.putFloat(key, value);
	}
	
	public void putBoolean(String key, boolean value)
	{
		d_editor.putBoolean(key, value);
	}
	
	public boolean commit()
	{
		return d_editor.commit();
	}
	
	/**
	 * Stages removal of every key in this file; nothing is removed until commit.
	 */
	public void clear()
	{
		d_editor.clear();
	}
	
	public void remove( String key )
	{
		d_editor.remove( key );
	}
	
	public boolean fastPutString(String key, String value)
	{
		d_editor.putString(key, value);
		return d_editor.commit();
	}
	
	public boolean fastPutInt(String key, int value)
	{
		d_editor.putInt(key, value);
		return d_editor.commit();
	}
	
	public boolean fastPutLong(String key, Long value)
	{
		d_editor.putLong(key, value);
		return d_editor.commit();
	}
	
	public boolean fastPutFloat(String key, float value)
	{
		d_editor.putFloat(key, value);
		return d_editor.commit();
	}
	
	public boolean fastPutBoolean(String key, boolean value)
	{
		d_editor.putBoolean(key, value);
		return d_editor.commit();
	}
	
	public boolean fastRemove( String key )
	{
		d_editor.remove( key );
		return d_editor.commit();
	}

	public String getString(String key, String defValue)
	{
		return d_settings.getString(key, defValue);
	}
	
	public int getInt(String key, int defValue)
	{
		return d_settings.getInt(key, defValue);
	}
	
	/**
	 * A null default throws NullPointerException when it is unboxed.
	 */
	public Long getLong(String key, Long defValue)
	{
		return d_settings.getLong(key, defValue);
	}
	
	public float getFloat(String key, float defValue)
	{
		return d_settings.getFloat(key, defValue);
	}
	
	public boolean getBoolean(String key, boolean defValue)
	{
		return d_settings.getBoolean(key, defValue);
	}
	
}
