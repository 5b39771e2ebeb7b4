package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.ToastUtils;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改用户密码页面.
 */
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_ok;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etNewPwdAgain;

    @Override
    public void initUI(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.act_updatepassword, null);
        setContentView(view);
        etOldPwd = (EditText) findViewById(R.id.et_oldPwd);
        etNewPwd = (EditText) findViewById(R.id.et_newPwd);
        etNewPwdAgain = (EditText) findViewById(R.id.et_newPwdAgain);

        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.updatePassword);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
    }

     /**
      * Supplies the phone number for the request and is replaced by the server's user info on
      * success.
      */
     UserInfo userInfo = null;
    
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = UserUtils.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_ok: // 修改密码
            if(flag()){
                updatePwdSend();
            }
            break;
        case R.id.header_left_iv:
            finish();
            break;
        default:
            break;
        }
    }

    private void updatePwdSend() {
            // 修改密码网络请求
            HashMap<String, String> params = new HashMap<String, String>();
            // This depends on initData having set userInfo to a non-null value.
            params.put("phone", userInfo.getPhone());
            // Values are trimmed here to match exactly what flag() validated.
            params.put("old_password", etOldPwd.getText().toString().trim());
            params.put("new_password", etNewPwd.getText().toString().trim());
            // Request code 2 matches the case 2 branches in mRespHandler.
            HttpHelper1.sendPostRequest(mContext, 2, "https://gateway.shopapp.example/uc/spassword/change/byphone", params, mRespHandler);

    }
    private boolean checkString(String s) {
        // The pattern has no anchors, so find() accepts any input that contains 6 to 20
        // consecutive letters, digits or underscores. For example, "ab!cdefgh" passes through
        // "cdefgh".
        Pattern compile = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        Matcher matcher = compile.matcher(s);
        return matcher.find();
    }

    /**
     * Checks run in order and only the first failure shows its toast. Returns true only when every
     * check passes.
     */
    private boolean flag(){
        boolean flag = true; 
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdAgain = etNewPwdAgain.getText().toString().trim();
        if (StringUtil.isEmpty(oldPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.old_pwd_is_not_null), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (!checkString(oldPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (StringUtil.isEmpty(newPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.new_pwd_is_not_null), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (!checkString(newPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (oldPwd.equals(newPwd)) {
            ToastUtils.show(UpdatePasswordActivity.this,R.string.new_password_same_old_password_warn);
            flag = false;
        } else if (!newPwd.equals(newPwdAgain)) {
            ToastUtils.show(UpdatePasswordActivity.this,R.string.pwass_two_warn);
            flag = false;
        }
        return flag;
        
    }

    private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(UpdatePasswordActivity.this) {
        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            Gson g = new Gson();
            switch (requestCode) {
            case 2:
                // 修改密码
                HttpResult<UserInfo> request = g.fromJson(responseString, new TypeToken<HttpResult<UserInfo>>() {
                }.getType());
                if (request != null && request.getBody() != null) {
                    userInfo = request.getBody();
                    // Assumes that a successful response always carries a session.
                    String sid = userInfo.getSession().getSid();
                    // Stores the session id returned with the response, together with the user id
                    // and phone, in place of the old ones.
                    UserUtils.saveUserInfo(mContext, sid, userInfo.getId(), userInfo.getPhone());

                    // 提示修改成功
                    Toast.makeText(UpdatePasswordActivity.this, R.string.update_user_password_ok, Toast.LENGTH_SHORT).show();
                    UpdatePasswordActivity.this.finish();
                } else {
                    // 提示修改失败
                    Toast.makeText(UpdatePasswordActivity.this, request == null || StringUtil.isEmpty(request.getMsg()) ? getString(R.string.update_user_password_fail) : request.getMsg(), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
            }

        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {
            switch (requestCode) {
            case 2:
                // 提示修改失败
                Toast.makeText(UpdatePasswordActivity.this, StringUtil.isEmpty(msg) ? getString(R.string.update_user_password_fail) : msg, Toast.LENGTH_LONG).show();
                break;

            default:
                break;
            }

        }
    };

}
