/*
 * Signs a user in either with a phone number and password or through a third-party social
 * authorization, then stores the session and leaves the screen. Both paths report to the one
 * response handler mRespHandler. That handler uses request code 4 for the password post and 31 for
 * the social login, and for both it shows the loading dialog, parses the user, syncs cookies and
 * the garden ID, and then either opens MainActivity or just finishes when the caller set
 * KEY_JUST_CLOSE_SELF_FLAG. Register, forgot-password and account-binding screens are all started
 * with REQUEST_PAGE_CODE. onActivityResult treats a RESULT_CODE_SUCESS from any of them as a
 * completed login and hands every other request code to the social SDK's SSO handler. Callers read
 * the outcome through setResult: 10001 after success and RESULT_CODE_CANCEL on back.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.GardenInfo;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.net.WebSev;
import com.drasavia.mobile.common.social.ShareUtil;
import com.drasavia.mobile.common.ui.main.MainActivity;
import com.drasavia.mobile.common.util.AnalyticsApi;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.JLBCookieManager;
import com.drasavia.mobile.common.util.NetUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.entity.UserInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        Handler.Callback {
    /** 如果为true的话login操作结束之后只是关闭activity，不执行跳到 Maine界面操作 */
    public static final String KEY_JUST_CLOSE_SELF_FLAG = "KEY_JUST_CLOSE_SELF_FLAG";
    /**
     * Result codes exchanged through onActivityResult; only RESULT_CODE_SUCESS is checked there,
     * and RESULT_CODE_CANCEL is what this activity returns itself when the user presses back.
     */
    public static final int RESULT_CODE_CANCEL = 5;
    public static final int RESULT_CODE_FAIL = 4;
    public static final int RESULT_CODE_SUCESS = 3;
    /**
     * Read once from the launching intent in initData; when true, a successful login only finishes
     * this screen instead of clearing the task and opening MainActivity.
     */
    private boolean justCloseSelfFlag;
    
    private RelativeLayout rl_login_weixin, rl_login_qq, rl_login_sina;
    
    // 绑定 QQ返回码要和login的 requestCode一致否则不会回调
    private static final int REQUEST_PAGE_CODE = 10;

    /**
     * Copied from the input fields each time the login button is tapped, before any validation
     * runs.
     */
    private String name;
    private String passwd;
    /**
     * Created in initData and used after a successful login to push the locally stored garden ID
     * to the server.
     */
    private WebSev mWebSev;
    private long time;
    private EditText edit_phoneneum, edit_pwassword;
    private Button btn_login, btn_register;
    private TextView tv_login_forger_pwassword;
    /**
     * Shared callback for every request this screen starts, including the social authorization and
     * UserUtils.loginAndSave, so each method switches on requestCode and ignores codes other than
     * 4 and 31.
     */
    private   SimpleHttpResponseHandler1 mRespHandler=new SimpleHttpResponseHandler1(this){
        @Override
        public void requestStart(int requestCode,int action) {
            switch (requestCode) {
                case 4: // 登录
                case 31: // 友盟第三方登录
                    loadDialog.show();
                    break;
                default:
                    break;
            }
        }
        
        @Override
        public void requestFinish(int requestCode,int action) {
            switch (requestCode) {
                case 4: // 登录
                case 31: // 友盟第三方登录
                    loadDialog.dismiss();
                    break;
                default:
                    break;
            }
        };
        
        @Override
        public void requestSucc(int requestCode, String responseString,int action) {
            switch (requestCode) {
                case 4: // 登录
                case 31: // 友盟第三方登录
                    // A null result from parseResult counts as a failed login: only a toast is
                    // shown, nothing is saved and the screen stays open.
                    UserInfo user=UserUtils.parseResult(responseString);
                    if (user!=null) {
                        // 同步cookies
                        JLBCookieManager.getInstance().writeJLBCommonCookie(LoginActivity.this);
                        Intent intent = new Intent("com.drasavia.login.statuschange");
                        intent.putExtra("KEY_CURRENT_LOGIN_STATUS", 1);
                        sendBroadcast(intent);
                        // loginAndSave receives this same handler, so any request it issues comes
                        // back here and falls through to the default branches unless it uses code
                        // 4 or 31.
                        UserUtils.loginAndSave(LoginActivity.this, user, mRespHandler);
                        UserUtils.setUserInfo(user);//登录成功把用户信息保存到全局变量
                        // 如果登录成功，跳到homeactvity页面
                        if (!justCloseSelfFlag) {
                            goHomeActivity();
                        }
                        /** 同步花园ID 直接在本地获取用户花园信息，如果当前花园信息和本地读取出来不一样，则调用修改花园信息接口 */
                        int gardenIdLocal = PreferenceHelper.readInt(mContext, "garden_id", 0);
                        Logger.d(BaseActivity.TAG, "本地保存的garden_id======" + gardenIdLocal);
                        GardenInfo gardenInfo = user.getGarden();
                        if (gardenInfo != null) {
                            final int gardenId = gardenInfo.getId();
                            if (gardenIdLocal != gardenId) { // 本地花园信息和当前花园信息不相同，把本地花园信息更新到当前用户信息
                                mWebSev.updateUser(user.getId(), gardenIdLocal);
                            }
                        } else {
                            // 用户没有花园信息时，直接用本地花园信息更新
                            mWebSev.updateUser(user.getId(), gardenIdLocal);
                        }
                        // 10001 is the success result returned to the caller; when goHomeActivity
                        // already ran, this screen is finishing anyway.
                        setResult(10001);
                        LoginActivity.this.finish();
                        
                    } else {
                        // 用户信息为空提示用户登录失败
                        Toast.makeText(LoginActivity.this, R.string.user_login_fail,
                                Toast.LENGTH_SHORT).show();
                    }
                    // Dismissed here as well as in requestFinish, so the dialog closes on both the
                    // success path and the failed-parse path.
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Logger.d(BaseActivity.TAG, "result "+responseString);
                    break;
                default:
                    break;
            }
        }
        
        @Override
        public void requestException(int requestCode, int exceptionCode,String responseStr, Throwable throwable,int action) {
        }
        
        @Override
        public void requestError(int requestCode, String responseString,
                int errorCode,int action) {
            switch (requestCode) {
                case 4:
                case 31: // 友盟第三方登录
                    // Error code 20021 from either login opens RegisterActivity in third-party
                    // mode under REQUEST_PAGE_CODE, so a successful bind comes back through
                    // onActivityResult. Any other error shows the server's message text as a
                    // toast.
                    if (errorCode == 20021) {//未绑定
                        // 跳转到绑定界面绑定邮箱/手机关联
                        Intent intent = new Intent(mContext, RegisterActivity.class);
                        intent.putExtra("thirdLogin", true);// 不显示密码输入框
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 如果该activity已经存在，则清空该activity上面的  activity，不包括自己
                        startActivityForResult(intent, REQUEST_PAGE_CODE);
                    } else {
                        Toast.makeText(LoginActivity.this, responseString,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        };
       
    };
    
    /**
     * Fallback timer for the social logins: a message posted by sendDialogCancelSignal dismisses
     * the loading dialog if it is still showing after the delay. The message's what value is not
     * checked, so any message dismisses it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
    };
    /**
     * Created once in initUI, handed to ShareUtil for the social logins and set to null in
     * onDestroy.
     */
    JlbProgressDialog loadDialog = null;
    @Override
    public void initUI(Bundle savedInstanceState) { 
        setContentView(R.layout.frag_login);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.user_login);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_nor);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        tv_login_forger_pwassword = (TextView) findViewById(R.id.tv_login_forger_pwassword);
        tv_login_forger_pwassword.setOnClickListener(this);
        edit_phoneneum = (EditText) findViewById(R.id.edit_phoneneum);
        edit_pwassword = (EditText) findViewById(R.id.edit_pwassword);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        btn_register = (Button) findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
        edit_phoneneum.setInputType(InputType.TYPE_CLASS_PHONE);
        rl_login_weixin = (RelativeLayout) findViewById(R.id.rl_login_weixin);
        rl_login_qq = (RelativeLayout) findViewById(R.id.rl_login_qq);
        rl_login_sina = (RelativeLayout) findViewById(R.id.rl_login_sina);
        rl_login_weixin.setOnClickListener(this);
        rl_login_qq.setOnClickListener(this);
        rl_login_sina.setOnClickListener(this);
        initLoadDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing intent or a missing extra both leave the flag false, which means the normal
        // path that opens MainActivity.
        Intent onlyCloseSelfData = getIntent();
        //若没有值，默认无需关闭自身
        if (onlyCloseSelfData != null) {
            justCloseSelfFlag = onlyCloseSelfData.getBooleanExtra(
                    KEY_JUST_CLOSE_SELF_FLAG, false);
        } else {
            justCloseSelfFlag = false;
        }
        mWebSev=new WebSev(mContext,LoginActivity.class.getSimpleName());
      
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if(loadDialog!=null){
            loadDialog=null;
        }
        // Cancels pending HTTP requests tied to this context so no callback arrives after the
        // activity is gone.
        HttpHelper1.cancel(mContext);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv: // 返回
                finish();
                break;
            case R.id.btn_register:
                Intent registerIntetn=new Intent(this,RegisterActivity.class);
                startActivityForResult(registerIntetn, REQUEST_PAGE_CODE);
                break;
            case R.id.btn_login:
                // 点击登录按钮
                name=edit_phoneneum.getText().toString();
                passwd=edit_pwassword.getText().toString();
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, bad phone format, empty password, password pattern, then no
                // network. Only when all of them pass is the analytics event logged and the
                // request sent.
                boolean flag = true;
                if (StringUtil.isEmpty(name)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.phone_is_not_null), Toast.LENGTH_SHORT)
                            .show();
                    flag = false;
                } else if (!StringUtil.isPhone(name)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.phone_format_fail), Toast.LENGTH_SHORT)
                            .show();
                    flag = false;
                } else if (StringUtil.isEmpty(passwd)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.pwd_is_not_null), Toast.LENGTH_SHORT)
                            .show();
                    flag = false;
                } else if (!checkString(passwd)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.password_input_error),
                            Toast.LENGTH_SHORT).show();
                    flag = false;
                } else if (!NetUtil.isNetworkConnected(this)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.network_conn_fail_please_try_again),
                            Toast.LENGTH_SHORT).show();
                    flag = false;
                }
                if (flag) {
                    AnalyticsApi.onEvent(this, "LOGIN_PHONE",null);
                    slogin_normal(name,passwd);
                }
                break;
            case R.id.tv_login_forger_pwassword:
                 //忘记密码
                Intent forgetIntent=new Intent(this,ForgetPwasswordActivity.class);
                startActivityForResult(forgetIntent, REQUEST_PAGE_CODE);
                break;
            case R.id.rl_login_weixin:
                // Each social row restarts the 30-second timer before authorization starts, so the
                // dialog handed to ShareUtil is dismissed after 30 seconds at the latest.
                sendDialogCancelSignal();
                AnalyticsApi.onEvent(this, "LOGIN_WX",null);
                ShareUtil.doOauthVerify(this, SHARE_MEDIA.WEIXIN, mRespHandler,loadDialog);
                break;
            case R.id.rl_login_qq:
                sendDialogCancelSignal();
                AnalyticsApi.onEvent(this, "LOGIN_QQ",null);
                ShareUtil.doOauthVerify(this, SHARE_MEDIA.QQ, mRespHandler,loadDialog);
            
                break;
            case R.id.rl_login_sina:
                sendDialogCancelSignal();
                AnalyticsApi.onEvent(this, "LOGIN_WEIBO",null);
                ShareUtil.doOauthVerify(this, SHARE_MEDIA.SINA, mRespHandler,loadDialog);
              
                break;
            default:
                break;
          
        }

    }

    // 30秒后关闭加载框
    private void sendDialogCancelSignal() {
        // Removing the pending message first makes repeated taps restart the countdown instead of
        // stacking several dismissals.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 30 * 1000);
    }

    /**
     * 方法描述：检查密码输入合法<br>
     * <用6到20位字母+数字+下划线>
     * 
     * @param string
     * @return 合法true 否则false
     */
    private boolean checkString(String string) {
        // 编译正则表达式
        Pattern p = Pattern.compile("[a-zA-Z0-9_]{6,20}");
        // find() succeeds when a run of at least six letters, digits or underscores appears
        // anywhere in the input; "abc12" fails with five characters, "abc123" passes.
        Matcher m = p.matcher(string);
        return m.find();
    }
    
    private void initLoadDialog() {
        // The guard makes a second call keep the existing dialog.
        if (loadDialog == null) {
            loadDialog = new JlbProgressDialog(LoginActivity.this,getResources().getString(R.string.xlistview_header_hint_loading));
        }
    }
    /**
     * 手机号密码登录
     */
    private void slogin_normal(String name,String passwd){
        // Posts with request code 4, the code mRespHandler switches on for password login.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("password", passwd);
        
        HttpHelper1.sendPostRequest(mContext, 4, "https://gateway.example/uc/slogin/normal",
                params, mRespHandler);
    }
    
    @Override
    public boolean handleMessage(android.os.Message msg) {
        
        return false;
    }

    /**
     * 方法描述：进入Home界面
     */
    private void goHomeActivity() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, including a caller
        // that started this screen for a result, and makes MainActivity the new root.
        Intent intent = new Intent();

        intent.setClass(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
        finish();
    }
    

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_PAGE_CODE is shared by register, forgot-password and binding, so a
        // RESULT_CODE_SUCESS from any of them counts as logged in, and the stored social info is
        // cleared before leaving. Other result codes leave this screen open.
        if (requestCode == REQUEST_PAGE_CODE) {// qq或微信绑定后登录
            if (resultCode == RESULT_CODE_SUCESS) {
                // 需要清空保存的第三方用户信息
                UserUtils.setSocialInfo(null);
                setResult(10001);
                if (!justCloseSelfFlag) {
                    goHomeActivity();
                } else {
                    finish();
                }
            }
        } else {
            // Any other request code is forwarded to the SSO handler the social SDK holds for that
            // code, if there is one, so the authorization flow can finish.
            UMSsoHandler ssoHandler = ShareUtil.mController.getConfig().getSsoHandler(
                    requestCode);
            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        setResult(RESULT_CODE_CANCEL);// 在finish之前设置，确保数据回传
        super.onBackPressed();
    }

}
