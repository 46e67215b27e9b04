package com.dordezo.jjplane.opengl;

public class StringUtil {

	// src with every match of regex removed.
	public static String filter(String src, String regex) {
		return src.replaceAll(regex, "");
	}
}
