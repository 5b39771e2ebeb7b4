/*
 * Shows the user's profile summary and entry rows that open the details, account query and
 * settings screens. initUI binds the views and click listeners, and initData fills in the profile
 * only when the stored key_uid is above zero. onResume refills the profile when the public static
 * USER_BASE_INFO_UPDATE_FLAG has been set by other code, then clears it. Clicks open the
 * sub-screens with startActivityForResult, each with its own request code.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.utils.ImageLoader;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.me.ui.AccountenquiryActivity;

/**
 * 功能描述：我的界面
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Read and reset in onResume; setting it to true makes the next resume reload name, phone and
     * avatar from UserUtils.
     */
    public static boolean USER_BASE_INFO_UPDATE_FLAG = false;
    public static boolean USER_ACCOUNT_INFO_UPDATE_FLAG = false;

    /*-------------------- 个人信息 --- start-----------------*/
    private RelativeLayout re_my_info;
    private ImageView iv_defaultHeader;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tv_phoneNum;
    /*-------------------- 个人信息 --- end -----------------*/

    /*-------------------- 消息中心----- start-----------------*/
    private RelativeLayout rl_messageCenter;
    /*-------------------- 消息中心 --- end ------------------*/

    /*-------------------- 设置 ----- start-----------------*/
    private RelativeLayout rl_updatePassword;
    /*-------------------- 设置 --- end ------------------*/

    /*-------------------- 账户查询 ----- start-----------------*/
    private RelativeLayout rl_accountQuery;
    //账号
    private TextView tv_account;
    private ImageView iv_settings;
    /*-------------------- 账户查询 --- end ------------------*/
    @Override
    public void onResume() {
        // The refill runs before super.onResume, and the flag is cleared only after it, so one set
        // of the flag triggers exactly one reload.
        if (USER_BASE_INFO_UPDATE_FLAG) {
            initUserInfo();
            USER_BASE_INFO_UPDATE_FLAG = false;
        }
        super.onResume();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.frag_personal);

        HeaderHelper.setTitle(mContext, R.id.header_middle_title, R.string.jlb_main_menu_personal);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        //个人信息
        tvName = (TextView)findViewById(R.id.tv_name);
        tvPhone = (TextView)findViewById(R.id.tv_phone);
        re_my_info = (RelativeLayout) findViewById(R.id.re_my_info);
        re_my_info.setOnClickListener(this);

        //头像
        iv_defaultHeader = (ImageView) findViewById(R.id.iv_defaultHeader);

        //账户
        tv_account = (TextView)findViewById(R.id.tv_account);

        //消息中心
        rl_messageCenter = (RelativeLayout) findViewById(R.id.rl_msgCenter);
        rl_messageCenter.setOnClickListener(this);

        //修改密码
        rl_updatePassword = (RelativeLayout) findViewById(R.id.rl_updatePassword);
        rl_updatePassword.setOnClickListener(this);

        //账户查询
        rl_accountQuery = (RelativeLayout)findViewById(R.id.rl_accountQuery);
        rl_accountQuery.setOnClickListener(this);
        tv_phoneNum = (TextView)findViewById(R.id.tv_account_phone);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A uid of zero or below counts as signed out, and the profile views keep their layout
        // defaults.
        int uid = PreferenceHelper.readInt(mContext, "key_uid");
        if(uid > 0){
            //显示个人信息
           initUserInfo();
        }
    }

    private void initUserInfo(){
        // A null user leaves every profile view untouched.
        UserInfo userInfo = UserUtils.getUserInfo();
        if(userInfo != null){
            // When the nick equals the phone the name row is hidden, so the same number is not
            // shown twice; with a nick that differs, the nick is shown as the name.
            if (userInfo.getPhone() != null && userInfo.getPhone().equals(userInfo.getNick())) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setText(userInfo.getNick());
            }

            // The same formatted phone is written both to the profile header and to the account
            // query row.
            tvPhone.setText(StringUtil.phoneFormat(userInfo.getPhone()));
            //账户查询的 手机号码
            tv_phoneNum.setText(StringUtil.phoneFormat(userInfo.getPhone()));
            //头像
            ImageLoader.display(mContext, userInfo.getAvatar(), iv_defaultHeader);
        }
    }


    @Override
    public void onClick(View v) {
        // Each screen is launched with its own request code, 10004, 10005 or 10007, which tells
        // their results apart.
        switch(v.getId()){
            case R.id.re_my_info:
                Intent detailsIntent = new Intent(mContext, MyDeatilsActivity.class);
                startActivityForResult(detailsIntent, 10004);
                break;
            case R.id.rl_accountQuery:
                Intent intent = new Intent(mContext,AccountenquiryActivity.class);
                startActivityForResult(intent, 10005);
                break;
            case R.id.header_left_iv:
                // The header back icon closes this screen.
                finish();
                break;
            case R.id.iv_settings:
                Intent settingIntent = new Intent(mContext,SettingActivity.class);
                startActivityForResult(settingIntent, 10007);
                break;
        }
    }
}
