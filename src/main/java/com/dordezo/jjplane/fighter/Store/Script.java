/*
 * Loads a text asset into three lookup maps: key:value strings, one-dimensional int arrays and
 * two-dimensional int arrays. parser clears all earlier data, splits the file into
 * blank-line-separated segments and sends each segment to the key/value or array parser. Getters
 * then look entries up by name. A singleton is offered through get, but the public constructor
 * also allows separate instances.
 */
package com.dordezo.jjplane.fighter.Store;

import com.dordezo.jjplane.opengl.StringUtil;
import com.dordezo.jjplane.opengl.log;

import java.util.HashMap;

public class Script
{
	private static Script instance = null;
	
	public static Script get()
	{
		if( instance == null )
		{
			instance = new Script();
		}
		return instance;
	}
	
	private HashMap<String, String> d_parserBaseDate;
	private HashMap<String, int[][]> d_parserMapDateTwo;
	private HashMap<String, int[]> d_parserMapDateOne;

	public Script()
	{
		d_parserBaseDate = new HashMap<String, String>();
		d_parserMapDateTwo = new HashMap<String, int[][]>();
		d_parserMapDateOne = new HashMap<String, int[]>();
	}

	/**
	 * The segments from the last parser call; clear resets this field.
	 */
	private String[] d_dateSegment;
	private int d_dateSegmentCount;
	public void clear()
	{
		d_parserBaseDate.clear();
		d_parserMapDateTwo.clear();
		d_parserMapDateOne.clear();
		d_dateSegment = null;
		d_dateSegmentCount = 0;
	}
	
	public void parser( String path )
	{
		clear();
		// Segments are split only on CRLF CRLF, so a file with plain LF line endings becomes one
		// segment.
		d_dateSegment = File.get().parser(path).split("\\r\\n\\r\\n");
		d_dateSegmentCount = d_dateSegment.length;
		
		for( int i = 0 ; i < d_dateSegmentCount ; i++ )
		{
			parserDateSegment( d_dateSegment[i] );
		}

		
	}
	
	public void parserDateSegment( String dateSegment )
	{
		// ':' is tested first, so a segment that contains both ':' and '=' is read as key/value
		// lines.
		if( dateSegment.contains(":") )
		{
			parserToBaseDate(dateSegment);
		}
		else if( dateSegment.contains("=") )
		{
			parserToMap( dateSegment );
		}
	}
	
	public void parserToBaseDate( String dateSegment )
	{
		String[] lineDates = dateSegment.split("\\r\\n");
		int lineDateCount = lineDates.length;
		for( int i = 0 ; i < lineDateCount ; i++ )
		{
			// Only the first two parts are kept, with whitespace unchanged. For example, "speed:5"
			// stores "speed" mapped to "5". A line with no ':' throws
			// ArrayIndexOutOfBoundsException.
			String[] availableS = lineDates[i].split("\\:");
			d_parserBaseDate.put( availableS[0] , availableS[1] );

		}
	}
	
	public void parserToMap( String dateSegment )
	{
		String[] mapDateSplit = dateSegment.split("\\=");
		// For example, "map[2][3]={...}" splits into "map", "2]" and "3]". The second part gives
		// h=2 rows and the third gives w=3 columns. A name with a single bracket, such as
		// "list[]", gives two parts and is parsed as a one-dimensional array.
		String[] preStr = mapDateSplit[0].split("\\[");
		if( 3 == preStr.length )
		{
			int w = Integer.parseInt( StringUtil.filter(preStr[2], "[^0-9]+") );
			int h = Integer.parseInt( StringUtil.filter(preStr[1], "[^0-9]+") );
			String mapName = preStr[0];
			parserMapToTwo( mapName , w ,h ,mapDateSplit[1]);
		}
		else if( 2 == preStr.length )
		{
			String mapName = preStr[0];
			parserMapToOne( mapName ,mapDateSplit[1]);
		}
	}
	
