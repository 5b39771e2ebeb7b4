/*
 * Lets the user retype a waybill code after an earlier search found nothing, with the box
 * prefilled from the exp_code extra. Pressing the keyboard's search action posts the trimmed code
 * with request code 14. When the response body holds a Bill, it is passed serialized under "bill"
 * to SerachDeatilsActivity and this screen finishes; otherwise the user stays here to edit and
 * retry. The exp_code field holds the last trimmed text read from the box.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.SerachDeatilsActivity;

import java.util.HashMap;

/** 没有查询到运单号，需要重新输入运单号搜索 */
public class NoSerachResultActivity extends BaseActivity implements
        View.OnClickListener, TextView.OnEditorActionListener {
    private EditText ed_search;
    private TextView tv_cancel;
    private String exp_code;

    /**
     * Handles only request code 14; any other code matches no case and is ignored.
     */
    private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
            this) {
        @Override
        public void requestSucc(int requestCode, String responseString,
                int action) {
            Gson gson = new Gson();
            switch (requestCode) {

            case 14:
                // The TypeToken keeps the generic Bill type, so getBody returns a Bill rather than
                // a generic map.
                HttpResult<Bill> bills = gson.fromJson(responseString,
                        new TypeToken<HttpResult<Bill>>() {
                        }.getType());
                if (bills != null) {
                    Logger.e(BaseActivity.TAG,
                            bills + "=======" + bills.getCode() + "======="
                                    + bills.getBody());
                }
                // A missing response or body means no match: the screen stays open and exp_code is
                // refreshed from the box for the next search.
                if (bills != null && bills.getBody() != null) {
                    Bill bill = bills.getBody();
                    if (bill != null) {
                        Intent intent = new Intent(mContext,
                                SerachDeatilsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("bill", bill);
                        intent.putExtras(b);
                        // finish runs right after the details screen starts, so pressing back from
                        // the details does not return to this screen.
                        startActivityForResult(intent, 10020);
                        finish();
                    }
                } else {
                    exp_code = ed_search.getText().toString().trim();

                }
                break;
            }
        }

        @Override
        public void requestException(int requestCode, int exceptionCode,
                String responseStr, Throwable throwable, int action) {
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode,
                int action) {
            switch (requestCode) {
            case 14:
                // Errors show nothing; only the stored code is refreshed.
                exp_code = ed_search.getText().toString().trim();
                break;

            default:
                break;
            }
        }
    };

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_no_serch_result);

        Intent intent = getIntent();
        ed_search = (EditText) findViewById(R.id.ed_search);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        // A missing extra leaves the box empty and exp_code null until the first editor action.
        exp_code = intent.getStringExtra("exp_code");
        if (exp_code != null) {
            ed_search.setText(exp_code);
        }
        ed_search.setOnEditorActionListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 方法描述：获取运单号码信息
     */
    private void serachdetalisreceived(String code) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("exp_code", code);

        HttpHelper1.sendPostRequest(mContext,
                14,
                "http://gateway.example/cabzoo/app/order/search/byuinfo",
                params, mRespHandler);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        case R.id.tv_cancel:
            // Clears the box only; exp_code keeps its old value until the next editor action.
            ed_search.setText("");
            break;
        case R.id.header_left_iv:// 返回
            finish();

            break;
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The text is read on every editor action, but only IME_ACTION_SEARCH with non-empty text
        // sends a request. Returning false lets the keyboard apply its default handling.
        exp_code = ed_search.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //执行搜索操作
            if (!StringUtil.isEmpty(exp_code)) {
                serachdetalisreceived(exp_code);
            }
        }
        return false;
    }

}
