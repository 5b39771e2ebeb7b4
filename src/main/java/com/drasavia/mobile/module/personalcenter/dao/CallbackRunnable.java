package com.drasavia.mobile.module.personalcenter.dao;

class CallbackRunnable implements Runnable {
    final ImageLoadThread thread;

    CallbackRunnable(ImageLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.callback == null) {
            // With no callback the view takes the bitmap itself, as on a cache hit.
            thread.view.setImageBitmap(thread.bitmap);
            return;
        }
        // Runs on the handler's thread, handing the url back as the extra.
        thread.callback.onBitmapLoaded(thread.view, thread.bitmap, thread.url);
    }
}
