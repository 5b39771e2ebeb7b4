/*
 * Binds a list of OrderDetail records to ListView rows, one inflated account_list_item per record.
 * Rows are reused through a holder kept in the view tag. Each row shows a type label, the creation
 * time, and the amount with a coin suffix and a sign. It also shows the amount divided by 100
 * behind a currency symbol, and every label comes from string resources looked up on each bind.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OrderDetail;

import java.util.List;

/**
 * 资产明细
 */
public class AccountAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	/**
	 * Held by reference as passed in; a null list gives zero rows.
	 */
	private List<OrderDetail> accountInfos;
	private Context mContext;

	public AccountAdapter(Context context, List<OrderDetail> list) {
		mContext = context;
		accountInfos = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return accountInfos == null ? 0 : accountInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the OrderDetail, so callers wanting the record
		// must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AccountViewHolder holder = null;
		if (convertView == null) {
			holder = new AccountViewHolder();
			// Passing the parent with attachToRoot false applies the row XML's layout params
			// without attaching the view, which the ListView does itself.
			convertView = mInflater.inflate(R.layout.account_list_item, parent, false);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_account_system_rewards);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.coinsView = (TextView) convertView.findViewById(R.id.tv_account_coins);
			holder.firstView = (TextView) convertView.findViewById(R.id.tv_account_frist);
			// The holder is stored in the tag so recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}

		OrderDetail accountInfo = accountInfos.get(position);
		String type = accountInfo.getType();
		String coins = accountInfo.getAmount();
		// The amount must parse as a float or the parse throws out of getView; e.g. "1250" gives
		// 12.5.
		Float first = Float.parseFloat(coins) / 100;
		// The coin suffix is appended only after parsing, so the parse above sees the bare number.
		coins = coins + mContext.getResources().getString(R.string.user_account_info_coin);

		// The first two type codes map to positive labels with a plus sign and the third to a
		// negative one; any other code is shown unchanged and unsigned.
		if (type.equals(mContext.getResources().getString(R.string.code_12901))) {
			type = mContext.getResources().getString(R.string.recharge);
			coins = "+" + coins;
		} else if (type.equals(mContext.getResources().getString(R.string.code_12902))) {
			type = mContext.getResources().getString(R.string.reward);
			coins = "+" + coins;
		} else if (type.equals(mContext.getResources().getString(R.string.code_12903))) {
			type = mContext.getResources().getString(R.string.deduction);
			coins = "-" + coins;
		}

		holder.typeView.setText(type);
		holder.timeView.setText(accountInfo.getCreate_time());
		holder.coinsView.setText(coins);
		// Concatenating a Float prints its toString, so an amount of 100 shows as the symbol
		// followed by 1.0.
		holder.firstView.setText(mContext.getResources().getString(R.string.currency_symbol) + first);
		return convertView;
	}

	class AccountViewHolder {
		public TextView typeView;
		public TextView timeView;
		public TextView coinsView;
		public TextView firstView;
	}

}
