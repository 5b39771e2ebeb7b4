/*
 * A full-screen popup that lists districts and highlights the one whose id was passed to setData.
 * Tapping a row saves that district through the app's DistrictHelper and logs an analytics event.
 * The listener is notified only when the id differs from the one held before the tap, and the
 * popup then dismisses. setData replaces the adapter's rows and the highlighted id together.
 */
package com.drasavia.mobile.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.DistrictHelper;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.ui.BaseAdapter;
import com.drasavia.mobile.module.shoppingcart.model.DistrictInfo;
import com.drasavia.mobile.utils.AnalyticsHelper;
import com.drasavia.mobile.utils.ResourceHelper;

import java.util.List;

/**
 * 区域选择 菜单
 */
public class DistrictSelectPopwindow extends PopupWindow {
	View conentView;
	Context context;
	MyAdapter adapter;
	private ListView lv_school;
	/**
	 * The row whose DistrictInfo id equals this value is drawn red and shows the check icon.
	 */
	private int last_district_id;
	

	public DistrictSelectPopwindow(Context context) {
		this.context = context;
		initView();
	}
 
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.popwindow_select_school, null);
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		update();
		setFocusable(true);
		setAnimationStyle(R.style.popStyles);
		
		// A transparent ColorDrawable gives the window a background without painting over what
		// lies beneath the popup.
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(dw);
		
		
		lv_school = (ListView) conentView.findViewById(R.id.lv_school);
		
		adapter = new MyAdapter(context);
		lv_school.setAdapter(adapter);
		
		lv_school.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				int pos = arg2;
				// The position indexes the adapter's rows, the same list setData filled.
				DistrictInfo info = (DistrictInfo) adapter.getItem(pos);
				if(info!=null){
					DistrictHelper districtReader = JlbApp.getInstance().getDistrictHelper();
					// The id is read before saveSchool runs, so the comparison below is against
					// the value held before this tap.
					int old_id = districtReader.getGardenId();
					districtReader.saveSchool(context,info.id,info.name);
					
					AnalyticsHelper.onEvent(context, "HOME_DISTRICT_SELECT");//区域选择
					
					// Choosing the district that is already stored still saves it and logs the
					// event, but raises no callback.
					if (old_id != info.id ) {
						if (mOnSelectedDistictListener != null) {
							mOnSelectedDistictListener.onDistrictSelected(info);
						}
					}
				}
				// The popup dismisses even when no DistrictInfo was found at the tapped position.
				dismiss();
			}
		});
		conentView.setOnTouchListener(new OutsideTouchListener(this));//退出pop
	}

	/**
	 * The list is cleared, refilled and the highlight id set before notifyDataSetChanged, so the
	 * redrawn rows use both the new data and the new highlight.
	 */
	public void setData(List<DistrictInfo> list,int last_district_id) {
		adapter.clear();
		adapter.addAll(list);
		this.last_district_id = last_district_id;
		adapter.notifyDataSetChanged();
	}

	class MyAdapter extends BaseAdapter<DistrictInfo> {
		public MyAdapter(Context context) {
			super(context);
		}

		@Override
		public int getContentView() {
			return R.layout.item_categroy_school;
		}

		@Override
		public void onInitView(View view, int position) {
			TextView tv_goodsName = (TextView) get(view, R.id.tv_goodsName);
			ImageView iv_check = (ImageView) get(view, R.id.iv_check);
			DistrictInfo data = (DistrictInfo) getItem(position);
			tv_goodsName.setText(data.name);
			// Only the row whose id matches last_district_id is red with a visible check.
			// INVISIBLE on the others keeps the icon's space, so text positions line up across
			// rows.
			if(data.id==last_district_id){
				tv_goodsName.setTextColor(ResourceHelper.getColor2(R.color.txt_color_red));
				iv_check.setVisibility(View.VISIBLE);
			}else{
				tv_goodsName.setTextColor(ResourceHelper.getColor2(R.color.txt_color_black));
				iv_check.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	public void setOnItemClickListener(OnDistrictSelectedListener listener) {
		this.mOnSelectedDistictListener = listener;
	}
	
	OnDistrictSelectedListener mOnSelectedDistictListener;
	public interface OnDistrictSelectedListener {
		public void onDistrictSelected(DistrictInfo info);
	}
}
