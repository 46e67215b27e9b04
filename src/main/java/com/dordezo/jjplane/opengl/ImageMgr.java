package com.dordezo.jjplane.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dordezo.jjplane.tool.ImageXmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Imagesets by name. A picture file loads as an imageset named after the file without its last
 * extension ("lv.1.png" -> "lv.1").
 */
public class ImageMgr {
	HashMap<String, Imageset> d_imagesets = new HashMap<String, Imageset>();

	// The file name without its folder and last extension.
	static String baseName(String file) {
		file = file.substring(file.lastIndexOf('/') + 1);
		int dot = file.lastIndexOf('.');
		return dot > 0 ? file.substring(0, dot) : file;
	}

	// Image 0 of the picture at assetPath, or null when it cannot be read.
	public Image loadImage(String assetPath) {
		Imageset set = loadImageset(baseName(assetPath), assetPath);
		return set == null ? null : set.getImage(0);
	}

	/**
	 * Every picture in the folder becomes an imageset; each *.xml file is an imageset XML read by
	 * ImageXmlParser (Imagefile = asset path of its picture). Subfolders are skipped.
	 */
	public void loadImageForDir(String assetDir) {
		String[] files;
		try {
			files = MainGame.d_activity.getAssets().list(assetDir);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		for (String f : files) {
			// an entry inside a subfolder (Robolectric lists whole subtrees)
			if (f.indexOf('/') >= 0)
				continue;
			String path = assetDir + "/" + f;
			if (f.toLowerCase().endsWith(".xml"))
				ImageXmlParser.get().read(path);
			else
				loadImageset(baseName(f), path);
		}
	}

	// An imageset already loaded under that name is kept and returned.
	public Imageset loadImageset(String name, String imageFile) {
		Imageset set = d_imagesets.get(name);
		if (set != null)
			return set;
		Bitmap bm = null;
		try {
			InputStream is = MainGame.d_activity.getAssets().open(imageFile);
			bm = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			// a folder, or no such file
		}
		if (bm == null) {
			log.e("loadImageset fail: " + imageFile);
			return null;
		}
		set = new Imageset(bm);
		d_imagesets.put(name, set);
		return set;
	}

	public Imageset getImageset(String name) {
		return d_imagesets.get(name);
	}

	public Image getImage(String name) {
		Imageset set = d_imagesets.get(name);
		return set == null ? null : set.getImage(0);
	}

	// Also takes the file name (Logo frees its pictures by "name.png").
	public void deleteImageset(String name) {
		Imageset set = d_imagesets.remove(name);
		if (set == null)
			set = d_imagesets.remove(baseName(name));
		if (set != null)
			GLRender.getSingleton().deleteTexture(set);
	}
}
