/*
 * Handles callbacks from the XG push SDK. A custom text message is parsed into a PushMsg and
 * turned into a system notification. Its sound and vibration follow the message's n field, and its
 * tap target follows the body type. Some types also write preference flags, alert a static count
 * listener, or refresh the stored unpick count through UnpickCountHandler. Shown notifications are
 * saved through NotificationService, while register, unregister, tag and click results are only
 * logged.
 */
package com.drasavia.mobile.module.common.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.drasavia.lib.c.Logger;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.library.net.CommonHttpHelper;
import com.drasavia.mobile.library.net.RequestLoader;
import com.drasavia.mobile.module.home.activity.ActivityDetailActivity;
import com.drasavia.mobile.module.home.first.MainActivity;
import com.drasavia.mobile.module.home.topic.TopicDetailActivity;
import com.drasavia.mobile.module.home.topic.TopicSrc;
import com.drasavia.mobile.module.personalcenter.model.OrderDetailBean;
import com.drasavia.mobile.module.personalcenter.ui.CouponActivity;
import com.drasavia.mobile.module.personalcenter.ui.FeedbackListActivity;
import com.drasavia.mobile.module.personalcenter.ui.OrderDetailActivity;
import com.drasavia.mobile.module.personalcenter.ui.SystemMsgNewActivity;
import com.drasavia.mobile.support.push.NotificationService;
import com.drasavia.mobile.support.push.PushMsg;
import com.drasavia.mobile.support.push.XGNotification;
import com.drasavia.mobile.utils.JsonUtil;
import com.drasavia.mobile.utils.UserManager;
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

public class MessageReceiver extends XGPushBaseReceiver implements RequestLoader.ReRequestListener {

    public static final String TAG = "TPushReceiver";

    public static final int DEFAULT_PUSH_LIMIT = 20;

    /**
     * Values of PushMsg.n. Only TYPE_VIBRATE, TYPE_SOUND and TYPE_SOUND_VIBRATE change the
     * notification; any other value gets lights only.
     */
    private static final int TYPE_PLAIN = 1, TYPE_ALERT = 2, TYPE_VIBRATE = 3, TYPE_SOUND = 4, TYPE_SOUND_VIBRATE = 5;

    /**
     * Fetched from the Context on first use in switchTypeMsg and then reused by this instance.
     */
    private NotificationManager notificationManager;

    /**
     * Writes a static field, so every MessageReceiver instance, including ones created later,
     * reports to the same listener until it is replaced. Passing null stops the callbacks.
     */
    public void setMessageCountListener(MessageCountListener listener) {
        MessageReceiver.listener = listener;
    }

