/*
 * Background loader used by the single-path loadBitmap. It decodes the path with
 * decodeSampledBitmap, caches the result and posts NetCallbackRunnable to the cache's handler to
 * deliver it.
 */
package com.drasavia.mobile.module.personalcenter.dao;

import android.graphics.Bitmap;
import android.widget.ImageView;

class NetImageLoadThread extends Thread {
    final String path;
    final String key;
    final BitmapCache.LoadCallback callback;
    final ImageView view;
    Bitmap bitmap;
    final BitmapCache cache;

    NetImageLoadThread(BitmapCache cache, String path, String key, BitmapCache.LoadCallback callback, ImageView view) {
        this.cache = cache;
        this.path = path;
        this.key = key;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            // Any exception leaves bitmap null, and execution goes on to cache and post.
            bitmap = cache.decodeSampledBitmap(path);
        } catch (Exception e) {
        }

        // A null bitmap is not cached but is still delivered, so the view or callback receives
        // null.
        cache.cacheBitmap(key, bitmap);
        cache.handler.post(new NetCallbackRunnable(this));
    }
}
