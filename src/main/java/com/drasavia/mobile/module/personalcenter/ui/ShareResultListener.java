/*
 * Turns the UMShareListener result, error and cancel callbacks into short toasts. Each toast names
 * the platform through SocialShareManager.getPlatformName and formats it into the matching share
 * holder string resource. It reaches the fragment through the ShareClickListener2 that created it.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.social.SocialShareManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final ShareClickListener2 shareClick;

    ShareResultListener(ShareClickListener2 shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // The toast's context is getActivity(), so every callback relies on the fragment still
        // being attached when the share finishes.
        Toast.makeText(
                shareClick.fragment.getActivity(),
                shareClick.fragment.getString(R.string.share_success_holder,
                        SocialShareManager.getInstance().getPlatformName(shareClick.fragment.context, platform)), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The failure string gets two arguments: the platform name, then the throwable's localized
        // message.
        Toast.makeText(
                shareClick.fragment.getActivity(),
                shareClick.fragment.getString(R.string.share_failed_holder,
                        SocialShareManager.getInstance().getPlatformName(shareClick.fragment.context, platform), t.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(
                shareClick.fragment.getActivity(),
                shareClick.fragment.getString(R.string.share_canceled_holder,
                        SocialShareManager.getInstance().getPlatformName(shareClick.fragment.context, platform)), Toast.LENGTH_SHORT).show();
    }

}
