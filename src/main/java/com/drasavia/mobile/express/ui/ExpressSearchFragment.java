package com.drasavia.mobile.express.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.entity.QueryExpressInfo;
import com.drasavia.mobile.express.util.ExpressInfoHelper;
import com.zbar.lib.ScanActivity;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class ExpressSearchFragment extends BaseFragment implements View.OnClickListener,
        TextView.OnEditorActionListener {

    private EditText et_search;// 输入查到的单号
    private Button bt_express;
    private ImageView iv_clear_edit;// 输入框清空标志
    private LinearLayout ll_express_company;
    private FinalDb mFinalDb;

    /**
     * Stays null until a company is returned from the list screen. Until then every search path
     * stops at the select_company toast.
     */
    private String mExpressName;
    private String mImgUrl;

    /**
     * Request code for the scan result. The company picker uses the literal 1, and
     * onActivityResult relies on the two codes differing.
     */
    private static final int PAGE_REQUEST_CODE = 2;

    @Override
    public void init() {
        et_search = (EditText) findViewById(R.id.et_search);
        ll_express_company = (LinearLayout) findViewById(R.id.ll_express_company);
        bt_express = (Button) findViewById(R.id.bt_express);
        iv_clear_edit = (ImageView) findViewById(R.id.iv_clear_edit);
        et_search.setOnEditorActionListener(this);
        ll_express_company.setOnClickListener(this);
        iv_clear_edit.setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);
        findViewById(R.id.bt_scan).setOnClickListener(this);
        mFinalDb = FinalDb.create(this.getActivity(), "expressDB");

    }

    @Override
    public int getContentView() {
        return R.layout.search_express_fragment;
    }

    /**
     * Routes clicks by view id. Both search-button checks run before anything is written to the
     * database.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_scan://快递扫描
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("requesttype", 101);
                startActivityForResult(intent, PAGE_REQUEST_CODE);
                break;
            case R.id.bt_search: //快递搜索
                String expressNum = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(expressNum)) {
                    Toast.makeText(getActivity(), R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mExpressName)) {
                    Toast.makeText(getActivity(), R.string.select_company, Toast.LENGTH_SHORT).show();
                } else {
                    QueryExpressInfo expressInfo = new QueryExpressInfo();
                    expressInfo.setExpressName(mExpressName);
                    expressInfo.setExpressNumber(expressNum);
                    expressInfo.setIconUrl(mImgUrl);
                    // 转义双引号，避免输入内容改变查询条件
                    String safeName = mExpressName.replace("\"", "\"\"");
                    String safeNum = expressNum.replace("\"", "\"\"");
                    @SuppressWarnings("unchecked")
                    List<QueryExpressInfo> resultList = mFinalDb.findAllByWhere(QueryExpressInfo.class,
                            " expressName=\"" + safeName
                                    + "\" and expressNumber =\"" + safeNum + "\"");
                    // The row is saved only when the query returns an empty list. A null result
                    // saves nothing, and the search still runs.
                    if (resultList != null && resultList.size() == 0) {
                        mFinalDb.save(expressInfo);
                    }
                    doSearchExpressNo(mExpressName, expressNum);
                }
                break;

            case R.id.iv_clear_edit:// 输入框清空标志
                et_search.setText("");
                break;

            case R.id.ll_express_company://选择快递公司
                startActivityForResult(new Intent(getActivity(), ExpressListActivity.class), 1);
                break;

            default:
                break;
        }
    }

    /**
     * Uses the same checks as the search button but does not add a history row. Returning false
     * leaves the default editor handling in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String expressNum = et_search.getText().toString().trim();
            if (TextUtils.isEmpty(expressNum)) {
                Toast.makeText(getActivity(), R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mExpressName)) {
                Toast.makeText(getActivity(), R.string.select_company, Toast.LENGTH_SHORT).show();
            } else {
                doSearchExpressNo(mExpressName, expressNum);
            }
        }
        return false;
    }

    /**
     * 搜索快递
     */
    private void doSearchExpressNo(String expressname, String expressno) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(getActivity(), R.string.confirmation_network, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(expressno)) {
            Toast.makeText(getActivity(), R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(expressname)) {

            Toast.makeText(getActivity(), R.string.select_company, Toast.LENGTH_SHORT).show();
        } else {
            ExpressInfoHelper.setExpressCodeHisInSearch(getActivity(), expressno);

            Intent intent = new Intent(getActivity(), KuaiDI100Activity.class);
            intent.putExtra("express_name", expressname);
            intent.putExtra("express_no", expressno);
            startActivity(intent);
        }
    }

    /**
     * Both branches require RESULT_OK and non-null data, so a cancelled scan or a cancelled
     * company pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == PAGE_REQUEST_CODE) { //扫描返回
                String code = data.getStringExtra("value");
                // A scanned code always fills the box, but it is searched at once only when a
                // company is already chosen, and it is not saved to history.
                if (!TextUtils.isEmpty(code)) {
                    et_search.setText(code);
                    if (!TextUtils.isEmpty(mExpressName)) {
                        doSearchExpressNo(mExpressName, code);
                    }
                }
            } else if (requestCode == 1) { //快递返回
                Bill.ExpressInfo info = (Bill.ExpressInfo) data.getSerializableExtra("expressinfo");
                // A returned company with an empty name is rejected with a toast, and the previous
                // selection is kept.
                if (info != null && !TextUtils.isEmpty(info.name)) {
                    Logger.e(TAG, info.toString() + "," + info.exp100_code);
                    mExpressName = info.name;
                    mImgUrl = info.img;
                    bt_express.setText(info.name);
                } else {
                    Toast.makeText(mContext, "快递无效", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
