/*
 * Shows request status over a container supplied by the caller. While a request runs it shows a
 * loading animation. Afterwards it shows either nothing or one prompt page in a single holder
 * LinearLayout: the caller's own view, a text prompt, an image, a server error text, or a network
 * error page with a refresh button. The overlay is inflated once from common_request in the
 * constructor. The prompt methods and showLoadingPage add it to the container through attach,
 * which also empties the holder, and showLoadingSuccPage removes it through deAttach. Inflated
 * prompt layouts are cached behind soft references until showLoadingSuccPage drops them or the
 * collector clears them, and clicks on them reach onClick, which asks the registered listener to
 * re-request.
 */
package com.drasavia.mobile.common.entity;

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

import com.drasavia.lib.log.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.view.LoadingUtil;
import com.drasavia.mobile.common.view.LoadingView;

import java.lang.ref.SoftReference;

/**
 * The instance is its own click listener, so every prompt page it builds sends its clicks through
 * onClick without a separate listener object.
 */
public class RequestLoader1 implements View.OnClickListener {
    /**
     * Values kept in state: STATE_INIT until the first call, STATE_START while the loading
     * animation runs, STATE_FINISH after success or any text, image or custom prompt, and
     * STATE_FAILURE_NET after the network error page.
     */
    public static final int STATE_INIT = -1;
    public static final int STATE_START = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_FAILURE_NET = 2;
    private final static String TAG = RequestLoader1.class.getName();

    private Context context;
    /**
     * Container given to the constructor; when it is null, init inflates nothing, so requestLayout
     * and the views found in it stay null.
     */
    private View rootView;
    /**
     * Inflated without being added to the container, so it becomes a child of rootView only
     * through attach.
     */
    private View requestLayout;
    private LoadingView loadingView;
    /**
     * Holds the current prompt page; each prompt method empties it before adding its view, so it
     * has at most one child at a time.
     */
    private LinearLayout ll_selfDefineErrorPage;
    private TextView tv_errorPrompt;
    private Button bt_refresh;
    private TextView tv_data_empty;
    private TextView textview;
    private ImageView iv_promptImg;
    /**
     * Soft caches of inflated prompt layouts that the collector may clear under memory pressure,
     * after which the next call inflates again. common_data_empty_REF is shared by
     * showCommonPromptPage and showServerErrorPage because both use the common_data_empty layout.
     */
    private SoftReference<View> common_data_empty_REF;
    private SoftReference<View> common_error_net_REF;
    private SoftReference<View> common_img_page_REF;


    /**
     * Gets reRequest on every click handled by onClick; when it is null, clicks do nothing.
     */
    private JLBRequestListener mRequestListener;
    /*外部类向RequestLoader注册的回调函数*/
    public interface JLBRequestListener {
        public void reRequest();
    }
    private int state = STATE_INIT;

    /**
     * Inflation happens during construction, so the context and the container must already be
     * usable here.
     */
    public RequestLoader1(Context context, View container,
            JLBRequestListener result) {
        super();
        this.context = context;
        this.mRequestListener = result;
        this.rootView = container;
        init();
    }

    private void init() {
        if (rootView != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            requestLayout = inflater.inflate(R.layout.common_request, (ViewGroup) rootView, false);
            loadingView = (LoadingView) requestLayout.findViewById(R.id.loading);
            ll_selfDefineErrorPage = (LinearLayout) requestLayout.findViewById(R.id.ll_selfDefineErrorPage);
        }
    }

