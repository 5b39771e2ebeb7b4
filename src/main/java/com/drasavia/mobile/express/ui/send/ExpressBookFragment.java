/*
 * Booking form for sending a parcel, showing a sender panel and a receiver panel that each swap
 * between a prompt and the chosen address. Tapping a panel opens AddressListActivity, and the
 * picked AddressInfo returns through onActivityResult. It is stored in senderAddress or
 * receiverAddress and redrawn by showSenderAddress or showReceiverAddress. updateAddresses feeds
 * the same fields from outside. submitOrder checks sender, sender coordinates, receiver and login
 * in that order, then posts the ids, coordinates and logistics id with a
 * SubmitOrderResponseHandler. initData must run before any show method because it binds every
 * view.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.module.common.ui.AddressListActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;

/**
 * 快递下单主页
 */
public class ExpressBookFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * 发件人地址请求码
	 */
	private static final int REQUEST_SENDER_ADDRESS = 0x100;
	/**
	 * 收件人地址请求码
	 */
	private static final int REQUEST_RECEIVER_ADDRESS = 0x101;
	/**
	 * 已提交
	 */
	public static final int RESULT_SUBMITTED = 0x200;
	/**
	 * 发件人信息显示视图容器
	 */
	private RelativeLayout senderInfoLayout;
	/**
	 * 选择发件人地址按钮
	 */
	private RelativeLayout senderAddressLayout;
	/**
	 * 发件人名字
	 */
	private TextView senderName;
	/**
	 * 发件人号码
	 */
	private TextView senderPhone;

	/**
	 * 发件人——地区
	 */
	private TextView senderArea;
	/**
	 * 发件人——街道单元
	 */
	private TextView senderStreet;
	/**
	 * 收件人地址提示语
	 */
	private TextView receiverAddressPrompt;
	/**
	 * 收件人地址显示视图容器
	 */
	private RelativeLayout receiverInfoLayout;

	/**
	 * 选择收件人地址按钮
	 */
	private RelativeLayout receiverAddressLayout;
	/**
	 * 收件人名字
	 */
	private TextView receiverName;

	/**
	 * 收件人号码
	 */
	private TextView receiverPhone;

	/**
	 * 收件人——地区
	 */
	private TextView receiverArea;
	/**
	 * 收件人——街道单元
	 */
	private TextView receiverStreet;

	/**
	 * 提交按钮
	 */
	private Button submitButton;
	/**
	 * 发件人地址提示语
	 */
	private TextView senderAddressPrompt;

	/**
	 * 发件人地址信息
	 */
	AddressInfo senderAddress;

	/**
	 * 收件人地址信息
	 */
	AddressInfo receiverAddress;
	/**
	 * 进度条
	 */
	LoadingDialog progressDialog;

	/**
	 * The empty constructor leaves both addresses null, so initData leaves both panels untouched.
	 */
	public ExpressBookFragment() {
	}

	/**
	 * Addresses passed here are only stored, and either may be null. They are drawn once initData
	 * binds the views.
	 */
	public ExpressBookFragment(AddressInfo senderAddr, AddressInfo receiverAddr) {
		this.senderAddress = senderAddr;
		this.receiverAddress = receiverAddr;
	}

	@Override
	public void initData() {
		// Every view is looked up here, so showSenderAddress, showReceiverAddress and
		// updateAddresses may only run after initData.
		senderAddressLayout = (RelativeLayout) findView(R.id.rl_chooseSenderAddress);
		senderAddressLayout.setOnClickListener(this);
		senderAddressPrompt = (TextView) findView(R.id.tv_chooseSenderAddressPrompt);
		senderInfoLayout = (RelativeLayout) findView(R.id.rl_senderInfo);
		senderName = (TextView) findView(R.id.tv_senderName);
		senderPhone = (TextView) findView(R.id.tv_senderPhone);
		senderArea = (TextView) findView(R.id.tv_senderAddressArea);
		senderStreet = (TextView) findView(R.id.tv_senderAddressStreet);

		receiverAddressLayout = (RelativeLayout) findView(R.id.rl_chooseReceiverAddress);
		receiverAddressLayout.setOnClickListener(this);
		receiverAddressPrompt = (TextView) findView(R.id.tv_chooseReceiverAddressPrompt);
		receiverInfoLayout = (RelativeLayout) findView(R.id.rl_receiverInfo);
		receiverName = (TextView) findView(R.id.tv_receiverName);
		receiverPhone = (TextView) findView(R.id.tv_receiverPhone);
		receiverArea = (TextView) findView(R.id.tv_receiverAddressArea);
		receiverStreet = (TextView) findView(R.id.tv_receiverAddressStreet);

		submitButton = (Button) findView(R.id.btn_submit);
		submitButton.setOnClickListener(this);

		// Addresses supplied before the views existed are drawn now. A null address leaves its
		// panel as the layout inflated it.
		if (null != senderAddress) {
			showSenderAddress();
		}
		if (null != receiverAddress) {
			showReceiverAddress();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.f_sendexpress_new;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.debug(this.fragmentName,
				"ExpressBookFragment.onCreate:: run...");
	}

	@Override
	public void onResume() {
		super.onResume();

		Logger.debug(this.fragmentName, "ExpressBookFragment.onResume:: run...");
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// 跳转到发件人地址选择界面
		case R.id.rl_chooseSenderAddress:
			intent = new Intent(context, AddressListActivity.class);
			// Type 1 marks a sender pick and type 2 a receiver pick. The entrance extra carries
			// this class's name, and the current address id goes along only when an address is
			// already chosen.
			intent.putExtra("ADDRESS_TYPE", 1);
			intent.putExtra("KEY_ENTRANCE",
					ExpressBookFragment.class.getName());
			if (null != senderAddress) {
				intent.putExtra("KEY_ADDRESS_ID", senderAddress.getId());
			}
			// The chosen address comes back in onActivityResult under REQUEST_SENDER_ADDRESS.
			startActivityForResult(intent, REQUEST_SENDER_ADDRESS);
			break;
		// 跳转到收件人地址选择界面
		case R.id.rl_chooseReceiverAddress:
			intent = new Intent(context, AddressListActivity.class);
			intent.putExtra("ADDRESS_TYPE", 2);
			intent.putExtra("KEY_ENTRANCE",
					ExpressBookFragment.class.getName());
			if (null != receiverAddress) {

				intent.putExtra("KEY_ADDRESS_ID",
						receiverAddress.getId());
			}
			startActivityForResult(intent, REQUEST_RECEIVER_ADDRESS);
			break;
		// 提交下单信息
		case R.id.btn_submit:
			submitOrder();
			break;
		default:
			break;
		}
	}

	/**
	 * 提交下单信息到服务器
	 */
	final void submitOrder() {
		// The checks below run in a fixed order and only the first failing one acts. A missing
		// sender therefore hides a missing receiver until the sender is set.
		Logger.debug(this.fragmentName,
				"ExpressBookFragment.submitExpressOrder:: run...");
		// 初始化进度对话框
		if (null == progressDialog) {
			// The dialog is built on the first submit and reused afterwards.
			progressDialog = new LoadingDialog(
					context, getString(R.string.express_submiting_the_order));
		}

		// 提交数据前进行基本数据检查 检查寄件人地址
		if (null == senderAddress || StringUtils.isEmpty(senderAddress.getAddress())) {

			// A null sender, or one whose street address is empty, stops here with a toast and
			// nothing is posted.
			Toast.makeText(context, R.string.express_pleaseChooseSenderAddress,  Toast.LENGTH_SHORT).show();
		}
		// 检查寄件人地址经纬度
		else if (0 == senderAddress.getLatitude() || 0 == senderAddress.getLongitude()) {
			// 重新定位
			LocationServiceHelper locator = LocationServiceHelper.getInstance();
			// Either coordinate equal to 0 lands here, for example latitude 0 with longitude
			// 116.3. A new locate starts from the address text and nothing is posted on this call;
			// what happens next rests with ExpressBookLocateListener.
			locator.startReLocate(context,  senderAddress.getAddrInfo(),
					new ExpressBookLocateListener(this, locator));
		}
		// 检查收件人地址
		else if (null == receiverAddress) {

			// Only a null receiver is rejected here; the receiver's address text is not checked.
			Toast.makeText(context, R.string.express_pleaseChooseReceiverAddress,  Toast.LENGTH_SHORT).show();
		}
		// 上传下单数据到下单
		else {
			// Without a logged-in user the order is not posted and the login screen is opened
			// instead.
			UserInfo loginInfo = UserManager.getUserInfo();
			// 用户判空
			if (null != loginInfo) {
				//上传数据
				HashMap<String, String> extraParams = new HashMap<String, String>();
				// 用户小区信息
				if (null != loginInfo.getGarden()) {
					// garden_id is sent only when the user has a garden. The coordinates below
					// become text by concatenation, so latitude 39.9 is sent as "39.9".
					extraParams.put("garden_id", loginInfo.getGarden().getId() + "");
				}
				extraParams.put("latitude", senderAddress.getLatitude() + "");
				extraParams.put("longitude", senderAddress.getLongitude() + "");
				extraParams.put("sender_addr_id", senderAddress.getId());
				extraParams.put("consignee_addr_id", receiverAddress.getId());
				// The cast requires the host activity to be ExpressBookActivity; any other host
				// throws ClassCastException here.
				extraParams.put("logis_id", ((ExpressBookActivity) getActivity()).getLogisId());
				// The server's reply goes to SubmitOrderResponseHandler, which is handed this
				// fragment and the context.
				CommonHttpHelper.postWithHandler(context, 25,
						"https://api.delivery.example/cabzoo/app/sending/reserve/submit", extraParams, new SubmitOrderResponseHandler(this, context));

			} else {
				CallDialogUtils.openLogin(context);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.debug(this.fragmentName,
				"ExpressBookFragment.onActivityResult:: run... requestCode = "
						+ requestCode + " resultCode = " + resultCode);
		// 地址选择界面返回的结果码
		if (256 == resultCode) {
			switch (requestCode) {
			case REQUEST_SENDER_ADDRESS:
				// The picked address arrives as a serializable extra and replaces the stored
				// sender before the panel is redrawn.
				senderAddress = (AddressInfo) data
						.getSerializableExtra("ADDRESS_INFO_KEY");
				showSenderAddress();
				break;
			case REQUEST_RECEIVER_ADDRESS:
				receiverAddress = (AddressInfo) data
						.getSerializableExtra("ADDRESS_INFO_KEY");
				showReceiverAddress();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 显示寄件人地址
	 */
	final void showSenderAddress() {
		// A null sender shows the prompt and hides the info panel. Otherwise the prompt is hidden
		// and name, phone, area and street are filled in.
		if (null == senderAddress) {
			senderAddressPrompt.setVisibility(View.VISIBLE);
			senderInfoLayout.setVisibility(View.GONE);
		} else {
			senderAddressPrompt.setVisibility(View.GONE);
			senderInfoLayout.setVisibility(View.VISIBLE);
			senderName.setText(senderAddress.getRealname());
			senderPhone.setText(senderAddress.getPhone());
			senderArea.setText(senderAddress.getArea_name());
			senderStreet.setText(senderAddress.getAddress());
		}
	}

	/**
	 * 显示收件人地址
	 */
	final void showReceiverAddress() {
		// Same switch as showSenderAddress, applied to the receiver prompt and panel.
		if (null == receiverAddress) {
			receiverAddressPrompt.setVisibility(View.VISIBLE);
			receiverInfoLayout.setVisibility(View.GONE);
		} else {
			receiverAddressPrompt.setVisibility(View.GONE);
			receiverInfoLayout.setVisibility(View.VISIBLE);
			receiverName.setText(receiverAddress.getRealname());
			receiverPhone.setText(receiverAddress.getPhone());
			receiverArea.setText(receiverAddress.getArea_name());
			receiverStreet.setText(receiverAddress.getAddress());
		}
	}

	/**
	 * 更新寄件收件地址
	 * 
	 * @param sender
	 *            新的寄件地址，为空则不进行更新
	 * @param receiver
	 *            新的收件地址，为空则不进行更新
	 */
	public void updateAddresses(AddressInfo sender, AddressInfo receiver) {
		// A null argument keeps the current address, yet both panels are redrawn either way.
		// Calling with two nulls therefore just refreshes the display.
		if (null != sender) {
			senderAddress = sender;
		}
		if (null != receiver) {
			receiverAddress = receiver;
		}

		showSenderAddress();
		showReceiverAddress();
	}
}
