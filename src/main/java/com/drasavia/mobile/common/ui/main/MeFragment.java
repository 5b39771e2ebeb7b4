/*
 * Shows the signed-in user's personal page: a time-of-day greeting, nickname and avatar, wallet
 * balance, coupon count, and count badges for orders, collections and prizes, with rows that open
 * the related screens. init binds the views and click handlers. getAccountInfo posts a summary
 * request and, on success, parses the body into MeAccountInfo, stores the account through
 * UserUtils and fills those views. The request is sent from onResume, from setUserVisibleHint and
 * from the login broadcast, while initUserInfo resets everything to a logged-out look when no
 * cached user exists. The login receiver lives from onCreate to onDestroy, and the push-message
 * listener is re-attached on each onResume to drive setRedDot.
 */
package com.drasavia.mobile.common.ui.main;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.ImageLoader;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.Account;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.listener.OnLoginClickListener;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.LoginStatusChangeReceiver;
import com.drasavia.mobile.common.receiver.MessageReceiver;
import com.drasavia.mobile.common.social.ShareUtil;
import com.drasavia.mobile.common.ui.MyDeatilsActivity;
import com.drasavia.mobile.common.ui.SettingActivity;
import com.drasavia.mobile.common.ui.SystemMsgActivity;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.JsonUtil;
import com.drasavia.mobile.common.util.TimeUtils;
import com.drasavia.mobile.common.util.UnitUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.BringManInfo;
import com.drasavia.mobile.me.entity.MeAccountInfo;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.me.ui.AccountenquiryActivity;
import com.drasavia.mobile.me.ui.FeedbackListActivity;
import com.drasavia.mobile.me.ui.HelpEnterListActivity;
import com.drasavia.mobile.me.ui.MeDiscountCouponActivity;
import com.drasavia.mobile.me.ui.MeMyAccountActivity;
import com.drasavia.mobile.me.ui.MeMyCollectActivity;
import com.drasavia.mobile.me.ui.MeMyOrderActivity;
import com.drasavia.mobile.me.ui.MeMyPrizeActivity;
import com.drasavia.mobile.me.util.DataHelper;

import org.json.JSONException;

public class MeFragment extends BaseFragment implements View.OnClickListener, Handler.Callback {

    /**
     * Request code that mRespHandler's success switch uses to pick the branch that stores the
     * returned Account through UserUtils.
     */
    private static final int GET_ACCOUNT = 1;

    private UserInfo mUserInfo;
    private TextView tv_account;
    private ImageView iv_defaultHeader;
    /**
     * Assigned in init; its callbacks switch on the request code, handling GET_ACCOUNT and 70018
     * on success and only 70018 on error.
     */
    private CommonHttpResponseHandler1 mRespHandler = null;
    private TextView tv_balance;
    private TextView tv_couponCount;
    private TextView tv_currentTime;
    private ImageView iv_msg_warn;
    private ImageView iv_reply;

    /**
     * Last parsed summary response; it stays null until a summary request succeeds and is handed
     * to MeMyAccountActivity when present.
     */
    private MeAccountInfo accountInfo;
    private TextView tv_wait_to_pay_remind;
    private TextView tv_wait_to_deliver_remind;
    private TextView tv_wait_to_receive_remind;
    private TextView tv_wait_to_exchange_or_return_remind;
    private LinearLayout ll_balance;
    private TextView tv_myCollectRemind;
    private TextView tv_myPrizeRemind;
    private RelativeLayout rl_userInfo;


