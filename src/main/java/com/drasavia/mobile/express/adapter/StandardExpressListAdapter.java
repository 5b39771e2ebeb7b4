/*
 * Shows each sending record's expected first and latest times, company and serial number in a list
 * row; rows are recycled through a ViewHolder stored in the view's tag.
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

public class StandardExpressListAdapter extends BaseAdapter {

    private List<Send.Sendinfo> sendlist;
    private Context context;
    private LayoutInflater inflater;

    public StandardExpressListAdapter( Context context,List<Send.Sendinfo> list) {
        this.context=context;
        sendlist=list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as no rows, which also keeps getView from being called on it.
        if(sendlist==null){
            return 0;
        }
        return sendlist.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself, not the record.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }



  @Override
  public View getView(int position, View convertView, ViewGroup arg2) {
	  ViewHolder holder = null;
	  
      // A new row is inflated and its four text views found only when the list view offers no
      // recycled view.
      if (convertView == null) {
          holder = new ViewHolder();
          convertView = inflater.inflate(R.layout.listview_serach_item, null);
          
          holder.firstTimeView=(TextView)convertView.findViewById(R.id.tv_frist_time);
          holder.latestTimeView=(TextView)convertView.findViewById(R.id.tv_latests_time);
          holder.serialNumberView=(TextView)convertView.findViewById(R.id.tv_serial_number);
          holder.companyView=(TextView)convertView.findViewById(R.id.tv_companys);
          convertView.setTag(holder);
         
      } else {
          holder = (ViewHolder) convertView.getTag();
      }
     
      // Positions stay below getCount, so this lookup is inside the list.
      Send.Sendinfo sendinfo=sendlist.get(position);
      
      // Every field is set on every bind, so a recycled row keeps no text from its earlier record;
      // the start time fills the first-time view and the end time fills the latest-time view.
      holder.firstTimeView.setText(sendinfo.getPre_start_time());
      holder.latestTimeView.setText(sendinfo.getPre_end_time());
      holder.companyView.setText(sendinfo.getExpress());
      holder.serialNumberView.setText(sendinfo.getSerial_num());
     
      return convertView;
  }
  
  class ViewHolder {
  	TextView firstTimeView;
  	TextView latestTimeView;
  	TextView serialNumberView;
  	TextView companyView;
  	
  }

}
