/*
 * Shows CityInfo entries as single-text rows holding the city name. Recycled rows reuse a holder
 * stored in the view tag, so the view lookup runs once per inflated row.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.CityInfo;

import java.util.ArrayList;

public class CityInfoAdapteer  extends BaseAdapter {
	
	private LayoutInflater mInflater;

	/**
	 * Held by reference as passed in; a null list gives zero rows.
	 */
	private ArrayList<CityInfo> listcityinfo;
	private Context mContext;
	
	public CityInfoAdapteer(Context context, ArrayList<CityInfo> listSelectFilterRadio) {
		mContext = context;
		this.listcityinfo=listSelectFilterRadio;
		mInflater = LayoutInflater.from(context);
	}
	
	
	
	@Override
	public int getCount() {
		return listcityinfo == null ? 0 : listcityinfo.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the CityInfo, so callers must index their own list to get the
		// entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityInfoViewHolder holder = null;
		if (convertView == null) {
			holder = new CityInfoViewHolder();
			// With a null parent, layout params declared on the row's root are not applied and the
			// list uses its defaults.
			convertView = mInflater.inflate(R.layout.listview_cityinfo_item, null);
			holder.cityView = (TextView) convertView.findViewById(R.id.city);
			convertView.setTag(holder);
		} else {
			holder = (CityInfoViewHolder) convertView.getTag();
		}

		// getView is only asked for positions below getCount, so the list is non-null here.
		CityInfo info = listcityinfo.get(position);
		String city = info.getCity_name();
		holder.cityView.setText(city);
		return convertView;
	}
	
	
	class CityInfoViewHolder {
		public TextView bscdspView;
		public TextView cityView;
	}

}
