/*
 * Loads a topic's detail and drives the fragment's loading view through loading, content, empty or
 * error states. On success it fills the like, favorite and discuss buttons with the server's flags
 * and counts. Those buttons' checked state and text are then the starting point for the like and
 * collect callbacks, which adjust the counts by parsing the text.
 */
package com.drasavia.mobile.module.home.topic;

import android.text.TextUtils;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.model.TopicDetailBean;

class TopicDetailLoadHandler extends JsonResponseHandler2<TopicDetailBean> {
    final TopicDetailFragment fragment;

    TopicDetailLoadHandler(TopicDetailFragment fragment, Class<TopicDetailBean> classOfData) {
        super(classOfData);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading state is shown before the request goes out, so it covers the whole wait.
        fragment.loadingView.showLoading();
    }

    @Override
    public void handleResult(TopicDetailBean data, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String successSource) {
        if (data == null) {
            // A response with no data is shown as an empty state with the server's message rather
            // than as an error.
            fragment.loadingView.showEmpty(rootEntity.msg, R.drawable.other_area);
        } else {
            fragment.loadingView.showContent();

            // The page URL is taken from the detail only when the fragment has no source yet.
            // Repeated loads therefore never reload or replace a page already showing, and an
            // empty URL loads nothing.
            if (!TextUtils.isEmpty(data.url) && fragment.source == null) {
                fragment.source = data.url;
                fragment.webHelper.loadUrl(fragment.source);
            }
            // Flags and counts are written on every successful load, replacing any values changed
            // locally by earlier like or collect taps.
            fragment.likeButton.setChecked(data.is_liked);
            fragment.likeButton.setText(data.like_count + "");

            fragment.favoriteButton.setChecked(data.is_collected);
            fragment.favoriteButton.setText(data.collect_count + "");

            fragment.discussButton.setText(data.cmnt_count + "");
        }
    }

    @Override
    public boolean handleFailure(Throwable throwable, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String source) {
        boolean result;
        // A failure carrying this particular server code shows the server message as an empty
        // state. It returns true without calling the base handler.
        if (rootEntity != null && rootEntity.code == 57123) {
            fragment.loadingView.showEmpty(rootEntity.msg, R.drawable.other_area);
            result = true;
        } else {
            // Every other failure shows the error view first and then returns whatever the base
            // class decides.
            fragment.loadingView.showError();
            result = super.handleFailure(throwable, rootEntity, source);
        }
        return result;
    }
}
