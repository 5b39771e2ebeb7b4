/*
 * Opens the topic detail screen when a row in the collected-topics list is tapped. It adjusts the
 * position for the list header, reads the bean from the fragment's adapter, and starts
 * TopicDetailActivity with the theme id, topic URL and a collect source.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean;

class MyFavouriteTopicsItemClickListener implements AdapterView.OnItemClickListener {
    final MyFavouriteTopicsFragment fragment;

    MyFavouriteTopicsItemClickListener(MyFavouriteTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // because header view
        int index = position - 1;
        final FavouriteThingBean topic = (FavouriteThingBean) fragment.adapter.getItem(index);
        // Nothing opens for a missing bean or a bean without topic_info.
        if (null != topic && null != topic.topic_info) {

            final Intent intent = new Intent(fragment.getActivity(), TopicDetailActivity.class);
            // The id extra comes from theme_id on the bean, not from topic_info.
            intent.putExtra("id", topic.theme_id);
            intent.putExtra("url", topic.topic_info.url);
            // The source value is built from "collect" through TopicSrc.from.
            intent.putExtra("src", TopicSrc.from("collect"));
            fragment.startActivity(intent);

        }
    }
}
