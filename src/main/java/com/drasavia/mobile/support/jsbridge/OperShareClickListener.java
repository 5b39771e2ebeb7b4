/*
 * Click listener for the header's share icon. It builds a share configuration from the OperType
 * and shows the social share panel on the fragment's activity.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.utils.social.ShareConfig;
import com.drasavia.mobile.utils.social.SocialShareManager;

class OperShareClickListener implements View.OnClickListener {
    final OperTypeHandler handler;
    final OperType type;

    OperShareClickListener(OperTypeHandler handler, OperType type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The title is always the app name. The content, image and target link come from the desc,
        // img and url fields that the page sent.
        ShareConfig config = (new ShareConfig.ShareConfigBuilder())
                .title(handler.fragment.getString(R.string.app_name))
                .content(type.desc).imgUrl(type.img).targetUrl(type.url).build();

        SocialShareManager.getInstance().createAutoShareEngine(handler.fragment.getActivity())
                .setShareConfig(config)
                .setOnShareResultListener(new OperShareResultListener(this))
                .show();
    }
}
