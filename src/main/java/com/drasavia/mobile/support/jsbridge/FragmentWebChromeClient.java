/*
 * Chrome client that shows load progress only while the fragment is visible, resumed and flagged
 * userVisible, so a hidden or background page shows none.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Context;

class FragmentWebChromeClient extends JsBridgeWebChromeClient {
    final JsBridgeWebViewFragment fragment;

    FragmentWebChromeClient(JsBridgeWebViewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean shouldShowProgress() {
        return fragment.isVisible() && fragment.isResumed() && fragment.userVisible;
    }
}
