/*
 * Shows a loading overlay and replacement prompt pages inside a host view while a request runs.
 * The constructor inflates one request layout that holds a loading animation and an error
 * container. Each show method first attaches that layout to the root view if needed. It then runs
 * the animation, fills the container with a single prompt page, or, in showContent, removes the
 * layout so the real content shows. Prompt pages are inflated lazily and cached in soft
 * references, and taps on them call the ReRequestListener. The state field records the kind of
 * page last shown, and only showLoading reads it.
 */
package com.drasavia.mobile.library.net;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.view.LoadingView;
import com.drasavia.mobile.library.view.LoadingViewAnimator;

import java.lang.ref.SoftReference;

/**
 * 网络请求加载页及异常提示布局
 */
public class RequestLoader implements View.OnClickListener {
    /**
     * Initial value; no method sets the state back to it.
     */
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADING = 0;
    /**
     * Set by showContent and the prompt pages, while showLoadingException and the network-error
     * page set STATE_ERROR.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_ERROR = 2;

    private static final String TAG = RequestLoader.class.getName();

    private TextView emptyText;
    private TextView netErrorText;
    private Button refreshButton;
    /**
     * Soft references let cached pages be reclaimed under memory pressure, and each show method
     * re-inflates when get returns null. showCommonPrompt and showServerError share emptyViewRef
     * because they use the same layout.
     */
    private SoftReference<View> emptyViewRef;
    private SoftReference<View> netErrorViewRef;
    private SoftReference<View> imgViewRef;
    private ImageView promptImage;
    private android.content.Context context;
    private ReRequestListener reRequestListener;
    private LoadingView loadingView;
    /**
     * Read only by showLoading, to avoid restarting the animation.
     */
    private int state = STATE_NONE;
    private TextView textView;
    private LinearLayout errorContainer;

    /**
     * Attach and detach act only when this is a LinearLayout, RelativeLayout or FrameLayout.
     */
    private View rootView;
    private View requestLayout;

    public RequestLoader(Context context, View rootView, ReRequestListener reRequestListener) {
        this.context = context;
        this.reRequestListener = reRequestListener;
        this.rootView = rootView;
        initViews();
    }

    private void initViews() {
        if (rootView != null) {
            // Inflated against the root so its layout params fit, but not added until
            // attachToRoot. With a null rootView nothing is inflated, and requestLayout,
            // loadingView and errorContainer stay null. showLoading and showContent check for
            // that; the prompt methods use errorContainer without a check.
            requestLayout = LayoutInflater.from(context).inflate(R.layout.common_request, (ViewGroup) rootView, false);
            loadingView = (LoadingView) requestLayout.findViewById(R.id.loading);
            errorContainer = (LinearLayout) requestLayout.findViewById(R.id.ll_selfDefineErrorPage);
        }

    }

    private void attachToRoot() {
        Logger.debug("attach", "coantainer = " + rootView + "requestLayout = " + requestLayout);
        // Every attach starts from an empty hidden container, so the calling show method decides
        // what appears.
        errorContainer.setVisibility(View.GONE);
        errorContainer.removeAllViews();
        // Skips re-adding when the layout is already a child of the root, since addView refuses a
        // child that already has a parent.
        if (requestLayout.getParent() != null && requestLayout.getParent() == rootView) {
            Logger.debug(TAG, "RequestLoader1.attach:: current requestLayout has attach to the rootView... just return here...");
        } else {
            Logger.debug(TAG, "RequestLoader1.attach:: try to attach current requestLayout to the rootView... " +
                    "requestLayout.getParent()=[" + requestLayout.getParent() + "] rootView = [" + rootView + "]");
            // In a LinearLayout the overlay goes first, at index 0. In a RelativeLayout or
            // FrameLayout it goes last and is drawn above existing children, e.g. a FrameLayout
            // with 2 children gets it at index 2.
            if (rootView instanceof LinearLayout) {
                Logger.debug(TAG, "RequestLoader1.attach:: rootView's count = " + ((LinearLayout) rootView).getChildCount());
                ((LinearLayout) rootView).addView(requestLayout, 0);
            } else if (rootView instanceof RelativeLayout) {
                Logger.debug(TAG, "RequestLoader1.attach:: rootView's count = " + ((RelativeLayout) rootView).getChildCount());
                ((RelativeLayout) rootView).addView(requestLayout, ((RelativeLayout) rootView).getChildCount());
            } else if (rootView instanceof FrameLayout) {
                Logger.debug(TAG, "RequestLoader1.attach:: rootView's count = " + ((FrameLayout) rootView).getChildCount());
                ((FrameLayout) rootView).addView(requestLayout, ((FrameLayout) rootView).getChildCount());
            } else {
                // Any other root type leaves the overlay unattached and only logs.
                Logger.errorSection("attach", "RequestLoader1.attach:: " + getClass().getName() + " attach error");
            }
        }

    }

