/*
 * Handles a back button over a WebView: an accepted click closes the soft keyboard, then moves the
 * WebView back one page, or calls the subclass's onBackKeyPressAtFirstPage when no history is
 * left. Clicks that arrive less than 500 ms after the last accepted click are ignored.
 */
package com.drasavia.mobile.common.listener;

import android.view.View;
import android.webkit.WebView;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DeviceUtil;

/**
 * @description
 * 1.处理物理键的点击返回键,如果不能回调，调用onBackKeyPressAtFirstPage
 * 2.同时处理500毫秒内多次点击click动作
 */
public abstract class OnDelayKeyClickListener implements View.OnClickListener {
    
    private WebView wv_;
    private static final long KEY_PRESS_DELAY = 500;
    private long lastClickTime = 0;
    
    public  OnDelayKeyClickListener(WebView wv){
        if(wv == null){
            throw new IllegalArgumentException("WebView should not be null...");
        }
        wv_ = wv;
    }
    
    @Override
    public void onClick(View v) {
        Logger.d("lk_test", getClass().getName()+".onClick:: run...");

        //multi click event
        if((System.currentTimeMillis() - lastClickTime) >= KEY_PRESS_DELAY){
            
            //hide the soft input method.
            DeviceUtil.closeKeyboard(v.getContext(), v);
            // Set only when a click is accepted, so taps at 0, 300 and 600 ms accept the first and
            // the third.
            lastClickTime = System.currentTimeMillis();
            if(wv_.canGoBack()){
                wv_.goBack();
            } else {
                onBackKeyPressAtFirstPage();
            }
        }

    }
    
    public abstract void onBackKeyPressAtFirstPage();

}