    /**
     * Hides and empties the holder first, even when the overlay is already in place and the method
     * returns early, so each caller starts from a blank prompt area. An overlay that is already a
     * child of rootView is not added again, since adding a view that already has a parent would
     * throw.
     */
    private void attach() {
        Logger.d("attach", "coantainer = " + rootView + "requestLayout = " + requestLayout);
        ll_selfDefineErrorPage.setVisibility(View.GONE);
        ll_selfDefineErrorPage.removeAllViews();

        // 如果当前的requestLayout布局已经存在在了界面上, 那么就什么都不干
        if (requestLayout.getParent() != null && requestLayout.getParent() == rootView) {
            Logger.d(TAG, "RequestLoader1.attach:: current requestLayout has attach to the rootView... just return here...");
            return;
        }
        
        Logger.d(TAG, "RequestLoader1.attach:: try to attach current requestLayout to the rootView... requestLayout.getParent()=[" + requestLayout.getParent() + "] rootView = [" + rootView + "]");
        // In a LinearLayout the overlay goes at index 0, ahead of the existing children in the
        // flow. In a RelativeLayout or FrameLayout it goes after the last child, so it is drawn
        // over them. Any other container type only logs an error, and the overlay stays detached.
        if (rootView instanceof LinearLayout) {
            Logger.d(TAG, "RequestLoader1.attach:: rootView's count = " + ((LinearLayout)rootView).getChildCount());
            ((LinearLayout)rootView).addView(requestLayout, 0);
        } else if (rootView instanceof RelativeLayout) {
            Logger.d(TAG, "RequestLoader1.attach:: rootView's count = " + ((RelativeLayout)rootView).getChildCount());
            ((RelativeLayout)rootView).addView(requestLayout, ((RelativeLayout)rootView).getChildCount());
        } else if (rootView instanceof FrameLayout) {
            Logger.d(TAG, "RequestLoader1.attach:: rootView's count = " + ((FrameLayout)rootView).getChildCount());
            ((FrameLayout)rootView).addView(requestLayout, ((FrameLayout)rootView).getChildCount());
        } else {
            Logger.e("attach", "RequestLoader1.attach:: " + getClass().getName() + " attach error");
        }
    }

    /**
     * 将请求相关的布局从原先的布局中除去若存在
     */
    private void deAttach() {
        
        ll_selfDefineErrorPage.removeAllViews();
        if (rootView instanceof LinearLayout) {
            Logger.d(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((LinearLayout)rootView).getChildCount());
            ((LinearLayout) rootView).removeView(requestLayout);
            Logger.d(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((LinearLayout)rootView).getChildCount());
            
        } else if (rootView instanceof RelativeLayout) {
            Logger.d(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((RelativeLayout)rootView).getChildCount());
            ((RelativeLayout) rootView).removeView(requestLayout);
            Logger.d(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((RelativeLayout)rootView).getChildCount());
        } else if (rootView instanceof FrameLayout) {
            Logger.d(TAG, "RequestLoader1.deAttach:: before remove rootView's count = " + ((FrameLayout)rootView).getChildCount());
            ((FrameLayout) rootView).removeView(requestLayout);
            Logger.d(TAG, "RequestLoader1.deAttach:: after remove rootView's count = " + ((FrameLayout)rootView).getChildCount());
        } else {
            Logger.e("deattach", getClass().getName() + "deattach error");
        }
    }

    /**
     * 第一步显示下载界面, 包括加载动画
     */
    public synchronized void showLoadingPage() {
        Logger.d(TAG, "RequestLoader1.showLoadingPage:: rootView = " + rootView + " requestLayout = " + requestLayout 
                    + " state = " + state);
        if (rootView != null && requestLayout != null) {
            // 第一步先关联界面
            attach();
            requestLayout.setVisibility(View.VISIBLE);
            ll_selfDefineErrorPage.setVisibility(View.GONE);
            // Example: two calls in a row start the animation once; after any prompt or success
            // call has set STATE_FINISH, the next call starts it again.
            if (state == STATE_START) {
                Logger.d(TAG, "RequestLoader1.showLoadingPage:: start status... do not need start twice...");
                return;
            }
            Logger.d(TAG, "RequestLoader1.showLoadingPage:: call start loading page...");
            setState(STATE_START);
            LoadingUtil.startLoading(loadingView);
        }
    }

    /**
     * 网络请求成功之后显示的界面, 需要将之前布局中的状态清除掉
     */
    public void showLoadingSuccPage() {
        setState(STATE_FINISH);
        deAttach();
        LoadingUtil.stopLoading(loadingView);
        if (rootView != null && requestLayout != null) {
            // 移除"无数据界面"
            if (common_data_empty_REF != null) {
                common_data_empty_REF.clear();
                common_data_empty_REF = null;
            }
            
            // 移除"网络异常界面"
            if (common_error_net_REF != null) {
                common_error_net_REF.clear();
                common_error_net_REF = null;
            }
            
            // 移除"图片界面"
            if (common_img_page_REF != null) {
                common_img_page_REF.clear();
                common_img_page_REF = null;
            }
        }
    }
    
