/*
 * Reacts to login-state changes from LoginStatusChangeReceiver by refreshing the fragment's user
 * state. On login it also calls loadUserCenter, always after that refresh.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.module.common.receiver.LoginStatusChangeReceiver;

class LoginStatusReceiver extends LoginStatusChangeReceiver {

    final PersonalcenterFragment fragment;

    LoginStatusReceiver(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedOut() {
        fragment.refreshUserState();
    }

    @Override
    public void onLoggedIn() {
        // Debug log under the lk_test tag that marks entry into the login callback.
        Logger.debug("lk_test", getClass().getName() + ".login:: run...");
        fragment.refreshUserState();
        fragment.loadUserCenter();
    }

}
