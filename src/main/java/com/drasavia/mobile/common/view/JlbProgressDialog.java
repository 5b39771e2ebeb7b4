/*
 * Modal progress dialog that inflates a fixed layout holding a text label and a progress bar and
 * shows the given text. Callers can later swap the background, the indicator drawable and the
 * prompt. By default the back key can cancel it, but a touch outside cannot.
 */
package com.drasavia.mobile.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class JlbProgressDialog extends Dialog{

    private  TextView mLoadingTextView;
    private  ProgressBar mProgressBar;
    private  View mContentView;

    public JlbProgressDialog(Context context,String content) {
        super(context,R.style.Neighbor_ProgressiveDialog);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_neighbor_progress_view, null);
        setContentView(mContentView);

        mContentView.setBackgroundResource(R.drawable.translucent_progressive_dialog_bg);
        // Views are looked up by the platform ids text1 and progress, so the layout must use those
        // ids.
        mLoadingTextView = (TextView) findViewById(android.R.id.text1);
        mProgressBar =(ProgressBar) findViewById(android.R.id.progress);
        mLoadingTextView.setText(content);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only positive ids are applied, so 0 keeps the translucent background set in the constructor.
     */
    public void setBackground(int resid){
        if(resid>0){
            mContentView.setBackgroundResource(resid);
        }
    }

    public void setIcon(Drawable d){
        if(d!=null){
            mProgressBar.setIndeterminateDrawable(d);
        }
    }
    /**
     * Returns this, so a prompt change can be chained, as in updatePrompt(R.string.x).show().
     */
    public JlbProgressDialog updatePrompt(int msgId){
        if(mLoadingTextView !=null){
            mLoadingTextView.setText(msgId);
        }
        return this;
    }
    public JlbProgressDialog updatePrompt(String msg){
        if(mLoadingTextView !=null){
            mLoadingTextView.setText(msg);
        }
        return this;
    }
    /**
     * Only forwards to setCancelable; despite its name it sets the flag and does not query it.
     */
    public void isCancelable(boolean cancelable){
        setCancelable(cancelable);
    }
}
