/*
 * Click handler for a cell of the feedback photo grid; only the cell just past the loaded bitmaps
 * opens PhotoAlbum for more pictures.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;

 class PhotoAlbumAddClickListener implements View.OnClickListener {

    final FeedBackPhotoAlbumAdapter adapter;
    final int position;

    PhotoAlbumAddClickListener(FeedBackPhotoAlbumAdapter adapter,int position){
        this.adapter = adapter;
        this.position =position;
    }

    @Override
    public void onClick(View v) {

        // With 2 loaded bitmaps only position 2 reacts; max_photo_num is adapter.max minus the
        // cached keys, e.g. 4 − 2 = 2. The adapter's context must be an Activity for the result to
        // return under GET_PHOTO_FROM_ALBUM.
        if (position == BitmapCache2.bitmaps.size()) {

            Intent intent = new Intent(adapter.context, PhotoAlbum.class);
            intent.putExtra("max_photo_num", (adapter.max-BitmapCache2.keys.size()));
            ((Activity) adapter.context).startActivityForResult(intent, FeedbackListActivity.GET_PHOTO_FROM_ALBUM);
        }
    }
}
