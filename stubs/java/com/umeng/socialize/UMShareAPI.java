/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng Social SDK (not on Maven Central), whose
 * share and sign-in go through the vendor's service and the social apps, none of which are here.
 * A plain stand-in that lets the code run: the one instance takes the activity results that the
 * SDK's own screens would return; as none of them is ever started, there is nothing to hand on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
