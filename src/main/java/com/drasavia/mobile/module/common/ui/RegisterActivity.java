/*
 * Runs phone-number registration and, when the launching intent sets "thirdLogin", binds a phone
 * number to a social login that is already stored. initUI looks up the views and sends their
 * clicks to onClick. initData then picks the mode from the intent, hides the password field when
 * binding, and registers an SmsInboxObserver on the SMS provider so that a received code can reach
 * ReceivedCodeListener. onClick checks the phone, code and password before posting one request,
 * and every answer comes back to the shared responseHandler, which tells the calls apart by
 * request code. The observer is removed in onDestroy, so initData must have run before the
 * activity is destroyed.
 */
package com.drasavia.mobile.module.common.ui;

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

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.AppUtils;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.CommunityInfo;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.SocialInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton agreeButton;

    private static final int REQUEST_GARDEN_LIST = 1;

    private TextView readText;
    private TextView protocolText;
    private RelativeLayout schoolLayout;
    private RelativeLayout communityLayout;
    private TextView communityText;
    private LinearLayout protocolLayout;
    private RadioButton rbSchool;
    private RadioButton rbCommunity;
    /**
     * Starts true, so the agreement counts as given until the user taps it off; registering and
     * binding are refused while it is false.
     */
    private boolean agreed = true;
    private JlbSpinner<GardenInfo> schoolSpinner;
    private JlbSpinner<CommunityInfo> communitySpinner;
    /**
     * Built in showGardens from a copy of the garden list; it stays null until a non-empty list
     * has arrived.
     */
    private ArrayAdapter<GardenInfo> gardenAdapter;
    // 13402: school, 13401: community
    private int gardenType = 13402;
    private static final int REQUEST_UNUSED_C = 2;
    GardenInfo selectedGarden;
    /**
     * Request codes passed to postWithHandler so that the single responseHandler can tell which
     * call a response belongs to.
     */
    private static final int REQUEST_SEND_CODE = 9;
    private static final int REQUEST_SEND_REGISTER_CODE = 10;
    private static final int REQUEST_REGISTER_PHONE = 8;
    private EditText phoneEdit;
    EditText codeEdit;
    EditText passwordEdit;
    private Button registerButton;
    View enterPasswordLine;

    Button getCodeButton;

    private SmsInboxObserver smsObserver;
    TimeModel timeModel;
    /**
     * code, password and phone are filled from the edit fields in onClick and kept for the
     * request. password is read only on the branch guarded by "!thirdLogin || !passwordRequired",
     * so otherwise it keeps its earlier value, which is null if it was never read.
     */
    private String code;
    private String password;
    private String phone;
    boolean thirdLogin;
    // when true, binding a third-party account skips the password check
    boolean passwordRequired = true;

    ArrayList<GardenInfo> gardens;
    TextView schoolText;
    /**
     * One handler instance, holding this activity, serves the code, register and bind requests.
     */
    private CommonHttpResponseHandler1 responseHandler = new RegisterResponseHandler(RegisterActivity.this, this);

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they all return null.
        setContentView(R.layout.frag_register);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        codeEdit = (EditText) findViewById(R.id.edit_code);
        passwordEdit = (EditText) findViewById(R.id.edit_pwassword);
        enterPasswordLine = findViewById(R.id.view_enterPasswordLine);

        getCodeButton = (Button) findViewById(R.id.btn_getcode);
        registerButton = (Button) findViewById(R.id.btn_register);
        agreeButton = (ImageButton) findViewById(R.id.iv_agress);
        protocolText = (TextView) findViewById(R.id.tv_protocol);
        readText = (TextView) findViewById(R.id.tv_read);
        readText.setOnClickListener(this);
        schoolLayout = (RelativeLayout) findViewById(R.id.rl_select_school);
        communityLayout = (RelativeLayout) findViewById(R.id.rl_select_community);
        schoolText = (TextView) findViewById(R.id.tv_show_school);
        communityText = (TextView) findViewById(R.id.tv_show_community);
        schoolText.setOnClickListener(this);
        communityText.setOnClickListener(this);
        rbSchool = (RadioButton) findViewById(R.id.rb_select_school);
        rbCommunity = (RadioButton) findViewById(R.id.rb_select_community);
        rbSchool.setOnClickListener(this);
        rbCommunity.setOnClickListener(this);
        // The cast to a generic JlbSpinner is unchecked; the element type is not verified at
        // runtime.
        schoolSpinner = (JlbSpinner<GardenInfo>) findViewById(R.id.sp_school);
        communitySpinner = (JlbSpinner<CommunityInfo>) findViewById(R.id.sp_community);

        protocolLayout = (LinearLayout) findViewById(R.id.re_register_protocol);

        getCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        protocolText.setOnClickListener(this);

        // The phone input class brings up the numeric keypad for both the number and the SMS code.
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of false means a plain registration when the extra is missing.
        thirdLogin = getIntent().getBooleanExtra("thirdLogin", false);

        if (thirdLogin) {
            HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.bandPhoneNum);
            // In bind mode the password row and its divider line are hidden, so the user never
            // types a password there.
            passwordEdit.setVisibility(View.GONE);
            enterPasswordLine.setVisibility(View.GONE);
        } else {
            HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.register);
            passwordEdit.setVisibility(View.VISIBLE);
            enterPasswordLine.setVisibility(View.VISIBLE);
        }

        smsObserver = new SmsInboxObserver(this, new Handler());
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
        smsObserver.setCallback(new ReceivedCodeListener(this));
    }

    /**
     * Static, because the static bindThirdPartyAccount uses it; the bind response arrives at the
     * handler under code 32.
     */
    private static final int REQUEST_BAND_BANDING = 32;

    /**
     * 绑定手机号
     * 
     * @throws JSONException
     */
    private static void bindThirdPartyAccount(Activity context, SocialInfo info, String pcode, String pwd, CommonHttpResponseHandler1 handler) throws JSONException {
        // The social account fields go into one JSON string under "bindinfo". The phone, SMS code,
        // password and device fields are sent beside it as separate form values.
        Map<String, String> params = new HashMap<String, String>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("platform", info.platform.toString());
        jsonObject.put("open_id", info.open_id);
        jsonObject.put("access_token", info.access_token);
        jsonObject.put("expires_in", info.expires_in);
        jsonObject.put("nick", info.nick);
        jsonObject.put("phone", info.phone);
        jsonObject.put("avatar", info.avatar);
        params.put("bindinfo", jsonObject.toString());
        // The caller sets info.phone just before this call, so the phone value appears both inside
        // bindinfo and as its own parameter.
        params.put("phone", info.phone);
        params.put("pcode", pcode);
        params.put("password", pwd);
        // Package name, IMEI and device name come from the device; channel and version ids are
        // constants from AppConstants.
        params.put("pkg_name", AppUtils.getPackageName(context));
        params.put("imei", KeyboardUtil.getImei(context));
        params.put("device", KeyboardUtil.getDeviceName());
        params.put("channel_id", AppConstants.DefaultLimit);
        params.put("version_id", AppConstants.PendingValue);

        CommonHttpHelper.postWithHandler(context, REQUEST_BAND_BANDING, "https://api.app.example/uc/sregister/binding", params, handler);
    }

    void showGardens(ArrayList<GardenInfo> gardens) {
        // A null or empty list returns early, so any list already on the spinner stays in place.
        if (gardens == null || gardens.isEmpty())
            return;

        // The adapter gets its own copy of the list, while setList receives the caller's list
        // itself.
        ArrayList<GardenInfo> gis = new ArrayList<GardenInfo>();
        for (GardenInfo gi : gardens) {
            gis.add(gi);
        }
        gardenAdapter = new ArrayAdapter<GardenInfo>(this.mContext, android.R.layout.simple_spinner_item, gis);

        schoolSpinner.setList(gardens);
        schoolSpinner.setAdapter(gardenAdapter);

        schoolSpinner.setLister(new GardenSelectedListener(this));
    }

    @Override
    public void onClick(View v) {
        // Set by any failed check in the btn_register case; the other cases ignore it.
        boolean cancel = false;
        switch (v.getId()) {
        case R.id.btn_getcode:
            phone = phoneEdit.getText().toString();
            // Bind mode uses the general code endpoint with flag "0"; plain registration uses the
            // registration-only code endpoint.
            if (StringUtils.isPhoneNumber(phone)) {
                if (thirdLogin) {
                    sendCode(phone);
                } else {
                    sendRegisterCode(phone);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.tv_protocol:
            startActivity(new Intent(this, ProtocolActivity.class));
            break;
        // Tapping the "read" text and tapping the box behave the same: each tap flips agreed and
        // swaps the box drawable.
        case R.id.tv_read:
        case R.id.iv_agress:
            if (agreed) {
                agreeButton.setBackgroundResource(R.drawable.select_nor2);
                agreed = false;
            } else {
                agreeButton.setBackgroundResource(R.drawable.select_press2);
                agreed = true;
            }
            break;

        case R.id.header_left_iv:
            // The back arrow and the system back key both finish with result code 5.
            finishWithResult(5);
            break;
        case R.id.btn_register:
            // 获取登陆参数
            phone = phoneEdit.getText().toString();
            code = codeEdit.getText().toString();

            // 手机号合法性验证
            if (StringUtils.isEmpty(phone)) {
                Toast.makeText(this, getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT).show();
                cancel = true;
            } else if (!StringUtils.isPhoneNumber(phone)) {
                Toast.makeText(this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
                cancel = true;
            } else if (StringUtils.isEmpty(code)) {
                Toast.makeText(this, getResources().getString(R.string.code_is_not_null), Toast.LENGTH_SHORT).show();
                cancel = true;
            } else if (code.length() < 4 || code.length() > 10) {
                Toast.makeText(this, getResources().getString(R.string.code_input_fail), Toast.LENGTH_SHORT).show();
                cancel = true;
            } else if (!thirdLogin || !passwordRequired) {
                password = passwordEdit.getText().toString();

                if (StringUtils.isEmpty(password)) {
                    Toast.makeText(this, getResources().getString(R.string.pwd_is_not_null), Toast.LENGTH_SHORT).show();
                    cancel = true;
                } else if (!isValidPassword(password)) {
                    Toast.makeText(this, getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
                    cancel = true;
                }

            }
            // Agreement is checked only after every field passes, so a bad form shows its field
            // toast rather than the agreement toast.
            if (!cancel) {
                if (!agreed) {
                    Toast.makeText(this, R.string.please_agree_jlb_protocol, Toast.LENGTH_SHORT).show();
                } else {
                    if (thirdLogin) {
                        // The stored SocialInfo takes the typed phone before the bind request is
                        // built. Any exception is only logged, so the user sees no message.
                        try {
                            SocialInfo info = UserManager.getSocialInfo();
                            info.phone = phone;
                            bindThirdPartyAccount(mContext, info, code, password, responseHandler);
                        } catch (Exception e) {
                            Logger.debug(TAG, "sRegisterBinding " + e);
                        }
                    } else {
                        registerByPhone(phone, password, code);
                    }

                }
            }
            break;

        case R.id.rb_select_school:// 学校
            // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set
            // to the minimum size first; without them the icon would not appear.
            Drawable check = getResources().getDrawable(R.drawable.select_press2);
            check.setBounds(0, 0, check.getMinimumWidth(), check.getMinimumHeight());
            Drawable uncheck = getResources().getDrawable(R.drawable.select_nor2);
            uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());
            rbSchool.setCompoundDrawables(check, null, null, null);
            rbCommunity.setCompoundDrawables(uncheck, null, null, null);
            // Only one of the school and community rows is visible at a time.
            schoolLayout.setVisibility(View.VISIBLE);
            communityLayout.setVisibility(View.GONE);
            break;
        case R.id.rb_select_community:// 社区
            Drawable check1 = getResources().getDrawable(R.drawable.select_press2);
            check1.setBounds(0, 0, check1.getMinimumWidth(), check1.getMinimumHeight());
            Drawable uncheck1 = getResources().getDrawable(R.drawable.select_nor2);
            uncheck1.setBounds(0, 0, uncheck1.getMinimumWidth(), uncheck1.getMinimumHeight());
            rbSchool.setCompoundDrawables(uncheck1, null, null, null);
            rbCommunity.setCompoundDrawables(check1, null, null, null);
            schoolLayout.setVisibility(View.GONE);
            communityLayout.setVisibility(View.VISIBLE);
            break;
        case R.id.tv_show_school:

            // Records which list the pick is for, then opens the spinner's dropdown by simulating
            // a tap on it.
            gardenType = 13402;
            schoolSpinner.performClick();
            break;
        case R.id.tv_show_community:
            gardenType = 13401;
            communitySpinner.performClick();
            break;

        }
    }

    /**
     * 退出登录界面
     */
    private void finishWithResult(int result) {
        if (thirdLogin) {
        }
        // The result must be set before finish() for the caller to receive it.
        setResult(result);
        finish();

    }

    private void sendRegisterCode(String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        CommonHttpHelper.postWithHandler(mContext, REQUEST_SEND_REGISTER_CODE, "https://api.app.example/uc/spcode/send4register", params, responseHandler);
    }

    private void sendCode(String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("flag", "0");
        CommonHttpHelper.postWithHandler(mContext, REQUEST_SEND_CODE, "https://api.app.example/uc/spcode/send", params, responseHandler);
    }

    /**
     * The SMS code is sent under the "pcode" key, as in the bind request.
     */
    private void registerByPhone(String phone, String password, String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("pcode", code);
        params.put("password", password);
        CommonHttpHelper.postWithHandler(mContext, REQUEST_REGISTER_PHONE, "https://api.app.example/uc/sregister/phone", params, responseHandler);
    }

    private void loadGardens() {
        Map<String, String> params = new HashMap<String, String>();
        // Every parameter is sent as an empty string; the answer arrives under
        // REQUEST_GARDEN_LIST.
        params.put("app_pkg", "");
        params.put("version_id", "");
        params.put("channel_id", "");
        params.put("device", "");
        CommonHttpHelper.postWithHandler(mContext, REQUEST_GARDEN_LIST, "http://api.app.example/cabzoo/app/garden/list", params, responseHandler);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(5);
        super.onBackPressed();
    }

    private boolean isValidPassword(String password) {
        // Letters, digits and underscore, 6 to 20 in a run. find() accepts a match anywhere in the
        // string, so "ab!cdefgh" passes because "cdefgh" matches.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        return pattern.matcher(password).find();
    }

    @Override
    protected void onDestroy() {
        thirdLogin = false;
        CommonHttpHelper.init(mContext);
        super.onDestroy();
        // Removes the observer registered in initData so that the content resolver stops calling
        // into this activity.
        getContentResolver().unregisterContentObserver(smsObserver);
    }

}
