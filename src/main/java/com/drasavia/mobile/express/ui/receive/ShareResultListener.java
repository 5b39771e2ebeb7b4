/*
 * Reports the outcome of a social share from ReceiveExpressDetailActivity as a short toast. Each
 * callback looks up a display name for the platform through the SocialShareManager singleton. It
 * then fills that name into a success, failure or cancel string resource. The failure text also
 * carries the error's localized message.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;
import android.widget.Toast;

import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.social.SocialShareManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    
    final ReceiveExpressDetailActivity activity;

    ShareResultListener(ReceiveExpressDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // mContext is cast to Context for the name lookup, and the resulting name fills the
        // placeholder in share_success_holder.
        String shareName = SocialShareManager.getInstance().getPlatformName((Context) activity.mContext, platform);
        String hint = activity.getString(R.string.share_success_holder, shareName);
        Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        String shareName = SocialShareManager.getInstance().getPlatformName((Context) activity.mContext, platform);
        // The failure string takes two arguments in order: the platform name, then
        // t.getLocalizedMessage(), which can be null.
        String hint = activity.getString(R.string.share_failed_holder, shareName, t.getLocalizedMessage());
        Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
        
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        String shareName = SocialShareManager.getInstance().getPlatformName((Context) activity.mContext, platform);
        String hint = activity.getString(R.string.share_canceled_holder, shareName);
        Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
    }
    
}
