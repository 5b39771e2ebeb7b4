/*
 * Lets a user reset a forgotten password by phone. The get-code button checks the phone number and
 * posts it to request an SMS code. The OK button checks phone, code and new password in order and
 * posts all three for the reset. Both requests hand their responses to the one responseHandler
 * field. initData registers an SMS content observer with a callback built on this activity, and
 * onDestroy unregisters it.
 */
package com.drasavia.mobile.module.common.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.TimeModel;
import com.drasavia.mobile.module.common.receiver.SmsInboxObserver;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private, unlike okButton, so classes in the same package can reach it.
     */
    Button getCodeButton;
    private Button okButton;
    private EditText phoneEdit;
    private EditText passwordEdit;
    EditText codeEdit;

    /**
     * Overwritten from the phone field on each click of either button, so it holds the number last
     * submitted rather than what is typed now.
     */
    String phone;
    String password;
    String cachedCode;
    TimeModel timeModel;
    private SmsInboxObserver smsObserver;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_forgotten_password);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.forgetpwassword);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        getCodeButton = (Button) findViewById(R.id.btn_getcode);
        okButton = (Button) findViewById(R.id.btn_ok);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        passwordEdit = (EditText) findViewById(R.id.edit_forgotten_pwassword);
        codeEdit = (EditText) findViewById(R.id.edit_forgotten_code);

        getCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Handler() binds to the looper of the thread running initData, so the observer's change
        // notifications are posted back to that thread.
        smsObserver = new SmsInboxObserver(this, new Handler());
        // Passing true also reports changes under any child URI of the sms root, not just the root
        // itself.
        getContentResolver().registerContentObserver(Uri.parse("content://sms"),
                true, smsObserver);
        // Because notifications are posted to this thread's handler, none can be handled before
        // this line has set the callback.
        smsObserver.setCallback(new ForgetPasswordTextCallback(this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // Each branch below shows the toast for the first failed check and sends nothing;
                // a request goes out only when every check passes.
                phone = phoneEdit.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT).show();
                } else if (!StringUtils.isValidPhone(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
                } else {
                    requestSmsCode(phone);
                }
                break;
            case R.id.btn_ok:
                phone = phoneEdit.getText().toString();
                String code = codeEdit.getText().toString();
                password = passwordEdit.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT).show();
                } else if (!StringUtils.isValidPhone(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(code)) {
                    Toast.makeText(this, getResources().getString(R.string.code_is_not_null), Toast.LENGTH_SHORT).show();
                } else if (code.length() < 4 || code.length() > 10) {
                    Toast.makeText(this, getResources().getString(R.string.code_input_fail), Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(password)) {
                    Toast.makeText(this, getResources().getString(R.string.pwd_is_not_null), Toast.LENGTH_SHORT).show();
                } else if (!isPasswordValid(password)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.deatils_nickname_update_length_check),
                            Toast.LENGTH_SHORT).show();
                } else {
                    resetPassword(phone, password, code);
                }
                break;
            case R.id.header_left_iv:
                finish();
                break;
        }

    }


    /**
     * Allowed characters are letters, digits and underscore, 6 to 20 of them; find() succeeds when
     * such a run occurs in value, e.g. "abc_123" (7 characters) matches and "abc" (3) does not.
     */
    private boolean isPasswordValid(String value) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        Matcher isNum = pattern.matcher(value);
        return isNum.find();
    }


    /**
     * The Integer passed before the URL differs from the one in resetPassword, while both requests
     * share responseHandler.
     */
    private void requestSmsCode(String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("flag", "1");
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(9),
                "https://api.service.example/uc/spcode/send", params, responseHandler);

    }

    /**
     * The code goes under the key "pcode", next to the phone and the new password.
     */
    private void resetPassword(String phone, String password, String code) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("pcode", code);
        map.put("password", password);
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(6),
                "https://api.service.example/uc/spassword/reset", map, responseHandler);

    }

    /**
     * Initialised when the activity object is built, so it already exists by the time either
     * request method passes it to CommonHttpHelper.
     */
    private CommonHttpResponseHandler1 responseHandler = new ForgetPasswordResponseHandler(this, this);

    @Override
    protected void onDestroy() {
        CommonHttpHelper.init(mContext);
        // Pairs with the registration in initData; without it the content resolver would keep
        // delivering SMS changes to an observer of a destroyed screen.
        getContentResolver().unregisterContentObserver(smsObserver);
        super.onDestroy();
    }
}
