/*
 * Contract for reading a stream into text and for writing text to a path, implemented by File.
 */
package com.dordezo.jjplane.fighter.Store;

import java.io.IOException;
import java.io.InputStream;

public interface IFile
{
	public String read(InputStream inputStream) throws IOException;
	public void write(String source, String path);
}
