/*
 * Shows a form for creating or editing a sender, receiver or consignee address, and sends it to a
 * remote address service. If the launching intent carries an AddressInfo, the form is filled from
 * it and the delete button is shown. Otherwise the form starts empty in adding mode, and the
 * address type comes from an int extra. On the "finish" header button the inputs are checked in
 * order, then the area name plus street address is handed to the location helper together with a
 * callback. addAddress, updateAddress and deleteAddress each post a parameter map through
 * CommonHttpHelper with a response handler object. onStop resets the location helper.
 */
package com.drasavia.mobile.module.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.utils.ScreenUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.addr.AreaSelectorActivity;
import com.drasavia.mobile.express.ui.send.ExpressBookActivity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.AddressInfo;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;

/**
 * Acts as the click listener for the header buttons, the area field and the delete button; onClick
 * dispatches on the view id.
 */
public class AddressInfoActivity extends BaseActivity implements View.OnClickListener{
	
	public final static int REQUEST_CODE_BASE = 0X0100;
	
	public final static String EXTRA_ADDRESS_INFO = "ADDRESS_INFO";

	public final static String EXTRA_ADDRESS_TYPE = "KEY_ADRESS_TYPE";
	
	public final static String EXTRA_ENTRANCE = "KEY_ENTRANCE";
	
	/**
	 * Address type codes, compared against addressType and AddressInfo.getType(). Receiver and
	 * consignee share the same form layout.
	 */
	public final static int TYPE_SENDER = 1;
	public final static int TYPE_RECEIVER = 2;
	public final static int TYPE_CONSIGNEE = 3;//收货人
	
	public final static String KEY_TYPE = "type";
	public final static String KEY_AREA_CODE = "area_code";
	public final static int REQUEST_AREA = 0;
	public final static int RESULT_SENT = 100;
	public final static int RESULT_UPDATED = 101;
	
	/**
	 * Code of the selected area. It is filled from the edited address or from the area selector
	 * result, and saving is refused while it is empty.
	 */
	String areaCode;
	AddressInfo addressInfo;
	String entrance;
	boolean isAdding = false;
	/**
	 * Either the type of the edited address or the EXTRA_ADDRESS_TYPE extra, which defaults to -1
	 * when absent.
	 */
	Integer addressType;
	LoadingDialog loadingDialog = null;
	
	private RelativeLayout printSenderLayout;
	
	CheckBox printSenderCheckBox;
	
