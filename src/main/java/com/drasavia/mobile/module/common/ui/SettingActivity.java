/*
 * Settings screen that shows the app version and offers rows to change the bound phone number or
 * the password, call the service hotline, open the about page, check for updates through
 * UmengUpdateAgent, and log out. initUI wires every row and the back button to onClick, which
 * dispatches on view id. initData fills in the version text and caches the signed-in user's phone.
 * Logging out first shows an OK/Cancel dialog with a SettingActionListener on OK;
 * onDialogConfirmed then runs UserManager.logout and finishes this screen.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.util.AppUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * 设置中心
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final int CODE_DELETE_OK = 200;
    public static final int CODE_DELETE_ERROR = 500;
    private RelativeLayout rlAbout;
    private RelativeLayout rlContactUs;
    private RelativeLayout rlVersionUpdate;
    private RelativeLayout rl_updatePassword;
    private RelativeLayout rl_updateBandPhoneNum;
    private TextView tvVersion;
    private Button btnUserExit;
    /**
     * Read from resources each time the contact dialog opens; the call button strips hyphens from
     * it.
     */
    private String serviceHotLine;
    private Dialog dialog;
    private double wedth;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_setting);
        rlContactUs = (RelativeLayout) findViewById(R.id.rl_contactUs);
        rlContactUs.setOnClickListener(this);

        rl_updateBandPhoneNum = (RelativeLayout) findViewById(R.id.rl_updateBandPhoneNum);
        rl_updateBandPhoneNum.setOnClickListener(this);

        rl_updatePassword = (RelativeLayout) findViewById(R.id.rl_updatePassword);
        rl_updatePassword.setOnClickListener(this);

        rlAbout = (RelativeLayout) findViewById(R.id.rl_about);
        rlAbout.setOnClickListener(this);
        rlVersionUpdate = (RelativeLayout) findViewById(R.id.rl_versionUpdate);
        rlVersionUpdate.setOnClickListener(this);
        btnUserExit = (Button) findViewById(R.id.btn_user_exit);
        btnUserExit.setOnClickListener(this);
        tvVersion = (TextView) findViewById(R.id.tv_version);

        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.setting);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvVersion.setText(AppUtils.getVersionName(mContext));
        UserInfo info = UserManager.getUserInfo();
        if (info != null) {
            // phone stays null when no user is stored.
            phone = info.getPhone();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_updateBandPhoneNum:
                Intent intent = new Intent(mContext, BandPhoneNumActivity.class);
                startActivityForResult(intent, 10016);
                break;
            case R.id.rl_updatePassword:
                Intent intent2 = new Intent(mContext, UpdatePasswordActivity.class);
                startActivityForResult(intent2, 10015);
                break;
            case R.id.rl_contactUs:
                serviceHotLine = getResources().getString(R.string.serviceHotLine);
                // A new Dialog is built on every tap and kept in the dialog field so the button
                // listeners can dismiss it.
                dialog = new Dialog(this, R.style.dialog);
                View view = getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);
                TextView tvCall = (TextView) view.findViewById(R.id.tv_open_info);
                tvCall.setText(getResources().getString(R.string.call) + serviceHotLine);
                Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
                btn_yes.setText(getResources().getString(R.string.nowAction));
                Button btn_no = (Button) view.findViewById(R.id.btn_no);
                btn_no.setText(getResources().getString(R.string.laterSay));
                ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
                // The close icon of the shared confirm layout is hidden, leaving the two buttons
                // as the on-screen choices.
                iv_delete.setVisibility(View.GONE);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hyphens are removed before building the tel: URI, so a value like 12-34
                        // dials 1234; a null hotline gives an empty number.
                        String s = serviceHotLine == null ? "" : serviceHotLine.replaceAll("-", "");
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + s));
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which requires the CALL_PHONE permission; the intent is started through
                        // CallDialogUtils.startCall.
                        CallDialogUtils.startCall(SettingActivity.this, intent);
                        dialog.dismiss();
                    }
                });
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
                // 对话框宽度为屏幕宽度的 68%
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // screenWidth is inherited from the base activity; a width of 1080 px gives 734.4,
                // truncated to 734 by the cast below.
                wedth = screenWidth * 0.68;
                params.width = (int) wedth;
                dialog.getWindow().setAttributes(params);
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.rl_versionUpdate:
                // The listener is registered before update so that the result of this check
                // reaches UpdateReturnListener.
                UmengUpdateAgent.setUpdateListener(listener);
                UmengUpdateAgent.update(this);
                break;
            case R.id.btn_user_exit:
                exitLogin();
                break;
            case R.id.header_left_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Logging out happens only after the user confirms in this dialog.
     */
    private void exitLogin() {
        DialogUtil.createOkCancelDialog(mContext, getString(R.string.is_exit_login), getString(R.string.ok),
                new SettingActionListener(this), getString(R.string.cancel), null).show();
    }

    /**
     * Package-visible entry point that logs the user out and closes this screen.
     */
    void onDialogConfirmed() {
        clearAndGoLogin();
    }

    /**
     * 自动更新接口监听器
     */
    final UmengUpdateListener listener = new UpdateReturnListener(this);

    /**
     * Reads the whole stream as UTF-8 and appends a newline after each line, so a non-empty result
     * always ends with a line break. Read errors are printed and the text read so far is returned.
     * The stream is closed in finally; the readers wrapping it are not closed separately.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * The signed-in user's phone, set in initData.
     */
    String phone;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void clearAndGoLogin() {
        // logout cancels the notifications, clears the bring-man info and the stored user, and
        // opens the login screen.
        UserManager.logout(SettingActivity.this);
        // Finishing after logout removes settings from the back stack, so back from the login
        // screen does not return here.
        this.finish();
    }

}
