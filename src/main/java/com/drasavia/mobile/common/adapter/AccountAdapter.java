/*
 * Binds a list of OrderDetail account records to account_list_item rows. Each row shows a type
 * label, the creation time, the signed coin amount, and that amount divided by 100 after a
 * currency symbol. The constructor keeps the caller's list reference, and a null list yields zero
 * rows.
 */
package com.drasavia.mobile.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.OrderDetail;

import java.util.List;

public class AccountAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetail> accountInfos;
    private  LayoutInflater mInflater;

    public AccountAdapter(Context mContext,  List<OrderDetail> accountInfos) {
        this.mContext = mContext;
        this.accountInfos =accountInfos;
        this.mInflater= LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return accountInfos == null ? 0 :accountInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the record; getView reads accountInfos directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its TextViews are cached in a ViewHolder tag, only when there
        // is no convertView to reuse. Inflating against parent with attachToRoot false gives the
        // row the parent's layout params without adding it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.account_list_item,parent,false);
            holder.tvAccountSystemRewards= (TextView) convertView.findViewById(R.id.tv_account_system_rewards);
            holder.tvTime= (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvAccountCoins= (TextView) convertView.findViewById(R.id.tv_account_coins);
            holder.tvAccountFrist= (TextView) convertView.findViewById(R.id.tv_account_frist);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetail orderDetail = accountInfos.get(position);
        String type = orderDetail.getType();
        String amount = orderDetail.getAmount();
        // amount must be a numeric string, or Float.parseFloat throws NumberFormatException. For
        // example, "1250" gives 12.5 and "100" gives 1.0, which is how the Float prints after the
        // currency symbol.
        Float amountFirst=Float.parseFloat(amount)/100;
        amount=amount+mContext.getResources().getString(R.string.user_account_info_coin);
        // The raw type code is compared with the code_12901, code_12902 and code_12903 strings and
        // replaced by a label: + for the first two and - for the third. Any other code is shown as
        // it is, with an unsigned amount such as "1250" plus the coin suffix.
        if (type.equals(mContext.getResources().getString(R.string.code_12901))) {
            type=mContext.getResources().getString(R.string.recharge);
            amount="+"+amount;
        }else if (type.equals(mContext.getResources().getString(R.string.code_12902))){
            type=mContext.getResources().getString(R.string.reward);
            amount="+"+amount;
        }else if (type.equals(mContext.getResources().getString(R.string.code_12903))){
            type=mContext.getResources().getString(R.string.deduction);
            amount="-"+amount;
        }
        holder.tvAccountSystemRewards.setText(type);
        holder.tvTime.setText(orderDetail.getCreate_time());
        holder.tvAccountCoins.setText(amount);
        holder.tvAccountFrist.setText(mContext.getResources().getString(R.string.currency_symbol)+amountFirst);
        return convertView;
    }
    class ViewHolder {
        TextView tvAccountSystemRewards;
        TextView tvTime;
        TextView tvAccountCoins;
        TextView tvAccountFrist;

    }
}
