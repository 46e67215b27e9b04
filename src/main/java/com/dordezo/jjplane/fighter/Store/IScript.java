/*
 * Contract for a parser that takes an asset path. Script has a matching method but does not
 * declare that it implements this interface.
 */
package com.dordezo.jjplane.fighter.Store;

public interface IScript
{
	public void parser(String path);
}
