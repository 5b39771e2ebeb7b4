/*
 * List adapter that keeps topic items in an in-memory list and shows each one as a rounded image
 * card built in code. addAll appends and clear empties the list, and each tells the list view to
 * redraw. getView builds a card only for a new row and stores a ViewHolder in its tag, and the
 * list fragment's click handler reads the tapped item back from that tag.
 */
package com.drasavia.mobile.module.home.topic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.drasavia.mobile.module.common.view.RoundRectangleImageView;
import com.drasavia.mobile.module.home.model.TopicItemBean;
import com.drasavia.mobile.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicListViewAdapter extends BaseAdapter {
    private List<TopicItemBean> datasource;
    private Activity activity;

    public TopicListViewAdapter(Activity activity) {
        this.activity = activity;
        datasource = new ArrayList<>();
    }

    public void addAll(List<TopicItemBean> topics) {
        // A null list is ignored and causes no redraw.
        if (topics != null) {
            datasource.addAll(topics);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return datasource == null ? 0 : datasource.size();
    }

    @Override
    public TopicItemBean getItem(int index) {
        return datasource.get(index);
    }

    @Override
    public long getItemId(int index) {
        // Every row reports id 0, so the item has to be taken from the row's ViewHolder.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is built only when there is no recycled view to reuse.
        if (view == null) {
            viewHolder = new ViewHolder();

            FrameLayout frameLayout = new FrameLayout(getActivity());
            view = frameLayout;
            frameLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            frameLayout.setBackgroundColor(Color.WHITE);
            // 5dp padding on the sides and bottom and none on top; the list's 5dp divider gives
            // the top gap.
            int padding = ScreenUtils.dpToPx(getActivity(), 5);
            frameLayout.setPadding(padding, 0, padding, padding);

            RoundRectangleImageView imageView = new RoundRectangleImageView(getActivity());
            // The card image has a fixed height of 90dp and uses the full width.
            int h = ScreenUtils.dpToPx(getActivity(), 90);
            AbsListView.LayoutParams hparams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            imageView.getView().setLayoutParams(hparams);
            frameLayout.addView(imageView.getView());
            viewHolder.imageView = imageView;
            // The holder is kept as the tag so that a recycled row reuses its image view without
            // searching the layout.
            frameLayout.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        TopicItemBean item = getItem(position);
        // The item is bound again on every call, so after recycling the tag points to the row's
        // current topic and not to an old one.
        viewHolder.item = item;

        viewHolder.imageView.setDiscussCount(item.cmnt_count);
        viewHolder.imageView.setLikeCount(item.like_count);
        viewHolder.imageView.setDesc(item.title);
        viewHolder.imageView.loadImage(item.image);
        return view;
    }


    public Activity getActivity() {
        return activity;
    }

    public void clear() {
        datasource.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public RoundRectangleImageView imageView;
        public TopicItemBean item;
    }
}
