/*
 * Opens the detail screen of a tapped topic on the home list. The row's view holder gives the
 * topic, whose id and a home-list source go into the intent, and a HOME_TOPIC analytics event
 * follows the start. The section part supplies both the activity used to build the intent and the
 * fragment that starts it.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.module.home.model.TopicItemBean;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicListViewAdapter;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.utils.AnalyticsHelper;

class TopicItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Each row's tag must hold a TopicListViewAdapter.ViewHolder; a row without one fails
        // here.
        TopicListViewAdapter.ViewHolder holder = (TopicListViewAdapter.ViewHolder)view.getTag();
        TopicItemBean topic = holder.item;
        Intent intent = new Intent(section.getActivity(), TopicDetailActivity.class);
        intent.putExtra("id", topic.id);
        // The source is tagged "home_list", and the analytics event is sent after the detail
        // screen starts.
        intent.putExtra("src", TopicSrc.from("home_list"));
        // Started through the fragment rather than the activity the intent was built with.
        section.getFragment().startActivity(intent);
        AnalyticsHelper.onEvent(section.getActivity(), "HOME_TOPIC");
    }

    /**
     * Section part whose activity and fragment are looked up again on every click.
     */
    final TopicSectionPart section;

    TopicItemClickListener(TopicSectionPart part)
    {
        section = part;
    }
}
