/*
 * Posted by PayResultThread for status 9000. On the handler's thread it checks callback again and
 * reports "1", the only value other than "0".
 */
package com.drasavia.mobile.utils;

class PaySuccessCallback implements Runnable {
    final PayResultThread owner;

    PaySuccessCallback(PayResultThread owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.owner.callback != null)
            owner.owner.callback.onCallBack("1");
    }
}
