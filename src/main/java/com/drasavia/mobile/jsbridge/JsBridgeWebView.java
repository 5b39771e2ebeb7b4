/*
 * A BridgeWebView that owns one inflated progress view and overlays it on the page.
 * showProgressDialog adds it either as a full-size cover that absorbs clicks or as a small spinner
 * centred in the visible area. hideProgressDialog detaches it. Every constructor inflates the view
 * up front, so show and hide can be called in any order. Showing it while it is already attached
 * does nothing.
 */
package com.drasavia.mobile.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.mobile.R;

public class JsBridgeWebView extends BridgeWebView {
    private Context mContext;
    private View progressView;

    public JsBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initProgress();
    }

    public JsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initProgress();
    }

    public JsBridgeWebView(Context context) {
        super(context);
        mContext = context;
        initProgress();
    }

    private void initProgress() {
        // Passing this as the root with attach set to false gives the view layout params from the
        // WebView without adding it. It is added only when shown.
        progressView = LayoutInflater.from(mContext).inflate(R.layout.common_progress_bar, this, false);
        progressView.setClickable(true);
        // The view is clickable with an empty listener, so touches on the overlay are consumed
        // instead of reaching the page beneath.
        progressView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //nop
            }
        });


    }


    public void showProgressDialog(boolean interceptClick) {
        // The parent check makes repeated calls a no-op while the view is attached. Only one
        // overlay can exist at a time.
        if (progressView != null && progressView.getParent() == null) {
            if (interceptClick) {
                AbsoluteLayout.LayoutParams progressBarLayoutParams = (AbsoluteLayout.LayoutParams) progressView.getLayoutParams();
                if (progressBarLayoutParams == null) {
                    progressBarLayoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
                }
                int offsetY = getScrollY();
                progressBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                progressBarLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                progressBarLayoutParams.x = 0;
                // Child positions are in scrolled content coordinates, so the current scroll
                // offset is used as y to cover the viewport the user sees rather than the top of
                // the page.
                progressBarLayoutParams.y = offsetY;

                progressView.setLayoutParams(progressBarLayoutParams);

            } else {
                int progressBarSize = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_40);
                int measuredWidth = getWidth();
                int measuredHight = getHeight();
                // Before the first layout, getWidth and getHeight return 0, so the screen size
                // stands in for centring.
                if (measuredWidth <= 0) {
                    measuredWidth = DeviceUtil.getScreenWidth(mContext);
                }
                if (measuredHight <= 0) {
                    measuredHight = DeviceUtil.getScreenHight(mContext);
                }
                // Example: width 1080 and a 120px spinner give x = 540 - 60 = 480. Height 1920
                // with scroll 300 gives y = 300 + 960 - 60 = 1200.
                int progressBarX = measuredWidth / 2 - progressBarSize / 2;
                int progressBarY = getScrollY() + measuredHight / 2 - progressBarSize / 2;


                AbsoluteLayout.LayoutParams progressBarLayoutParams = (AbsoluteLayout.LayoutParams) progressView.getLayoutParams();
                if (progressBarLayoutParams == null) {
                    progressBarLayoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, progressBarSize, progressBarSize);
                }
                progressBarLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                progressBarLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // These overwrite the x and y given in the constructor above, so only the computed
                // centre is used.
                progressBarLayoutParams.x = progressBarX;
                progressBarLayoutParams.y = progressBarY;

                progressView.setLayoutParams(progressBarLayoutParams);

            }

            addView(progressView);
            progressView.setVisibility(View.VISIBLE);


        }
    }

    public void hideProgressDialog() {
        if (progressView != null) {
            // Detaching lets the next showProgressDialog add the view again, because that call
            // only proceeds when the view has no parent.
            removeView(progressView);
            progressView.setVisibility(View.GONE);
        }


    }


}
