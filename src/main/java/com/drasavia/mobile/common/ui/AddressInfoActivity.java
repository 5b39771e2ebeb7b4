/*
 * Lets the user create, edit or delete one saved courier address, either a sender or a recipient.
 * initUI picks edit mode when an AddressInfo extra arrives and add mode otherwise, and sets titles
 * and labels from the address type. The header's right button validates the fields, then geocodes
 * area plus street text through LocationServiceHelper. On geocode success a new AddressInfo is
 * built and posted to the add or update endpoint. The callbacks share mAddrType, mAreaCode,
 * addressInfo and submitAddrDialog: the dialog is shown when geocoding starts and cancelled on
 * geocode failure or when the HTTP request finishes.
 */
package com.drasavia.mobile.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.DisplayUtil;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.AddressInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.LocationServiceHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.express.ui.addr.AreaSelectorActivity;
import com.drasavia.mobile.express.ui.send.ExpressBookActivity;
import com.drasavia.mobile.express.ui.send.ExpressBookFragment;

import java.util.HashMap;

public class AddressInfoActivity extends BaseActivity implements View.OnClickListener {

	public static final String ADDRESS_TYPE = "type";

	public static final String AREA_CODE = "area_code"; // 地址编码
	public static final int REQUEST_FOR_AREA_INFO = 0x100;
	/**
	 * Result codes passed back through setResult: add (also used when forwarding to the booking
	 * page), update, and delete.
	 */
	public static final int ADD_ADDRESS_SUCCESS = 100;
	public static final int UPDATE_ADDRESS_SUCCESS = 101;
	public static final int DELETE_ADDRESS_SUCC = 0;

	/**
	 * True when no AddressInfo extra was given. Only the geocode-failure callback reads it, to
	 * choose "add failed" or "update failed" wording.
	 */
	private boolean ifAdd = false;

	/**
	 * Address type codes. TYPE_NEIGHBOR_SENDTO follows the TYPE_SENDTO branches in most checks,
	 * but the phone prompt excludes only TYPE_SENDTO, so neighbor addresses still get the prompt.
	 */
	public static final int TYPE_SENDFROM = 1;
	public static final int TYPE_SENDTO = 2;
	public static final int TYPE_NEIGHBOR_SENDTO = 3;
	/**
	 * Intent extra keys. KEY_ADDRESS_INFO being present means edit mode. KEY_ADRESS_TYPE is read
	 * only in add mode. KEY_ENTRANCE is compared with ExpressBookFragment's class name after a
	 * successful add.
	 */
	public static final String KEY_ADRESS_TYPE = "KEY_ADRESS_TYPE";
	public static final String KEY_ADDRESS_INFO = "ADDRESS_INFO";
	public static final String KEY_ENTRANCE = "KEY_ENTRANCE";

	private TextView tv_area, tv_nameType;
	private EditText et_address, et_name, et_phones;
	private LocationServiceHelper locateHelper;

	/**
	 * The address being edited; null in add mode. Its id is copied onto the rebuilt object for
	 * updates, and it is what the delete button sends.
	 */
	private AddressInfo addressInfo; // 地址信息
	private Button bt_deleteAddress;
	/**
	 * Comes from the edited address or from the AreaSelectorActivity result. It must be non-empty
	 * before a submit proceeds.
	 */
	private String mAreaCode;
	/**
	 * Boxed type, unboxed by each comparison with the int constants. In add mode it is -1 when the
	 * extra is missing, which leads to the "error_type" title.
	 */
	private Integer mAddrType;
	private String mEntrance;

	/**
	 * Its text depends on the mode chosen in initUI. It is shown in onRelocateStart and cancelled
	 * in requestFinish or onRelocateFailed.
	 */
	private JlbProgressDialog submitAddrDialog = null;

	private PhonePromptPopupWindow phonePrompt;

	private CheckBox cb_printSenderAddress;

	private RelativeLayout rl_printSenderAddress;

	private LinearLayout ll_phone;

