/*
 * Posted by PayResultThread for status 8000. It reports "0" just as failure does, so the callback
 * alone cannot tell pending from failed.
 */
package com.drasavia.mobile.utils;

class PendingPayCallback implements Runnable {
    final PayResultThread owner;

    PendingPayCallback(PayResultThread owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.owner.callback != null)
            owner.owner.callback.onCallBack("0");
    }
}
