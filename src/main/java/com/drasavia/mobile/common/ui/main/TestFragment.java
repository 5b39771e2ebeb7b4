/*
 * Loads one fixed goods-detail page into a plain WebView with JavaScript on and allowed to open
 * windows, without any bridge or custom client.
 */
package com.drasavia.mobile.common.ui.main;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;

public class TestFragment extends BaseFragment {

    @Override
    public void init() {
        WebView wv_ = (WebView) findViewById(R.id.wv_);

        WebSettings wSet = wv_.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);// 支持js打开新窗口
        wv_.loadUrl("http://10.0.1.212:10086/h5/goods/detail?goods_id=1");
    }

    @Override
    public int getContentView() {
        return R.layout.act_test_web;
    }
}
