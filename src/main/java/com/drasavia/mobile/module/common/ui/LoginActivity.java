/*
 * Runs the sign-in screen, offering phone-and-password login and OAuth login through WeChat, QQ
 * and Weibo. onClick validates the typed credentials and posts them, and the reply goes to
 * loginResponseHandler. Social logins go through SocialShareManager with shareListener, and every
 * activity result is also forwarded to UMShareAPI so those flows can finish. The register and
 * forgot-password screens are started with REQUEST_CODE; when one returns RESULT_LOGIN_SUCCESS,
 * the screen clears cached social info, sets result 10001 for its own caller and prefills the
 * returned phone number.
 */
package com.drasavia.mobile.module.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.shoppingcart.api.CartApi;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.lib.util.NetworkUtils;
import com.drasavia.mobile.utils.UserManager;
import com.drasavia.mobile.utils.social.SocialInfo;
import com.drasavia.mobile.utils.social.SocialShareManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {

    /**
     * Intent extra key read in initData; a null intent or a missing extra leaves goToMainPage
     * false.
     */
    public static final String GO_TO_MAIN_PAGE_FLAG_KEY = "KEY_GO_TO_MAIN_PAGE_FLAG";

    /**
     * Shared by the register and forgot-password screens; onActivityResult acts only when this
     * code comes back together with RESULT_LOGIN_SUCCESS.
     */
    private static final int REQUEST_CODE = 10;


    /** 登录成功类型 */
    public static final int RESULT_LOGIN_SUCCESS = 0X3;
    /**  请求类型登录 */
    public static final int REQUEST_TYPE_LOGIN = 0X4;
    /** 回退键类型 */
    public static final int RESULT_BACK_PRESSED = 0x5;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private TextView forgetPasswordView;
    private Button loginButton;
    private Button registerButton;
    private String phone;
    private String password;

    private RelativeLayout weixinLayout;
    private RelativeLayout qqLayout;
    private RelativeLayout sinaLayout;
    private CartApi cartSyncer;
    boolean goToMainPage;

    /**
     * Built once with this activity as both context and callback target, so every password login
     * reuses the same handler.
     */
    SimpleHttpResponseHandler1 loginResponseHandler = new LoginResponseHandler(this, this);
    /**
     * Receives the delayed message with what 0 posted by resetIdleTimer.
     */
    Handler idleHandler = new LoginDismissHandler(this);
    /**
     * One listener shared by the WeChat, QQ and Weibo OAuth calls in onClick.
     */
    private SocialShareManager.LoginCallback shareListener = new ThirdPartyBindListener(this);
    LoadingDialog loadingDialog = null;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.frag_login_new);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.user_login);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_closeLoginPage);
        rl.setClickable(true);
        rl.setOnClickListener(new LoginCloseListener(this));
        forgetPasswordView = (TextView) findViewById(R.id.tv_login_forger_pwassword);
        forgetPasswordView.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.edit_phoneneum);
        passwordEdit = (EditText) findViewById(R.id.edit_pwassword);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        registerButton = (Button) findViewById(R.id.btn_register);
        registerButton.setOnClickListener(this);

        // 设置手机号输入为电话键盘
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        weixinLayout = (RelativeLayout)findViewById(R.id.rl_login_weixin) ;
        qqLayout = (RelativeLayout)findViewById(R.id.rl_login_qq);
        sinaLayout = (RelativeLayout)findViewById(R.id.rl_login_sina);
        weixinLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        sinaLayout.setOnClickListener(this);
        // Only ensures the dialog object exists so later code can find it in loadingDialog.
        showLoadingDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cartSyncer = new CartApi();
        Intent intent = getIntent();
        if(intent != null){
            goToMainPage = intent.getBooleanExtra(GO_TO_MAIN_PAGE_FLAG_KEY, false);
        }else{
            goToMainPage = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void destory() {
        // Only drops the reference; nothing here dismisses the dialog.
        if(loadingDialog != null){
            loadingDialog = null;
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_CODE);
                break;

            // Checks run in a fixed order: empty phone, phone format, empty password, password
            // format, then network. The first failure shows its toast and clears flag, so each tap
            // shows at most one message and sends nothing.
            case R.id.btn_login:
                boolean flag = true;
                phone = phoneEdit.getText().toString();
                password = passwordEdit.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (!StringUtils.isMobilePhone(phone)) {
                    Toast.makeText(this, getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (StringUtils.isEmpty(password)) {
                    Toast.makeText(this, getResources().getString(R.string.pwd_is_not_null), Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (!checkPasswordFormat(password)) {
                    Toast.makeText(this, getResources().getString(R.string.password_input_error), Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (!NetworkUtils.isNetworkAvailable(this)) {
                    Toast.makeText(this, getResources().getString(R.string.network_conn_fail_please_try_again), Toast.LENGTH_SHORT).show();
                    flag = false;
                }

                if (flag) {
                    // The analytics event is logged only after every check has passed, just before
                    // the request goes out.
                    AnalyticsHelper.onEvent(this, "LOGIN_PHONE");
                    loginWithPassword(phone, password);
                }
                break;
            case R.id.tv_login_forger_pwassword:
                startActivityForResult(new Intent(this, ForgetPwasswordActivity.class), REQUEST_CODE);
                break;
            case R.id.rl_login_weixin:
                // Each social button restarts the idle timer before its login attempt.
                resetIdleTimer();
                // Only WeChat is checked for installation; the QQ and Weibo branches go straight
                // to OAuth.
                if(!SocialShareManager.getInstance().isWeixinInstalled(this)) {
                    Toast.makeText(this, R.string.wx_has_not_installed, Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsHelper.onEvent(this, "LOGIN_WX");
                SocialShareManager.getInstance().doOauthLogin(this, SHARE_MEDIA.WEIXIN, shareListener);
                break;
            case R.id.rl_login_qq:
                resetIdleTimer();
                AnalyticsHelper.onEvent(this, "LOGIN_QQ");
                SocialShareManager.getInstance().doOauthLogin(this,SHARE_MEDIA.QQ, shareListener);
                break;
            case R.id.rl_login_sina:
                resetIdleTimer();
                AnalyticsHelper.onEvent(this, "LOGIN_WEIBO");
                SocialShareManager.getInstance().doOauthLogin(this, SHARE_MEDIA.SINA, shareListener);
                break;
            default:
                break;

        }
    }

    private void resetIdleTimer(){
        // Pending messages are removed first so repeated taps leave one message in the queue. For
        // example, taps at 0 s and at 10 s result in a single delivery at 40 s.
        idleHandler.removeMessages(0);
        idleHandler.sendEmptyMessageDelayed(0, 30 * 1000);
    }

    private boolean checkPasswordFormat(String pwd) {
        // The pattern is compiled on every call. find() succeeds when any run of 6 to 20 letters,
        // digits or underscores appears anywhere in pwd. For example, "abc123!" passes because of
        // "abc123", while "abc12" fails because no run reaches six characters.
        Pattern p = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        Matcher m = p.matcher(pwd);
        return m.find();
    }

    private void showLoadingDialog() {
        // The null check keeps repeated calls from creating more than one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getResources().getString(
                    R.string.xlistview_header_hint_loading));
        }
    }

    private void loginWithPassword(String name, String pwd) {
        // Raw map holding the phone number and password exactly as typed, under the keys "name"
        // and "password".
        HashMap params = new HashMap();
        params.put("name", name);
        params.put("password", pwd);
        // The request is tagged REQUEST_TYPE_LOGIN so the shared response handler can tell this
        // reply apart from other requests.
        CommonHttpHelper.postWithHandler(mContext, REQUEST_TYPE_LOGIN,
                "https://api.shop.example/uc/slogin/normal", params, loginResponseHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns false for every message, so nothing is consumed here.
        return false;
    }

    final void startMainActivity() {
        Intent intentMain = new Intent();
        intentMain.setClass(LoginActivity.this, MainActivity.class);
        // The main screen is opened with the task-clearing flag, and finish() then removes this
        // screen from the back stack as well.
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentMain);
        LoginActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful register or password reset gets here: the cached social login data is
        // cleared and the caller receives result 10001.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_LOGIN_SUCCESS){
            UserManager.setSocialInfoCache((SocialInfo)null);
            setResult(10001);
            // Fills the phone field when the returned intent carries a non-empty "phone_number".
            String phone_number = data.getStringExtra("phone_number");
            if(phone_number!=null&&!TextUtils.isEmpty(phone_number)){
                phoneEdit.setText(phone_number);
            }
        }
        // Runs for every request and result code, including those from the social login screens,
        // so the Umeng SDK can complete the OAuth started in onClick.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity so the caller learns the user
        // backed out. The header back button calls finish() without setting it.
        setResult(RESULT_BACK_PRESSED);
        super.onBackPressed();
    }

    final void loadCartAfterLogin() {
        //加载购物车
        PreferenceUtils.putBoolean(mContext, "transfer", false);
        cartSyncer.transferGoods(LoginActivity.this, new MigrateResponseHandler(LoginActivity.this, this));
    }

}
