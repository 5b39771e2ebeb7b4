package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.module.personalcenter.model.FavouriteThingBean;

/**
 * Opens TopicDetailActivity for a tapped row in the collected topics list.
 */
class MyFavouriteTopicsItemClickListener implements AdapterView.OnItemClickListener {
    final MyFavouriteTopicsFragment context;

    MyFavouriteTopicsItemClickListener(MyFavouriteTopicsFragment context) {
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // because header view
        int index = position - 1;
        // The adapter is indexed by the shifted index, not by the list position.
        final FavouriteThingBean topic = (FavouriteThingBean) context.adapter.getItem(index);
        if (null != topic && null != topic.topic_info) {

            final Intent intent = new Intent(context.getActivity(), TopicDetailActivity.class);
            // The id extra is the favourite's theme_id. The url comes from topic_info, and src
            // marks the collect list as the entry point.
            intent.putExtra("id", topic.theme_id);
            intent.putExtra("url", topic.topic_info.url);
            intent.putExtra("src", TopicSrc.from("collect"));
            context.startActivity(intent);

        }
    }
}
