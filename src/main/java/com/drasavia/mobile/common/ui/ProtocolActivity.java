/*
 * Shows the service agreement text from the bundled asset protocol.txt in a TextView that scrolls.
 * The header back button closes the screen.
 */
package com.drasavia.mobile.common.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * 协议
 */
public class ProtocolActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView tvProtocol;

	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_protocol);
		tvProtocol=(TextView)findViewById(R.id.tv_protocol);
		// Lets the TextView scroll long text by itself, without a surrounding ScrollView.
		tvProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
		HeaderHelper.setTitle(this, R.id.header_middle_title,
				R.string.protocol);
		HeaderHelper.initMenu(this, R.id.header_left_iv,
				R.drawable.common_back_selector);
		HeaderHelper.setClickListener(this, R.id.header_left_iv,
				this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// If opening or reading the asset throws IOException, the string stays empty and the view
		// is left blank.
		String string = "";
		try {
			InputStream is = getAssets().open("protocol.txt");
			string = StringUtil.getStringByFileName(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// initData is expected to run after initUI, because tvProtocol is only assigned there.
		tvProtocol.setText(string);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;
		}
	}
}
