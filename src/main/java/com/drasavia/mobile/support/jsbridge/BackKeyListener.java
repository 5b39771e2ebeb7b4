/*
 * Turns back presses on a WebView into web-history navigation, accepting at most one goBack per
 * 500 ms. When the WebView has no history left, the subclass's shouldIntercept decides whether the
 * press is consumed or passed on to the host. Subclasses also supply a page tag.
 */
package com.drasavia.mobile.support.jsbridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.drasavia.lib.c.Logger;

public abstract class BackKeyListener implements View.OnKeyListener {

    private static final long BACK_INTERVAL_MS=500;

    /**
     * Wall-clock time of the last accepted goBack; it starts at 0, so the first press always
     * passes the interval check.
     */
    private long lastBackPressTime;


    public abstract String getPageTag();

    public abstract boolean shouldIntercept();

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {


        if(v instanceof WebView){

            WebView webView = (WebView)v;

            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
            {

                // swallow repeated back presses within the interval
                if(System.currentTimeMillis()-lastBackPressTime<BACK_INTERVAL_MS){

                    // For example, a press 300 ms after the last accepted one (less than 500) is
                    // consumed without navigating, and a press at 500 ms or later goes back.
                    return true;
                }
                else{

                    // The time is recorded only for accepted presses, so swallowed presses do not
                    // extend the quiet window.
                    lastBackPressTime=System.currentTimeMillis();
                    webView.goBack(); //goBack()表示返回webView的上一页面
                    return true;
                }
            }
            else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
            {


                if(shouldIntercept()){

                    Logger.debug("lk_test",getClass().getName()+".onKey:: intercept the back down press... url=["+webView.getUrl()+"]");
                    return true;
                }

                Logger.debug("lk_test",getClass().getName()+".onKey:: do not intercept the back down press... url=["+webView.getUrl()+"]");
            }
        }

        // False for non-WebView views, other keys and ACTION_UP leaves the event to default
        // handling, such as the activity closing.
        return false;
    }

}