    private void detachFromRoot() {
        // errorContainer is non-null only when initViews had a root, so this guards the whole
        // removal.
        if (errorContainer != null) {
            errorContainer.removeAllViews();
            // removeView ignores a view that is not a child, so a second detach has no effect.
            if (rootView instanceof LinearLayout) {
                Logger.debug(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((LinearLayout) rootView).getChildCount());
                ((LinearLayout) rootView).removeView(requestLayout);
                Logger.debug(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((LinearLayout) rootView).getChildCount());
            } else if (rootView instanceof RelativeLayout) {
                Logger.debug(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((RelativeLayout) rootView).getChildCount());
                ((RelativeLayout) rootView).removeView(requestLayout);
                Logger.debug(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((RelativeLayout) rootView).getChildCount());
            } else if (rootView instanceof FrameLayout) {
                Logger.debug(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((FrameLayout) rootView).getChildCount());
                ((FrameLayout) rootView).removeView(requestLayout);
                Logger.debug(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((FrameLayout) rootView).getChildCount());
            } else {
                Logger.errorSection("deattach", getClass().getName() + "deattach error");

            }
        }

    }

    /**
     * 【开始加载页面】
     */
    public synchronized void showLoading() {
        Logger.debug(TAG, "RequestLoader1.showLoadingPage:: rootView = " + rootView + " requestLayout = " + requestLayout + " status = " + state);
        if (rootView != null && requestLayout != null) {
            attachToRoot();
            requestLayout.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
            // A repeat call while loading keeps the current animation. Any other state, including
            // one left by a prompt page, starts it again.
            if (state == STATE_LOADING) {
                Logger.debug(TAG, "RequestLoader1.showLoadingPage:: start status... do not need start twice...");
            } else {
                Logger.debug(TAG, "RequestLoader1.showLoadingPage:: call start loading page...");
                setState(STATE_LOADING);
                LoadingViewAnimator.start(loadingView);
            }
        }
    }

    /**
     * [隐藏加载页,显示内容]
     */
    public void showContent() {
        Logger.debug(TAG, "RequestLoader1.showLoadingSuccPage:: rootView = " + rootView + " requestLayout = " + requestLayout);
        // The state changes even when there is no layout to remove.
        setState(STATE_SUCCESS);
        detachFromRoot();
        LoadingViewAnimator.stop(loadingView);
        // Dropping the cached pages means the next prompt of each kind is inflated afresh.
        if (rootView != null && requestLayout != null) {
            if (emptyViewRef != null) {
                emptyViewRef.clear();
                emptyViewRef = null;
            }
            if (netErrorViewRef != null) {
                netErrorViewRef.clear();
                netErrorViewRef = null;
            }
            if (imgViewRef != null) {
                imgViewRef.clear();
                imgViewRef = null;
            }
        }
    }

