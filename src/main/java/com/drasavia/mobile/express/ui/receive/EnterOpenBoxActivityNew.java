/*
 * Screen for taking a parcel out of a cabinet for the Bill passed in the "bill" intent extra: it
 * shows the cabinet address, code, overdue fee and balance, and turns an open click into fee,
 * recharge and location checks before it asks the server to open the box. An open click clears
 * locating and calls handleOpenRequest, which either shows the fee dialog or calls checkLocation.
 * checkLocation may locate the user first, then shows the open-box dialog or, once locating is
 * set, matches the cabinet code. A match leads to showPositionDialog, which posts the quick pickup
 * request. Both pickup POSTs reply to one response handler, polling runs through MSG_POLL_STATUS
 * messages until showOpenResult clears them, and every popup except the loading dialog goes
 * through the one dialog field.
 */
package com.drasavia.mobile.express.ui.receive;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.net.RequestLoader.ReRequestListener;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.api.PersonalApi;
import com.drasavia.mobile.module.personalcenter.ui.RechargeActivity;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.GeoDistance;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateListener;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateResult;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Acts as its own Handler.Callback for the handler field, as the click listener for the header
 * arrow and the bill's action areas, and as the RequestLoader's ReRequestListener.
 */
public class EnterOpenBoxActivityNew extends BaseActivity implements Callback, View.OnClickListener, ReRequestListener {
    protected static final int TIMEOUT_MS = 3000;
    public static final int MAX_POLL_COUNT = 8;
    private static final int MSG_UNUSED_1 = 1;
    private static final int MSG_UNUSED_2 = 2;
    private static final int MSG_UNUSED_3 = 3;
    /**
     * Message code that handleMessage turns into one pickup-confirm request; sendPollMessage posts
     * it with a delay.
     */
    private static final int MSG_POLL_STATUS = 4;
    private TextView cabinetNumberText;
    private TextView timeoutFeeText;
    private TextView balanceText;
    private TextView rechargeText;
    private LinearLayout openBoxLayout;
    private LinearLayout againOpenBoxLayout;
    private LinearLayout customerServiceLayout;
    private ImageView openBoxStatusImage;
    private LinearLayout openBoxStatusLayout;
    private LinearLayout timeoutFeeLayout;
    private LinearLayout balanceLayout;
    private LinearLayout chargeShowLayout;
    private Button confirmButton;
    private Button cancelButton;
    private boolean openBoxSuccess;
    RequestLoader loadingHolder;
    String sessionKey;
    private double dialogWidth;
    private String courierPhone;
    Timer countdownTimer;
    /**
     * Gets the replies of both pickup POSTs, quick and confirm; it is built in initUI, so neither
     * request may be sent before that.
     */
    private CommonHttpResponseHandler1 pickupResponseHandler;
    /**
     * Seconds still shown on the confirm button; showOpenBoxDialog(true) sets it to 6, and each
     * MSG_UNUSED_2 message lowers it by one until it reaches 0.
     */
    int countdownSeconds;
    Bill bill;
    private LocationServiceHelper locationHelper;
    String hintText;
    private PersonalApi chargeService;
    /**
     * Single popup slot shared by the fee, position, call, open-box and settlement dialogs; each
     * show method reuses or replaces it, and confirmPayment, onCabinetMatched and showOpenResult
     * dismiss whatever it holds.
     */
    Dialog dialog;
    private LoadingDialog loadingDialog;
    private TextView openBoxStatusText;
    private TextView addrText;
    /**
     * Number of confirm requests sent since the last reset; handleMessage raises it, and
     * onCabinetMatched and showOpenResult set it back to 0.
     */
    int pollCount = 0;
    /**
     * Whether checkLocation has already taken one of its first two branches for the current click;
     * onClick clears it, and while it is true checkLocation skips locating and goes to the fee
     * dialog or the cabinet match.
     */
    private boolean locating = false;
    /**
     * Created while the activity is constructed on the main thread, so its messages reach
     * handleMessage there, where views may be changed.
     */
    Handler handler = new Handler(this);
    /**
     * Public but only read in this class: when it is true, leaveActivity returns result 2 and
     * showOpenResult shows the success state.
     */
    public boolean boxOpened = false;
    /**
     * Copied from the bill's packup_aviliable flag in handleOpenRequest; it decides which form
     * showTimeoutFeeDialog builds.
     */
    boolean packupAvailable = false;
    /**
     * Set by showTimeoutFeeDialog to the opposite of packupAvailable; confirmPayment reads it to
     * choose between the recharge screen and the location check.
     */
    boolean needRecharge = false;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_open_box);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.confirm_open_box);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);

        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        // The loader wraps the ll_loadingHolder area and gets this activity as its
        // ReRequestListener.
        loadingHolder = new RequestLoader(mContext, (LinearLayout) findViewById(R.id.ll_loadingHolder), this);
        openBoxStatusImage = (ImageView) findViewById(R.id.iv_open_box_status);
        openBoxStatusText = (TextView) findViewById(R.id.tv_open_box_status);
        openBoxStatusLayout = (LinearLayout) findViewById(R.id.ll_open_box_status);
        addrText = (TextView) findViewById(R.id.tv_addr);
        cabinetNumberText = (TextView) findViewById(R.id.tv_cabinet_number);
        timeoutFeeText = (TextView) findViewById(R.id.tv_timeout_fee);
        timeoutFeeLayout = (LinearLayout) findViewById(R.id.ll_timeout_fee);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        balanceLayout = (LinearLayout) findViewById(R.id.ll_balance);
        rechargeText = (TextView) findViewById(R.id.tv_recharge);
        openBoxLayout = (LinearLayout) findViewById(R.id.ll_open_box);
        againOpenBoxLayout = (LinearLayout) findViewById(R.id.ll_again_open_box);
        customerServiceLayout = (LinearLayout) findViewById(R.id.ll_hint_customer_ervices);
        chargeShowLayout = (LinearLayout) findViewById(R.id.ll_charge_show);

        // One instance, shared by requestQuickPickup and requestPickupConfirm.
        pickupResponseHandler = new EnterOpenBoxResponseHandler(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chargeService = new PersonalApi();
        // Without a "bill" extra nothing is filled in and only the back arrow has a listener, so
        // the open, recharge, help and fee areas do nothing when tapped.
        bill = (Bill) getIntent().getSerializableExtra("bill");

        if (bill != null) {
            // showBill overwrites this address line with getCabnetInfo() when addr_info is
            // present.
            addrText.setText(bill.addr_info.getAddr());
            cabinetNumberText.setText(bill.addr_info.getCode());
            timeoutFeeText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));
            balanceText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.balance));

            rechargeText.setOnClickListener(this);

            openBoxLayout.setOnClickListener(this);
            againOpenBoxLayout.setOnClickListener(this);
            customerServiceLayout.setOnClickListener(this);
            chargeShowLayout.setOnClickListener(this);

            showBill(bill);
        }
    }

    private void showBill(Bill bill) {
        if (bill.charge_info != null) {
            // Keeps the stored user balance in step with the balance this bill reports.
            UserManager.setBalance(bill.charge_info.balance);
        }

        checkStorageType(bill.storage_type);

        if (bill.addr_info != null) {
            addrText.setText(bill.addr_info.getCabnetInfo());
        }
        if (bill.courier_info != null) {
            courierPhone = bill.courier_info.phone;
        }

        timeoutFeeText.setText("￥"
            + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));
        if (!"".equals(bill.addr_info.getLatitude()) && "".equals(bill.addr_info.getLongitude())) {
        }

        if (bill.charge_info != null) {
            // Only the exact string "0" hides the fee and balance rows; any other text, such as
            // "0.00", keeps them visible with the amounts refilled.
            if ("0".equals(bill.charge_info.settle_amount)) {
                this.timeoutFeeLayout.setVisibility(View.GONE);
                this.balanceLayout.setVisibility(View.GONE);
            } else {
                this.timeoutFeeLayout.setVisibility(View.VISIBLE);
                this.balanceLayout.setVisibility(View.VISIBLE);
                timeoutFeeText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));
                balanceText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.balance));
            }
        }
    }

    private void checkStorageType(String storageType) {
        if ("1".equals(storageType)) {

        } else if ("2".equals(storageType)) {

        } else if ("3".equals(storageType)) {

        } else {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                Intent intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("orderInfo", this.bill);
                // Request code 10 is the same one confirmPayment uses, so both recharge paths come
                // back the same way.
                mContext.startActivityForResult(intent, 10);
                break;

            case R.id.ll_open_box:
            case R.id.ll_again_open_box:
                // With no network only a failure dialog appears, and no request or location lookup
                // starts.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    new DialogUtil(this).showNetworkFailureDialog();
                } else {
                    // Cleared before every attempt, so a click always starts the position check.
                    locating = false;
                    handleOpenRequest(bill);
                }
                break;

            case R.id.ll_hint_customer_ervices:
                showCallDialog("4000000000");
                break;

            case R.id.ll_charge_show:
                // Loads the fee description for the bill's id; the reply goes to
                // FeeDescriptionResponseHandler.
                requestCharge(bill.id);
                break;

            case R.id.header_left_iv:
                // The back arrow and the system back key both go through leaveActivity, so an
                // opened box is reported with result 2 either way.
                leaveActivity();
                break;
        }
    }

    /**
     * With no fee due the location check runs with packup false; with a fee, a true
     * packup_aviliable flag locates first with packup true, otherwise the fee dialog opens at once
     * in its recharge form. Example: settle_amount "3.5" with packup_aviliable false gives
     * showTimeoutFeeDialog with needRecharge true.
     */
    final void handleOpenRequest(Bill bill) {
        if ((bill.charge_info == null) || "0".equals(this.bill.charge_info.settle_amount)) {
            checkOpenConditions(bill);
        } else {
            this.packupAvailable = bill.charge_info.packup_aviliable;
            if (this.packupAvailable) {
                checkLocation(bill, true);
            } else {
                showTimeoutFeeDialog(bill);
            }
        }
    }

    /**
     * Builds the overdue-fee dialog in one of two forms chosen by packupAvailable and records the
     * choice in needRecharge for confirmPayment.
     */
    public void showTimeoutFeeDialog(Bill bill) {
        if (dialog == null) {
            this.dialog = new Dialog(mContext, R.style.dialog);
        }
        View view = mContext.getLayoutInflater().inflate(R.layout.act_timeout_fee, null);

        this.dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
        // Width is 85% of screenWidth, cut to an int: a 1080-pixel screen gives 918.
        layoutParams.width = (int) (this.dialogWidth = this.screenWidth * 0.85);
        this.dialog.getWindow().setAttributes(layoutParams);
        this.dialog.setCanceledOnTouchOutside(false);

        Button confirmBtn = (Button) view.findViewById(R.id.btn_settlement);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancle);
        TextView timeoutFeeText = (TextView) view.findViewById(R.id.tv_timeout_fee);
        TextView balanceText = (TextView) view.findViewById(R.id.tv_account_balance);
        LinearLayout balanceLayout = (LinearLayout) view.findViewById(R.id.ll_account_balance);

        timeoutFeeText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));
        balanceText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.balance));
        TextView timeoutHintText = (TextView) view.findViewById(R.id.tv_timeout_hint);
        //适用可收派逻辑
        if (this.packupAvailable) {
            // In this form the button confirms payment, the bill's reason text follows the timeout
            // prefix and the balance row is hidden.
            this.needRecharge = false;
            timeoutHintText.setText(mContext.getResources().getString(R.string.express_timeout) + bill.charge_info.getReasonInfo());
            timeoutHintText.setVisibility(View.VISIBLE);
            confirmBtn.setText(mContext.getResources().getString(R.string.confirm_the_payment));
            balanceLayout.setVisibility(View.GONE);
        } else {    //不适用可收派逻辑
            // In this form confirmPayment opens the recharge screen, so the balance row stays
            // visible beside the fee.
            this.needRecharge = true;
            timeoutHintText.setText(R.string.balances_not_hint);
            confirmBtn.setText(mContext.getResources().getString(R.string.prepaid_phone_immediately));
            balanceLayout.setVisibility(View.VISIBLE);
        }

        // The listener gets the same bill, so its follow-up acts on the order shown in this
        // dialog.
        confirmBtn.setOnClickListener(new BillClickListener(this, bill));
        cancelBtn.setOnClickListener(new CancelDialogClickListener(this));
        this.dialog.show();
    }

    public void checkOpenConditions(Bill bill) {
        // Always the non-packup path, so once locating is set it ends in onCabinetMatched rather
        // than in the fee dialog.
        checkLocation(bill, false);
    }

    /**
     * The first call marks locating. For a cabinet without coordinates it shows the position dialog
     * without a countdown; otherwise it locates the user and shows it with a countdown when they are
     * beyond the cabinet's secure radius. Once locating is set, a packup call shows the fee dialog
     * and any other call matches the bill's own cabinet code.
     */
    public void checkLocation(Bill order, final boolean packup) {

        // TextUtils.isEmpty is true for null or empty text, so a cabinet with either coordinate
        // missing takes this branch and never reaches parseDouble.
        if (!locating && (TextUtils.isEmpty(order.addr_info.getLatitude()) || TextUtils.isEmpty(order.addr_info.getLongitude()))) {
            this.locating = true;
            showOpenBoxDialog(false);
        } else if (!locating && !"".equals(order.addr_info.getLatitude()) && !"".equals(order.addr_info.getLongitude())) {
            locating = true;
            // The loading dialog covers the lookup; LocationCallback.onLocateSuccess dismisses it.
            this.loadingDialog = new LoadingDialog(mContext, "");
            this.loadingDialog.show();
            locationHelper = LocationServiceHelper.getInstance();
            // Double.parseDouble throws NumberFormatException when a coordinate or the secure
            // radius is not numeric, and NullPointerException when the radius is null.
            this.locationHelper.startLocate(
                new LocationCallback(Double.parseDouble(order.addr_info.getLongitude()),
                Double.parseDouble(order.addr_info.getLatitude()),
                Double.parseDouble(order.addr_info.getSecure_radius())));

        } else {
            // Reached only when locating is already true, since with it false the two checks above
            // cover every coordinate case.
            if (packup) {
                this.showTimeoutFeeDialog(order);
            } else {
                this.onCabinetMatched(order.addr_info.getCode(),
                mContext.getString(R.string.listview_duein_item_a_key_to_take));
            }
        }
    }

    /**
     * Expects dialog to hold the fee dialog shown by showTimeoutFeeDialog. With needRecharge set
     * the user goes to RechargeActivity with request code 10; otherwise the location check runs as
     * for a pickup with no fee.
     */
    final void confirmPayment(Bill bill) {
        this.dialog.dismiss();
        if (this.needRecharge) {
            Intent intent = new Intent(mContext, RechargeActivity.class);
            intent.putExtra("orderInfo", bill);
            mContext.startActivityForResult(intent, 10);
        } else {
            checkOpenConditions(bill);
        }
    }
    
    /**
     * Clears the poll count, stores the hint and closes any popup; only when cabinetNo equals the
     * bill's own code does it open the position dialog and so send the quick pickup request, and
     * an empty or different code just leaves the popup closed.
     */
    public void onCabinetMatched(String cabinetNo, String hint) {
        pollCount = 0;
        hintText = hint;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (!TextUtils.isEmpty(cabinetNo) && cabinetNo.equals(bill.addr_info.getCode())) {
            if (dialog != null) {
                dialog.dismiss();
            }

            this.showPositionDialog();
        }
    }

    /**
     * Needs countdownTimer to be set first, as showOpenBoxDialog does; the task runs at once and
     * then every 1000 ms on the Timer's own thread.
     */
    public void startCountdown() {
        PollingTimerTask timerTask = new PollingTimerTask(this);
        countdownTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Posts one MSG_POLL_STATUS after delay milliseconds; showOpenResult removes any that are
     * still pending.
     */
    void sendPollMessage(int delay) {
        handler.sendEmptyMessageDelayed(MSG_POLL_STATUS, delay);
    }


    @Override
    public void onBackPressed() {
        this.leaveActivity();
        // leaveActivity has already called finish, and super then runs the default back handling.
        super.onBackPressed();
    }

    public void leaveActivity() {
        if (boxOpened) {
            Logger.debug(TAG, "leave " + boxOpened);
            // Result code 2 tells the caller a box was opened; when boxOpened is false no result
            // is set and the default stays.
            setResult(2);
        }
        finish();
    }
    private void requestQuickPickup() {
        HashMap<String, String> addrMap = new HashMap<String, String>();
        addrMap.put("order_id", bill.id + "");

        // Tagged with MSG_UNUSED_2, while the confirm request uses MSG_UNUSED_3; both replies go
        // to pickupResponseHandler.
        CommonHttpHelper.postWithHandler(mContext, MSG_UNUSED_2, "https://api.express.example/cabzoo/app/pickup/quick",
            addrMap, this.pickupResponseHandler);
    }

    private void requestPickupConfirm() {
        HashMap<String, String> addrMap = new HashMap<String, String>();
        addrMap.put("order_id", bill.id + "");

        CommonHttpHelper.postWithHandler(mContext, MSG_UNUSED_3, "https://api.express.example/cabzoo/app/pickup/succ/confirm",
            addrMap, this.pickupResponseHandler);
    }

    /**
     * 确认柜子显示的位置
     */
    public void showPositionConfirmDialog(int storageType) {
        dialog = new Dialog(this, R.style.dialog);
        View view = getLayoutInflater().inflate(R.layout.act_position_confirm, null);
        dialog.setContentView(view);
        TextView positionText = (TextView) view.findViewById(R.id.device_posation_value);
        TextView deviceCodeText = (TextView) view.findViewById(R.id.device_num_value);
        TextView descText = (TextView) view.findViewById(R.id.express_posation_value);
        // Expects bill and its addr_info to be non-null, as all the fields come from addr_info.
        positionText.setText(bill.addr_info.getAddr());
        deviceCodeText.setText(bill.addr_info.getCode());
        descText.setText(bill.addr_info.getDesc());
        Button okBtn = (Button) view.findViewById(R.id.btn_get_express_ok);
        Button cancelBtn = (Button) view.findViewById(R.id.btn_get_express_cancle);
        okBtn.setOnClickListener(new ConfirmTakeClickListener2(this));
        cancelBtn.setOnClickListener(new CloseDialogClickListener(this));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (this.dialogWidth = this.screenWidth * 0.85); // 宽度为屏幕的85%
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * 确认自提柜位置
     */
    public void showOpenBoxDialog(boolean confirmOnly) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
        }

        View opendBoxDialogView = getLayoutInflater().inflate(R.layout.act_position_confirm2, null);
        dialog.setContentView(opendBoxDialogView);
        TextView hintText = (TextView) opendBoxDialogView.findViewById(R.id.get_express_hint);
        // With confirmOnly false the fixed warning appears in black and no countdown starts; with
        // true the layout's own hint stays and a countdown from 6 starts on a new Timer.
        if (!confirmOnly) {
            hintText.setText("请再次确认您的当前位置是否为包裹存放位置，以免造成不良后果。");
            hintText.setTextColor(Color.BLACK);
        } else {
            countdownSeconds = 6;
            countdownTimer = new Timer(); // 倒计时开始
            startCountdown();
        }

        confirmButton = (Button) opendBoxDialogView.findViewById(R.id.btn_get_express_ok);
        cancelButton = (Button) opendBoxDialogView.findViewById(R.id.btn_get_express_cancle);
        ((TextView) opendBoxDialogView.findViewById(R.id.tv_addr)).setText(bill.addr_info.getAddr());
        ((TextView) opendBoxDialogView.findViewById(R.id.tv_code)).setText(bill.addr_info.getCode());
        ((TextView) opendBoxDialogView.findViewById(R.id.tv_desc)).setText(bill.addr_info.getDesc());

        // Set before any countdown message; while countdownSeconds is above 0, handleMessage
        // removes the confirm listener again.
        confirmButton.setOnClickListener(new ConfirmPickupClickListener(this));
        cancelButton.setOnClickListener(new DismissAndStopTimerClickListener(this));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (this.dialogWidth = this.screenWidth * 0.85); // 宽度为屏幕的85%
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so the back key cannot close it and only its buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showCallDialog(final String phoneNo) {
        // Reuses the shared dialog after dismissing what it showed, and builds a call prompt for
        // phoneNo with its close icon hidden.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
        } else {
            dialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
        ImageView deleteImage = (ImageView) view.findViewById(R.id.iv_delete);
        deleteImage.setVisibility(View.GONE);
        TextView openInfoText = (TextView) view.findViewById(R.id.tv_open_info);
        openInfoText.setText(getResources().getString(R.string.call) + phoneNo);
        confirmButton = (Button) view.findViewById(R.id.btn_yes);
        confirmButton.setText(getResources().getString(R.string.nowAction));
        Button cancelButton = (Button) view.findViewById(R.id.btn_no);
        cancelButton.setText(getResources().getString(R.string.laterSay));

        deleteImage.setOnClickListener(new DismissDialogClickListener(this));
        confirmButton.setOnClickListener(new CallPhoneListener(this, phoneNo));
        cancelButton.setOnClickListener(new OpenBoxDismissClickListener(this));

        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 68% of screenWidth, cut to an int: a 1080-pixel screen gives 734.
        lp.width = (int) (this.dialogWidth = 0.68D * this.screenWidth); // 宽度为屏幕的68%
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onResume() {
        // Set on resume and cleared on pause, so the source holds only while this screen is in
        // front.
        UserManager.setSource(2, sessionKey);
        super.onResume();
    }

    @Override
    protected void onPause() {
        UserManager.clearSource();
        super.onPause();
    }

    private void showPositionDialog() {
        // Closes any open popup before a fresh Dialog is created below.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
            dialog.setCancelable(false);
        } else {
            dialog.dismiss();
        }
        dialog = new Dialog(mContext, R.style.dialog);

        
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_position, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (this.dialogWidth = 0.68D * this.screenWidth); // 宽度为屏幕的68%
        dialog.getWindow().setAttributes(lp);

        TextView timerText = (TextView) view.findViewById(R.id.tv_time);
        ImageView deleteImage = (ImageView) view.findViewById(R.id.iv_delete);
        timerText.setTextColor(mContext.getResources().getColor(R.color.yellow));
        deleteImage.setOnClickListener(new OpenBoxCancelClickListener(this));

        // Sends the quick pickup request as the dialog appears; its reply goes to
        // pickupResponseHandler.
        requestQuickPickup();
        dialog.show();
    }

    final void showOpenResult() {
        // Stops polling first by removing pending MSG_POLL_STATUS messages and resetting
        // pollCount.
        handler.removeMessages(MSG_POLL_STATUS);
        this.pollCount = 0;
        // Success hides the retry and customer-service areas; failure shows both, so the user can
        // try again or call for help.
        if (boxOpened) { // 箱门打开成功
            this.openBoxSuccess = true;
            this.openBoxLayout.setVisibility(View.GONE);
            openBoxStatusLayout.setVisibility(View.VISIBLE);
            openBoxStatusImage.setImageResource(R.drawable.iv_open_box_success);
            openBoxStatusText.setText("箱门打开成功");
            againOpenBoxLayout.setVisibility(View.GONE);
            customerServiceLayout.setVisibility(View.GONE);
        } else { // 箱门打开失败
            this.openBoxSuccess = false;
            this.openBoxLayout.setVisibility(View.GONE);
            openBoxStatusLayout.setVisibility(View.VISIBLE);
            openBoxStatusImage.setImageResource(R.drawable.iv_open_box_failure);
            openBoxStatusText.setText("箱门打开失败");
            againOpenBoxLayout.setVisibility(View.VISIBLE);
            customerServiceLayout.setVisibility(View.VISIBLE);
        }

        // Expects a popup to have been shown before; a null dialog here would throw.
        dialog.dismiss();
    }

    /**
     * 超时支付
     */
    private void showSettlementDialog() {
        dialog = new Dialog(this.mContext, R.style.dialog);

        View view = mContext.getLayoutInflater().inflate(R.layout.act_timeout_fee, null);

        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (this.dialogWidth = this.screenWidth * 0.85); // 宽度为屏幕的85%
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        Button settlementButton = (Button) view.findViewById(R.id.btn_settlement);
        TextView timeoutFeeText = (TextView) view.findViewById(R.id.tv_timeout_fee);
        TextView balanceText = (TextView) view.findViewById(R.id.tv_account_balance);
        TextView timeoutHintText = (TextView) view.findViewById(R.id.tv_timeout_hint);

        // Fee and balance are filled only when charge_info exists.
        if (bill.charge_info != null) {
            timeoutFeeText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));
            balanceText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.balance));
        }

        // With needRecharge true the payment wording with the bill's reason appears; with false
        // the balance warning shows in red with the recharge label.
        if (needRecharge) {
            timeoutHintText.setText(getResources().getString(R.string.express_timeout) + bill.charge_info.reason
                + getResources().getString(R.string.confirm_the_payment_please));
            settlementButton.setText(getResources().getString(R.string.confirm_the_payment));
        } else {
            timeoutHintText.setTextColor(Color.RED);
            timeoutHintText.setText(getResources().getString(R.string.balances_not_hint));
            settlementButton.setText(getResources().getString(R.string.prepaid_phone_immediately));
        }
        // The settlement button gets OpenBoxRetryClickListener in both forms.
        settlementButton.setOnClickListener(new OpenBoxRetryClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonHttpHelper.init(mContext);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_POLL_STATUS:
            // Each poll sends one confirm request and counts it.
            requestPickupConfirm();
            pollCount++;
            break;
        
        case MSG_UNUSED_2:
            // Countdown tick: starting from 6, six ticks show 6, 5, 4, 3, 2 and 1 on the button,
            // and the seventh finds 0 and enables it with a yellow background and
            // ConfirmTakeClickListener.
            if (countdownSeconds == 0) {
                confirmButton.setBackgroundResource(R.drawable.common_btn_bg_selector_yellow);
                confirmButton.setText(mContext.getResources().getString(R.string.ok_open));

                confirmButton.setOnClickListener(new ConfirmTakeClickListener(this));
            } else {
                // Without a listener the gray button does nothing while the countdown runs.
                confirmButton.setOnClickListener(null);
                confirmButton.setBackgroundResource(R.drawable.common_btn_bg_grayc0);
                // 显示倒计时
                confirmButton.setText(mContext.getResources().getString(R.string.ok_open) + " （" + countdownSeconds
                    + mContext.getResources().getString(R.string.seconds) + "）");
                countdownSeconds--;
            }
            break;
        }

        return false;
    }

    @Override
    public void reRequest() {}

    private void requestCharge(String orderId) {
        chargeService.loadChargeConf(this, orderId, new FeeDescriptionResponseHandler(this, this));
    }

    /**
     * Holds the cabinet's longitude, latitude and secure radius, and when a location arrives
     * decides whether the open-box dialog needs a countdown.
     */
    private class LocationCallback implements LocateListener {

        private double longitude;
        private double latitude;
        private double radius;

        public LocationCallback(double longitude, double latitude, double radius) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.radius = radius;
        }

        @Override
        public void onLocateStart() {
        }

        @Override
        public void onLocateSuccess(LocateResult<LocateInfo> results) {
            loadingDialog.dismiss();

            List<LocateInfo> infos = results.getInfos();
            // Only the first located point is used, and the distance is cast to int, dropping the
            // fraction before the radius check. Example: 250.9 becomes 250, which with a radius of
            // 200 is farther and starts the countdown; 180 gives the dialog without one.
            int distance = (int) GeoDistance
                .distance(infos.get(0).getPoint().getLongitude(), infos.get(0).getPoint().getLatitude(), longitude, latitude);
            
            // The shared helper is reset after each result, success or failure.
            locationHelper.reset();
            boolean moreDistance = distance > radius;
            showOpenBoxDialog(moreDistance);
        }

        @Override
        public void onLocateFailure(LocateResult<LocateInfo> results) {
            // The user sees only a toast; locating stays true until the next open click clears it.
            locationHelper.reset();
            Toast.makeText(mContext, R.string.location_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLocateFinish() {
        }
    }
}
