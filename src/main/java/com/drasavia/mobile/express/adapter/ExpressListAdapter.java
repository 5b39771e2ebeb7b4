/*
 * Lists express companies with an icon, a name and a phone number, drawing each row from the item
 * that the ArrayListAdapter base returns for its position.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.module.common.adapter.ArrayListAdapter;

import java.util.List;

public class ExpressListAdapter extends ArrayListAdapter<Bill.ExpressInfo> {

	public ExpressListAdapter(List<Bill.ExpressInfo> list, Context context) {
		super(list, context);
	}

	public ExpressListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if(view == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.express_list_item, null);
			holder.iconView = (ImageView)view.findViewById(R.id.iv_express_icon);
			holder.nameView = (TextView)view.findViewById(R.id.tv_express_name);
			holder.phoneView = (TextView)view.findViewById(R.id.tv_express_phone);
			view.setTag(holder);
		}else{
			holder = (ViewHolder)view.getTag();
		}
		
		// The default logo is set first on every bind, so a recycled row never keeps the previous
		// company's icon; when the item has an image address, the loader then replaces it.
		holder.iconView.setImageResource(R.drawable.take_logo2);
    	if(!TextUtils.isEmpty(getItem(position).img)) {
    		ImageLoader.displayImage(mContext, getItem(position).img, holder.iconView);
    	}
		// getItem here is the base class's typed lookup, so the fields read come from the
		// ExpressInfo at this position.
		holder.nameView.setText(getItem(position).name);
		holder.phoneView.setText(getItem(position).telephone);
		return view;
	}

	class ViewHolder{
		ImageView iconView;
		TextView nameView;
		TextView phoneView;
	}
}
