/*
 * Shows the bundled protocol.txt asset as scrollable text under a header with a back button.
 * initUI sets up the TextView and the header, then initData reads the asset and shows it.
 */
package com.drasavia.mobile.module.common.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.drasavia.lib.util.StringUtils;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.utils.HeaderViews;

import java.io.IOException;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView protocolText;
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.act_protocol);
		
		protocolText = (TextView) findViewById(R.id.tv_protocol);
		// ScrollingMovementMethod lets the TextView scroll its own text when the text is longer
		// than the view.
		protocolText.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.protocol);
		HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);
		HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// If opening or reading the asset throws, the stack trace is printed and this initial
		// value is shown instead.
		String content = "";
		try {
			content = StringUtils.readStream(getAssets().open("protocol.txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		protocolText.setText(content);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_iv:
			finish();
			break;

		default:
			break;
		}
	}

}
