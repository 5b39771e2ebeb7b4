/*
 * Captures ArrayList<HelpList> as a Gson Type, the form HelpListResponseHandler takes in its
 * constructor; the activity is only stored.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.google.gson.reflect.TypeToken;
import com.drasavia.mobile.module.personalcenter.model.HelpList;

import java.util.ArrayList;

class HelpListTypeToken extends TypeToken<ArrayList<HelpList>> {

    final HelpCenterActivity activity;

    HelpListTypeToken(HelpCenterActivity aty){
        this.activity=aty;
    }
}
