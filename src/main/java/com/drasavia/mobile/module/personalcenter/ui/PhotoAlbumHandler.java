/*
 * Handles message code 0 by showing a short toast that states the album's maxPhotoNum limit, and
 * ignores every other code. The no-argument Handler constructor binds it to the looper of the
 * thread that creates it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PhotoAlbumHandler extends Handler {

    final PhotoAlbum album;

    PhotoAlbumHandler(PhotoAlbum album) {
        this.album = album;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(album, "最多选择" + album.maxPhotoNum + "张图片", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
