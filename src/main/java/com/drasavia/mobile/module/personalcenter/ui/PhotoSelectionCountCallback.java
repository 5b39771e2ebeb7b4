/*
 * Shows the selected count against maxPhotoNum on the album's complete button, so 3 of 9 reads
 * "完成(3/9)". The button is disabled at a count of zero and enabled otherwise.
 */
package com.drasavia.mobile.module.personalcenter.ui;

class PhotoSelectionCountCallback implements PhotoAlbumAdapter.SelectionCountCallback {

    final PhotoAlbum album;

    PhotoSelectionCountCallback(PhotoAlbum album) {
        this.album = album;
    }

    @Override
    public void onSelectionChanged(int count) {
        album.completeButton.setText("完成" + "(" + count + "/"
                + album.maxPhotoNum + ")");
        if (count == 0) {
            album.completeButton.setEnabled(false);
        } else {
            album.completeButton.setEnabled(true);
        }
    }

}
