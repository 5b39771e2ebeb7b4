/*
 * Back-key listener for the web view fragment that returns no page tag and never intercepts the
 * back key.
 */
package com.drasavia.mobile.support.jsbridge;

class FragmentDefaultBridgeHandler extends BackKeyListener {
    final JsBridgeWebViewFragment fragment;

    FragmentDefaultBridgeHandler(JsBridgeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getPageTag() {
        return null;
    }

    @Override
    public boolean shouldIntercept() {
        return false;
    }
}
