/*
 * Lists couriers near the device. initUI builds the response handler and the list, and starts a
 * location request whose result is handled in handleMessage under code 1, the same code passed to
 * requestLocation. A usable location is stored and triggers a search with radius 500 around it.
 * Tapping a row opens a sized confirm dialog offering to call that courier's phone, with its
 * buttons handled by listener objects given this fragment. Load-more queues a delayed task once a
 * location is known, and onLoad ends the list's refresh and load animations.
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
import android.widget.Toast;

import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.lib.util.LocationHelper;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.CourierAdapter;
import com.drasavia.mobile.module.common.model.SimpleLocationInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 快递员列表界面
 */
public class CourierFragment extends BaseFragment implements Handler.Callback, AdapterView.OnItemClickListener, XListView.XListViewListener {

    private static final int CIRCLE = 500;// 搜索半径,默认500
    /**
     * 附近快递员列表
     */
    XListView mListView;

    int count;

    /**
     * 定位到的纬度值
     */
    private double latitude;

    /**
     * 定位到的经度值
     */
    private double longitude;

    /**
     * 快递员数据适配器
     */
    CourierAdapter courierAdapter;

    /**
     * 返回的快递员集合
     */
    List<Bill.CourierInfo> courierInfo;

    private double wedth;

    Dialog dialog;

    String phone;

    private Handler handler = new Handler(this);



    /**
     * 加载更多的页码
     */
    int mStart = 1;

    /**
     * 列表数据返回结果的解析器
     */
    private SimpleHttpResponseHandler1 mRespHandler;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container,
                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_courier_list,null);
        mRespHandler = new CourierResponseHandler(this,getActivity());
        LocationHelper.requestLocation(mContext, handler, 1);
        mListView = (XListView) view.findViewById(R.id.lv_courier);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setXListViewListener(this);

        mListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Offset by one because the XListView counts its header row as position 0; courierInfo
        // must already hold the tapped row.
        phone = courierInfo.get(position-1).phone;

        dialog = new Dialog(getActivity(), R.style.dialog);

        View myView = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_open, null);

        dialog.setContentView(myView);
        dialog.show();
        WindowManager.LayoutParams wm = dialog.getWindow().getAttributes();
        int width = KeyboardUtil.getScreenWidth(mContext);
        int height = KeyboardUtil.getScreenHeight(mContext);
        // The dialog takes 68% of the screen width and a fifth of its height. On a 1080 x 1920
        // screen, 1080 * 0.68 = 734.4 truncates to 734, and 1920 / 5 = 384.
        wedth = width * 0.68;

        wm.width = (int) wedth;
        wm.height = height / 5;

        // Written back through setAttributes so the new width and height take effect.
        dialog.getWindow().setAttributes(wm);
        ((TextView) myView.findViewById(R.id.tv_open_info)).setText(mContext.getResources().getString(R.string.call) + phone);
        Button bt_dialog_conirm = (Button) myView.findViewById(R.id.btn_yes);
        Button bt_dialog_cancel = (Button) myView.findViewById(R.id.btn_no);
        ImageView deleting  = (ImageView) myView.findViewById(R.id.iv_delete);
        deleting.setVisibility(View.GONE);
        bt_dialog_conirm.setText(mContext.getResources().getString(R.string.nowAction));
        bt_dialog_cancel.setText(mContext.getResources().getString(R.string.laterSay));

        bt_dialog_conirm.setOnClickListener(new CourierCallListener(this));
        bt_dialog_cancel.setOnClickListener(new CourierDialogDismissListener(this));
    }

    /**
     * 搜索快递员信息
     * @param start
     */
    final  void serachcourierinfo(int start) {
        // Every value is sent as a string: doubles through concatenation (31.2 becomes "31.2"),
        // the radius 500, the page number and a fixed page size of 10. 16 is the request code
        // passed along with the response handler.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("longitude", ""+longitude);
        params.put("latitude", ""+latitude);
        params.put("circle", ""+CIRCLE);
        params.put("page", ""+start);
        params.put("psize", "10");
        CommonHttpHelper.postWithHandler(mContext, 16, "http://api.service.example/api/app/courier/find", params,mRespHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // arg1 of -1 shows the GPS toast; a null obj with any other arg1 does nothing.
                if (msg.arg1 == -1) {
                    Toast.makeText(mContext, R.string.location_no_open_gps, Toast.LENGTH_LONG).show();

                } else if (msg.obj != null) {
                    // An obj that is not a SimpleLocationInfo fails the cast and lands in the
                    // catch, which shows the network toast and logs the error.
                    try {
                        SimpleLocationInfo simpleInfo = (SimpleLocationInfo) msg.obj;

                        if (simpleInfo != null) {
                            latitude = simpleInfo.getLatitude();
                            longitude = simpleInfo.getLongitude();
                            // The search starts only after the coordinates are stored, since the
                            // request reads the latitude and longitude fields.
                            serachcourierinfo(mStart);

                        } else {
                            ToastHelper.show(mContext, R.string.location_no_open_net, Toast.LENGTH_LONG);
                        }

                    } catch (Exception e) {
                        ToastHelper.show(mContext, R.string.location_no_open_net, Toast.LENGTH_LONG);
                        Logger.errorSection(TAG, "error " + e.getLocalizedMessage());
                        Logger.error(TAG, "error ", e);
                    }
                }

                break;

            default:
                break;

        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Zero for both coordinates means no location has arrived yet, since the fields start at
        // 0, so no load is queued. Otherwise the task runs after 2000 ms on the same handler.
        if (latitude != 0 || longitude != 0) {
            handler.postDelayed(new CourierLoadMoreTask(this), 2000);
        }
    }

    /**
     * 列表停止刷新和加载更多的动画
     */
    final void onLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime(new Date().toLocaleString());
    }
}
