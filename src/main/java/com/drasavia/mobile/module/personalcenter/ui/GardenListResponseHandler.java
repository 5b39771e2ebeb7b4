/*
 * Handles the garden list response for GradenListActivity. Only action 1 is parsed:
 * GardenListTypeToken turns it into HttpResult<ArrayList<GardenInfo>>, and the list is passed to
 * setUIData. The server-error and failure callbacks are empty, so those outcomes leave the screen
 * as it is.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.drasavia.mobile.library.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.module.common.model.GardenInfo;
import com.drasavia.mobile.module.common.model.HttpResult;

import java.util.ArrayList;

class GardenListResponseHandler extends SimpleHttpResponseHandler1 {

    final GradenListActivity activity;

    GardenListResponseHandler(GradenListActivity activity,Context context){
        super(context);
        this.activity=activity;
    }


    @Override
    public void onSuccess2(int statusCode, String content, int action) {
        Gson gson = new Gson();
        switch (statusCode){
            case 1:
                HttpResult<ArrayList<GardenInfo>> msgListSuccess = gson.fromJson(content,new GardenListTypeToken(this).getType());
                // The UI is updated only for code 0 with a non-empty list; a null parse, another
                // code or an empty list changes nothing on screen.
                if(null != msgListSuccess&&msgListSuccess.getCode()==0&&null!=msgListSuccess.getBody()&&((ArrayList) msgListSuccess.getBody()).size()>0){

                    activity.setUIData(msgListSuccess.getBody());
                }
                break;
        }
    }

    @Override
    public void onSuccessWithExtra(int statusCode, String msg, int errno, int action) {

    }

    @Override
    public void onFailure2(int statusCode, int errno, String errmsg, Throwable error, int action) {

    }
}
