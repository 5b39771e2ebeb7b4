/*
 * A bridge web view that owns one progress overlay. The overlay is inflated once at construction
 * and not attached. showProgressDialog positions it, either over the whole visible page or as a
 * small centered box, and adds it as a child. hideProgressDialog removes it again, so show and
 * hide can alternate any number of times.
 */
package com.drasavia.mobile.support.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.mobile.R;

public class JsBridgeWebView extends BridgeWebView
{
    private View progressView;

    private Context mContext;

    public JsBridgeWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.mContext = context;

        initProgress();
    }

    public JsBridgeWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;

        initProgress();
    }

    public JsBridgeWebView(Context context)
    {
        super(context);
        this.mContext = context;

        initProgress();
    }

    private void initProgress()
    {
        // Passing this as root with attachToRoot false gives the overlay layout params built by
        // this view while keeping it detached until it is shown.
        progressView = LayoutInflater.from(mContext).inflate(R.layout.common_progress_bar, this, false);
        // Because it is clickable, the overlay takes taps that land on it instead of letting them
        // reach the page below.
        progressView.setClickable(true);
        progressView.setOnClickListener(new WebViewClickListener(this));
    }

    public void showProgressDialog(boolean occupyWholeWebPage)
    {
        // An overlay that already has a parent is showing, so a second call returns without adding
        // it twice.
        if (progressView == null || progressView.getParent() != null)
        {
            return;
        }

        if (occupyWholeWebPage)
        {
            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressView.getLayoutParams();
            if (params == null)
            {
                params = new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 0);
            }

            // Offsetting by the scroll position puts the full-page overlay over the part of the
            // page now on screen, not at the top of the document.
            int y = getScrollY();

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.y = y;
            progressView.setLayoutParams(params);
        }
        else
        {
            // Example: with a 1080x1920 view and a 120-pixel size, x = 540 - 60 = 480 and y = 960
            // - 60 = 900, which centers the box.
            int size = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_40);

            int w = getWidth();
            int h = getHeight();

            // Before layout the view can report zero size, so the screen width and height are used
            // instead.
            if (w <= 0)
            {
                w = KeyboardUtil.getScreenWidth(mContext);
            }

            if (h <= 0)
            {
                h = KeyboardUtil.getScreenHeight(mContext);
            }

            int x = w / 2 - size / 2;
            int y = h / 2 - size / 2;

            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressView.getLayoutParams();
            if (params == null)
            {
                params = new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    size, size);
            }

            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.x = x;
            params.y = y;
            progressView.setLayoutParams(params);
        }

        addView(progressView);
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgressDialog()
    {
        if (progressView != null)
        {
            // Removing it clears its parent, which lets the next showProgressDialog add it again.
            removeView(progressView);
            progressView.setVisibility(View.GONE);
        }
    }
}
