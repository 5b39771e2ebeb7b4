/*
 * Background loader started by BitmapCache.loadBitmap on a cache miss. It decodes the bitmap,
 * stores it under the key and posts CallbackRunnable to the cache's handler. That runnable hands
 * the result to the callback, or straight to the view, on the handler's thread.
 */
package com.drasavia.mobile.module.personalcenter.dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class ImageLoadThread extends Thread {
    final boolean fromFile;
    final String filePath;
    final String url;
    final String key;
    final BitmapCache.LoadCallback callback;
    final ImageView view;
    /**
     * Written on this thread and read by CallbackRunnable after the post; it stays null when
     * decoding fails.
     */
    Bitmap bitmap;
    final BitmapCache cache;

    ImageLoadThread(BitmapCache cache, boolean fromFile, String filePath, String url, String key, BitmapCache.LoadCallback callback, ImageView view) {
        this.cache = cache;
        this.fromFile = fromFile;
        this.filePath = filePath;
        this.url = url;
        this.key = key;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (fromFile) {
                // Decodes the file at full size first. Only a null result moves on to
                // decodeSampledBitmap with url.
                bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    bitmap = cache.decodeSampledBitmap(url);
                }
            } else {
                bitmap = cache.decodeSampledBitmap(url);
            }
        } catch (Exception e) {
        }

        // cacheBitmap ignores a null bitmap, so a failed load is tried again on the next request.
        cache.cacheBitmap(key, bitmap);
        // Posting hands the view work to the handler's thread. The runnable is posted even when
        // bitmap is null, so the view or callback then receives null.
        cache.handler.post(new CallbackRunnable(this));
    }
}
