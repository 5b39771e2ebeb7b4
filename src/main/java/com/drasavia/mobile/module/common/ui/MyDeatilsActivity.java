/*
 * Shows and edits the signed-in user's profile (phone, nickname, gender, garden/school, community
 * and avatar) and sends each change to the server. initUI binds views and click listeners.
 * initData takes the cached user from UserManager or requests it, and refreshUserInfoView fills
 * the views and loads the garden list and default communities the first time. Changes either go
 * through picker activities whose replies arrive in onActivityResult, or are posted directly
 * through CommonHttpHelper, every request sharing one response handler. A new avatar is cropped to
 * 150x150, saved as a PNG on external storage and then uploaded from that file.
 */
package com.drasavia.mobile.module.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.ImageLoader;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.drasavia.mobile.module.common.model.AddressTypeInfo;
import com.drasavia.mobile.module.common.model.CommunityInfo;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.SexInfo;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.module.personalcenter.ui.GradenListActivity;
import com.drasavia.mobile.module.personalcenter.ui.SexListActivity;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HeaderViews;
import com.drasavia.mobile.utils.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyDeatilsActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, RequestLoader.ReRequestListener {

	/**
	 * Same value as the tag passed with the update posts in updateGender and updateGarden.
	 */
	private static final int REQUEST_UPDATE = 10;
	/**
	 * Same value as the tag passed by loadGardenList.
	 */
	private static final int REQUEST_GARDEN_LIST = 4;
	/**
	 * Value 1 serves several roles here: it is the request code for gallery picks and for the
	 * garden picker, the resultCode that marks a garden reply, and the tag used by uploadAvatar.
	 */
	private static final int REQUEST_USER_HEAD_PICTURE = 1;
	private static final int REQUEST_CAMERA = 2;
	private static final int REQUEST_HEAD_SAVE = 3;
	private static final String IMAGE_TYPE = "image/*";
	/**
	 * Resolved against the external storage root by saveBitMap, uploadAvatar and
	 * refreshUserInfoView, so all three touch the same file and upload must follow a finished
	 * save.
	 */
	private static final String AVATAR_FILE_PATH = "/jlb_head.png";

	private ArrayAdapter<CommunityInfo> communityAdapter;

	private ArrayList<CommunityInfo> communityList;

	private JlbSpinner<AddressTypeInfo> addressTypeSpinner;

	private ArrayAdapter<AddressTypeInfo> addressTypeAdapter;

	private ArrayList<AddressTypeInfo> addressTypeList;

	GardenInfo selectedGarden;
	CommunityInfo selectedCommunity;
	AddressTypeInfo selectedAddressType;

	RequestLoader requestLoader;
	private RelativeLayout nicknameLayout;
	private TextView sexText;
	private TextView phoneText;
	private TextView nicknameText;

	TextView schoolText;
	TextView communityText;

	private TextView schoolDetailText;
	private TextView communityDetailText;

	UserInfo userInfo;

	ImageView maleImage;
	ImageView femaleImage;
	Dialog genderDialog;
	
	private double dialogWidth; 
	private double dialogHeight; 


	LoadingDialog loadingDialog = null;

	/**
	 * When true, refreshUserInfoView decodes the saved PNG instead of loading the avatar URL; it
	 * starts false.
	 */
	boolean useLocalAvatar = false;

	/**
	 * Every request from this screen reports to this one handler, which is built with this
	 * activity. Each request passes a distinct tag: 5 for user info, 1 for avatar upload, 10 for
	 * profile updates and 4 for the garden list.
	 */
	private CommonHttpResponseHandler1 responseHandler = new MyDetailsResponseHandler(this, this);

	/**
	 * The camera branch of onActivityResult reads this once and then sets it back to null.
	 */
	File tempPhotoFile = null;
	/**
	 * gender and gardenId default to 1 until refreshUserInfoView overwrites them; they are sent as
	 * extras to the sex and garden pickers.
	 */
	int gender = 1;
	int gardenId = 1;

	private JlbSpinner<GardenInfo> schoolSpinner;

	ArrayAdapter<GardenInfo> schoolAdapter;

	private ArrayList<GardenInfo> gardenList;

	private RelativeLayout sexLayout;
	RelativeLayout schoolLayout;
	RelativeLayout communityLayout;

	private JlbSpinner<CommunityInfo> communitySpinner;
	private ImageView headImage;

	@Override
	public void initUI(Bundle bundle) {
		setContentView(R.layout.act_personal_deatils);

		// Header views
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.deatils_personal);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);

		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

		phoneText = (TextView) findViewById(R.id.tv_phonenum_value);
		nicknameText = (TextView) findViewById(R.id.tv_nickname_value);
		schoolText = (TextView) findViewById(R.id.tv_detail_school_value);
		communityText = (TextView) findViewById(R.id.tv_detail_community_value);

		nicknameLayout = (RelativeLayout) findViewById(R.id.re_details_nickname);
		sexLayout = (RelativeLayout) findViewById(R.id.re_selsct_sex);
		sexText = (TextView) findViewById(R.id.tv_detail_male);

		schoolSpinner = (JlbSpinner) findViewById(R.id.sp_school);

		communitySpinner = (JlbSpinner) findViewById(R.id.sp_community);

		addressTypeSpinner = (JlbSpinner) findViewById(R.id.sp_type);

		nicknameLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);

		headImage = (ImageView) findViewById(R.id.iv_user_head);
		headImage.setOnClickListener(this);

		communityText.setOnClickListener(this);

		schoolLayout = (RelativeLayout) findViewById(R.id.rl_select_school);
		communityLayout = (RelativeLayout) findViewById(R.id.rl_select_community);

		schoolDetailText = (TextView) findViewById(R.id.tv_deatils_school);
		communityDetailText = (TextView) findViewById(R.id.tv_deatils_community);

		schoolLayout.setOnClickListener(this);

		RelativeLayout addressManagerLayout = (RelativeLayout) findViewById(R.id.rl_addressManager);
		addressManagerLayout.setClickable(true);
		addressManagerLayout.setOnClickListener(new AddressManagerOpenListener(this));

		// This activity is the ReRequestListener, so a retry from the loader calls reRequest,
		// which reloads user info.
		requestLoader = new RequestLoader(mContext, findViewById(R.id.ll_deatils), this);

		// The check keeps a single loading dialog even if initUI runs more than once.
		if(loadingDialog == null){
			loadingDialog = new LoadingDialog(this, getResources().getString(R.string.xlistview_header_hint_loading));
		}
	}

	@Override
	public void initData(Bundle bundle) {
		userInfo = UserManager.getUserInfo();
		// With no cached user, the profile is requested from the server instead of being drawn
		// right away.
		if(userInfo == null){
			loadUserInfo();
		} else {
			refreshUserInfoView();
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.re_details_nickname:
			// Editing needs the current nickname, so the tap does nothing until userInfo is set.
			if (userInfo == null) {
				break;
			}
			intent = new Intent(this, UpdateNicknameActivity.class);
			intent.putExtra("NICKNAME", userInfo.getNick());
			// Request code 10008 makes onActivityResult re-read the cached user when the nickname
			// screen returns.
			startActivityForResult(intent, 10008);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.re_selsct_sex:
			intent = new Intent(this, SexListActivity.class);
			intent.putExtra("gender", gender);
			// Request code 2 equals REQUEST_CAMERA; onActivityResult checks resultCode 8 for a sex
			// choice before it looks at request codes, so a reply with that result code is handled
			// as a sex choice.
			startActivityForResult(intent, 2);
			break;
		case R.id.rl_select_school:
			intent = new Intent(this, GradenListActivity.class);
			intent.putExtra("gardenId", gardenId);
			// The garden reply is taken by the resultCode 1 branch, which runs before the
			// request-code switch.
			startActivityForResult(intent, REQUEST_USER_HEAD_PICTURE);
			break;
		case R.id.iv_user_head:
			// Bottom dialog with a take-picture button and an album button; both callbacks hold
			// this activity.
			DialogUtil.createBottomTwoButtonDialog(this, getString(R.string.takePicture),
					getString(R.string.my_phone_album), new PhotoCaptureCallback(this), new TakePhotoListener(this)).show();
			break;
		case R.id.tv_detail_community_value:
			// Tapping the community value opens the spinner's dropdown.
			communitySpinner.performClick();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result returns here, before super.onActivityResult is reached.
		if(RESULT_CANCELED == resultCode){
			return;
		}

		// Result codes are checked first: for example, resultCode 8 shows the chosen sex name at
		// once and posts its id through updateGender.
		if(8 == resultCode){
			SexInfo sexInfo = (SexInfo)data.getSerializableExtra("sexinfo");
			sexText.setText(sexInfo.getName());
			updateGender(sexInfo.getId());
		} else if (REQUEST_USER_HEAD_PICTURE == resultCode) {
			GardenInfo gardenInfo = (GardenInfo)data.getSerializableExtra("gradeninfo");
			schoolText.setText(gardenInfo.getName());
			updateGarden(gardenInfo.getId());
		} else {
			switch (requestCode) {
			case REQUEST_USER_HEAD_PICTURE:
				Logger.debug(TAG, "MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run...");
				if (data != null) {
					Logger.debug(TAG, "MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run... data not null");
					// The picked image's Uri goes to the crop step.
					startPhotoZoom(data.getData());
				} else {
					Logger.debug(TAG, "MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run... data is null");
				}
				break;
			case REQUEST_CAMERA:
				// The camera wrote its photo to tempPhotoFile; the field is cleared after use so
				// each capture is consumed once.
				startPhotoZoom(Uri.fromFile(tempPhotoFile));
				tempPhotoFile = null;
				break;
			case REQUEST_HEAD_SAVE:
				Logger.debug(TAG, "MyDeatilsActivity.onActivityResult.USER_HEAD_SAVE_REQUEST_CODE:: run... data = " + data);
				if (data != null) {
					// The crop screen returns the bitmap inside the Intent because startPhotoZoom
					// asks for return-data.
					setPicToView(data);
				}
				break;
			case 10008: {
				// After the nickname screen the cached user is re-read; if present it replaces
				// userInfo, the views are redrawn and PersonalActivity is flagged to refresh on
				// resume.
				UserInfo info = UserManager.getUserInfo();
				if(info != null){
					userInfo = info;
					refreshUserInfoView();
					PersonalActivity.refreshOnResume = true;
				}
				break;
			}
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void startPhotoZoom(Uri uri) {
		Logger.debug(TAG, "MyDeatilsActivity.startPhotoZoom:: uri = " + uri);
		// A null Uri, such as a gallery reply without data, ends the chain here.
		if (uri == null) {
			return;
		}
		// The system crop action is asked for a 1:1 crop scaled to 150x150 pixels, returned in the
		// result's "data" extra, which setPicToView reads.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_TYPE);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_HEAD_SAVE);
	}

	private void setPicToView(Intent picdata) {
		Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: run...");
		Bundle extras = picdata.getExtras();

		if (extras != null) {
			Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: run... extras != null");
			Bitmap photo = extras.getParcelable("data");
			if(null == photo){
				Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: run... null == photo");
				return;
			} else {
				Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: run... null != photo");
			}

			// Upload runs only after the PNG is written, because uploadAvatar reads that file; if
			// the save fails, the default head drawable is shown instead.
			boolean b = saveBitMap(photo);
			if (b) {
				Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: save photo success... show locale file...");
				uploadAvatar();
			} else {
				//但是没有本地文件
				headImage.setImageResource(R.drawable.main_tab_me);
			}
		} else {
			Logger.debug(TAG, "MyDeatilsActivity.setPicToView:: run... extras == null");
		}
	}

	private boolean saveBitMap(Bitmap mBitmap) {
		Logger.debug(TAG, "MyDeatilsActivity.saveBitMap:: run...");
		File file = new File(Environment.getExternalStorageDirectory(), AVATAR_FILE_PATH);
		// The old avatar is removed before writing; whether the delete worked is only logged.
		if(file.exists()){
			boolean delSuccess = file.delete();
			Logger.debug(TAG, "替换本地头像 :" + (delSuccess ? "成功" : "失败"));
		}
		// The parent directory is created if missing; a failure is only logged, and the write
		// below then fails inside the try.
		if (!file.getParentFile().exists()) {
			if (!file.getParentFile().mkdirs()) {
				Logger.errorSection(TAG, "BringManRegist.saveBitMap:: 无法创建图片缓存目录...");
			}
		}

		Logger.debug(TAG, "save path = " + file.getAbsolutePath() + " mBitmap = " + ((null== mBitmap) ? "null" : "not null"));

		FileOutputStream out = null;
		try {
			file.createNewFile();
			out = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect; the method returns true
			// after the flush and false on any IOException, and the stream is closed in finally in
			// both cases.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();

			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}


	private void showGenderDialog() {
		genderDialog = new Dialog(this, R.style.dialog);
		View view = getLayoutInflater().inflate(R.layout.dialog_choice_of_men_and_women, null);
		genderDialog.setContentView(view);
		genderDialog.show();
		Window dialogWindow = genderDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The dialog is 80% of screenWidth, set after show(); for example a width of 1080 px gives
		// 864.
		dialogWidth = screenWidth * 0.8; 
		lp.width = (int) (dialogWidth); // 设置宽度 
		genderDialog.getWindow().setAttributes(lp);

		maleImage = (ImageView) view.findViewById(R.id.iv_male);
		femaleImage = (ImageView) view.findViewById(R.id.iv_female);

		// This local variable shadows the gender field; a value other than 1 or 2 leaves both
		// backgrounds as the layout defines them.
		int gender = userInfo.getGender();

		// 0 未知， 1 男， 2女
		if(gender == 1){
			maleImage.setBackgroundResource(R.drawable.select_press2);
			femaleImage.setBackgroundResource(R.drawable.select_nor2);
		} else if(gender == 2){
			maleImage.setBackgroundResource(R.drawable.select_nor2);
			femaleImage.setBackgroundResource(R.drawable.select_press2);
		}

		maleImage.setOnClickListener(new GenderMaleClickListener(this));

		femaleImage.setOnClickListener(new GenderFemaleClickListener(this));
	}

	public void loadUserInfo() {

		HashMap<String, String> parameter = new HashMap<String, String>();
		// The parameter map is empty; tag 5 marks this request for the shared handler.
		CommonHttpHelper.postWithHandler(mContext, 5, "https://api.service.example/uc/suser/getbyuid", parameter, responseHandler);
	}

	private void uploadAvatar() {
		// Builds the same path saveBitMap wrote, here by string concatenation.
		File f = new File(Environment.getExternalStorageDirectory().toString() + AVATAR_FILE_PATH);
		Logger.debug(TAG, "MyDeatilsActivity.requestUploadAvatar:: "
				+ f.getAbsolutePath() + " exists =  " + f.exists());
		Map<String, File> fileParams = new HashMap<String, File>();

		fileParams.put("file", f);
		// The file goes in the multipart field "file", with no extra parameters.
		CommonHttpHelper.uploadWithHandler(mContext, 1, "https://api.service.example/uc/suser/upload_avatar", fileParams, null, responseHandler);
	}

	/**
	 * 修改性别
	 * @param id
	 */
	void updateGender(int id) {

		HashMap<String, String> parameter = new HashMap<String, String>();
		// The id is sent as a decimal string; updateGender and updateGarden use the same endpoint
		// and tag 10 and differ only in the field name.
		parameter.put("gender", id + "");
		CommonHttpHelper.postWithHandler(mContext, 10, "https://api.service.example/uc/suser/update", parameter, responseHandler);
	}

	private void updateGarden(int id) {
		HashMap<String, String> parameter = new HashMap<String, String>();
		parameter.put("garden_id", id + "");
		CommonHttpHelper.postWithHandler(mContext, 10, "https://api.service.example/uc/suser/update", parameter, responseHandler);
	}

	private void loadGardenList() {

		HashMap<String, String> parameter = new HashMap<String, String>();
		parameter.put("app_pkg", AppConstants.PreviousValue);
		// A fixed garden_type plus app-wide constants describe the client; tag 4 marks the reply.
		parameter.put("garden_type", "13402");
		parameter.put("version_id", AppConstants.PendingValue);
		parameter.put("channel_id", AppConstants.DefaultLimit);
		parameter.put("device", AppConstants.ResetValue);
		CommonHttpHelper.postWithHandler(mContext, 4, "http://api.service.example/cabzoo/app/garden/list", parameter, responseHandler);
	}

	private void loadDefaultCommunities() {
		// Two fixed communities, ids 1 and 2, are built locally with no request.
		ArrayList<CommunityInfo> list = new ArrayList<CommunityInfo>();
		CommunityInfo _info;
		_info = new CommunityInfo();
		_info.setId(1);
		_info.setName("阳光花园");
		list.add(_info);

		_info = new CommunityInfo();
		_info.setId(2);
		_info.setName("白云花园");
		list.add(_info);

		setCommunityList(list);
	}

	public void loadAddressTypes() {
		// Two local address types, ids 1 and 2, take their names from string resources.
		ArrayList<AddressTypeInfo> list = new ArrayList<AddressTypeInfo>();
		AddressTypeInfo _info;
		_info = new AddressTypeInfo();
		_info.setId(1);
		_info.setName(getResources().getString(R.string.campus));
		list.add(_info);

		_info = new AddressTypeInfo();
		_info.setId(2);
		_info.setName(getResources().getString(R.string.community));
		list.add(_info);

		setAddressTypeList(list);
	}


	final void refreshUserInfoView() {
		// Re-reads UserManager on every call and dereferences the result without a null check, so
		// it relies on a cached user being present.
		userInfo = UserManager.getUserInfo();
		phoneText.setText(StringUtils.formatPhone(userInfo.getPhone()));

		gender = userInfo.getGender();
		int sex = R.string.no_sex;
		// Maps 1 to male and 2 to female; any other value, such as 0, shows the no_sex string.
		switch (gender) {
		case 1:
			sex = R.string.male;
			break;
		case 2:
			sex = R.string.female;
			break;
		default:
			break;
		}
		sexText.setText(sex);

		// gardenId changes only when the user has a garden; otherwise it keeps its previous value.
		if (userInfo.getGarden() != null) {
			gardenId = userInfo.getGarden().getId();
			Logger.debug(TAG, "MyDeatilsActivity.initUserData:: garden not null...");
			schoolText.setText(userInfo.getGarden().getName());
		} else {
			Logger.debug(TAG, "MyDeatilsActivity.initUserData:: garden is null...");
			schoolText.setText(R.string.nono);
		}

		nicknameText.setText(userInfo.getNick());

		// With an empty avatar string the current image stays as it is.
		if (!TextUtils.isEmpty(userInfo.getAvatar())){
			Logger.debug(TAG, "MyDeatilsActivity.initUserData:: user avatar = " + userInfo.getAvatar());

			if(useLocalAvatar){
				File file = new File(Environment.getExternalStorageDirectory(), AVATAR_FILE_PATH);
				if(file.exists()){
					Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath()); //将保存的头像设置到imageview上
					headImage.setImageBitmap(bitmap);
				}
			} else {
				ImageLoader.displayImageWithPlaceholder(mContext, userInfo.getAvatar(), headImage, R.drawable.courier_head2);
			}

		} else {
			Logger.debug(TAG, "MyDeatilsActivity.initUserData:: user avatar is null = " + userInfo.getAvatar());
		}

		// gardenList stays null until setGardenList runs, so each refresh before then posts
		// another list request; communities are filled locally and load only once.
		if(gardenList == null){
			loadGardenList();
		}

		if(communityList == null){
			loadDefaultCommunities();
		}
	}

	private void setAddressTypeList(ArrayList<AddressTypeInfo> addressTypeList) {
		this.addressTypeList = addressTypeList;
		// The adapter wraps the same list the spinner is given; the selection listener holds this
		// activity.
		addressTypeAdapter = new ArrayAdapter<AddressTypeInfo>(mContext, android.R.layout.simple_spinner_item, addressTypeList);
		addressTypeSpinner.setList(addressTypeList);
		addressTypeSpinner.setAdapter(addressTypeAdapter);
		addressTypeSpinner.setLister(new AddressTypeSelectListener(this));
	}

	private void setCommunityList(ArrayList<CommunityInfo> list) {
		this.communityList = list;
		communityAdapter = new ArrayAdapter<CommunityInfo>(mContext, android.R.layout.simple_spinner_item, list);
		communitySpinner.setList(list);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setLister(new CommunitySelectListener(this));
	}

	final void setGardenList(ArrayList<GardenInfo> list) {
		this.gardenList = list;

		schoolAdapter = new ArrayAdapter<GardenInfo>(mContext, android.R.layout.simple_spinner_item, list);
		schoolSpinner.setList(list);
		schoolSpinner.setAdapter(schoolAdapter);
		// Spinner reports a selection when the adapter is first laid out, so the first callback is
		// skipped. After that, a repeat of the last position is ignored; lastPosition starts at
		// -1, so the first real pick passes.
		schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			private boolean firstRun = true;
			private int lastPosition = -1;

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				Logger.debug(TAG, "MyDeatilsActivity.initShoolInfo.OnItemSelectedListener.onItemSelected:: run... firstRun  = " + firstRun);

				if(firstRun){
					firstRun = false;
				} else {
					if(lastPosition == position)
						return;
					else
						lastPosition = position;

					selectedGarden = schoolAdapter.getItem(position);
					Logger.debug(TAG, "MyDeatilsActivity.initShoolInfo.OnItemSelectedListener.onItemSelected:: " 
							+ "position = " + position  
							+ " name = " + (selectedGarden == null ? "null" : selectedGarden.getName()));

					// && binds tighter than ||, so this posts when the user has no garden or the
					// chosen id differs: with garden 7 stored, picking 7 sends nothing and picking
					// 9 posts 9 and shows its name.
					if( (userInfo != null) && (userInfo.getGarden() != null) && (userInfo.getGarden().getId() != selectedGarden.getId())
							|| (userInfo != null) && (userInfo.getGarden() == null)
							) {
						updateGarden(selectedGarden.getId());
						schoolText.setText(selectedGarden.getName());
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		if(userInfo.getGarden() != null){
			Logger.debug(TAG, "userInfo.getGarden()  = " + userInfo.getGarden().toString());
		} else {
			Logger.debug(TAG, "userInfo.getGarden()  = null");
		}
		// Shows the name of the first list entry whose id matches the user's garden; with no
		// match, schoolText keeps its current text.
		if(userInfo != null && userInfo.getGarden() != null){
			int userGardenId = userInfo.getGarden().getId();
			for(int i = 0; i < list.size(); i++){
				GardenInfo gardeninfo = list.get(i);
				Logger.debug(TAG, "MyDeatilsActivity.initShoolInfo:: gardeninfo = " + gardeninfo  + " userGardenInfo = " + userInfo.getGarden());
				if(gardeninfo.getId() == userGardenId ) {
					schoolText.setText(gardeninfo.getName());
					break;
				}
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false lets the Handler's own handleMessage still process the message.
		return false;
	}

	final String generatePhotoName() {
		// A millisecond timestamp plus ".jpg", so calls made in different milliseconds give
		// different names.
		return System.currentTimeMillis() + ".jpg";
	}

	@Override
	protected void onDestroy() {
        CommonHttpHelper.init(mContext);
		super.onDestroy();
	}

	@Override
	public void reRequest() {
		// Retry from RequestLoader repeats the user-info request.
		loadUserInfo();
	}

}
