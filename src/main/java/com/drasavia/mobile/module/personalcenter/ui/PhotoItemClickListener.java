/*
 * Toggles one photo's selection in PhotoAlbumAdapter and keeps the item flag, the icon,
 * selectTotal and the path map in step. Each change reports the new count to textcallback when one
 * is set. Once selectTotal reaches maxNum, a tap can only deselect, and tapping an unselected
 * photo sends message code 0 to the adapter's mHandler instead.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.os.Message;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.ImageItem;

class PhotoItemClickListener implements View.OnClickListener {

    final PhotoAlbumAdapter adapter;
    final int position;
    final ImageItem item;
    final PhotoAlbumAdapter.PhotoViewHolder holder;

    PhotoItemClickListener(PhotoAlbumAdapter adapter, int position, ImageItem item, PhotoAlbumAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The path comes from dataList at the stored position, so that position must still point
        // at the same item this listener was built with.
        String path = adapter.dataList.get(position).imagePath;
        // Example with maxNum 9: at selectTotal 8, a selection takes the total to 9, and the next
        // tap on an unselected photo drops to the limit branch below.
        if (adapter.selectTotal < adapter.maxNum) {
            item.isSelected = !item.isSelected;
            if (item.isSelected) {
                holder.selectIcon.setImageResource(R.drawable.picture_selected);
                adapter.selectTotal++;
                if (adapter.textcallback != null)
                    adapter.textcallback.onSelectionChanged(adapter.selectTotal);
                // The map uses the path as both key and value, so putting the same path twice
                // still leaves a single entry.
                adapter.map.put(path, path);
            } else if (!item.isSelected) {
                holder.selectIcon.setImageResource(R.drawable.picture_unselected);
                adapter.selectTotal--;
                if (adapter.textcallback != null)
                    adapter.textcallback.onSelectionChanged(adapter.selectTotal);
                adapter.map.remove(path);
            }
        } else if (adapter.selectTotal >= adapter.maxNum) {
            if (item.isSelected) {
                // This branch is reached only for a selected item, so the line always sets
                // isSelected to false.
                item.isSelected = item.isSelected ? false : true;
                holder.selectIcon.setImageResource(R.drawable.picture_unselected);
                adapter.selectTotal--;
                if (adapter.textcallback != null)
                    adapter.textcallback.onSelectionChanged(adapter.selectTotal);
                adapter.map.remove(path);
            } else {
                // In this case nothing in the selection changes; only code 0 is sent to mHandler.
                Message message = Message.obtain(adapter.mHandler, 0);
                message.sendToTarget();
            }
        }
    }

}
