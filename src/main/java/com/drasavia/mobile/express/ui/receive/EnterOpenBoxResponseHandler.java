/*
 * Handles network replies for the box-opening flow of EnterOpenBoxActivityNew and tells them apart
 * by request code: 1 drives the loading holder, 2 is the open command, and 3 is the pickup-status
 * poll. An accepted open command hands over to polling. Each poll then either reports the box
 * open, stops after enough polls, or schedules another. Error and non-success callbacks always end
 * with showOpenResult, so every request in those paths reaches an outcome.
 */
package com.drasavia.mobile.express.ui.receive;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.HttpResult;
import com.drasavia.mobile.module.common.model.PickupResult;

class EnterOpenBoxResponseHandler extends SimpleHttpResponseHandler1 {
   
    final EnterOpenBoxActivityNew activity;
    
    EnterOpenBoxResponseHandler(EnterOpenBoxActivityNew activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onProgress(int requestCode, int progress) {
        switch (requestCode) {
        case 1:
            activity.loadingHolder.showLoading();
            
            break;
        }
    }

    @Override
    public void onSuccess2(int requestCode, 
            String responseString, 
            int extra) {
        Gson gson = new Gson();
        switch (requestCode) {
        case 2:
            // 发送完消息后再次请求状态
            HttpResult<Object> responseEntity = gson.fromJson(responseString, new ObjectTypeToken(this).getType());
            // Code 0 only means the command was accepted; whether the box actually opened is
            // learned from a later status poll, started through sendPollMessage(3000).
            if (responseEntity != null && responseEntity.getCode() == 0) {
                activity.sendPollMessage(3000);
            } else {
                // A rejected or unparseable command marks the box as not opened before the result
                // is shown.
                activity.boxOpened = false;
                activity.showOpenResult();
            }
            
            break;
        case 3:
            // 根据接收结果判断柜子是否打开，决定即时重复检查或输出结果
            HttpResult<PickupResult> pickupResponse = gson.fromJson(responseString, new PickupTypeToken(this).getType());
            // A poll reply that is unparseable or has a non-zero code falls through: it shows no
            // result and sends no further poll.
            if ((pickupResponse != null && pickupResponse.getCode() == 0)) {
                activity.boxOpened = pickupResponse.getBody().isIs_pickup();
                if (activity.boxOpened) {
                    activity.showOpenResult();
                } else if (activity.pollCount > 2) {
                    activity.showOpenResult();
                } else {
                    activity.sendPollMessage(3000);
                }
            }
            break;
        }
    }

    @Override
    public void onSuccessWithExtra(int requestCode, 
            String errorString, 
            int extra1, 
            int extra2) {
        switch (requestCode) {
        case 1:
            activity.loadingHolder.showServerError(errorString);
            break;
        }
        
        // This runs for every request code, not only 1, so any call here ends the flow with a
        // result.
        activity.showOpenResult();
    }

    @Override
    public void onFailure2(int requestCode, 
            int statusCode, 
            String errorString,
            Throwable error, 
            int extra) {
        switch (requestCode) {
        case 1 :
            activity.loadingHolder.showLoadingException(statusCode);
            break;
        }
        // As in onSuccessWithExtra, the result screen follows a failure for any request code.
        activity.showOpenResult();
    }
}
