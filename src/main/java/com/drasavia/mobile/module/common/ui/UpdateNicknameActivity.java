/*
 * Lets the user edit their nickname and save it with a POST request. initData fills the field with
 * the NICKNAME extra and keeps that value in nick for comparison, while a NicknameTextWatcher
 * watches edits. The right header text triggers requestUpdateNick, which checks the trimmed input.
 * A valid but unchanged name just closes the screen, a valid new name is posted with request code
 * 12 through the dialog response handler, and invalid input shows the check hint.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateNicknameActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {
    /** 用户昵称 */
    EditText nicknameEdit;
    /** 用户昵称检查 */
    private TextView tv_nickName_check;
    /** 用户昵称 */
    private String nick;
    /**
     * The handler is created once, when the field is initialised, and every save request reuses
     * it.
     */
    private SimpleDialogHttpResponseHandler1 mRespHandler = new UpdateNicknameResponseHandler(UpdateNicknameActivity.this, UpdateNicknameActivity.this);

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_nickname);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.deatils_nickname);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.deatils_nickname_save);
        HeaderViews.setViewClickListener(this, R.id.header_right_tv, this);
        tv_nickName_check = (TextView) findViewById(R.id.tv_nickName_check);
        nicknameEdit = (EditText) findViewById(R.id.et_nickName);
        nicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is absent, nick is null, nickName.equals(nick) is always false, and any
        // valid name is posted.
        nick = getIntent().getStringExtra("NICKNAME");
        nicknameEdit.setText(nick);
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
        String nickName = nicknameEdit.getText().toString();
        // Only leading and trailing whitespace is removed; a space inside the name still fails the
        // pattern.
        nickName = StringUtils.isEmpty(nickName) ? "" : nickName.trim();
        // The whole string must be 2 to 16 characters, each a Latin letter, digit, underscore or
        // CJK ideograph in the range u4e00 to u9fa5; for example "ab" passes, while "a" and "a b"
        // fail.
        final Pattern phonePattern = Pattern.compile("^[a-zA-Z0-9_\u4e00-\u9fa5]{2,16}$");
        final Matcher matcher = phonePattern.matcher(nickName);
        // Because the pattern is anchored at both ends, find succeeds only when the whole trimmed
        // string matches.
        if (matcher.find()) {
        	tv_nickName_check.setVisibility(View.INVISIBLE);
			// The comparison uses the trimmed input, so an original "Tom" and an input of " Tom "
			// count as unchanged and no request is sent.
			if (nickName.equals(nick)) {
				// 如果和原来的名字一样则直接返回
				finish();
			} else {
				HashMap<String, String> params = new HashMap<String, String>();
	            params.put("nick", nickName);
	            // Request code 12 matches the case 12 branch in UpdateNicknameResponseHandler.
	            CommonHttpHelper.postWithHandler(mContext, 12, "https://gateway.shopapp.example/uc/suser/update", params, mRespHandler);
			}
        } else {
        	// The hint also appears for empty input, because the empty string has fewer than two
        	// characters.
        	tv_nickName_check.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

}
