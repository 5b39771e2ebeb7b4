package com.drasavia.mobile.module.personalcenter.dao;

class CallbackRunnable implements Runnable {
    final ImageLoadThread thread;

    CallbackRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        // Runs on the handler's thread, handing the url back as the extra.
        thread.callback.onBitmapLoaded(thread.view, thread.bitmap, thread.url);
    }
}
