/*
 * Loads a list of express company entries from the server when the view is built and shows them in
 * a list with both pull gestures turned off. Tapping an entry opens a small confirmation dialog
 * that offers to call that entry's telephone number. initUI sends the request with code 17 before
 * it looks up mListView, and the response handler later binds a fresh adapter to mListView, so the
 * reply is expected after the view setup has finished. The tapped number is kept in phone, which
 * the dialog's confirm button reads. The refresh, load-more and handleMessage callbacks do
 * nothing.
 */
package com.drasavia.mobile.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.app.BaseFragment;
import com.drasavia.lib.utils.DeviceUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.express.adapter.ExpressCompanyAdapter;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressCompanyFragment extends BaseFragment implements
		XListView.IXListViewListener, AdapterView.OnItemClickListener, Handler.Callback
{
	private int count;
	private static int refreshCnt = 0;

	private XListView mListView;
	private Handler mHandler;
	
	private int start = 0;
	private int mStart = 1;
	private int psize = 5;
	private Dialog dialog;
	private String phone;
	
	private double wedth;
	private ExpressCompanyAdapter expressCompanyAdapter;
	private List<Bill.ExpressInfo> company_info;

	@Override
	public View initUI(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.act_express_company_list, null);
		// The request starts here, before mListView is assigned a few lines below; requestSucc
		// uses mListView when the reply arrives.
		serachcompanyinfo(mStart);
		mListView = (XListView) view.findViewById(R.id.lv_express_company);
		// Both pull actions are turned off, which matches the empty onRefresh and onLoadMore
		// bodies.
		mListView.setPullRefreshEnable(false);
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		mListView.setOnItemClickListener(this);
		return view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// the list header takes position 0
		final Bill.ExpressInfo info = company_info.get(position-1);
		// Kept in a field so the confirm button's listener reads the number of the entry tapped
		// most recently.
		phone = info.telephone;
		
		dialog = new Dialog(getActivity(), R.style.dialog);
		View view1 = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_confirm_open, null);

		dialog.setContentView(view1);
		dialog.show();
		// The window attributes are changed after show() and then written back with setAttributes.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		int screenWidth = DeviceUtil.getScreenWidth(mContext);
		int screenHight = DeviceUtil.getScreenHight(mContext);
		// The dialog is 68% of the screen width and one fifth of its height; for a 1080x1920
		// screen that gives 734 (from 734.4, truncated by the cast) by 384 pixels.
		wedth = screenWidth * 0.68;
		params.width = (int) wedth;
		params.height = screenHight / 5;
		dialog.getWindow().setAttributes(params);
		TextView tvphone = (TextView) view1.findViewById(R.id.tv_open_info);
		tvphone.setText(mContext.getResources().getString(R.string.call)+phone);
		Button btn_yes = (Button) view1.findViewById(R.id.btn_yes);
		Button btn_no = (Button) view1.findViewById(R.id.btn_no);
		ImageView iv_delete = (ImageView) view1.findViewById(R.id.iv_delete);
		iv_delete.setVisibility(View.GONE);
		btn_yes.setText(mContext.getResources().getString(R.string.nowAction));
		btn_no.setText(mContext.getResources().getString(R.string.laterSay));
		btn_yes.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				// A direct CALL intent places the call at once.
				intent.setAction("android.intent.action.CALL");
				intent.setData(Uri.parse("tel:" + phone));
				// If starting the direct call throws SecurityException, ACTION_DIAL is used, which
				// only opens the dialer with the number filled in; the dialog is dismissed in
				// either case.
				try {
					startActivity(intent);
				} catch (SecurityException e) {
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
				}
				dialog.dismiss();
			}
		});

		btn_no.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
	}

	@Override
	public void onRefresh()
	{

	}

	@Override
	public void onLoadMore()
	{

	}

	private SimpleHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
			getActivity())
	{
		@Override
		public void requestSucc(int requestCode, String responseString,
				int action)
		{
			final  HttpResult<ArrayList<Bill.ExpressInfo>> company;
			final Gson g = new Gson();
			switch (requestCode)
			{
				// 17 is the code that serachcompanyinfo sends, and replies with any other code are
				// ignored.
				case 17:
					company = g.fromJson(responseString, new TypeToken<HttpResult<ArrayList<Bill.ExpressInfo>>>(){}.getType());
					// Only a parsed result with code 0 and a non-null body counts as success;
					// anything else leaves the current list and adapter as they were.
					if(company != null && company.getCode() == 0 && company.getBody()!=null){
						company_info = company.getBody();
						if(company_info != null){
							// Each successful reply builds a new adapter over the new list instead
							// of updating the old one.
							expressCompanyAdapter = new ExpressCompanyAdapter(getActivity(), company_info);
							mListView.setAdapter(expressCompanyAdapter);
						}else{
							if(expressCompanyAdapter != null){
								expressCompanyAdapter.notifyDataSetChanged();
							}
						}
					}
					break;

				default:
					break;
			}
		}

		@Override
		public void requestException(int requestCode, int exceptionCode,
				String responseStr, Throwable throwable, int action)
		{
		}

		@Override
		public void requestError(int requestCode, String msg, int errorCode,
				int action)
		{
			switch (requestCode)
			{
				case 17:
					// A server error for request 17 shows the noMoreMsg toast, while
					// requestException leaves the screen unchanged.
					Toast.makeText(mContext, R.string.noMoreMsg, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}
	};


	private void serachcompanyinfo(int start)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		// Posts an empty parameter map under request code 17 and passes the reply to mRespHandler;
		// mStart goes up by one on every call.
		HttpHelper1.sendPostRequest(mContext, 17,
				"http://gateway.campusapp.example/cabzoo/app/express/getlist", params, mRespHandler);
		mStart++;
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		// Returning false reports every message as not handled.
		return false;
	}
}
