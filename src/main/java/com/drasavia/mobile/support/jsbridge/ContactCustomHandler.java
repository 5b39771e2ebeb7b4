/*
 * Handles the page's request to contact customer service, given as JsContactCustomInfo JSON.
 * oper_type, matched ignoring case, chooses the action. "qq" and "wx" copy content to the
 * clipboard with a matching message, and "tel" shows a call confirmation for content. Empty data
 * or JSON that parses to null does nothing.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.support.jsbridge.entity.JsContactCustomInfo;
import com.drasavia.mobile.utils.CallDialogUtils;

class ContactCustomHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    ContactCustomHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // 跟客服联系， qq/微信自动复制到剪切板， 电话显示拨号提示
        //data --> JsContactCustomInfo的json串
        Logger.debug("lk_test", "js.contactCustom:: data = " + data);
        if (!StringUtils.isEmpty(data)) {
            Gson gson = new Gson();
            JsContactCustomInfo info = gson.fromJson(data, JsContactCustomInfo.class);
            // Gson returns null for a JSON null literal, so this check skips that case.
            if (info != null) {
                if (info.oper_type.equalsIgnoreCase("qq")) {
                    CallDialogUtils.copyToClipboard(fragment.context, info.content, fragment.context.getString(R.string.has_copy_qq_to_clipboard));
                } else if (info.oper_type.equalsIgnoreCase("wx")) {
                    CallDialogUtils.copyToClipboard(fragment.context, info.content, fragment.context.getString(R.string.has_copy_weixin_to_clipboard));
                } else if (info.oper_type.equalsIgnoreCase("tel")) {
                    CallDialogUtils.confirmCallDetail(fragment.context, info.content);
                }
                // Runs after any of the actions above and also for unmatched types, so the
                // fragment always sees the parsed info.
                fragment.handleContactCustom(info);
            }
        }
    }
}
