/*
 * Main screen for the parcel features. It wires the header, a waybill search box and four menu
 * rows, each of which opens another screen. Whenever a stored uid above zero and a non-empty sid
 * exist, it posts a request for the count of unpicked parcels and shows that count as a badge.
 * Pressing the keyboard search action posts a waybill lookup instead. Both requests report to the
 * shared handler1, which tells the replies apart by request code. The count reply updates the
 * badge, and the lookup reply opens the parcel detail screen.
 */
package com.drasavia.mobile.express.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.ui.CallExpressActivity;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.findjlb.FindJlbActivity;
import com.drasavia.mobile.express.ui.findjlb.FindJlblLogisticsActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.express.ui.send.SendExpressActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Request code that tags the unpicked-count reply in handler1's switch. It must differ from
     * GET_EXPBILL_HTTP_CODE, or one reply would be parsed as the other.
     */
    private static final int GET_UNPICK_COUNT_HTTP_CODE = 1;

    private RelativeLayout re_collect;
    private RelativeLayout re_express_check;// 快递查询
    /**
     * Badge showing the unpicked count. It is hidden whenever there is no login or the count is
     * zero or less.
     */
    private TextView tv_express_remind;
    private RelativeLayout reExpressCourier;// 代取快递员
    Handler handler = new Handler();
    private RelativeLayout re_express_findjlb;// 查找近邻宝

    private EditText et_search;// 输入查到的单号
    private ImageView iv_clear_edit;

    /**
     * Only binds views and listeners here. Network work starts from initData and onResume.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.frag_express);

        HeaderHelper.setTitle(mContext, R.id.header_middle_title, R.string.jlb_main_menu_express);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        et_search = (EditText) findViewById(R.id.et_search);
        iv_clear_edit = (ImageView) findViewById(R.id.iv_clear_edit);
        et_search.setOnEditorActionListener(this);
        iv_clear_edit.setOnClickListener(this);
        tv_express_remind = (TextView) findViewById(R.id.tv_express_remind);

        re_collect = (RelativeLayout) findViewById(R.id.re_express_collect);
        re_collect.setOnClickListener(this);

        re_express_check = (RelativeLayout) findViewById(R.id.re_express_check);
        re_express_check.setOnClickListener(this);
        reExpressCourier = (RelativeLayout) findViewById(R.id.re_express_courier);
        reExpressCourier.setOnClickListener(this);
        re_express_findjlb = (RelativeLayout) findViewById(R.id.re_express_findjlb);
        re_express_findjlb.setOnClickListener(this);

        // 输入框有内容时显示清空按钮
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Shows the clear icon only while the box holds non-whitespace text, so a box holding
            // only spaces keeps the icon hidden.
            @Override
            public void afterTextChanged(Editable s) {
                String trim = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    iv_clear_edit.setVisibility(View.GONE);
                } else {
                    iv_clear_edit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A uid of -1 is the default when none is stored, so the check below also skips the
        // request for a missing uid.
        int uid = PreferenceHelper.readInt(mContext, "key_uid", -1);
        String sid = PreferenceHelper.readString(mContext, "key_sid");
        if (uid > 0 && !StringUtil.isEmpty(sid)) {
            getUnpickCount("" + uid, sid);
        }
    }
    
    /**
     * Refreshes the badge on every return to this screen so that it reflects parcels picked up
     * elsewhere. Without a login the badge is hidden rather than left showing an old number.
     */
    @Override
    public void onResume() {
    	int uid = PreferenceHelper.readInt(mContext, "key_uid", -1);
        String sid = PreferenceHelper.readString(mContext, "key_sid");
        if (uid > 0 && !StringUtil.isEmpty(sid)) {
            getUnpickCount("" + uid, sid);
        }  else {
            tv_express_remind.setVisibility(View.INVISIBLE);
        }
    	super.onResume();
    }

    /**
     * Posts with an empty parameter map. The reply arrives in handler1 under
     * GET_UNPICK_COUNT_HTTP_CODE.
     */
    private void getUnpickCount(String uid, String sid) {
        HashMap<String, String> params = new HashMap<String, String>();
        HttpHelper1.sendPostRequest(mContext, GET_UNPICK_COUNT_HTTP_CODE,
                "http://api.example/cabzoo/app/order/unpick/info", params, handler1);
    }

    /**
     * Routes clicks by view id. Each menu row starts its screen without expecting a result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_edit://清空快递搜索单号
                et_search.setText("");
                break;

            case R.id.header_left_iv:
                finish();
                break;

            case R.id.re_express_collect:
                Intent intent = new Intent(mContext, ReceiveExpressActivity.class);
                startActivity(intent);

                break;
            case R.id.re_express_courier:
                Intent intent3 = new Intent(mContext, SendExpressActivity.class);
                startActivity(intent3);
                break;

            case R.id.re_express_check: //快递查询
                startActivity(new Intent(mContext, SearchActivity.class));
                break;

            case R.id.re_express_findjlb:
                Intent intent2 = new Intent(mContext, FindJlblLogisticsActivity.class);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * 按运单号查找电子单
     */
    private void serachdetalisreceived(String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("exp_code", code);
        HttpHelper1.sendPostRequest(mContext, GET_EXPBILL_HTTP_CODE,
                "http://api.example/cabzoo/app/order/search/byuinfo", params, handler1);
    }

    /**
     * Request code for the waybill lookup reply, checked in handler1's second case.
     */
    private static final int GET_EXPBILL_HTTP_CODE = 14;

    /**
     * Hides the badge for zero or negative values instead of showing "0". For example, a count of
     * 3 makes the badge read "3" and become visible.
     */
    private void displayUnpickCount(int count) {
        if (count > 0) {
            tv_express_remind.setText("" + count);
            tv_express_remind.setVisibility(View.VISIBLE);
        } else {
            tv_express_remind.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One handler is shared by both requests. requestSucc switches on the request code passed back
     * by HttpHelper1.sendPostRequest.
     */
    CommonHttpResponseHandler1 handler1 = new SimpleHttpResponseHandler1(this) {

        @Override
        public void requestSucc(int requestCode, String result, int action) {
            final Gson g = new Gson();

            switch (requestCode) {
                case GET_UNPICK_COUNT_HTTP_CODE:
                    // The count starts at 0, so a non-zero code or a JSON parse failure ends in
                    // displayUnpickCount(0), which hides the badge.
                    int count = 0;
                    try {
                        JSONObject unpick_countJo = new JSONObject(result);
                        // A code of 0 means success. For example, a body of {"unpick_count":2}
                        // stores 2 through UserUtils and shows "2" on the badge.
                        if (unpick_countJo.optInt("code") == 0) {
                            count = ((JSONObject) unpick_countJo.opt("body")).optInt("unpick_count");
                            UserUtils.setUnpickCount(count);
                        } else {
                            tv_express_remind.setVisibility(View.INVISIBLE);
                        }
                    } catch (JSONException e) {
                        Logger.e(BaseActivity.TAG, " "+e);
                    }
                    displayUnpickCount(count);

                    break;
                // 查找电子单
                case GET_EXPBILL_HTTP_CODE:
                	// The TypeToken keeps the generic Bill type, so Gson builds a Bill body rather
                	// than a plain map.
                	HttpResult<Bill> billResult = g.fromJson(result, new TypeToken<HttpResult<Bill>>() {}.getType());
                	// The detail screen opens only for code 0 with a non-null body. Any other
                	// reply, including a null parse result, shows the "no result" toast.
                	if (billResult != null && billResult.getCode() == 0 && billResult.getBody() != null) {
                		Bill bill = billResult.getBody();
                		
                		Intent intent = new Intent(mContext, ReceiveExpressDetailActivity.class);
                        intent.putExtra("ORDER_ID", bill.id);
                        intent.putExtra("requestCode", 10020);
                        // Starts the detail screen for result 10020. onActivityResult below has no
                        // branch for this code.
                        startActivityForResult(intent, 10020);
                	} else {
                		// A duration of 1 is the value of Toast.LENGTH_LONG.
                		Toast.makeText(mContext, R.string.no_query, 1).show();
                	}

                    break;
                default:
                    break;
            }
        }

        // Failures and error replies are ignored, so the badge keeps its last state and a failed
        // lookup shows nothing.
        @Override
        public void requestException(int requestCode, int errorCode, String msg, Throwable e, int action) {
        }

        @Override
        public void requestError(int requestCode, String result, int errorCode, int action) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The starting target class is always replaced before any start, so only the two branches
        // below launch a screen.
        Intent intent = new Intent(mContext, ReceiveExpressActivity.class);
        switch (resultCode) {
            // Only result code 102 triggers navigation. Request 10018 leads to
            // CallExpressActivity, and request 10019 leads to FindJlbActivity.
            case 102:
                if (requestCode == 10018) {
                    intent.setClass(mContext, CallExpressActivity.class);
                    startActivity(intent);
                    // This break stops the 10018 case from also testing for 10019.
                    break;
                }
                if (requestCode == 10019) {
                    intent.setClass(mContext, FindJlbActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Acts only on the keyboard search action. Returning false lets the default editor handling
     * continue.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String exp_code = et_search.getText().toString().trim();
            if (!StringUtil.isEmpty(exp_code)) {
                serachdetalisreceived(exp_code);
            } else {
                Toast.makeText(mContext, R.string.waybill_is_not_null, Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

}
