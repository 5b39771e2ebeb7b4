/*
 * Runs the screen for booking a parcel pickup. On start it gets the device location from
 * LocationServiceHelper and posts it to the default-address endpoint. The response fills the
 * courier list, the service phone and an hour RangeBar. The day picker and range bar feed
 * onDayChanged, onRangeChanged and checkSlotUnavailable, which keep dayIndex, rangeStartIndex and
 * rangeEndIndex; updateTimeText turns these into timeFrom and timeTo. Choosing a sender address
 * geocodes it through LocateDetailReceiver, which stores locateResult and re-posts the
 * default-address request. submitReserve checks every input, then posts the reservation, and one
 * shared response handler dispatches each reply by request code.
 */
package com.drasavia.mobile.express.ui.send;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.ExpressListActivity;
import com.drasavia.mobile.express.ui.addr.ExpressAddrListActivity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.SimpleDialogHttpResponseHandler1;
import com.drasavia.mobile.library.view.DayGroupView;
import com.drasavia.mobile.library.view.JlbSpinner;
import com.drasavia.mobile.library.view.LoadingDialog;
import com.drasavia.mobile.library.view.rangebar.RangeBar;
import com.drasavia.mobile.module.common.base.BaseFragment;
import com.drasavia.mobile.module.common.model.DefaultInfo;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.Logis;
import com.drasavia.mobile.module.common.model.SenderInfo;
import com.drasavia.mobile.module.common.ui.SendExpressSerachActivity;
import com.drasavia.mobile.module.personalcenter.model.UserInfo;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.DialogUtil;
import com.drasavia.mobile.utils.HourSlotPicker;
import com.drasavia.mobile.utils.LocationServiceHelper;
import com.drasavia.mobile.utils.LocationServiceHelper.BaseLocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateListener;
import com.drasavia.mobile.utils.LocationServiceHelper.LocateResult;
import com.drasavia.mobile.utils.LocationServiceHelper.RelocateInfo;
import com.drasavia.mobile.utils.LocationServiceHelper.RelocateListener;
import com.drasavia.mobile.utils.ScreenUtils;
import com.drasavia.mobile.utils.ToastUtils;
import com.drasavia.mobile.utils.UserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StandardExpressFragment extends BaseFragment implements Handler.Callback,
		View.OnClickListener, DayGroupView.OnDayChangedListener, RangeBar.OnRangeBarChangeListener {

	/**
	 * Request code for ExpressListActivity. onActivityResult switches on resultCode rather than
	 * request code, so a courier pick is recognised only by RESULT_OK.
	 */
	private static final int REQUEST_EXPRESS_LIST = 1;
	/**
	 * Same value as Activity.RESULT_OK (-1), so the courier list's standard OK result lands in the
	 * first case of onActivityResult.
	 */
	private static final int RESULT_OK = -1;

	/**
	 * Posts the delayed task in LocateDetailReceiver; this fragment is its callback through
	 * handleMessage.
	 */
	private Handler handler = new Handler(this);

	public static String optionTextsA[] = null, sharedTextsB[] = null,
			optionTextsC[] = null, optionTextsD[] = null, optionTextsE[] = null;

	private HourSlotPicker timeSlotHelper;
	/**
	 * dayIndex is the day offset from today (0 = today), added to the calendar in updateTimeText.
	 * The range indices are tick positions in timeTexts; each maps to the hour getStartHour() +
	 * index.
	 */
	private int dayIndex, rangeStartIndex, rangeEndIndex;
	/**
	 * timeFrom and timeTo use hourFormat. lastLocateAddress is non-empty only after the user
	 * picked an address different from the previously geocoded one, and onResume depends on that.
	 */
	private String timeFrom, timeTo, lastLocateAddress;
	String locateAddress;
	
	/**
	 * Cleared once a sender address is picked (result 10014), so later default-address requests
	 * leave out garden_id.
	 */
	private boolean includeGarden = true;
	
	private TextView timeSelectedView, addressView, phoneView, remarksView;
	TextView companyView;
	private EditText packageTypeInput;
	private LinearLayout sendInfoLayout;
	private Button submitButton;
	/**
	 * Replaced by each successful default-address response and handed to ExpressListActivity as a
	 * Serializable extra.
	 */
	private ArrayList<Bill.ExpressInfo> expressList;
	private Calendar calendar;
	private RangeBar timeRangeBar;
	private int dayViewWidth, thumbColor;

	/**
	 * submitReserve refuses to post while expressId is empty. It is set by the spinner listener or
	 * by the courier list result.
	 */
	Bill.ExpressInfo selectedExpress;
	String expressId;

	/**
	 * hourFormat keeps only the hour, so minutes always show as 00. submitReserve re-parses with
	 * it and re-formats with secondFormat, turning a time part of "09:00" into "09:00:00".
	 */
	SimpleDateFormat hourFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:00"), secondFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * Empty until an address is chosen; submitReserve stops with a toast while it is empty.
	 */
	private String addressId;

	ArrayAdapter<Bill.ExpressInfo> companyAdapter;
	private JlbSpinner<Bill.ExpressInfo> companySpinner;

	private Dialog dialog;

	LoadingDialog loadingDialog = null;
	private StandardExpressHttpResponseHandler1 responseHandler;
	private DefaultInfo defaultInfo;
	LocationServiceHelper locationHelper;
	/**
	 * First geocoding hit for the chosen address. Its point supplies the submitted coordinates,
	 * and while it is null submitReserve shows a retry dialog instead of posting.
	 */
	private RelocateInfo locateResult;

	private double price;
	private CountDownTimer countDownTimer;

	/**
	 * Looks up and wires the views, and caches the thumb colour and screen width for the pickers.
	 * It also creates the loading dialog and the single response handler used by both posts. The
	 * time picker is not built here: it waits for the service interval in the server response.
	 */
	@Override
	public void initData() {
		Logger.debug(fragmentName, "StandardExpressFragment.init:: run...");

		timeSelectedView = (TextView) findView(R.id.tv_timeselected);

		phoneView = (TextView) findView(R.id.tv_phonenume);
		findView(R.id.ll_phone).setOnClickListener(this);

		findView(R.id.ll_standard).setOnClickListener(this);
		addressView = (TextView) findView(R.id.tv_addrinfo);
		companySpinner = (JlbSpinner) findView(R.id.sp_company);
		sendInfoLayout = (LinearLayout) findView(R.id.ll_send_info);
		sendInfoLayout.setOnClickListener(this);
		submitButton = (Button) findView(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		companyView = (TextView) findView(R.id.tv_select_company);
		findView(R.id.re_select_company).setOnClickListener(this);
		companyView.setOnClickListener(this);
		remarksView = (TextView) findView(R.id.et_remarks);
		packageTypeInput = (EditText) findView(R.id.et_type_of_package);
		thumbColor = getActivity().getResources()
				.getColor(R.color.rangebar);

		// Full screen width, passed to DayGroupView.init in initTimePicker.
		dayViewWidth = ScreenUtils.getScreenWidth(getActivity());

		locationHelper = LocationServiceHelper.getInstance();

		loadingDialog = new LoadingDialog(context,
				getActivity().getString(R.string.resolving_latitude_longitude));
		responseHandler = new StandardExpressHttpResponseHandler1(context);
	}

	/**
	 * Builds the hour picker from the server's service hours. For today the range runs from the
	 * current hour's tick to the last tick; with a start hour of 9, index 3 stands for 12:00.
	 * Called only from setLogisInfo when the interval has exactly two values.
	 */
	private void initTimePicker(int fromHour, int toHour) {
		Logger.debug(fragmentName,
				"StandardExpressFragment.initTimePicker:: startTime = ["
						+ fromHour + "] endTime = [" + toHour + "]");
		timeRangeBar = (RangeBar) findView(R.id.rangebar1);
		timeRangeBar.setVisibility(View.VISIBLE);
		if (timeRangeBar == null) {
			Logger.debug(fragmentName,
					"StandardExpressFragment.initTimePicker:: run...");
		}
		if (getActivity() == null) {
			Logger.debug(fragmentName,
					"StandardExpressFragment.initTimePicker:: getActivity is null...");
		}
		
		timeRangeBar.setThumbColorNormal(thumbColor);
		timeRangeBar.setThumbColorPressed(thumbColor);
		timeRangeBar.setBarColor(getActivity().getResources()
				.getColor(R.color.gray_eaeaea));
		
		timeSlotHelper = new HourSlotPicker(fromHour, toHour);
		timeTexts = timeSlotHelper.getHourLabels();
		rangeStartIndex = timeSlotHelper.getCurrentIndex();
		// The default end is the last tick, so the initial range reaches the end of service hours.
		rangeEndIndex = timeTexts.length - 1;
		
		timeRangeBar.setDrawTexts(timeTexts);
		timeRangeBar.setTickCount(timeTexts.length);
		timeRangeBar.setRange(rangeStartIndex, rangeEndIndex);
		timeRangeBar.invalidate();

		((DayGroupView) findView(R.id.dayview)).init(dayViewWidth,
				StandardExpressFragment.this);
		// Listeners are attached only after ticks and range are set, so setup does not trigger
		// onRangeChanged against an empty picker.
		timeRangeBar.setOnRangeBarChangeListener(this);

		// Selects today right away so that timeFrom and timeTo are filled. It must follow the
		// assignments above, because onDayChanged reads timeSlotHelper, timeTexts and
		// timeRangeBar.
		onDayChanged(0);
	}

	public String[] timeTexts;

	@Override
	public int getLayoutId() {
		return R.layout.f_sendexpress;
	}

	/**
	 * Dispatches clicks by view id. The courier views open ExpressListActivity with the current
	 * expressList. The sender row opens the address list in send-from mode; its pick comes back
	 * with result code 10014.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			submitReserve();
			break;
		case R.id.header_right_iv:
			startActivity(new Intent(context, SendExpressSerachActivity.class));
			break;
		case R.id.re_select_company:
		case R.id.tv_select_company:
		case R.id.sp_company:
			Intent intent = new Intent(context, ExpressListActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("expressList", expressList);
			intent.putExtras(bundle);
			startActivityForResult(intent, REQUEST_EXPRESS_LIST);
			break;
		case R.id.ll_phone:
			// Dials whatever setLogisInfo put into phoneView; before the default info arrives this
			// text is whatever the layout holds.
			CallDialogUtils.startCall(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ phoneView.getText().toString().trim())));
			break;
		case R.id.ll_standard:
			// defaultInfo stays null until the default-address request succeeds, so an early tap
			// does nothing.
			if (defaultInfo != null) {
				Intent std_Intent = new Intent(context,
						ExpressStandardInfo.class);
				std_Intent.putExtra("info", defaultInfo.fee_standard);
				startActivity(std_Intent);
			}
			break;
		case R.id.ll_send_info:
			Intent addrListIntent = new Intent(context, ExpressAddrListActivity.class);
			addrListIntent.putExtra("type", ExpressAddrListActivity.TYPE_SENDFROM);
			startActivityForResult(addrListIntent, 10012);
			break;
		default:
			break;
		}
	}

	/**
	 * Called from onSuccess2 for request 25. It shows an OK-only dialog whose listener is
	 * constructed with this fragment.
	 */
	private void showCommitSuccess(){
		final String succMsg = getString(R.string.commit_success);
		Dialog succDialog = DialogUtil.createOkOnlyDialog(context,
				succMsg, "确定", new OpenSendedSearchListener(this));
		succDialog.show();
	}
	
	/**
	 * Runs the checks in a fixed order: address, time range, time parsing, courier, emoji in
	 * package type, emoji in remarks, coordinates, then login. The first failing check shows a
	 * toast or dialog and stops. Only when every check passes is the reservation posted.
	 */
	private void submitReserve() {
		if (StringUtils.isEmpty(addressId)) {
			addressView.setText(context.getResources().getString(
					R.string.change_pickup_address));
			Toast.makeText(context, "取件地址不能为空", Toast.LENGTH_SHORT).show();
		} else {
			final String mTimeFrom = timeFrom;
			final String mTimeTo = timeTo;
			// Equal times mean a zero-length range. For today this is reported as service hours
			// being over; for other days it is reported as a wrong slot.
			if (StringUtils.isEmpty(mTimeFrom) || StringUtils.isEmpty(mTimeTo)
					|| mTimeFrom.equals(mTimeTo)) {
				Toast.makeText(context, dayIndex != 0 ? "请选择正确的时间段" : "抱歉，今日服务时间已过，请选择其它时间", Toast.LENGTH_SHORT).show();
			} else {
				String formatTimeFrom, formatTimeTo;
				// Converts both times from the hour pattern to the seconds pattern; a
				// ParseException aborts the submit after a toast.
				try {
					Date df = hourFormat.parse(mTimeFrom);
					formatTimeFrom = secondFormat.format(df);
					df = hourFormat.parse(mTimeTo);
					formatTimeTo = secondFormat.format(df);
				} catch (ParseException e) {
					Toast.makeText(context, R.string.change_right_time,
							Toast.LENGTH_SHORT).show();
					Logger.debug(fragmentName, "time format error111");
					e.printStackTrace();
					return;
				}
				Logger.debug(fragmentName, "time format error222");
				if (StringUtils.isEmpty(expressId)) {
					Toast.makeText(context, R.string.change_express_company,
							Toast.LENGTH_SHORT).show();
				} else if(StringUtils.containsEmoji(packageTypeInput.getText().toString())) {
					Toast.makeText(context, R.string.express_package_type_can_not_contain_emoji, Toast.LENGTH_SHORT).show();
				} else if(StringUtils.containsEmoji(remarksView.getText().toString())) {
					Toast.makeText(context, R.string.express_remark_can_not_contain_emoji, Toast.LENGTH_SHORT).show();
				} else {
					// Without a geocoded point there are no coordinates to send. The button is
					// disabled and a retry dialog is shown, and the button stays disabled until
					// enableSubmit is called.
					if(locateResult == null) {
						disableSubmit();
						final String tip = "无法获取当前收货地址的经纬度坐标, 是否重试?";
						String ok = getString(R.string.ok);
						String cancel = getString(R.string.cancel);
						Dialog retryDialog = DialogUtil.createOkCancelDialog(context, tip, ok, new ResolveLocationCallback(this), cancel, new NoOpCallback(this));
						retryDialog.show();
						return;
					}

					String packageType = packageTypeInput.getText()
							.toString().trim();
					// An empty package type is sent as a fixed placeholder instead of an empty
					// value.
					if (StringUtils.isEmpty(packageType)) {
						packageType = "无";
					}
					String remark = remarksView.getText().toString();
					final UserInfo userInfo = UserManager.getUserInfo();
					// With no logged-in user nothing is posted, and the login flow is opened
					// instead.
					if (userInfo != null) {
						Map<String, String> param = new HashMap<String, String>();
						// Splits the formatted values on the space into date and time. Only the
						// start's date is sent, because updateTimeText builds both times on the
						// same calendar day.
						param.put("pre_date", formatTimeFrom.split(" ")[0]);
						param.put("pkg_type", packageType);
						param.put("addr_id", addressId);
						param.put("pre_start_time", formatTimeFrom.split(" ")[1]);
						param.put("pre_end_time", formatTimeTo.split(" ")[1]);
						param.put("pkg_type", packageType);
						param.put("remark", remark == null ? "" : remark.trim());
						param.put("express_id", expressId);
						// garden_id is added only when the user has a garden.
						if(userInfo.getGarden() != null) {
							param.put("garden_id", userInfo.getGarden().getId() + "");
						}
						param.put("latitude", locateResult.getPoint().getLatitude() + "");
			            param.put("longitude", locateResult.getPoint().getLongitude() + "");

						// Request code 25 routes the reply to case 25 in onSuccess2 or
						// onSuccessWithExtra.
						CommonHttpHelper.postWithHandler(context,
								25,
								"https://api.parcel-app.example/cabinet/app/sending2/reserve_submit", param, responseHandler);
					} else {
						CallDialogUtils.openLogin(context);
					}
				}
			}
		}
	}

	/**
	 * Clears both enabled and clickable so the button ignores taps.
	 */
	private void disableSubmit() {
		submitButton.setEnabled(false);
		submitButton.setClickable(false);
	}
	
	final void enableSubmit() {
		submitButton.setEnabled(true);
		submitButton.setClickable(true);
	}
	
	/**
	 * Builds the default-address request from a location result. It is called with the device
	 * location from LocateStateListener and with a geocoded address from LocateDetailReceiver.
	 * Coordinates come from the first info when the code is 0 and a point exists; otherwise
	 * "0","0" is sent. garden_id is included only while includeGarden holds and the user has a
	 * garden.
	 */
	void handleLocateResult(LocateResult<? extends BaseLocateInfo> locateResult) {
		UserInfo userInfo = UserManager.getUserInfo();
		Map<String, String> map = new HashMap<String, String>();
		if(includeGarden && userInfo != null && userInfo.getGarden() != null) {
			map.put("garden_id", userInfo.getGarden().getId() + "");
		}
		if(locateResult != null && locateResult.getCode() == 0 && locateResult.getInfos().get(0).getPoint() != null) {
			map.put("longitude", locateResult.getInfos().get(0).getPoint().getLongitude() + "");
			map.put("latitude", locateResult.getInfos().get(0).getPoint().getLatitude() + "");
		} else {
			map.put("longitude", "0");
			map.put("latitude", "0");
		}
		map.put("user_type", "1");
		// Request code 1 is handled by case 1, which rebuilds the courier list and time picker.
		CommonHttpHelper.postWithHandler(context,
				1,
				"https://api.parcel-app.example/cabinet/app/sending2/default_addr", map,
				responseHandler);
	}

	/**
	 * Shared handler for every post from this fragment, dispatching on the request code passed to
	 * postWithHandler. onSuccess2 parses successful bodies, onSuccessWithExtra handles error
	 * replies, and onFailure2 only logs.
	 */
	class StandardExpressHttpResponseHandler1 extends
			SimpleDialogHttpResponseHandler1 {
		final StandardExpressFragment fragment = StandardExpressFragment.this;
		public StandardExpressHttpResponseHandler1(Context context, String msg,
				int requestCode) {
			super(context, msg, requestCode);
		}

		public StandardExpressHttpResponseHandler1(Context context, String msg) {
			super(context, msg);
		}

		public StandardExpressHttpResponseHandler1(Context context) {
			super(context);
		}

		/**
		 * Deserialises the response into the HttpResult type for its request code, then acts on
		 * it: case 25 shows the success dialog, case 1 refreshes the screen, and case 17 toasts
		 * the server message.
		 */
		@Override
		public void onSuccess2(int requestCode, String responseString, int extra) {
			Logger.debug(fragmentName,
					"StandardExpressFragment.StandardExpressHttpResponseHandler1.requestSucc:: run... responseString = "
							+ responseString);

			HttpResult<?> result = null;
			Gson gson = new Gson();
			switch (requestCode) {
			case 25:
				result = gson.fromJson(responseString, new LogisResultType(this)
						.getType());
				showCommitSuccess();
				break;
			case 1:
				Logger.debug(
						fragmentName,
						"StandardExpressFragment.handleMessage.REUQEST_DEFAULT_ADDRESS_INFO_SERTCH:: result = "
								+ responseString);

				result = gson.fromJson(responseString,
						new DefaultInfoResultType(this).getType());
				// 根据请求结果判断是否成功，然后做处理
				if (result != null && 0 == result.getCode() && result.getBody() != null) {
					// Must be assigned before setLogisInfo runs, because that method reads the
					// phone from defaultInfo.
					defaultInfo = (DefaultInfo) result.getBody();
					// This builds the time picker, so timeFrom and timeTo stay null until a
					// default-info response with a valid service interval arrives.
					setLogisInfo(defaultInfo.getLogis());
					if (defaultInfo.getExpress_list() != null) {
						expressList = defaultInfo.getExpress_list();
						if (expressList != null && !expressList.isEmpty()) {
							companySpinner.setList(expressList);
							companyAdapter = new ArrayAdapter<Bill.ExpressInfo>(
									context,
									android.R.layout.simple_spinner_item,
									expressList);

							companySpinner.setAdapter(companyAdapter);
							companySpinner
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> parent, View view,
												int position, long id) {
											selectedExpress = companyAdapter
													.getItem(position);
											expressId = selectedExpress.id;
											companyView
													.setText(selectedExpress
															.toString());
										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {

										}
									});
							companySpinner
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> parent, View view,
												int position, long id) {
											selectedExpress = companyAdapter
													.getItem(position);
											expressId = selectedExpress.id;
											companyView
													.setText(selectedExpress
															.toString());
										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {
										}

									});
							companySpinner.setSelection(-1); // 设置初始为不选中
						}
					}
				} else {
					String tip = "无法获取寄件详情, 是否重试?";
					String ok = getString(R.string.ok);
					String cancel = getString(R.string.cancel);
					DialogUtil.createOkCancelDialog(context, tip, ok, new ReloadCallback(this), cancel, new FinishActivityCallback(this)).show();
				}
				break;
			case 17:
				result = gson.fromJson(responseString,
						new BillInfoListResultType(this).getType());
				// A toast appears only when a parsed result reports a non-zero code or has no
				// body; a null parse shows nothing.
				if (result != null
						&& (0 != result.getCode() || result.getBody() == null)) {
					Toast.makeText(StandardExpressFragment.this.context, result.getMsg(), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Handles error replies. For the submit (25) the raw response text is toasted; for default
		 * info (1) a retry-or-close dialog is shown.
		 */
		@Override
		public void onSuccessWithExtra(int requestCode, String responseString,
				int errCode, int extra) {
			Logger.debug(
					fragmentName,
					"StandardExpressFragment.StandardExpressHttpResponseHandler1.requestError:: run... errorCode = "
							+ errCode + " requestCode = " + requestCode
							+ " responseString = " + responseString);
			switch (requestCode) {
			case 25:
				Logger.debug(fragmentName,
						"StandardExpressFragment.StandardExpressHttpResponseHandler1.requestError.SEND_SUBMIT:: run...");
				Toast.makeText(context, responseString, Toast.LENGTH_SHORT).show();
				break;
			case 1:
				String tip = "无法获取寄件详情, 是否重试?";
				String ok = getString(R.string.ok);
				String cancel = getString(R.string.cancel);
				DialogUtil.createOkCancelDialog(context, tip, ok, new RetryReloadCallback(this), cancel, new CloseActivityCallback(this)).show();
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure2(int requestCode, int errCode, String responseString,
				Throwable throwable, int extra) {
			Logger.debug(
					fragmentName,
					"StandardExpressFragment.StandardExpressHttpResponseHandler1.requestException:: run... responseString = "
							+ responseString);
		}
	}

	/**
	 * Stores the address id even when the description is empty, but replaces the label only when
	 * both id and description are non-empty.
	 */
	private void setDefaultAddress(DefaultInfo.DefaultAddress addr) {
		if (addr != null) {
			addressId = addr.getId();
			if (!TextUtils.isEmpty(addr.getDesInfo())
					&& !TextUtils.isEmpty(addressId)) {
				addressView.setText(addr.getDesInfo());
			}
		}
	}

	/**
	 * Fills the service phone, builds the time picker and sets the reserve-time label. The picker
	 * is built only when getServiceTimeInterval returns exactly two values, read as [fromHour,
	 * toHour].
	 */
	private void setLogisInfo(DefaultInfo.Logis logis) {
		
		if (logis != null) {
			String service_phone = defaultInfo.getLogis().getService_phone();
			SpannableString sp = new SpannableString(service_phone);
			sp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0,
					service_phone.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			phoneView.setText(service_phone);

			int[] serviceTime = logis.getServiceTimeInterval();
			if (serviceTime != null && serviceTime.length == 2) {
				initTimePicker(serviceTime[0], serviceTime[1]);
			}

			// The label is set only when service_time is non-empty; the text is formatted from
			// reserve_time.
			if (!TextUtils.isEmpty(logis.service_time)) {
				((TextView) findView(R.id.tv_standard_yy)).setText(Logis
						.getFormartTime(logis.reserve_time));
			}
		}
	}

	/**
	 * Branches on resultCode, not requestCode. RESULT_OK carries a chosen courier and 10014 a
	 * sender address; both read their extras from data.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			Bill.ExpressInfo expressInfo = (Bill.ExpressInfo) data
					.getSerializableExtra("expressinfo");
			companyView.setText(expressInfo.name);
			expressId = expressInfo.id;
			break;
		case 10014:
			// After an explicit address choice, default-address requests no longer carry
			// garden_id.
			includeGarden = false;
			SenderInfo address = (SenderInfo) data.getSerializableExtra("senderInfo");
			Logger.debug(fragmentName,
					"StandardExpressFragment.onActivityResult:: address for receving goods = [ "
							+ address + " ]... address be null may be a bug!!!");

            if(address != null) {
            	addressId = address.getId();
            	addressView.setText(address.getRealname() + " " + address.getPhone() + address.getAddress());
            	// If the new area and address match the geocoded string, lastLocateAddress is
            	// kept. Otherwise the old string moves into lastLocateAddress and the new one
            	// replaces it. Geocoding restarts in both cases.
            	if(!TextUtils.isEmpty(locateAddress) && locateAddress.equals(address.area_name + address.getAddress())) {
            		Logger.debug(fragmentName, "receive address has no change...");
            	} else {
            		lastLocateAddress = locateAddress;
            		locateAddress = address.area_name + address.getAddress();
            	}
            	// The outcome arrives in LocateDetailReceiver, which sets locateResult and
            	// re-posts default info.
            	locationHelper.startReLocate(context, locateAddress, new LocateDetailReceiver());
            }
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returning false lets the Handler's own handleMessage also run.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		msg.obj.toString();
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.debug(fragmentName,
				"StandardExpressFragment.onDestroy:: run...");
		// Dropped here; onStart and onStop call it, so those must not run after onDestroy.
		locationHelper = null;
	}

	/**
	 * Rejects a change that starts past closing on today. On today it also snaps back when the
	 * start lies before now or after the end. Otherwise it stores both indices and refreshes the
	 * text. For example, on today with the current index 4, a start of 2 resets the start to 4.
	 */
	@Override
	public void onRangeChanged(RangeBar rangeBar, int startIndex, int endIndex) {
		if (checkSlotUnavailable(startIndex)) {
			Logger.errorSection("onIndexChangeListener", startIndex + "-----"
					+ endIndex);
			return;
		} else {
			Logger.errorSection("rangeBar", startIndex + "--&&&&---" + endIndex);
			if (dayIndex == 0) {
				if (timeSlotHelper.isBeforeNow(startIndex)
						|| startIndex > endIndex) {
					Logger.errorSection("rangeBar", startIndex + "--init---"
							+ endIndex);
					rangeStartIndex = timeSlotHelper.getCurrentIndex();
					timeRangeBar.setEnabled(true);
					timeRangeBar.setRange(rangeStartIndex, rangeEndIndex);
					Toast.makeText(context, "请选择正确的时间", Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}

			// Both fields must be stored before updateTimeText, which reads them.
			this.rangeStartIndex = startIndex;
			this.rangeEndIndex = endIndex;
			updateTimeText();
		}
	}

	// 选中某天
	@Override
	public void onDayChanged(int dayOffset) {
		Logger.debug(fragmentName,
				"StandardExpressFragment.dayChanged:: run... index = "
						+ dayOffset);
		this.dayIndex = dayOffset;

		if (dayOffset == 0) {
			rangeStartIndex = timeSlotHelper.getCurrentIndex();
			rangeEndIndex = timeTexts.length - 1;
			timeRangeBar.setRange(rangeStartIndex, rangeEndIndex);
		} else {
			rangeStartIndex = 0;
			rangeEndIndex = timeTexts.length - 1;
			timeRangeBar.setRange(0, timeSlotHelper.getHourCount());
		}

		if (!checkSlotUnavailable(rangeStartIndex)) {
			timeRangeBar.setEnabled(true);
			updateTimeText();
		}
	}

	/**
	 * Only today can be unavailable. When the index is past the end of service, it snaps the start
	 * to the current index, disables the bar and refreshes the text. It returns true so callers
	 * stop. Note that it changes state, not just tests it.
	 */
	boolean checkSlotUnavailable(int mIndex) {
		if (dayIndex == 0 && timeSlotHelper.isAfterEnd(mIndex)) {
			rangeStartIndex = timeSlotHelper.getCurrentIndex();
			timeRangeBar.setEnabled(false);
			timeRangeBar.setRange(rangeStartIndex, rangeEndIndex);
			updateTimeText();
			return true;
		}
		return false;
	}

	/**
	 * Starts from now plus dayIndex days and sets the hour to getStartHour() + index for each end.
	 * With a start hour of 9 and indices 2 and 5, the range is 11:00 to 14:00. Calendar is lenient
	 * by default, so an hour past 23 rolls into the next day.
	 */
	void updateTimeText() {
		calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, dayIndex);

		calendar.set(Calendar.HOUR_OF_DAY,
				timeSlotHelper.getStartHour() + rangeStartIndex);
		timeFrom = hourFormat.format(calendar.getTime());
		calendar.set(Calendar.HOUR_OF_DAY, timeSlotHelper.getStartHour()
				+ rangeEndIndex);
		timeTo = hourFormat.format(calendar.getTime());
		timeSelectedView.setText(timeFrom + "-" + timeTo);

		Logger.debug(fragmentName,
				"StandardExpressFragment.updateText:: run... mTimeFrom = ["
						+ timeFrom + "] mTimeTo = [" + timeTo + "]");
	}

	/**
	 * Last device-location result, kept from LocateStateListener.
	 */
	public LocateResult<LocateInfo> callbackResult;
	
	/**
	 * Re-geocodes only when the user has changed the address at some point and no geocode result
	 * is held yet, showing the loading dialog meanwhile.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(!TextUtils.isEmpty(lastLocateAddress) && locateResult == null) {
			loadingDialog.setMessage(R.string.resolving_latitude_longitude).show();
			locationHelper.startReLocate(context, locateAddress, new LocateDetailReceiver());
		}
	}

	/**
	 * Receives the geocoding of the chosen address. A result with at least one info is stored in
	 * locateResult and re-posted via handleLocateResult. An empty result toasts a failure and
	 * clears locateResult, so submit shows its retry dialog. A failure only dismisses the dialog.
	 */
	class LocateDetailReceiver implements RelocateListener {
		final StandardExpressFragment fragment = StandardExpressFragment.this;

		@Override
		public void onRelocateStart() {
		}

		@Override
		public void onRelocateSuccess(LocateResult<RelocateInfo> result) {
			if(result != null && result.getInfos() != null && result.getInfos().size() > 0) {
				if(loadingDialog != null) {
					// Posted 600 ms later on the fragment's handler, and only when the loading
					// dialog exists.
					handler.postDelayed(new CancelSuccessDialogTask(this), 600);
				}
				locateResult = result.getInfos().get(0);
				handleLocateResult(result);
			} else {
					Logger.debug(fragmentName,
							"StandardExpressFragment.LocateDetailReceiver.onReceive.reLocate:: has no result");
					ToastUtils.showResLong(context, R.string.resolving_failed);
					if(loadingDialog != null) {
						loadingDialog.dismiss();
					}
					locateResult = null;
			}
		}

		@Override
		public void onRelocateFailure(LocateResult<RelocateInfo> result) {
			if(loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}

		@Override
		public void onRelocateFinish() {
		}
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Logger.debug(fragmentName,
				"StandardExpressFragment.onPause:: run...");
	}
	
	/**
	 * Starts device location on every start; success goes through LocateStateListener into
	 * handleLocateResult. onStop resets the helper.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		locationHelper.startLocate(new LocateStateListener());
	}

	@Override
	public void onStop() {
		super.onStop();
		locationHelper.reset();

		Logger.debug(fragmentName, "StandardExpressFragment.onStop:: run...");
	}

	/**
	 * Only onLocateSuccess acts: it keeps the result and posts the default-address request. A
	 * location failure sends no request, so the courier list and time picker are not built.
	 */
	private class LocateStateListener implements LocateListener {

		@Override
		public void onLocateStart() {

		}

		@Override
		public void onLocateSuccess(LocateResult<LocateInfo> result) {
            callbackResult = result;
            handleLocateResult(callbackResult);
		}

		@Override
		public void onLocateFailure(LocateResult<LocateInfo> result) {

		}

		@Override
		public void onLocateFinish() {

		}
	}
}
