/*
 * Applies the activity detail response to ActivityDetailFragment: the loading layout shows
 * progress when the request starts, content on success and an error state on failure, and success
 * copies the page URL, like state, like count and comment count into the fragment's views.
 */
package com.drasavia.mobile.module.home.activity;

import android.text.TextUtils;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.home.model.ActivityDetailBean;

class ActivityDetailLoadCallback extends JsonResponseHandler2<ActivityDetailBean> {
    private final ActivityDetailFragment fragment;

    ActivityDetailLoadCallback(ActivityDetailFragment fragment, Class responseClass) {
        super(responseClass);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingLayout.showLoading();
    }


    @Override
    public void handleResult(ActivityDetailBean result, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        // A null result leaves every view unchanged, including the loading state.
        if (result != null) {
            fragment.loadingLayout.showEmpty();
            fragment.loadingLayout.showContent();
            // loadedUrl stays set after the first load, so later responses update the counts and
            // like state without reloading the web page.
            if (!TextUtils.isEmpty(result.url) && fragment.loadedUrl == null) {
                fragment.loadedUrl = result.url;
                fragment.webViewHelper.loadUrl(fragment.loadedUrl);
            }
            fragment.likeView.setChecked(result.is_liked);
            fragment.likeView.setText(result.like_count + "");
            fragment.commentCountView.setText(result.cmnt_count + "");
        }
    }

    @Override
    public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity entity, String rawResponse) {
        fragment.loadingLayout.showError();
        return true;
    }
}
