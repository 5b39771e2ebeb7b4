/*
 * Posted to the handler by PayResultThread for status 6001; reports "0" to its owner's callback.
 */
package com.drasavia.mobile.utils;

class CancelPayCallback implements Runnable {
    final PayResultThread owner;

    CancelPayCallback(PayResultThread owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.owner.callback.onCallBack("0");
    }
}
