/*
 * Stand-in for com.tencent.android.tpush.XGPushBaseReceiver of the Tencent XG push SDK (not on
 * Maven Central): the broadcast receiver that the app extends (declared in its manifest for the two
 * actions below). It turns a broadcast into the callbacks:
 * - ACTION_PUSH_MESSAGE, extras "title", "content", "custom_content": onTextMessage;
 * - ACTION_FEEDBACK, int extra EXTRA_FEEDBACK saying which outcome, int extra EXTRA_ERRORCODE
 *   (0 = success): FEEDBACK_REGISTER (EXTRA_TOKEN) onRegisterResult, FEEDBACK_UNREGISTER
 *   onUnregisterResult, FEEDBACK_SET_TAG / FEEDBACK_DELETE_TAG ("tag_name") onSetTagResult /
 *   onDeleteTagResult, FEEDBACK_SHOWED ("msg_id" long, "title", "content", "custom_content",
 *   "activity", "action_type" int) onNotifactionShowedResult, FEEDBACK_CLICKED ("action_type" long,
 *   "custom_content") onNotifactionClickedResult.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final String EXTRA_FEEDBACK = "TPUSH.FEEDBACK";
    public static final String EXTRA_ERRORCODE = "TPUSH.ERRORCODE";
    public static final String EXTRA_TOKEN = "token";
    public static final int FEEDBACK_REGISTER = 1;
    public static final int FEEDBACK_UNREGISTER = 2;
    public static final int FEEDBACK_SET_TAG = 3;
    public static final int FEEDBACK_DELETE_TAG = 4;
    public static final int FEEDBACK_SHOWED = 5;
    public static final int FEEDBACK_CLICKED = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("custom_content")));
        } else if (ACTION_FEEDBACK.equals(action)) {
            int errorCode = intent.getIntExtra(EXTRA_ERRORCODE, 0);
            switch (intent.getIntExtra(EXTRA_FEEDBACK, 0)) {
                case FEEDBACK_REGISTER:
                    onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                    break;
                case FEEDBACK_UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case FEEDBACK_SET_TAG:
                    onSetTagResult(context, errorCode, intent.getStringExtra("tag_name"));
                    break;
                case FEEDBACK_DELETE_TAG:
                    onDeleteTagResult(context, errorCode, intent.getStringExtra("tag_name"));
                    break;
                case FEEDBACK_SHOWED:
                    onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra("msg_id", 0),
                            intent.getStringExtra("title"), intent.getStringExtra("content"),
                            intent.getStringExtra("custom_content"), intent.getStringExtra("activity"),
                            intent.getIntExtra("action_type", 0)));
                    break;
                case FEEDBACK_CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(intent.getLongExtra("action_type", 0),
                            intent.getStringExtra("custom_content")));
                    break;
                default:
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}
