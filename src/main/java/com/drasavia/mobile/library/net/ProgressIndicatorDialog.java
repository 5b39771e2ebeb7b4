/*
 * Shows a progress dialog for the span of a request through the RequestCallback calls. start
 * builds the dialog on first use and shows it; finish and cancel both dismiss it and drop the
 * reference, so the next start builds a fresh one.
 */
package com.drasavia.mobile.library.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProgressIndicatorDialog implements RequestCallback {

    //创建显示进度条的activity
    private Context context;
    private Handler handler;
    private int refCount = 0;
    private ProgressDialog dialog;

    public ProgressIndicatorDialog(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        if(dialog==null){
            dialog=createDialog();
        }
        if(dialog!=null){
            dialog.show();
        }
    }

    /**
     * Also stores the dialog in the field, which start relies on; back-key and outside-touch
     * cancelling are off, and key events go to a ProgressDialogKeyListener given this object.
     */
    private ProgressDialog createDialog() {
        dialog=new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new ProgressDialogKeyListener(this));
        return dialog;
    }

    @Override
    public void finish() {
        dismissDialog();
    }

    @Override
    public void cancel() {
        dismissDialog();
    }

    /**
     * If dismiss throws, the error is printed and the call retried once. The field is cleared only
     * after a dismiss returns, so when both attempts throw, the old dialog stays referenced and
     * the next start shows it again.
     */
    private void dismissDialog() {
        try {
            if(dialog!=null) {
                dialog.dismiss();
                dialog=null;
            }
        }catch (Exception e){
            e.printStackTrace();
            try{
                if(dialog!=null) {
                    dialog.dismiss();
                    dialog=null;
                }
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
    }


    private class MainLooperHandler extends Handler{
        public MainLooperHandler(){
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
