/*
 * Shows the courier's stored profile and lets the user edit it and submit it to the server. initUI
 * binds the views, then initData fills them from BringManStore and enables editing only when the
 * launching intent asks for it. A tap on the photo opens a chooser dialog. The pick or capture
 * result comes back through onActivityResult, goes to the system crop screen, and the cropped
 * bitmap is shown and written to a fixed file. submitInfo checks the editable fields in order,
 * shows a progress dialog and posts the form, with ChangeBringManResponseHandler handling the
 * reply.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.dao.BringManStore;
import com.drasavia.mobile.module.personalcenter.model.BringManInfo;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.ScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 修改快递员信息
 */
public class ChangeBringManInfo extends BaseActivity implements View.OnClickListener {

	/**
	 * Fixed name under the external storage root, so every saved crop overwrites the previous head
	 * image.
	 */
	private static final String HEAD_FILE_NAME = "/jlb_head.png";
	TextView tvName;
	TextView tvIdNum;
	EditText etArea;
	EditText etPhone;
	EditText etFriend;
	EditText etFriendPhone;
	ImageView ivImg;
	Button btnSubmit;
	View rlPhoto;
	View lineLast;
	private ImageView ivIdCard1,ivIdCard2;
	ProgressDialog submitDialog;
	/**
	 * The three request codes route results in onActivityResult: pick and capture both lead to a
	 * crop, and the crop leads to onCropResult.
	 */
	private static final int REQUEST_PICK_IMAGE = 1;
	private static final int REQUEST_CAPTURE_IMAGE =2;
	private static final int REQUEST_CROP_IMAGE = 3;
	private static final String IMAGE_TYPE = "image/*";
	/**
	 * The name is built once, when the activity object is created, so every capture in this
	 * instance reuses this file; onActivityResult reads the capture result back from it.
	 */
	File photoFile = new File(Environment.getExternalStorageDirectory(),
			createImageFileName());
	// “是否能够编辑”参数
	public static final String EXTRA_EDITABLE = "editable";

