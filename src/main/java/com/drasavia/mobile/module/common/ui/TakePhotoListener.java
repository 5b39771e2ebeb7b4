/*
 * Launches the gallery picker for MyDeatilsActivity when the album action of its dialog is chosen.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.provider.MediaStore;

import com.drasavia.mobile.utils.DialogUtil;

/**
 * "Phone album" button of the avatar dialog: picks an image from the gallery.
 */
class TakePhotoListener implements DialogUtil.ActionCallback {
    final MyDeatilsActivity activity;

    TakePhotoListener(MyDeatilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // setDataAndType sets both values at once; separate setData and setType calls would each
        // clear the other.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 (REQUEST_USER_HEAD_PICTURE) crops the picked image.
        activity.startActivityForResult(intent, 1);
    }
}
