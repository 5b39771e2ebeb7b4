/*
 * Binds a list of Bill records to plain rows that show the company logo and name, the code and the
 * address text, with no buttons or click handling. The logo comes from the image loader when the
 * company has an image address, and from a bundled default otherwise.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;

import java.util.List;

public class YiubAdapter extends BaseAdapter {

	private Context mContext;

	private List<Bill> mList;
	
	private LayoutInflater mInflater;

	public YiubAdapter(Context context, List<Bill> lists) {
		this.mContext = context;
		this.mList = lists;
		mInflater = LayoutInflater.from(mContext);
	}


	@Override
	public int getCount() {
		// A null list counts as no rows.
		return mList==null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Bill.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int ponsition, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// Only a missing view is inflated and has its views cached in a ViewHolder held by the
		// tag; recycled rows reuse that holder.
		if(view == null) {			
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.listview_yiub_item, null);
			holder.companyLogoView = (ImageView)view.findViewById(R.id.iv_company_logo);
			holder.companyNameView = (TextView)view.findViewById(R.id.tv_company_name);
			holder.expCodeView = (TextView)view.findViewById(R.id.tv_exp_code);
            holder.addressView = (TextView)view.findViewById(R.id.tv_addr);
			view.setTag(holder);				
		}else {
			holder = (ViewHolder)view.getTag();
		}

		// Fetched after the holder is ready; getCount keeps the position within the list.
		final Bill bill = mList.get(ponsition);
		
        if(bill.express_info != null && !StringUtils.isEmpty(bill.express_info.img)) {
        	ImageLoader.displayImage(mContext, bill.express_info.img, holder.companyLogoView);
        }else if(bill.express_info == null || StringUtils.isEmpty(bill.express_info.img)) {
        	holder.companyLogoView.setImageResource(R.drawable.take_logo2);
        }
		holder.companyNameView.setText(bill.express_info == null ? "" : bill.express_info.name);
		holder.expCodeView.setText(bill.exp_code);
        // Uses the address from getAddr, or empty text when addr_info is null.
        holder.addressView.setText(bill.addr_info != null ? bill.addr_info.getAddr() : "");

		return view;
	}

	class ViewHolder{
		ImageView companyLogoView;
		TextView companyNameView;
		TextView expCodeView;
        TextView addressView;
	}

}
