/*
 * Reads and writes text files, through the held Context for the app's private files and through
 * plain streams for external storage, and saves bitmaps as JPEG. The private-file writers all
 * delegate to writeFileWithMode, which passes its stream to writeText. Each public method catches
 * any exception, prints its stack trace and returns false, an empty string or nothing instead of
 * throwing. saveBitmap is static and uses only CACHE_DIR, so it needs no instance.
 */
package com.drasavia.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * @desc 文件读写工具类
 */
public class FileHelper {
	
	private Context context;

	/**
	 * Built once at class load from the external storage root; it ends in a separator, and
	 * saveBitmap creates it on demand.
	 */
	public static String CACHE_DIR = Environment.getExternalStorageDirectory() + File.separator + "" + File.separator + "cache" + File.separator;

	public FileHelper(Context context) {
		this.context = context;
	}

	/**
	 * Closing the writer also closes fos, so callers must not reuse the stream; the method returns
	 * true or throws, never false.
	 */
	private boolean writeText(String text, FileOutputStream fos)
			throws IOException {
		BufferedWriter output = new BufferedWriter(new OutputStreamWriter(fos));
		output.write(text);
		output.flush();
		output.close();
		return true;
	}
	
	public boolean writeFileAppend(String path, String text) {
		return writeFileWithMode(path, text, Context.MODE_APPEND);
	}
	
	public boolean writeFile(String path, String text) {
		return writeFileWithMode(path, text, Context.MODE_PRIVATE);
	}

	public boolean writeFileWorldWritable(String path, String text) {
		return writeFileWithMode(path, text, Context.MODE_PRIVATE);
	}

	public boolean writeFileWorldReadable(String path, String text) {
		return writeFileWithMode(path, text, Context.MODE_PRIVATE);
	}

	public boolean writeFileWithMode(String path, String text, int mode) {
		boolean result = false;
		try {
			// A path containing a separator makes openFileOutput throw, which also ends in a false
			// result.
			FileOutputStream fos = context.openFileOutput(path, mode);
			result = writeText(text, fos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public String readFile(String path) {
		// An empty string is returned both for an empty file and for any failure, so callers
		// cannot tell the two apart.
		String result = "";
		try {
			FileInputStream fis = context.openFileInput(path);

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			// Reads in 1024-byte chunks, so a 2500-byte file takes reads of 1024, 1024 and 452
			// bytes before read returns -1.
			while (-1 != (len = fis.read(buf))) {
				bos.write(buf, 0, len);
			}
			fis.close();
			result = bos.toString();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 
	 * @param path
	 *            在sd根目录下的路径
	 */
	public boolean appendToExternalFile(String path, String text) {
		boolean result = false;
		try {
			// The true argument opens in append mode and creates the file if missing, but missing
			// parent folders are not created.
			FileOutputStream fos = new FileOutputStream(
					Environment.getExternalStorageDirectory() + File.separator
							+ path, true);
			result = writeText(text, fos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void saveBitmap(Bitmap bitmap,String filename)
	{
		try
		{
			File file_dir = new File(CACHE_DIR);
			if (!file_dir.exists())
				file_dir.mkdirs();
			File file = new File(CACHE_DIR,filename);
			if (file.exists())
				file.delete();
			FileOutputStream fos = new FileOutputStream(file);
			// JPEG at quality 90 drops any alpha channel.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
