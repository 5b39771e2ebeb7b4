/*
 * Shows a banner's web page. On the first view creation it reads the banner id and URL from the
 * arguments, configures the ProgressWebView through HomeDataRefresher with a source label built
 * from the id, and loads the URL through WebViewHelper.
 */
package com.drasavia.mobile.module.home.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.ProgressWebView;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.home.helper.HomeDataRefresher;
import com.drasavia.mobile.module.home.activity.WebViewHelper;

/**
 * Banner 活动详情
 */
public class BannerDetailFragment extends MyBaseFragment2 {
    private static final String logTag = BannerDetailFragment.class.getSimpleName();
    private View rootView = null;
    private ProgressWebView webView;
    private int bannerId;
    private String bannerUrl;
    private WebViewHelper webLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is cached, so a later onCreateView returns the same view with its page already
        // loaded instead of inflating and loading again.
        if (rootView == null) {
            rootView = inflater.inflate( R.layout.banner_detail_fragment, null );
            webView = (ProgressWebView) rootView.findViewById( R.id.webview );
            webLoader = new WebViewHelper( getActivity(), webView );

            Bundle args = getArguments();
            // Arguments must be set before this runs; BannerDetailActivity forwards its intent
            // extras, and a missing "id" reads as 0.
            bannerId = args.getInt( "id" );
            bannerUrl = args.getString( "url" );
            // 页面来源
            String source = String.format( getString( R.string.comDetail_source_banner ), bannerId );
            // The web view is set up before loadUrl so the first page already loads with these
            // settings.
            HomeDataRefresher.setupWebView( getActivity(),webView, source );
            webLoader.loadUrl( bannerUrl );
        }
        return rootView;
    }

}
