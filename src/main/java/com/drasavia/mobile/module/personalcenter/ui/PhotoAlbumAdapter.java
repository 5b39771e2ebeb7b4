/*
 * Turns a list of ImageItem into grid cells built in code: a center-cropped photo with a selection
 * icon, reused through a PhotoViewHolder tag. Photos load through a BitmapCache owned by this
 * adapter, and one AlbumBitmapCallback serves every cell. Selection lives in each item's
 * isSelected and is mirrored in map and selectTotal. PhotoItemClickListener updates these through
 * the adapter's package fields.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.personalcenter.dao.BitmapCache;
import com.drasavia.mobile.module.personalcenter.model.ImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of the gallery photos in PhotoAlbum. Tapping a photo toggles its selection
 * (PhotoItemClickListener): up to maxNum photos, whose paths are kept in map and counted in
 * selectTotal; textcallback hears each new count. At the limit, a what-0 message goes to mHandler.
 */
public class PhotoAlbumAdapter extends BaseAdapter {
    final String TAG = getClass().getSimpleName();

    Activity act;
    /**
     * The caller's list itself, not a copy; changes to it show after notifyDataSetChanged.
     */
    List<ImageItem> dataList;
    /** Selected paths, keyed by the same path. */
    Map<String, String> map = new HashMap<String, String>();
    BitmapCache cache;
    Handler mHandler;
    /**
     * Upper bound for selectTotal.
     */
    int maxNum;
    int selectTotal = 0;
    SelectionCountCallback textcallback = null;
    /**
     * One callback for all cells; it holds this adapter, not a cell.
     */
    private BitmapCache.LoadCallback callback = new AlbumBitmapCallback(this);

    public PhotoAlbumAdapter(Activity act, List<ImageItem> list, Handler mHandler, int maxNum) {
        this.act = act;
        this.dataList = list;
        this.mHandler = mHandler;
        this.maxNum = maxNum;
        cache = new BitmapCache();
    }

    public interface SelectionCountCallback {
        void onSelectionChanged(int count);
    }

    public void setTextCallback(SelectionCountCallback listener) {
        textcallback = listener;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid, while getItem and getView still assume a non-null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when the list changes.
        return position;
    }

    static class PhotoViewHolder {
        ImageView image;
        ImageView selectIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        // A new cell is built once and keeps its holder as its tag; a recycled cell gives its
        // holder back, so no views are looked up again.
        if (convertView == null) {
            holder = new PhotoViewHolder();
            convertView = buildCell(holder);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        ImageItem item = dataList.get(position);
        // The tag lets AlbumBitmapCallback drop a bitmap that arrives after the cell was reused.
        holder.image.setTag(item.imagePath);
        cache.loadBitmap(holder.image, item.thumbnailPath, item.imagePath, callback);
        // Set on every bind, because a recycled cell still shows its previous item's icon.
        holder.selectIcon.setImageResource(item.isSelected ? R.drawable.picture_selected : R.drawable.picture_unselected);
        // A new listener on each bind carries this position, item and holder, so a recycled cell
        // never acts on its former item.
        holder.image.setOnClickListener(new PhotoItemClickListener(this, position, item, holder));
        return convertView;
    }

    /**
     * A square-ish cell: the photo, with the selection mark in its top right corner.
     */
    private View buildCell(PhotoViewHolder holder) {
        // 100dp in pixels: on a display with density 2.0 the cell is 200 px tall.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                act.getResources().getDisplayMetrics());
        FrameLayout cell = new FrameLayout(act);
        // AbsListView.LayoutParams because the grid is the parent: full column width, fixed
        // height.
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        holder.image = new ImageView(act);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        holder.selectIcon = new ImageView(act);
        // Added after the photo, so it is drawn on top of it.
        cell.addView(holder.selectIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        return cell;
    }
}
