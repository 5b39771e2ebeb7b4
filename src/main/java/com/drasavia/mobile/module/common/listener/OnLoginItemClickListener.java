/*
 * Wraps list item clicks in a per-position login check. Subclasses answer checkLogin for the
 * tapped position. When it says login is needed and UserManager reports no login, a login dialog
 * built from the stored context is shown and doItemClick is skipped. Otherwise doItemClick always
 * receives the original arguments.
 */
package com.drasavia.mobile.module.common.listener;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.UserManager;

/**
 * 功能<br>
 * 用于列表中item的点击事件.
 * 
 * 该监听器使用简要说明：
 * 重写其中的两个方法:<br>
 * 		（1）checkLogin()方法中决定该item-position在什么情况下需要用户登陆 <br>
 * 		（2）doItemClick()方法决定该item在点击后要做什么 <br>
 * 
 */
public abstract class OnLoginItemClickListener implements AdapterView.OnItemClickListener {

    private Context mContext;

    public OnLoginItemClickListener(Context context) {
        this.mContext = context;
    }

    /**
     * Final so the login check cannot be bypassed by overriding this method.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (checkLogin(position)) {
            if (!UserManager.isLoggedIn()) {
                DialogUtil.createLoginDialog(mContext).show();
                return;
            }
        }

        doItemClick(adapterView, view, position, id);
    }

    // 检查是否需要登录
    public abstract boolean checkLogin(int position);

    // 项目被点击后的回调
    public abstract void doItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
