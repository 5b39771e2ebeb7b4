/*
 * Shows the app's about screen. initUI inflates the layout, makes the about text scrollable and
 * sets this activity as the click listener for the header back icon. initData then fills the text
 * from the bundled about.txt asset and the version label from the app's version name. initData
 * uses the views found in initUI, so initUI has to run first.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.drasavia.lib.utils.ClientUtil;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvAbout;
    private TextView tvVersion;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_about);
        tvAbout = (TextView) findViewById(R.id.tv_about);
        // Lets the TextView scroll long text by itself, without an enclosing ScrollView.
        tvAbout.setMovementMethod(ScrollingMovementMethod.getInstance());
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.about);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
        tvVersion = (TextView) findViewById(R.id.tv_version);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If opening or reading the asset throws an IOException, the text view is set to this
        // empty string.
        String aboutTxt = "";
        try {
            InputStream inputStream = getAssets().open("about.txt");
            aboutTxt = StringUtil.getStringByFileName(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        tvAbout.setText(aboutTxt);
        tvVersion.setText(ClientUtil.getVersionName(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the header back icon is handled; clicks from any other view id do nothing.
            case R.id.header_left_iv:
                finish();
                break;
        }
    }
}
