/*
 * Drives phone-number sign-up and, when started with the "thirdLogin" extra set, binding a phone
 * number to a third-party login. initUI wires the views to onClick, and initData picks the mode,
 * hides the password row in binding mode and registers an SMS observer that fills in the code box.
 * The get-code button checks the phone and sends one of two verification-code requests. The
 * register button checks the fields and the agreement, then posts either the binding or the phone
 * registration. All replies go to mRespHandler, which dispatches on the request code, updates
 * is_password_set and the countdown, and on success logs the user in and finishes with result 3.
 */
package com.drasavia.mobile.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.ClientUtil;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.CommunityInfo;
import com.drasavia.mobile.common.entity.GardenInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SpcodeInfo;
import com.drasavia.mobile.common.entity.TimeModel;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.common.receiver.SMSContentObserver;
import com.drasavia.mobile.common.social.SocialInfo;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.view.JlbSpinner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own View.OnClickListener, so every view registered in initUI is handled by the
 * single onClick switch on the view id.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_read, tv_protocol;
	private LinearLayout re_register_protocol;
	private Button btn_register, btn_getcodes;
	private EditText edit_phone, edit_code, edit_pwassword;
	private ImageButton iv_agress;
	/**
	 * Countdown shown on the get-code button; a new one replaces it after each successful code
	 * request.
	 */
	TimeModel timeModel;
	private RadioButton rb_select_school, rb_select_community;
	/**
	 * True in third-party binding mode, read once from the "thirdLogin" intent extra in initData;
	 * in the register branch of onClick a local SocialInfo with the same name hides it.
	 */
	boolean socialInfo;
	private JlbSpinner<GardenInfo> schoolSpinner ;
	private JlbSpinner<CommunityInfo> communitySpinner ;
	private LinearLayout llpassword;
	private RelativeLayout rl_select_school, rl_select_community;
	private TextView tv_show_school, tv_show_community;// 点击后显示列表

	private SMSContentObserver observer;// 观察者模式  
	private ArrayAdapter<GardenInfo> schoolAdapter;
	/**
	 * Last non-empty school list received from the server.
	 */
	ArrayList<GardenInfo> mSchoolInfos;
	/**
	 * School the user picked in the spinner; it stays null until an item is clicked.
	 */
	private GardenInfo schoolInfo ;

	@Override
	public void initUI(Bundle savedInstanceState) {
		// setContentView must run before the findViewById calls below, or every lookup returns
		// null.
		setContentView(R.layout.frag_register);
		HeaderHelper.initMenu(this , R.id.header_left_iv , R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		edit_phone = (EditText) findViewById(R.id.edit_phone);
		edit_code = (EditText) findViewById(R.id.edit_code);
		edit_pwassword = (EditText) findViewById(R.id.edit_pwassword);
		btn_getcodes = (Button) findViewById(R.id.btn_getcode);
		btn_register = (Button) findViewById(R.id.btn_register);
		iv_agress = (ImageButton) findViewById(R.id.iv_agress);
		tv_protocol = (TextView) findViewById(R.id.tv_protocol);
		tv_read = (TextView) findViewById(R.id.tv_read);
		tv_read.setOnClickListener(this);

		rl_select_school = (RelativeLayout) findViewById(R.id.rl_select_school);
		rl_select_community = (RelativeLayout) findViewById(R.id.rl_select_community);
		tv_show_school = (TextView) findViewById(R.id.tv_show_school);
		tv_show_community = (TextView) findViewById(R.id.tv_show_community);
		tv_show_school.setOnClickListener(this);
		tv_show_community.setOnClickListener(this);
		rb_select_school = (RadioButton) findViewById(R.id.rb_select_school);
		rb_select_community = (RadioButton) findViewById(R.id.rb_select_community);
		rb_select_school.setOnClickListener(this);
		rb_select_community.setOnClickListener(this);
		// The layout must declare these ids as JlbSpinner views, or the casts throw
		// ClassCastException.
		schoolSpinner = (JlbSpinner<GardenInfo>) findViewById(R.id.sp_school);
		communitySpinner = (JlbSpinner<CommunityInfo>) findViewById(R.id.sp_community);


		re_register_protocol = (LinearLayout) findViewById(R.id.re_register_protocol);
		llpassword = (LinearLayout) findViewById(R.id.llpassword);
		btn_getcodes.setOnClickListener(this);
		btn_register.setOnClickListener(this);
		iv_agress.setOnClickListener(this);

		re_register_protocol.setOnClickListener(this);
		tv_protocol.setOnClickListener(this);
		// The phone input type brings up the phone keypad for both the number and the numeric
		// code.
		edit_phone.setInputType(InputType.TYPE_CLASS_PHONE);
		edit_code.setInputType(InputType.TYPE_CLASS_PHONE);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// A missing extra defaults to false, which means plain registration.
		socialInfo = getIntent().getBooleanExtra("thirdLogin", false);
		if (socialInfo) {
			HeaderHelper.setTitle(this , R.id.header_middle_title , R.string.bandPhoneNum);
			// In binding mode the password row starts hidden; the REQUEST_SPCODE_SEND reply may
			// show it again, depending on the account's status bits.
			llpassword.setVisibility(View.GONE);
		} else {
			HeaderHelper.setTitle(this , R.id.header_middle_title , R.string.register);
			llpassword.setVisibility(View.VISIBLE);
		}


		// 自动提取短信  
		observer = new SMSContentObserver(this , new Handler());
		getContentResolver().registerContentObserver(
				Uri.parse("content://sms"), true, observer);
		observer.setOnReceivedMessageListener(new SMSContentObserver.MessageListener() {
			@Override
			public void onReceived(String code) {
				// Overwrites whatever the user typed with the code the observer extracted.
				edit_code.setText(code); 
			}
		});
	}

	/**
	 * Request codes identify each POST in mRespHandler's callbacks, so they must all differ from
	 * one another, GET_GARDEN_LIST included.
	 */
	private static final int REQUEST_SREGISTER_PHONE = 8;
	private static final int REQUEST_SPCODE_SEND = 9;
	private static final int REQUEST_SPCODE_SEND4 = 10;
	private static final int SREGISTER_BINDING = 32;
	/**
	 * Builds the binding form: the social account fields go as one JSON string under "bindinfo",
	 * and the phone, code, password and device and app identifiers go as separate fields. The
	 * method is static and uses only its arguments; a JSONException from building bindinfo
	 * propagates to onClick, which logs it.
	 */
	private static void sRegisterBinding(Activity context, SocialInfo socialInfo, String pcode, String password, CommonHttpResponseHandler1 respHandler) throws JSONException {
		HashMap<String, String> params = new HashMap<String, String>();
		JSONObject bindinfo = new JSONObject();
		bindinfo.put("platform", socialInfo.platform.toString());
		bindinfo.put("open_id", socialInfo.open_id);
		bindinfo.put("access_token", socialInfo.access_token);
		bindinfo.put("expires_in", socialInfo.expires_in);
		bindinfo.put("nick", socialInfo.nick);
		bindinfo.put("phone", socialInfo.phone);
		bindinfo.put("avatar", socialInfo.avatar);
		params.put("bindinfo", bindinfo.toString());
		// socialInfo.phone must already hold the typed number; onClick writes it in before
		// calling.
		params.put("phone", socialInfo.phone);
		params.put("pcode", pcode);
		params.put("password", password);
		params.put("pkg_name", ClientUtil.getPackageName(context));
		params.put("imei", DeviceUtil.getIMEI(context));
		params.put("device", DeviceUtil.getPN());
		params.put("channel_id", Constans.CHANNEL_ID);
		params.put("version_id", Constans.VERSION_ID);

		HttpHelper1.sendPostRequest(context, SREGISTER_BINDING, "https://gateway.service.example/uc/sregister/binding", params, respHandler);
	}

	/**
	 * A null or empty list returns at once and leaves the spinner unchanged.
	 */
	private void initShoolInfo(ArrayList<GardenInfo> schoolInfos) {
		if (schoolInfos == null || schoolInfos.isEmpty()) {
			return;
		}
		ArrayList<GardenInfo> infos = new ArrayList<GardenInfo>();
		for(GardenInfo info : schoolInfos){
			if(info.getType() == locationType){
			}
			infos.add(info);
		}
		// The adapter is built from the new list infos, while setList below receives the caller's
		// list.
		schoolAdapter = new ArrayAdapter<GardenInfo>(mContext, android.R.layout.simple_spinner_item, infos);
		schoolSpinner.setList(schoolInfos);
		schoolSpinner.setAdapter(schoolAdapter);
		// Picking an item stores it in schoolInfo and shows its toString() in the text view that
		// opens the spinner.
		schoolSpinner.setLister(new JlbSpinner.JlbSpinnerItemClickListener() {
			@Override
			public void onItemClick(Object object) {
				schoolInfo =(GardenInfo) object;
				tv_show_school.setText(schoolInfo.toString());
			}
		});
	}

	/**
	 * One handler serves every request in this activity: the int code passed to sendPostRequest
	 * comes back as requestCode, and each case parses responseStr with Gson into the HttpResult
	 * type that request returns.
	 */
	private CommonHttpResponseHandler1 mRespHandler = new SimpleDialogHttpResponseHandler1(
			this) {

		@Override
		public void requestSucc(int requestCode, String responseStr, int position) {
			Gson gson = new Gson();
			Type type = null;
			switch (requestCode) {
			case GET_GARDEN_LIST://获取学校列表
				type = new TypeToken<HttpResult<ArrayList<GardenInfo>>>() {
				}.getType();
				HttpResult<ArrayList<GardenInfo>> schoolInfos = gson.fromJson(responseStr, type);
				// Only a non-null result with a non-empty body is stored and shown in the spinner.
				if (schoolInfos != null && schoolInfos.getBody() != null && schoolInfos.getBody().size() >0) {
					mSchoolInfos = schoolInfos.getBody();
					initShoolInfo(mSchoolInfos);

				}else {
					Messager.showToast(RegisterActivity.this, schoolInfos != null && !StringUtil.isEmpty(schoolInfos.getMsg()) ? getString(R.string.register_no) : getString(R.string.user_register_fail), Toast.LENGTH_SHORT);
				}
				break;

			case REQUEST_SPCODE_SEND:
				type = new TypeToken<HttpResult<SpcodeInfo>>() {
				}.getType();
				HttpResult<SpcodeInfo> userInfoResult = gson.fromJson(responseStr, type);
				UserInfo user = userInfoResult.getBody().user;
				// If there is no user or status bit 1 is clear, the password row is needed; with
				// bit 1 set, bit 2 decides. For example, status 3 has both bits, so the row is
				// hidden and is_password_set becomes true, while status 2 lacks bit 1, so the row
				// shows.
				if(user == null || ( (user.getStatus() & 1) == 0)){
					llpassword.setVisibility(View.VISIBLE);
					btn_getcodes.setBackgroundResource(R.drawable.common_wane_nor_1);
					is_password_set = false;
				}else{
					if(((user.getStatus() & 2) != 0)){
						llpassword.setVisibility(View.GONE);
						is_password_set = true;
					}else{
						llpassword.setVisibility(View.VISIBLE);
						is_password_set = false;
					}
				}
				// remains is in seconds and TimeModel takes milliseconds, so 60 becomes 60000.
				int remains = userInfoResult.getBody().remains;
				timeModel = new TimeModel(btn_getcodes, remains * 1000);
				timeModel.startTime();
				Messager.showToast(RegisterActivity.this, R.string.phone_send_code_ok, Toast.LENGTH_SHORT);
				break;

			case REQUEST_SPCODE_SEND4:
				type = new TypeToken<HttpResult<SpcodeInfo>>() {
				}.getType();
				boolean isExists = false;
				HttpResult<SpcodeInfo> userInfoResult2 = gson.fromJson(responseStr, type);
				SpcodeInfo spcodeInfo = userInfoResult2.getBody();
				// is_password_set true means the number is already registered: the register_no
				// message is shown, no countdown starts, and the button stays usable.
				is_password_set = spcodeInfo.is_password_set;
				if(spcodeInfo.is_password_set){
					isExists = true;
					Messager.showToast(mContext, R.string.register_no, Toast.LENGTH_SHORT);
				}else{
					Messager.showToast(RegisterActivity.this, R.string.phone_send_code_ok, Toast.LENGTH_SHORT);
				}
				if(!isExists){
					int remains2 = spcodeInfo.remains;
					timeModel = new TimeModel(btn_getcodes, remains2 * 1000);
					timeModel.startTime();
					btn_getcodes.setBackgroundResource(R.drawable.common_wane_nor_1);
				}
				break;

			// Both register flows return a UserInfo and share this success path.
			case REQUEST_SREGISTER_PHONE:
			case SREGISTER_BINDING:
				type = new TypeToken<HttpResult<UserInfo>>() {
				}.getType();
				HttpResult<UserInfo> registerInfo = gson.fromJson(responseStr, type);
				if (registerInfo != null && registerInfo.getBody() != null) {
					Messager.showToast(mContext,R.string.user_register_sccussd, Toast.LENGTH_SHORT);
					UserInfo userInfo = registerInfo.getBody();
					// mRespHandler is passed on, so any reply routed to it lands in this same
					// switch; request codes not listed here fall to default and are ignored.
					UserUtils.loginAndSave((Activity)mContext, userInfo, mRespHandler);
					UserUtils.setUserInfo(userInfo);
					// Result 3 tells the caller that registration or binding succeeded; leave(5)
					// is used for back and cancel.
					leave(3);
				}else {
					Messager.showToast(RegisterActivity.this, registerInfo != null && !StringUtil.isEmpty(registerInfo.getMsg()) ? registerInfo.getMsg() : getString(R.string.user_register_fail), Toast.LENGTH_LONG);
				}
				break;

			default:
				break;
			}
		}

		@Override
		public void requestException(int requestCode, int errorCode,
				String message, Throwable throwable, int position) {
		}

		@Override
		public void requestError(int requestCode, String message, int errorCode,
				int position) {
			switch (requestCode) {
			case GET_GARDEN_LIST:
				Messager.showToast(RegisterActivity.this, StringUtil.isEmpty(message) ? getString(R.string.user_register_fail) : getString(R.string.register_no), Toast.LENGTH_SHORT);
				break;
			case SREGISTER_BINDING:
			case REQUEST_SREGISTER_PHONE:
				// The server's message is shown as it is when present, otherwise the generic
				// failure string.
				Messager.showToast(RegisterActivity.this, StringUtil.isEmpty(message) ? getString(R.string.user_register_fail) : message, Toast.LENGTH_LONG);
				break;
			case REQUEST_SPCODE_SEND:
				// Each error code listed gets its own dialog; any other code shows nothing.
				switch (errorCode) {
				case 20010:
					DialogUtil.jlbDialog(mContext, "手机验证码无效", getString(R.string.ok), null).show();
					break;
				case 20007:
					DialogUtil.jlbDialog(mContext, getString(R.string.phone_number_is_invalid), getString(R.string.ok), null).show();
					break;
				case 20022:
					DialogUtil.jlbDialog(mContext, "已绑定同一平台的第三方账户", getString(R.string.ok), null).show();
					break;
				case 20011:
					DialogUtil.jlbDialog(mContext, getString(R.string.too_often_please_try_again_later), getString(R.string.ok), null).show();
					break;
				}
				break;
			case REQUEST_SPCODE_SEND4:
				// This request handles only two error codes; any other code shows nothing.
				switch (errorCode) {
				case 20007:
					DialogUtil.jlbDialog(mContext, getString(R.string.phone_number_is_invalid), getString(R.string.ok), null).show();
					break;
				case 20011:
					DialogUtil.jlbDialog(mContext, getString(R.string.too_often_please_try_again_later), getString(R.string.ok), null).show();
					break;
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Protocol agreement state. It starts true to match the checkbox image that begins pressed,
	 * and the checkbox and its label both toggle it.
	 */
	private boolean flag = true;
	private String name, passwd, code;
	/**
	 * Starts true, so in binding mode no password is asked for until a code reply says one is
	 * needed; plain registration always checks the password.
	 */
	private boolean is_password_set = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_getcode://获取验证码
			name = edit_phone.getText().toString();
			// In binding mode a valid number goes to spcode_send, in plain registration to
			// spcode_send4; an invalid one only shows a toast.
			if (StringUtil.isPhone(name)) {
				if (socialInfo) {
					spcode_send(name);
				} else {
					spcode_send4(name);
				}
			}else {
				Toast.makeText(RegisterActivity.this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.tv_protocol://单击查看协议
			Intent intent = new Intent(this, ProtocolActivity.class);
			startActivity(intent);
			break;

		case R.id.iv_agress://同意协议
		case R.id.tv_read:
			if (flag) {
				iv_agress.setBackgroundResource(R.drawable.select_nor2);
				flag = false;
			}else {
				iv_agress.setBackgroundResource(R.drawable.select_press2);
				flag = true;
			}
			break;

		case R.id.header_left_iv://返回或取消
			leave(5);
			break;

		case R.id.btn_register://注册
			boolean isOk = true;
			 // The checks run in order and stop at the first failure, so only one toast is shown.
			 name = edit_phone.getText().toString();
			 code = edit_code.getText().toString();
			if (StringUtil.isEmpty(name)) {
				Toast.makeText(RegisterActivity.this, getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT).show();
				isOk = false;
			}else if (!StringUtil.isPhone(name)) {
				Toast.makeText(RegisterActivity.this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
				isOk = false;
			}else if (StringUtil.isEmpty(code)){
				Toast.makeText(RegisterActivity.this, getResources().getString(R.string.code_is_not_null), Toast.LENGTH_SHORT).show();
				isOk = false;
			}else if (code.length() < 4 || code.length()>10) {
				Toast.makeText(RegisterActivity.this, getResources().getString(R.string.code_input_fail), Toast.LENGTH_SHORT).show();
				isOk = false;
			}else if((socialInfo && !is_password_set) || (socialInfo!=true)){
				 passwd = edit_pwassword.getText().toString();
				if (StringUtil.isEmpty(passwd)) {
					Toast.makeText(RegisterActivity.this, getResources().getString(R.string.pwd_is_not_null), Toast.LENGTH_SHORT).show();
					isOk = false;
				}else if (!checkString(passwd)) {
					Toast.makeText(RegisterActivity.this, getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
					isOk = false;
				}
			}
			if (isOk) {
				// Agreement is checked only after the fields pass, and a refusal returns without
				// sending anything.
				if(!flag){
					Toast.makeText(this, R.string.please_agree_jlb_protocol, Toast.LENGTH_SHORT).show();
					return;
				}
				if(socialInfo){
					try{
						// This local SocialInfo hides the boolean field; the typed phone number is
						// written into the stored social info before binding.
						SocialInfo socialInfo = UserUtils.getSocialInfo();
						socialInfo.phone = name;
						sRegisterBinding(mContext, socialInfo, code, passwd, mRespHandler);
					} catch (Exception e){
						// Any exception, including a JSONException from sRegisterBinding, is only
						// logged: no request is sent and the user sees no message.
						Logger.d(TAG, "sRegisterBinding " + e);
					}
				}else{
					sregister_phone(name, passwd, code);
				}
			}
			break;

		case R.id.rb_select_school:
			// setCompoundDrawables draws nothing for a drawable without bounds, so each one gets
			// bounds from its minimum size first; the selected image goes on the clicked button
			// and the plain one on the other.
			Drawable drawable_press = getResources().getDrawable(R.drawable.select_press2);   
			drawable_press.setBounds(0, 0, drawable_press.getMinimumWidth(),drawable_press.getMinimumHeight());
			Drawable drawable_nor = getResources().getDrawable(R.drawable.select_nor2);   
			drawable_nor.setBounds(0, 0, drawable_nor.getMinimumWidth(),drawable_nor.getMinimumHeight());

			rb_select_school.setCompoundDrawables(drawable_press,null,null,null);
			rb_select_community.setCompoundDrawables(drawable_nor,null,null,null);

			// Only the chosen area's row stays visible.
			rl_select_school.setVisibility(View.VISIBLE);
			rl_select_community.setVisibility(View.GONE);
			break;

		case R.id.rb_select_community:
			Drawable drawable_press2 = getResources().getDrawable(R.drawable.select_press2);   
			drawable_press2.setBounds(0, 0, drawable_press2.getMinimumWidth(),drawable_press2.getMinimumHeight());
			Drawable drawable_nor2 = getResources().getDrawable(R.drawable.select_nor2);   
			drawable_nor2.setBounds(0, 0, drawable_nor2.getMinimumWidth(),drawable_nor2.getMinimumHeight());

			rb_select_school.setCompoundDrawables(drawable_nor2,null,null,null);
			rb_select_community.setCompoundDrawables(drawable_press2,null,null,null);

			rl_select_school.setVisibility(View.GONE);
			rl_select_community.setVisibility(View.VISIBLE);
			break;

		case R.id.tv_show_school://地域选择
			locationType = 13402;
			// performClick opens the spinner's list from the text view.
			schoolSpinner.performClick();
			break;

		case R.id.tv_show_community:
			locationType = 13401;
			communitySpinner.performClick();
			break;

		default:
			break;
		}
	}

	private int locationType = 13402;
	//13401: 小区
	//13402：学校
	
	private void leave(int result) {
		if(socialInfo){

		}
		// The result is set before finish so the calling activity receives it.
		setResult(result);
		finish();
	}
	/**
	 * 没有登录过，发送验证码
	 */
	private void spcode_send4(String phone) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		// Used for plain registration; the reply's is_password_set tells whether the number
		// already has an account.
		HttpHelper1.sendPostRequest(mContext, REQUEST_SPCODE_SEND4, "https://gateway.service.example/uc/spcode/send4register", params, mRespHandler);
	}

	/**
	 * 已经登录过，发送验证码
	 */
	private void spcode_send(String phone) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		// "flag" is sent as "0"; the reply carries the user whose status bits requestSucc reads.
		params.put("flag", "0");
		HttpHelper1.sendPostRequest(mContext, REQUEST_SPCODE_SEND, "https://gateway.service.example/uc/spcode/send", params, mRespHandler);
	}

	private void sregister_phone(String phone, String passwd, String code) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("pcode", code);
		params.put("password", passwd);
		// The reply is handled under REQUEST_SREGISTER_PHONE, which on success logs in and
		// finishes with result 3.
		HttpHelper1.sendPostRequest(mContext, REQUEST_SREGISTER_PHONE, "https://gateway.service.example/uc/sregister/phone", params, mRespHandler);
	}

	private static final int GET_GARDEN_LIST = 1;//获取学校列表
	private static final int GET_COMMUNITY_LIST = 2;//获取社区列表
	

	private void getSchoolList() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("app_pkg", "");
		params.put("version_id", "");
		params.put("channel_id", "");
		params.put("device", "");
		HttpHelper1.sendPostRequest(mContext, GET_GARDEN_LIST, "https://gateway.service.example/cabzoo/app/garden/list", params, mRespHandler);
	}

	@Override
	public void onBackPressed() {
		// leave sets result 5 before super runs, so the back key reports the same result as the
		// header back button.
		leave(5);
		super.onBackPressed();
	}

	/**
	 * 判断密码中是否含有6到20位的数字、字母或下划线
	 */
	private boolean checkString(String s) {
		Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}");
		Matcher matcher = pattern.matcher(s);
		// find() succeeds if any run of 6 to 20 letters, digits or underscores appears anywhere in
		// s. For example, "abc123" passes, "ab12" fails, and "ab!cdef12" passes because "cdef12"
		// matches.
		boolean b = matcher.find();
		return b;
	}

	@Override
	protected void onDestroy() {
		socialInfo = false;
		// Passes this activity's context to HttpHelper1.cancel as the activity is being destroyed.
		HttpHelper1.cancel(mContext);
		super.onDestroy();
		// 销毁观察者
		getContentResolver().unregisterContentObserver(observer); 
	}

	
}
