/*
 * Builds and submits an on-site send form: service phone and hours, sender and consignee
 * addresses, express company, package type, weight and remark. Each onStart begins a location
 * lookup. On success LocationObserver stores the result and calls requestDefaultAddr, and the
 * reply (request type 1) fills the service info, the default addresses and the company spinner.
 * Picker screens can override the addresses and the company through onActivityResult.
 * senderAddrId, consigneeAddrId and expressId are the shared state that submitSiteInfo checks and
 * posts under request type 25, and a successful reply opens a confirmation dialog.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.ExpressListActivity;
import com.drasavia.mobile.express.ui.addr.ExpressAddrListActivity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.DefaultInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.common.model.SenderInfo;
import com.drasavia.mobile.module.common.ui.SendExpressSerachActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateResult;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateListener;
import com.drasavia.mobile.utils.ToastUtils;
import com.drasavia.mobile.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveExpressFragment extends BaseFragment implements View.OnClickListener {

	private TextView phoneView;
	private LinearLayout sendFromLayout;
	private LinearLayout sendToLayout;
	private TextView senderAddrView;
	private TextView consigneeAddrView;
	private Button submitButton;
	
	TextView companyView;
	private TextView remarkView;
	private EditText packageTypeEdit;
	private EditText weightEdit;
	
	/**
	 * Request codes for the picker screens, matched again in onActivityResult to decide which
	 * field the returned data fills.
	 */
	private static final int REQUEST_SENDER_ADDR = 10;
	private static final int REQUEST_CONSIGNEE_ADDR = 20;
	private static final int REQUEST_EXPRESS_LIST = 1;
	private static final int REQUEST_SPARE = 1;
	private LocationServiceHelper locationProvider;
	/**
	 * The address ids and expressId come either from the server defaults or from the picker
	 * screens; submitSiteInfo refuses to post while any of them is empty.
	 */
	private String senderAddrId;
	private String consigneeAddrId;
	String expressId;

	private CommonHttpResponseHandler1 defaultHandler;
	
	/**
	 * Company list taken from the default-address reply; it stays null until that reply arrives
	 * and is also passed whole to the company picker screen.
	 */
	private ArrayList<Bill.ExpressInfo> expressList;
	private DefaultInfo defaultInfo;
	private TextView serviceTimeView;
	private JlbSpinner<Bill.ExpressInfo> expressSpinner;
	ArrayAdapter<Bill.ExpressInfo> expressAdapter;
	Bill.ExpressInfo selectedExpress;
	
	/**
	 * Last successful location result, stored by LocationObserver before it requests the defaults.
	 */
	public LocateResult<LocateInfo> locationResult;
	
	/**
	 * Only success is acted on; start, failure and finish do nothing, so a failed lookup sends no
	 * default-address request at all.
	 */
	private class LocationObserver implements LocateListener {

		@Override
		public void onLocateStart() {
		}

		@Override
		public void onLocateSuccess(LocateResult<LocateInfo> result) {
			// 开始进行网络请求
			locationResult = result;
			requestDefaultAddr(locationResult);
		}

		@Override
		public void onLocateFailure(LocateResult<LocateInfo> result) {
		}

		@Override
		public void onLocateFinish() {
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.f_liveexpress;
	}

	@Override
	public void initData() {
		// 找组件
		// 1. 服务电话
		phoneView = (TextView)findView(R.id.tv_phonenume);
		serviceTimeView = (TextView)findView(R.id.tv_servicetime);
		findView(R.id.ll_phone).setOnClickListener(this);
		
		// 2. 发件地址
		senderAddrView = (TextView)findView(R.id.tv_addrfrom);
		consigneeAddrView = (TextView)findView(R.id.tv_addrto);
		sendFromLayout = (LinearLayout)findView(R.id.ll_sendfrom_info);
		sendFromLayout.setOnClickListener(this);
		sendToLayout = (LinearLayout)findView(R.id.ll_sendto_info);
		sendToLayout.setOnClickListener(this);
		
		
		// 4. 提交
		submitButton = (Button)findView(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		
		
		// 5. 快递公司
		companyView = (TextView)findView(R.id.tv_select_company);
		companyView.setOnClickListener(this);
		findView(R.id.re_select_company).setOnClickListener(this);
		expressSpinner = (JlbSpinner<Bill.ExpressInfo>) findView(R.id.sp_company);
		
		// 6. 备注信息
		remarkView = (TextView)findView(R.id.ed_remarks);
		
		// 7. 物品类型
		packageTypeEdit = (EditText)findView(R.id.et_type_of_package);
		
		// 8. 重量
		weightEdit = (EditText)findView(R.id.et_kg_package);
		
		// 要开启定位服务
		locationProvider = LocationServiceHelper.getInstance();
	
		// One handler serves the default-address, submit and company-list replies and tells them
		// apart by the request type given when posting.
		defaultHandler = new ExpressResponseHandler(context);

	}



	/**
	 * Parses each reply body with Gson into an HttpResult and branches on the request type: 1 for
	 * the defaults, 25 for the submit and 17 for a company list. onFailure2 and onSuccessWithExtra
	 * are empty, so those callbacks change nothing.
	 */
	class ExpressResponseHandler extends SimpleHttpResponseHandler1 {
		final LiveExpressFragment fragment = LiveExpressFragment.this;
		
		public ExpressResponseHandler(Context context, int requestType) {
			super(context, requestType);
		}
		
		public ExpressResponseHandler(Context context) {
			super(context);
		}
		
		@Override
		public void onFailure2(int arg0, int arg1, String arg2, Throwable arg3,
				int arg4) {
			
		}

		@Override
		public void onSuccess2(int requestType, String content, int extra) {
			Gson gson = new Gson();
			switch (requestType) {
			case 1:
				// 通用默认地址信息
				HttpResult<DefaultInfo> defaultAddrResult = gson.fromJson(content, new DefaultInfoResultType(this).getType());
				// A null parse, a nonzero code or a missing body all count as failure; the dialog
				// pairs its ok button with RetryClickListener and its cancel button with
				// LiveExpressFinishCallback.
				if (defaultAddrResult == null || defaultAddrResult.getCode() != 0 || defaultAddrResult.getBody() == null) {
					DialogUtil.createOkCancelDialog(context, "无法获取默认的寄件信息, 是否重试?",
							getString(R.string.ok),  new RetryClickListener(this),
							getString(R.string.cancel), new LiveExpressFinishCallback(this))
						.show();
				} else {
					defaultInfo = defaultAddrResult.getBody();
					showServiceInfo(defaultInfo.getLogis());
					// 装配默认的发件人信息
					applyDefaultAddresses(defaultInfo.sender_default_addr, defaultInfo.consignee_default_addr);
					
					// 快递列表
					expressList = defaultInfo.getExpress_list();
					// The spinner is set up only when the list has entries; a null or empty list
					// leaves the spinner and any earlier adapter as they were.
					if (expressList != null && !expressList.isEmpty()) {
						expressSpinner.setList(expressList);
						expressAdapter = new ArrayAdapter<Bill.ExpressInfo>(context, android.R.layout.simple_spinner_item, expressList);
						expressSpinner.setAdapter(expressAdapter);
						expressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {
								// Choosing a spinner item updates expressId as well as the label,
								// so submitSiteInfo posts the spinner choice.
								selectedExpress = expressAdapter.getItem(position);
								expressId = selectedExpress.id;
								companyView.setText(selectedExpress.toString());
							}

							public void onNothingSelected(AdapterView<?> parent) {
								// 不需要选择
							}
						});
                        expressSpinner.setSelection(-1);
					}
				}
				break;
			case 25:
				// 上报信息
				HttpResult<Boolean> result = gson.fromJson(content, new SubmitResultType(this).getType());
				// Success needs code 0 and a non-null body; otherwise the server message is shown
				// in a toast, and a null parse shows nothing.
				if (result != null && result.getCode() == 0
						&& result.getBody() != null) {
					showSubmitSuccess();
				} else if (result != null) {
					ToastHelper.show(LiveExpressFragment.this.context, result.getMsg(), Toast.LENGTH_LONG);
				}
				break;
			// The list reply is only checked for failure; a successful reply changes nothing in
			// this fragment.
			case 17:
				// do nothing with express result
				HttpResult<HashMap<String, List<Bill.ExpressInfo>>> expressResult = gson.fromJson(content, new ExpressListResultType(this).getType());
				if (expressResult == null || expressResult.getCode() != 0 || expressResult.getBody() == null) {
					Toast.makeText(LiveExpressFragment.this.context, expressResult.getMsg(), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onSuccessWithExtra(int arg0, String arg1, int arg2,
				int arg3) {
			
		}
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_phone:
			// Dials whatever number is currently shown, which showServiceInfo fills from the
			// server; the intent is passed to CallDialogUtils instead of being started here.
			Intent phoneIntent = new Intent("android.intent.action.CALL",
					Uri.parse("tel:" + phoneView.getText().toString().trim()));
			CallDialogUtils.startCall(context, phoneIntent);
			break;
		case R.id.btn_submit:
            submitSiteInfo();
			break;
		case R.id.header_right_iv:
			// 查询界面
			
			Intent intent = new Intent(context, SendExpressSerachActivity.class);
			startActivity(intent);
			
			break;
		case R.id.ll_sendfrom_info:
			// 发件人信息
			Intent senderAddrIntent = new Intent(context, ExpressAddrListActivity.class);
			senderAddrIntent.putExtra("type", ExpressAddrListActivity.TYPE_SENDFROM);
			startActivityForResult(senderAddrIntent, REQUEST_SENDER_ADDR);
			break;
		case R.id.ll_sendto_info:
			// 收件人信息
			Intent consigneeAddrIntent = new Intent(context, ExpressAddrListActivity.class);
			consigneeAddrIntent.putExtra("type", ExpressAddrListActivity.TYPE_SENDTO);
			startActivityForResult(consigneeAddrIntent, REQUEST_CONSIGNEE_ADDR);
			break;
		// The company row, its label and the spinner all fall through to the picker launch; the
		// bundle carries expressList as it is now, which is null before the defaults load.
		case R.id.re_select_company:
			
		case R.id.tv_select_company:

		case R.id.sp_company:
			Intent companyIntent = new Intent(context, ExpressListActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("expressList", expressList);
			companyIntent.putExtras(bundle);
			startActivityForResult(companyIntent, REQUEST_EXPRESS_LIST);
			break;
		default:
			break;
		}

	}
	
	private void showSubmitSuccess() {
		String message =  getString(R.string.commit_success);
		DialogUtil.createOkOnlyDialog(context, message, "确定", new SubmitSuccessListener(this)).show();
	}

	private void submitSiteInfo() {
		// Checks run in order: sender, consignee, company, then emoji in the package type and the
		// remark; the first failure shows a message and stops. An empty sender or consignee also
		// resets that label to its placeholder text.
		if (StringUtils.isEmpty(senderAddrId)) {
			senderAddrView.setText(R.string.sender_address);
			ToastUtils.showToast(context, "发件地址不能为空");
			return;
		}
		if (StringUtils.isEmpty(consigneeAddrId)) {
			consigneeAddrView.setText(R.string.receives_address);
			ToastUtils.showMessage(context, "收件地址不能为空");
			return;
		}
		if (StringUtils.isEmpty(this.expressId)) {
			Toast.makeText(context, R.string.change_express_company, Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (StringUtils.containsEmoji(this.packageTypeEdit.getText().toString())) {
			Toast.makeText(context, R.string.express_package_type_can_not_contain_emoji, Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (StringUtils.containsEmoji(this.remarkView.getText().toString())) {
			Toast.makeText(context, R.string.express_remark_can_not_contain_emoji, Toast.LENGTH_SHORT).show();
			return;
		}
		String packageInfo = this.packageTypeEdit.getText().toString().trim();
		// A blank package type is sent as "无" and a blank weight as "0"; e.g. a weight of "  "
		// trims to empty and becomes "0".
		if (StringUtils.isEmpty(packageInfo)) {
			packageInfo = "无";
		}
		String remark = this.remarkView.getText().toString();
		String weight = this.weightEdit.getText().toString().trim();
		if (TextUtils.isEmpty(weight)) {
			weight = "0";
		}
		Logger.debug(fragmentName, "LiveExpressFragment.submitsenderinfo:: remark = " + remark + " packageinfo = " + packageInfo);
		
		UserInfo user = UserManager.getUserInfo();
		
		// When UserManager returns no user info, nothing is posted and no message is shown.
		if (user == null) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
        params.put("weight", weight);
		params.put("sender_addr_id", senderAddrId);
		params.put("consignee_addr_id", consigneeAddrId);
		params.put("pkg_type", packageInfo);
		params.put("remark", remark == null ? " " : remark.trim());
		params.put("express_id", this.expressId);
		// garden_id is added only when the user has a garden; otherwise the key is left out of the
		// request.
		if (user.getGarden() != null)
			params.put("garden_id", user.getGarden().getId() + "");
		CommonHttpHelper.postWithHandler(context, Integer.valueOf(25),
				"https://api.express-service.example/cabzoo/app/sending2/site_submit", params, defaultHandler);
	}

	
	/**
	 * Posts the garden id, the coordinates and user_type to fetch the defaults, and the reply
	 * reaches ExpressResponseHandler as request type 1.
	 */
	void requestDefaultAddr(LocateResult<LocateInfo> liveLocationInfo) {
		// 请求发送默认地址
		HashMap<String, String> params = new HashMap<String, String>();
		UserInfo user = UserManager.getUserInfo();
		if (user != null && user.getGarden() != null) {
			String gardenId = user.getGarden().getId() + "";
			Logger.debug(fragmentName, "LiveExpressFragment.defaultaddressinfo:: garden_id = " + gardenId);
			params.put("garden_id", gardenId);
		}
		
		// A missing result, a nonzero code or a null point falls back to longitude and latitude 0,
		// so the request still goes out; only the first entry of getInfos() is read.
		if (liveLocationInfo == null || liveLocationInfo.getCode() != 0 
				|| liveLocationInfo.getInfos().get(0).getPoint() == null) {
			// 定位失败
			params.put("longitude", 0 + "");
			params.put("latitude", 0 + "");
		} else {
			params.put("longitude", liveLocationInfo.getInfos().get(0).getPoint().getLongitude() + "");
			params.put("latitude", liveLocationInfo.getInfos().get(0).getPoint().getLatitude() + "");
		}
		
		params.put("user_type", "2");
		CommonHttpHelper.postWithHandler(context, Integer.valueOf(1), "https://api.express-service.example/cabzoo/app/sending2/default_addr",
				params, defaultHandler);
	}

	/**
	 * Copies each non-null default's id into the matching field, but changes the label only when
	 * both the description and the id are non-empty; e.g. an address with an id and an empty
	 * description sets the id while the label keeps its old text.
	 */
	private void applyDefaultAddresses(DefaultInfo.DefaultAddress senderDeaultAddr, DefaultInfo.DefaultAddress consigneeDefaultAddr) {
		if (senderDeaultAddr != null) {
			senderAddrId = senderDeaultAddr.getId();
			if (!TextUtils.isEmpty(senderDeaultAddr.getDesInfo()) && !TextUtils.isEmpty(senderAddrId)) {
				senderAddrView.setText(senderDeaultAddr.getDesInfo());
			}
		}
		if (consigneeDefaultAddr != null) {
			consigneeDefaultAddr = this.defaultInfo.consignee_default_addr;
			consigneeAddrId = consigneeDefaultAddr.getId();
			if (!TextUtils.isEmpty(consigneeDefaultAddr.getDesInfo()) && !TextUtils.isEmpty(consigneeAddrId)) {
				consigneeAddrView.setText(consigneeDefaultAddr.getDesInfo());
			}
		}
	}
	
	/**
	 * A null logis leaves both the phone and service-time labels unchanged.
	 */
	private void showServiceInfo (DefaultInfo.Logis logis) {
		if (logis != null) {
			String phoneNumber = logis.getService_phone();
			phoneView.setText(phoneNumber);
			String time =  Logis.getFormartTime(logis.service_time);
			serviceTimeView.setText(time);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		// Accepts RESULT_OK and result code 10014; any other result, including a cancel, leaves
		// the form unchanged and skips the superclass call.
		if (10014 == resultCode || resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_EXPRESS_LIST:
				// A company chosen in the picker sets expressId and the label directly;
				// selectedExpress keeps the last spinner choice.
				Bill.ExpressInfo expressInfo = (Bill.ExpressInfo) data
						.getSerializableExtra("expressinfo");
				companyView.setText(expressInfo.name);
				expressId = expressInfo.id;
				break;
			case REQUEST_SENDER_ADDR:
				 // 填充地址
				SenderInfo senderInfo = (SenderInfo) data.getSerializableExtra("senderInfo");
				if (senderInfo != null) {
					this.senderAddrId = senderInfo.getId();
					senderAddrView
							.setText(senderInfo.getDesInfo());
				}
				break;
			case REQUEST_CONSIGNEE_ADDR:
				     // 填充地址
					 SenderInfo consigneeInfo = (SenderInfo) data
							.getSerializableExtra("senderInfo");
					if (consigneeInfo != null) {
						this.consigneeAddrId = consigneeInfo.getId();
						consigneeAddrView
								.setText(consigneeInfo.getDesInfo());
					}
			     break;
			default:
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// 要重置定位服务
		locationProvider.reset();
		locationProvider = null;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// A new observer starts a lookup on every onStart, and onStop resets it, so the defaults
		// are requested again each time the fragment restarts and location succeeds.
		locationProvider.startLocate(new LocationObserver());
	}
	
	@Override
	public void onStop() {
		super.onStop();
		locationProvider.reset();
	}
	
}
