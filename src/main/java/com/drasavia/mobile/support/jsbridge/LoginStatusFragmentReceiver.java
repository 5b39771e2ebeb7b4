/*
 * Reloads the fragment when the login state changes, unless the change started from the page.
 * LogoutHandler sets cachedLogOut and LoginRedirectHandler sets logOut; while either is non-null,
 * the matching event does not reload.
 */
package com.drasavia.mobile.support.jsbridge;

import com.drasavia.mobile.module.common.receiver.LoginStatusChangeReceiver;

class LoginStatusFragmentReceiver extends LoginStatusChangeReceiver {
    final JsBridgeWebViewFragment fragment;

    LoginStatusFragmentReceiver(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedOut() {
        if(fragment.cachedLogOut == null) {
            fragment.reload();
        }
    }

    @Override
    public void onLoggedIn() {
        if(fragment.logOut == null) {
            fragment.reload();
        }
    }
}
