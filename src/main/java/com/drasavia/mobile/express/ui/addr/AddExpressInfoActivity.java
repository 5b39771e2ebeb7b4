/*
 * A form that creates or edits one sender or receiver address. The caller passes the address type
 * in EXTRA_USER_TYPE. To edit, it also passes a SenderInfo under "senderinfo". The area is picked
 * in AreaSelectorActivity and comes back through onActivityResult. On confirm, onClick checks the
 * fields in a fixed order and posts them to the add or update endpoint. The reply goes to
 * SaveAddressResponseHandler, which sets RESULT_ADDED or RESULT_UPDATED and closes this screen.
 */
package com.drasavia.mobile.express.ui.addr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.SenderInfo;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.HashMap;

/**
 * 收/发件人地址
 * <p>
 */
public class AddExpressInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 收/发件人信息标志符
     */
    public static final int TYPE_SENDFROM = 1; // 发件人
    /**
     * These values match ExpressAddrListActivity's TYPE_ constants, which are handed straight
     * through as this screen's type. Types 2 and 3 share the receiver label.
     */
    public static final int TYPE_SENDTO = 2; // 收件人
    public static final int TYPE_NEIGHBOR_SENDTO = 3; // 邻居自取的收件人

    /**
     * Set by ExpressAddrListActivity and AddAddressClickListener. The same number is sent to the
     * server as user_type.
     */
    public static final String EXTRA_USER_TYPE = "user_type";

    /**
     * SaveAddressResponseHandler sets one of these two codes after a save. The list screens reload
     * only when they get one of them.
     */
    public static final int RESULT_ADDED = 100;
    public static final int RESULT_UPDATED = 101;
    /**
     * 用户类型
     */
    private int addrType = TYPE_SENDFROM;
    private EditText addressEdit, nameEdit, phoneEdit;

    private TextView areaText;
    /**
     * The trimmed form values from the most recent confirm press.
     */
    private String address;
    private TextView nameTypeText;
    private String name;
    private String phone;
    /**
     * Non-null means edit mode: onClick then calls updateAddress with this entry's id instead of
     * addAddress.
     */
    private SenderInfo senderInfo;
    private String addrId;
    /**
     * Comes from the edited entry or from the area selector. onClick refuses to save while it is
     * empty.
     */
    private String areaCode;

    /**
     * 网络请求的结果回调
     */
    CommonHttpResponseHandler1 responseHandler = new SaveAddressResponseHandler(this, this);

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_sender_info);
        /**
         * 设置标题栏
         */
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.add_address);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        HeaderViews.setHeaderTextRes(this, R.id.header_right_tv, R.string.finsh);
        // The confirm action is wired to the header's right container, so onClick matches
        // ll_header_right_ll and not the text view inside it.
        HeaderViews.setViewClickListener(this, R.id.ll_header_right_ll, this);

        addressEdit = (EditText) findViewById(R.id.et_address);
        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phones);
        areaText = (TextView) findViewById(R.id.tv_area);
        findViewById(R.id.tv_area).setOnClickListener(this);
        nameTypeText = (TextView) findViewById(R.id.tv_nameType);
        Intent intent = getIntent();
        // A missing extra gives -1, which takes the default branch below.
        addrType = intent.getIntExtra(EXTRA_USER_TYPE, -1);
        Logger.debug(TAG, "AddExpressInfoActivity.initUI:: mAddrType = " + addrType);
        switch (addrType) {
            case TYPE_SENDFROM:
                nameTypeText.setText(R.string.sender_name);
                break;
            case TYPE_SENDTO:
            case TYPE_NEIGHBOR_SENDTO:
                nameTypeText.setText(R.string.addressee_name);
                break;
            default:
                // Any other type, including -1, shows a literal placeholder label. The value is
                // still sent as user_type on save.
                nameTypeText.setText("error_type");
        }
        senderInfo = (SenderInfo) intent.getSerializableExtra("senderinfo");
        if (null != senderInfo) {
            nameEdit.setText(senderInfo.getRealname());
            phoneEdit.setText(senderInfo.getPhone());
            addressEdit.setText(senderInfo.getAddress());
            areaText.setText(senderInfo.getArea_name());
            // Prefilling the code lets an edit be saved without picking the area again.
            areaCode = senderInfo.getArea_code();
            Logger.debug(TAG, "area name = " + senderInfo.getArea_name());
            addrId = senderInfo.getId();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Only called from onClick after validation, so areaCode is non-empty here.
     */
    private void addAddress(String realName, String addrStr, String phone) {

        HashMap<String, String> params = new HashMap<>();
        params.put("realname", realName);
        params.put("address", addrStr);
        params.put("phone", phone);
        // user_type is the type as decimal text, for example type 3 becomes "3".
        params.put("user_type", addrType + "");
        params.put("area_code", areaCode);
        // SaveAddressResponseHandler.onSuccess2 compares against this id, 24, to pick RESULT_ADDED
        // and the "added" toast.
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(24), "https://api.parcel.example/app/sending2/addr_add", params, responseHandler);
    }

    private void updateAddress(String realName, String addrStr, String phone) {

        HashMap<String, String> params = new HashMap<>();
        // addr_id is the id of the entry passed in for editing, which tells the server which
        // address to replace.
        params.put("addr_id", addrId);
        params.put("realname", realName);
        params.put("address", addrStr);
        params.put("phone", phone);
        params.put("user_type", addrType + "");
        params.put("area_code", areaCode);
        Logger.debug(TAG, "AddExpressInfoActivity.updatesenderinfo:: mAreaCode = " + areaCode);
        // Id 28 is the value SaveAddressResponseHandler maps to RESULT_UPDATED.
        CommonHttpHelper.postWithHandler(mContext, Integer.valueOf(28), "https://api.parcel.example/app/sending2/addr_update", params, responseHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;

            case R.id.ll_header_right_ll:
                // The first failing check shows its toast and returns, so no request is sent. The
                // order is: phone format, address present, address without emoji, name without
                // emoji, name present, area chosen.
                phone = phoneEdit.getText().toString().trim();
                if (!StringUtils.isPhoneNumber(phone)) {
                    Toast.makeText(this, R.string.input_effective_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                address = addressEdit.getText().toString().trim();
                if (StringUtils.isEmpty(address)) {
                    Toast.makeText(this, R.string.input_effective_address, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.containsEmoji(address)) {
                    Toast.makeText(this, R.string.express_address_can_not_cotain_emoji,
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                name = nameEdit.getText().toString().trim();
                if (StringUtils.containsEmoji(name)) {
                    Toast.makeText(mContext, R.string.express_address_name_can_not_contain_emoji,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    Toast.makeText(this, R.string.input_effective_name, Toast.LENGTH_SHORT).show();
                    return;
                }

                // This check is last, so a valid form with no area selected yet only prompts for
                // the city.
                if (TextUtils.isEmpty(areaCode)) {
                    Toast.makeText(this, R.string.select_city, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != senderInfo) { // 更新
                    updateAddress(name, address, phone);
                } else { // 新增
                    addAddress(name, address, phone);
                }
                break;
            case R.id.tv_area:
                // The request code 0 is not checked on return. onActivityResult reacts to any
                // RESULT_OK.
                startActivityForResult(new Intent(this, AreaSelectorActivity.class), 0);
                overridePendingTransition(R.anim.in_alpha, R.anim.out_alpha);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector leaves both the label and areaCode unchanged.
        if (RESULT_OK == resultCode) {
            String city = data.getStringExtra(AreaSelectorActivity.EXTRA_AREA_NAME);
            // AreaSelectorActivity replaces an empty code with a default, so after a confirm this
            // code is non-empty and passes the save check.
            areaCode = data.getStringExtra(AreaSelectorActivity.EXTRA_AREA_CODE);
            Logger.debug(TAG, "AddExpressInfoActivity.onActivityResult:: city = " + city + " mAreaCode = " + areaCode);
            // The label is only updated when a name came back. Otherwise the previous label stays,
            // while areaCode still takes the new value.
            if (null != city) {
                areaText.setText(city);
            }
        }
    }

}
