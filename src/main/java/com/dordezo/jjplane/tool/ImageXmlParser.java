/*
 * Loads image-atlas definitions from an XML asset into ActionContext.imgMgr. read opens the asset
 * through MainGame.d_activity and hands the stream to parser. parser walks the pull-parser events
 * and passes each start tag to startTag. An Imageset tag registers an imageset and remembers its
 * name, and each later Image tag adds a sub-image to that remembered set. Results live in the
 * image manager, so parser returns null.
 */
package com.dordezo.jjplane.tool;

import android.util.Xml;

import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.MainGame;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 图片集xml解析类
 *
 */
public class ImageXmlParser implements IXmlParser{
	public static ImageXmlParser single = null;
	/**
	 * Creates the one shared instance lazily, on the first call.
	 */
	public static ImageXmlParser get(){
		if(single == null){
			single = new ImageXmlParser();
		}
		return single;
	}
	private String d_imagesetName = "";
	private ImageXmlParser(){}
	/**
	 * I/O and parse errors are printed and swallowed, so anything loaded before the error stays in
	 * place.
	 */
	public void read(String path){
		try {
			parser(MainGame.d_activity.getAssets().open(path));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 解析提供的xml
	 */
	public List<?> parser(InputStream is) throws IOException, XmlPullParserException{
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		
		int eventType = parser.getEventType();
		while(XmlPullParser.END_DOCUMENT != eventType){
			switch(eventType){
			case XmlPullParser.START_TAG:
				startTag(parser);
				break;
			}
			eventType = parser.next();
		}
		is.close();
		return null;
	}
	/**
	 * 暫時空方法
	 */
	public String serialize(List<?> list) throws IOException{
		return null;
	}
	
	private void startTag(XmlPullParser parser){
		if(parser.getName().equals("Imageset")){
			d_imagesetName = parser.getAttributeValue("", "Name");
			ActionContext.imgMgr
			.loadImageset(d_imagesetName, parser.getAttributeValue("", "Imagefile"));
		}
		else if(parser.getName().equals("Image")){
			// Image tags must follow their Imageset. For example, XPos 0, YPos 32, Width 64 and
			// Height 16 add the named image at that rectangle in the current set. A missing or
			// non-numeric attribute makes Float.parseFloat throw.
			ActionContext.imgMgr.getImageset(d_imagesetName).createImage(parser.getAttributeValue("", "Name"), 
					Float.parseFloat(parser.getAttributeValue("", "XPos")), Float.parseFloat(parser.getAttributeValue("", "YPos")), 
					Float.parseFloat(parser.getAttributeValue("", "Width")), Float.parseFloat(parser.getAttributeValue("", "Height")));
		}
	}
}
