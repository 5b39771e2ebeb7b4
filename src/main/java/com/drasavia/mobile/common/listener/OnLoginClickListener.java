/*
 * Lets a click run the subclass's onClickNew only for a logged-in user. Otherwise the click opens
 * LoginActivity with the KEY_JUST_CLOSE_SELF_FLAG extra set to true, and onClickNew is not called.
 */
package com.drasavia.mobile.common.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drasavia.mobile.common.ui.LoginActivity;
import com.drasavia.mobile.common.util.UserUtils;

/**
 * 通用的登录监听器
 */
public abstract class OnLoginClickListener implements View.OnClickListener {
    private Context mContext;
    public OnLoginClickListener(Context context) {
        this.mContext = context;
        if(context==null){
            throw new IllegalArgumentException("OnLoginClickListener.OnLoginClickListener::" +
                    " Context should not be null...");
        }
    }

    /**
     * Final so that subclasses cannot skip the UserUtils.isLogin check. Nothing here calls
     * onClickNew after login, so this listener never runs a click that opened the login screen.
     */
    public final void onClick(View v) {
        if (!UserUtils.isLogin()) { // 如果没有登录，去登录
            goToLogin(mContext);
        } else {                    // 已经登录，调用实现功能的接口
            onClickNew(v);
        }
    }

    private void goToLogin(Context context) {
        // 如果没有登录，去登录
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("KEY_JUST_CLOSE_SELF_FLAG",true);
        context.startActivity(intent);
    }
    /**
     * 实现指定功能的接口，如果没有登录不会执行
     * @param v 点击的View
     */
    public abstract void onClickNew(View v);
}
