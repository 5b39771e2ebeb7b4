/*
 * Handles the help list request for HelpCenterActivity. The JsonResponseHandler2 base parses the
 * body into ArrayList<HelpList> using the Type given to the constructor. Start shows the loading
 * layout, a result goes to setUIData and then shows content, and a failure shows the error layout.
 * The pull-to-refresh list is completed both on finish and on a result.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.module.personalcenter.model.HelpList;

import java.lang.reflect.Type;
import java.util.ArrayList;

class HelpListResponseHandler extends JsonResponseHandler2<ArrayList<HelpList>> {

    final HelpCenterActivity activity;

    HelpListResponseHandler(HelpCenterActivity aty,Type type){
        super(type);
        this.activity=aty;
    }

    @Override
    public void onStart() {
        activity.loadingLayout.showLoading();
    }

    @Override
    public void onFinish() {
        activity.lv_help_enter.onRefreshComplete();
    }

    @Override
    public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity responseString, String errorParseEntry) {

        activity. loadingLayout.showError();
        return true;
    }

    @Override
    public void handleResult(ArrayList<HelpList> arrayList, MyJsonResonseStringParser.MyJsonRootEntity responseString, String responseBody) {

        activity. lv_help_enter.onRefreshComplete();
        activity. setUIData(arrayList);
        activity. loadingLayout.showContent();
    }
}
