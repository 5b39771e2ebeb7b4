/*
 * Shows one parcel order, fetched by the ORDER_ID extra, and lets the user act on it. initUI binds
 * the views and click listeners, initData requests the order, and fillViews renders the bill field
 * once it is set. fillViews picks a picked-up layout or a stored layout by out_time, then fills
 * the fields both layouts share. From the stored layout the user can open the locker, view the
 * map, read the fee rules, call the courier, or share a substitute-pickup message from a bottom
 * sheet. While resumed the screen is registered as the current source with its order id, and a
 * result of 2 on REQUEST_CODE reloads the order.
 */
package com.drasavia.mobile.express.ui.receive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.loadingview.AloadingView;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.common.model.Receiver;
import com.drasavia.mobile.module.common.ui.MultyLocationActivity;
import com.drasavia.mobile.module.personalcenter.api.PersonalApi;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.MoneyUtils;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.ShareConfig;
import com.drasavia.mobile.utils.social.SocialShareManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ReceiveExpressDetailActivity extends BaseActivity implements View.OnClickListener{

    private PersonalApi personalCenterApi;
    private TextView expressNumText;
    private TextView openCodeText;
    private TextView addressText;
    private TextView inTimeText;
    private TextView companyNameText;
    private TextView courierPhoneText;
    private TextView timeoutFeeText;
    
    /**
     * Set from the bill's courier info in fillViews and read by showCourierDialog; it stays null
     * when the bill has no courier info.
     */
    String courierPhone;
    private LinearLayout timeoutFeeLayout;
    private ImageView chargeImage;
    private RelativeLayout courierLayout;
    private LinearLayout takeByKeyLayout;
    private LinearLayout lookPositionLayout;
    private LinearLayout chargeShowLayout;
    private LinearLayout didiTakeHintLayout;
    private LinearLayout pickUpTimeLayout;
    private TextView invalidText;	//过期
    private TextView outTimeText;   //出柜时间
    private TextView extensionRemindText;  //超时提醒
    private TextView expressNumKeyText;

    /**
     * Created on the first courier tap and reused for later taps; onDestroy dismisses it and drops
     * the reference.
     */
    Dialog confirmDialog;
    private double dialogWidth;

    /**
     * Kept between taps, but each showSharePicker call still creates a new dialog from it.
     */
    private AlertDialog.Builder shareDialogBuilder;

    /**
	 * 单号
	 */
    private String orderId;
    AloadingView loadingView;

    /**
     * The order being shown. fillViews, both state methods and the map, fee, open-locker and share
     * clicks all read it, so it must be assigned before any of them runs.
     */
    Bill bill;
    /**
     * Only a result of 2 under this request code makes onActivityResult reload the order.
     */
    public static final int REQUEST_CODE = 8;
    
    /**
     * Built on the substitute-pickup tap, and only when the bill has extra_info. Until then both
     * are null, and after that they keep the last built values.
     */
    ShareConfig shareConfig;
    ShareConfig smsShareConfig;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_receive_express_detail);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.expressDetail);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        loadingView = (AloadingView)this.findViewById(R.id.loadingview);
        expressNumText = (TextView) this.findViewById(R.id.tv_expressNumValue);
        openCodeText = (TextView) this.findViewById(R.id.tv_getPwdValue);
        expressNumText = (TextView) this.findViewById(R.id.tv_expressNumValue);
        addressText = (TextView) this.findViewById(R.id.tv_saveAddrValue);
        inTimeText = (TextView) this.findViewById(R.id.tv_inTimeValue);
        companyNameText = (TextView) this.findViewById(R.id.tv_company_name);
        courierPhoneText = (TextView) this.findViewById(R.id.tv_couierPhoneNum);
        timeoutFeeText = (TextView) this.findViewById(R.id.tv_timeout_fee);
        timeoutFeeLayout = (LinearLayout) this.findViewById(R.id.ll_timeout_fee);
        courierLayout = (RelativeLayout) this.findViewById(R.id.rl_courier);
        takeByKeyLayout = (LinearLayout) this.findViewById(R.id.ll_a_key_to_take);
        lookPositionLayout = (LinearLayout) this.findViewById(R.id.ll_look_position);
        didiTakeHintLayout = (LinearLayout) this.findViewById(R.id.ll_didui_take_hint);
        chargeShowLayout = (LinearLayout) this.findViewById(R.id.ll_lcharge_show);
        extensionRemindText = (TextView) this.findViewById(R.id.iv_extension_remind);
        expressNumKeyText = (TextView) this.findViewById(R.id.tv_expressNumKey);
        invalidText = (TextView) this.findViewById(R.id.tv_invalid);
        pickUpTimeLayout = (LinearLayout) this.findViewById(R.id.ll_pick_up_time);
		chargeImage = (ImageView) this.findViewById(R.id.iv_charge);
        outTimeText = (TextView) this.findViewById(R.id.tv_outTimeValue);

        takeByKeyLayout.setOnClickListener(this);
        courierLayout.setOnClickListener(this);
        lookPositionLayout.setOnClickListener(this);
        chargeShowLayout.setOnClickListener(this);

        loadingView.setOnRetryClickListener(new ReceiveDetailRetryClickListener(this));
        loadingView.setOnEmptyClickListener(new ReceiveDetailClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("ORDER_ID");
        // A missing extra defaults to 0, which loads the order; only a value of 10020 skips the
        // first load.
        int requestCode = getIntent().getIntExtra("requestCode",0);
        // With an empty or missing order id nothing is requested and the loading view is left as
        // it is.
        if (!TextUtils.isEmpty(orderId)) {
            Logger.debug(TAG, "order_id "+orderId);
            if(requestCode!=10020){
                // The network check runs only here. Reloads started from onActivityResult go
                // straight to loadOrderDetail and are sent without it.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    loadingView.showError();
                } else {
                    loadOrderDetail();

                }
            }
        }

        personalCenterApi = new PersonalApi();
    }

    /**
     * Posts order_id to the order details endpoint; BillDetailResponseHandler receives the reply
     * and parses it as Receiver.
     */
    final void loadOrderDetail() {
        RequestBuilder.create(this)
                .setUrl("https://api.parcel.example/locker/app/order/details")
                .addParam("order_id", orderId)
                .setHandler(new BillDetailResponseHandler(this, Receiver.class))
                .execute();
    }

    final void fillViews() {

        //判断是否已取出
        if (bill.out_time!=null&&!TextUtils.isEmpty(bill.out_time)) {
            showPickedUpState();
        } else {
            showStoredState();
        }

        //刷新用户余额
        if(bill.charge_info!=null){
           // The balance from the order's charge info is written to UserManager each time the
           // order is rendered.
           UserManager.setBalance(bill.charge_info.balance);
        }

        expressNumText.setText(bill.exp_code);
        openCodeText.setText(bill.open_code);
        // When addr_info is null the address text keeps whatever it showed before.
        if (bill.addr_info != null)
            addressText.setText(bill.addr_info.getCabnetInfo());

        inTimeText.setText(bill.in_time);//入柜时间
        if(bill.express_info!=null && bill.express_info.name!=null){
            // The express company name labels the number field, and the app name is used when the
            // company or its name is missing.
            expressNumKeyText.setText(""+bill.express_info.name);//显示名称
        }else{
            expressNumKeyText.setText(""+getString(R.string.app_name));//显示名称
        }
        if (bill.courier_info != null) {
            courierPhoneText.setText(bill.courier_info.phone);
            courierPhone = bill.courier_info.phone;
        }
        if (bill.charge_info != null) {
            // This runs after the state methods, so it replaces the text showStoredState set
            // through the format string with "￥" followed by the normalized amount.
            timeoutFeeText.setText("￥" + MoneyUtils.normalizeAmount(bill.charge_info.settle_amount));  //显示超时未取产生的费用
        }
    }

    /**
     * 显示已取出物品状态
     */
    private void showPickedUpState(){
        // The picked-up layout hides the overdue reminder and the open-locker entry, and shows the
        // invalid mark and the pickup time.
        extensionRemindText.setVisibility(View.GONE);
        invalidText.setVisibility(View.VISIBLE);
        pickUpTimeLayout.setVisibility(View.VISIBLE);
        takeByKeyLayout.setVisibility(View.GONE);
        outTimeText.setText(bill.out_time);

        if (bill.charge_info != null) {
            // Only the exact string "0" counts as no fee. For example, "0" hides the fee row,
            // "2.5" shows it, and a null amount or missing charge info hides it.
            if (bill.charge_info.settle_amount != null && !("0"
                    .equals(bill.charge_info.settle_amount))) {    //有超时费用
                timeoutFeeLayout.setVisibility(View.VISIBLE);
            } else {
                timeoutFeeLayout.setVisibility(View.GONE);
            }
        } else {
            timeoutFeeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示已存储物品状态
     */
    private void showStoredState(){
        //显示柜门状态
        updateStorageView(bill.storage_type);
        // The right header button and its click listener are set only here, so the
        // substitute-pickup action is wired up only when a stored order is rendered.
        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.substitute_pick_up);   //显示右侧 代收按钮
        HeaderViews.setViewClickListener(this, R.id.header_right_tv, this);   //为右侧按钮添加点击事件

        invalidText.setVisibility(View.GONE);
        pickUpTimeLayout.setVisibility(View.GONE);

        //判断有无地图信息优先显示地图信息
        if(bill.addr_info!=null&&!"".equals(bill.addr_info.getLatitude())&&!"".equals(bill.addr_info.getLongitude())){
            // The map link stays hidden only when addr_info is null or a coordinate equals the
            // empty string; any other coordinate value shows it.
            lookPositionLayout.setVisibility(View.VISIBLE);
        }else{
            lookPositionLayout.setVisibility(View.GONE);
        }

        if (bill.charge_info != null) {
            if (bill.charge_info.settle_amount != null && !("0"
                    .equals(bill.charge_info.settle_amount))) {    //有超时费用
                String freeTime = bill.charge_info.free_hours_left;
                // Some worked cases: free_hours_left "0" shows the overdue reminder; "5" hides it;
                // null or empty becomes -1 and hides it. A non-numeric value makes parseInt throw
                // NumberFormatException out of fillViews.
                int leftTime = (!StringUtils.isEmpty(freeTime)) ? Integer.parseInt(freeTime) : -1;
                //获取超时进行提醒
                if (leftTime == 0) {
                    extensionRemindText.setVisibility(View.VISIBLE);
                } else {
                    extensionRemindText.setVisibility(View.GONE);
                }
                timeoutFeeLayout.setVisibility(View.VISIBLE);
                timeoutFeeText.setText(mContext.getString(R.string.user_account_info_format, MoneyUtils.normalizeAmount(bill.charge_info.settle_amount)));
            } else {
                extensionRemindText.setVisibility(View.GONE);
                timeoutFeeLayout.setVisibility(View.GONE);
            }
        } else {
            extensionRemindText.setVisibility(View.GONE);
            timeoutFeeLayout.setVisibility(View.GONE);
        }
    }

    private void updateStorageView(String storageType) {
        // A storage_type of "1" shows the open-locker entry and hides the pickup hint. Any other
        // value, null included, does the reverse.
        if ("1".equals(bill.storage_type)) {  //柜子
            takeByKeyLayout.setVisibility(View.VISIBLE);
            didiTakeHintLayout.setVisibility(View.GONE);
        } else {                                   //滴滴
            takeByKeyLayout.setVisibility(View.GONE);
            didiTakeHintLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_look_position:     //显示快递地图位置
                // Copies the name, coordinates and address of addr_info into a Logis and passes it
                // to the map screen as the "logisinfo" extra.
                Logis logis = new Logis();
                logis.setName(bill.addr_info.getName());
                logis.setLatitude(bill.addr_info.getLatitude());
                logis.setLongitude(bill.addr_info.getLongitude());
                logis.setAddress(bill.addr_info.getAddr());
                Intent lIntent = new Intent(mContext, MultyLocationActivity.class);
                lIntent.putExtra("logisinfo", logis);

                mContext.startActivity(lIntent);
                break;
            case R.id.ll_lcharge_show:   //显示收费以及收费说明 -- 提示用户
                // Without extra_info this tap does nothing, because the fee rule text comes from
                // extra_info.price_rule.
                if (bill.extra_info != null) {
                    DialogUtil.createSingleButtonMessageDialog(mContext, "资费说明", bill.extra_info.price_rule, "知道了", new DetailDialogCallback(this)).show();
                }
                break;
            case R.id.rl_courier:    //点了电话小人标志弹出是否立即致电弹窗
                showCourierDialog();
                break;
            case R.id.ll_a_key_to_take:  //立即开柜取件
                // Hands the whole bill to the open-locker screen, then finishes this one so that
                // Back from there skips this screen.
                Intent intent = new Intent();
                intent.setClass(mContext, EnterOpenBoxActivityNew.class);
                intent.putExtra("bill", bill);
                startActivity(intent);
                finish();
                break;
            case R.id.header_left_iv: //返回上一页面
                finish();
                break;
			case R.id.header_right_tv:    //添加代收人


                Logger.debug(TAG,"＝＝＝找人代收url＝＝＝"+(bill.extra_info!=null ? bill.extra_info.share_url : null));
                // Without extra_info the configs are not rebuilt, but the picker still opens. If
                // no config was ever built, any choice in it only dismisses it.
                if(bill.extra_info!=null){
                    //网址和短信
                    shareConfig = new ShareConfig.ShareConfigBuilder()
                            .title(getString(R.string.replace_pick_up_title))
                            .content("取件地址："+(bill.addr_info!=null ? bill.addr_info.getCabnetInfo() : ""))
                            .imgIcon(R.drawable.share_icon)
                            .targetUrl(bill.extra_info.share_url)
                            .build();

                    // The SMS config carries content only: the title string followed by proxy_sms.
                    smsShareConfig = new ShareConfig.ShareConfigBuilder()
                            .content(getString(R.string.replace_pick_up_title)+bill.proxy_sms)
                            .build();
                }
                showSharePicker();   //弹出选择分享

				break;
            default:
                break;
        }

    }
    
    private void showSharePicker() {
    	if(shareDialogBuilder==null)
    		shareDialogBuilder = new AlertDialog.Builder(this);
        final AlertDialog dialog = shareDialogBuilder.create();
        // The dialog is shown before its window is configured, so that the content view and layout
        // are applied to a window that already exists.
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.substitute_pick_up_anim);
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which gives a full-width bottom sheet as
        // tall as its content.
        window.setLayout(-1, -2);
        View v = View.inflate(this, R.layout.substitute_pick_up, null);
        window.setContentView(v);
        RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When neither config has been built there is nothing to share, so the sheet just
                // closes.
                if(shareConfig==null && smsShareConfig==null){
                    dialog.dismiss();
                }else{
                    switch (checkedId) {
                        case R.id.rb_Weixin:
                            //微信
                            SocialShareManager.getInstance().createManualShareEngine(ReceiveExpressDetailActivity.this, SHARE_MEDIA.WEIXIN)
                                    .setShareConfig(shareConfig)
                                    .setOnShareResultListener(shareListener)
                                    .show();
                            break;
                        case R.id.rb_QQ:
                            SocialShareManager.getInstance().createManualShareEngine(ReceiveExpressDetailActivity.this, SHARE_MEDIA.QQ)
                                    .setShareConfig(shareConfig)
                                    .setOnShareResultListener(shareListener)
                                    .show();
                            break;
                        case R.id.rb_SMS:
                            // Only the SMS medium uses smsShareConfig; both other media use
                            // shareConfig.
                            SocialShareManager.getInstance().createManualShareEngine(ReceiveExpressDetailActivity.this, SHARE_MEDIA.SMS)
                                    .setShareConfig(smsShareConfig)
                                    .setOnShareResultListener(shareListener)
                                    .show();
                            break;
                        default:
                            break;
                    }
                    // The sheet closes after a share is started, whichever option was picked.
                    dialog.dismiss();
                }
            }
        });

    }
    
    private void showCourierDialog(){
    	// The dialog instance is reused, and any showing copy is dismissed before its content view
    	// is replaced below.
    	if(confirmDialog == null){
    		confirmDialog = new Dialog(this, R.style.dialog);
    	}else{
    		confirmDialog.dismiss();
    	}
		final View view = getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);

		ImageView deleteView = (ImageView)view.findViewById(R.id.iv_delete);
		// The close icon is hidden, though a dismiss listener is still attached to it.
		deleteView.setVisibility(View.GONE);
		TextView infoView = (TextView)view.findViewById(R.id.tv_open_info);

		infoView.setText(getResources().getString(R.string.call) + courierPhone);

		Button btnYes = (Button)view.findViewById(R.id.btn_yes);
		btnYes.setText(getResources().getString(R.string.nowAction));
		Button btnNo = (Button)view.findViewById(R.id.btn_no);
		btnNo.setText(getResources().getString(R.string.laterSay));

		deleteView.setOnClickListener(new DetailDismissClickListener(this));

		btnYes.setOnClickListener(new NowActionClickListener(this));

		btnNo.setOnClickListener(new DetailCancelClickListener(this));

		confirmDialog.setContentView(view);
		android.view.WindowManager.LayoutParams params = confirmDialog.getWindow()
				.getAttributes();
		// The dialog is 68% of the screen width. For example, 1080 × 0.68 = 734.4, which the int
		// cast truncates to 734 px.
		dialogWidth = screenWidth * 0.68;

		params.width = (int) dialogWidth;

		confirmDialog.getWindow().setAttributes(params);
		confirmDialog.show();

    }


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.debug(TAG, "requestCode " + requestCode + ",resultCode " + resultCode);
		// Only REQUEST_CODE with result 2 reloads the order; the call to super runs in every case.
		if (requestCode == REQUEST_CODE) {
			if (resultCode == 2) {
				loadOrderDetail();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

    @Override
    protected void onResume() {
        // Sets the source to 2 with this order id while the screen is in front; onPause clears it
        // again, so the two calls pair up.
        UserManager.setSource(2, orderId);
        super.onResume();
    }

    @Override
    protected void onPause() {
        UserManager.clearSource();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonHttpHelper.init(mContext);
        // Dismissing the dialog here keeps it from outliving the activity's window.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    /**
     * A single listener instance receives the results for all three share media.
     */
    UMShareListener shareListener = new ShareResultListener(this);
}
