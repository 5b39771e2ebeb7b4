/*
 * Decodes images, either from a file path or from a bitmap already in memory, with power-of-two
 * subsampling so that the decoded width and height each end up at 1000 pixels or less. Both
 * decoders first read only the image bounds, then decode a second time with the chosen sample
 * size. The class also holds static state shared across the process: a counter, a ready flag, and
 * lists of bitmaps, paths and keys. clearCache resets all of that state and deletes the FileHelper
 * cache directory.
 */
package com.drasavia.mobile.module.personalcenter.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drasavia.mobile.utils.FileHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapCache2 {

	public static int count = 0;
	public static boolean cacheReady = false;
	public static List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public static List<String> paths = new ArrayList<String>();
	public static List<String> keys = new ArrayList<String>();

	/**
	 * Opens the file twice. The first pass uses inJustDecodeBounds to fill outWidth and outHeight
	 * without allocating pixels. The second pass decodes the pixels with the computed
	 * inSampleSize. For a 3000x2000 image, scale goes 0 (3000 > 1000), then 1 (1500 > 1000), then
	 * 2 (750 and 500), so inSampleSize is 4 and the result is about 750x500.
	 */
	public static Bitmap loadScaledBitmap(String filename) throws IOException {
		BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(new File(filename)));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(inputStream, null, options);
		inputStream.close();
		int scale = 0;
		// Each right shift halves both dimensions. The loop stops at the first scale where neither
		// dimension is above 1000.
		while (true) {
			if ((options.outWidth >> scale) > 1000 || (options.outHeight >> scale) > 1000) {
				scale++;
			} else {
				break;
			}
		}
		BufferedInputStream inputStream2 = new BufferedInputStream(new FileInputStream(new File(filename)));
		// 2 to the power scale is the same as 1 << scale. A scale of 0 gives 1, which decodes at
		// full size.
		options.inSampleSize = (int) Math.pow(2, scale);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(inputStream2, null, options);
		inputStream2.close();
		return bitmap;
	}

	/**
	 * Follows the same two-pass sampling as loadScaledBitmap, but the source is the given bitmap
	 * re-encoded to lossless PNG in memory. The reassigned parameter is a newly decoded bitmap,
	 * which is what gets returned.
	 */
	public static Bitmap downscaleBitmap(Bitmap bitmap) throws IOException {
		ByteArrayOutputStream baos = null;
		baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		BufferedInputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(inputStream, null, options);
		inputStream.close();
		int scale = 0;
		while (true) {
			if ((options.outWidth >> scale) > 1000 || (options.outHeight >> scale) > 1000) {
				scale++;
			} else {
				break;
			}
		}
		// Builds a second stream from the same byte array, because the first stream was consumed
		// and closed by the bounds-only decode.
		BufferedInputStream inputStream2 = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));
		options.inSampleSize = (int) Math.pow(2, scale);
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeStream(inputStream2, null, options);
		return bitmap;
	}

	/**
	 * Deletes children before their parent, because File.delete does not remove a non-empty
	 * directory. A path that does not exist is ignored.
	 */
	private static void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.exists()) {
			if (fileOrDirectory.isDirectory()) {
				File[] files = fileOrDirectory.listFiles();
				if (files == null || files.length == 0) {
					fileOrDirectory.delete();
					return;
				}
				for (int i = 0; i < files.length; i++) {
					deleteRecursive(files[i]);
				}
			}
			fileOrDirectory.delete();
		}
	}

	/**
	 * Resets the counter, the flag and the three lists together. The whole cache directory is
	 * removed as well, not only the files inside it.
	 */
	public static void clearCache() {
		count = 0;
		cacheReady = false;
		deleteRecursive(new File(FileHelper.CACHE_DIR));
		bitmaps.clear();
		paths.clear();
		keys.clear();
	}
}
