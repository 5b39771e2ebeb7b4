/*
 * Shows a static information screen from the act_infolose layout, with a header title and a back
 * arrow. The activity is its own click listener, and its only handled click, the header's left
 * image, finishes it.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.view.View;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class GetDataLostActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_infolose);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.callExpress);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
    }

    /**
     * Nothing to load: all content of this screen comes from the layout.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_iv:
                finish();
                break;

        }
    }
}
