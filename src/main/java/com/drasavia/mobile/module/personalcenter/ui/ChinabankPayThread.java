/*
 * Thread the payment handler starts once order info arrives; it keeps that handler.
 */
package com.drasavia.mobile.module.personalcenter.ui;

class ChinabankPayThread extends Thread{

    ChinabankPayResponseHandler handler;

    ChinabankPayThread(ChinabankPayResponseHandler handler){
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
