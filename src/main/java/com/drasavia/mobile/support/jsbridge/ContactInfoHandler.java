/*
 * Takes a JSON JsContactCustomInfo from the page and acts on its oper_type. "qq" and "wx" copy
 * content to the clipboard with a matching confirmation string, and "tel" hands content to
 * CallDialogUtils.callPhone. Whatever the type, the parsed info is then passed to the activity's
 * handleContactCustom.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.utils.CallDialogUtils;

class ContactInfoHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    ContactInfoHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        // Empty data and a null parse result both return early without touching the callback,
        // which this handler never uses.
        if(StringUtils.isEmpty(data)){

            return;
        }

        Gson gson=new Gson();
        JsContactCustomInfo contactCustomInfo=gson.fromJson(data,JsContactCustomInfo.class);
        if(contactCustomInfo==null){

            return;
        }

        // Matching ignores case, so "QQ" or "Tel" also match; any other type skips all three
        // actions but still reaches handleContactCustom.
        if(contactCustomInfo.oper_type.equalsIgnoreCase("qq")){

            CallDialogUtils.copyToClipboard(activity.mContext,contactCustomInfo.content,activity.mContext.getString(R.string.has_copy_qq_to_clipboard));
        }
        else if(contactCustomInfo.oper_type.equalsIgnoreCase("wx")){

            CallDialogUtils.copyToClipboard(activity.mContext,contactCustomInfo.content,activity.mContext.getString(R.string.has_copy_weixin_to_clipboard));
        }
        else if(contactCustomInfo.oper_type.equalsIgnoreCase("tel")){

            CallDialogUtils.callPhone(activity.mContext,contactCustomInfo.content);
        }

        activity.handleContactCustom(contactCustomInfo);
    }
}
