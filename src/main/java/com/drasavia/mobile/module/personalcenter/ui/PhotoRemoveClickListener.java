/*
 * Removes one picked photo: the entry at the position is dropped from keys, paths and bitmaps
 * together so their indexes stay aligned, and its cached file is deleted. count is decremented so
 * PhotoLoadRunnable's progress still matches paths, and the grid is redrawn. Positions at or
 * beyond keys.size() do nothing.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;

import java.io.File;

 class PhotoRemoveClickListener implements View.OnClickListener {

    final FeedBackPhotoAlbumAdapter adapter;
    final int position;

    PhotoRemoveClickListener(FeedBackPhotoAlbumAdapter adapter,int position){
        this.adapter = adapter;
        this.position =position;
    }

    @Override
    public void onClick(View v) {

        if (position < BitmapCache2.keys.size()) {

            String cachePath = BitmapCache2.keys.get(position);
            BitmapCache2.keys.remove(position);
            BitmapCache2.paths.remove(position);
            BitmapCache2.bitmaps.remove(position);
            File f = new File(cachePath);
            if (f.exists()) {
                f.delete();
            }
            BitmapCache2.count--;
            adapter.notifyDataSetChanged();
        }
    }
}
