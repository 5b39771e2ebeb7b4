/*
 * Shows each express company's name and telephone number in a list row, reusing recycled rows
 * through a tagged ViewHolder.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;

import java.util.List;

public class ExpressCompanyAdapter extends BaseAdapter {

	private List<Bill.ExpressInfo> expressInfos;
	private Context mContext;
	private LayoutInflater mInflater;
	public ExpressCompanyAdapter(Context context, List<Bill.ExpressInfo> lists) {
		this.mContext = context;
		this.expressInfos = lists;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		// A null list gives an empty list view rather than an error.
		return expressInfos == null ? 0 : expressInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the ExpressInfo.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// A new row is inflated and its views cached in the tag only when there is no recycled
		// view to reuse.
		if(view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.express_company_list_item, null);
			holder.nameView = (TextView)view.findViewById(R.id.tv_express_company_name);
			holder.phoneView = (TextView)view.findViewById(R.id.tv_express_company_phone_num);
			view.setTag(holder);
		}else {
			holder = (ViewHolder)view.getTag();
		}

        // Both fields are set on every bind, so a recycled row shows nothing from its earlier
        // item.
        Bill.ExpressInfo info = expressInfos.get(position);
        holder.nameView.setText(info.name);
        holder.phoneView.setText(info.telephone);
		return view;
	}

	class ViewHolder{
		TextView nameView;
		TextView phoneView;
		ImageView logoView;
	}
}
