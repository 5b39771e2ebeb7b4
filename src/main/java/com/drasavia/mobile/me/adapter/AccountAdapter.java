/*
 * List adapter that draws one row per OrderDetail record, showing its type name, creation time, a
 * signed amount and an icon. getView converts the amount with UnitUtil.convertCent2Dollar, then
 * prefixes + or - and picks the icon from the record's type and sub-type codes. Rows are recycled
 * through a ViewHolder stored in the view tag, and a null list shows as empty.
 */
package com.drasavia.mobile.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.OrderDetail;
import com.drasavia.mobile.common.util.UnitUtil;

import java.util.List;

/**
 * 金币帐户交易记录
 */
public class AccountAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<OrderDetail> accountInfos;
	private int resId;

	class ViewHolder {
		ImageView ivPayIcon;
		TextView tvAccountSystemRewards; // 收入来源
		TextView tvTime; // 日期
		TextView tvAccountFrist; // 变化的金币数量
		TextView tvAccountCoins; // 目前虚拟币
	}

	public AccountAdapter(Context context, List<OrderDetail> data) {
		this.mContext = context;
		this.accountInfos = data;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return accountInfos == null ? 0 : accountInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflating with a null parent means the item layout's own root layout parameters are not
		// applied; the holder goes into the tag so recycled rows skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.account_list_item, null);
			holder.ivPayIcon = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
			holder.tvAccountSystemRewards = (TextView) convertView.findViewById(R.id.tv_account_system_rewards);
			holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tvAccountFrist = (TextView) convertView.findViewById(R.id.tv_account_frist);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		OrderDetail orderDetail = accountInfos.get(position);
		String type = orderDetail.getType();
		String subType = orderDetail.getSub_type();
		String amount = orderDetail.getAmount();
		// Conversion comes first and the sign is prepended to its text afterwards, so a type 12903
		// record shows "-" in front of the converted value.
		String amountFirst = UnitUtil.convertCent2Dollar(amount); // 显示第一个金币数量货币数量
		if (type.equals("12901")) {// 充值
			mContext.getResources().getString(R.string.recharge);
			amountFirst = "+" + amountFirst;
			// Sub-types 13001 to 13003 share one icon, while 13004, 13005 and 13006 each get their
			// own.
			if (subType.equals("13001")) {
				resId = R.drawable.jlb_alipay;
			} else if (subType.equals("13002")) {
				resId = R.drawable.jlb_alipay;
			} else if (subType.equals("13003")) {
				resId = R.drawable.jlb_alipay;
			} else if (subType.equals("13004")) {
				resId = R.drawable.alipay1;
			} else if (subType.equals("13005")) {
				resId = R.drawable.weixin_alipay;
			} else if (subType.equals("13006")) {
				resId = R.drawable.card_alipay1;			
			}
		} else if (type.equals("12902")) {// 奖励
			mContext.getResources().getString(R.string.reward);
			amountFirst = "+" + amountFirst;
			resId = R.drawable.jlb_alipay;
		} else if (type.equals("12903")) {
			mContext.getResources().getString(R.string.deduction);
			amountFirst = "-" + amountFirst;
			resId = R.drawable.jlb_alipay;
		}
		// The row label comes from getType_name, not from the type-code branches above.
		holder.tvAccountSystemRewards.setText(orderDetail.getType_name());
		holder.tvTime.setText(orderDetail.getCreate_time());
		holder.tvAccountFrist.setText(amountFirst);
		holder.ivPayIcon.setImageResource(resId);
		return convertView;
	}

}
