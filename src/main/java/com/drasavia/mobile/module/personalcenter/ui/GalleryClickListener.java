/*
 * Dismisses the dialog, then asks an image picker for one image from external storage; the chosen
 * uri comes back to ChangeBringManInfo under request code 1.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * "Phone album" button of the photo dialog: closes it and picks an image from the gallery.
 */
class GalleryClickListener implements View.OnClickListener {

    ChangeBringManInfo info;
    Dialog dlg;

    GalleryClickListener(ChangeBringManInfo info, Dialog dlg) {
        this.info = info;
        this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        this.dlg.dismiss();
        // Data stays null here and is set next.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 (REQUEST_PICK_IMAGE) crops the picked image.
        info.startActivityForResult(intent, 1);
    }
}
