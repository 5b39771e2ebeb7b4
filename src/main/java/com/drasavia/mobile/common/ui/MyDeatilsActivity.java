/*
 * Shows and edits the signed-in user's profile: phone, nickname, gender, school (garden) and
 * avatar. initUI binds the views and the RequestLoader1 page switcher. initData then either fills
 * the screen from the user cached in UserUtils or fetches that user from the server first.
 * Nickname, gender, school and avatar edits go through child activities (nickname screen, gender
 * list, garden list, camera, gallery, crop), and their results come back to onActivityResult,
 * which sends update or upload requests. Each HTTP request is routed to mRespHandler by an integer
 * request code (1 avatar upload, 4 garden list, 5 user fetch, 10 profile update), and successful
 * user replies are cached in UserUtils and redrawn by initUserData.
 */
package com.drasavia.mobile.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.ImageLoader;
import com.drasavia.lib.utils.Messager;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.AddressTypeInfo;
import com.drasavia.mobile.common.entity.CommunityInfo;
import com.drasavia.mobile.common.entity.GardenInfo;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.entity.SexInfo;
import com.drasavia.mobile.common.net.CommonHttpResponseHandler1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.util.DialogUtil;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.me.entity.UserInfo;
import com.drasavia.mobile.me.ui.GradenListActivity;
import com.drasavia.mobile.me.ui.SexListActivity;
import com.drasavia.mobile.view.JlbSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的个人信息详情
 */
