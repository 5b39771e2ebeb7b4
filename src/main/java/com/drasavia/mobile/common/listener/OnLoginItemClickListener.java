/*
 * Runs the subclass's doItemClick for list items, except when checkLogin says the clicked position
 * needs login and UserUtils reports no logged-in user; in that case the dialog from
 * DialogUtil.getLoginDialog is shown instead.
 */
package com.drasavia.mobile.common.listener;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.UserUtils;

public abstract class OnLoginItemClickListener implements AdapterView.OnItemClickListener {
    private Context mContext;

    public OnLoginItemClickListener(Context context) {
        this.mContext = context;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        // checkLogin is evaluated first, so isLogin is consulted only for positions that need
        // login.
        if (checkLogin(position) && !UserUtils.isLogin()) {
            DialogUtil.getLoginDialog(mContext).show();
        } else {
            doItemClick(arg0,view,position,id);
        }
    }

    /**
     * 判断Item是否需要登录
     */
    public abstract boolean checkLogin(int position);

    /**
     * 处理Item点击，需要登录而未登录时不会执行
     */
    public abstract void doItemClick(AdapterView<?> arg0,View view,int position,long id);

}
