/*
 * Shows the account screen: a header with a back button, three tappable rows for bill enquiry,
 * top-up and coupons, and two reminder labels filled from account info passed in the launching
 * intent. initUI inflates the layout, gives each row its own listener object and keeps the two
 * labels in fields. initData then reads the serialized MeAccountInfoNew and fills in the coupon
 * count and the formatted balance.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.MeAccountInfoNew;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;

/**
 * 我的账户Activity
 */
public class MeMyAccountActivity extends BaseActivity {

    /**
     * Extra key under which the launching intent carries a serializable MeAccountInfoNew; if it is
     * absent, accountInfo stays null and the coupon label is hidden.
     */
    public static final String EXTRA_ACCOUNT_INFO = "KEY_ACCOUNT_INFO";

    private MeAccountInfoNew accountInfo;

    /**
     * 账户提醒
     */
    private TextView balanceRemindText;
    /**
     * 优惠券提醒
     */
    private TextView couponRemindText;

    @Override
    public void initUI(Bundle savedInstanceState) {

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.me_myaccount_fragment);

        // Header
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.me_my_account);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, new MyAccountBackListener(this));


        // 账单查询
        final RelativeLayout rl_accountQuery = (RelativeLayout) this.findViewById(R.id.rl_accountQuery);
        rl_accountQuery.setClickable(true);
        rl_accountQuery.setOnClickListener(new MyAccountEnquiryClickListener(this));
        // Kept in a field because initData writes the balance into it later.
        balanceRemindText = (TextView) this.findViewById(R.id.tv_accountBalanceRemind);

        // 账户充值
        final RelativeLayout rl_account_topup = (RelativeLayout) this.findViewById(R.id.rl_account_topup);
        rl_account_topup.setClickable(true);
        rl_account_topup.setOnClickListener(new MyAccountRechargeClickListener(this));

        // 优惠劵
        final RelativeLayout rl_mycoupons = (RelativeLayout) this.findViewById(R.id.rl_myDiscountCoupon);
        rl_mycoupons.setClickable(true);
        rl_mycoupons.setOnClickListener(new MyAccountCouponClickListener(this));
        couponRemindText = (TextView) this.findViewById(R.id.tv_coupon_account_remind);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        final Intent intent = getIntent();
        if (null != intent) {
            // getSerializableExtra returns null when the key is absent; the cast expects a
            // MeAccountInfoNew.
            accountInfo = (MeAccountInfoNew) intent.getSerializableExtra(EXTRA_ACCOUNT_INFO);
        }

        if (null != accountInfo) {
            // The count is shown as a plain number, e.g. 3 becomes "3"; a null coupon or a count
            // of zero or less hides the label.
            if (null != accountInfo.coupon && accountInfo.coupon.count > 0) {
                couponRemindText.setText("" + accountInfo.coupon.count);
                couponRemindText.setVisibility(View.VISIBLE);
            } else {
                couponRemindText.setVisibility(View.GONE);
            }


            // Only a non-empty balance is shown: normalizeAmount formats it and the result fills
            // the money_chinese_hodler template; otherwise the label keeps the visibility the
            // layout gives it.
            if (null != accountInfo.account && !StringUtils.isEmpty(accountInfo.account.getBalance())) {
                balanceRemindText.setText(getString(R.string.money_chinese_hodler, MoneyUtils.normalizeAmount(accountInfo.account.getBalance())));
                balanceRemindText.setVisibility(View.VISIBLE);
            }

        } else {
            couponRemindText.setVisibility(View.GONE);
        }

    }
}