public class MyDeatilsActivity extends BaseActivity implements View.OnClickListener,
		Handler.Callback, RequestLoader1.JLBRequestListener {
	/**
	 * MIME type of the gallery pick intent; it matches any image subtype.
	 */
	private static final String USER_HEAD_PICTURE_WAY = "image/*";
	/**
	 * Fixed file name under the external storage root. saveBitMap writes the cropped avatar here,
	 * and requestUploadAvatar and initUserData read it back, so each new avatar overwrites the
	 * last one.
	 */
	private static final String USER_HEAD_PICTURE_PNG = "/jlb_head.png";

	/**
	 * By the code, USER_HEAD_PICTURE_REQUEST_CODE is used for the gallery pick and
	 * USER_HEAD_PHONE_ALBUM_REQUEST_CODE for the camera capture. Values 1 and 2 are also used by
	 * the garden and gender pickers, so onActivityResult tells these results apart by resultCode
	 * first.
	 */
	private static final int USER_HEAD_PICTURE_REQUEST_CODE = 0x1;
	private static final int USER_HEAD_PHONE_ALBUM_REQUEST_CODE = 0x2;
	private static final int USER_HEAD_SAVE_REQUEST_CODE = 0x3;
	/**
	 * Also the request code of the garden-list HTTP call, matched in requestSucc.
	 */
	private static final int GET_GARDEN_LIST = 0x4;
	private static final int USER_GENDER_UPDATE_REQUEST_CODE = 10;

	private JlbProgressDialog loadDialog = null;
	/**
	 * When true, initUserData draws the avatar from the local PNG instead of loading the avatar
	 * URL. It is set after a successful upload, so the new image shows at once.
	 */
	private boolean userHeadIsLocal = false;

	/**
	 * Switches the ll_deatils area between loading, success and error pages; its retry calls
	 * reRequest.
	 */
	private RequestLoader1 mRequestLoader;

	private TextView tvPhonenumValue;
	private TextView tvNicknameValue;
	private ImageView ivUserHead;
	
	private Dialog dialog;
	private ImageView iv_male;
	private ImageView iv_female;
	private double wedth, height;

	private RelativeLayout re_deatils_nickname, re_selsct_sex;
	private TextView tv_detail_male, tv_detail_school_value,
			tv_detail_community_value;
	/**
	 * Current user. It is null until the cache or the server provides one, and several click and
	 * response paths check it to choose between a full error page and a toast.
	 */
	private UserInfo userInfo;
	private JlbSpinner<GardenInfo> schoolSpinner;
	private JlbSpinner<CommunityInfo> communitySpinner;
	private JlbSpinner<AddressTypeInfo> typeSpinner;
	private ArrayAdapter<GardenInfo> schoolAdapter;
	private ArrayAdapter<CommunityInfo> communityAdapter;
	private ArrayAdapter<AddressTypeInfo> typeAdapter;
	private GardenInfo schoolInfo;
	private CommunityInfo communityInfo;
	private AddressTypeInfo typeInfo;
	/**
	 * Null until the first successful garden-list reply; initUserData uses the null to decide
	 * whether to fetch the list again.
	 */
	private ArrayList<GardenInfo> schoolInfos;
	private ArrayList<CommunityInfo> communityInfos;
	private ArrayList<AddressTypeInfo> typeInfos;
	private RelativeLayout rl_select_school, rl_select_community;
	private TextView tv_deatils_school, tv_deatils_community;

	/**
	 * Only binds views and listeners; nothing is filled in until initData runs.
	 */
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_personal_deatils);

		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.deatils_personal);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
		tvPhonenumValue = (TextView) findViewById(R.id.tv_phonenum_value);
		tvNicknameValue = (TextView) findViewById(R.id.tv_nickname_value);
		tv_detail_school_value = (TextView) findViewById(R.id.tv_detail_school_value);
		tv_detail_community_value = (TextView) findViewById(R.id.tv_detail_community_value);
		re_deatils_nickname = (RelativeLayout) findViewById(R.id.re_details_nickname);
		re_selsct_sex = (RelativeLayout) findViewById(R.id.re_selsct_sex);
		tv_detail_male = (TextView) findViewById(R.id.tv_detail_male);

		// Unchecked casts; the element type only tells the compiler what the init*Info methods
		// later put into each spinner.
		schoolSpinner = (JlbSpinner<GardenInfo>) findViewById(R.id.sp_school);
		communitySpinner = (JlbSpinner<CommunityInfo>) findViewById(R.id.sp_community);
		typeSpinner = (JlbSpinner<AddressTypeInfo>) findViewById(R.id.sp_type);
		re_deatils_nickname.setOnClickListener(this);
		re_selsct_sex.setOnClickListener(this);
		ivUserHead = (ImageView) findViewById(R.id.iv_user_head);
		ivUserHead.setOnClickListener(this);

		tv_detail_community_value.setOnClickListener(this);

		rl_select_school = (RelativeLayout) findViewById(R.id.rl_select_school);
		rl_select_community = (RelativeLayout) findViewById(R.id.rl_select_community);
		tv_deatils_school = (TextView) findViewById(R.id.tv_deatils_school);
		tv_deatils_community = (TextView) findViewById(R.id.tv_deatils_community);
		
		rl_select_school.setOnClickListener(this);

		mRequestLoader = new RequestLoader1(mContext,
				findViewById(R.id.ll_deatils), this);

		// Created once per instance. requestError and requestException dismiss it without a null
		// check, so it must exist before any request is sent.
		if (loadDialog == null) {
			loadDialog = new JlbProgressDialog(this, getResources().getString(
					R.string.xlistview_header_hint_loading));
		}
	}

	/**
	 * With a cached user the screen is drawn at once. Otherwise the code 5 reply draws it, or
	 * shows an error page if it fails.
	 */
	@Override
	public void initData(final Bundle savedInstanceState) {
		this.userInfo = UserUtils.getUserInfo();
		if (userInfo == null) {// 当前无缓存用户
			requestUserInfo();
		} else {
			initUserData();
		}
	}

	/** 拍照图片的临时文件 */
	File tempFile = null;
	/**
	 * Defaults sent to the gender and garden pickers until initUserData copies in the user's real
	 * values.
	 */
	int sex = 1;
	int gardenId = 1;

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		case R.id.re_details_nickname:
			// Without a loaded user there is no nickname to edit, so the tap is ignored.
			if (userInfo == null) {
				break;
			}
			Intent it = new Intent(this, UpdateNicknameActivity.class);
			it.putExtra("NICKNAME", userInfo.getNick());
			// onActivityResult answers 10008 by rereading the user from UserUtils, not from the
			// result intent.
			startActivityForResult(it, 10008);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;

		case R.id.re_selsct_sex:
			Intent sexIntent = new Intent(this,SexListActivity.class);
			sexIntent.putExtra("gender", sex);
			// SexListActivity's result is recognised by resultCode 8, not by this request code,
			// which has the same value as the camera code.
			startActivityForResult(sexIntent, 2);
			break;

		case R.id.rl_select_school:
			Intent gradenIntent = new Intent(this,GradenListActivity.class);
			gradenIntent.putExtra("gardenId", gardenId);
			// GradenListActivity's result is recognised by resultCode 1.
			startActivityForResult(gradenIntent, 1);
			break;
		case R.id.tv_detail_community_value:
			// Opens the community spinner's list; the listener from initCommunityInfo writes the
			// choice back into this text view.
			communitySpinner.performClick();
			break;
		case R.id.iv_user_head:
			DialogUtil.JlbDialogButtonListener cl = new DialogUtil.JlbDialogButtonListener() {
				@Override
				public void click() {
					// The camera writes the full image to a new timestamped file on external
					// storage. tempFile must keep that file until onActivityResult reads it for
					// the crop step.
					Intent intent = new Intent(
							"android.media.action.IMAGE_CAPTURE");
					tempFile = new File(
							Environment.getExternalStorageDirectory(),
							getPhotoFileName());
					// 从文件中创建uri
					Uri uri = Uri.fromFile(tempFile);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
					startActivityForResult(intent, USER_HEAD_PHONE_ALBUM_REQUEST_CODE);
				}
			};
			DialogUtil.JlbDialogButtonListener cl2 = new DialogUtil.JlbDialogButtonListener() {
				@Override
				public void click() {
					// The gallery pick returns the chosen image's content URI in the result data.
					Intent intent = new Intent(Intent.ACTION_PICK, null);
					intent.setDataAndType(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							USER_HEAD_PICTURE_WAY);
					startActivityForResult(intent,
							USER_HEAD_PICTURE_REQUEST_CODE);
				}
			};
			// The takePicture label is paired with cl (camera) and the phoneAlbum label with cl2
			// (gallery).
			DialogUtil.jlbDialog(mContext,
					getString(R.string.settingHeadPortrait),
					getString(R.string.takePicture), cl,
					getString(R.string.phoneAlbum), cl2).show();
			break;
		default:
			break;
		}
	}

	/**
	 * Dispatches on resultCode before requestCode: resultCode 1 means a garden was picked and 8 a
	 * gender, whatever the request code was. Only other non-cancel results reach the requestCode
	 * switch. Example: the gallery (request 1) returns RESULT_OK (-1), passes both checks and
	 * lands in case USER_HEAD_PICTURE_REQUEST_CODE.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		if (resultCode == 1) {
			// The picker puts a Serializable GardenInfo under gradeninfo. The label changes before
			// the server replies, and updateUserGarden sends request code 10.
			GardenInfo info = (GardenInfo) data.getSerializableExtra("gradeninfo");
			tv_detail_school_value.setText(info.getName());
			updateUserGarden(info.getId());
		} else if (resultCode == 8) {
			SexInfo info = (SexInfo) data.getSerializableExtra("sexinfo");
			tv_detail_male.setText(info.getName());
			updateUserGender(info.getId());
		} else {
			Uri uri = null;
			switch (requestCode) {
			case 10008:
				// If the cache is empty the screen stays unchanged.
				final UserInfo info = UserUtils.getUserInfo();
				if (info != null) {
					userInfo = info;
					initUserData();
					PersonalActivity.USER_BASE_INFO_UPDATE_FLAG = true;
				}
				break;
			case USER_HEAD_PICTURE_REQUEST_CODE:
				Logger.d(TAG,
						"MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run...");
				// A pick without data is only logged, and no crop starts.
				if (data != null) {
					Logger.d(TAG,
							"MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run... data not null");
					startPhotoZoom(data.getData());
				} else {
					Logger.d(TAG,
							"MyDeatilsActivity.onActivityResult.USER_HEAD_PICTURE_REQUEST_CODE:: run... data is null");
				}
				break;
			case USER_HEAD_PHONE_ALBUM_REQUEST_CODE:
				// 从相机获取
				uri = Uri.fromFile(tempFile);
				startPhotoZoom(uri);
				tempFile = null;
				break;
			case USER_HEAD_SAVE_REQUEST_CODE:
				Logger.d(TAG,
						"MyDeatilsActivity.onActivityResult.USER_HEAD_SAVE_REQUEST_CODE:: run... data = "
								+ data);
				if (data != null) {
					// The crop asked for return-data, so the bitmap arrives in the extras rather
					// than in a file.
					setPicToView(data);
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Sends the image to the com.android.camera.action.CROP action for a square 150x150 crop
	 * returned inline as a bitmap. The reply comes back as USER_HEAD_SAVE_REQUEST_CODE and goes to
	 * setPicToView. A null URI does nothing.
	 */
	public void startPhotoZoom(final Uri uri) {
		Logger.d(TAG, "MyDeatilsActivity.startPhotoZoom:: uri = " + uri);
		if (uri == null) {
			return;
		}

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, USER_HEAD_SAVE_REQUEST_CODE);
	}

	/**
	 * Takes the bitmap stored under data and writes it to the local PNG, then uploads it only if
	 * that write succeeds. If the bitmap is missing or the write fails, the avatar view shows the
	 * default drawable and nothing is sent. If the extras are missing, it returns without touching
	 * the view.
	 */
	private void setPicToView(final Intent picdata) {
		Logger.d(TAG, "MyDeatilsActivity.setPicToView:: run...");
		Bundle extras = picdata.getExtras();
		if (null == extras) {
			Logger.d(TAG, "MyDeatilsActivity.setPicToView:: run... extras == null");
			return;
		}
		Logger.d(TAG, "MyDeatilsActivity.setPicToView:: run... extras != null");

		Bitmap photo = extras.getParcelable("data");
		if (null == photo) {
			Logger.d(TAG, "MyDeatilsActivity.setPicToView:: run... null == photo");
		} else {
			Logger.d(TAG, "MyDeatilsActivity.setPicToView:: run... null != photo");
		}
		if (null != photo && saveBitMap(photo)) {// 上传头像
			Logger.d(TAG,
					"MyDeatilsActivity.setPicToView:: save photo success... show locale file...");
			requestUploadAvatar();
		} else {// 显示默认头像
			ivUserHead.setImageResource(R.drawable.main_tab_me);
		}
	}

	/**
	 * 保存用户上传的头像图片到本地
	 */
	private boolean saveBitMap(final Bitmap mBitmap) {
		Logger.d(TAG, "MyDeatilsActivity.saveBitMap:: run...");
		// Becomes true only when the file was opened, written and flushed without an IOException.
		boolean flag = false;
		File path = new File(Environment.getExternalStorageDirectory(),
				USER_HEAD_PICTURE_PNG);
		// The old avatar is deleted first. A failed delete is only logged, and FileOutputStream
		// below still truncates and rewrites the file.
		if (path != null && path.exists()) {
			boolean isDelSuc = path.delete();
			Logger.d(TAG, "替换本地头像 :" + (isDelSuc ? "成功" : "失败"));
		}
		// If the parent directory cannot be made, opening the stream below throws
		// FileNotFoundException (an IOException), so the method returns false.
		if (!path.getParentFile().exists()) {
			boolean mkSuc = path.getParentFile().mkdirs();
			if (!mkSuc) {
				Logger.e(TAG, "BringManRegist.saveBitMap:: 无法创建图片缓存目录...");
			}
		}
		Logger.d(TAG,
				"save path = " + path.getAbsolutePath() + " mBitmap = "
						+ (mBitmap == null ? "null" : "not null"));
		File imageFile = path;
		FileOutputStream fOut = null;
		try {
			imageFile.createNewFile();
			fOut = new FileOutputStream(imageFile);
			// PNG is lossless, so the compressor ignores the quality value of 100.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			flag = true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return flag;
	}
	
	/**
	 * Shows a custom gender chooser 80% of screenWidth wide and marks the current gender (1 male,
	 * 2 female; any other value leaves both icons as laid out). Tapping the gender already set
	 * only dismisses the dialog. Tapping the other one sends updateUserGender, and userInfo itself
	 * changes only when the code 10 reply is stored. userInfo must be non-null.
	 */
	private void dialog() {
		dialog = new Dialog(this, R.style.dialog);
		View view = getLayoutInflater()
		        .inflate(R.layout.dialog_choice_of_men_and_women, null);
		dialog.setContentView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        wedth = screenWidth * 0.8;
        params.width = (int) wedth;
        dialog.getWindow().setAttributes(params);
        
        iv_male = (ImageView) view .findViewById(R.id.iv_male);
        iv_female = (ImageView) view .findViewById(R.id.iv_female);
        
        int gender = userInfo.getGender();
        if(gender == 1){
        	iv_male.setBackgroundResource(R.drawable.select_press2);
            iv_female.setBackgroundResource(R.drawable.select_nor2); 
        }else if(gender == 2){
        	iv_male.setBackgroundResource(R.drawable.select_nor2);
            iv_female.setBackgroundResource(R.drawable.select_press2); 
        }
        
        iv_male.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(userInfo.getGender() != 1)  {
				  iv_male.setBackgroundResource(R.drawable.select_press2);
		          iv_female.setBackgroundResource(R.drawable.select_nor2);
		          
		          updateUserGender(1);
				}
		          dialog.dismiss();
			}
		});
        iv_female.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(userInfo.getGender() != 2) {
					iv_male.setBackgroundResource(R.drawable.select_nor2);
		            iv_female.setBackgroundResource(R.drawable.select_press2);
		            updateUserGender(2);
				}
				
				dialog.dismiss();
			}
		});
	}

	/**
	 * 请求用户信息
	 */
	public void requestUserInfo() {
		// The params map is empty; the reply is parsed as HttpResult<UserInfo> under request code
		// 5.
		HashMap<String, String> params = new HashMap<String, String>();
		HttpHelper1.sendPostRequest(mContext, 5,
				"https://gateway.appsvc.example/uc/suser/getbyuid", params, mRespHandler);
	}

	/**
	 * Uploads the PNG written by saveBitMap under the key file, with request code 1, which makes
	 * requestStart show loadDialog.
	 */
	private void requestUploadAvatar() {
		File file = new File(Environment.getExternalStorageDirectory()
				+ USER_HEAD_PICTURE_PNG);
		Logger.d(TAG,
				"MyDeatilsActivity.requestUploadAvatar:: " + file.getAbsolutePath()
						+ " exists =  " + file.exists());
		Map<String, File> fileParams = new HashMap<String, File>();
		fileParams.put("file", file);
		HttpHelper1.upload(mContext, 1,
				"https://gateway.appsvc.example/uc/suser/upload_avatar", fileParams, null, mRespHandler);
	}
	
	
	/**
	 * Gender and garden updates share request code 10, so their replies are handled like a user
	 * fetch: the returned user replaces the cache and the screen is redrawn.
	 */
	private void updateUserGender(int gender) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gender", gender+"");
		HttpHelper1.sendPostRequest(mContext, 10,"https://gateway.appsvc.example/uc/suser/update", params, mRespHandler);
	}
	private void updateUserGarden(int garden_id) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("garden_id", garden_id+"");
		HttpHelper1.sendPostRequest(mContext, 10,"https://gateway.appsvc.example/uc/suser/update", params, mRespHandler);
	}

	/**
	 * Request code 4 matches GET_GARDEN_LIST in requestSucc. garden_type is a fixed value sent
	 * along with the app constants.
	 */
	private void getScholList() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("app_pkg", Constans.APP_PKG);
		params.put("garden_type", "13402");
		params.put("version_id", Constans.VERSION_ID);
		params.put("channel_id", Constans.CHANNEL_ID);
		params.put("device", Constans.DEVICE);
		HttpHelper1.sendPostRequest(mContext, 4, "https://gateway.appsvc.example/cabzoo/app/garden/list", params, mRespHandler);
	}

	/**
	 * The community list is built locally with two fixed entries (ids 1 and 2) rather than
	 * fetched, then passed to initCommunityInfo.
	 */
	private void getCommunityList() {
		ArrayList<CommunityInfo> communityInfos = new ArrayList<CommunityInfo>();
		CommunityInfo communityInfo = new CommunityInfo();
		communityInfo.setId(1);
		communityInfo.setName("阳光花园");
		communityInfos.add(communityInfo);
		CommunityInfo communityInfo2 = new CommunityInfo();
		communityInfo2.setId(2);
		communityInfo2.setName("白云花园");
		communityInfos.add(communityInfo2);

		initCommunityInfo(communityInfos);
	}

	/**
	 * Builds the two address types from string resources. initAddressTypeInfo's listener tells
	 * them apart by comparing names with the campus string.
	 */
	public void getAddrTypeList() {
		ArrayList<AddressTypeInfo> addressTypeInfos = new ArrayList<AddressTypeInfo>();
		AddressTypeInfo addressTypeInfo = new AddressTypeInfo();
		addressTypeInfo.setId(1);
		addressTypeInfo.setName(getResources().getString(R.string.campus));
		addressTypeInfos.add(addressTypeInfo);
		AddressTypeInfo addressTypeInfo2 = new AddressTypeInfo();
		addressTypeInfo2.setId(2);
		addressTypeInfo2
				.setName(getResources().getString(R.string.community));
		addressTypeInfos.add(addressTypeInfo2);

		initAddressTypeInfo(addressTypeInfos);

	}

	/**
	 * 初始化用户数据
	 */
	private void initUserData() {
		// Rereads the cache instead of using the field, so callers must first store a new user
		// with UserUtils.setUserInfo, as requestSucc does. UserUtils must hold a user when this
		// runs.
		userInfo = UserUtils.getUserInfo();
		tvPhonenumValue.setText(StringUtil
				.phoneFormat(userInfo.getPhone()));
		
		// Gender 1 maps to male, 2 to female, and any other value, such as 0, to no_sex. sex is
		// also the value the gender picker starts with.
		sex = userInfo.getGender();
		int resid = R.string.no_sex;
		switch(sex){
		case 1:resid = R.string.male;break;
		case 2:resid = R.string.female;break;
		}
		
		tv_detail_male.setText(resid);
		if (userInfo.getGarden() != null) {
			// gardenId is kept for the garden picker; with no garden the previous value stays.
			gardenId = userInfo.getGarden().getId();
			Logger.d(TAG,
					"MyDeatilsActivity.initUserData:: garden not null...");
			tv_detail_school_value.setText(userInfo.getGarden().getName());
		} else {
			Logger.d(TAG, "MyDeatilsActivity.initUserData:: garden is null...");
			tv_detail_school_value.setText(R.string.nono);
		}

		tvNicknameValue.setText(userInfo.getNick());

		if (!TextUtils.isEmpty(userInfo.getAvatar())) {
			Logger.d(TAG, "MyDeatilsActivity.initUserData:: user avatar = "
					+ userInfo.getAvatar());

			// userHeadIsLocal is set only after a successful upload, so the avatar then comes from
			// the PNG just written. If that file is gone, the view keeps its current image.
			if (userHeadIsLocal) {
				File path = new File(Environment.getExternalStorageDirectory(),
						USER_HEAD_PICTURE_PNG);
				if (path != null && path.exists()) {
					Bitmap bitmap = BitmapFactory
							.decodeFile(path.getAbsolutePath());
					ivUserHead.setImageBitmap(bitmap);
				}
			} else {
				ImageLoader.display(mContext, userInfo.getAvatar(), ivUserHead,
						R.drawable.courier_head2);
			}
		} else {
			Logger.d(TAG, "MyDeatilsActivity.initUserData:: user avatar is null = "
					+ userInfo.getAvatar());
		}
		// Lists are fetched only while unset. The garden list stays null until a good reply, so
		// each redraw before then sends another request. The community list is set synchronously
		// by getCommunityList, so it is built only once.
		if (schoolInfos == null) {
			getScholList();
		}
		if (communityInfos == null) {
			getCommunityList();
		}
	}

	/**
	 * The same list goes to JlbSpinner.setList and to the adapter. On item click, the campus entry
	 * shows the school row and hides the community row; any other entry does the reverse.
	 */
	private void initAddressTypeInfo(final ArrayList<AddressTypeInfo> typeInfos) {
		this.typeInfos = typeInfos;
		typeAdapter = new ArrayAdapter<AddressTypeInfo>(mContext,
				android.R.layout.simple_spinner_item, typeInfos);
		typeSpinner.setList(typeInfos);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setLister(new JlbSpinner.JlbSpinnerItemClickListener() {
			@Override
			public void onItemClick(final Object t) {
				typeInfo = (AddressTypeInfo) t;
				if (typeInfo.getName().equals(
						getResources().getString(R.string.campus))) {
					rl_select_school.setVisibility(View.VISIBLE);
					rl_select_community.setVisibility(View.GONE);
				} else {
					rl_select_school.setVisibility(View.GONE);
					rl_select_community.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * On item click the chosen community is kept in communityInfo and shown; nothing is sent to
	 * the server.
	 */
	private void initCommunityInfo(final ArrayList<CommunityInfo> communityInfos) {
		this.communityInfos = communityInfos;
		communityAdapter = new ArrayAdapter<CommunityInfo>(mContext,
				android.R.layout.simple_spinner_item, communityInfos);
		communitySpinner.setList(communityInfos);
		communitySpinner.setAdapter(communityAdapter);
		communitySpinner.setLister(new JlbSpinner.JlbSpinnerItemClickListener() {

			@Override
			public void onItemClick(final Object t) {
				communityInfo = (CommunityInfo) t;
				tv_detail_community_value.setText(communityInfo.getName());
			}
		});

	}

	/**
	 * Fills the school spinner from the garden-list reply and sends a garden update when the user
	 * picks a different school. It then labels the user's current garden if that garden is in the
	 * list. userInfo must be set before this runs.
	 */
	private void initShoolInfo(final ArrayList<GardenInfo> schoolInfos) {
		this.schoolInfos = schoolInfos;
		schoolAdapter = new ArrayAdapter<GardenInfo>(mContext,
				android.R.layout.simple_spinner_item, schoolInfos);
		schoolSpinner.setList(schoolInfos);
		schoolSpinner.setAdapter(schoolAdapter);
		schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			// Spinner reports its initial selection once the adapter is attached, and the first
			// callback is skipped so opening the screen sends no update. lastPosition then drops
			// repeated reports of the same index. Example: the initial call for 0 is skipped, a
			// pick of 3 sends an update, and a second report of 3 returns early.
			private boolean firstRun = true;
			private int lastPosition = -1;
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				Logger.d(TAG, "MyDeatilsActivity.initShoolInfo.OnItemSelectedListener.onItemSelected:: run... firstRun  = " + firstRun);
				if (firstRun) {
					firstRun = false;
				}else {
					
					if(lastPosition == position){
						return;
					}
					lastPosition = position;
					
					schoolInfo = schoolAdapter.getItem(position);
					Logger.d(TAG, "MyDeatilsActivity.initShoolInfo.OnItemSelectedListener.onItemSelected:: position = "+position+" name = "+
							(schoolInfo == null ? "null" : schoolInfo.getName()));
					// && binds tighter than ||, so this reads: a user is loaded, and either that
					// user has a garden whose id differs from the pick or has no garden at all.
					// Picking the user's current garden sends nothing.
					if ((userInfo != null) &&userInfo.getGarden()!=null &&
							userInfo.getGarden().getId() != schoolInfo.getId() || ((userInfo != null) &&userInfo.getGarden() == null)) {
						updateUserGarden(schoolInfo.getId());
						tv_detail_school_value.setText(schoolInfo.getName());
					}
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		if (userInfo.getGarden() != null) {
			Logger.d(TAG, "userInfo.getGarden()  = "+userInfo.getGarden().toString());
		} else {
			Logger.d(TAG, "userInfo.getGarden()  = null");
		}
		// Linear search by id. If the user's garden is not in the list, the label set by
		// initUserData stays.
		if ((userInfo !=null) && (userInfo.getGarden() != null)) {
			int garden_id = userInfo.getGarden().getId();
			for (int i = 0; i < schoolInfos.size(); i++) {
				
				GardenInfo info = schoolInfos.get(i);
				Logger.d(TAG, "MyDeatilsActivity.initShoolInfo:: gardeninfo = "+info+" userGardenInfo = "+userInfo.getGarden());
				if (info.getId() == garden_id) {
					tv_detail_school_value.setText(info.getName());
					break;
				}
			}
		}
	}

	/**
	 * Retry from the RequestLoader1 error page. It always refetches the user, even when the failed
	 * request was a code 10 update.
	 */
	@Override
	public void reRequest() {
		requestUserInfo();
	}

	/**
	 * Returns false, so any message passed here falls through to the Handler's own handleMessage.
	 */
	@Override
	public boolean handleMessage(final Message msg) {
		return false;
	}

	/**
	 * 使用当前时间戳作为文件名称
	 */
	private String getPhotoFileName() {
		// Names stay distinct as long as two captures are not started in the same millisecond.
		return System.currentTimeMillis() + ".jpg";
	}

	/**
	 * One handler for every request of this screen. The int requestCode given to HttpHelper1 picks
	 * the branch in each callback, and codes not listed fall to default and do nothing.
	 */
	private CommonHttpResponseHandler1 mRespHandler = new SimpleHttpResponseHandler1(
			this) {
		@Override
		public void requestStart(final int requestCode, final int action) {
			super.requestStart(requestCode, action);
			switch (requestCode) {
			// Only the avatar upload shows the modal progress dialog; user fetches and updates use
			// the RequestLoader1 pages.
			case 1:// 修改头像
				loadDialog.show();
				break;
			default:
				break;
			}
		}

		@Override
		public void requestSucc(final int requestCode,	final String responseString, final int action) {
			Gson g = new Gson();
			switch (requestCode) {
			case 1:// 修改头像
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				HttpResult<UserInfo> userResult = g.fromJson(responseString,
						new TypeToken<HttpResult<UserInfo>>() {
						}.getType());
				// A reply that does not parse, or that has no body, is treated as a failed upload.
				if (userResult == null || userResult.getBody() == null) {
					Messager.showToast(mContext,
							R.string.user_head_update_exception, Toast.LENGTH_LONG);
					return;
				}
				switch (userResult.getCode()) {
				case 0:
					UserInfo userInfo = userResult.getBody();
					// Only the avatar is copied from the reply into the existing user, so any
					// other returned fields are ignored. The merged user is cached before
					// initUserData rereads it.
					MyDeatilsActivity.this.userInfo.setAvatar(userInfo
							.getAvatar());
					UserUtils.setUserInfo(MyDeatilsActivity.this.userInfo);
					// Makes initUserData draw the local PNG that was just uploaded.
					userHeadIsLocal = true;
					initUserData();
					PersonalActivity.USER_BASE_INFO_UPDATE_FLAG = true;
					Messager.showToast(mContext,
							R.string.user_head_setting_success, Toast.LENGTH_LONG);
					break;
				// Three server error codes get their own messages; any other non-zero code falls
				// to the generic failure toast.
				case 20008:
					Messager.showToast(mContext,
							R.string.head_portrait_is_invalid, Toast.LENGTH_LONG);
					break;
				case 20012:
					Messager.showToast(mContext, R.string.not_login, Toast.LENGTH_LONG);
					break;
				case 20001:
					Messager.showToast(mContext, R.string.user_not_exists, Toast.LENGTH_LONG);
					break;
				default:
					Messager.showToast(mContext,
							R.string.user_head_update_exception, Toast.LENGTH_LONG);
					break;
				}
				break;
			case 5:
			case 10:
				// The loading page stays up while the reply is parsed. It then switches to the
				// success page, unless no user is loaded and the reply brings none.
				mRequestLoader.showLoadingPage();
				HttpResult<UserInfo> userInfoResult = g.fromJson(responseString,
						new TypeToken<HttpResult<UserInfo>>() {
						}.getType());
				// The reply must parse, have code 0 and carry a body. Otherwise the fallback
				// depends on whether a user is already on screen.
				if ((userInfoResult != null) && userInfoResult.getCode() == 0
						&& (userInfoResult.getBody() != null)) {
					Logger.d(TAG,"MyDeatilsActivity.handleMessage.REQUEST_USERINFO:: success!!! userinfo "+responseString);
					userInfo = userInfoResult.getBody();
					UserUtils.setUserInfo(userInfo);
					initUserData();
					HomeActivity.UPDATE_USER_INFO_FLAG = true;
					mRequestLoader.showLoadingSuccPage();
				} else {
					// With nothing to show, the whole area becomes an error page whose retry calls
					// reRequest. With a user on screen, the old data stays and only a toast
					// appears.
					if (userInfo == null) {
						mRequestLoader.showServerErrorPage(R.string.get_user_info_exception);
					} else {
						Messager.showToast(mContext, R.string.get_user_info_exception, Toast.LENGTH_LONG);
						mRequestLoader.showLoadingSuccPage();
					}
				}
				break;
			case GET_GARDEN_LIST:
				// This local schoolInfos hides the field of the same name; the field is set only
				// inside initShoolInfo.
				HttpResult<ArrayList<GardenInfo>> schoolInfos = g.fromJson(
						responseString,
						new TypeToken<HttpResult<ArrayList<GardenInfo>>>() {
						}.getType());
				// A reply that does not parse, has a non-zero code, lacks a body or has an empty
				// list closes the whole screen. The toast text depends only on whether the server
				// sent a message, not on what it says.
				if (schoolInfos == null || schoolInfos.getCode() != 0
						|| schoolInfos.getBody() == null || schoolInfos.getBody().size() <= 0) {
					Messager.showToast(
							MyDeatilsActivity.this,
							schoolInfos != null && !StringUtil.isEmpty(schoolInfos.getMsg()) ? getString(R.string.register_no)
									: getString(R.string.user_register_fail),
							Toast.LENGTH_SHORT);
					finish();
					return;
				}
				initShoolInfo(schoolInfos.getBody());
				break;
			default:
				break;
			}
		}

		@Override
		public void requestError(final int requestCode, final String msg, final int errorCode,
				final int action) {
			// For a code 5 or 10 failure, the error page replaces the screen only when no user is
			// loaded. loadDialog is dismissed for every code, including codes that never showed
			// it.
			switch (requestCode) {
			case 5:// 请求个人信息
			case 10:
				if (userInfo == null) {
					mRequestLoader.showServerErrorPage(msg);
				}
				break;
			default:
				break;
			}
			loadDialog.dismiss();

		}

		@Override
		public void requestException(final int requestCode, final int exceptionCode,
				final String responseStr, final Throwable throwable, final int action) {
			// Same rule as requestError, but the loader shows its exception page for
			// exceptionCode.
			switch (requestCode) {
			case 5:// 请求个人信息
			case 10:
				if (userInfo == null) {
					mRequestLoader.showLoadingException(exceptionCode);
				}
				break;
			default:
				break;
			}
			loadDialog.dismiss();
		}
	};

	@Override
	protected void onDestroy() {
		// Asks HttpHelper1 to cancel the requests started with mContext before the base class
		// destroys the activity.
		HttpHelper1.cancel(mContext);
		super.onDestroy();
	}
}
