/*
 * Shows the personal-center page: a logged-out panel, or the user's name, avatar and time-of-day
 * greeting, plus counts for favourites, balance, coupons, order stages and uncollected parcels.
 * initData looks up the views and wires each click area to a listener that receives this fragment.
 * refreshUserState then switches panels and calls refreshCounts, which fills the numbers from
 * accountInfo. While the user is logged in, onResume, setUserVisibleHint and onHiddenChanged each
 * call loadUserCenter, whose response handler is handed this fragment. A stored msg_center_notice
 * flag chooses the message icon, and login-status broadcasts are received from onCreate until
 * onDestroy.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.listener.ContactServiceClickListener;
import com.drasavia.mobile.module.common.receiver.MessageReceiver;
import com.drasavia.mobile.module.personalcenter.dao.BringManStore;
import com.drasavia.mobile.module.personalcenter.model.BringManInfo;
import com.drasavia.mobile.module.personalcenter.model.MeAccountInfoNew;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.DateUtils2;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.mobile.utils.UserManager;

/**
 * @description: 个人中心
 */
public class PersonalcenterFragment extends BaseFragment implements Handler.Callback {

    /**
     * Shown only while UserManager has no user info; refreshUserState toggles it against
     * userInfoLayout so just one of the two is visible.
     */
    private RelativeLayout unloginLayout;// 未登录时的界面
    private RelativeLayout userInfoLayout;
    private Button loginButton;

    // 头像+用户名
    private ImageView headerImage;// 头像
    private TextView accountNameText;// 用户名
    private TextView currentTimeText;

    // 收藏
    private RelativeLayout collectedProductsLayout;// 收藏的商品
    private RelativeLayout collectedTopicsLayout;// 收藏的专题
    /**
     * Latest user-center response. Null means nothing is loaded or the user logged out, and
     * refreshCounts then shows zeros and hides every reminder badge. It is package-visible so
     * classes in this package can set it.
     */
    MeAccountInfoNew accountInfo;
    /**
     * Cached by refreshUserState and ensureUserInfo, so it can lag behind UserManager between
     * those calls.
     */
    private UserInfo userInfo;

    private TextView collectedProductsCount;
    private TextView collectedTopicsCount;
    private TextView balanceText;// 余额
    private ImageView settingsIcon, msgCenterIcon;// 我的设置消息图标

    private LinearLayout balanceLayout;// 我的余额
    private TextView couponCountText;// 优惠券数量TV

    // 我的物流
    private TextView untakeExpressRemind;// 未签收快件提醒

    /**
     * 待支付提醒
     */
    private TextView waitToPayRemind;

    /**
     * 待发货提醒
     */
    private TextView waitToDeliverRemind;

    /**
     * 待收货提醒
     */
    private TextView waitToReceiveRemind;

    /***
     * 待兑换和退货提醒
     */
    private TextView waitToExchangeRemind;

    /**
     * Its message-count listener is set on each onResume and cleared in onDestroy.
     */
    private MessageReceiver messageReceiver = new MessageReceiver();
    /**
     * Registered for the login status action in onCreate and unregistered in onDestroy; those two
     * calls must stay paired.
     */
    private BroadcastReceiver loginStatusReceiver = new LoginStatusReceiver(this);