    private static MessageCountListener listener;

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // 获取自定义key-value
        Logger.debug(TAG,
                context.getResources().getString(R.string.received_msg) + xgPushTextMessage.toString());
        // Only the custom key-value content drives the notification. When it is empty, nothing is
        // shown.
        String customContent = xgPushTextMessage.getCustomContent();
        if (!TextUtils.isEmpty(customContent)) {
            Logger.debug(TAG, "customContent " + customContent);
            // A null parse result is logged and dropped, and no notification is built.
            PushMsg<String> msg = JsonUtil.parse2(customContent);
            Logger.debug(TAG, "msg " + msg);
            if (msg != null) {
                // A JSONException from building the notification is caught and logged here, so it
                // does not leave the push callback.
                try {
                    buildNotification(context, msg);
                } catch (org.json.JSONException e) {
                    Logger.errorSection(TAG, "buildMessage " + e);
                }
            } else
                Logger.debug(TAG, "onTextMessage msg is null");
        }

    }

    /**
     * 消息通知
     */
    private void buildNotification(Context context, PushMsg<String> msg) throws JSONException {
        Logger.debug(TAG, "msg " + msg);
        Logger.debug(TAG, "current " + UserManager.getUserInfo());
        // The title is always the app name and the text is the message's t field. The builder is
        // finished and posted later, in switchTypeMsg.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(msg.t)
                .setSmallIcon(R.drawable.icon);
        builder.setAutoCancel(true);
        int type = msg.n;
        if (type == TYPE_VIBRATE) {
            // Android vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms.
            long[] vibrate = new long[] { 0, 100, 200, 300 };
            builder.setVibrate(vibrate);
        } else if (type == TYPE_SOUND) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);
        } else if (type == TYPE_SOUND_VIBRATE) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);
            long[] vibrate = new long[] { 0, 100, 200, 300 };
            builder.setVibrate(vibrate);
        }
        // Only DEFAULT_LIGHTS is requested, so the sound and vibration set explicitly above are
        // not replaced by system defaults.
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        PushMsg.MsgBody body = msg.b;
        // Posting happens only inside switchTypeMsg, so a message without a body posts no
        // notification at all.
        if (body != null) {
            switchTypeMsg(context, builder, msg, body);
        }
    }

    /**
     * 根据推送消息的type设置响应的通知
     */
    private void switchTypeMsg(Context context, NotificationCompat.Builder builder, PushMsg<String> msg, PushMsg.MsgBody body) {
        // When body.d is missing, id, subType and couponCount all fall back to 0. id is also used
        // as the PendingIntent request code below.
        int id = body.d != null ? body.d.id : 0;// 商品、专题、活动或订单id
        int subType = body.d != null ? body.d.t : 0;// 10001下，1:商品2:专题3:活动4:通知
        int couponCount = body.d != null ? body.d.c : 0;// 可用优惠券数目

        Intent intent = new Intent();
        // Each type picks the tap target and its side effects. Several types also report the type
        // value to the static listener.
        switch (body.t) {
            case 10000:
                // A persisted flag stored under msg_center_notice. This method only ever writes
                // true to it.
                PreferenceUtils.putBoolean(context, "msg_center_notice", true);
                intent.setClass(context, SystemMsgNewActivity.class);
                if (listener != null) listener.onCountChanged(10000);
                break;
            case 10001:
                PreferenceUtils.putBoolean(context, "msg_center_notice", true);
                // subType 1 targets an action string rather than a class, so Android resolves the
                // activity through intent filters. A subType outside 1 to 4 leaves the intent with
                // no target.
                if (subType == 1) {
                    intent.setAction("com.drasavia.mobile.action.COMMODITY_DETAIL");
                    intent.putExtra("goods_id", id);
                    intent.putExtra("act_type", 0);
                    intent.putExtra("act_id", 0);
                    intent.putExtra("source", context.getResources().getString(R.string.comDetail_source_push));
                } else if (subType == 2) {
                    intent.setClass(context, TopicDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("src", TopicSrc.from("push"));
                } else if (subType == 3) {
                    intent.setClass(context, ActivityDetailActivity.class);
                    intent.putExtra("id", id);
                } else if (subType == 4) {
                    // Behaves like type 10000, including reporting 10000 to the listener rather
                    // than 10001.
                    PreferenceUtils.putBoolean(context, "msg_center_notice", true);
                    intent.setClass(context, SystemMsgNewActivity.class);
                    if (listener != null) listener.onCountChanged(10000);
                }
                break;
            case 13000:
                PreferenceUtils.putBoolean(context, "feedback_notice", true);

                intent.setClass(context, FeedbackListActivity.class);
                if (listener != null) listener.onCountChanged(13000);
                break;
            case 15000:
                // The count from the push replaces the stored value. It becomes 0 when body.d is
                // absent.
                PreferenceUtils.putInt(context, "usable_coupon_count", couponCount);
                intent.setClass(context, CouponActivity.class);
                // If a CouponActivity is already in the task, the activities above it are closed
                // and it receives the intent through onNewIntent instead of a new copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (listener != null) listener.onCountChanged(15000);
                break;
            case 15001:
                OrderDetailBean orderDetailBean = new OrderDetailBean();
                // Only the id is filled in. When body.d is absent, id 0 becomes "0".
                orderDetailBean.id = id + "";
                intent.setClass(context, OrderDetailActivity.class);
                intent.putExtra("KEY_ORDER_DETAIL", orderDetailBean);
                if (listener != null) listener.onCountChanged(15001);
                break;
            case 15002:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("tab_index", 3);
                break;
            case 11000:
                intent.setClass(context, ReceiveExpressDetailActivity.class);
                // ORDER_ID is passed as a string, "0" when body.d is missing. Type 11001 below
                // does the same and also refreshes the stored unpick count.
                intent.putExtra("ORDER_ID", "" + (body.d != null ? body.d.o : 0));
                break;
            case 11001:
                intent.setClass(context, ReceiveExpressDetailActivity.class);
                intent.putExtra("ORDER_ID",
                        "" + (body.d != null ? body.d.o : 0));
                requestUnpickInfo(context);
                break;
            // 这些类型不指定跳转目标
            case 12001:
            case 12002:
            case 12003:
            case 12004:
            case 12005:
                break;
            // Any type not listed, including a body type of 0, opens MainActivity.
            default:
                intent.setClass(context, MainActivity.class);
                break;
        }
        // PendingIntent identity ignores extras. Two notifications with the same id and the same
        // target share one PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest extras, so
        // tapping the older notification opens with the newer data.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Replaces the flags produced by build() with FLAG_AUTO_CANCEL alone, so tapping removes
        // the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // msg.m is the notification id, so a later push with the same m replaces the shown
        // notification instead of adding another.
        notificationManager.notify(msg.m, notification);
    }

    /**
     * 推送消息展示完毕后，开发者可以通过该方法回调收到通知
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        String customContent = notifiShowedRlt.getCustomContent();
        String content = notifiShowedRlt.getContent();
        Logger.debug(TAG, "cusContent " + customContent);
        Logger.debug(TAG, "content " + content);
        // Copies the id, title, content, action type and activity of the shown notification into
        // an XGNotification. The record is stamped with the local time in yyyy-MM-dd HH:mm:ss and
        // then persisted through NotificationService.
        XGNotification notific = new XGNotification();
        notific.setMsg_id(notifiShowedRlt.getMsgId());
        notific.setTitle(notifiShowedRlt.getTitle());
        notific.setContent(notifiShowedRlt.getContent());
        notific.setNotificationActionType(notifiShowedRlt
                .getNotificationActionType());
        notific.setActivity(notifiShowedRlt.getActivity());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        notific.setUpdate_time(dateFormat.format(calendar.getTime()));

        NotificationService.getInstance(context).save(notific);
    }

    /**
     * 反注册的结果。
     * 
     * @param errorCode 错误码，0时表示成功。
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Only the outcome text is logged. A non-zero code is appended to the failure text.
        if (errorCode == 0) {
            text = context.getResources().getString(R.string.registration_success);
        } else {
            text = context.getResources().getString(R.string.registration_fail_code) + errorCode;
        }
        Logger.debug(TAG, text);

    }

    /**
     * 设置标签的结果。
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // The tag name is wrapped in double quotes ahead of the outcome text, and the result is
        // only logged.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"" + context.getResources().getString(R.string.setting_success);
        } else {
            text = "\"" + tagName + "\"" + context.getResources().getString(R.string.setting_fail_code) + errorCode;
        }
        Logger.debug(TAG, text);

    }

    /**
     * 删除标签的结果。
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // Same format as onSetTagResult; the result is only logged.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"" + context.getResources().getString(R.string.delete_success);
        } else {
            text = "\"" + tagName + "\"" + context.getResources().getString(R.string.delete_fail_code) + errorCode;
        }
        Logger.debug(TAG, text);

    }

    /**
     * 通知被点击或被清除
     */
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only action types 0 and 2 produce text. Any other type leaves it empty, so an empty line
        // is logged.
        if (message.getActionType() == 0L) {
            // 通知在通知栏被点击
            text = context.getResources().getString(R.string.receiver_open) + message;
        } else if (message.getActionType() == 2L) {
            // 通知被清除
            text = context.getResources().getString(R.string.receiver_clean) + message;
        }
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Only a top-level "key" entry is read, and only for logging. Malformed JSON is logged and
        // otherwise ignored, and a click never navigates from here.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Logger.debug(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                Logger.errorSection(TAG, "onNotifactionClickedResult " + e);
            }
        }
        Logger.debug(TAG, text);

    }

    /**
     * 注册的结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // On success the token is only written to the log and is not stored here.
        if (errorCode == 0) {
            // 在这里拿token
            String token = message.getToken();
            text = (message + context.getResources().getString(R.string.register_success) + ",token " + token);
        } else {
            text = message + context.getResources().getString(R.string.register_fail_code) + errorCode;
        }
        Logger.debug(TAG, text);
    }

    /**
     * Runs only when a user id and a session are stored (a logged-in user); otherwise nothing is
     * sent. The request carries an empty parameter map.
     */
    private void requestUnpickInfo(Context context) {
        int uid = UserManager.getUserId();
        String sid = UserManager.getSid2();
        if (uid > 0 && !StringUtils.isEmpty(sid)) {
            // The handler receives the reply and stores the unpick count through UserManager.
            UnpickCountHandler handler = new UnpickCountHandler(this, context);
            HashMap<String, String> params = new HashMap<>();
            // Request code 70032 must match the case in UnpickCountHandler.onSuccess2, otherwise
            // the reply is not handled.
            CommonHttpHelper.postWithHandler(context, 70032, "http://api.shop.example/cabzoo/app/order/unpick/info", params, handler);
        }
    }

    @Override
    public void reRequest() {
    }

    /**
     * Receives the push type value for the types that report it: 10000 (also sent for type 10001
     * with subType 4), 13000, 15000 and 15001.
     */
    public interface MessageCountListener {
        void onCountChanged(int type);
    }
}
