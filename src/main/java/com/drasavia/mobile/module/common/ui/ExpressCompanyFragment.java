/*
 * Lists express companies and offers to call one. initUI creates the response handler and sends
 * the company-list request before building the list view, then disables both pull gestures. The
 * tapped row's telephone feeds a confirm dialog whose buttons are handled by listener objects
 * given this fragment. The Handler callback and the refresh and load-more callbacks do nothing.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.adapter.ExpressCompanyAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.XListView;

import java.util.HashMap;
import java.util.List;

public class ExpressCompanyFragment extends BaseFragment implements Handler.Callback, AdapterView.OnItemClickListener, XListView.XListViewListener {


    /**
     * 数据适配器
     */
    ExpressCompanyAdapter expressCompanyAdapter;

    /**
     * 快递公司集合
     */
    List<Bill.ExpressInfo> company_info;

    private int start = 0;

    /**
     * 加载的页码
     */
    private int mStart = 1;

    private int psize = 5;

    /**
     * 列表数据返回结果的解析器
     */
    private SimpleHttpResponseHandler1 mRespHandler;


    /**
     * 快递公司列表
     */
    XListView mListView;

    private Handler mHandler;

    private static int refreshCnt = 0;

    private int count;



    private double wedth;

    String phone;

    Dialog dialog;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container,
                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_express_company_list,null);
        // The handler is built before the request two lines down, since that request passes it as
        // the response handler.
        mRespHandler = new ExpressCompanyResponseHandler(this,getActivity());

        serachcompanyinfo(mStart);

        mListView = (XListView) view.findViewById(R.id.lv_express_company);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);
        mHandler = new Handler();
        mListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Shifted by one for the XListView header row; company_info must already hold the tapped
        // row, or this throws.
        phone = company_info.get(position-1).telephone;
        dialog = new Dialog(getActivity(), R.style.dialog);

        View myView = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);

        dialog.setContentView(myView);
        dialog.show();
        WindowManager.LayoutParams wm = dialog.getWindow().getAttributes();
        int width = KeyboardUtil.getScreenWidth(mContext);
        int height = KeyboardUtil.getScreenHeight(mContext);
        // Same sizing as the courier dialog: 68% of the screen width and a fifth of its height, so
        // 720 x 1280 gives 489 x 256.
        wedth = width * 0.68;

        wm.width = (int) wedth;
        wm.height = height / 5;

        dialog.getWindow().setAttributes(wm);
        ((TextView) myView.findViewById(R.id.tv_open_info)).setText(mContext.getResources().getString(R.string.call) + phone);
        Button bt_dialog_conirm = (Button) myView.findViewById(R.id.btn_yes);
        Button bt_dialog_cancel = (Button) myView.findViewById(R.id.btn_no);
        ImageView deleting  = (ImageView) myView.findViewById(R.id.iv_delete);
        deleting.setVisibility(View.GONE);
        bt_dialog_conirm.setText(mContext.getResources().getString(R.string.nowAction));
        bt_dialog_cancel.setText(mContext.getResources().getString(R.string.laterSay));

        bt_dialog_conirm.setOnClickListener(new ExpressCompanyCallListener(this));
        bt_dialog_cancel.setOnClickListener(new ExpressCompanyDialogDismissListener(this));
    }

    /**
     * 搜索快递信息
     * @param start
     */
    private void serachcompanyinfo(int start){
        HashMap<String, String> params = new HashMap<String, String>();
        // The request carries an empty parameter map with request code 17, so the start argument
        // and the page size do not reach the server. Each call only raises mStart by one, from 1
        // to 2 after the call in initUI.
        CommonHttpHelper.postWithHandler(mContext, 17, "http://api.service.example/api/app/express/getlist",params,mRespHandler);
        mStart++;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false passes every message on to the Handler's own processing; nothing is
        // handled here.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
