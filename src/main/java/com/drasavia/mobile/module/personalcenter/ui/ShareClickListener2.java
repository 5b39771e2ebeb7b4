/*
 * Builds a share configuration from app resources: the app name as title, my_share_value as
 * content, my_share_url as target URL and share_icon as image. It then shows SocialShareManager's
 * auto-share engine on the host activity. A ShareResultListener holding this listener turns the
 * outcome into toasts.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.social.ShareConfig;
import com.drasavia.mobile.utils.social.SocialShareManager;

class ShareClickListener2 implements View.OnClickListener {

    final PersonalcenterFragment fragment;

    ShareClickListener2(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final ShareConfig shareConfig = new ShareConfig.ShareConfigBuilder()
                .title(fragment.getString(R.string.app_name))
                .content(
                        fragment.context.getResources().getString(
                                R.string.my_share_value))
                .targetUrl(
                        fragment.context.getResources().getString(
                                R.string.my_share_url))
                .imgIcon(R.drawable.share_icon).build();
        // getActivity() is the engine's host and returns null once the fragment is detached, so
        // the click needs an attached fragment.
        SocialShareManager.getInstance()
                .createAutoShareEngine(fragment.getActivity())
                .setShareConfig(shareConfig)
                .setOnShareResultListener(new ShareResultListener(this)).show();
    }

}
