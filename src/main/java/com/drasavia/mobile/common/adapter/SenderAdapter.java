/*
 * Paged adapter for Send.Sendinfo records. Each listview_serach_item row shows the record's
 * pre_start_time, pre_end_time and express values and its id as the serial number. Paging state
 * and item storage come from PullLoadArrayListAdapter; this class only binds rows.
 */
package com.drasavia.mobile.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.Send;

import java.util.List;

public class SenderAdapter extends PullLoadArrayListAdapter<Send.Sendinfo> {

    public SenderAdapter(List<Send.Sendinfo> dataList, Context context, int serverTotalCount) {
        // The int total is boxed, and the parent turns 0 into Integer.MAX_VALUE.
        super(dataList, context, serverTotalCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated without a parent, and their TextViews are cached in a ViewHolder tag,
        // so a recycled convertView skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_serach_item, null);
            holder.tvStartTime = (TextView) convertView.findViewById(R.id.tv_frist_time);
            holder.tvEndTime = (TextView) convertView.findViewById(R.id.tv_latests_time);
            holder.tvSerialNumber = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.TvExpress = (TextView) convertView.findViewById(R.id.tv_companys);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem comes from the generic parent and already returns a Sendinfo, so no cast is
        // needed.
        Send.Sendinfo sendinfo=getItem(position);
        holder.tvStartTime.setText(sendinfo.getPre_start_time());
        holder.tvEndTime.setText(sendinfo.getPre_end_time());
        holder.TvExpress.setText(sendinfo.getExpress());
        holder.tvSerialNumber.setText(sendinfo.getId());
        return convertView;
    }

    class ViewHolder {
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvSerialNumber;
        TextView TvExpress;
    }
}
