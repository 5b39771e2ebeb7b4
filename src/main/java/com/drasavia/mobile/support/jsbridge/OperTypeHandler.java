/*
 * Sets up the fragment's right-hand header action from the page's OperType JSON. Each call first
 * passes the parsed type and callback to fragment.handleOperation. Then oper_type, matched
 * ignoring case, chooses a share icon, an edit icon or a save text, each with its own click
 * listener class holding this handler and the type.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OperType;
import com.drasavia.mobile.utils.HeaderViews;

class OperTypeHandler implements BridgeHandler {
    final JsBridgeWebViewFragment fragment;

    OperTypeHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // data --> OperType的json串
        if (fragment.getView() == null) {
            return;
        }
        if (!StringUtils.isEmpty(data) && fragment.context != null) {
            Gson gson = new Gson();
            OperType operType = gson.fromJson(data, OperType.class);
            //oper_share->分享图标,oper_edit->编辑图标,oper_save->保存文字
            //调fragment的处理逻辑
            fragment.handleOperation(operType, function);
            // handleOperation has already run, even with a null operType; this check only guards
            // the header changes.
            if(operType != null){
                // Each branch replaces the header icon or text and its click listener, so the
                // latest call wins. An unknown type leaves the header as it was.
                if (operType.oper_type.equalsIgnoreCase("oper_share")) {
                    //处理分享按钮
                    HeaderViews.setHeaderImageRes(fragment.getView(), R.id.header_right_iv, R.drawable.ic_oper_share);
                    HeaderViews.setViewClickListener(fragment.getView(), R.id.header_right_iv, new OperShareClickListener(this, operType));
                } else if (operType.oper_type.equalsIgnoreCase("oper_edit")) {
                    //处理编辑按钮
                    HeaderViews.setHeaderImageRes(fragment.getView(), R.id.header_right_iv, R.drawable.ic_oper_edit);
                    HeaderViews.setViewClickListener(fragment.getView(), R.id.header_right_iv, new OperEditClickListener(this, operType));
                } else if (operType.oper_type.equalsIgnoreCase("oper_save")) {
                    //处理保存按钮
                    HeaderViews.setHeaderTextRes(fragment.getView(), R.id.header_right_tv, R.string.save);
                    HeaderViews.setViewClickListener(fragment.getView(), R.id.header_right_tv, new OperSaveClickListener(this, operType, function));
                }
            }

        }
    }
}