    @Override
    public int getLayoutId() {
        return R.layout.frag_personal;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // balanceText is only set in initData, so null means the views are not looked up yet, and
        // the refresh below, which touches them, is skipped.
        if (isVisibleToUser && balanceText != null) {
            Logger.error("lk_test" ,  this.getClass().getSimpleName() + ".setUserVisibleHint:: run...", null);
            if (UserManager.isLoggedIn()) {
                // Chooses the message icon from the stored flag (a missing flag counts as false)
                // and writes the same value back. The same block recurs in onResume,
                // refreshUserState and updateBadge.
                if (PreferenceUtils.getBoolean(context, "msg_center_notice", false)) {
                    msgCenterIcon.setBackgroundResource(R.drawable.msg_has_msg);
                    PreferenceUtils.putBoolean(context, "msg_center_notice", true);
                } else {
                    msgCenterIcon.setBackgroundResource(R.drawable.msg);
                    PreferenceUtils.putBoolean(context, "msg_center_notice", false);
                }
                loadUserCenter();
            }

            // Runs whether or not the user is logged in, so the logged-out panel is refreshed too.
            refreshUserState();
        } else {
            Logger.error("lk_test" ,  this.getClass().getSimpleName() + ".setUserVisibleHint:: not run", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.error("lk_test" ,  this.getClass().getSimpleName() + ".onResume:: run...", null);

        // Same flow as setUserVisibleHint but without the views-bound check, so it relies on
        // initData having already run.
        if (UserManager.isLoggedIn()) {
            if (PreferenceUtils.getBoolean(context, "msg_center_notice", false)) {
                msgCenterIcon.setBackgroundResource(R.drawable.msg_has_msg);
                PreferenceUtils.putBoolean(context, "msg_center_notice", true);
            } else {
                msgCenterIcon.setBackgroundResource(R.drawable.msg);
                PreferenceUtils.putBoolean(context, "msg_center_notice", false);
            }

            loadUserCenter();
        } else {
            // Dropping the cached response makes refreshCounts, reached through refreshUserState
            // below, show zeros instead of the previous user's numbers.
            accountInfo = null;
        }

        refreshUserState();
        messageReceiver.setMessageCountListener(new MessageReceiverListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The catch keeps onDestroy from failing if the receiver is not registered, for
            // example when registration threw in onCreate.
            context.unregisterReceiver(loginStatusReceiver);
            messageReceiver.setMessageCountListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered here rather than in onResume, so login changes are heard while the
            // fragment is paused or hidden, up to onDestroy.
            context.registerReceiver(loginStatusReceiver, new IntentFilter("com.drasavia.login.statuschange"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 调用接口加载用户中心信息
     */
    final void loadUserCenter() {
        // Posts with no parameters; the reply goes to AccountInfoResponseHandler, which gets this
        // fragment and the context. This method returns at once and touches no view itself.
        CommonHttpHelper.postWithHandler(context, 123456, "http://api.mall.example/eten/app/aggr/ucenter", null,
                new AccountInfoResponseHandler(this, context));
    }

    /**
     * 更新收藏、余额、优惠券、订单及快件提醒
     */
    final void refreshCounts() {
       // A missing response or collection block shows 0 for both favourite counts rather than
       // leaving the old text.
       if (accountInfo != null && accountInfo.collection != null) {
           // 收藏的商品数量、收藏的专题数量
            collectedProductsCount.setText("" + accountInfo.collection.goods_count);
            collectedTopicsCount.setText("" + accountInfo.collection.topic_count);
        } else {
            collectedProductsCount.setText("0");
            collectedTopicsCount.setText("0");
        }
        // 余额
        if (accountInfo != null && accountInfo.account != null && accountInfo.account.getBalance() != null) {
            // Converted to BigDecimal and formatted by MoneyUtils; a missing account or balance
            // shows a plain 0.
            balanceText.setText(MoneyUtils.formatDecimalAmount(new java.math.BigDecimal(accountInfo.account.getBalance())));
        } else {
            balanceText.setText("0");
        }
        // 优惠券数量
        if (accountInfo != null) {
            if (accountInfo.coupon != null) {
                // Zero and negative coupon counts both show as 0.
                if(accountInfo.coupon.count > 0){
                    couponCountText.setText(""+accountInfo.coupon.count);
                } else {
                    couponCountText.setText("0");
                }
            } else {
                couponCountText.setText("0");
            }
        } else {
            couponCountText.setText("0");
        }
        // 订单：未支付、未发货、未收货、退款中
        if (accountInfo != null && accountInfo.order != null) {
            // Each order badge shows its count only when the count is above zero and is hidden
            // otherwise; for example, unpaid_count 3 shows "3" and 0 hides the badge.
            if(accountInfo.order.unpaid_count > 0){
                waitToPayRemind.setText(""+ accountInfo.order.unpaid_count);
                waitToPayRemind.setVisibility(View.VISIBLE);
            } else {
                waitToPayRemind.setVisibility(View.GONE);
            }
            if(accountInfo.order.unsended_count > 0){
                waitToDeliverRemind.setText(""+ accountInfo.order.unsended_count);
                waitToDeliverRemind.setVisibility(View.VISIBLE);
            } else {
                waitToDeliverRemind.setVisibility(View.GONE);
            }
            if(accountInfo.order.unpickuped_count > 0){
                waitToReceiveRemind.setText(""+ accountInfo.order.unpickuped_count);
                waitToReceiveRemind.setVisibility(View.VISIBLE);
            } else {
                waitToReceiveRemind.setVisibility(View.GONE);
            }
            if(accountInfo.order.returning_count > 0){
                waitToExchangeRemind.setText(""+ accountInfo.order.returning_count);
                waitToExchangeRemind.setVisibility(View.VISIBLE);
            } else {
                waitToExchangeRemind.setVisibility(View.GONE);
            }
        } else {
            waitToPayRemind.setVisibility(View.GONE);
            waitToDeliverRemind.setVisibility(View.GONE);
            waitToReceiveRemind.setVisibility(View.GONE);
            waitToExchangeRemind.setVisibility(View.GONE);
        }
        // 未领取包裹数量
        if (accountInfo != null && accountInfo.cabzoo != null && accountInfo.cabzoo.unpickuped_count > 0) {
            untakeExpressRemind.setVisibility(View.VISIBLE);
            untakeExpressRemind.setText(getString(R.string.untake_express_holder, accountInfo.cabzoo.unpickuped_count + ""));
        } else {
            untakeExpressRemind.setVisibility(View.GONE);
            untakeExpressRemind.setText(null);
        }

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // header
        RelativeLayout settingRlyt = (RelativeLayout) findView(
                R.id.rl_settings);
        settingRlyt.setClickable(true);
        // Each listener is given this fragment, and most also get the context, so they can call
        // back into it.
        settingRlyt.setOnClickListener(new SettingClickListener(this, context));
        settingsIcon = (ImageView) findView(R.id.iv_settings);
        RelativeLayout msgRlyt = (RelativeLayout) findView(
                R.id.rl_msgCenter);
        msgRlyt.setOnClickListener(new SystemMsgClickListener(this, context));
        msgCenterIcon = (ImageView) findView(R.id.iv_msgCenterIcon);

        unloginLayout = (RelativeLayout) findView(R.id.rl_unlogin);
        userInfoLayout = (RelativeLayout) findView(R.id.rl_userInfo);
        loginButton = (Button) findView(R.id.bt_login);
        userInfoLayout.setOnClickListener(new MyDetailsClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));

        // 个人信息
        headerImage = (ImageView) findView(R.id.iv_defaultHeader);
        headerImage.setOnClickListener(new MyDetailsForResultClickListener(this, context));
        accountNameText = (TextView) findView(R.id.tv_accountName);
        currentTimeText = (TextView) findView(R.id.tv_currentTime);
        // 按时段显示问候语
        updateGreeting();

        // 我的收藏
        collectedProductsLayout = (RelativeLayout) findView(
                R.id.rl_collectedProducts);
        collectedProductsLayout.setOnClickListener(new MyFavouriteType256ClickListener(this, context));
        collectedProductsCount = (TextView) findView(R.id.tv_collectedProductsCount);

        collectedTopicsLayout = (RelativeLayout) findView(
                R.id.rl_collectedTopics);
        collectedTopicsLayout.setOnClickListener(new MyFavouriteType257ClickListener(this, context));
        collectedTopicsCount = (TextView) findView(R.id.tv_collectedTopicsCount);

        // 我的余额
        RelativeLayout balanceRlyt = (RelativeLayout) findView(
                R.id.rl_myAccount);
        balanceRlyt.setClickable(true);
        balanceRlyt.setOnClickListener(new MyAccountClickListener(this, context));
        balanceLayout = (LinearLayout) findView(
                R.id.ll_balance);
        balanceLayout.setClickable(true);
        balanceLayout.setOnClickListener(new AccountEnquiryClickListener2(this, context));
        balanceText = (TextView) findView(R.id.tv_balance);

        // 优惠券
        LinearLayout discountCouponLayout = (LinearLayout) findView(
                R.id.ll_myDiscountCoupon);
        discountCouponLayout.setClickable(true);
        discountCouponLayout.setOnClickListener(new CouponClickListener(this, context));
        couponCountText = (TextView) findView(R.id.tv_couponCount);

        // 我的订单
        RelativeLayout orderRlyt = (RelativeLayout) findView(
                R.id.rl_myOrder);
        orderRlyt.setClickable(true);
        orderRlyt.setOnClickListener(new MyOrderClickListener(this, context));

        RelativeLayout unpayRlyt = (RelativeLayout) findView(
                R.id.rl_myOrder_unpay);
        unpayRlyt.setClickable(true);
        unpayRlyt.setOnClickListener(new MyOrderType257ClickListener(this, context));
        waitToPayRemind = (TextView) findView(R.id.tv_wait_to_pay_remind);


        RelativeLayout undeliverRlyt = (RelativeLayout) findView(
                R.id.rl_myOrder_undeliver);
        undeliverRlyt.setClickable(true);
        undeliverRlyt.setOnClickListener(new MyOrderType258ClickListener(this, context));
        waitToDeliverRemind = (TextView) findView(R.id.tv_wait_to_deliver_remind);

        RelativeLayout unreceiveRlyt = (RelativeLayout) findView(
                R.id.rl_myOrder_unreceive);
        unreceiveRlyt.setClickable(true);
        unreceiveRlyt.setOnClickListener(new MyOrderType259ClickListener(this, context));
        waitToReceiveRemind = (TextView) findView(R.id.tv_wait_to_receive_remind);

        RelativeLayout returnOrExchangeGoodsRlyt = (RelativeLayout) findView(
                R.id.rl_myOrder_returnOrExchangeGoods);
        returnOrExchangeGoodsRlyt.setClickable(true);
        returnOrExchangeGoodsRlyt.setOnClickListener(new MyOrderType260ClickListener(this, context));
        waitToExchangeRemind = (TextView) findView(R.id.tv_wait_to_exchange_or_return_remind);

        // 我的物流
        RelativeLayout myExpressRlyt = (RelativeLayout) findView(
                R.id.rl_myExpress);
        myExpressRlyt.setOnClickListener(new ReceiveExpressClickListener(this, context));
        untakeExpressRemind = (TextView) findView(R.id.tv_untakeExpressRemind);

        // 客服、帮助中心、分享
        RelativeLayout cutumerServiceRlyt = (RelativeLayout) findView(
                R.id.rl_customerService);
        cutumerServiceRlyt.setClickable(true);
        // Casts the context to Activity, so this fragment must be attached to an Activity context.
        cutumerServiceRlyt.setOnClickListener(new ContactServiceClickListener((Activity) context));

        RelativeLayout helpRlyt = (RelativeLayout) findView(
                R.id.rl_helpCenter);
        helpRlyt.setClickable(true);
        helpRlyt.setOnClickListener(new HelpCenterClickListener(this));

        RelativeLayout shareRlyt = (RelativeLayout) findView(
                R.id.rl_share);
        shareRlyt.setClickable(true);
        shareRlyt.setOnClickListener(new ShareClickListener2(this));
    }

    /**
     * Picks a greeting from the milliseconds since today's start. For example, 08:30 gives 8.5 ×
     * 3,600,000 = 30,600,000 ms, which is above 6 h and below 10 h, so good_morning. Exactly 06:00
     * still falls in the night range. Nothing happens while the greeting view is not bound.
     */
    private void updateGreeting() {
        if (currentTimeText != null) {
            long todayStartMillis = DateUtils2.getTodayStartMillis();
            // A negative value, or one past 24 h, matches no branch and leaves the text unchanged.
            long curTime = System.currentTimeMillis() - todayStartMillis;

            if ((curTime >= 0 && curTime <= 6 * 3600 * 1000)
                    || (curTime >= 19 * 3600 * 1000 && curTime <= 24 * 3600 * 1000))
                // "19:00-06:00"
                currentTimeText.setText(R.string.good_night);
            else if (curTime > 6 * 3600 * 1000
                    && curTime < 10 * 3600 * 1000)
                // "06:00-10:00"
                currentTimeText.setText(R.string.good_morning);
            else if (curTime >= 10 * 3600 * 1000
                    && curTime < 14 * 3600 * 1000)
                // "10:00-14:00"
                currentTimeText.setText(R.string.good_noon);
            else if (curTime >= 14 * 3600 * 1000
                    && curTime < 19 * 3600 * 1000)
                // "14:00-19:00"
                currentTimeText.setText(R.string.good_afternoon);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown again and isFirstResume, inherited from
        // BaseFragment, is false.
        if (!hidden) {
            if (!isFirstResume) {
                if (UserManager.isLoggedIn()) {
                    loadUserCenter();
                } else {
                    accountInfo = null;
                }
                refreshUserState();
            }
        }
    }

    /**
     * 刷新用户状态
     */
    final void refreshUserState() {
        // Here a non-null user info counts as logged in, rather than UserManager.isLoggedIn as
        // used elsewhere.
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            unloginLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            accountNameText.setText(UserManager.getDisplayName());
            // The default head drawable is shown while the avatar loads or when it has none.
            ImageLoader.displayImageWithPlaceholder(context, userInfo.getAvatar(), headerImage, R.drawable.courier_head2);
            updateGreeting();

            if (PreferenceUtils.getBoolean(context, "msg_center_notice", false)) {
                msgCenterIcon.setBackgroundResource(R.drawable.msg_has_msg);
                PreferenceUtils.putBoolean(context, "msg_center_notice", true);
            } else {
                msgCenterIcon.setBackgroundResource(R.drawable.msg);
                PreferenceUtils.putBoolean(context, "msg_center_notice", false);
            }
            settingsIcon.setImageResource(R.drawable.settings);
        } else {
            unloginLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            // 初始化没有登陆的情况
            if (headerImage != null) {
                headerImage.setImageResource(R.drawable.courier_head2);
            }
            if (accountNameText != null) {
                accountNameText.setText(R.string.need_login);
            }
            msgCenterIcon.setBackgroundResource(R.drawable.msg);
            settingsIcon.setImageResource(R.drawable.settings);
        }
        // Always ends by refreshing the counts, so after a logout that cleared accountInfo they
        // fall back to zero.
        refreshCounts();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false consumes no message and leaves each one to the Handler's own handling.
        return false;
    }

    /**
     * Fills userInfo lazily from UserManager and shows a short toast if there is none; callers
     * still need to check userInfo for null afterwards.
     */
    void ensureUserInfo() {
        if (userInfo == null) {
            userInfo = UserManager.getUserInfo();
            if (userInfo == null) {
                Toast.makeText(context, R.string.mine_userinfo_is_empty,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are passed to the superclass; cancelled or other results stop
        // here.
        if (resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Merchant accounts store nothing. For other users, the courier record is saved only when it
     * holds a request to become a courier and is otherwise cleared with null, while the apply info
     * is saved in both cases. courierInfo must not be null for non-merchants.
     */
    void saveCourierInfo(BringManInfo courierInfo) {
        UserInfo ui = UserManager.getUserInfo();
        if (!(ui != null && ui.isMerchant())) {
            if (courierInfo.hasRequestForBeingCourier()) {
                BringManStore.saveBringManInfo(context, courierInfo);
            } else {
                BringManStore.saveBringManInfo(context, null);
            }
            BringManStore.saveBringManApplyInfo(context, courierInfo);
        }
    }

    /**
     * 按类型更新消息中心、反馈及优惠券的提示
     *
     * @param type 提示类型
     */
    public void updateBadge(int type) {
        // Logged-out users get no badge change for any type, and unknown types pass through the
        // switch untouched.
        if (UserManager.isLoggedIn()) {
            switch (type) {
                case 10000:// 消息中心
                    if (PreferenceUtils.getBoolean(context, "msg_center_notice", false)) {
                        msgCenterIcon.setBackgroundResource(R.drawable.msg_has_msg);
                        PreferenceUtils.putBoolean(context, "msg_center_notice", true);
                    } else {
                        msgCenterIcon.setBackgroundResource(R.drawable.msg);
                        PreferenceUtils.putBoolean(context, "msg_center_notice", false);
                    }
                    break;
                case 15000:// 优惠券数量更新
                    // Reads the stored usable coupon count, 0 if absent, rather than the count in
                    // accountInfo, so it can differ from what refreshCounts last showed.
                    int usable_coupon_count = PreferenceUtils.getInt(context, "usable_coupon_count", 0);
                    couponCountText.setText(usable_coupon_count + "");
                    break;
                case 13000:// 反馈中心
                    // Only reads and rewrites the feedback flag; this type changes no view.
                    if (PreferenceUtils.getBoolean(context, "feedback_notice", false)) {
                        PreferenceUtils.putBoolean(context, "feedback_notice", true);
                    } else {
                        PreferenceUtils.putBoolean(context, "feedback_notice", false);
                    }
                    break;
            }
        }
    }
}
