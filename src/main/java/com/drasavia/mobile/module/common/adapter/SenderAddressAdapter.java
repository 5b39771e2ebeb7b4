/*
 * Lists the user's addresses and handles three row actions. Edit opens the address form. Delete
 * asks for confirmation, then posts a delete request. Checking a row's radio button makes that row
 * the only default and posts an update. Listeners in this package share state through the
 * adapter's package-private fields: the pending delete id and position, the dialog and the address
 * type. One SenderAddressResponseHandler, made in init, receives both replies and tells them apart
 * by request code.
 */
package com.drasavia.mobile.module.common.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.model.SenderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SenderAddressAdapter extends BaseAdapter {

	// Callback told when a delete leaves the list empty, so the host screen can react; it receives
	// the adapter's own list.
	public interface AddressEmptyListener{
		public void onAddressListEmpty(List<SenderInfo> list);
	}
	
	// Request code of the delete call; SenderAddressResponseHandler matches it as case 1.
	private static final int SENDING_SENDER_DELETE = 1;
	List<SenderInfo> mList;
	private LayoutInflater mInflater;
	Activity mContext;
	// Id of the address awaiting delete, set by SenderDeleteClickListener and sent by
	// deleteSenderAddressInfo.
	String senderAddressInfoId;
	// Address type: 1 unless the third constructor sets it. It is sent as user_type and used as
	// the edit screen's request code.
	int mAddrType = 1;

	private double wedth; // 对话框宽度
	// Delete confirmation dialog, built anew by dialog() on each delete tap.
	Dialog dialog;
	// Index of the row awaiting delete; the response handler removes this index on success.
	int position;
	private SimpleHttpResponseHandler1 mRespHandler = null;

	public AddressEmptyListener addressEmptyListener = null;
	
	public SenderAddressAdapter(Activity context, BaseActivity baseActivity,
			List<SenderInfo> senderInfoList) {
		mContext = context;
		mList = senderInfoList;
		mInflater = LayoutInflater.from(context);
		init(context);
	}
	
	public SenderAddressAdapter(Activity context,  List<SenderInfo> senderInfoList) {
		mContext = context;
		mList = senderInfoList;
		mInflater = LayoutInflater.from(context);
		init(context);
	}

	// The only constructor that swaps a null list for an empty one; the others keep null, which
	// getCount reports as 0 rows.
	public SenderAddressAdapter(Activity context,  List<SenderInfo> senderInfoList, int mAddrType) {
		super();
		if(senderInfoList == null){
			senderInfoList = new ArrayList<SenderInfo>();
		}
		mContext = context;
		mList = senderInfoList;
		mInflater = LayoutInflater.from(context);
		this.mAddrType = mAddrType;
		init(context);
	}
	private void init(Activity baseActivity) {
		mRespHandler = new SenderAddressResponseHandler(this, baseActivity);
	}

	@Override
	public int getCount() {
		return (mList == null) ? 0 : mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final SenderInfo senderInfo = mList.get(position);
		SenderAddressViewHolder holder = null;
		if (convertView == null) {
			holder = new SenderAddressViewHolder();
			convertView = mInflater.inflate(R.layout.listview_sender_item, null);
			holder.checkBox = (RadioButton) convertView
					.findViewById(R.id.ib_setting);
			holder.deleteView = convertView.findViewById(R.id.iv_delete);
			holder.editView = convertView.findViewById(R.id.iv_edit);
			holder.addressText = (TextView) convertView
					.findViewById(R.id.tv_addresss);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_name_shows);
			holder.addressLayout = convertView
					.findViewById(R.id.ll_address);
			convertView.setTag(holder);
		} else {
			holder = (SenderAddressViewHolder) convertView.getTag();
		}
		final String address = senderInfo.getAddress();
		final String realname = senderInfo.getRealname();
		final String phone = senderInfo.getPhone();
		final String is_default = senderInfo.getIs_default();
		final String id = senderInfo.getId();
		holder.addressText.setText(senderInfo.getAddrInfo());
		holder.nameText.setText(realname + "  "
				+ phone);
		//收发件人信息修改
		holder.editView.setOnClickListener(new SenderEditClickListener(this, senderInfo));
		
		//delete 收发件人地址信息
		holder.deleteView.setOnClickListener(new SenderDeleteClickListener(this, senderInfo, position));
		//点击地址区域即点击默认按钮
		holder.addressLayout.setOnClickListener(new SenderItemClickListener(this, holder));
		// The listeners are replaced on every bind, so a recycled row acts on its current
		// SenderInfo and not on the one it showed before.
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only a newly checked row that is not yet the default triggers work; unchecking a
				// row, or checking the current default, does nothing.
				if (isChecked) {
					if (!"1".equals(is_default)) {
						// Marks exactly the matching id as "1" and every other entry as "0"; for
						// example, checking the third of three rows gives 0, 0, 1.
						for (SenderInfo si : mList) {
							if (id.equals(si.getId())) {
								si.setIs_default("1");
							} else {
								si.setIs_default("0");
							}
						}
						// The list is updated and redrawn before the request is sent; the
						// handler's case 28 only shows a toast.
						notifyDataSetChanged();
						updatesenderinfo(id, realname, address, phone);
					}
				}
			}
		});
		// This must come after the new listener is set. Binding a default row fires the new
		// listener with isChecked true, but its is_default of "1" stops any request. An old
		// listener from a recycled non-default row would instead mark that old row as default and
		// post an update.
		if ("1".equals(is_default)) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}


	/**
	 * 删除寄件人信息
	 */
	final void deleteSenderAddressInfo() {
		// Sends the stored id with request code 1; on success the reply removes the row at
		// position.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("addr_id", senderAddressInfoId);
		CommonHttpHelper.postWithHandler(mContext, SENDING_SENDER_DELETE,
				"https://api.courier-app.example/cabzoo/app/sending2/addr_delete", params, mRespHandler);
	}

	
	/**
	 * 设为默认地址
	 */
	final void updatesenderinfo(String addr_id, String realname, String address, String phone) {
		// Sends the row's current fields under request code 28, with is_default fixed to "1" and
		// user_type taken from mAddrType.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("addr_id", addr_id);
		params.put("realname", realname);
		params.put("user_type", mAddrType+"");
		params.put("address", address);
		params.put("phone", phone);
		params.put("is_default", "1");
		CommonHttpHelper.postWithHandler(mContext, 28,
				"https://api.courier-app.example/cabzoo/app/sending2/addr_update", params, mRespHandler);
	}
	
	final void dialog (){
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater factory = mContext.getLayoutInflater();
		View v = factory.inflate(R.layout.dialog_confirm_open, null);
		TextView tv_open_info = (TextView) v.findViewById(R.id.tv_open_info);
		tv_open_info.setText(mContext.getResources().getString(R.string.ok_showss));
		Button btn_yes = (Button) v.findViewById(R.id.btn_yes);
		btn_yes.setText(mContext.getResources().getString(R.string.ok));
		Button btn_no = (Button) v.findViewById(R.id.btn_no);
		btn_no.setText(mContext.getResources().getString(R.string.cancel));
		final ImageView delete = (ImageView)v.findViewById(R.id.iv_delete);
		delete.setVisibility(View.INVISIBLE);
		btn_yes.setOnClickListener(new SenderDeleteConfirmListener(this));
		btn_no.setOnClickListener(new SenderDialogCancelListener(this));
		dialog.setContentView(v);
		dialog.show();
		// Size is set after show(): 68% of the screen width and a fifth of its height; for
		// example, a 1080 by 1920 screen gives 734 by 384 pixels.
		android.view.WindowManager.LayoutParams muserInfo_LayoutParams = dialog
				.getWindow().getAttributes();
		int w = KeyboardUtil.getScreenWidth(mContext);
		int h = KeyboardUtil.getScreenHeight(mContext);
		wedth = w*0.68;
		muserInfo_LayoutParams.width = (int) wedth;
		muserInfo_LayoutParams.height = h/5;
		dialog.getWindow().setAttributes(
				(android.view.WindowManager.LayoutParams) muserInfo_LayoutParams);
	}

	class SenderAddressViewHolder {
		TextView nameText;
		TextView addressText;
		RadioButton checkBox;
		LinearLayout leftLayout;
		LinearLayout rightLayout;
		LinearLayout middleLayout;
		View deleteView;
		View editView;
		View addressLayout;
	}
}
