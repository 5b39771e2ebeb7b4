/*
 * Sets up the activity header's right slot from a JSON OperType. "oper_share" and "oper_edit" put
 * an icon on header_right_iv with a share or edit click listener, and "oper_save" puts save text
 * on header_right_tv. Each listener gets this handler as its owner and reaches the activity
 * through it; the save listener also keeps this call's callback.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.utils.HeaderViews;

class ShowRightIconHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    ShowRightIconHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        // Without a web view, data or mContext the request is dropped and the callback is never
        // answered.
        if(activity.webView==null){

            return;
        }

        Logger.debug("lk_test",getClass().getName()+".showRightIcon:: data = "+data);
        if(StringUtils.isEmpty(data)||activity.mContext==null){

            return;
        }

        Gson gson=new Gson();
        OperType oper_share=gson.fromJson(data,OperType.class);
        if(oper_share==null){

            return;
        }

        // Matching ignores case, and an unknown oper_type leaves the header unchanged. Share and
        // edit use the image view while save uses the text view, so a save request leaves an
        // existing icon and its listener in place.
        if(oper_share.oper_type.equalsIgnoreCase("oper_share")){

            HeaderViews.setHeaderImageRes(activity,R.id.header_right_iv,R.drawable.ic_oper_share);
            HeaderViews.setViewClickListener(activity,R.id.header_right_iv,new ShareClickListener(this,oper_share));

        }
        else if(oper_share.oper_type.equalsIgnoreCase("oper_edit")){

            HeaderViews.setHeaderImageRes(activity,R.id.header_right_iv,R.drawable.ic_oper_edit);
            HeaderViews.setViewClickListener(activity,R.id.header_right_iv,new EditClickListener(this,oper_share));
        }
        else if(oper_share.oper_type.equalsIgnoreCase("oper_save")){


            HeaderViews.setHeaderTextRes(activity,R.id.header_right_tv,R.string.save);
            HeaderViews.setViewClickListener(activity,R.id.header_right_tv,new SaveClickListener(this,oper_share,callback));
        }
    }
}
