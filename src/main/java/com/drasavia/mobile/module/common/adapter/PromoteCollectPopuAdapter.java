/*
 * Fills a popup grid with SchoolInfo names, one text per cell. The grid layout is inflated once
 * per new cell and reused through a holder kept in the view tag.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.SchoolInfo;

import java.util.List;

public class PromoteCollectPopuAdapter extends BaseAdapter {
	private Context mContext;

	/**
	 * Held by reference as passed in; a null list gives zero cells.
	 */
	private List<SchoolInfo> mSchoolInfos;

	public PromoteCollectPopuAdapter(Context context,
			List<SchoolInfo> schoolInfos) {
		mContext = context;
		mSchoolInfos = schoolInfos;
	}

	@Override
	public int getCount() {
		return mSchoolInfos == null ? 0 : mSchoolInfos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the SchoolInfo, so callers must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//  1：当convertView为空时，构造ViewHolder，并加载出布局
		PromoteCollectViewHolder holder;
        // Fetched before the recycle check; it only needs a position below getCount.
        SchoolInfo schoolInfo=mSchoolInfos.get(position);
		if (convertView == null) {
			holder = new PromoteCollectViewHolder();
			// View.inflate with a null root does not apply the cell root's XML layout params.
			convertView = View.inflate(mContext,
					R.layout.gridview_itme_common_web_popupwindow, null);
			holder.schoolView = (TextView) convertView.findViewById(R.id.bt_school);
			
			convertView.setTag(holder);
		} else {
			//  2：当convertView不为空时，即调用ViewHolder的缓存
			holder = (PromoteCollectViewHolder) convertView.getTag();
		}

		// Reads the public name field directly, overwriting any text left from a recycled cell.
		holder.schoolView.setText(schoolInfo.name);
		return convertView;
	}

	class PromoteCollectViewHolder {
		public TextView schoolView;

	}

}
