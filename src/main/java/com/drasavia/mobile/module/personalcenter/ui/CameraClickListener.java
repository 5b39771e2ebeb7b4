/*
 * Closes the dialog, then starts the camera with the screen's photoFile as output, so the
 * full-size picture is written there rather than coming back in the result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * "Take picture" button of the photo dialog: closes it and opens the camera, which writes to the
 * screen's photoFile.
 */
class CameraClickListener implements View.OnClickListener {

    /**
     * Screen that owns photoFile and receives the camera result.
     */
    ChangeBringManInfo info;
    Dialog dlg;

    CameraClickListener(ChangeBringManInfo info, Dialog dlg) {
        this.info = info;
        this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        this.dlg.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // photoFile must be set before the click; a null file fails in Uri.fromFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(info.photoFile));
        // Request code 2 (REQUEST_CAPTURE_IMAGE) crops the image read back from photoFile.
        info.startActivityForResult(intent, 2);
    }
}
