/*
 * Binds a list of Bill records to pickup rows that show the company logo and name, the code, the
 * cabinet text, and which action panels are visible. Each bind gives the row new
 * OpenBoxClickListener and LocationClickListener instances for that bill, and these start
 * activities through mContext. Binding also has a side effect: a bill with charge_info writes its
 * balance to UserManager, so the last row drawn decides the stored balance.
 */
package com.drasavia.mobile.express.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.receive.UnTakeFragment;
import com.drasavia.mobile.utils.UserManager;

import java.util.List;

public class DueinAdapter extends BaseAdapter {

	
	/**
	 * Package-private so the two click listeners in this package can start activities with it.
	 */
	Activity mContext;

	private List<Bill> mList;
	
	private LayoutInflater mInflater;
	/**
	 * Filled only by the four-argument constructor; the two-argument constructor leaves both at 0.
	 */
	public int screenWidth, screenHeigh;
	private String TAG="DueinAdapter";

	public DueinAdapter(Activity context , UnTakeFragment fragment, List<Bill> lists, DisplayMetrics metrics) {
		this.mContext = context;
		this.mList = lists;
		screenWidth = metrics.widthPixels;
		screenHeigh = metrics.heightPixels;
		Logger.errorSection(TAG, screenWidth + context.getResources().getString(R.string.screenHeigh) + screenHeigh);
		mInflater = LayoutInflater.from(mContext);
	}
	public DueinAdapter(Activity context, List<Bill> lists) {
		this.mContext = context;
		this.mList = lists;
		mInflater = LayoutInflater.from(mContext);
    }
	/**
	 * Swaps the list reference only; the caller must call notifyDataSetChanged for the list view
	 * to redraw.
	 */
	public void setData(List<Bill> mList) {
		this.mList = mList;
	}

	@Override
	public int getCount() {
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
		// Read before the row view is set up; getCount keeps the position inside the list, so
		// mList is non-null here.
		final Bill bill = mList.get(ponsition);
		if(view == null) {			
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.listview_duein_item, null);
			holder.companyLogoView = (ImageView)view.findViewById(R.id.iv_company_logo);
			holder.companyNameView = (TextView)view.findViewById(R.id.tv_company_name);
			holder.expCodeView = (TextView)view.findViewById(R.id.tv_exp_code);
			holder.addressView = (TextView)view.findViewById(R.id.tv_listview_delivery_adress);
			
			holder.deliveryLayout = (LinearLayout)view.findViewById(R.id.ll_delivery);
			holder.takeHintLayout = (LinearLayout)view.findViewById(R.id.ll_didui_take_hint);
			holder.oneKeyTakeLayout = (LinearLayout)view.findViewById(R.id.ll_a_key_to_take);
			holder.lookPositionLayout = (LinearLayout)view.findViewById(R.id.ll_look_position);
			holder.takeRemindLayout = (LinearLayout)view.findViewById(R.id.ll_take_to_remind);
			holder.overTimeView = (TextView)view.findViewById(R.id.tv_overTime);
			view.setTag(holder);				
		}else {
			holder = (ViewHolder)view.getTag();
		}

        if(bill.charge_info != null){
            UserManager.setBalance(bill.charge_info.balance);
        }


        // A storage_type of "1", or any other value including null, shows the delivery panel; "2"
        // or "3" shows the take hint instead.
        if("1".equals(bill.storage_type)) {
            holder.deliveryLayout.setVisibility(View.VISIBLE);
            holder.takeHintLayout.setVisibility(View.GONE);
        }else if("3".equals(bill.storage_type) || "2".equals(bill.storage_type)) {
            holder.deliveryLayout.setVisibility(View.GONE);
            holder.takeHintLayout.setVisibility(View.VISIBLE);
        }else{
            holder.deliveryLayout.setVisibility(View.VISIBLE);
            holder.takeHintLayout.setVisibility(View.GONE);
        }
        // A new listener on each bind keeps a recycled row acting on the bill it now shows.
        holder.oneKeyTakeLayout.setOnClickListener(new OpenBoxClickListener(this, bill));

		holder.lookPositionLayout.setOnClickListener(new LocationClickListener(this, bill));
        
        if(bill.express_info != null && !StringUtils.isEmpty(bill.express_info.img)) {
        	ImageLoader.displayImage(mContext, bill.express_info.img, holder.companyLogoView);
        }else if(bill.express_info == null || StringUtils.isEmpty(bill.express_info.img)) {
        	holder.companyLogoView.setImageResource(R.drawable.take_logo2);
        }
		holder.companyNameView.setText(bill.express_info != null ? bill.express_info.name : "");
		holder.expCodeView.setText(bill.exp_code);
        holder.addressView.setText(bill.addr_info != null ? bill.addr_info.getCabnetInfo() : "");

		// Only an empty coordinate string hides the location button. A null addr_info hides it
		// too, which keeps LocationClickListener from reading a missing address.
		if(bill.addr_info != null && !"".equals(bill.addr_info.getLatitude())&& !"".equals(bill.addr_info.getLongitude())){
			holder.lookPositionLayout.setVisibility(View.VISIBLE);
		}else{
			holder.lookPositionLayout.setVisibility(View.GONE);
		}


		//超期时间
		
		if(bill.charge_info != null){
			// A settle amount of exactly "0" hides the overdue text, whatever the free hours say.
			if("0".equals(bill.charge_info.settle_amount)){
				holder.overTimeView.setVisibility(View.GONE);
			}else{
				int overTime = -1;
				String str = bill.charge_info.free_hours_left;
				// Empty text becomes -1, and a non-numeric value makes parseInt throw. For
				// example, "0" shows the overdue text, while "5" or "" hides it.
				overTime = StringUtils.isEmpty(str) ? -1 : Integer.parseInt(str);
				if(overTime == 0){
					holder.overTimeView.setVisibility(View.VISIBLE);
				}else{
					holder.overTimeView.setVisibility(View.GONE);
				}
			}
		}else{
			holder.overTimeView.setVisibility(View.GONE);
		}
		return view;
	}

	class ViewHolder{
		ImageView companyLogoView;
		TextView companyNameView;
		TextView expCodeView;
        TextView addressView;

		LinearLayout deliveryLayout;//已投递快递显示的布局
		LinearLayout takeHintLayout;//待取快递时显示的布局
		LinearLayout oneKeyTakeLayout,lookPositionLayout,takeRemindLayout;
		TextView overTimeView;
		LinearLayout extraLayout;
		TextView statusText;
		TextView hintText;
	}

}
