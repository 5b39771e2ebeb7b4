/*
 * Lists the user's collected topics in a pull-to-refresh list, using the same collect/list
 * endpoint as the products tab but with theme_type "2". initData wires up the adapter, the pull,
 * item-click and retry listeners, and a RequestLoader over the root view. Page 1 is requested
 * whenever the fragment becomes visible or resumes while the adapter is empty.
 * FavouriteProductListHandler receives the replies, and showEmptyView shows a reusable empty-state
 * prompt through netLoader.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.common.adapter.PageArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFavouriteTopicsFragment extends BaseFragment {
    /**
     * Same value as MyFavouriteActivity.TYPE_TOPICS.
     */
    private static final int TYPE_TOPICS = 0x0101;

    MyFavouriteTopicsAdapter adapter;
    RequestLoader netLoader;
    PullToRefreshListView listView;
    /**
     * Soft reference, so the empty view may be collected and is inflated again when needed.
     */
    private SoftReference<View> emptyViewCache;

    @Override
    public void initData() {
        listView = (PullToRefreshListView) findView(R.id.ptrl_myFavouriteTopics);
        adapter = new MyFavouriteTopicsAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new MyFavouriteTopicsPullListener(this));
        listView.setOnItemClickListener(new MyFavouriteTopicsItemClickListener(this));
        netLoader = new RequestLoader(context, rootView, new MyFavouriteTopicsRetryListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_myfavouritetopics;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Guards against visibility changes that come before initData has created the adapter;
        // only an empty list triggers a page-1 load.
        if (isVisibleToUser && null != adapter && adapter.getCount() <= 0) {
            loadPage(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume with topics already in the adapter keeps them and sends no request.
        if (userVisible && adapter.getCount() <= 0) {
            loadPage(1);
        }
    }

    /* package */ final void loadPage(int page) {
        // theme_type "2" picks topics on the shared endpoint, e.g. page 2 sends page "2" and psize
        // "20".
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("theme_type", "2");
        requestParams.put("page", "" + page);
        requestParams.put("psize", "20");

        // Unlike the products tab, the page number is not passed to the response handler.
        CommonHttpHelper.postWithHandler(context, page, "https://api.shop.example/eten/app/collect/list", requestParams, new FavouriteProductListHandler(this, context));
    }


    final void showEmptyView() {
        View emptyView = null;
        // Reuses the cached view while the soft reference still holds it, and inflates and caches
        // a new one otherwise.
        if (null == emptyViewCache || null == (emptyView = emptyViewCache.get())) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.common_favourite_list_is_empty, (LinearLayout) rootView, false);
            emptyViewCache = new SoftReference<>(emptyView);
        }
        ImageView promptImage = (ImageView) emptyView.findViewById(R.id.iv_promptImg);
        TextView promptText = (TextView) emptyView.findViewById(R.id.tv_promptText);
        Button promptButton = (Button) emptyView.findViewById(R.id.bt_promptButton);
        // The click listener, image and texts are applied again on every call because the view may
        // be the cached one.
        promptButton.setOnClickListener(new FavouriteTopicsHomeClickListener(this));
        promptImage.setImageResource(R.drawable.collect_list_is_empty);
        promptText.setText(R.string.has_no_favourite);
        promptButton.setText(R.string.go_to_view_around);
        // netLoader takes over displaying the prompt in place of the list.
        netLoader.showCustomPrompt(emptyView);
    }


    class MyFavouriteTopicsAdapter extends PageArrayListAdapter<FavouriteThingBean> {

        public MyFavouriteTopicsAdapter(Context context) {
            super(context);
        }

        public MyFavouriteTopicsAdapter(List<FavouriteThingBean> data, Context context) {
            super(data, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FavouriteThingBean bean = (FavouriteThingBean) getItem(position);

            final TopicViewHolder holder;

            // Views are looked up once per inflated row and stored in the tag for reuse on
            // recycled rows.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_myfavouritetopics_item, parent, false);
                holder = new TopicViewHolder();
                holder.picView = (ImageView) convertView.findViewById(R.id.iv_topicPic);
                holder.commentCountView = (TextView) convertView.findViewById(R.id.tv_commentCount);
                holder.favouriteCountView = (TextView) convertView.findViewById(R.id.tv_favouriteCount);
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_topicName);
                convertView.setTag(holder);
            } else {
                holder = (TopicViewHolder) convertView.getTag();
            }

            if (null != bean.topic_info) {
                // The image is drawn with rounded corners, using the img_rounded_radius dimension
                // as the radius.
                ImageLoader.displayRoundedImage(mContext, (null == bean) ? null : bean.topic_info.image, holder.picView, MyFavouriteTopicsFragment.this.getResources().getDimensionPixelOffset(R.dimen.img_rounded_radius));
                holder.titleView.setText(bean.topic_info.title);
                // Counts become text by concatenation, e.g. 12 becomes "12".
                holder.commentCountView.setText(bean.topic_info.cmnt_count + "");
                holder.favouriteCountView.setText(bean.topic_info.like_count + "");

            } else {
                // Rows without topic_info are blanked, so a recycled row does not keep the
                // previous topic's image or text.
                holder.picView.setImageBitmap(null);
                holder.titleView.setText("");
                holder.commentCountView.setText("");
                holder.favouriteCountView.setText("");
            }

            return convertView;
        }
    }

    /**
     * Holds one topic row's child views for reuse.
     */
    private class TopicViewHolder {
        public ImageView picView;
        public TextView commentCountView;
        public TextView favouriteCountView;
        public TextView titleView;
    }
}
