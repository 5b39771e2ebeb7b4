/*
 * Posted to the handler by PayResultThread for any unmatched status; reports "0" to its owner's
 * callback.
 */
package com.drasavia.mobile.utils;

class FailPayCallback implements Runnable {
    final PayResultThread owner;

    FailPayCallback(PayResultThread owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.owner.callback.onCallBack("0");
    }
}
