package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits the user's nickname. On success it stores the new nickname and finishes with result code
 * 10009.
 */
public class UpdateNicknameActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {
    /** 用户昵称 */
    private EditText etNickName;
    /** 用户昵称检查 */
    private TextView tv_nickName_check;
    /** 用户昵称 */
    private String nick;
    private SimpleDialogHttpResponseHandler1 mRespHandler = new SimpleDialogHttpResponseHandler1(UpdateNicknameActivity.this) {

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            switch (requestCode) {
            case 12:
                HttpResult<UserInfo> userInfoResult = new Gson().fromJson(responseString,
                        new TypeToken<HttpResult<UserInfo>>() {
                        }.getType());
                // Success needs code 0 and a body. Otherwise the server's msg is shown, or the
                // default failure text when there is no msg.
                if (userInfoResult != null && userInfoResult.getCode() == 0 && userInfoResult.getBody() != null) {
                    UserUtils.setNickName(userInfoResult.getBody().getNick());
                    Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                    // The caller sees 10009 only after a real change. An unchanged nickname
                    // finishes without setting a result.
                    UpdateNicknameActivity.this.setResult(10009);
                    UpdateNicknameActivity.this.finish();
                } else {
                    Messager.showToast(UpdateNicknameActivity.this, userInfoResult == null || StringUtil.isEmpty(userInfoResult.getMsg()) ? getString(R.string.deatils_nickname_update_fail)
                            : userInfoResult.getMsg(), Toast.LENGTH_LONG);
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
        public void requestError(int requestCode, String responseString, int errorCode, int action) {

        }
    };

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_nickname);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.deatils_nickname);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        HeaderHelper.setTitle(this, R.id.header_right_tv, R.string.deatils_nickname_save);
        HeaderHelper.setClickListener(this, R.id.header_right_tv, this);
        tv_nickName_check = (TextView) findViewById(R.id.tv_nickName_check);
        etNickName = (EditText) findViewById(R.id.et_nickName);
        etNickName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etNickName.getText().toString().trim();
            }

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        nick = getIntent().getStringExtra("NICKNAME");
        etNickName.setText(nick);
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.header_left_iv:
            finish();
            break;
        case R.id.header_right_tv:
            requestUpdateNick();
            break;
        default:
            break;
        }
    }

    private void requestUpdateNick() {
        String nickName = etNickName.getText().toString();
        // Trimming before validation means surrounding spaces neither fail the check nor get sent.
        nickName = StringUtil.isEmpty(nickName) ? "" : nickName.trim();
        // The anchors make find() test the whole string: 2 to 16 letters, digits, underscores or
        // CJK ideographs. "ab" passes; "a" and "a b" fail.
        final Pattern phonePattern = Pattern.compile("^[a-zA-Z0-9_\u4e00-\u9fa5]{2,16}$");
        final Matcher matcher = phonePattern.matcher(nickName);
        if (matcher.find()) {
        	tv_nickName_check.setVisibility(View.INVISIBLE);
			// The trimmed input is compared with the intent's NICKNAME. If that extra was absent,
			// nick is null and any valid input is sent.
			if (nickName.equals(nick)) {
				// 如果和原来的名字一样则直接返回
				finish();
			} else {
				HashMap<String, String> params = new HashMap<String, String>();
	            params.put("nick", nickName);
	            // Request code 12 matches the case 12 branch in mRespHandler.
	            HttpHelper1.sendPostRequest(mContext, 12, "https://gateway.shopapp.example/uc/suser/update", params, mRespHandler);
			}
        } else {
        	tv_nickName_check.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

}
