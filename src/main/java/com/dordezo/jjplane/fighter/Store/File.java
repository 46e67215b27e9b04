/*
 * Singleton that reads a whole asset file into a String.
 */
package com.dordezo.jjplane.fighter.Store;

import com.dordezo.jjplane.opengl.MainGame;

import java.io.IOException;
import java.io.InputStream;

public class File implements IFile
{
	private static File instance = null;
	
	public static File get()
	{
		if(  instance == null )
		{
			instance = new File();
		}
		return instance;
	}

	private File()
	{

	}
	
	/**
	 * If opening or reading the asset fails, this prints the stack trace and returns an empty
	 * string instead of throwing.
	 */
	public String parser(String path)
	{
		String source = "";
		try
		{
			source = read(MainGame.d_activity.getAssets().open(path));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return source;
	}
	
	public String read(InputStream inputStream) throws IOException
	{
		// The buffer is sized from available(), filled by one read call, and the stream is closed
		// before decoding. The bytes are decoded with the platform default charset.
		int offset = inputStream.available();
		byte[] buff = new byte[offset];
		inputStream.read( buff , 0 , offset );
		inputStream.close();
		return new String(buff, 0 ,offset);
	}

	@Override
	public void write(String source, String path)
	{
	}

}
