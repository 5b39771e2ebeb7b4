/*
 * Hosts the four main sections (express, promotion collection, shopping cart, me) as fragments in
 * a ViewPager and keeps the bottom tab buttons, a not-logged-in prompt and a cart count badge in
 * step with the shown page. initUI binds the views and swaps in a custom scroller. initData then
 * builds the fragment list and opens the promotion tab. Taps go through onClick to setCurrentItem,
 * while onPageSelected updates the button check states for both taps and swipes. A broadcast
 * receiver registered in onCreate and unregistered in onDestroy feeds cart counts into the badge,
 * and getShoppingCartCount reads the number back from the badge text. The "KEY_SHOW_LOGIN_PROMPT"
 * preference is shared state: the dismiss button sets it to false and onDestroy resets it to true.
 */
package com.drasavia.mobile.common.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.FixedSpeedScroller;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.ShoppingCartCountChangeReceiver;
import com.drasavia.mobile.common.social.ShareUtil;
import com.drasavia.mobile.common.ui.LoginActivity;
import com.drasavia.mobile.common.util.AnalyticsApi;
import com.drasavia.mobile.common.util.AppUtil;
import com.drasavia.mobile.common.util.JsonUtil;
import com.drasavia.mobile.common.util.StatusBarUtil;
import com.drasavia.mobile.common.util.TimerHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.jsbridge.entity.JsShoppingCartInfo;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    // 快递
    public static final int TAB_EXPRESS = 0;
    // 优惠汇
    public static final int TAB_PROMOTE_COLLECT = 1;
    // 购物车
    public static final int TAB_SHOPPING_CART = 2;
    // 我的
    public static final int TAB_ME = 3;
    // 退出
    public static final int RESULT_EXIT = 15;

    /**
     * Page indexes equal the TAB_* constants because the adapter serves mMoDules in the order
     * initModules adds them.
     */
    private ViewPager mContentPager;
    private RadioButton main_rb_express;// 快递
    private RadioButton main_rb_promoteCollect;// 优惠汇
    private RadioButton main_rb_shoppingCart;// 购物车
    private RadioButton main_rb_me;// 我的
    private RelativeLayout main_rl_shoppingCart;// 购物车
    private TextView tv_shoppingCartCount;// 购物车数量
    /**
     * Order must stay express, promotion, cart, me: the adapter indexes this list directly, and
     * onPageSelected switches on positions 0 to 3.
     */
    private List<Fragment> mMoDules = new ArrayList<Fragment>();
    private ShoppingCartCountChangeReceiver shoppingCartMonitor;

    /**
     * Holds the bottom tab buttons; showButtonTab and hideButtonTab toggle it, so pages can take
     * the full screen.
     */
    private LinearLayout main_tab_rdg;

    /**
     * The prompt is shown only on the express page, for a logged-out user, while the preference
     * flag is true.
     */
    private RelativeLayout rl_loginPrompt; // “未登录提示”
    private ImageView iv_dismissLoginPrompt; // “不再提示”按钮
    private Button bt_login; // 登录

    @Override
    public void initUI(Bundle savedInstanceState) {
        Logger.d(TAG, "MainActivity.initUI:: run...");
        setContentView(R.layout.a_main);
        main_tab_rdg = (LinearLayout) findViewById(R.id.main_tab_rdg);

        // 初始化未登录提示
        rl_loginPrompt = (RelativeLayout) findViewById(R.id.rl_loginPrompt);
        iv_dismissLoginPrompt = (ImageView) findViewById(R.id.iv_dismissLoginPrompt);
        iv_dismissLoginPrompt.setClickable(true);
        iv_dismissLoginPrompt.setOnClickListener(this);
        bt_login = (Button) findViewById(R.id.bt_login);
        bt_login.setOnClickListener(this);

        main_rl_shoppingCart = (RelativeLayout) findViewById(R.id.main_rl_shoppingCart);
        main_rb_express = (RadioButton) findViewById(R.id.main_rb_express);
        main_rb_promoteCollect = (RadioButton) findViewById(R.id.main_rb_promoteCollect);
        main_rb_shoppingCart = (RadioButton) findViewById(R.id.main_rb_shoppingCart);
        main_rb_me = (RadioButton) findViewById(R.id.main_rb_me);
        main_rb_express.setOnClickListener(this);
        main_rb_promoteCollect.setOnClickListener(this);
        // The cart tab listens on its RelativeLayout wrapper, not on main_rb_shoppingCart, so
        // onClick matches R.id.main_rl_shoppingCart; the cart radio button itself is only checked
        // or unchecked from onPageSelected.
        main_rl_shoppingCart.setOnClickListener(this);
        main_rb_me.setOnClickListener(this);
        tv_shoppingCartCount = (TextView) findViewById(R.id.tv_shoppingCartCount);
        mContentPager = (ViewPager) findViewById(R.id.viewpager);
        // Lets swipes, not just taps, update the tab buttons and the login prompt.
        mContentPager.setOnPageChangeListener(this);

        // 修改切换Fragment页面的动画
        changeViewPageScroller(mContext);

        StatusBarUtil.setStatusBar(this, getResources().getColor(R.color.actionbar_bg));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initModules();
    }

    private void initModules() {
        mMoDules.add(new ExpressFragment());
        mMoDules.add(new PromoteCollectFragment());
        mMoDules.add(new ShoppingCartFragment());
        mMoDules.add(new MeFragment());
        // With four pages, a limit of 3 keeps every other page within reach of any position (the
        // farthest is 3 away), so all four fragments stay alive when switching tabs.
        mContentPager.setOffscreenPageLimit(3);
        mContentPager.setAdapter(new ModulePagerAdapter(getSupportFragmentManager()));
        // The app opens on the promotion tab, not on index 0.
        setTab(TAB_PROMOTE_COLLECT);
    }

    /**
     * Public so other code can switch sections; when the page actually changes, onPageSelected
     * updates the buttons.
     */
    public void setTab(int item) {
        mContentPager.setCurrentItem(item);
    }

    /**
     * getItem hands back the prebuilt instances from mMoDules; FragmentPagerAdapter calls it only
     * when the FragmentManager does not already hold a fragment for that position.
     */
    private class ModulePagerAdapter extends FragmentPagerAdapter {

        public ModulePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mMoDules.get(position);
        }

        @Override
        public int getCount() {
            return mMoDules.size();
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pos) {
        // The buttons sit in a LinearLayout rather than a RadioGroup, so each case checks its own
        // button and unchecks the other three by hand to keep exactly one selected.
        switch (pos) {
        // For express, the prompt is only made visible here; if the conditions fail, its current
        // visibility is left as is.
        case 0:
            // 未登录情况下，检查开关选项，以决定是否显示“未登录提示”
            if (!UserUtils.isLogin() && PreferenceHelper.readBoolean(mContext, "KEY_SHOW_LOGIN_PROMPT")) {
                rl_loginPrompt.setVisibility(View.VISIBLE);
            }
            main_rb_express.setChecked(true);
            main_rb_shoppingCart.setChecked(false);
            main_rb_me.setChecked(false);
            main_rb_promoteCollect.setChecked(false);
            break;
        case 1:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);
            main_rb_promoteCollect.setChecked(true);
            main_rb_express.setChecked(false);
            main_rb_shoppingCart.setChecked(false);
            main_rb_me.setChecked(false);
            break;
        case 2:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);
            main_rb_shoppingCart.setChecked(true);
            main_rb_express.setChecked(false);
            main_rb_me.setChecked(false);
            main_rb_promoteCollect.setChecked(false);
            break;
        case 3:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);
            main_rb_express.setChecked(false);
            main_rb_shoppingCart.setChecked(false);
            main_rb_me.setChecked(true);
            main_rb_promoteCollect.setChecked(false);
            break;

        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Event attributes for analytics: "date" is added on every click, and each tab case adds a
        // "type" label taken from string resources before sending its event.
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("date", TimerHelper.getFullDate());
        switch (v.getId()) {
        // 快递模块
        case R.id.main_rb_express:
            mContentPager.setCurrentItem(TAB_EXPRESS);
            // 未登录情况下，检查开关选项，以决定是否显示“未登录提示”
            if (!UserUtils.isLogin() && PreferenceHelper.readBoolean(mContext, "KEY_SHOW_LOGIN_PROMPT")) {
                rl_loginPrompt.setVisibility(View.VISIBLE);
            }
            m.put("type", getString(R.string.main_tab_express));
            AnalyticsApi.onEvent(mContext, AnalyticsApi.EventId.VIEW_EXPRESS_MODULE, m);
            break;
        // 优惠汇模块
        case R.id.main_rb_promoteCollect:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);

            mContentPager.setCurrentItem(TAB_PROMOTE_COLLECT);
            m.put("type", getString(R.string.main_tab_promoteCollect));
            AnalyticsApi.onEvent(mContext, AnalyticsApi.EventId.VIEW_JUHUI_MODULE, m);
            break;
        // 购物车模块
        case R.id.main_rl_shoppingCart:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);
            mContentPager.setCurrentItem(TAB_SHOPPING_CART);
            m.put("type", getString(R.string.main_tab_shoppingCart));
            AnalyticsApi.onEvent(mContext, AnalyticsApi.EventId.VIEW_SHOPPINGCART_MODULE, m);
            break;
        // 个人中心模块
        case R.id.main_rb_me:
            // 隐藏未登录提示
            rl_loginPrompt.setVisibility(View.GONE);

            mContentPager.setCurrentItem(TAB_ME);
            m.put("type", getString(R.string.main_tab_me));
            AnalyticsApi.onEvent(mContext, AnalyticsApi.EventId.VIEW_ME_MODULE, m);
            break;
        case R.id.iv_dismissLoginPrompt:
            // 关闭“未登录提示”，之后不再提示
            PreferenceHelper.write(this, "KEY_SHOW_LOGIN_PROMPT", false);
            rl_loginPrompt.setVisibility(View.GONE);
            break;
        case R.id.bt_login:
            // 跳去登录界面
            AppUtil.goToLogin(this);
            break;
        default:
            break;
        }
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection with a FixedSpeedScroller
     * using an accelerate-decelerate interpolator, changing the tab switch animation. Any failure,
     * such as the field not existing, is caught and printed, and the default scroller stays in
     * place.
     */
    private void changeViewPageScroller(Context context) {
        try {
            // 使用反射技术
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            // 以动画效果的方式实现切换的功能
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new AccelerateDecelerateInterpolator());
            mField.set(mContentPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the main screen and
        // its fragments survive.
        if (!isFinishing()) {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anonymous receiver that forwards each cart count broadcast to onShoppingCartChange; the
        // action string in the filter must match the one the sender broadcasts.
        shoppingCartMonitor = new ShoppingCartCountChangeReceiver() {

            @Override
            public void onShoppingCartCountChange(JsShoppingCartInfo mShoppingCartInfo) {
                onShoppingCartChange(mShoppingCartInfo);
            }
        };
        registerReceiver(shoppingCartMonitor, new IntentFilter("com.drasavia.shoppingcat.count_change"));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Marks this screen as the current page; onPause clears the mark.
        UserUtils.setCurrentPage(1, "");
        // 上传日志
        updateLog();

        // 处理“未登录提示”的显示情况
        if (main_rb_express == null || main_rb_express.isChecked()) {
            // The outer check treats an unbound main_rb_express as the express tab. Within it, the
            // prompt shows only when logged out and the flag is true; every other case hides it.
            if (!UserUtils.isLogin()) {
                if (PreferenceHelper.readBoolean(this, "KEY_SHOW_LOGIN_PROMPT")) {
                    rl_loginPrompt.setVisibility(View.VISIBLE);
                } else {
                    rl_loginPrompt.setVisibility(View.GONE);
                }
            } else {
                rl_loginPrompt.setVisibility(View.GONE);
            }
        } else {
            rl_loginPrompt.setVisibility(View.GONE);
        }
        // Runs after the prompt state is settled, so the screen resumes with the prompt already
        // set.
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Undoes the page mark set in onResume.
        UserUtils.clearCurrentPage();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // the call is wrapped to keep onDestroy going.
        if (shoppingCartMonitor != null) {
            try {
                unregisterReceiver(shoppingCartMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 销毁Home界面时，恢复“未登录提示”开关
        PreferenceHelper.write(this, "KEY_SHOW_LOGIN_PROMPT", true);
    }

    /**
     * 上传各种打点
     */
    private void updateLog() {
        try {
            // uploadLog can throw FileNotFoundException; that is only logged, and the upload is
            // tried again on the next onResume.
            AnalyticsApi.uploadLog(this, new SimpleHttpResponseHandler1(this) {

                @Override
                public void requestSucc(int requestCode, String responseString, int action) {
                    HttpResult<String> result = JsonUtil.parseResult(responseString);
                    Logger.d(BaseFragmentActivity.TAG, "onSuccess " + result);
                    // The local log file is deleted only when the server returns code 0, so a
                    // failed or unparsable response leaves the file for the next upload.
                    if (result != null && result.getCode() == 0) {
                        AnalyticsApi.deleteFile(mContext);
                    }
                }

                // Failures are ignored; the file is kept and resent later.
                @Override
                public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
                }

                @Override
                public void requestError(int requestCode, String msg, int errorCode, int action) {
                }
            });
        } catch (FileNotFoundException e) {
            Logger.e(TAG, "initData " + e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_EXIT from a child activity sends the user to LoginActivity and closes this
        // screen. Any other result is passed to the social login handler registered for that
        // request code, if there is one.
        if (resultCode == RESULT_EXIT) {// 重登录
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            UMSsoHandler ssoHandler = ShareUtil.mController.getConfig().getSsoHandler(requestCode);
            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The null check covers calls made before initUI has bound main_tab_rdg.
     */
    public void showButtonTab() {
        if (null != main_tab_rdg) {
            main_tab_rdg.setVisibility(View.VISIBLE);
        }
    }

    public void hideButtonTab() {
        if (null != main_tab_rdg) {
            main_tab_rdg.setVisibility(View.GONE);
        }
    }

    /**
     * 购物车数量变化回调
     * 
     * @param mShoppingCartInfo
     */
    public void onShoppingCartChange(JsShoppingCartInfo mShoppingCartInfo) {
        // A null payload leaves the badge unchanged.
        if (null != mShoppingCartInfo) {
            if (mShoppingCartInfo.goods_count > 0) {
                String shoppingCartCount = "";
                // For example, 5 goods shows "5", 120 shows "99+", and 0 or fewer clears and hides
                // the badge.
                if (mShoppingCartInfo.goods_count < 100) {
                    shoppingCartCount = "" + mShoppingCartInfo.goods_count;
                } else {
                    shoppingCartCount = "99+";
                }
                tv_shoppingCartCount.setText(shoppingCartCount);
                tv_shoppingCartCount.setVisibility(View.VISIBLE);
            } else {
                tv_shoppingCartCount.setText("");
                tv_shoppingCartCount.setVisibility(View.GONE);
            }
        }

    }

    public int getShoppingCartCount() {
        // The count is read back from the badge text, not from stored state. An empty badge gives
        // 0, "42" gives 42, and "99+" fails to parse and also gives 0.
        String shoppingCartCount = tv_shoppingCartCount.getText().toString();
        Logger.d("lk_test", "shoppingCartCount = " + shoppingCartCount);
        int count = 0;
        if (StringUtil.isEmpty(shoppingCartCount)) {
            count = 0;
        } else {
            try {
                count = Integer.parseInt(shoppingCartCount);
            } catch (Exception e) {
                count = 0;
                e.printStackTrace();
            }
        }
        return count;
    }

}