    /**
     * 客户端自定义的提示界面, 主要包括了: 1, 客户端生成的提示界面
     *  @param viewFower 自定义的界面
     */
    public void showCustomPromptPage(View viewFower) {
        setState(STATE_FINISH);
        attach();

        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        
        if (viewFower != null) {
            Logger.d(TAG, "RequestLoader1.showCustomPromptPageView:: run... selfDefainErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
            ll_selfDefineErrorPage.removeAllViews();
            ll_selfDefineErrorPage.addView(viewFower);
            
            ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
            // A clickable view consumes touches, so taps on the prompt do not fall through to
            // views beneath the overlay.
            viewFower.setClickable(true);
            LoadingUtil.stopLoading(loadingView);
            Logger.d(TAG, "RequestLoader1.showCustomPromptPageView:: run... after remove all views... selfDefainErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
        }
    }
    
    /**
     * 请求没有数据的时候的提示页面, 和showServerErrorPage的布局肯定是重叠的, 所以可以进行优化
     * @param promptStrID 提示的字符串的ID, 主要是当前布局需要知道网络异常还是没有数据等情况
     */
    public void showCommonPromptPage(int promptStrID) {
        Logger.d(TAG, "RequestLoader1.showCommonPromptPage:: run... selfDefineErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
        attach();

        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        
        setState(STATE_FINISH);

        View convertView;
        // The reference is read once into convertView; if it was never set or the collector has
        // cleared it, the else branch inflates a new view and caches it.
        if (common_data_empty_REF != null 
                && (convertView = common_data_empty_REF.get()) != null) {
            // 复用缓存的界面
        } else {
            LayoutInflater infalter = LayoutInflater.from(context);
            // The holder only supplies layout parameters here; the view is added to the holder
            // further down.
            convertView = infalter.inflate(R.layout.common_data_empty, ll_selfDefineErrorPage, false);
            common_data_empty_REF = new SoftReference<View>(convertView);
        }
        tv_data_empty = (TextView) convertView.findViewById(R.id.tv_data_empty);
        tv_data_empty.setText(promptStrID);
        convertView.setClickable(true);
        convertView.setOnClickListener(this);

            tv_data_empty = (TextView) convertView.findViewById(R.id.tv_data_empty);
            tv_data_empty.setText(promptStrID);
            convertView.setClickable(true);
            convertView.setOnClickListener(this);
        ll_selfDefineErrorPage.removeAllViews();
        ll_selfDefineErrorPage.addView(convertView);
        
        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        LoadingUtil.stopLoading(loadingView);
        
        Logger.d(TAG, "RequestLoader1.showCommonPromptPage:: run... when show... selfDefineErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
    }
    
    /**
     * 显示图片界面
     * @param picID 显示的图片ID
     */
    public void showImgPage(int picID) {
        Logger.d(TAG, "RequestLoader1.showImgPage:: run... selfDefainErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
        attach();

        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        
        setState(STATE_FINISH);

        View convertView;
        if (common_img_page_REF != null 
                && (convertView = common_img_page_REF.get()) != null) {
            // 复用缓存的界面
        } else {
            LayoutInflater infalter = LayoutInflater.from(context);
            convertView = infalter.inflate(R.layout.common_img_prompt_page, ll_selfDefineErrorPage, false);
            common_img_page_REF = new SoftReference<View>(convertView);
        }
        iv_promptImg = (ImageView) convertView.findViewById(R.id.iv_promptImg);
        iv_promptImg.setImageResource(picID);
        convertView.setClickable(true);
        convertView.setOnClickListener(this);

        ll_selfDefineErrorPage.removeAllViews();
        ll_selfDefineErrorPage.addView(convertView);
        
        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        LoadingUtil.stopLoading(loadingView);
        Logger.d(TAG, "RequestLoader1.showImgPage:: run... after remove all views... selfDefainErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
    }
    
    /**
     * 服务器出错之后的提示界面, 主要是状态等原因引起不能执行网络请求之后的提示界面
     * 1, 显示页面的布局
     * 2, 可以点击
     * note:这个界面和common_data_empty布局一样的
     * @param strID 提示的字符串ID
     */
    public void showServerErrorPage(int strID) {
        setState(STATE_FINISH);
        
        try {
            String str = context.getString(strID);
            showServerErrorPage(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * 服务器出错之后的提示界面, 主要是状态等原因引起不能执行网络请求之后的提示界面
     * 1, 显示页面的布局
     * 2, 可以点击
     * note:这个界面和common_data_empty布局一样的
     * @param promtStr 提示的字符串
     */
    public void showServerErrorPage(String promtStr) {
        // The text "null" in any letter case is shown as an empty prompt.
        if (promtStr != null && promtStr.equalsIgnoreCase("null")) {
            promtStr = "";
        }
        attach();

        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        
        setState(STATE_FINISH);

        View convertView;
        if (common_data_empty_REF != null 
                && (convertView = common_data_empty_REF.get()) != null) {
            // 复用缓存的界面
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.common_data_empty, ll_selfDefineErrorPage, false);
            common_data_empty_REF = new SoftReference<View>(convertView);
        }
        
        tv_data_empty = (TextView) convertView.findViewById(R.id.tv_data_empty);
        tv_data_empty.setText(promtStr);
        convertView.setClickable(true);
        convertView.setOnClickListener(this);
            
        ll_selfDefineErrorPage.removeAllViews();
        ll_selfDefineErrorPage.addView(convertView);
        
        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        LoadingUtil.stopLoading(loadingView);
        Logger.d(TAG, "RequestLoader1.showServerErrorPage:: run... after remove all views... selfDefainErrorPage's child count = " + ll_selfDefineErrorPage.getChildCount());
    }

    /**
     * Maps the code to a message resource and shows the network error page: 66001 gives
     * network_error, 66002 to 66004 give server_not_found, 66000 and 66005 give
     * server_is_busy_for_exception, and any other code gives unkonw_error. Example: 66003 fails
     * the first test, matches the second branch and shows server_not_found.
     */
    public void showLoadingException(int exceptionCode) {
        Logger.d(TAG, "RequestLoader1.showLoadingException:: rootView = " + rootView + " requestLayout = " + requestLayout);
        attach();

        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        
        setState(STATE_FAILURE_NET);

        if (rootView != null && requestLayout != null) {
            if (66001 == exceptionCode) {
                showNetErrorPage(R.string.network_error);
            } else if (66002 == exceptionCode
                    || 66003 == exceptionCode
                    || 66004 == exceptionCode) {
                showNetErrorPage(R.string.server_not_found); 
            } else if(66000 == exceptionCode 
                    || 66005 == exceptionCode) {
                showNetErrorPage(R.string.server_is_busy_for_exception);
            } else {
                showNetErrorPage(R.string.unkonw_error);
            }
            LoadingUtil.stopLoading(loadingView);
        }
    }

    /**
     * Shows the common_error_net layout, reused from its own soft cache, with the given prompt
     * text. Only the refresh button is wired to onClick, so unlike the other prompt pages, a tap
     * elsewhere on the page does not call reRequest.
     */
    private void showNetErrorPage(int errorPromptStrID) {
        Logger.d(TAG, "RequestLoader.showNetErrorPage:: run...");
        attach();
        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        setState(STATE_FAILURE_NET);

        View convertView;
        if (common_error_net_REF != null 
                && (convertView = common_error_net_REF.get()) != null) {
            // 复用缓存的界面
        } else {
            // 1, 显示界面布局
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.common_error_net, ll_selfDefineErrorPage, false);
            common_error_net_REF = new SoftReference<View>(convertView);
            
        }
        tv_errorPrompt = (TextView) convertView.findViewById(R.id.tv_errorPrompt);
        bt_refresh = (Button) convertView.findViewById(R.id.bt_refresh);
        
        // 2, 设置提示文字
        tv_errorPrompt.setText(errorPromptStrID);
        // 3, 需要注册回调函数, 当点击刷新的时候
        bt_refresh.setOnClickListener(this);
        
        ll_selfDefineErrorPage.removeAllViews();
        ll_selfDefineErrorPage.addView(convertView);
        
        ll_selfDefineErrorPage.setVisibility(View.VISIBLE);
        LoadingUtil.stopLoading(loadingView);
    }

    private void setState(int state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        if (mRequestListener != null) {
            mRequestListener.reRequest();
        } 
    }
}
