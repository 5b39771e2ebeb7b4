/*
 * Shows each sending record's weight, package type, company and serial number in a list row,
 * reusing recycled rows through a ViewHolder kept in the view's tag.
 */
package com.drasavia.mobile.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.Send;

import java.util.List;

public class LiveExpressListAdapter extends BaseAdapter {
    private List<Send.Sendinfo> sendlist;
    private Context context;
    private LayoutInflater inflater;

    public LiveExpressListAdapter(Context context, List<Send.Sendinfo> list) {
        this.context = context;
        sendlist = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows.
        if(sendlist==null){
            return 0;
        }
        return sendlist.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Gives back the position itself rather than the record; getItemId does the same.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }





    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {



        ViewHolder holder=null;

        // Only a fresh row is inflated and has its four text views looked up; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();


            convertView = inflater.inflate(R.layout.listview_liveexpress_item, null);
            holder.weightView = (TextView) convertView.findViewById(R.id.tv_kg);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.serialNumberView = (TextView) convertView.findViewById(R.id.tv_serial_number);
            holder.companyView = (TextView) convertView.findViewById(R.id.tv_companys);
        convertView.setTag(holder);
       

        }else{

            holder=(ViewHolder)convertView.getTag();
        };
        // getCount limits positions to the list size, so the list is non-null and the index is
        // valid here. All four fields are rewritten on every bind, so nothing from a recycled
        // row's earlier record remains.
        Send.Sendinfo sendinfo=sendlist.get(position);
        holder.weightView.setText(sendinfo.getWeight());
        holder.typeView.setText(sendinfo.pkg_type);
        holder.companyView.setText(sendinfo.getExpress());
        holder.serialNumberView.setText(sendinfo.getSerial_num());
        return convertView;
    }

    class ViewHolder{

        TextView weightView;
        TextView typeView;
        TextView serialNumberView;
        TextView companyView;


    }

}
