/*
 * Lets the user change their password by typing the old password, a new one and the new one again.
 * Tapping OK runs flag(), and only when every check passes does updatePwdSend post the phone
 * number and both trimmed passwords under request code 2 to mRespHandler. initData must have
 * loaded userInfo before a send, because the phone number comes from it. The header back icon
 * closes the screen without sending anything.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.ToastUtils;
import com.drasavia.mobile.utils.UserManager;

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
        // The view is inflated with no parent and set as the content view before the lookups
        // below, which only find their views once it is set.
        View view = getLayoutInflater().inflate(R.layout.act_updatepassword, null);
        setContentView(view);
        etOldPwd = (EditText) findViewById(R.id.et_oldPwd);
        etNewPwd = (EditText) findViewById(R.id.et_newPwd);
        etNewPwdAgain = (EditText) findViewById(R.id.et_newPwdAgain);

        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.updatePassword);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        // The back icon and the OK button share this activity as their listener, and onClick tells
        // them apart by view id.
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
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
        // The user info is read once here rather than at send time.
        userInfo = UserManager.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_ok: // 修改密码
            // If flag() returns false it has already shown one toast, so nothing else happens on
            // this tap.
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
            // Request code 2 matches the case 2 branches in UpdatePasswordResponseHandler.
            CommonHttpHelper.postWithHandler(mContext, 2, "https://gateway.shopapp.example/uc/spassword/change/byphone", params, mRespHandler);

    }
    private boolean checkString(String s) {
        // The pattern has no anchors, so find() accepts any input that contains 6 to 20
        // consecutive letters, digits or underscores. For example, "ab!cdefgh" passes through
        // "cdefgh".
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        Matcher matcher = pattern.matcher(s);
        // find() succeeds on the first run of 6 or more allowed characters, so "abc12" fails with
        // only 5 and "abc123" passes.
        return matcher.find();
    }

    /**
     * Checks run in order and only the first failure shows its toast. Returns true only when every
     * check passes.
     */
    private boolean flag(){
        // The flag stays true only when no branch below matches, which means every check passed.
        boolean flag = true; 
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdAgain = etNewPwdAgain.getText().toString().trim();
        if (StringUtils.isEmpty(oldPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.old_pwd_is_not_null), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (!checkString(oldPwd)) {
            // The old and new password format checks show the same message resource, so the toast
            // does not say which field failed.
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (StringUtils.isEmpty(newPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.new_pwd_is_not_null), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (!checkString(newPwd)) {
            Toast.makeText(UpdatePasswordActivity.this,getResources().getString(R.string.deatils_nickname_update_length_check), Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (oldPwd.equals(newPwd)) {
            ToastUtils.showResToast(UpdatePasswordActivity.this,R.string.new_password_same_old_password_warn);
            flag = false;
        } else if (!newPwd.equals(newPwdAgain)) {
            ToastUtils.showResToast(UpdatePasswordActivity.this,R.string.pwass_two_warn);
            flag = false;
        }
        return flag;
        
    }

    /**
     * Built as a field initializer when the activity object is created, so it already exists
     * before initUI and before any click can send a request.
     */
    private CommonHttpResponseHandler1 mRespHandler = new UpdatePasswordResponseHandler(UpdatePasswordActivity.this, UpdatePasswordActivity.this);

}
