/*
 * Screen offering a call to the service hotline. Both the call image and the call button start a
 * call through CallDialogUtils, and the header back icon closes the screen. The activity itself is
 * the click listener for all three views.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.CallDialogUtils;
import com.drasavia.mobile.utils.HeaderViews;

public class BringManInBlack extends BaseActivity implements View.OnClickListener {

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.bring_inblack);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.bring_title_apply);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.callimg).setOnClickListener(this);
        findViewById(R.id.callbt).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.callimg:
            case R.id.callbt:
                
                String hotLine=getResources().getString(R.string.serviceHotLine);
                // Dashes are removed so the tel: URI holds only the number, for example "12-34"
                // becomes "1234".
                String phoneNum=hotLine==null?"":hotLine.replaceAll("-", "");
                Intent intent = new Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:"+phoneNum));
                // The ACTION_CALL intent is handed to CallDialogUtils rather than started with
                // startActivity here.
                CallDialogUtils.startCall(this, intent);
                break;
        }
    }
}
