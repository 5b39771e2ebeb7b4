/*
 * Handles two responses for FeedBackActivity, told apart by the first callback argument: 1 loads
 * one feedback thread and 2 is the result of submitting a reply. For 1, the thread is flattened
 * into the activity's feedBackList, with the original feedback first and its replies after it, and
 * then bindAdapter shows the list. For 2, success shows a toast, appends the new item and sets a
 * result intent. A failed submit shows a failure toast.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drasavia.lib.util.ToastHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.personalcenter.model.FeedBack;
import com.drasavia.mobile.module.personalcenter.model.FeedbackReplyDetailsBean;

import java.io.Serializable;
import java.util.ArrayList;

class FeedBackResponseHandler extends SimpleHttpResponseHandler1 {

    final FeedBackActivity activity;

    FeedBackResponseHandler(FeedBackActivity activity,Context context){
        super(context);
        this.activity=activity;
    }

    @Override
    public void onSuccess2(int statusCode, String content, int action) {

        Gson gson = new Gson();
        switch (statusCode) {
            case 1:
                // The type token keeps the generic HttpResult<FeedbackReplyDetailsBean> type for
                // Gson; a null result or null body leaves feedBackList as it was.
                HttpResult<FeedbackReplyDetailsBean> feedListSuccess = gson.fromJson(content, new FeedbackReplyDetailsTypeToken(this).getType());
                if(null!=feedListSuccess&&null!=feedListSuccess.getBody()){

                    activity.feedBackList = new ArrayList<FeedBack>();
                    activity.feedBackList.add(feedListSuccess.getBody().getFeedback());
                    activity.feedBackList.addAll(feedListSuccess.getBody().getReply_list());

                    activity.bindAdapter();
                }
                break;
            case 2:
                HttpResult<FeedBack> feedBack=gson.fromJson(content, new FeedBackTypeToken(this).getType());
                // Only code 0 counts as success; a null parse or any other code shows
                // suggestion_submit_fail.
                if(null!=feedBack&&feedBack.getCode()==0){
                    ToastHelper.show(activity,R.string.suggestion_submit_ok,Toast.LENGTH_SHORT);
                    activity.appendFeedBack(feedBack.getBody());

                    Intent intent = new Intent();
                    intent.putExtra("feedback", (Serializable) feedBack.getBody());
                    // Result code 111 carries the new FeedBack under the "feedback" extra back to
                    // the caller; the cast needs the body to be Serializable at run time.
                    activity.setResult(111, intent);
                }else{

                    ToastHelper.show(activity,R.string.suggestion_submit_fail,Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int errno, int action) {

    }

    @Override
    public void onFailure2(int statusCode, int errno, String errmsg, Throwable error, int action) {
        // Any failure shows the net_err text, with 100 passed to ToastHelper.showText as the
        // duration.
        ToastHelper.showText(activity, activity.getResources().getString(R.string.net_err), 100);
    }
}
