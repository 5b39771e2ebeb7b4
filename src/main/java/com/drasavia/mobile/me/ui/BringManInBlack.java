/*
 * Shows a static screen with a back button that closes it, and two views that both start a call to
 * the service hotline taken from string resources.
 */
package com.drasavia.mobile.me.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

public class BringManInBlack extends BaseActivity implements View.OnClickListener {

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.bring_inblack);

        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.bring_title_apply);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both views lead to the same branch in onClick.
        findViewById(R.id.callimg).setOnClickListener(this);
        findViewById(R.id.callbt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.callbt:
            case R.id.callimg:
                String serviceHotLine = getResources().getString(R.string.serviceHotLine);
                if (serviceHotLine == null) {
                    serviceHotLine = "";
                } else {
                    // Hyphens are stripped before the tel: URI is built; for example, a resource
                    // value of 12-34 becomes tel:1234.
                    serviceHotLine = serviceHotLine.replaceAll("-", "");
                }

                // ACTION_CALL starts the call directly and needs the CALL_PHONE permission;
                // without it, startActivity throws SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceHotLine));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceHotLine)));
                }
                break;
        }
    }
}
