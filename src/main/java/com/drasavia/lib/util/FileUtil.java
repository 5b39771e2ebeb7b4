package com.drasavia.lib.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.drasavia.lib.c.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * File helpers.
 * 
 */
public class FileUtil {
    /** Tag for logging elements. */
    private static final String TAG = FileUtil.class.getSimpleName();

    /**
     * Appended to the external storage root, e.g. "/storage/sdcard" becomes "/storage/sdcard-ext".
     */
    private static final String EXT_SUFFIX = "-ext";

    /**
     * 文件目录
     * 
     * @param context
     * @param categoryName 分类名。示例: "image"
     * @return 文件目录路径。示例：/storage/sdcard/test/image/
     */
    public static String getDirectory(final Context context, final String categoryName) {
        // An empty category returns "" and creates no directory.
        if (TextUtils.isEmpty(categoryName)) {
            return "";
        }

        String path = null;
        // Falls back to the app cache dir when external storage is not mounted.
        if (isExternalStorageMounted()) {
            if (hasExtSdCard()) {
                path = Environment.getExternalStorageDirectory().getPath() + EXT_SUFFIX + "/" + categoryName;
            } else {
                path = Environment.getExternalStorageDirectory().getPath() + "/" + categoryName;
            }
        } else {
            // 存放在内存中
            path = context.getCacheDir().getPath() + "/" + categoryName;
        }

        File file = new File(path);

        if (!file.exists()) {
            file.mkdirs();
        }

        // The result always ends with "/", e.g. "/storage/sdcard/image/".
        return file == null ? "" : file.getAbsolutePath() + "/";
    }

    /**
     * Create new file if none exists at the specified file path.
     * <p>
     * If a file exists at the specified path then its path is returned. If no file exists a new on is created. If the
     * creation fails then an empty string is returned. This also handles the situation where the directory is not created.
     * </p>
     * 
     * @param file the desired file.
     * @return path to the file or empty string if create fails.
     */
    public static String ensureFile(final File file) {
        String result = "";
        // The file already exists
        try {
            // An existing file is reused as is, not truncated.
            if (file.exists()) {
                result = file.getPath();
            } else {
                final File parent = file.getParentFile();

                // A path with no parent makes getParentFile return null. The exception is caught
                // below and "" is returned.
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
            // Checked again so a path is returned only if the file now really exists.
            if (file.exists()) {
                result = file.getPath();
            }
        } catch (Exception e) {
            Logger.errorSection(TAG, e.getLocalizedMessage());
        }

        return result;
    }

    /**
     * 写入文件内容
     * 
     * @param strFilePath 文件路径
     * @param bytes 字节数组
     */
    public static boolean writeBytes(String strFilePath, byte[] bytes) {
        boolean ifFlag = true;
        File file = new File(strFilePath);

        String path = "";
        path = ensureFile(file);

        // Writes only when the file exists or was created. FileOutputStream replaces any earlier
        // content.
        if (!TextUtils.isEmpty(path)) {
            try {
                // 打开一个写文件器
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                ifFlag = false;
                Logger.errorSection(TAG, e.getLocalizedMessage());
            }
        }
        return ifFlag;
    }

    /**
     * 获取指定目录大小
     * 
     * @param dir
     * @return -1:failed
     */
    public static long getAvailableSpace(String dir) {
        // Stays -1 if StatFs fails. Otherwise it is block size times available block count, e.g.
        // 4096 * 1000 = 4,096,000 bytes.
        long ret = -1;
        try {
            StatFs sf = new StatFs(dir);

            // 计算文件路径中每一个块的大小
            ret = sf.getBlockSize();

            // 计算块的数目
            ret *= sf.getAvailableBlocks();
        } catch (Exception e) {
            Logger.errorSection(TAG, e.getLocalizedMessage());
        }

        return ret;
    }

    public static long getFileSize(String filePath) {
        File file = new File(filePath);

        // File.length returns 0 for a missing file.
        return file.length();
    }

    public static void copyStream(String tag, InputStream is, File f, Boolean del) {
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        // del must not be null when the file exists, since it is unboxed here.
        if (f.exists() && del) {
            f.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(f);
            byte[] b = new byte[1024];

            int j = 0;

            j = is.read(b);

            // read returns -1 at end of stream, which ends the loop.
            while (j > 0) {
                fos.write(b, 0, j);
                j = is.read(b);
            }
            // The caller's input stream is closed here on success.
            is.close();
            fos.close();
            Logger.info(TAG, "file copy successful");
        } catch (Exception e) {
            Logger.errorSection(TAG, e.getMessage());
        }
    }

    /**
     * 判断是否存在存储卡
     * @return
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean hasExtSdCard() {
        String extSdStorage = Environment.getExternalStorageDirectory().getPath() + EXT_SUFFIX;
        File file = new File(extSdStorage);
        // Both the directory's existence and a nonzero StatFs result are needed. getAvailableSpace
        // returns -1 on failure, which also passes this test.
        return file.exists() && getAvailableSpace(extSdStorage) != 0;
    }

    /**
     * 读取文件数据
     * @param file
     * @return
     * @throws Exception
     */
    public static byte[] readBytes(File file) throws Exception {

        byte[] buffer = null;

        // A null file gives null.
        if (file != null) {

            InputStream in = new FileInputStream(file);

            int fileLen = (int) file.length();

            if (fileLen > Integer.MAX_VALUE) {
                System.out.println("this file is max ");
            } else {
                buffer = new byte[fileLen];
                int offset = 0;
                int numRead = 0;
                // read may return fewer bytes than asked, so the loop continues until the buffer
                // is full or the stream ends.
                while (offset < buffer.length && (numRead = in.read(buffer, offset, buffer.length - offset)) >= 0) {
                    offset += numRead;
                }

                // A stream shorter than the reported length gives null.
                if (offset < buffer.length) {
                    System.out.println("file length is error");
                    return null;
                } else {
                    in.close();
                }
            }
        }

        return buffer;
    }
}
