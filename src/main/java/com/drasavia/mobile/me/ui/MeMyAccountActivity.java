/*
 * Shows the account hub. initUI sets the layout and header, wires three rows to open the recharge,
 * account query and coupon screens, and hides the coupon badge. initData then reads the account
 * info passed in the intent and shows the coupon count on the badge only when it is positive. It
 * depends on initUI having already looked up the badge view.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.me.entity.MeAccountInfo;

/**
 * 我的账户
 */
public class MeMyAccountActivity extends BaseActivity {
    /**
     * Extra key under which callers pass a serializable MeAccountInfo. Its text is KEY_COUPON, so
     * senders must use this constant rather than a string guessed from its name.
     */
    public static final String KEY_ACCOUNT_INFO = "KEY_COUPON";
    private MeAccountInfo accountInfo;
    private RelativeLayout rl_account_topup;
    private TextView tv_coupon_account_remind;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.me_myaccount_fragment);

        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.me_my_account);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.back_selector);
        // The header back button simply closes this screen.
        HeaderHelper.setClickListener(this, R.id.ll_header_left_ll, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        rl_account_topup = (RelativeLayout) findViewById(R.id.rl_account_topup);
        rl_account_topup.setClickable(true);
        rl_account_topup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 充值
                Intent intent = new Intent(MeMyAccountActivity.this, RechargeActivity.class);
                MeMyAccountActivity.this.startActivity(intent);
            }
        });

        RelativeLayout rl_accountQuery = (RelativeLayout) findViewById(R.id.rl_accountQuery);
        rl_accountQuery.setClickable(true);
        rl_accountQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 账户查询
                startActivityForResult(new Intent(mContext, AccountenquiryActivity.class), 10005);
            }
        });

        RelativeLayout rl_myDiscountCoupon = (RelativeLayout) findViewById(R.id.rl_myDiscountCoupon);
        rl_myDiscountCoupon.setClickable(true);
        rl_myDiscountCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 优惠券
                Intent intent = new Intent(mContext, MeDiscountCouponActivity.class);
                startActivity(intent);
            }
        });
        // 红点数目
        tv_coupon_account_remind = (TextView) findViewById(R.id.tv_coupon_account_remind);
        // Hidden by default so the badge stays off until initData finds a positive coupon count.
        tv_coupon_account_remind.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, accountInfo stays null and the badge is hidden below.
            accountInfo = (MeAccountInfo) intent.getSerializableExtra(KEY_ACCOUNT_INFO);
        }
        if (accountInfo != null) {
            // Example: a coupon count of 3 shows "3". A count of 0, a null coupon or no account
            // info all leave the badge hidden.
            if (accountInfo.coupon != null && accountInfo.coupon.count > 0) {
                tv_coupon_account_remind.setText(accountInfo.coupon.count + "");
                tv_coupon_account_remind.setVisibility(View.VISIBLE);
            } else {
                tv_coupon_account_remind.setVisibility(View.GONE);
            }
        } else {
            tv_coupon_account_remind.setVisibility(View.GONE);
        }
    }
}
