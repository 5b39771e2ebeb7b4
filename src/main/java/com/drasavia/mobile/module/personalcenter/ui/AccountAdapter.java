/*
 * Adapter that turns OrderDetail account records into rows showing a title, a creation time and a
 * signed amount. The title and the sign come from the record's type code, and for recharges also
 * from its sub-type code. Each row caches its views in a holder stored as the row's tag, so
 * recycled rows skip findViewById.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.OrderDetail;
import com.drasavia.mobile.utils.MoneyUtils;

import java.util.List;

public class AccountAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. When the owner adds or clears entries, the rows change after
     * notifyDataSetChanged.
     */
    private List<OrderDetail> accountInfos;

    private LayoutInflater mInflater;

    private Context mContext;

    public AccountAdapter(Context context, List<OrderDetail> accountInfos) {
        this.mContext = context;
        this.accountInfos = accountInfos;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return accountInfos == null ? 0 : accountInfos.size();

    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the OrderDetail. Code that needs the record has to index
        // accountInfos itself.
        return position;

    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder = null;

        // Inflates and looks up views only when there is no recycled row to reuse. Otherwise the
        // holder is taken back from the tag.
        if (convertView == null) {

            holder = new AccountViewHolder();
            convertView = mInflater.inflate(R.layout.account_list_item, null);
           
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_account_system_rewards);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_account_frist);
            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        OrderDetail data=accountInfos.get(position);
        // type and sub_type are compared with equals on these values, so records are expected to
        // carry non-null codes. sub_type is only read when type is 12901.
        String type = data.getType();
        String sub_type = data.getSub_type();
        String amount = data.getAmount();
        // The amount is normalized and placed into the price string first. A sign is prefixed
        // afterwards, depending on the type.
        String amountStr = mContext.getResources().getString(R.string.chinese_price_holder,MoneyUtils.normalizeAmount(amount));
        String title = null;
        // Type 12901 is titled as a recharge with a "+" sign, prefixed by a channel name picked
        // from sub_type. Sub-types 13001, 13002, 13003 and 13007 share one prefix, while 13004,
        // 13005 and 13006 each have their own. Any other sub_type leaves the bare recharge title.
        if (type.equals("12901")) {
            title = mContext.getResources().getString(R.string.recharge);
            amountStr = "+"+amountStr;
            if (sub_type.equals("13001")) {
            	   title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+title;
            	} else if (sub_type.equals("13002")) {
            		 title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+title;
            	} else if(sub_type.equals("13003")){
            		title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+title;
            	}else if(sub_type.equals("13004")){
            		title = mContext.getResources().getString(R.string.company_holder_alipay)+" "+title;
            	}else if(sub_type.equals("13005")){
            		title = mContext.getResources().getString(R.string.company_holder_weixin)+" "+title;
            	}else if(sub_type.equals("13006")){
            		title = mContext.getResources().getString(R.string.company_holder_bank)+" "+title;
            	}else if(sub_type.equals("13007")){
            		title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+title;
            	}
        } else if (type.equals("12902")) {
        	String rewardStr = mContext.getResources().getString(R.string.reward);
        	title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+rewardStr;
			amountStr = "+"+amountStr;
        } else if (type.equals("12903")) {
        	String deductionStr = mContext.getResources().getString(R.string.deduction);
        	title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+deductionStr;
			amountStr = "-"+amountStr;
        }else if (type.equals("12904")) {
        	String refundStr = mContext.getResources().getString(R.string.refund);
        	title = mContext.getResources().getString(R.string.company_holder_jlb)+" "+refundStr;
			amountStr = "+"+amountStr;
        }
        // For a type outside the four codes, title stays null and the text view is cleared. The
        // amount is then shown with no sign.
        holder.titleView.setText(title);
        holder.timeView.setText(data.getCreate_time());
        holder.amountView.setText(amountStr);
        return convertView;
    }
    /**
     * Views found once per inflated row and reused while the row is recycled.
     */
    class AccountViewHolder {
        TextView titleView,timeView,extraView,amountView;
    }

}