	public void parserMapToOne( String name, String map )
	{
		String mapDateStr = StringUtil.filter(map, "\\{");
		mapDateStr = StringUtil.filter(mapDateStr, "\\}");
		mapDateStr = StringUtil.filter(mapDateStr, "\\;");
		// After the braces and semicolon are filtered out, all whitespace is removed, so values
		// may span lines. Each comma-separated item must parse as an int, or a
		// NumberFormatException is thrown.
		mapDateStr = mapDateStr.replaceAll("\\s", "");
		String[] mapDateStrOne = mapDateStr.split("\\,");
		int[] mapDate = new int[mapDateStrOne.length];
		int mapDateCount = mapDateStrOne.length;
		for( int i = 0 ; i < mapDateCount ; i++ )
		{
			mapDate[i] = Integer.parseInt(  mapDateStrOne[i]);
		}
		d_parserMapDateOne.put(name, mapDate);
	}

	public void parserMapToTwo( String name, int w, int h, String map )
	{
		int[][] mapDate = new int[h][w];
		String mapDateStr = StringUtil.filter(map, "\\{");
		mapDateStr = StringUtil.filter(mapDateStr, "\\}");
		mapDateStr = StringUtil.filter(mapDateStr, "\\;");
		mapDateStr = mapDateStr.replaceAll("\\s", "");
		String[] mapDateStrOne = mapDateStr.split("\\,");
		int mapDateCount = mapDateStrOne.length;
		for( int i = 0 ; i < mapDateCount ; i++ )
		{
			// Values fill the array in row-major order. With w=3, item i=4 goes to [1][1]. More
			// than h*w values throws an exception, and fewer values leave the remaining cells at
			// 0.
			mapDate[i/w][i%w] = Integer.parseInt(  mapDateStrOne[i]);
		}
		d_parserMapDateTwo.put(name, mapDate);
	}
	
	/**
	 * Logs one line per row of a stored grid. An unknown name makes getMapDateTwo return null, so
	 * the length lookup throws.
	 */
	public void mapDateTwoToString( String map )
	{
		
		int[][] date = getMapDateTwo(map);
		int width = date[0].length;
		int height = date.length;
		StringBuilder sb = new StringBuilder();
		for( int i = 0 ; i < height ; i++ )
		{
			for( int j = 0 ; j < width ; j++ )
			{
				sb.append(date[i][j]);
				sb.append(", ");
			}
			log.v(sb.toString());
			sb.setLength(0);
		}
	}
	
	public void mapDateOneToString( String map )
	{
		int[] date = getMapDateOne( map );
		
		int count = date.length;
		StringBuilder sb = new StringBuilder();
		
		for( int i = 0 ; i < count ; i++ )
		{
			sb.append(date[i]);
			sb.append(", ");
		}
		
		log.v(sb.toString());
		
		
	}
	
	public int[][] getMapDateTwo(String mapName)
	{
		return d_parserMapDateTwo.get(mapName);
	}

	public int[] getMapDateOne(String mapName)
	{
		return d_parserMapDateOne.get(mapName);
	}
	
	public String getString( String key , String defValue )
	{
		String temp = d_parserBaseDate.get( key );
		if( temp == null ) temp = defValue;
		return temp;
	}

	/**
	 * A missing key is logged and the default is returned. A stored value that is not numeric
	 * throws NumberFormatException.
	 */
	public int getInt( String key , int defValue )
	{
		String temp = d_parserBaseDate.get( key );
		if( temp != null )
		{
			defValue = Integer.parseInt( temp );
		}
		else log.v("Not Find key: " + key);
		return defValue;
	}
	
	/**
	 * This is the total number of entries across all three maps.
	 */
	public int getDateCount()
	{
		return d_parserBaseDate.size()+
				d_parserMapDateTwo.size()+
				d_parserMapDateOne.size();
	}
	
	/**
	 * All three maps are checked, so one name is enough to find a string, a 1D array or a 2D
	 * array.
	 */
	public boolean contains(String key)
	{
		boolean contains = false;
		
		contains = d_parserBaseDate.containsKey(key);
		if( contains ) return true;
		contains = d_parserMapDateTwo.containsKey(key);
		if( contains ) return true;
		contains = d_parserMapDateOne.containsKey(key);
		if( contains ) return true;
		return false;
	}
}