    @Override
    public int getContentView() {
        return R.layout.frag_personal;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // tv_balance is bound in init, so a null here means the views do not exist yet;
            // fetching then would leave the success callback writing into unbound views.
            if (tv_balance != null && UserUtils.isLogin()) {
                getAccountInfo();
            }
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


    @Override
    public void onResume() {
        super.onResume();
        // The summary is fetched only for a logged-in user, but initUserInfo runs either way so a
        // logged-out user sees the reset defaults instead of stale numbers.
        if (UserUtils.isLogin()) {
            getAccountInfo();
        }
        initUserInfo();
        updateCurrentInLocate();

        // The listener is set again on every resume, so setRedDot always targets this fragment's
        // current views.
        mMessageReceiver.setOnReceivedMessageListener(new MessageReceiver.MessageListener() {
            @Override
            public void onReceived(int type) {
                setRedDot(type);
            }
        });
    }

    private void getAccountInfo() {
        // The result arrives in the anonymous handler below, whose success path is the only place
        // in this class that fills the balance, coupon and badge views.
        HttpHelper1.sendPostRequest(mContext, 123456, "https://gateway.shop.example/hub/app/user/summary", null,
                new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Logger.d("lk_test", "MeFragment.getAccountInfo.requestSucc:: " + responseString);

                // An empty response, or a body that fails to parse (parseBody throwing leaves body
                // null), skips every update, so the views keep whatever they showed before.
                if (!StringUtil.isEmpty(responseString)) {
                    String body = null;
                    try {
                        body = JsonUtil.parseBody(responseString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (!StringUtil.isEmpty(body)) {

                        // The parsed account is pushed into UserUtils before any view is touched,
                        // so UserUtils.getBalance in the log line below already reflects this
                        // response.
                        accountInfo = new Gson().fromJson(body, MeAccountInfo.class);
                        UserUtils.setAccount(accountInfo.account);

                        Logger.d("lk_test", "MeFragment.getAccountInfo.requestSucc:: "
                                + accountInfo.toString() + " getBalance = " + UserUtils.getBalance());

                        // A missing account or balance shows "0"; otherwise
                        // UnitUtil.convertCent2Dollar formats the stored balance for display.
                        if (accountInfo != null && accountInfo.account != null
                                && accountInfo.account.getBalance() != null) {
                            tv_balance.setText(UnitUtil.convertCent2Dollar(accountInfo.account.getBalance()));

                        } else {
                            tv_balance.setText("0");
                        }
                        // A positive count is shown as its number and zero or a negative count as
                        // "0"; if the coupon block is absent, the text is left as it was.
                        if (accountInfo != null && accountInfo.coupon != null) {
                            if (accountInfo.coupon.count > 0) {
                                tv_couponCount.setText("" + accountInfo.coupon.count);
                            } else {
                                tv_couponCount.setText("0");
                            }
                        }

                        // Each order badge follows the same rule: a positive count, such as
                        // unpaid_count 3, sets "3" and makes the badge visible, while 0 hides it.
                        // A response without an order block hides all four badges.
                        if (accountInfo != null && accountInfo.order != null) {

                            if (accountInfo.order.unpaid_count > 0) {
                                tv_wait_to_pay_remind.setText("" + accountInfo.order.unpaid_count);
                                tv_wait_to_pay_remind.setVisibility(View.VISIBLE);
                            } else {
                                tv_wait_to_pay_remind.setVisibility(View.GONE);
                            }

                            if (accountInfo.order.unsended_count > 0) {
                                tv_wait_to_deliver_remind.setText("" + accountInfo.order.unsended_count);
                                tv_wait_to_deliver_remind.setVisibility(View.VISIBLE);
                            } else {
                                tv_wait_to_deliver_remind.setVisibility(View.GONE);
                            }

                            if (accountInfo.order.unpickuped_count > 0) {
                                tv_wait_to_receive_remind.setText("" + accountInfo.order.unpickuped_count);
                                tv_wait_to_receive_remind.setVisibility(View.VISIBLE);
                            } else {
                                tv_wait_to_receive_remind.setVisibility(View.GONE);
                            }

                            if (accountInfo.order.returning_count > 0) {
                                tv_wait_to_exchange_or_return_remind.setText("" + accountInfo.order.returning_count);
                                tv_wait_to_exchange_or_return_remind.setVisibility(View.VISIBLE);
                            } else {
                                tv_wait_to_exchange_or_return_remind.setVisibility(View.GONE);
                            }

                        } else {
                            tv_wait_to_pay_remind.setVisibility(View.GONE);
                            tv_wait_to_deliver_remind.setVisibility(View.GONE);
                            tv_wait_to_receive_remind.setVisibility(View.GONE);
                            tv_wait_to_exchange_or_return_remind.setVisibility(View.GONE);
                        }

                        // Collection and prize badges use the same show-if-positive rule, and a
                        // missing block hides the badge.
                        if (accountInfo != null && accountInfo.collection != null) {
                            if (accountInfo.collection.count > 0) {
                                tv_myCollectRemind.setText("" + accountInfo.collection.count);
                                tv_myCollectRemind.setVisibility(View.VISIBLE);
                            } else {
                                tv_myCollectRemind.setVisibility(View.GONE);
                            }
                        } else {
                            tv_myCollectRemind.setVisibility(View.GONE);
                        }
                        if (accountInfo != null && accountInfo.lottery != null) {
                            if (accountInfo.lottery.count > 0) {
                                tv_myPrizeRemind.setText("" + accountInfo.lottery.count);
                                tv_myPrizeRemind.setVisibility(View.VISIBLE);
                            } else {
                                tv_myPrizeRemind.setVisibility(View.GONE);
                            }
                        } else {
                            tv_myPrizeRemind.setVisibility(View.GONE);
                        }

                    }
                }
            }

            // Exceptions and server errors are not handled here, so a failed refresh leaves the
            // previous values on screen.
            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable,
                                         int flag) {

            }

            @Override
            public void requestError(int requestCode, String msg, int errCode, int flag) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Binds every view that getAccountInfo, initUserInfo and setRedDot later write to, so those
     * methods depend on this having run first.
     */
    @Override
    public void init() {
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_couponCount = (TextView) findViewById(R.id.tv_couponCount);
        tv_myCollectRemind = (TextView) findViewById(R.id.tv_myCollectRemind);
        tv_myPrizeRemind = (TextView) findViewById(R.id.tv_myPrizeRemind);
        //钱包
        ll_balance = (LinearLayout) findViewById(R.id.ll_balance);
        ll_balance.setClickable(true);
        // Most rows route through OnLoginClickListener and put their work in onClickNew rather
        // than onClick. The help center and share rows below use a plain OnClickListener instead.
        ll_balance.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, AccountenquiryActivity.class);
                startActivity(intent);
            }
        });

