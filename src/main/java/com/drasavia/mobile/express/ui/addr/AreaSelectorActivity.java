/*
 * Lets the user pick an area with a CityPicker and returns its name and code to the caller with
 * RESULT_OK. Confirm sets the result and closes. Cancel, any other click, or a touch on the root
 * view only closes the screen. finish is overridden so every exit path plays the same fade
 * animation.
 */
package com.drasavia.mobile.express.ui.addr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.view.CityPicker;

public class AreaSelectorActivity extends Activity implements
        View.OnClickListener {
    public static final String EXTRA_AREA_NAME = "areaname";
    public static final String EXTRA_AREA_CODE = "areacode";

    private CityPicker cityPicker;
    private LinearLayout container;
    private static final String LOG_TAG = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_areaselector);
        // The picker read on confirm is the one declared in the layout.
        cityPicker = (CityPicker) findViewById(R.id.citypicker);
        findViewById(R.id.bt_select).setOnClickListener(this);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
        findViewById(R.id.root).setOnTouchListener(new AreaTouchListener(this));
    }

    void showCityPicker() {
        cityPicker = new CityPicker(this);
        cityPicker.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        container.addView(cityPicker);
        container.invalidate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_select:
                // Both values are read from the picker at confirm time, so whatever is currently
                // selected is what gets returned.
                String city = cityPicker.getCity_string();
                String strcode = cityPicker.getArea_code_string();
                Logger.debug(LOG_TAG, "AreaSelectorActivity.onClick.bt_select:: city = " + city + " code = " + strcode);

                // 未选出区域编码时使用默认编码
                if (TextUtils.isEmpty(strcode)) {
                    // With this fallback, the caller always receives a non-empty code after
                    // confirm and passes its own empty-area check.
                    strcode = "100000";
                }
                Intent data = new Intent();
                data.putExtra(EXTRA_AREA_NAME, city);
                data.putExtra(EXTRA_AREA_CODE, strcode);
                // The result must be set before finish below runs, or the caller would not receive
                // it.
                setResult(RESULT_OK, data);
                break;
        }
        // Runs for every click. Cancel therefore closes without calling setResult, and the caller
        // sees RESULT_CANCELED.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade pair replaces the default exit transition.
        overridePendingTransition(R.anim.in_alpha, R.anim.out_alpha);
    }

}