	private LocationServiceHelper geocoder;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_address_info);
		
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);
		
		
		HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.finsh);
		
		HeaderViews.setViewClickListener(this, R.id.ll_header_right_ll, this);
		// The prompt offers the logged-in user's phone number. With no user info, an empty string
		// is passed and setPhone leaves the prompt text as laid out.
		phonePromptWindow = new PhonePromptPopupWindow(UserManager.getUserInfo()==null?"":UserManager.getUserInfo().getPhone());
		
		addressEdit = (EditText) findViewById(R.id.et_address);
		phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
		lineBelowPhone = findViewById(R.id.view_lineBelowPhone);
		nameEdit = (EditText) findViewById(R.id.et_name);
		phoneEdit = (EditText) findViewById(R.id.et_phones);
		areaView = (TextView) findViewById(R.id.tv_area);
		areaView.setClickable(true);
		areaView.setOnClickListener(this);
		printSenderLayout = (RelativeLayout)findViewById(R.id.rl_printSenderAddress);
		printSenderCheckBox = (CheckBox)findViewById(R.id.cb_printSenderAddress);
		nameTypeView = (TextView)findViewById(R.id.tv_nameType);
		deleteButton = (Button)findViewById(R.id.bt_deleteAddress);
		deleteButton.setOnClickListener(this);
		
		
		Intent intent = getIntent();
		
		// A non-null extra selects edit mode; null selects adding mode, so the rest of initUI
		// branches on this value.
		addressInfo = (AddressInfo) intent.getSerializableExtra(EXTRA_ADDRESS_INFO);
		
		if( null != addressInfo ){
			// load address info into view
			nameEdit.setText(addressInfo.getRealname());
			phoneEdit.setText(addressInfo.getPhone());
			areaView.setText(addressInfo.getArea_name());
			addressEdit.setText(addressInfo.getAddress());
			// Only the value 1 checks the print-sender box; any other value leaves it unchecked.
			if(1 == addressInfo.getIs_print()){
				printSenderCheckBox.setChecked(true);
			}else{
				printSenderCheckBox.setChecked(false);
			}
			areaCode = addressInfo.getArea_code();
			
			Logger.debug(TAG,"area name = " + addressInfo.getArea_name() + " mAreaCode = " + areaCode);
			
			addressType = addressInfo.getType();
			
			// The loading dialog text differs between update and submit, so the dialog is created
			// here rather than once for both modes.
			loadingDialog = new LoadingDialog(this, getString(R.string.common_doing_update_address));
			isAdding = false;
			
			deleteButton.setVisibility(View.VISIBLE);
			
		}else{
			isAdding = true;
			
			// Hiding delete in adding mode keeps deleteAddress from being reached with a null
			// addressInfo.
			deleteButton.setVisibility(View.GONE);
			
			addressType = intent.getIntExtra(EXTRA_ADDRESS_TYPE, -1);
			
			loadingDialog = new LoadingDialog(this, getString(R.string.common_doing_submit_address));
		}
		
		Logger.debug(TAG, "AddressInfoActivity.initUI:: address type = " + addressType);
		
		
		// Chooses title, name label and print-sender row visibility from the type. Only senders
		// show the print-sender option.
		if( TYPE_SENDER == addressType){
			
			
			if( null == addressInfo){
				HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_add_sender_address);
			}else{
				HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_modify_sender_address);
			}
			//设置名称
			nameTypeView.setText(R.string.sender_name);
			//显示寄件人选择按钮
			printSenderLayout.setVisibility(View.VISIBLE);
			
			
		}else if( TYPE_RECEIVER == addressType || TYPE_CONSIGNEE == addressType){
			if( null == addressInfo){
				HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_add_receiver_address);
			}else{	
				HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.common_modify_receiver_address);
			}
			//设置名称
			nameTypeView.setText(R.string.addressee_name);
			//隐藏寄件人选择按钮
			printSenderLayout.setVisibility(View.GONE);
		}else{
			// An unknown type, such as the default -1 when the extra is missing, is displayed
			// literally, for example "error_type:: -1" in both the title and the name label.
			HeaderViews.setHeaderText(this, R.id.header_middle_title, "error_type:: " + addressType);
			//设置名称
			nameTypeView.setText("error_type:: " + addressType);
			//隐藏寄件人选择按钮
			printSenderLayout.setVisibility(View.GONE);
			
		
		}
		
		// Stored for the save path in onClick and for the reset in onStop.
		geocoder = LocationServiceHelper.getInstance();
		
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// Read in initData rather than initUI, so it is available only after the base class has
		// run that step.
		entrance = intent.getStringExtra(EXTRA_ENTRANCE);
	}
	
	@SuppressLint("NewApi")
	final void showPhonePrompt(){
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		Logger.debug(TAG, "currentapiVersion:: " + currentapiVersion + " API11:: " + android.os.Build.VERSION_CODES.HONEYCOMB);
		// From API 11 the drop-down is aligned with the phone field's current x position, read
		// through View.getX. Older versions fall back to a fixed 70dp offset converted to pixels.
		if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB){
			phonePromptWindow.showAsDropDown(lineBelowPhone, (int)phoneEdit.getX(), 0);
		}else{
			phonePromptWindow.showAsDropDown(lineBelowPhone, ScreenUtils.dpToPx(this, 70.0F), 0);
		}
	}

	/**
	 * Builds a save request without an id. Numeric fields are turned into strings by concatenation
	 * with "", and the response is handled by AddAddressResponseHandler, which receives the
	 * address that was sent.
	 */
	final void addAddress(AddressInfo addr){
		HashMap<String, String> params = new HashMap<String, String>();

		Logger.debug(TAG, "AddressInfoActivity.addAddress:: latLong = " + addr.getLatitude() + " " + addr.getLongitude());
		
		params.put("realname", addr.getRealname());
		params.put("address", addr.getAddress());
		params.put("phone", addr.getPhone());
		params.put("type", "" + addr.getType());
		params.put("area_code", addr.getArea_code());		
		params.put("longitude", "" + addr.getLongitude());
		params.put("latitude", "" + addr.getLatitude());
		params.put("is_print", "" + addr.getIs_print());
		
		int msgId = 24;
		String url = "https://api.courier.example/eten/app/user/address/save";
		CommonHttpHelper.postWithHandler(mContext, msgId, url, params, 
				new AddAddressResponseHandler(this,this, addr));

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		Logger.debug(TAG, "AddressInfoActivity.onDestroy:: run...");
	}

	
	/**
	 * Returns the address to ExpressBookActivity under a key chosen by type: 1 becomes the sender
	 * extra, and 2 or 3 become the receiver extra. Any other type is sent with no address extra.
	 */
	final void returnToExpressBook(AddressInfo addr){
		Intent intent = new Intent(mContext, ExpressBookActivity.class);
		//判断地址类型是 寄件人还是收件人
		if(1 == addr.getType()){
			intent.putExtra("KEY_SENDER_INFO", addr);
		}else if ((2 == addr.getType())||(3 == addr.getType())){
			intent.putExtra("KEY_RECEIVER_INFO", addr);
		}
		// CLEAR_TOP removes activities above an existing ExpressBookActivity in the task, so the
		// booking screen comes back instead of a second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		// The result is set before finish so that any caller waiting on this activity receives
		// RESULT_SENT.
		setResult(RESULT_SENT);
		finish();
	}

	/**
	 * Same endpoint and fields as addAddress, plus addr_id. The presence of the id is what tells
	 * the two requests apart, and the response goes to UpdateAddressResponseHandler.
	 */
	final void updateAddress(AddressInfo addr){
		
		HashMap<String, String> params = new HashMap<String, String>();

		Logger.debug(TAG, "AddressInfoActivity.updateAddress:: longitude = " + addr.getLongitude() + " latitude = " + addr.getLatitude());
		
		params.put("addr_id", addr.getId());
		params.put("realname", addr.getRealname());
		params.put("address", addr.getAddress());
		params.put("phone", addr.getPhone());
		params.put("type", "" + addr.getType());
		
		params.put("area_code", addr.getArea_code());
		params.put("longitude", addr.getLongitude() + "");
		params.put("latitude", addr.getLatitude() + "");	
		params.put("is_print", (addr.getIs_print() +""));
		Logger.debug(TAG, "AddExpressInfoActivity.updatesenderinfo:: mAreaCode = " + areaCode);
		CommonHttpHelper.postWithHandler(mContext, 28, "https://api.courier.example/eten/app/user/address/save", params,
				 new UpdateAddressResponseHandler(this,this, addr));
		
	}
	
	private TextView areaView;
	private TextView nameTypeView;
	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText addressEdit;
	private LinearLayout phoneLayout;
	
	private Button deleteButton;
	private View.OnFocusChangeListener focusChangeListener;
	
	/**
	 * A non-focusable drop-down under the phone field that offers one phone number to fill in with
	 * a tap.
	 */
	class PhonePromptPopupWindow extends PopupWindow implements View.OnClickListener {
		private TextView tv_phone;
				
		public PhonePromptPopupWindow(String phone){
			super(AddressInfoActivity.this);
			setAnimationStyle(R.style.PhonePromptAnimation);
			setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setBackgroundDrawable(new BitmapDrawable());
			// Because the window is not focusable, the phone EditText keeps keyboard input while
			// the prompt is showing.
			setFocusable(false);
			setOutsideTouchable(false);
			// phoneLayout is passed only so the inflated root gets layout params; false keeps it
			// from being attached to that layout.
			View phonePromptView = LayoutInflater.from(AddressInfoActivity.this).inflate(R.layout.pop_phone_list_prompt, phoneLayout, false);
			tv_phone = (TextView) phonePromptView.findViewById(R.id.tv_phone);//手机号
			tv_phone.setClickable(true);
			tv_phone.setOnClickListener(this);
			setPhone(phone);
			setContentView(phonePromptView);
		}
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.tv_phone:
				// Tapping copies the number only when it is non-empty, then clears focus from the
				// phone field and dismisses the prompt.
				if(!StringUtils.isEmpty(tv_phone.getText().toString())){
					phoneEdit.setText(tv_phone.getText().toString());
					phoneEdit.clearFocus();
					dismiss();
				}
				break;
			}
			
		}
		/**
		 * Empty or null numbers are ignored, so the text view keeps its previous content.
		 */
		public void setPhone(String phone){
			if(!StringUtils.isEmpty(phone)){
				tv_phone.setText(phone);
			}
		}
	}
	
	PhonePromptPopupWindow phonePromptWindow;		
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Opens the area selector for a result. onActivityResult reads the chosen name and code
		// from it.
		case R.id.tv_area:
			Intent intent = new Intent(this, AreaSelectorActivity.class);
			startActivityForResult(intent, REQUEST_AREA);
			overridePendingTransition(R.anim.in_alpha, R.anim.out_alpha);
			break;
		case R.id.bt_deleteAddress:
			deleteAddress(addressInfo);
			break;
		// Checks run in this order: name without emoji, non-empty name, valid phone number, both
		// area code and area text present, non-empty address, address without emoji. The first
		// failure shows a toast and stops.
		case R.id.ll_header_right_ll:
			String inputTxt = nameEdit.getText().toString().trim();
			if(StringUtils.containsEmoji(inputTxt)){
				Toast.makeText(mContext, R.string.express_address_name_can_not_contain_emoji, Toast.LENGTH_SHORT).show();
				break;
			}
			if(StringUtils.isEmpty(inputTxt)){
				Toast.makeText(this, R.string.input_effective_name, Toast.LENGTH_SHORT).show();

				break;
			}
			String name = inputTxt;
			
		
			inputTxt = phoneEdit.getText().toString().trim();
			if(! StringUtils.isPhoneNumber(inputTxt)){
				Toast.makeText(this, R.string.input_effective_phone, Toast.LENGTH_SHORT).show();

				break;
			}
			String phone = inputTxt;
			
			
			inputTxt = areaView.getText().toString();
			// Both are required, since the area text alone may have been loaded without a code, or
			// the code kept while the text is empty.
			if(StringUtils.isEmpty(areaCode) || StringUtils.isEmpty(inputTxt)){
				Toast.makeText(this, R.string.select_city, Toast.LENGTH_SHORT).show();
				break;
			}
			
			String area = inputTxt;
			
			inputTxt = addressEdit.getText().toString().trim();
			if(StringUtils.isEmpty(inputTxt)){
				Toast.makeText(this, R.string.input_effective_address, Toast.LENGTH_SHORT).show();
				break;
			}
			if(StringUtils.containsEmoji(inputTxt)){
				Toast.makeText(this, R.string.express_address_can_not_cotain_emoji,
						Toast.LENGTH_SHORT).show();
				break;
			}
			
			// save data to remote
			geocoder.startReLocate(this, area + inputTxt, new AddressRelocateCallback(this, name, inputTxt, phone));
			
			break;
		case R.id.ll_header_left_ll:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any canceled or failed result leaves the current area unchanged. Every OK result is read
		// as an area selection, because REQUEST_AREA is the only request started here.
		if( Activity.RESULT_OK != resultCode){
			return;
		}
		String city = data.getStringExtra("areaname");
		
		areaCode = data.getStringExtra("areacode");
		
		Logger.debug(TAG, "AddExpressInfoActivity.onActivityResult:: city = " + city
				+ " mAreaCode = " + areaCode);
		
		// The area code is overwritten even when the name extra is missing. In that case only the
		// displayed text stays as it was.
		if( null != city){
			areaView.setText(city);
		}
		
	}
	/**
	 * 删除地址
	 */
	private void deleteAddress(AddressInfo addr){
		// A missing or empty id means the address was never saved. The toast wording is chosen by
		// addressType, and no request is sent.
		if(addr.getId()==null || StringUtils.isEmpty(addr.getId())){
			String errorTxt =null;
			if(TYPE_SENDER == addressType){
				errorTxt = getString(R.string.common_delte_sender_address_failed, "address info is null");
			}else if( TYPE_RECEIVER == addressType || TYPE_CONSIGNEE == addressType){		
				errorTxt = getString(R.string.common_delete_receiver_address_failed, "address info is null");
			}else{
				errorTxt = getString(R.string.common_delete_address_failed, "address info is null");
			}
			Toast.makeText(mContext, errorTxt, Toast.LENGTH_SHORT).show();
			return;
		}
		
		HashMap<String, String> params = new HashMap<String, String>();
		int msgId = 70153;
		String url = "https://api.courier.example/eten/app/user/address/delete";
		params.put("addr_id", addr.getId());
		
		// Only addr_id is posted. The outcome is handled by AddressDeleteHandler.
		CommonHttpHelper.postWithHandler(mContext, msgId, url, params, 
				new AddressDeleteHandler(this, mContext));	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The listener objects are created once and reused on later resumes; each resume then
		// registers them on the phone field again.
		if(null == focusChangeListener){
			focusChangeListener = new AddressFocusListener(this);
		}
		phoneEdit.setOnFocusChangeListener(focusChangeListener);
		
		if(null == phoneTextWatcher){
			phoneTextWatcher = new PhoneTextWatcher(this);
		}
		phoneEdit.addTextChangedListener(phoneTextWatcher);
		
		if(null == phoneTouchListener){
			phoneTouchListener = new PhoneTouchListener(this);
		}
		phoneEdit.setOnTouchListener(phoneTouchListener);
		
	}
	private View.OnTouchListener phoneTouchListener;//edittext监听
	private TextWatcher phoneTextWatcher;
	private View lineBelowPhone;//联系电话
	
	@Override
	protected void onStop() {
		super.onStop();
		// Resets the location helper when the activity stops, which includes the moment the area
		// selector or another screen comes to the front.
		geocoder.reset();
	}
}
