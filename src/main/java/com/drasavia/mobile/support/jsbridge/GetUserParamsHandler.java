/*
 * Gathers the stored uid, sid and garden id from preferences into a JsQueryParams and returns it
 * to the page as JSON. Each missing value becomes null.
 */
package com.drasavia.mobile.support.jsbridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.drasavia.lib.util.PreferenceUtils;
import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.support.jsbridge.entity.JsQueryParams;

class GetUserParamsHandler implements BridgeHandler {

    final JsBridgeWebViewActivity activity;

    GetUserParamsHandler(JsBridgeWebViewActivity activity){

        this.activity=activity;
    }

    @Override
    public void handler(String data, CallBackFunction callback) {

        Gson gson=new Gson();
        JsQueryParams query=new JsQueryParams();
        // The defaults -1 and "" stand for an absent key and are the "missing" markers checked
        // below.
        int uid= PreferenceUtils.getInt(activity.mContext,"key_uid",-1);
        String sid=PreferenceUtils.getString(activity.mContext,"key_sid","");
        int gardenId= PreferenceUtils.getInt(activity.mContext,"garden_id",-1);
        if(uid==-1){
            query.uid=null;
        }
        else{
            query.uid=uid+"";
        }

        if(StringUtils.isEmpty(sid)){
            query.sid=null;
        }
        else{
            query.sid=sid;
        }

        if(gardenId==-1){
            query.gid=null;
        }
        else{
            query.gid=gardenId+"";
        }

        // For uid 7, no sid and garden 3, this sends uid "7" and gid "3"; Gson drops null fields
        // by default, so sid does not appear at all.
        callback.onCallBack(gson.toJson(query));
    }


}