        //优惠券
        LinearLayout ll_myDiscountCoupon = (LinearLayout) findViewById(R.id.ll_myDiscountCoupon);
        ll_myDiscountCoupon.setClickable(true);
        ll_myDiscountCoupon.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeDiscountCouponActivity.class);
                startActivity(intent);
            }
        });

        RelativeLayout rl_myOrder = (RelativeLayout) findViewById(R.id.rl_myOrder);
        rl_myOrder.setClickable(true);
        rl_myOrder.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyOrderActivity.class);
                startActivity(intent);
            }
        });

        RelativeLayout rl_myOrder_unpay = (RelativeLayout) findViewById(R.id.rl_myOrder_unpay);
        rl_myOrder_unpay.setClickable(true);
        // The four order rows open MeMyOrderActivity with a "status" extra, "unpaid", "unsended",
        // "unpickuped" or "returning". Each value matches the name of the summary count field that
        // feeds the badge bound just after it.
        rl_myOrder_unpay.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyOrderActivity.class);
                intent.putExtra("status", "unpaid");
                startActivity(intent);
            }
        });
        tv_wait_to_pay_remind = (TextView) findViewById(R.id.tv_wait_to_pay_remind);

        RelativeLayout rl_myOrder_undeliver = (RelativeLayout) findViewById(R.id.rl_myOrder_undeliver);
        rl_myOrder_undeliver.setClickable(true);
        rl_myOrder_undeliver.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyOrderActivity.class);
                intent.putExtra("status", "unsended");
                startActivity(intent);
            }
        });
        tv_wait_to_deliver_remind = (TextView) findViewById(R.id.tv_wait_to_deliver_remind);

        RelativeLayout rl_myOrder_unreceive = (RelativeLayout) findViewById(R.id.rl_myOrder_unreceive);
        rl_myOrder_unreceive.setClickable(true);
        rl_myOrder_unreceive.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyOrderActivity.class);
                intent.putExtra("status", "unpickuped");
                startActivity(intent);
            }
        });
        tv_wait_to_receive_remind = (TextView) findViewById(R.id.tv_wait_to_receive_remind);

        RelativeLayout rl_myOrder_returnOrExchangeGoods = (RelativeLayout) findViewById(R.id.rl_myOrder_returnOrExchangeGoods);
        rl_myOrder_returnOrExchangeGoods.setClickable(true);
        rl_myOrder_returnOrExchangeGoods.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyOrderActivity.class);
                // Only the return/exchange row adds a page address extra alongside its status.
                intent.putExtra("exchange_or_return_url", "https://web.shop.example/optimus/h5/order/list");
                intent.putExtra("status", "returning");
                startActivity(intent);
            }
        });
        tv_wait_to_exchange_or_return_remind = (TextView) findViewById(R.id.tv_wait_to_exchange_or_return_remind);

        RelativeLayout rl_myCollect = (RelativeLayout) findViewById(R.id.rl_myCollect);
        rl_myCollect.setClickable(true);
        rl_myCollect.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyCollectActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout rl_myPrize = (RelativeLayout) findViewById(R.id.rl_myPrize);
        rl_myPrize.setClickable(true);
        rl_myPrize.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyPrizeActivity.class);
                startActivity(intent);
            }
        });

        RelativeLayout rl_settings = (RelativeLayout) findViewById(R.id.rl_settings);
        rl_settings.setClickable(true);
        rl_settings.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent3 = new Intent(mContext, SettingActivity.class);
                // Launched through the hosting activity rather than the fragment, so the result
                // goes to the activity's onActivityResult. The help center and feedback rows call
                // the fragment's startActivityForResult with the same request code.
                getActivity().startActivityForResult(intent3, 10007);

            }
        });
        RelativeLayout rl_helpCenter = (RelativeLayout) findViewById(R.id.rl_helpCenter);
        rl_helpCenter.setClickable(true);
        rl_helpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent0 = new Intent(mContext, HelpEnterListActivity.class);
                startActivityForResult(intent0, 10007);
            }
        });
        RelativeLayout rl_feedback = (RelativeLayout) findViewById(R.id.rl_feedback);
        rl_feedback.setClickable(true);
        rl_feedback.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent4 = new Intent(mContext, FeedbackListActivity.class);
                startActivityForResult(intent4, 10007);
            }
        });

        RelativeLayout rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        rl_share.setClickable(true);
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Shares the app name, a share text, an icon and a share link read from resources,
                // passing an empty string as the last argument.
                ShareUtil.share(getActivity(), getString(R.string.app_name), mContext.getResources().getString(R.string.my_share_value), R.drawable.share_icon, mContext.getResources().getString(R.string.my_share_url), "");
            }
        });

        RelativeLayout rl_myAccount = (RelativeLayout) findViewById(R.id.rl_myAccount);
        rl_myAccount.setClickable(true);
        rl_myAccount.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MeMyAccountActivity.class);
                // The summary is attached under "KEY_COUPON" only once one has loaded; before that
                // the account screen opens without it.
                if (accountInfo != null) {
                    intent.putExtra("KEY_COUPON", accountInfo);
                }
                startActivity(intent);
            }
        });

        RelativeLayout rl_msgCenter = (RelativeLayout) findViewById(R.id.rl_msgCenter);
        rl_msgCenter.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                // Opening the message center clears the red dot and stores false under
                // "msg_center_notice", the flag that setRedDot reads for type 10000.
                if (UserUtils.isLogin()) {
                    iv_msg_warn.setVisibility(View.GONE);
                    PreferenceHelper.write(mContext, "msg_center_notice", false);
                }
                Intent intent = new Intent(mContext, SystemMsgActivity.class);
                startActivity(intent);
            }
        });

        mRespHandler = new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestFinish(int requestCode, int action) {
                super.requestFinish(requestCode, action);
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                // Request codes other than GET_ACCOUNT and 70018 fall through the switch and are
                // ignored.
                switch (requestCode) {
                    case GET_ACCOUNT:
                        // The account is stored only when both the parsed user info and its
                        // account are non-null; otherwise the cached account is left unchanged.
                        UserInfo userInfo = UserUtils.parseResult(responseString);
                        if (userInfo != null) {
                            Account info = userInfo.getAccount();
                            if (info != null) {
                                UserUtils.setAccount(info);
                            }
                        }
                        break;
                    case 70018://向服务器请求当前用户的配送员申请信息
                        HttpResult<BringManInfo> resp = BringManInfo.parse(responseString);
                        // A null result or an empty body leaves the locally cached courier
                        // information untouched.
                        if (resp != null && resp.getBody() != null) {
                            //更新缓存到本地的配送员申请信息
                            updataBringManApplyStatus(resp.getBody());
                        }
                        break;
                }
            }

            @Override
            public void requestException(int requestCode, int exceptionCode,
                                         String responseStr, Throwable throwable, int flag) {

            }

            @Override
            public void requestError(int requestCode, String responseString,
                                     int errorCode, int action) {
                // Only error code 20012 on request 70018 reacts: a one-button dialog whose confirm
                // clears the user and sends them to login. Every other code or request is ignored.
                switch (requestCode) {
                    case 70018://向服务器请求当前用户的配送员申请信息
                        switch (errorCode) {
                            case 20012:
                                DialogUtil.jlbDialog(mContext, getString(R.string.mine_login_status_error), getString(R.string.ok),
                                        new DialogUtil.JlbDialogButtonListener() {

                                            @Override
                                            public void click() {
                                                UserUtils.clearAndGoLogin(getActivity());
                                            }
                                        }).show();
                                break;
                        }
                        break;
                }
            }
        };
        initClickListener();
        setHeaderTitle(R.string.jlb_main_menu_personal);

        iv_defaultHeader = (ImageView) findViewById(R.id.iv_defaultHeader);
        // The avatar opens the details screen with request code 10004, which reaches
        // onActivityResult below only when the result is -1.
        iv_defaultHeader.setOnClickListener(new OnLoginClickListener(mContext) {
            @Override
            public void onClickNew(View v) {
                Intent intent = new Intent(mContext, MyDeatilsActivity.class);
                startActivityForResult(intent, 10004);
            }
        });

        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_currentTime = (TextView) findViewById(R.id.tv_currentTime);
        // Run here once tv_currentTime is bound; onResume calls it again so the greeting follows
        // the clock when the page returns.
        updateCurrentInLocate();
        iv_msg_warn = (ImageView) findViewById(R.id.iv_msg_warn);
        iv_reply = (ImageView) findViewById(R.id.iv_reply);
        rl_userInfo = (RelativeLayout) findViewById(R.id.rl_userInfo);
        rl_userInfo.setClickable(true);
    }

    /**
     * Chooses a greeting from the milliseconds elapsed since midnight. Night covers 0 to 6 h
     * inclusive and 19 h to 24 h inclusive, morning covers (6 h, 10 h), noon [10 h, 14 h) and
     * afternoon [14 h, 19 h). For example, 08:30 gives 30,600,000 ms, which is above 21,600,000
     * and below 36,000,000, so morning is shown. Exactly 06:00 counts as night. A gap outside 0 to
     * 24 h matches no branch and leaves the old text.
     */
    private void updateCurrentInLocate() {
        if (tv_currentTime != null) {
            long midNiehgtTime = TimeUtils.getMidNightTimeMillis();
            long currentTime = System.currentTimeMillis();
            long timeGap = currentTime - midNiehgtTime;

            // The hour products stay below 86,400,000, so they fit in int before being compared
            // with the long gap.
            if ((timeGap >= 0 && timeGap <= 6 * 60 * 60 * 1000)
                    || (timeGap >= 19 * 60 * 60 * 1000
                    && timeGap <= 24 * 60 * 60 * 1000)) {
                tv_currentTime.setText(R.string.good_night);
            } else if (timeGap > 6 * 60 * 60 * 1000
                    && timeGap < 10 * 60 * 60 * 1000) {
                tv_currentTime.setText(R.string.good_morning);
            } else if (timeGap >= 10 * 60 * 60 * 1000
                    && timeGap < 14 * 60 * 60 * 1000) {
                tv_currentTime.setText(R.string.good_noon);
            } else if (timeGap >= 14 * 60 * 60 * 1000
                    && timeGap < 19 * 60 * 60 * 1000) {
                tv_currentTime.setText(R.string.good_afternoon);
            }

        }
    }

    private void initClickListener() {
    }

    private void initUserInfo() {
        // With a cached user, the nickname and avatar are shown, using courier_head2 as the
        // fallback image. With none, the default avatar and a login prompt are shown, and balance,
        // coupons and every badge are reset.
        mUserInfo = UserUtils.getUserInfo();
        if (mUserInfo != null) {
            tv_account.setText(UserUtils.getNickName());
            ImageLoader.display(mContext, mUserInfo.getAvatar(), iv_defaultHeader, R.drawable.courier_head2);
        } else {
            if (iv_defaultHeader != null) {
                iv_defaultHeader.setImageResource(R.drawable.courier_head2);
            }
            if (tv_account != null) {
                tv_account.setText(R.string.need_login);
            }
            // Unlike the two checks above, these views are written directly, which relies on init
            // having bound them.
            tv_balance.setText("0");
            tv_couponCount.setText("0");
            tv_wait_to_pay_remind.setVisibility(View.GONE);
            tv_wait_to_deliver_remind.setVisibility(View.GONE);
            tv_wait_to_receive_remind.setVisibility(View.GONE);
            tv_wait_to_exchange_or_return_remind.setVisibility(View.GONE);
            tv_myCollectRemind.setVisibility(View.GONE);
            tv_myPrizeRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false reports the message as not handled, per the Handler.Callback contract.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    void performActionClick() {
        // Loads the cached user lazily and shows a toast if there still is none; it performs no
        // other action.
        if (mUserInfo == null) {
            mUserInfo = UserUtils.getUserInfo();
            if (mUserInfo == null) {
                Toast.makeText(mContext, R.string.mine_userinfo_is_empty, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "MeFragment.onActivityResult:: run... resultCode = " + resultCode);
        // -1 is the value of Activity.RESULT_OK. Only successful results are passed on to the base
        // class; any other result is logged and dropped.
        if (resultCode == -1) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void updataBringManApplyStatus(BringManInfo applyInfo) {
        //根据云端获取的配送员审核状态，更新本地缓存
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null && userInfo.isMerchant() == true) {//用户本身是流通商户，无需处理配送员的信息
            return;
        }
        if (applyInfo.hasRequestForBeingCourier()) {//如果有发起申请的信息
            //更新用户是否是配送员信息
            DataHelper.setBringManInfo(mContext, applyInfo);
        } else {//如果没有申请过
            //否则认为资格丧失，清除配送员对象缓存信息
            DataHelper.setBringManInfo(mContext, null);
        }
        //更新发起配送员申请后的信息（审核中、审核失败）
        DataHelper.setBringManApplyInfo(mContext, applyInfo);
    }

    /***
     * 刷新小红点
     *
     * @param type
     */
    public void setRedDot(int type) {

        // Does nothing when logged out. Type 10000 drives the message center dot and type 13000
        // the feedback reply dot; other types are ignored.
        if (UserUtils.isLogin()) {
            switch (type) {
                case 10000:
                    // The dot mirrors the stored flag, which defaults to false, and the same value
                    // is written back, so the flag stays as it was. Opening the message center is
                    // the place here that sets it to false.
                    boolean msg_center_notice = PreferenceHelper.readBoolean(mContext, "msg_center_notice", false);
                    if (msg_center_notice) {
                        iv_msg_warn.setVisibility(View.VISIBLE);
                        PreferenceHelper.write(mContext, "msg_center_notice", true);

                    } else {
                        iv_msg_warn.setVisibility(View.GONE);
                        PreferenceHelper.write(mContext, "msg_center_notice", false);
                    }
                    break;
                case 13000:
                    boolean feedback_notice = PreferenceHelper.readBoolean(mContext, "feedback_notice", false);
                    if (feedback_notice) {
                        iv_reply.setVisibility(View.VISIBLE);
                        PreferenceHelper.write(mContext, "feedback_notice", true);
                    } else {
                        iv_reply.setVisibility(View.GONE);
                        PreferenceHelper.write(mContext, "feedback_notice", false);
                    }
                    break;
            }

        }

    }

    //推送消息监听
    private MessageReceiver mMessageReceiver = new MessageReceiver();

    //登入登出监听
    private BroadcastReceiver loginStatusChangeReceiver = new LoginStatusChangeReceiver() {

        // A logout only resets the views. A login re-reads the cached user and then fetches a
        // fresh summary, so badges and balance reappear without waiting for onResume.
        @Override
        public void logout() {
            initUserInfo();
        }

        @Override
        public void login() {
            Logger.d("lk_test", getClass().getName() + ".login:: run...");

            initUserInfo();

            getAccountInfo();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered in onCreate rather than with the view, so login changes are received
            // until onDestroy even while the view is gone. Registration failures are only printed.
            mContext.registerReceiver(loginStatusChangeReceiver, new IntentFilter("com.drasavia.login.statuschange"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that was never registered throws, so the catch keeps
            // onDestroy from failing if registration in onCreate did not succeed.
            mContext.unregisterReceiver(loginStatusChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