	/**
	 * Binds every view field that initData and onClick use, so it must run before them.
	 */
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.bring_changebringman_info);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
				R.string.bring_title_changebringmaninfo);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		// The activity itself handles clicks for the back icon, the photo and the submit button;
		// onClick tells them apart by view id.
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
		tvName = (TextView) findViewById(R.id.et_name);
		tvIdNum = (TextView) findViewById(R.id.et_idnum);
		etArea = (EditText) findViewById(R.id.et_area);
		etPhone = (EditText) findViewById(R.id.et_phone);
		etFriend = (EditText) findViewById(R.id.et_friend);
		etFriendPhone = (EditText) findViewById(R.id.et_friend_phone);
		ivImg = (ImageView) findViewById(R.id.iv_img);
		ivImg.findViewById(R.id.iv_img);
		ivImg.setOnClickListener(this);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(this);
		rlPhoto = findViewById(R.id.rl_photo);
		lineLast = findViewById(R.id.line_last);
		ivIdCard1=(ImageView)findViewById(R.id.iv_idcard1);
		ivIdCard2=(ImageView)findViewById(R.id.iv_idcard2);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// When the store returns null, the views keep their layout defaults and nothing is made
		// read-only.
		BringManInfo bringManInfo = BringManStore.getBringManInfo(this);

		Logger.debug(TAG, "ChangeBringManInfo.initData:: bringManInfo = ["
				+ bringManInfo + "]");
		if (bringManInfo != null) {
			// The extra defaults to false, so a caller that omits it gets a read-only screen with
			// the submit button hidden.
			boolean editable = getIntent().getBooleanExtra(EXTRA_EDITABLE, false);

			tvName.setText(bringManInfo.name);
			tvIdNum.setText(bringManInfo.idcard);
			etArea.setText(bringManInfo.area);
			etFriend.setText(bringManInfo.liaisons_name);
			etFriendPhone.setText(bringManInfo.liaisons_phone);
			tvIdNum.setText(bringManInfo.idcard);
			tvIdNum.setEnabled(false);
			tvName.setEnabled(editable);
			etArea.setEnabled(editable);
			etArea.setClickable(editable);
			etPhone.setEnabled(editable);
			tvIdNum.setEnabled(editable);
			etFriend.setEnabled(editable);
			etFriendPhone.setEnabled(editable);
			// Because the photo is not clickable in read-only mode, onClick never opens the photo
			// dialog there.
			ivImg.setClickable(editable);
			rlPhoto.setVisibility(View.GONE);
			btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
			// With no picture URL the photo row is INVISIBLE rather than GONE, so it still keeps
			// its space in the layout.
			if(TextUtils.isEmpty(bringManInfo.picture_url)){
				rlPhoto.setVisibility(View.INVISIBLE);
			} else {
				ImageLoader.displayImage(mContext,bringManInfo.picture_url, ivImg);
				rlPhoto.setVisibility(View.VISIBLE);
			}
			// Each ID card image falls back to the same placeholder drawable when its URL is
			// empty.
			if(!TextUtils.isEmpty(bringManInfo.idnegative_url)){
				ImageLoader.displayImageWithPlaceholder(mContext,bringManInfo.idnegative_url, ivIdCard1, R.drawable.courier_head2);
			}else{
				ivIdCard1.setImageResource(R.drawable.courier_head2);
			}
			if(!TextUtils.isEmpty(bringManInfo.idpositive_url)){
				ImageLoader.displayImageWithPlaceholder(mContext,bringManInfo.idpositive_url, ivIdCard2, R.drawable.courier_head2);
			}else{
				ivIdCard2.setImageResource(R.drawable.courier_head2);
			}
		}


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_submit:
				submitInfo();
				break;
			case R.id.iv_img:
				showPhotoDialog();
				break;
			case R.id.header_left_iv:
				finish();
				break;
		}
	}
	/**
	 * The yes button is relabelled as the album choice and the no button as the camera choice; the
	 * listeners below follow those labels.
	 */
	void showPhotoDialog() {
		final Dialog dlg = new Dialog(this, R.style.dialog);
		LayoutInflater inflater = getLayoutInflater();
		final View layout = inflater.inflate(R.layout.dialog_confirm_open, null);
		TextView tvOpenInfo = (TextView) layout.findViewById(R.id.tv_open_info);
		tvOpenInfo.setText(getResources().getString(R.string.settingHeadPortrait));
		Button btn_confirm = (Button) layout.findViewById(R.id.btn_yes);
		btn_confirm.setText(getResources().getString(R.string.phoneAlbum));
		Button btn_cancel = (Button) layout.findViewById(R.id.btn_no);
		btn_cancel.setText(getResources().getString(R.string.takePicture));

		ImageView ivDelete = (ImageView) layout.findViewById(R.id.iv_delete);
		ivDelete.setOnClickListener(new DismissDialogClickListener(this, dlg));
		btn_confirm.setOnClickListener(new GalleryClickListener(this, dlg));
		btn_cancel.setOnClickListener(new CameraClickListener(this, dlg));

		dlg.setContentView(layout);
		WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
		// Example: with screenWidth 1080 the dialog is (int)(734.4) = 734 pixels wide, and its
		// height is a fifth of screenHeigh.
		params.width = (int) (screenWidth * 0.68);
		params.height = (int) (screenHeigh / 5);
		dlg.getWindow().setAttributes(params);
		dlg.show();
	}
	/**
	 * Trimming means a field holding only spaces counts as empty in the checks of submitInfo.
	 */
	String getTrimmedText(EditText editText) {
		return editText.getText().toString().trim();
	}
	/**
	 * 提交快递员信息
	 */
	private void submitInfo() {
		// The fields are checked in on-screen order, and only the first empty one raises a toast;
		// nothing is sent until all four hold text.
		if(TextUtils.isEmpty(getTrimmedText(etArea))){
			Toast.makeText(mContext, R.string.area_not_null, Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(getTrimmedText(etPhone))){
			Toast.makeText(mContext, R.string.phone_not_null, Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(getTrimmedText(etFriend))){
			Toast.makeText(mContext, R.string.friendname_not_null, Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(getTrimmedText(etFriendPhone))){
			Toast.makeText(mContext, R.string.friendphone_not_null, Toast.LENGTH_SHORT).show();
		}else{
			// The dialog is kept in a field so that other code can reach it after the request
			// returns.
			submitDialog = new ProgressDialog(this);
			submitDialog.setMessage(getString(R.string.submitting_refund));
			submitDialog.setCanceledOnTouchOutside(false);
			submitDialog.show();

			HashMap<String, String> params = new HashMap<String, String>();
			// The store is read again here rather than reused from initData, and the ID card URLs
			// are taken from it, not from the views.
			BringManInfo bringManInfo = BringManStore.getBringManInfo(this);
			params.put("name", tvName.getText().toString().trim());
			params.put("idcard", tvIdNum.getText().toString().trim());
			params.put("area_code", getTrimmedText(etArea));
			params.put("phone", getTrimmedText(etPhone));
			params.put("liaisons_name", getTrimmedText(etFriend));
			params.put("liaisons_phone", getTrimmedText(etFriendPhone));
			// When no stored info exists, both ID card parameters are sent as empty strings.
			params.put("idpositive", bringManInfo == null ? "" : bringManInfo.idpositive_url);
			params.put("idnegative", bringManInfo == null ? "" : bringManInfo.idnegative_url);
			// The reply goes to ChangeBringManResponseHandler, which receives this activity and
			// the context.
			CommonHttpHelper.postWithHandler(mContext, 70023,
					"https://api.parcel-service.example/apollo/scarrying/order/snag", params,new ChangeBringManResponseHandler(this, mContext));
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, capture or crop returns at once, and super is skipped for it.
		if (RESULT_CANCELED == resultCode) {
			return;
		}
		switch (requestCode) {
			case REQUEST_PICK_IMAGE:
				if (data != null) {
					cropImage(data.getData());
				}
				break;
			case REQUEST_CAPTURE_IMAGE:
				// The capture branch uses photoFile instead of the intent, so it runs even when
				// data is null.
				cropImage(Uri.fromFile(photoFile));
				break;
			case REQUEST_CROP_IMAGE:
				if (data != null) {
					onCropResult(data);
				}
				break;
		}
		// Every result that is not cancelled is also passed on to the base class, whatever its
		// code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 剪切头像（图片）
	public void cropImage(Uri uri) {
		// A pick result without a URI is ignored here, so no crop screen opens.
		if (uri == null) {
			return;
		}
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_TYPE);
		intent.putExtra("crop", "true");
		// An aspect of 1:1 with equal outputX and outputY gives a square crop; for a screen 1080
		// wide that is 540 by 540.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", ScreenUtils.getScreenWidth(mContext) / 2);
		intent.putExtra("outputY", ScreenUtils.getScreenWidth(mContext) / 2);
		// return-data asks the crop screen to put the bitmap itself in the result extras, which
		// onCropResult reads under the key "data".
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CROP_IMAGE);
	}

	private void onCropResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			// A result without the "data" bitmap leaves the current image and the saved file as
			// they were.
			Bitmap photo = extras.getParcelable("data");
			if (photo == null) {
				return;
			}
			ivImg.setImageBitmap(photo);
			saveBitmap(photo);
		}
	}

	/**
	 * 保存头像到本地，路径为SD卡根目录/jlb_head.png
	 */

	private void saveBitmap(Bitmap bm) {
		// The same path is written every time, so only the latest crop is kept.
		String path = Environment.getExternalStorageDirectory().toString()
				+ HEAD_FILE_NAME;
		File imageFile = new File(path);
		try {
			// A failure to create the file is only logged; opening the stream below decides
			// whether the save goes ahead.
			imageFile.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(imageFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// PNG is lossless, so the quality value 100 has no effect on the output.
		bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			// Flush and close sit in separate try blocks, so close is still attempted after a
			// flush failure.
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获得图片的名称
	 */
	@SuppressLint("SimpleDateFormat")
    private String createImageFileName() {
		Date dtStart = new Date(System.currentTimeMillis());
		// The quoted IMG is a literal, so names take the form IMG_ followed by the yyyyMMdd_HHmmss
		// timestamp and then .jpg.
		SimpleDateFormat simpleDate = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return simpleDate.format(dtStart) + ".jpg";
	}
}
