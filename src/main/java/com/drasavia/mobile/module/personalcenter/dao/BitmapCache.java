/*
 * Loads bitmaps into ImageViews through a shared in-memory cache. A lookup serves a live cached
 * bitmap at once; otherwise it clears the view and starts a loader thread. That thread decodes
 * with decodeSampledBitmap, stores the result through cacheBitmap and posts back through handler.
 * The callback or the view then receives the bitmap on the handler's thread.
 */
package com.drasavia.mobile.module.personalcenter.dao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache extends Activity {

    /**
     * Created with the instance, so it is bound to the looper of the thread that built it; loader
     * threads post their results through it.
     */
    public Handler handler = new Handler();

    /**
     * Upper bound in pixels for each side of a bitmap produced by decodeSampledBitmap.
     */
    private final static int MAX_SIZE = 256;
    public final String tag = this.getClass().getSimpleName();
    /**
     * Values are soft references the collector may clear under memory pressure, so an entry's
     * presence does not guarantee a bitmap. Loader threads write to the map, so every access locks
     * on it.
     */
    private HashMap<String, SoftReference<Bitmap>> memoryCache = new HashMap<String, SoftReference<Bitmap>>();

    public interface LoadCallback {
        void onBitmapLoaded(ImageView view, Bitmap bitmap, Object... extras);
    }

    /**
     * An empty key or a null bitmap is ignored, so a failed decode leaves no entry. A repeated key
     * replaces the earlier bitmap.
     */
    public void cacheBitmap(String key, Bitmap bitmap) {
        if (TextUtils.isEmpty(key) || bitmap == null) {
            return;
        }
        synchronized (memoryCache) {
            memoryCache.put(key, new SoftReference<Bitmap>(bitmap));
        }
    }

    /**
     * The cache key is the file path when it is non-empty, otherwise the url. A call with file
     * "a.jpg" and a url is cached and looked up under "a.jpg".
     */
    public void loadBitmap(ImageView view, String file, String url, LoadCallback callback) {
        if (TextUtils.isEmpty(file) && TextUtils.isEmpty(url)) {
            Log.e(tag, "no paths pass in");
            return;
        }
        boolean fromFile = true;
        String key;
        if (!TextUtils.isEmpty(file)) {
            key = file;
        } else if (TextUtils.isEmpty(url)) {
            return;
        } else {
            fromFile = false;
            key = url;
        }

        SoftReference<Bitmap> ref;
        synchronized (memoryCache) {
            ref = memoryCache.get(key);
        }
        // A hit counts only if the soft reference still holds a bitmap; a cleared reference falls
        // through to a fresh load.
        if (ref != null) {
            Bitmap bitmap = ref.get();
            if (bitmap != null) {
                if (callback != null) {
                    // The callback receives the url as its extra even when the key was the file
                    // path, and runs before the view is set.
                    callback.onBitmapLoaded(view, bitmap, url);
                }
                view.setImageBitmap(bitmap);
                return;
            }
        }

        // The view is blanked before the async load, so a reused view does not keep showing its
        // previous image while decoding.
        view.setImageBitmap(null);

        new ImageLoadThread(this, fromFile, file, url, key, callback, view).start();
    }

    /**
     * Single-path variant: the path is both the key and the source, and misses always go to
     * NetImageLoadThread.
     */
    public void loadBitmap(ImageView view, String path, LoadCallback callback) {
        if (TextUtils.isEmpty(path)) {
            Log.e(tag, "no paths pass in");
            return;
        }
        String key;
        if (!TextUtils.isEmpty(path)) {
            key = path;
        } else {
            return;
        }

        SoftReference<Bitmap> ref;
        synchronized (memoryCache) {
            ref = memoryCache.get(key);
        }
        if (ref != null) {
            Bitmap bitmap = ref.get();
            if (bitmap != null) {
                if (callback != null) {
                    callback.onBitmapLoaded(view, bitmap, path);
                }
                view.setImageBitmap(bitmap);
                return;
            }
        }

        view.setImageBitmap(null);

        new NetImageLoadThread(this, path, path, callback, view).start();
    }


    /**
     * Decodes the file in two passes: first it reads only the bounds, then it decodes with a
     * power-of-two sample size so both sides fit within MAX_SIZE. IOException from opening the
     * file reaches the caller.
     */
    public Bitmap decodeSampledBitmap(String pathName) throws IOException {
        BufferedInputStream br = new BufferedInputStream(new FileInputStream(new File(pathName)));
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// only read the bounds
        BitmapFactory.decodeStream(br, null, opts);
        br.close();

        //compute the scale size
        int power = 0;
        while (true)
        {
            // The loop halves both sides until both are at most MAX_SIZE. For 1000x600: power 0
            // gives 1000, power 1 gives 500, power 2 gives 250x150, which stops the loop. If the
            // bounds pass fails, both sides are -1 and the loop stops at power 0.
            if ((opts.outWidth >> power) <= MAX_SIZE && (opts.outHeight >> power) <= MAX_SIZE) {
                break;
            }
            power++;
        }
        //compress the image with factor
        br = new BufferedInputStream(new FileInputStream(new File(pathName)));
        // Power 2 gives inSampleSize 4, so a 1000x600 image decodes at 250x150.
        opts.inSampleSize = (int) Math.pow(2.0d, power);//if inSampleSize = 2, the image with width and height are both 1/2 of origin image.
        opts.inJustDecodeBounds = false;
        // Can return null if the data cannot be decoded.
        Bitmap result = BitmapFactory.decodeStream(br, null, opts);
        br.close();
        return result;
    }
}
