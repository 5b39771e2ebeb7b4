/*
 * Dialog action that opens the system camera with request code 2. It asks the camera to write the
 * photo to a new file under external storage, named by the activity.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.drasavia.mobile.utils.DialogUtil;

import java.io.File;

class PhotoCaptureCallback implements DialogUtil.ActionCallback {
    final MyDeatilsActivity activity;
    PhotoCaptureCallback(MyDeatilsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAction() {
        //打开系统相机
        Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
        // The file is kept on the activity, not in a local variable, so the path is still
        // reachable after the camera returns.
        activity.tempPhotoFile = new File(Environment.getExternalStorageDirectory(),
                activity.generatePhotoName());
        // EXTRA_OUTPUT makes the camera save the full image to that path instead of returning a
        // small bitmap in the result data.
        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.tempPhotoFile));
        activity.startActivityForResult(i, 2);
    }
}
