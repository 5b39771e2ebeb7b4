/*
 * Shows the user's send booking orders in a pull-to-refresh list and opens an order's detail
 * screen on tap. Every load goes through loadPage, whether it is the first load, a pull refresh, a
 * retry or a load-more. loadPage posts to the booking list endpoint and passes the target page
 * only to BookListResponseHandler. For retry and load-more, the adapter's getPageToLoad decides
 * which page comes next. refreshList empties the adapter before asking for page 1 again.
 */
package com.drasavia.mobile.express.ui.send;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.BookListEntity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.XListView;
import com.drasavia.mobile.module.common.adapter.PullLoadArrayListAdapter;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.utils.DateUtils2;

import java.util.List;

/**
 * 寄件预约单列表界面
 */
public class ExpressBookListFragment extends BaseFragment implements RequestLoader.ReRequestListener, XListView.XListViewListener{
	protected static final int REQUEST_ORDER_DETAIL = 100;
	private LinearLayout bookListLayout;
	/**
	 * 列表
	 */
	XListView bookListView;
	/**
	 * 请求加载帮助类
	 */
	RequestLoader requestHelper;
	
	/**
	 * 列表数据适配器
	 */
	PullLoadArrayListAdapter<BookListEntity> adapter = null;

	@Override
	public int getLayoutId() {
		return R.layout.frag_express_booklist;
	}

	@Override
	public void initData() {
		Logger.debug(fragmentName,
				"ExpressBookListFragment.init:: run...");
		
		bookListLayout = (LinearLayout) findView(R.id.ll_bookList);
		bookListView = (XListView) findView(R.id.lv_bookList);
		// Pull-to-refresh is on and load-more is off. Refresh gestures reach onRefresh through the
		// listener set next.
		bookListView.setPullRefreshEnable(true);
		bookListView.setPullLoadEnable(false);
		bookListView.setXListViewListener(this);
		adapter = new BookListAdapter(context);
		bookListView.setAdapter(adapter);
		bookListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions run one ahead of adapter indexes, so a tap at position 1 opens
				// item 0.
				BookListEntity entity = adapter.getItem(position - 1);
				Intent intent = new Intent(context, ExpressOrderDetailActivity.class);
				// Only the order id is passed to the detail screen.
				intent.putExtra("order_id", entity.getId());
				startActivityForResult(intent, REQUEST_ORDER_DETAIL);
			}
		});
		loadPage(1);
		// RequestLoader gets this fragment as its ReRequestListener, so its retry lands in
		// reRequest.
		requestHelper = new RequestLoader(context, bookListLayout, ExpressBookListFragment.this);
	}


	public void refreshList() {
		Logger.debug(fragmentName,
				"ExpressBookListFragment.refreshList:: run...");

		// Before initData the adapter is null and the call only logs.
		if (null != adapter) {
			Logger.debug(fragmentName,
					"ExpressBookListFragment.refreshList:: list adapter is not null...");
			// The adapter is emptied with no list and zero counts, so old rows disappear while
			// page 1 reloads.
			adapter.updateList(null, 0, 0);
			loadPage(1);
		} else {
			Logger.debug(fragmentName,
					"ExpressBookListFragment.refreshList:: list adapter is null...");
		}
	}

	private void loadPage(int targetPage) {
		// No parameters are posted; targetPage travels only inside BookListResponseHandler
		// together with this fragment.
		CommonHttpHelper.postWithHandler(context, 70152,
				"https://api.delivery.example/cabzoo/app/sending/reserve/list", null, 
				new BookListResponseHandler(this, context, targetPage));
	}

	@Override
	public void reRequest() {
		// Retry asks the adapter for the next page instead of always reloading page 1.
		loadPage(adapter.getPageToLoad());
	}


	@Override
	public void onRefresh() {
		loadPage(1);
	}

	@Override
	public void onLoadMore() {
		loadPage(adapter.getPageToLoad());

	}

	/**
	 * 寄件人的寄件单适配器
	 *
	 */
	private class BookListAdapter extends PullLoadArrayListAdapter<BookListEntity> {
		public BookListAdapter(List<BookListEntity> bookListEntities, Context context) {
			super(bookListEntities, context);
		}

		public BookListAdapter(Context context) {
			super(context);
		}

		public BookListAdapter(List<BookListEntity> bookListEntities, Context context, Integer pageCount) {
			super(bookListEntities, context, pageCount);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ListItemHolder holder = null;
			if (convertView == null) {
				// Each row is inflated once and its views cached in a ListItemHolder tag, so
				// recycled rows skip findViewById.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.frag_express_booklist_item, parent, false);
				holder = new ListItemHolder();
				holder.orderNumberView = (TextView) convertView.findViewById(R.id.tv_orderNumber);
				holder.receiverNameView = (TextView) convertView.findViewById(R.id.tv_receiverName);
				holder.submitTimeView = (TextView) convertView.findViewById(R.id.tv_submitTime);

				convertView.setTag(holder);
			} else {
				holder = (ListItemHolder) convertView.getTag();
			}
			BookListEntity data = getItem(position);
			holder.orderNumberView
					.setText(getString(R.string.express_order_number_detail, data.getSerial_num()));
			// A missing consignee address shows the label with an empty name instead of
			// dereferencing null.
			if (null == data.getConsignee_addr()) {
				holder.receiverNameView.setText(getString(R.string.express_receiver_name_detail, ""));
			} else {
				holder.receiverNameView.setText(getString(R.string.express_receiver_name_detail, data
						.getConsignee_addr().getRealname()));
			}
			// The placeholder stays when create_time fails to parse as yyyy-MM-dd HH:mm:ss. A
			// parsed time is shown as yy/MM/dd HH:mm, dropping the century and the seconds.
			String submitTime = "--/--/-- --:--";
			try {
				submitTime = DateUtils2.formatMillis("yy/MM/dd HH:mm",
						DateUtils2.parseDateMillis("yyyy-MM-dd HH:mm:ss", data.getCreate_time()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.submitTimeView.setText(submitTime);

			return convertView;
		};

	}

	private class ListItemHolder {
		public TextView orderNumberView;
		public TextView receiverNameView;
		public TextView submitTimeView;
	}
}
