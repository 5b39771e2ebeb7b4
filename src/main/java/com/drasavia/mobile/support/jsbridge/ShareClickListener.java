/*
 * Click listener for the "oper_share" header icon. Each tap builds a ShareConfig with the app name
 * as title and the OperType's desc, img and url as content, image and target. It then opens an
 * auto share engine from SocialShareManager with a ShareResultListener attached.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.utils.social.ShareConfig;
import com.drasavia.mobile.utils.social.SocialShareManager;

class ShareClickListener implements View.OnClickListener{

    final OperType oper;
    final ShowRightIconHandler owner;

    ShareClickListener(ShowRightIconHandler owner,OperType oper){

        this.owner=owner;
        this.oper=oper;
    }

    @Override
    public void onClick(View v) {




        ShareConfig config=new ShareConfig.ShareConfigBuilder().title(owner.activity.getString(R.string.app_name)).content(oper.desc).imgUrl(oper.img).targetUrl(oper.url).build();
        SocialShareManager.getInstance().createAutoShareEngine(owner.activity).setShareConfig(config).setOnShareResultListener(new ShareResultListener(this)).show();

    }
}
