/*
 * Finds the device's location and then lists the logistics centres around it. Tapping a centre
 * opens ExpressBookActivity to book with that centre. startLocating hands the locate request to
 * the shared LocationServiceHelper, and the result reaches LogisticsCentreLocateListener.
 * requestLogisticsCentres posts the coordinates, a radius taken from preferences and the user's
 * garden, and passes the page to LogisticsCentreResponseHandler. Pull refresh and RequestLoader's
 * retry both restart locating rather than reposting. A booking result of
 * ExpressBookFragment.RESULT_SUBMITTED is passed on to the host SendExpressActivity. onDestroy
 * resets the shared locator.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.PullLoadArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.UserManager;

import java.util.HashMap;
import java.util.List;

public class ExpressBookLogisticsCentreListFragment extends BaseFragment implements RequestLoader.ReRequestListener, XListView.XListViewListener {
	/**
	 * Request code for ExpressBookActivity; onActivityResult matches it to detect a submitted
	 * booking.
	 */
	private static final int REQUEST_LOGIS_CENTRE = 0x100;

	/**
	 * onLoadMore reads the first entry of this provider, so it must hold at least one located
	 * result before a load-more runs.
	 */
	protected LocationServiceHelper.LocateResult<LocationServiceHelper.LocateInfo> locationProvider;

	private Button refreshButton;

	/**
	 * 定位详情展示控件
	 */
	TextView locationDetailView;
	/**
	 * 物流公司列表(中心)
	 */
	XListView logisticsListView;
	
	/**
	 * 物流公司列表数据适配器
	 */
	LogisticsCentreListAdapter adapter;
	private LocationServiceHelper locator;
	/**
	 * Created with this fragment when the fragment is built, so every locate started here reports
	 * to the same listener instance.
	 */
	private LocationServiceHelper.LocateListener locationListener = new LogisticsCentreLocateListener(this);
	
	/**
	 * 请求加载帮助类
	 */
	RequestLoader requestHelper;

	@Override
	public void initData() {
		refreshButton = (Button) findView(R.id.bt_refreshLocation);
		refreshButton.setOnClickListener(new RefreshLogisticsClickListener(this));
		
		locationDetailView = (TextView) findView(R.id.tv_locationDetail);
		
		logisticsListView = (XListView)findView(R.id.xlv_logisticsCentreList);
		// Pull-to-refresh is on and load-more is off. A refresh relocates the device rather than
		// only reloading the list.
		logisticsListView.setPullLoadEnable(false);
		logisticsListView.setPullRefreshEnable(true);
		logisticsListView.setXListViewListener(this);
		logisticsListView.setOnItemClickListener(new LogisticsCentreListOnItemClickListener());
		// The adapter takes the host activity as its Context, while RequestLoader below uses the
		// fragment's context field.
		adapter = new LogisticsCentreListAdapter(getActivity());
		logisticsListView.setAdapter(adapter);
		
		// locator has to be set before startLocating runs on the next lines, and onDestroy resets
		// it.
		locator = LocationServiceHelper.getInstance();
		// RequestLoader wraps the list container view and takes this fragment as listener, so its
		// retry lands in reRequest.
		requestHelper = new RequestLoader(context, findView(R.id.ll_logistiscCentreList), ExpressBookLogisticsCentreListFragment.this);
		//开始获取定位信息
		startLocating();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_express_book_logistics_centre_list;
	}

	@Override
	public void reRequest() {
		// Retry repeats the whole locate step instead of reposting the last list request.
		Logger.debug("dev_test", "ExpressBookLogisticsCentreListFragment.onRefresh:: run...");
		startLocating();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a fragment destroyed before initData assigned locator.
		if (null != locator) {
			locator.reset();
		}
	}

	/**
	 * 定位
	 */
	final void startLocating() {
		// Needs initData to have set locator. The location arrives at locationListener, not as a
		// return value.
		locator.startLocate(locationListener);
	}

	/**
	 * 请求物流公司列表
	 */
	final void requestLogisticsCentres(LocationServiceHelper.LocateInfo locateInfo, int pageToLoad) {
		HashMap<String, String> extraParams = new HashMap<String, String>();
		// A missing point sends "0" for both coordinates. Otherwise each value is concatenated to
		// text, so longitude 116.3 becomes "116.3".
		extraParams.put("longitude", locateInfo.getPoint() == null ? "0" : "" + locateInfo.getPoint().getLongitude());
		extraParams.put("latitude", locateInfo.getPoint() == null ? "0" : "" + locateInfo.getPoint().getLatitude());
		// The search radius is read from the stored DEFAULT_AREA_RADIUS preference and sent as
		// text.
		extraParams.put("circle", ""+PreferenceUtils.getValue(context, "DEFAULT_AREA_RADIUS"));
		UserInfo info = UserManager.getUserInfo();
		// garden_id is added only when a user is logged in and has a garden; without it the
		// request still goes out.
		if (null != info && null != info.getGarden()){
			extraParams.put("garden_id", "" + info.getGarden().getId());
		}
		
		// pageToLoad is not posted. It travels only inside LogisticsCentreResponseHandler together
		// with this fragment.
		CommonHttpHelper.postWithHandler(context, 70004,
				"https://api.delivery.example/cabzoo/app/garden/logis/find", extraParams, new LogisticsCentreResponseHandler(this, context, pageToLoad));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_LOGIS_CENTRE:
			// Only RESULT_SUBMITTED is forwarded. The cast requires the host activity to be
			// SendExpressActivity.
			if (ExpressBookFragment.RESULT_SUBMITTED == resultCode) {
				((SendExpressActivity)getActivity()).bookSuccess();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		startLocating();
	}

	@Override
	public void onLoadMore() {
		// Reuses the first located entry. With a null adapter page 1 is requested; otherwise the
		// adapter's next page is.
		requestLogisticsCentres(locationProvider.getInfos().get(0), adapter == null ? 1 : adapter.getPageToLoad());

	}
	
	/**
	 * 跳转到下单界面
	 *
	 */
	private class LogisticsCentreListOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			if (null != adapter) {
				// List positions run one ahead of adapter indexes, so position 1 maps to the first
				// centre.
				Logis bean = adapter.getItem(position - 1);
				Intent intent = new Intent(getActivity(), ExpressBookActivity.class);
				// The whole Logis object goes into the intent under KEY_LOGIS_BEAN for the booking
				// screen to read.
				intent.putExtra("KEY_LOGIS_BEAN", bean);
				startActivityForResult(intent, REQUEST_LOGIS_CENTRE);
			}
		}

	}
	

	/**
	 * Caches a row's views; getView stores it in the row's tag when the row is first inflated.
	 */
	private static class LogisticsItemHolder {
		public ImageView logoView;
		public TextView addressView;
		public TextView nameView;
		public TextView serviceTimeView;
	}

	/**
	 * 物流公司（中心）适配器
	 * 
	 */
	class LogisticsCentreListAdapter extends PullLoadArrayListAdapter<Logis> {
		public LogisticsCentreListAdapter(Context context) {
			super(context);
		}

		public LogisticsCentreListAdapter(List<Logis> results, Context context, Integer pageCount) {
			super(results, context, pageCount);
		}

		public LogisticsCentreListAdapter(List<Logis> results, Context context) {
			super(results, context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Logger.debug(TAG, "ExpressBookLogisticsCentreListFragment.LogisticsCentreListAdapter.getView:: run...");
			LogisticsItemHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_express_book_logistics_centre_list_item, parent, false);
				holder = new LogisticsItemHolder();
				holder.logoView = (ImageView) convertView.findViewById(R.id.iv_logis_logo);
				holder.addressView = (TextView) convertView.findViewById(R.id.tv_logis_address);
				holder.nameView = (TextView) convertView.findViewById(R.id.tv_logis_name);
				holder.serviceTimeView = (TextView) convertView.findViewById(R.id.tv_serviceTime);

				convertView.setTag(holder);
			} else {
				holder = (LogisticsItemHolder) convertView.getTag();
			}
			Logis data = getItem(position);
			// Every row shows the same bundled icon. Only the address, name and service time
			// change from centre to centre.
			holder.logoView.setImageResource(R.drawable.icon);
			holder.addressView.setText(data.getAddress());
			holder.nameView.setText(data.getName());
			holder.serviceTimeView.setText( getString(R.string.common_service_time_detail, data.getService_time()) );
			return convertView;
		};

	}

}