	/**
	 * Anchor view for the phone prompt popup.
	 */
	private View view_lineBelowPhone;// 输入框下侧的下划线

	/**
	 * Builds the header, binds the views, and chooses add or edit mode. It then sets the title,
	 * the name label and the visibility of the print row from mAddrType.
	 */
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_address_info);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.ll_header_left_ll, this);
		HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.finsh);
		HeaderHelper.setClickListener(this, R.id.ll_header_right_ll, this);

		// 初始化手机号码提示pop
		phonePrompt = new PhonePromptPopupWindow(
				UserUtils.getUserInfo() == null ? "" : UserUtils.getUserInfo()
						.getPhone());

		et_address = (EditText) findViewById(R.id.et_address);
		ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
		view_lineBelowPhone = findViewById(R.id.view_lineBelowPhone);
		et_name = (EditText) findViewById(R.id.et_name);
		et_phones = (EditText) findViewById(R.id.et_phones);
		tv_area = (TextView) findViewById(R.id.tv_area);
		tv_area.setClickable(true);
		tv_area.setOnClickListener(this);

		rl_printSenderAddress = (RelativeLayout) findViewById(R.id.rl_printSenderAddress);
		cb_printSenderAddress = (CheckBox) findViewById(R.id.cb_printSenderAddress);
		tv_nameType = (TextView) findViewById(R.id.tv_nameType);
		bt_deleteAddress = (Button) findViewById(R.id.bt_deleteAddress);
		bt_deleteAddress.setOnClickListener(this);

		Intent intent = getIntent();
		addressInfo = (AddressInfo) intent
				.getSerializableExtra(KEY_ADDRESS_INFO);
		if (addressInfo != null) {
			et_name.setText(addressInfo.getRealname());
			et_phones.setText(addressInfo.getPhone());
			tv_area.setText(addressInfo.getArea_name());
			et_address.setText(addressInfo.getAddress());
			// Only is_print == 1 checks the box; any other value leaves it unchecked.
			if (1 == addressInfo.getIs_print()) {
				cb_printSenderAddress.setChecked(true);
			} else {
				cb_printSenderAddress.setChecked(false);
			}
			mAreaCode = addressInfo.getArea_code();
			Logger.d(TAG, "area name = " + addressInfo.getArea_name()
					+ " mAreaCode = " + mAreaCode);
			mAddrType = addressInfo.getType();
			submitAddrDialog = new JlbProgressDialog(this,
					getString(R.string.common_doing_update_address));
			ifAdd = false;
			bt_deleteAddress.setVisibility(View.VISIBLE);
		} else {
			ifAdd = true;
			bt_deleteAddress.setVisibility(View.GONE);
			// Add mode: the type comes from the caller, or is -1 when absent.
			mAddrType = intent.getIntExtra(KEY_ADRESS_TYPE, -1);
			submitAddrDialog = new JlbProgressDialog(this,
					getString(R.string.common_doing_submit_address));
		}

		Logger.d(TAG, "AddressInfoActivity.initUI:: address type = "
				+ mAddrType);
		// The print-sender-address option is shown only for sender addresses. Both receiver types
		// hide it.
		if (TYPE_SENDFROM == mAddrType) {
			if (addressInfo == null) {
				HeaderHelper.setTitle(
						this,
						R.id.header_middle_title,
						R.string.common_add_sender_address);
			} else {
				HeaderHelper.setTitle(
						this,
						R.id.header_middle_title,
						R.string.common_modify_sender_address);
			}
			tv_nameType.setText(R.string.sender_name);
			rl_printSenderAddress.setVisibility(View.VISIBLE);
		} else if (TYPE_SENDTO == mAddrType
				|| TYPE_NEIGHBOR_SENDTO == mAddrType) {
			if (addressInfo == null) {
				HeaderHelper.setTitle(
						this,
						R.id.header_middle_title,
						R.string.common_add_receiver_address);
			} else {
				HeaderHelper.setTitle(
						this,
						R.id.header_middle_title,
						R.string.common_modify_receiver_address);
			}
			tv_nameType.setText(R.string.addressee_name);
			rl_printSenderAddress.setVisibility(View.GONE);
		} else {
			// Unknown types show the raw value in the title and label instead of a string
			// resource.
			HeaderHelper.setTitle(this, R.id.header_middle_title, "error_type:: " + mAddrType);
			tv_nameType.setText("error_type:: " + mAddrType);
			rl_printSenderAddress.setVisibility(View.GONE);
		}

		// 地址搜索辅助工具
		locateHelper = LocationServiceHelper.getInstance();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Read here and used only by addAddress's success path to decide whether to jump to the
		// booking page.
		mEntrance = getIntent().getStringExtra(KEY_ENTRANCE);
	}

	/**
	 * 显示手机号码提示pop
	 */
	@SuppressLint("NewApi")
	private void showPhonePrompt() {
		// On API 11 and above the popup is shifted right by the phone EditText's x position so it
		// lines up under the field. Older versions use a fixed 70dp offset converted to pixels.
		// getX needs API 11, which is why NewApi lint is suppressed.
		int currentapiVersion = Build.VERSION.SDK_INT;
		int API11 = 11;
		Logger.d(TAG, "currentapiVersion:: " + currentapiVersion + " API11:: "
				+ API11);
		if (currentapiVersion >= API11) {
			phonePrompt.showAsDropDown(
					view_lineBelowPhone,
					(int)(et_phones.getX()), 0);
		} else {
			phonePrompt.showAsDropDown(
					view_lineBelowPhone,
					DisplayUtil.dip2px(this, 70), 0);
		}
	}

	/**
	 * 添加新的地址
	 * 
	 * @param mAddressInfo
	 */
	private void addAddress(final AddressInfo mAddressInfo) {
		// Sends every field as a string. Numbers are turned into text with "" + value, so type 1
		// becomes "1" and coordinates become their double text.
		HashMap<String, String> params = new HashMap<String, String>();
		Logger.d(
				TAG,
				"AddressInfoActivity.addAddress:: latLong = "
						+ mAddressInfo.getLatitude() + " "
						+ mAddressInfo.getLongitude());

		params.put("realname", mAddressInfo.getRealname());
		params.put("address", mAddressInfo.getAddress());
		params.put("phone", mAddressInfo.getPhone());
		params.put("type", "" + mAddressInfo.getType());
		params.put("area_code", mAddressInfo.getArea_code());
		params.put("longitude", "" + mAddressInfo.getLongitude());
		params.put("latitude", "" + mAddressInfo.getLatitude());
		params.put("is_print", "" + mAddressInfo.getIs_print());

		HttpHelper1.sendPostRequest(mContext, 24,
				"https://gateway.courier.example/cabzoo/app/sending/addr/add", params,
				new SimpleHttpResponseHandler1(AddressInfoActivity.this) {
					@Override
					public void requestFinish(int requestCode, int action) {
						super.requestFinish(requestCode, action);
						// Closes the progress dialog that onRelocateStart opened, on every request
						// outcome.
						submitAddrDialog.cancel();
					}

					@Override
					public void requestSucc(int requestCode,
							String responseString, int action) {
						// Stays 0 for types other than the three known ones.
						int msgId = 0;
						if (TYPE_SENDFROM == mAddressInfo.getType()) {
							msgId = R.string.common_add_sender_address_succ;
						} else if (TYPE_SENDTO == mAddressInfo
								.getType()
								|| TYPE_NEIGHBOR_SENDTO == mAddressInfo
										.getType()) {
							msgId = R.string.common_add_receiver_address_succ;
						}

						// Entered from the booking fragment: parse the response into
						// HttpResult<AddressInfo> and forward the server's copy to the booking
						// page. Any other entrance just toasts and finishes with
						// ADD_ADDRESS_SUCCESS.
						if (ExpressBookFragment.class.getName()
								.equalsIgnoreCase(mEntrance)) {
							HttpResult<AddressInfo> senderResult = new Gson()
									.fromJson(
											responseString,
											new TypeToken<HttpResult<AddressInfo>>() {
											}.getType());
							final AddressInfo mAddr = senderResult.getBody();
							// When the server marks the address as not near logistics, a dialog
							// shows the server's desc text. Navigation then waits until the user
							// presses OK; otherwise it happens right after the toast.
							if (!mAddr.isIs_near_logis()) {
								String promptMsg;
								if (TYPE_SENDFROM == mAddressInfo.getType()) {
									promptMsg = getString(
											R.string.common_add_address_succ_detail,
											mAddr.getDesc());
								} else if (TYPE_SENDTO == mAddressInfo
										.getType()
										|| TYPE_NEIGHBOR_SENDTO == mAddressInfo
												.getType()) {
									promptMsg = getString(
											R.string.common_add_receiver_address_succ_detail,
											mAddr.getDesc());
								} else {
									promptMsg = "error:: " + mAddr.getDesc();
								}
								DialogUtil
										.jlbDialog(
												mContext,
												promptMsg,
												getString(R.string.ok),
												new DialogUtil.JlbDialogButtonListener() {
													@Override
													public void click() {
														goToExpressBookPage(mAddr);
													}
												}).show();
							} else {
								Toast.makeText(mContext, msgId,
										Toast.LENGTH_LONG).show();
								goToExpressBookPage(mAddr);
							}
						} else {
							Toast.makeText(mContext, msgId, Toast.LENGTH_LONG)
									.show();
							setResult(ADD_ADDRESS_SUCCESS);
							finish();
						}
					}

					@Override
					public void requestException(int requestCode,
							int exceptionCode, String responseStr,
							Throwable throwable, int action) {

					}

					@Override
					public void requestError(int requestCode, String msg,
							int errorCode, int action) {

						// The message is chosen by the type of the submitted address. It stays
						// null for unknown types.
						String errorMsg = null;
						if (TYPE_SENDFROM == mAddressInfo.getType()) {
							errorMsg = getString(
									R.string.common_add_sender_address_failed,
									msg);
						} else if (TYPE_SENDTO == mAddressInfo
								.getType()
								|| TYPE_NEIGHBOR_SENDTO == mAddressInfo
										.getType()) {
							errorMsg = getString(
									R.string.common_add_receiver_address_failed,
									msg);
						}

						Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG)
								.show();
					}

				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.d(TAG, "AddressInfoActivity.onDestroy:: run...");
	}

	/**
	 * The extra key depends on type: sender goes to KEY_SENDER_INFO, either receiver type to
	 * KEY_RECEIVER_INFO, and other types get no address extra. FLAG_ACTIVITY_CLEAR_TOP brings an
	 * existing ExpressBookActivity forward and clears what is above it. This screen then finishes
	 * with ADD_ADDRESS_SUCCESS.
	 */
	private void goToExpressBookPage(final AddressInfo mAddr) {
		Intent intent = new Intent(mContext, ExpressBookActivity.class);
		if (TYPE_SENDFROM == mAddr.getType()) {
			intent.putExtra("KEY_SENDER_INFO", mAddr);
		} else if (TYPE_SENDTO == mAddr.getType()
				|| TYPE_NEIGHBOR_SENDTO == mAddr.getType()) {
			intent.putExtra("KEY_RECEIVER_INFO", mAddr);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		setResult(ADD_ADDRESS_SUCCESS);
		finish();
	}

	/**
	 * 更新地址
	 * 
	 * @param mAddress
	 */
	private void updateAddress(final AddressInfo mAddress) {
		// Same parameters as addAddress, plus addr_id taken from the edited address so the server
		// knows which record to replace.
		HashMap<String, String> params = new HashMap<String, String>();

		Logger.d(
				TAG,
				"AddressInfoActivity.updateAddress:: longitude = "
						+ mAddress.getLongitude() + " latitude = "
						+ mAddress.getLatitude());

		params.put("addr_id", mAddress.getId());
		params.put("realname", mAddress.getRealname());
		params.put("address", mAddress.getAddress());
		params.put("phone", mAddress.getPhone());
		params.put("type", "" + mAddress.getType());
		params.put("area_code", mAddress.getArea_code());
		params.put("longitude", "" + mAddress.getLongitude());
		params.put("latitude", "" + mAddress.getLatitude());
		params.put("is_print", "" + mAddress.getIs_print());

		Logger.d(TAG, "AddExpressInfoActivity.updatesenderinfo:: mAreaCode = "
				+ mAreaCode);

		HttpHelper1.sendPostRequest(mContext, 28,
				"https://gateway.courier.example/cabzoo/app/sending/addr/update", params,
				new SimpleHttpResponseHandler1(AddressInfoActivity.this) {
					@Override
					public void requestFinish(int requestCode, int action) {
						super.requestFinish(requestCode, action);
						submitAddrDialog.cancel();
					}

					@Override
					public void requestSucc(int requestCode,
							String responseString, int action) {
						int msgId = 0;
						if (TYPE_SENDFROM == mAddress.getType()) {
							msgId = R.string.common_update_sender_address_succ;
						} else if (TYPE_SENDTO == mAddress.getType()
								|| TYPE_NEIGHBOR_SENDTO == mAddress
										.getType()) {
							msgId = R.string.common_update_receiver_address_succ;
						}

						Toast.makeText(mContext, msgId, Toast.LENGTH_LONG)
								.show();
						// The caller sees UPDATE_ADDRESS_SUCCESS. Unlike add, an update never
						// forwards to the booking page.
						setResult(UPDATE_ADDRESS_SUCCESS);
						finish();
					}

					@Override
					public void requestException(int requestCode,
							int exceptionCode, String responseStr,
							Throwable throwable, int action) {

					}

					@Override
					public void requestError(int requestCode, String msg,
							int errorCode, int action) {

						// Reads the type from the original addressInfo rather than mAddress. In
						// edit mode these match, because mAddrType was copied from addressInfo in
						// initUI.
						String errorMsg = null;
						if (TYPE_SENDFROM == AddressInfoActivity.this.addressInfo
								.getType()) {
							errorMsg = getString(
									R.string.common_update_sender_address_failed,
									msg);
						} else if (TYPE_SENDTO == AddressInfoActivity.this.addressInfo
								.getType()
								|| TYPE_NEIGHBOR_SENDTO == AddressInfoActivity.this.addressInfo
										.getType()) {
							errorMsg = getString(
									R.string.common_update_receiver_address_failed,
									msg);
						}

						Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG)
								.show();
					}

				});
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// Checks run in order: name emoji, name empty, phone format, area, address empty, address
		// emoji. The first failure shows a toast and stops the submit.
		case R.id.ll_header_right_ll: // 点击完成按钮
			final String name = et_name.getText().toString().trim();
			if (StringUtil.containsEmoji(name)) {
				// 不能含有表情符
				Toast.makeText(mContext,
						R.string.express_address_name_can_not_contain_emoji,
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (StringUtil.isEmpty(name)) { // 校验姓名
				Toast.makeText(this, R.string.input_effective_name,
						Toast.LENGTH_SHORT).show();
				return;
			}
			final String phone = et_phones.getText().toString().trim();
			if (!StringUtil.isPhone(phone)) { // 校验手机号码
				Toast.makeText(this, R.string.input_effective_phone,
						Toast.LENGTH_SHORT).show();
				return;
			}
			final String area = tv_area.getText().toString();
			// Needs both the area code, used for the request, and the visible area label, used for
			// the geocode query.
			if (StringUtil.isEmpty(mAreaCode) || (StringUtil.isEmpty(area))) { // 校验地址
				Toast.makeText(this, R.string.select_city, Toast.LENGTH_SHORT)
						.show();
				return;
			}
			final String address = et_address.getText().toString().trim(); // 地址
			if (StringUtil.isEmpty(address)) {
				Toast.makeText(this, R.string.input_effective_address,
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (StringUtil.containsEmoji(address)) {
				// 不能含有表情符
				Toast.makeText(this,
						R.string.express_address_can_not_cotain_emoji,
						Toast.LENGTH_SHORT).show();
				return;
			}
			// The geocode query joins area label and street text with no separator. For example,
			// "Area A" plus "5 Main St" gives "Area A5 Main St".
			locateHelper.startReLocate(this, area + address,
					new LocationServiceHelper.OnRelocateListener() {
						@Override
						public void onRelocateSucc(
								LocationServiceHelper.GeoSearchResult<LocationServiceHelper.RelocateInfo> relocateInfoHolder) {
							Logger.d("zy_test",
									"AddressInfoActivity.onRelocateSucc:: run");
							// Builds a fresh object instead of changing addressInfo. In update
							// mode only the id is carried over.
							AddressInfo mNewAddress = new AddressInfo();
							mNewAddress.setRealname(name);
							mNewAddress.setAddress(address);
							mNewAddress.setPhone(phone);
							mNewAddress.setType(mAddrType);
							mNewAddress.setArea_code(mAreaCode);

							// Coordinates come from the first entry of the geocode result list.
							mNewAddress.setLatitude(relocateInfoHolder.getGeoInfos()
									.get(0).getPoint().getLatitude());
							mNewAddress.setLongitude(relocateInfoHolder.getGeoInfos()
									.get(0).getPoint().getLongitude());

							// Only sender addresses take the print flag from the checkbox. Every
							// other type sends 0, matching the hidden print row.
							if (TYPE_SENDFROM == mAddrType) {
								if (cb_printSenderAddress.isChecked()) {
									mNewAddress
											.setIs_print(1);
								} else {
									mNewAddress
											.setIs_print(0);
								}
							} else {
								mNewAddress
										.setIs_print(0);
							}

							// 有address info，代表是编辑，
							// 否则就是添加
							if (addressInfo != null) {
								mNewAddress.setId(addressInfo.getId());
								updateAddress(mNewAddress);
							} else {
								addAddress(mNewAddress);
							}
						}

						@Override
						public void onRelocateStart() {
							Logger.d("zy_test",
									"AddressInfoActivity.onRelocateStart:: run...");
							// Shown before the request starts and closed by requestFinish or
							// onRelocateFailed.
							submitAddrDialog.show();
						}

						@Override
						public void onRelocateFinsihed() {
						}

						@Override
						public void onRelocateFailed(
								LocationServiceHelper.GeoSearchResult<LocationServiceHelper.RelocateInfo> relocateInfoHolder) {
							// The HTTP request never starts on this path, so the dialog must be
							// closed here. The message is picked by mode, then by type.
							submitAddrDialog.cancel();
							if (ifAdd) {
								if (TYPE_SENDFROM == mAddrType) {
									Toast.makeText(
											mContext,
											getString(
													R.string.common_add_sender_address_failed,
													getString(R.string.resolving_failed)),
											Toast.LENGTH_SHORT).show();
								} else if (TYPE_SENDTO == mAddrType
										|| TYPE_NEIGHBOR_SENDTO == mAddrType) {
									Toast.makeText(
											mContext,
											getString(
													R.string.common_add_receiver_address_failed,
													getString(R.string.resolving_failed)),
											Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(
											mContext,
											getString(
													R.string.common_add_address_failed,
													"unknown"),
											Toast.LENGTH_SHORT).show();
								}

							} else { // 更新失败
								if (TYPE_SENDFROM == mAddrType) {
									Toast.makeText(
											mContext,
											getString(
													R.string.common_update_sender_address_failed,
													getString(R.string.resolving_failed)),
											Toast.LENGTH_SHORT).show();
								} else if (TYPE_SENDTO == mAddrType
										|| TYPE_NEIGHBOR_SENDTO == mAddrType) {
									Toast.makeText(
											mContext,
											getString(
													R.string.common_update_receiver_address_failed,
													getString(R.string.resolving_failed)),
											Toast.LENGTH_SHORT).show();
								} else {// 不支持的类型
									Toast.makeText(
											mContext,
											getString(
													R.string.common_update_address_failed,
													"unknown"),
											Toast.LENGTH_SHORT).show();
								}
							}
						}
					});
			break;
		case R.id.ll_header_left_ll: // 返回
			finish();
			break;
		case R.id.tv_area: // 选择地区
			intent = new Intent(this, AreaSelectorActivity.class);
			// Uses request code 0. onActivityResult checks only the result code, not the request
			// code.
			startActivityForResult(intent, 0); // 开启返回值为城市的请求
			overridePendingTransition(R.anim.in_alpha, R.anim.out_alpha);
			break;
		case R.id.bt_deleteAddress: // 删除地址
			// The delete button is visible only in edit mode, so addressInfo is set when this
			// runs.
			deleteAddress(addressInfo);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. The area code is overwritten even when no area name comes
		// back, but the label changes only for a non-null name.
		switch (resultCode) {
		case RESULT_OK:
			String city = data.getStringExtra("areaname");
			mAreaCode = data.getStringExtra("areacode");
			Logger.d(TAG,
					"AddExpressInfoActivity.onActivityResult:: city = " + city
							+ " mAreaCode = " + mAreaCode);
			if (city != null) {
				tv_area.setText(city);
			}
			break;
		}
	}

	/**
	 * 删除地址
	 * 
	 * @param mAddressInfo
	 */
	private void deleteAddress(AddressInfo mAddressInfo) {
		// A null or empty id stops the delete with a type-specific "address info is null" toast,
		// and no request is sent.
		if (mAddressInfo.getId() == null
				|| StringUtil.isEmpty(mAddressInfo.getId())) {
			String errorMsg;
			if (TYPE_SENDFROM == mAddrType) { // 发件人地址
				errorMsg = getString(R.string.common_delte_sender_address_failed,
						"address info is null");
			} else if (TYPE_SENDTO == mAddrType
					|| TYPE_NEIGHBOR_SENDTO == mAddrType) { // 收件人地址
				errorMsg = getString(R.string.common_delete_receiver_address_failed,
						"address info is null");
			} else {
				errorMsg = getString(R.string.common_delete_address_failed,
						"address info is null");
			}

			Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();

			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("addr_id", mAddressInfo.getId());
		HttpHelper1.sendPostRequest(mContext, 70153,
				"https://gateway.courier.example/cabzoo/app/sending/addr/delete", params,
				new SimpleDialogHttpResponseHandler1(mContext) {
					@Override
					public void requestSucc(int requestCode,
							String responseString, int action) {
						int msgID;
						if (TYPE_SENDFROM == mAddrType) { // 发件人地址
							msgID = R.string.common_delete_sender_address_succ;
						} else if (TYPE_SENDTO == mAddrType
								|| TYPE_NEIGHBOR_SENDTO == mAddrType) { // 收件人地址
							msgID = R.string.common_delete_receiver_address_succ;
						} else {
							msgID = R.string.common_delete_address_succ;
						}
						Toast.makeText(mContext, msgID, Toast.LENGTH_SHORT)
								.show();
						// Reports DELETE_ADDRESS_SUCC to the caller and closes the screen.
						setResult(DELETE_ADDRESS_SUCC);
						finish();
					}

					@Override
					public void requestException(int requestCode,
							int exceptionCode, String responseStr,
							Throwable throwable, int action) {

					}

					@Override
					public void requestError(int requestCode, String msg,
							int errorCode, int action) {

						String errorMsg;
						// Here only TYPE_SENDTO gets the receiver wording; TYPE_NEIGHBOR_SENDTO
						// falls through to the generic delete message.
						if (TYPE_SENDFROM == mAddrType) { // 发件人地址
							errorMsg = getString(
									R.string.common_delte_sender_address_failed,
									msg);
						} else if (TYPE_SENDTO == mAddrType) { // 收件人地址
							errorMsg = getString(
									R.string.common_delete_receiver_address_failed,
									msg);
						} else {
							errorMsg = getString(
									R.string.common_delete_address_failed, msg);
						}

						Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT)
								.show();
					}

				});
	}

	@Override
	protected void onResume() {
		// The three phone-field listeners are created once, then re-registered on every resume.
		super.onResume();

		// 设置输入框的焦点改变监听
		if (phoneCellFocusListener == null) {
			phoneCellFocusListener = new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Losing focus hides the prompt. This also happens when tapping the popup
					// clears focus from the field.
					if (!hasFocus && phonePrompt != null) {
						phonePrompt.dismiss();
					}
				}
			};
		}
		et_phones.setOnFocusChangeListener(phoneCellFocusListener);

		// 设置输入框的增加删除字符监听
		if (phoneEditWatcher == null) {
			phoneEditWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// At 11 or more characters the prompt is hidden; shorter text shows it again,
					// except for TYPE_SENDTO. For example, ten typed digits keep the prompt, and
					// the eleventh hides it.
					if (s.toString() != null && s.toString().length() >= 11) {
						// 手机号码长度大于或等于11的时候，不显示提示
						phonePrompt.dismiss();
					} else if (mAddrType != TYPE_SENDTO) {
						showPhonePrompt();
					}
				}
			};
		}
		et_phones.addTextChangedListener(phoneEditWatcher);

		// 设置输入框点击事件:： 页面初始加载的时候，不调用点击事件，点击输入框将会弹出提示框，收件人除外
		if (phoneCellTouchListener == null) {
			phoneCellTouchListener = new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Shows the prompt on the initial press only. Returning false lets the
					// EditText still handle the touch for focus and cursor.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						if (mAddrType != TYPE_SENDTO) {
							showPhonePrompt();
						}
					}
					return false;
				}
			};
		}
		et_phones.setOnTouchListener(phoneCellTouchListener);
	}

	/**
	 * Lazily created in onResume and kept so each resume reuses the same instances.
	 */
	private View.OnFocusChangeListener phoneCellFocusListener;
	private TextWatcher phoneEditWatcher;
	private View.OnTouchListener phoneCellTouchListener;

	@Override
	protected void onStop() {
		super.onStop();

		// Releases the location helper whenever the screen stops.
		locateHelper.destroy();
	}

	/**
	 * 输入框手机号码提示
	 */
	private class PhonePromptPopupWindow extends PopupWindow implements
			View.OnClickListener {

		/**
		 * 提示内容
		 */
		private TextView tv_phone;

		/**
		 * 
		 * 构造函数
		 * 
		 * @param text
		 */
		public PhonePromptPopupWindow(String text) {
			// Popup with the user's phone number. It is not focusable and not outside-touchable,
			// so the phone EditText keeps input focus while the popup is visible.
			super(AddressInfoActivity.this);
			setAnimationStyle(R.style.PhonePromptAnimation);
			setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
			setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(false);
			setOutsideTouchable(false);

			View view = LayoutInflater.from(AddressInfoActivity.this).inflate(
					R.layout.pop_phone_list_prompt, ll_phone, false);
			this.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			this.tv_phone.setClickable(true);
			this.tv_phone.setOnClickListener(this);

			// Fills the label before the content view is attached. An empty number leaves the
			// layout's default text.
			setPhone(text);

			setContentView(view);
		}

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.tv_phone:
				// Tapping a non-empty number copies it into the phone field, clears focus and
				// hides the popup. Tapping an empty label does nothing.
				if (!StringUtil.isEmpty(tv_phone.getText().toString())) {
					et_phones.setText(tv_phone.getText().toString());
					et_phones.clearFocus();
					dismiss();
				}
				break;
			}
		}

		public void setPhone(String text) {
			if (!StringUtil.isEmpty(text)) {
				tv_phone.setText(text);
			}
		}
	}

}
