package com.drasavia.mobile.module.personalcenter.dao;

class NetCallbackRunnable implements Runnable {
    final NetImageLoadThread thread;

    NetCallbackRunnable(NetImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.callback == null) {
            // With no callback the view takes the bitmap itself, as on a cache hit.
            thread.view.setImageBitmap(thread.bitmap);
            return;
        }
        // Runs on the handler's thread with the path as the extra.
        thread.callback.onBitmapLoaded(thread.view, thread.bitmap, thread.path);
    }
}
