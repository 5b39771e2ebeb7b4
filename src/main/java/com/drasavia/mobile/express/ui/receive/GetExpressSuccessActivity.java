/*
 * Shows a confirmation screen with a title, a back icon and an OK button, and loads no data;
 * either button simply closes the screen.
 */
package com.drasavia.mobile.express.ui.receive;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

public class GetExpressSuccessActivity extends BaseActivity implements
        View.OnClickListener {
    private Button okButton;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_get_express_success);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title,
                R.string.getExpressSuccess);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv,
                R.drawable.common_back_selector);
        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);

        okButton = (Button) findViewById(R.id.btn_get_express_ok);
        okButton.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Both branches call finish without setResult, so the caller gets no specific result code.
        switch (v.getId()) {
        case R.id.header_left_iv:
            finish();
            break;
        case R.id.btn_get_express_ok:
            finish();
            break;
        }
    }

}
