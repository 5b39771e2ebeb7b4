/*
 * Backs a grid of picked feedback photos taken from the shared static list BitmapCache2.bitmaps,
 * followed by one extra cell for adding a photo. The add cell is hidden once the photo count
 * reaches max, so for max 3 with 3 photos the grid has 4 cells and cell 3 shows nothing. Each
 * cell's image and close icon get listeners that carry the cell's position and this adapter, so
 * taps are handled per view rather than through the grid's item clicks. loading runs
 * PhotoLoadRunnable on a new background thread.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;

public class FeedBackPhotoAlbumAdapter extends BaseAdapter {
    public static final int REFRESH_LIST = 0;
    Context context;
    Handler handler;
    int max;

    public FeedBackPhotoAlbumAdapter(Context context,Handler handler,int max){
        this.context = context;
        this.handler = handler ;
        this.max = max;
    }

    @Override
    public int getCount() {
        // One cell more than there are photos; the last index always equals the photo count and is
        // the add cell.
        return BitmapCache2.bitmaps.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // There are no item objects or ids; cells read BitmapCache2.bitmaps directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PhotoAlbumViewHolder viewHolder ;
        if (null == view ){
            view = View.inflate(context, R.layout.gridview_feedback_photoalbum_item, null);
            viewHolder = new PhotoAlbumViewHolder();
            viewHolder.photoImage = (ImageView)view.findViewById(R.id.iv_img);
            viewHolder.closeIcon = (ImageView)view.findViewById(R.id.iv_close);
            view.setTag(viewHolder);
        }else{
            viewHolder = (PhotoAlbumViewHolder)view.getTag();
        }
        // Reset on each bind because a recycled add cell may have been hidden at max.
        viewHolder.photoImage.setVisibility(View.VISIBLE);
        // The add cell has no bitmap and no close icon, and once position equals max it hides its
        // image so no further photo can be added.
        if (position == BitmapCache2.bitmaps.size()){
            viewHolder.photoImage.setImageBitmap(null);
            viewHolder.closeIcon.setVisibility(View.GONE);
            if (position == max){
                viewHolder.photoImage.setVisibility(View.GONE);
            }
        }else {
            viewHolder.photoImage.setImageBitmap(BitmapCache2.bitmaps.get(position));
            viewHolder.closeIcon.setVisibility(View.VISIBLE);
        }
        // New listeners are built on each bind so each one holds the position the view now shows.
        viewHolder.photoImage.setOnClickListener(new PhotoAlbumAddClickListener(this, position));
        viewHolder.closeIcon.setOnClickListener(new PhotoRemoveClickListener(this,position));
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
    public void loading() {
        new Thread(new PhotoLoadRunnable(this)).start();
    }

    public class PhotoAlbumViewHolder{
        public ImageView photoImage;
        public ImageView closeIcon;
    }

}
