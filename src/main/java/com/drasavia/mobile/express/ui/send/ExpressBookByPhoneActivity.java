/*
 * Lists couriers near the user's location, each with a phone that can be called to book.
 * loadLocation starts the location helper with PhoneBookLocateListener; requestLogisList takes a
 * locate result and a page number, posts the coordinates, a search radius and the user's garden
 * id, and hands the reply to PhoneBookResponseHandler. Pull-to-refresh and the RequestLoader retry
 * both start again from location, while load-more reuses the stored locationResult with the
 * adapter's next page. Rows show name, phone and service time, and tapping the phone icon opens a
 * call confirmation.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.PullLoadArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电话预约, 即:快递员列表
 */
public class ExpressBookByPhoneActivity extends BaseActivity implements View.OnClickListener,
        RequestLoader.ReRequestListener, XListView.XListViewListener {
    XListView listView;
    private LocationServiceHelper locationManager;
    LogisListAdapter adapter;
    RequestLoader logisSelector;
    /**
     * Last locate result used for paging; onLoadMore reads it without checking it.
     */
    LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> locationResult;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_express_phone_book_list);
        listView = (XListView) findViewById(R.id.xlv_logisList);
        listView.setPullRefreshEnable(true);
        // Load-more starts disabled while pull refresh is on; both events come back to this
        // activity as its XListViewListener.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        adapter = new LogisListAdapter(mContext);
        listView.setAdapter(adapter);
        locationManager = LocationServiceHelper.getInstance();
        // RequestLoader wraps the ll_logises area and calls back reRequest on this activity when a
        // retry is asked for.
        logisSelector = new RequestLoader(mContext, findViewById(R.id.ll_logises), this);
        // 设置 title
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.express_book_by_phone);
        HeaderViews.setHeaderImageRes(mContext, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.ll_header_left_ll, this);
    }

    /**
     * Every fresh load begins here, so refresh and retry always pick up a new position.
     */
    final void loadLocation() {
        locationManager.startLocate(new PhoneBookLocateListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadLocation();
    }

    /**
     * locateData must hold at least one info, since get(0) is read without a check. Only that
     * first point is used; a null point sends "0" for both values, and a point at latitude 30.5,
     * longitude 114.3 sends longitude "114.3" and latitude "30.5".
     */
    final void requestLogisList(LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> locateData, int pageNum) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("longitude", locateData.getInfos().get(0).getPoint() == null ? "0" : locateData.getInfos().get(0).getPoint()
                .getLongitude() + "");
        params.put("latitude", locateData.getInfos().get(0).getPoint() == null ? "0" : locateData.getInfos().get(0).getPoint()
                .getLatitude() + "");
        // The radius comes from the DEFAULT_AREA_RADIUS preference and is turned into a string by
        // concatenation.
        params.put("circle", PreferenceUtils.getValue(mContext, "DEFAULT_AREA_RADIUS") + "");
        UserInfo user = UserManager.getUserInfo();
        // garden_id is sent only when a logged-in user with a garden is known; otherwise the
        // request carries location and radius only. The reply goes to a new
        // PhoneBookResponseHandler built with pageNum.
        if (user != null && user.getGarden() != null) {
            params.put("garden_id", user.getGarden().getId() + "");
        }
        // 请求 小区 对应的所有快递员
        CommonHttpHelper.postWithHandler(mContext, 70004, "https://api.express.example/app/garden/logis/find", params,
                new PhoneBookResponseHandler(this, mContext, pageNum));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header_left_ll:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the location helper after the base teardown; the null check covers a destroy
        // before initUI assigned it.
        if (locationManager != null) {
            locationManager.reset();
        }
    }

    @Override
    public void onRefresh() {
        loadLocation();
    }

    @Override
    public void onLoadMore() {
        requestLogisList(locationResult, adapter.getPageToLoad());
    }

    @Override
    public void reRequest() {
        loadLocation();
    }

    /**
     * Paging adapter for couriers; it is also the click listener for every row's phone icon, and
     * it finds the row from the position stored in the icon's tag.
     */
    class LogisListAdapter extends PullLoadArrayListAdapter<Logis> implements View.OnClickListener {
        public LogisListAdapter(Context mContext) {
            super(mContext);
        }

        public LogisListAdapter(List<Logis> pullLoadList, Context mContext, Integer pageToLoad) {
            super(pullLoadList, mContext, pageToLoad);
        }

        public LogisListAdapter(List<Logis> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are inflated once and then recycled; the ViewHolder kept in the tag avoids
            // repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.act_express_phone_book_list_item, parent, false);
                vh = new ViewHolder();
                vh.nameView = (TextView) convertView.findViewById(R.id.tv_logisName);
                vh.phoneView = (TextView) convertView.findViewById(R.id.tv_logisPhone);
                vh.serviceTimeView = (TextView) convertView.findViewById(R.id.tv_logisServiceTime);
                vh.phoneIconView = (ImageView) convertView.findViewById(R.id.iv_logisPhoneIcon);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            Logis data = getItem(position);
            vh.nameView.setText(data.getName());
            // With no phone, the icon's listener and tag are cleared so a recycled row cannot dial
            // the number of the item it showed before.
            if (StringUtils.isEmpty(data.getService_phone())) {
                vh.phoneView.setText("");
                vh.phoneIconView.setClickable(false);
                vh.phoneIconView.setOnClickListener(null);
                vh.phoneIconView.setTag(null);
            } else {
                // The listener and the position tag are always set together, which onClick depends
                // on.
                vh.phoneView.setText(data.getService_phone());
                vh.phoneIconView.setClickable(true);
                vh.phoneIconView.setOnClickListener(this);
                // 记录此时的position
                vh.phoneIconView.setTag(position);
            }
            // The service time is filled into the common_service_time_detail format string.
            vh.serviceTimeView.setText(getString(R.string.common_service_time_detail, data.getService_time()));
            return convertView;
        }

        private class ViewHolder {
            TextView nameView;
            TextView phoneView;
            TextView serviceTimeView;
            ImageView phoneIconView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_logisPhoneIcon: // 打电话
                    // The tag is always an Integer here because the listener is attached only
                    // together with setTag(position). The prompt shows the name, a blank line,
                    // then the phone, and the phone alone is passed as the number to call.
                    Logis logis = getItem((Integer) v.getTag());
                    if (logis != null) {
                        CallDialogUtils.confirmCallPhone(mContext,
                                getString(R.string.express_call_logis_for_booking, logis.getName() + "\n\n" + logis.getService_phone()), logis
                                        .getService_phone());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
