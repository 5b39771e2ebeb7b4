/*
 * Shows one topic's detail page in a web view, with like, favorite, discuss and share buttons
 * below it. onCreateView inflates the layout once, reads the topic id and src from the arguments
 * and sets up the web view. onStart then requests the topic detail every time the fragment starts,
 * and the loading view's retry button repeats that request. The four like and collect methods post
 * the topic id, with theme_type 2, to a submit or cancel endpoint, and each uses its own result
 * handler. The click listeners are created along with the fragment and decide which of these
 * methods to call.
 */
package com.drasavia.mobile.module.home.topic;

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
import com.drasavia.mobile.module.home.activity.WebViewHelper;
import com.drasavia.mobile.module.home.helper.HomeDataRefresher;
import com.drasavia.mobile.module.home.model.TopicDetailBean;

public class TopicDetailFragment extends MyBaseFragment2 {
    private static final String TAG = "TopicDetailFragment";
    AloadingView loadingView;
    /**
     * Read from the "id" argument; Bundle.getInt gives 0 when that key is missing.
     */
    int topicId;
    String source;
    private ProgressWebView webView;
    WebViewHelper webHelper;
    ImageTextButton likeButton;
    private View rootView;
    ImageTextButton favoriteButton;
    ImageTextButton discussButton;
    private ImageTextButton shareButton;
    /**
     * Each listener is created once per fragment instance, before any view exists, and is attached
     * to its button in onCreateView.
     */
    private View.OnClickListener favoriteListener = new CollectClickListener(this);
    private View.OnClickListener likeListener = new LikeClickListener(this);
    private View.OnClickListener shareListener = new EmptyClickListener(this);
    private View.OnClickListener discussListener = new TopicDiscussClickListener(this);
    private String src;

    public TopicDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept after the first call, so inflation, listener setup and argument parsing
        // happen only once, and later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.recommend_detail_fragment, null);
            webView = (ProgressWebView) rootView.findViewById(R.id.webview);
            webHelper = new WebViewHelper(getActivity(), webView);

            likeButton = (ImageTextButton) rootView.findViewById(R.id.btn_like);
            likeButton.setOnClickListener(likeListener);

            shareButton = (ImageTextButton) rootView.findViewById(R.id.btn_share);
            shareButton.setOnClickListener(shareListener);
            // The share button gets its listener but is hidden.
            shareButton.setVisibility(View.GONE);

            discussButton = (ImageTextButton) rootView.findViewById(R.id.btn_discus);
            discussButton.setOnClickListener(discussListener);

            favoriteButton = (ImageTextButton) rootView.findViewById(R.id.btn_favorite);
            favoriteButton.setOnClickListener(favoriteListener);

            loadingView = (AloadingView) rootView.findViewById(R.id.aloadingView);
            loadingView.setOnRetryClickListener(new TopicDetailRetryListener(this));

            Bundle args = getArguments();
            topicId = args.getInt("id");

            src = args.getString("src");
            // src is required; without it the fragment stops right away with a
            // NullPointerException whose message asks for src.
            if (src == null) {
                throw new NullPointerException("请传入参数src");
            }

            // The topic id is formatted into the comDetail_source_topic string resource, and that
            // text is passed on to the shared web view setup.
            String sourceText = String.format(getString(R.string.comDetail_source_topic), topicId);
            HomeDataRefresher.setupWebView(getActivity(), webView, sourceText);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen loads the detail again.
        loadDetail();
    }

    /**
     * Requests the detail for topicId and src with a progress indicator; TopicDetailLoadHandler
     * receives the response parsed as TopicDetailBean.
     */
    final void loadDetail() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/topic/detail")
                .addParam("topic_id", topicId)
                .addParam("src", src)
                .setProgressEnabled(true)
                .setHandler(new TopicDetailLoadHandler(this, TopicDetailBean.class))
                .execute();
    }

    /**
     * Empty: a login result triggers nothing on this screen.
     */
    @Override
    protected void onLoginResult(boolean success) {
    }

    /**
     * theme_type 2 is used by all four like and collect requests and by the discuss intent, so
     * these must change together.
     */
    final void submitLike() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/icome/app/like/submit")
                .addParam("theme_type", 2)
                .addParam("theme_id", topicId)
                .setProgressEnabled(true)
                .setHandler(new LikeSuccessCallback(this))
                .execute();
    }

    /**
     * Same parameters as submitLike, sent to the cancel endpoint, with UnlikeSuccessCallback
     * handling the response.
     */
    final void cancelLike() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/icome/app/like/cancel")
                .addParam("theme_type", 2)
                .addParam("theme_id", topicId)
                .setProgressEnabled(true)
                .setHandler(new UnlikeSuccessCallback(this))
                .execute();
    }

    /**
     * Posts the same theme_type and theme_id to the collect endpoint; CollectSuccessCallback
     * handles the result.
     */
    final void submitCollect() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/collect/submit")
                .addParam("theme_type", 2)
                .addParam("theme_id", topicId)
                .setProgressEnabled(true)
                .setHandler(new CollectSuccessCallback(this))
                .execute();
    }

    /**
     * Reverses submitCollect with the same parameters; UncollectSuccessCallback handles the
     * result.
     */
    final void cancelCollect() {
        RequestBuilder.create(getActivity())
                .setUrl("http://api.shop.example/eten/app/collect/cancel")
                .addParam("theme_type", 2)
                .addParam("theme_id", topicId)
                .setProgressEnabled(true)
                .setHandler(new UncollectSuccessCallback(this))
                .execute();
    }
}
