/*
 * Receives push SDK callbacks and turns pass-through messages into local notifications.
 * onTextMessage parses the custom JSON into a PushMsg, and buildMessage picks sound or vibration
 * from n and a tap target from the body type. Some body types also set a preference flag, call the
 * static MessageListener, or start queryUnpickCount, which posts a request and stores the returned
 * unpick count. Notifications the SDK reports as shown are copied into NotificationService
 * storage, and the register, tag and click callbacks only log their outcome.
 */
package com.drasavia.mobile.common.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.push.NotificationService;
import com.drasavia.mobile.common.push.PushMsg;
import com.drasavia.mobile.common.push.XGNotification;
import com.drasavia.mobile.common.ui.SystemMsgActivity;
import com.drasavia.mobile.common.ui.main.MainActivity;
import com.drasavia.mobile.common.util.JsonUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.me.ui.FeedbackListActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息接收器
 * 
 */
public class MessageReceiver extends XGPushBaseReceiver implements
		RequestLoader1.JLBRequestListener {

	/**
	 * Writes a static field, so the listener is shared by every receiver instance, including ones
	 * the system creates for later broadcasts, and it stays in place until replaced.
	 */
	public void setOnReceivedMessageListener(MessageListener messageListener) {
		mMessageListener = messageListener;
	}

	private static MessageListener mMessageListener;
	public static final int REQUEST_PAGE_CODE = 20;
	public static final String LogTag = "TPushReceiver";
	/**
	 * Fetched from the context when the first notification is posted and reused afterwards.
	 */
	private NotificationManager mNotificationManager;
	/**
	 * buildMessage compares n with these: 3 adds vibration, 4 adds the default notification sound,
	 * 5 adds both, and any other value gets only the default lights.
	 */
	private static final int MSG_TYPE_1 = 1;
	private static final int MSG_TYPE_2 = 2;
	private static final int MSG_TYPE_3 = 3;
	
	private static final int MSG_TYPE_4 = 4;
	private static final int MSG_TYPE_5 = 5;

	// 透传消息的处理方法
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = context.getResources().getString(R.string.received_msg) + message.toString();
		Logger.d(LogTag, text);
		String customContent = message.getCustomContent();
		// Messages without custom content produce no notification.
		if (!TextUtils.isEmpty(customContent)) {
			// A null parse result is logged and dropped.
			PushMsg<String> msg = JsonUtil.parse(customContent);
			if (msg != null) {
				try {
					// A JSONException here is logged, so a bad payload does not propagate out of
					// the callback.
					buildMessage(context, msg);
				} catch (JSONException e) {
					Logger.e(LogTag, "buildMessage " + e);
				}
			} else {
				Logger.d(LogTag, "onTextMessage msg is null");
			}
		}
	}

	/**
	 * Builds and posts one notification for the payload. Nothing is posted when the body b is
	 * null, and the notification id is m, so a later message with the same m replaces the earlier
	 * one.
	 */
	private void buildMessage(Context context, PushMsg<String> msg) throws JSONException {
		Logger.d(LogTag, "msg " + msg);
		Logger.d(LogTag, "current " + UserUtils.getCurrentName());
		NotificationCompat.Builder buider = new NotificationCompat.Builder(context);
		buider.setContentTitle(context.getString(R.string.app_name))
				.setContentText(msg.t).setSmallIcon(R.drawable.icon);
		buider.setAutoCancel(true);
		int mesType = msg.n;
		if (mesType == MSG_TYPE_3) {
			// Android vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms.
			long[] vibrate = new long[] { 0, 100, 200, 300 };
			buider.setVibrate(vibrate);
		} else if(mesType == MSG_TYPE_4){
			Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			buider.setSound(alert,AudioManager.STREAM_NOTIFICATION);
		} else if(mesType == MSG_TYPE_5){
			Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			buider.setSound(alert,AudioManager.STREAM_NOTIFICATION);
			long[] vibrate = new long[] { 0, 100, 200, 300 };
			buider.setVibrate(vibrate);
		}
		// Only the lights come from the defaults; sound and vibration are set explicitly above.
		buider.setDefaults(Notification.DEFAULT_LIGHTS);
		PushMsg.MsgBody<String> body = msg.b;
		if (body != null) {
			// A body without data yields order id 0.
			int order_id = body.d != null ? body.d.o : 0;
			Intent intent = new Intent();
			// The body type chooses the activity opened on tap; for example, 11000 opens the
			// express detail screen with extra ORDER_ID set to "42" when o is 42.
			switch (body.t) {
			case 10000:
				// The flag is written before the listener runs, so a listener that reads
				// preferences sees it.
				PreferenceHelper.write(context,"msg_center_notice", true);
				intent.setClass(context, SystemMsgActivity.class);
				if (mMessageListener != null) {
					mMessageListener.onReceived(10000);
				}
				break;
			case 11000:
			case 11001:
				// 跳转到快件详情
				intent.setClass(context, ReceiveExpressDetailActivity.class);
				intent.putExtra("ORDER_ID", "" + order_id);
				// 接收通知时，更新未揽件数量
				queryUnpickCount(context);
				break;
			case 12001:
			case 12002:
			case 12003:
			case 12004:
			case 12005:
				// These types leave the intent without a target class, yet a notification is still
				// posted.
				break;
			case 13000:
				PreferenceHelper.write(context, "feedback_notice", true);
				// 客服反馈跳转到反馈列表
				intent.setClass(context, FeedbackListActivity.class);
				if (mMessageListener != null) {
					mMessageListener.onReceived(13000);
				}
				break;
			default:
				// Unknown body types open the main screen.
				intent.setClass(context, MainActivity.class);
				break;
			}
			// mesType 作为 requestCode 区分不同类型的 PendingIntent
			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					mesType, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// With FLAG_UPDATE_CURRENT, notifications that share the same n reuse one
			// PendingIntent, and the newest one's extras replace the older ones'.
			buider.setContentIntent(pendingIntent);
			buider.build();
			Notification notify = buider.build();
			// Assigning flags replaces everything the builder set with FLAG_AUTO_CANCEL alone.
			notify.flags = Notification.FLAG_AUTO_CANCEL;
			if(mNotificationManager == null){
				mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			mNotificationManager.notify(msg.m, notify);
		}
	}

	/**
	 * 通知被展示时SDK内部逻辑回调function
	 * */
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		// Null inputs end the callback without saving anything.
		if (context == null || notifiShowedRlt == null) {
			return;
		}

		String cusContent = notifiShowedRlt.getCustomContent();
		String content = notifiShowedRlt.getContent();

		Logger.d(LogTag, "cusContent " + cusContent);
		Logger.d(LogTag, "content " + content);

		// Copies the SDK's id, title, content, action type and activity, stamps the local time,
		// and saves the record.
		XGNotification notific = new XGNotification();
		notific.setMsg_id(notifiShowedRlt.getMsgId());
		notific.setTitle(notifiShowedRlt.getTitle());
		notific.setContent(notifiShowedRlt.getContent());
		notific.setNotificationActionType(notifiShowedRlt
				.getNotificationActionType());
		notific.setActivity(notifiShowedRlt.getActivity());
		// The pattern gives a 24-hour local timestamp in year-month-day hours:minutes:seconds
		// form.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		notific.setUpdate_time(df.format(Calendar.getInstance().getTime()));
		NotificationService.getInstance(context).save(notific);
		

	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		// Only logs; on failure the error code is appended to the text.
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = context.getResources().getString(R.string.registration_success);
		} else {
			text = context.getResources().getString(R.string.registration_fail_code) + errorCode;
		}
		Logger.d(LogTag, text);

	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		// Logs the tag name in quotes, followed by the success text or the failure code.
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"" + context.getResources().getString(R.string.setting_success);
		} else {
			text = "\"" + tagName + "\"" + context.getResources().getString(R.string.setting_fail_code) + errorCode;
		}
		Logger.d(LogTag, text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		// Same logging as onSetTagResult, for tag deletion.
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"" + context.getResources().getString(R.string.delete_success);
		} else {
			text = "\"" + tagName + "\"" + context.getResources().getString(R.string.delete_fail_code) + errorCode;
		}
		Logger.d(LogTag, text);
	}

	// 通知点击回调 actionType=2为该消息被清除，actionType=0为该消息被点击
	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// An action type other than clicked or deleted leaves the text empty, so an empty line is
		// logged.
		if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
			// 通知在通知栏被点击
			text = context.getResources().getString(R.string.receiver_open) + message;

		} else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
			// 通知被清除
			text = context.getResources().getString(R.string.receiver_clean) + message;
		}
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		// Only a non-null "key" field is read, and it is only logged; malformed JSON is caught and
		// logged.
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				// key为直接json数据里的key
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					Logger.d(LogTag, "get custom value:" + value);
				}
			} catch (JSONException e) {
				Logger.e(LogTag, "onNotifactionClickedResult " + e);
			}

		}
		Logger.d(LogTag, text);
	}

	// 注册结果回调
	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";

		// On success the device token goes into the log line; otherwise the error code does.
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			String token = message.getToken();
			text = message +context.getResources().getString(R.string.register_success) + ",token " + token;
		} else {
			text = message + context.getResources().getString(R.string.register_fail_code) + errorCode;
		}
		Logger.d(LogTag, text);
	}

	/**
	 * Posts a request for the unpicked count and stores the result; it returns early when the user
	 * id is 0 or less or the session is empty.
	 */
	private void queryUnpickCount(final Context context) {
		int uid = UserUtils.getUid();
		String sid = UserUtils.getSession();
		if (uid <= 0 || StringUtil.isEmpty(sid)) {
			return;
		}
		// The anonymous handler needs a non-null context, since its base constructor throws
		// otherwise; error and exception outcomes are ignored.
		SimpleHttpResponseHandler1 requestListener = new SimpleHttpResponseHandler1(context) {
			@Override
			public void requestSucc(int requestCode, String responseString, int action) {
				switch (requestCode) {
				// Matches the request code passed to sendPostRequest below.
				case 70032:
					try {
						JSONObject unpick_countJo = new JSONObject(responseString);
						// Only code 0 updates the count, using body.unpick_count, which reads as 0
						// when that key is absent.
						if(unpick_countJo.optInt("code") == 0){
							int data = ((JSONObject) unpick_countJo.opt("body")).optInt("unpick_count");
							UserUtils.setUnpickCount(data);
						}
					} catch (JSONException e) {
						Logger.e(LogTag, "handleSuccResp " + e);
					}

					break;
				default:
					break;
				}
			}

			@Override
			public void requestError(int requestCode, String responseString,
					int statusCode, int action) {

			}

			@Override
			public void requestException(int requestCode, int errorCode,
					String responseStr, Throwable e, int action) {

			}
		};
		
		// No parameters are added here.
		HashMap<String, String> params = new HashMap<String, String>();
		HttpHelper1.sendPostRequest(context, 70032,
				"http://gateway.example/cabzoo/app/order/unpick/info", params, requestListener);
	}

	/**
	 * Required by JLBRequestListener; nothing is retried.
	 */
	@Override
	public void reRequest() {

	}

	/**
	 * Callback that buildMessage calls with the body type, either 10000 or 13000.
	 */
	public interface MessageListener {

		void onReceived(int messageType);
	}

}
