/*
 * Hosts the booking fragment and feeds it sender and receiver addresses taken from intent extras.
 * initUI reads an optional Logis bean and the addresses, sets up the header (back, title, and a
 * right-hand action that calls the service phone), then places a new ExpressBookFragment in the
 * fragment container. When a new intent arrives, the addresses are read again and pushed to the
 * existing fragment, so showBookFragment must have run before onNewIntent.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.utils.HeaderViews;

/**
 * 快递员预订界面
 */
public class ExpressBookActivity extends BaseFragmentActivity {
    /**
     * Intent extra keys: callers put Serializable AddressInfo values under the first two keys and
     * a Logis under the third.
     */
    public static final String KEY_SENDER_INFO = "KEY_SENDER_INFO";
    public static final String KEY_RECEIVER_INFO = "KEY_RECEIVER_INFO";
    public static final String KEY_LOGIS_BEAN = "KEY_LOGIS_BEAN";
    private ExpressBookFragment bookFragment;
    private AddressInfo senderInfo;
    private AddressInfo receiverInfo;
    Logis logis;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_express_book);
        Intent intent = getIntent();
        // The Logis bean is read only here, so a later intent cannot change it.
        if (intent != null) {
            logis = (Logis) intent.getSerializableExtra(KEY_LOGIS_BEAN);
        }
        // Addresses are parsed before the fragment is built so its constructor receives them;
        // either one can still be null.
        parseAddresses(intent);
        // 设置 头view
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, new ExpressBookBackListener(this));
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.send_site);
        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.express_book_by_phone);
        HeaderViews.setViewClickListener(this, R.id.ll_header_right_ll, new CallServicePhoneListener(this));
        showBookFragment();
    }

    private void showBookFragment() {
        bookFragment = new ExpressBookFragment(senderInfo, receiverInfo);
        String tag = ExpressBookFragment.class.getName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace, tagged with the fragment's class name, swaps out whatever fragment already sits
        // in fl_fragment.
        ft.replace(R.id.fl_fragment, bookFragment, tag);
        ft.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {}

    @Override
    protected void onCreate(Bundle bundle) {
        // The log entry is written before the base onCreate does its own setup.
        Logger.debug(TAG, "ExpressBookActivity.onCreate:: run...");
        super.onCreate(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseAddresses(intent);
        // Uses the fragment created in showBookFragment instead of building a new one, so its
        // current state is kept.
        bookFragment.updateAddresses(senderInfo, receiverInfo);
    }

    /**
     * An absent extra leaves the earlier address in place, so a new intent that carries only a
     * receiver keeps the previous sender.
     */
    private void parseAddresses(Intent intent) {
        if (intent != null) {
            AddressInfo tmpAddress = (AddressInfo) intent.getSerializableExtra(KEY_SENDER_INFO);
            if (tmpAddress != null) {
                senderInfo = tmpAddress;
            }
            tmpAddress = (AddressInfo) intent.getSerializableExtra(KEY_RECEIVER_INFO);
            if (tmpAddress != null) {
                receiverInfo = tmpAddress;
            }
        }
    }

    /**
     * Returns "0" when no Logis bean came with the launching intent, otherwise the bean's own id.
     */
    public String getLogisId() {
        return logis == null ? "0" : logis.getId();
    }

}
