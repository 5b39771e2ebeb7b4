/*
 * Loads picked photos in the background. BitmapCache2.count marks how many entries of paths are
 * done, and each pass scales the next path, saves the bitmap to the cache directory and records
 * that file in keys, so bitmaps and keys line up with paths by index. A REFRESH_LIST message after
 * each photo and at the end lets the adapter's handler redraw the grid.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.graphics.Bitmap;

import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;
import com.drasavia.mobile.utils.FileHelper;

import java.io.IOException;

class PhotoLoadRunnable implements Runnable {

    final FeedBackPhotoAlbumAdapter adapter;

    PhotoLoadRunnable(FeedBackPhotoAlbumAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void run() {

        while (true) {

            if (BitmapCache2.count >= BitmapCache2.paths.size()) {
                break;
            }
            try {
                if (BitmapCache2.paths.size() > BitmapCache2.count) {
                    String filePath = BitmapCache2.paths.get(BitmapCache2.count);

                    System.out.println(filePath);

                    Bitmap bm = BitmapCache2.loadScaledBitmap(filePath);
                    BitmapCache2.bitmaps.add(bm);
                    // The file name is the text between the last '/' and the last '.', e.g.
                    // "/sdcard/a/img.jpg" gives "img".
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
                    FileHelper.saveBitmap(bm, fileName);
                    BitmapCache2.keys.add(FileHelper.CACHE_DIR + fileName);
                    BitmapCache2.count++;

                    adapter.handler.sendEmptyMessage(FeedBackPhotoAlbumAdapter.REFRESH_LIST);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException ends the loop and leaves count on the path that failed.
                break;
            }
        }

        adapter.handler.sendEmptyMessage(FeedBackPhotoAlbumAdapter.REFRESH_LIST);

    }
}
