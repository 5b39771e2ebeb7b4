/*
 * Puts an asynchronously loaded bitmap into its ImageView only when the path given as the first
 * extra parameter still equals the view's tag. It logs a mismatch or a missing bitmap under the
 * adapter's TAG.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.drasavia.mobile.module.personalcenter.dao.BitmapCache;

class AlbumBitmapCallback implements BitmapCache.LoadCallback {

    final PhotoAlbumAdapter adapter;

    AlbumBitmapCallback(PhotoAlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBitmapLoaded(ImageView imageView, Bitmap bmp,
                               Object... params) {
        if (imageView != null && bmp != null) {
            // params[0] must be the image path String. Comparing it with the view's tag stops a
            // bitmap from landing in a view whose tag has since changed.
            String path = (String) params[0];
            if (path != null && path.equals((String) imageView.getTag())) {
                imageView.setImageBitmap(bmp);
            } else {
                Log.e(adapter.TAG, "callback, bmp not match");
            }
        } else {
            Log.e(adapter.TAG, "callback, bmp null");
        }
    }

}