    /**
     * 【显示自定义提示】
     *
     * @param view
     */
    public void showCustomPrompt(View view) {
        setState(STATE_SUCCESS);
        attachToRoot();
        // attachToRoot has just emptied the container, so a null view leaves it visible but blank.
        errorContainer.setVisibility(View.VISIBLE);
        // The loading view is hidden here, but the animation is stopped only when a view is given.
        loadingView.setVisibility(View.GONE);
        if (view != null) {
            Logger.debug(TAG, "RequestLoader1.showCustomPromptPageView:: run... selfDefainErrorPage's child count = " + errorContainer.getChildCount());
            errorContainer.removeAllViews();
            errorContainer.addView(view);
            errorContainer.setVisibility(View.VISIBLE);
            view.setClickable(true);//防止穿透
            LoadingViewAnimator.stop(loadingView);
            Logger.debug(TAG, "RequestLoader1.showCustomPromptPageView:: run... after remove all views... selfDefainErrorPage's child count = " + errorContainer.getChildCount());
        }
    }

    /**
     * 【显示通用文字提示页】
     */
    public void showCommonPrompt(int stringRes) {
        Logger.debug(TAG, "RequestLoader1.showCommonPromptPage:: run... selfDefineErrorPage's child count = " + errorContainer.getChildCount());
        attachToRoot();
        errorContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_SUCCESS);
        View view = null;
        // Reuses the cached page while the soft reference holds it. The page is shared with
        // showServerError, so the last text set wins.
        if (emptyViewRef == null || (view = emptyViewRef.get()) == null) {
            view = LayoutInflater.from(context).inflate(R.layout.common_data_empty, errorContainer, false);
            emptyViewRef = new SoftReference<View>(view);
        }
        emptyText = (TextView) view.findViewById(R.id.tv_data_empty);
        emptyText.setText(stringRes);
        view.setClickable(true);//防止穿透
        // A tap anywhere on the page triggers reRequest through onClick.
        view.setOnClickListener(this);
        emptyText = (TextView) view.findViewById(R.id.tv_data_empty);
        emptyText.setText(stringRes);
        view.setClickable(true);//防止穿透
        view.setOnClickListener(this);
        errorContainer.removeAllViews();
        errorContainer.addView(view);
        errorContainer.setVisibility(View.VISIBLE);
        LoadingViewAnimator.stop(loadingView);
        Logger.debug(TAG, "RequestLoader1.showCommonPromptPage:: run... when show... selfDefineErrorPage's child count = " + errorContainer.getChildCount());
    }

    /**
     * 图片提示页(加载页转为图片提示)
     *
     * @param drawable
     * @param messageResId
     */
    public void showImgPrompt(Integer drawable, Integer messageResId) {

        Logger.debug(TAG, "RequestLoader1.showImgPage:: run... selfDefainErrorPage's child count = " + errorContainer.getChildCount());
        attachToRoot();
        errorContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_SUCCESS);
        View inflate = null;
        // Cached separately from the text pages.
        if (imgViewRef == null || (inflate = imgViewRef.get()) == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.common_img_prompt_page, errorContainer, false);
            imgViewRef = new SoftReference<View>(inflate);
        }

        promptImage = (ImageView) inflate.findViewById(R.id.iv_promptImg);
        TextView promptMessage = (TextView) inflate.findViewById(R.id.tv_msg);
        // A null drawable falls back to the default empty-data image, and a null message clears
        // the text.
        if (drawable == null) {
            promptImage.setImageResource(R.drawable.data_empty);
        } else {
            promptImage.setImageResource(drawable);
        }
        if (messageResId == null) {
            promptMessage.setText(null);
        } else {
            // intValue selects the setText(int) overload, so the number is looked up as a string
            // resource.
            promptMessage.setText(messageResId.intValue());
        }
        inflate.setClickable(true);//防止穿透
        inflate.setOnClickListener(this);
        errorContainer.removeAllViews();
        errorContainer.addView(inflate);
        errorContainer.setVisibility(View.VISIBLE);
        LoadingViewAnimator.stop(loadingView);
        Logger.debug(TAG, "RequestLoader1.showImgPage:: run... after remove all views... selfDefainErrorPage's child count = " + errorContainer.getChildCount());
    }

    /**
     * 显示提示文字
     */
    public void showPromptText(int showTextRes) {
        setState(STATE_SUCCESS);
        // The resource lookup and the page building both run inside the try, so a missing string
        // or any later exception is printed rather than thrown.
        try {
            showServerError(context.getString(showTextRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * show prompt that server is wrong
     *
     * @param text
     */
    public void showServerError(String text) {
        // The comparison ignores case, so "null", "NULL" or "Null" shows as an empty message,
        // while an actual null reaches setText unchanged.
        if (text != null && text.equalsIgnoreCase("null")) {
            text = "";
        }
        attachToRoot();
        errorContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_SUCCESS);
        View commonErrorPage = null;
        if (emptyViewRef == null || (commonErrorPage = emptyViewRef.get()) == null) {
            commonErrorPage = LayoutInflater.from(context).inflate(R.layout.common_data_empty, errorContainer, false);
            emptyViewRef = new SoftReference<View>(commonErrorPage);
        }
        emptyText = (TextView) commonErrorPage.findViewById(R.id.tv_data_empty);
        emptyText.setText(text);
        commonErrorPage.setClickable(true);//防止穿透
        commonErrorPage.setOnClickListener(this);
        errorContainer.removeAllViews();
        errorContainer.addView(commonErrorPage);
        errorContainer.setVisibility(View.VISIBLE);
        LoadingViewAnimator.stop(loadingView);
        Logger.debug(TAG, "RequestLoader1.showServerErrorPage:: run... after remove all views... selfDefainErrorPage's child count = " + errorContainer.getChildCount());
    }

    /**
     * 访问服务器发生异常时，按错误码显示错误页
     *
     * @param code
     */
    public void showLoadingException(int code) {
        Logger.debug(TAG, "RequestLoader1.showLoadingException:: rootView = " + rootView + " requestLayout = " + requestLayout);
        attachToRoot();
        errorContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_ERROR);
        // Each code maps to a string resource, e.g. 66003 shows server_not_found and 42 falls
        // through to unkonw_error.
        if (rootView != null && requestLayout != null) {
            if (66001 == code) {
                showNetError(R.string.network_error);
            } else if (66002 == code || 66003 == code) {
                showNetError(R.string.server_not_found);
            } else if (66004 == code) {
                showNetError(R.string.http_404_code);
            } else if (66000 == code
                    || 66005 == code) {
                showNetError(R.string.server_is_busy_for_exception);
            } else {
                showNetError(R.string.unkonw_error);
            }
            LoadingViewAnimator.stop(loadingView);
        }
    }

    /**
     * the error prompt shows that the network is not available
     */
    private void showNetError(int showTextRes) {
        Logger.debug(TAG, "RequestLoader.showNetErrorPage:: run...");
        attachToRoot();
        errorContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_ERROR);
        //判断是否存在View对象，如果不存在，则通过LayoutInflater生成View对象
        View view = null;
        // The network-error page has its own cache, apart from the empty page.
        if (netErrorViewRef == null || (view = netErrorViewRef.get()) == null) {
            view = LayoutInflater.from(context).inflate(R.layout.common_error_net, errorContainer, false);
            netErrorViewRef = new SoftReference<View>(view);
        }
        netErrorText = (TextView) view.findViewById(R.id.tv_errorPrompt);
        refreshButton = (Button) view.findViewById(R.id.bt_refresh);
        netErrorText.setText(showTextRes);
        // Here only the refresh button triggers reRequest, not the whole page.
        refreshButton.setOnClickListener(this);
        errorContainer.removeAllViews();
        errorContainer.addView(view);
        errorContainer.setVisibility(View.VISIBLE);
        LoadingViewAnimator.stop(loadingView);
    }

    private void setState(int state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // Without a listener taps do nothing; one listener serves the empty, image and
        // network-error pages.
        if (reRequestListener != null) {
            reRequestListener.reRequest();
        }
    }

    /**
     * reRequest gets no argument, so the implementer cannot tell which page was tapped.
     */
    public interface ReRequestListener {
        void reRequest();
    }

}
