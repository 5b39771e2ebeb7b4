/*
 * Parses the account-info response body into MeAccountInfoNew and stores it as the fragment's
 * accountInfo. It then copies that object's account into UserManager and has the fragment refresh
 * its counts. The failure and extra-data callbacks do nothing, so a failed request keeps the
 * previous accountInfo.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.personalcenter.model.MeAccountInfoNew;
import com.drasavia.mobile.utils.JsonUtil;
import com.drasavia.mobile.utils.UserManager;

import org.json.JSONException;

class AccountInfoResponseHandler extends SimpleHttpResponseHandler1 {

    final PersonalcenterFragment fragment;

    AccountInfoResponseHandler(PersonalcenterFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(int statusCode, String responseString,
                           int suffix) {
        if (!StringUtils.isEmpty(responseString)) {
            // Stays null if JsonUtil.parseBody throws JSONException, and the emptiness check below
            // then skips the whole update, just as for an empty body.
            String jsonBodyString = null;
            try {
                jsonBodyString = JsonUtil
                        .parseBody(responseString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(jsonBodyString)) {
                // This must run first, because the UserManager line dereferences
                // fragment.accountInfo.account.
                fragment.accountInfo = new Gson().fromJson(
                        jsonBodyString, MeAccountInfoNew.class);
                // 更新UserManager里的账户信息
                UserManager
                        .setAccount2(fragment.accountInfo.account);

                fragment.refreshCounts();
            }
        }
    }

    /**
     * Does nothing, so on failure both the fragment and UserManager keep whatever they held
     * before.
     */
    @Override
    public void onFailure2(int statusCode, int errorCode,
                           String errorMsg, Throwable error, int suffix) {
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String content,
                                   int suffix, int extraData) {
    }

}
