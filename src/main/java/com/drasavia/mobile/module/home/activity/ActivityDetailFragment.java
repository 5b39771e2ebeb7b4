/*
 * Fragment showing one activity's detail. onCreateView builds the views once, reads the id and
 * prepares the web view. onStart then calls reload, which requests the detail and passes the reply
 * to ActivityDetailLoadCallback. The like and discuss buttons are wired to their listeners, and
 * like and unlike each send a request with its own callback.
 */
package com.drasavia.mobile.module.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.view.ProgressWebView;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.view.ImageTextButton;
import com.drasavia.mobile.module.home.helper.HomeDataRefresher;
import com.drasavia.mobile.module.home.model.ActivityDetailBean;

/**
 * Shows an activity's page in a web view, with like and discuss buttons, and loads its detail each
 * time the fragment starts. The activity id comes from the "id" argument.
 */
public class ActivityDetailFragment extends MyBaseFragment2 {
    /**
     * Package-private, like the other non-private fields, so the listener and callback classes in
     * this package can use it.
     */
    AloadingView loadingLayout;
    /**
     * Activity id taken from the arguments and sent with every request this fragment makes.
     */
    int themeId;
    /**
     * The page URL once loaded; later detail loads only refresh the counts.
     */
    String loadedUrl;
    WebViewHelper webViewHelper;
    ImageTextButton likeView;
    ImageTextButton commentCountView;
    private ProgressWebView webView;
    private View rootView;

    public ActivityDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so the views, listeners and arguments are set up only on the
        // first call.
        if (rootView == null) {
            // Inflated with a null parent, so layout attributes on the layout's root element are
            // not applied.
            rootView = inflater.inflate(R.layout.event_detail_fragment, null);
            webView = (ProgressWebView) rootView.findViewById(R.id.webview);
            // The helper wraps this web view and lives as long as the cached root view.
            webViewHelper = new WebViewHelper(getActivity(), webView);

            likeView = (ImageTextButton) rootView.findViewById(R.id.btn_like);
            likeView.setOnClickListener(new ActivityDetailLikeClickListener(this));

            commentCountView = (ImageTextButton) rootView.findViewById(R.id.btn_discus);
            commentCountView.setOnClickListener(new ActivityDetailDiscussClickListener(this));

            loadingLayout = (AloadingView) rootView.findViewById(R.id.aloadingView);
            loadingLayout.setOnRetryClickListener(new ActivityDetailReloadListener(this));
            loadingLayout.setOnEmptyClickListener(new ActivityDetailEmptyClickListener(this));

            // Bundle.getInt returns 0 when "id" is absent.
            themeId = getArguments().getInt("id");

            // The format string takes the activity id, so the web view's source text names this
            // activity.
            String sourceText = String.format(getString(R.string.comDetail_source_act), themeId);
            // This runs before onStart, so the web view is configured before reload first requests
            // the detail.
            HomeDataRefresher.setupWebView(getActivity(), webView, sourceText);
        }
        return rootView;
    }

    /**
     * Loading in onStart reloads the detail every time the fragment becomes visible again, so the
     * counts follow a comment written meanwhile.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onCreateView has already run by now, so themeId is set before the first request.
        reload();
    }

    final void reload() {
        // The progress indicator is on, and the load callback parses the reply as
        // ActivityDetailBean.
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/activity/detail")
                .addParam("activity_id", themeId)
                .setProgressEnabled(true)
                .setHandler(new ActivityDetailLoadCallback(this, ActivityDetailBean.class))
                .execute();
    }

    /**
     * theme_type 3 is an activity; the discuss button opens the comments with the same pair.
     */
    final void like() {
        // like and unlike post to separate endpoints with separate callbacks, so each reply
        // reaches the handler of its own action.
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/icome/app/like/submit")
                .addParam("theme_type", 3)
                .addParam("theme_id", themeId)
                .setProgressEnabled(true)
                .setHandler(new ActivityDetailLikeCallback(this))
                .execute();
    }

    /**
     * Same parameters as like, so like and cancel address the same activity.
     */
    final void unlike() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/icome/app/like/cancel")
                .addParam("theme_type", 3)
                .addParam("theme_id", themeId)
                .setProgressEnabled(true)
                .setHandler(new ActivityDetailUnlikeCallback(this))
                .execute();
    }
}
