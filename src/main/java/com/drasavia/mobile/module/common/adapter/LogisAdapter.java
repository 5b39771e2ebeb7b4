/*
 * Lists Logis pickup points, each row showing service phone, address, service time, pickup phone,
 * name and an image. The row wires three icons to listeners: two open a call confirmation dialog
 * through dialog(), and the third handles coordinates and shows only when isLngLatOK holds. The
 * dialog and the chosen phone are kept in package-visible fields, and the adapter itself is passed
 * to every listener.
 */
package com.drasavia.mobile.module.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.model.Logis;

import java.util.List;

//领取包裹
public class LogisAdapter extends BaseAdapter {
	private static final String TAG = null;
	private LayoutInflater mInflater;
	/**
	 * Held by reference as passed in; a null list gives zero rows.
	 */
	private List<Logis> mList;
	Context mContext;
	/**
	 * Replaced on every dialog() call, so only the most recently opened dialog is referenced.
	 */
	Dialog dialog;
	/**
	 * Number chosen by the most recent dialog() call and shown in its prompt.
	 */
	String phone;
	/**
	 * Width in pixels, recomputed as 68% of the screen width each time a dialog opens.
	 */
	private double dialogWidth;

	public LogisAdapter(Context context, List<Logis> list) {
		this.mContext = context;
		this.mList = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the Logis, so callers must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LogisViewHolder holder = null;
		if (convertView == null) {
			holder = new LogisViewHolder();
			convertView = mInflater.inflate(R.layout.listview_logistics_item,
					null);
			holder.serviceView = (TextView) convertView
					.findViewById(R.id.tv_service_show);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.tv_address_info1);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_time_show);
			holder.pickPhoneView = (TextView) convertView
					.findViewById(R.id.tv_pick_up_package_phone);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_goodsName);
			holder.phoneImage = (ImageView) convertView
					.findViewById(R.id.iv_phone_package);
			holder.serviceImage = (ImageView) convertView
					.findViewById(R.id.iv_phone_service);
			holder.showImage = (ImageView) convertView
					.findViewById(R.id.iv_show);
			holder.coordinateImage = (ImageView) convertView
					.findViewById(R.id.iv_cootdinate);
			convertView.setTag(holder);
		} else {
			holder = (LogisViewHolder) convertView.getTag();
		}

		// Read fresh on each bind, so the listeners below capture the record now shown in this
		// row.
		final Logis logis = mList.get(position);
		holder.serviceView.setText(logis.getService_phone());
		holder.addressView.setText(logis.getAddress());
		holder.timeView.setText(logis.getService_time());
		holder.pickPhoneView.setText(logis.getPick_phone());
		holder.nameView.setText(logis.getName());
		// The image is loaded asynchronously by ImageLoader into the row's image view.
		ImageLoader.displayImage(mContext, logis.getImg(), holder.showImage);

		// New listeners are made on every bind so a recycled row's icons act on its current Logis,
		// not the one bound before.
		holder.phoneImage.setOnClickListener(new LogisDialogType1Listener(
				this, logis));

		holder.serviceImage.setOnClickListener(new LogisDialogType2Listener(
				this, logis));

		holder.coordinateImage
				.setOnClickListener(new LogisCoordinateClickListener(this,
						logis));

		boolean lngLatOK = logis.isLngLatOK();
		// INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
		// whether coordinates exist or not.
		holder.coordinateImage.setVisibility(lngLatOK ? View.VISIBLE : View.INVISIBLE);

		return convertView;
	}

	/*
	 * type 判断点击的电话是哪一个 1|为领取地址电话2|客服电话
	 */
	final void dialog(Logis logis, int type) {
		// Type 1 picks the pickup phone and type 2 the service phone.
		if (type == 1) {
			phone = logis.getPick_phone();
		} else if (type == 2) {
			phone = logis.getService_phone();
		}
		dialog = new Dialog(mContext, R.style.dialog);

		View view = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_confirm_open, null);

		dialog.setContentView(view);
		// The size is set after show(), overriding the window attributes of the dialog once it is
		// displayed.
		dialog.show();

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		int screenWidth = KeyboardUtil.getScreenWidth(mContext);
		int screenHeight = KeyboardUtil.getScreenHeight(mContext);
		// E.g. on a 1080 by 1920 screen the dialog is (int)(1080 * 0.68) = 734 wide and 1920 / 5 =
		// 384 tall.
		dialogWidth = screenWidth * 0.68;
		lp.width = (int) dialogWidth;
		lp.height = screenHeight / 5;
		dialog.getWindow().setAttributes(lp);

		TextView tvshow = (TextView) view.findViewById(R.id.tv_open_info);
		// The prompt is the call string resource followed by the selected number.
		tvshow.setText(mContext.getResources().getString(R.string.call) + phone);
		Button yesbutton = (Button) view.findViewById(R.id.btn_yes);
		Button nobutton = (Button) view.findViewById(R.id.btn_no);
		ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

		// The close icon is hidden, leaving the two buttons as the only ways out.
		iv_delete.setVisibility(View.GONE);

		yesbutton.setText(mContext.getResources().getString(R.string.nowAction));
		nobutton.setText(mContext.getResources().getString(R.string.laterSay));

		// Both listeners receive this adapter, giving them access to the dialog and phone fields.
		yesbutton.setOnClickListener(new DialogConfirmListener(this));
		nobutton.setOnClickListener(new LogisDialogDismissListener(this));

	}

	class LogisViewHolder {
		public TextView serviceView;
		public TextView addressView;
		public TextView timeView;
		public TextView pickPhoneView;
		public TextView nameView;
		public ImageView phoneImage;
		public ImageView serviceImage;
		public ImageView showImage;
		public ImageView coordinateImage;
	}

}
