/*
 * Contract for classes that read objects from an XML stream and write a list back out as a string.
 */
package com.dordezo.jjplane.tool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public interface IXmlParser {
	/**
	 * 解析xml文档
	 */
	public List<?> parser(InputStream is) throws IOException, XmlPullParserException;
	/**
	 * 對象存儲
	 */
	public String serialize(List<?> list) throws IOException ;
}
