/*
 * Two-tab send screen: a ViewPager holds a standard-express fragment at page 0 and a live-express
 * fragment at page 1, and a radio group switches between them. initUI inflates the layout and
 * finds the pager, two indicator views and the radio group. initData then attaches the pager
 * adapter and registers the activity as the group's listener, so initUI must run first. Checking
 * rb0 or rb1 calls setTab, which moves the pager and recolours the indicators to match.
 */
package com.drasavia.mobile.express.ui.send;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.utils.HeaderViews;

public class CopyOfSendExpressActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener{
    private ViewPager mainViewPager;
    private View leftIndicator;
    private View rightIndicator;
    private RadioGroup mainRadioGroup;
	private static final int POSITION_STANDARD = 0; // 标准快件
	private static final int POSITION_LIVE = 1;  // 活鲜快件
	
	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_sendexpress);
		HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.send_site);
		mainViewPager = (ViewPager) findViewById(R.id.jlb_main_vp);
		leftIndicator = findViewById(R.id.v1);
		rightIndicator = findViewById(R.id.v2);
		mainRadioGroup = (RadioGroup) findViewById(R.id.radiogr);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The adapter uses the support fragment manager, so the pages are fragments owned by this
		// activity.
		mainViewPager.setAdapter(new SendExpressPagerAdapter(getSupportFragmentManager()));
      	mainRadioGroup.setOnCheckedChangeListener(this);
	}

    class SendExpressPagerAdapter extends FragmentPagerAdapter {


        public SendExpressPagerAdapter(FragmentManager fm) {
			super(fm);
		}

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment; FragmentPagerAdapter asks for a position only when
            // it has no fragment for it yet, and getCount of 2 keeps positions to 0 and 1.
            switch (position) {
                case 0:
                	return new StandardExpressFragment();
                case 1:
                	return new LiveExpressFragment();
                	
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
    
    /**
     * Keeps the pager, the two selectable views and the indicator colours in step: the active side
     * turns yellow and the other gray_cc. An index other than 0 or 1 only moves the pager.
     */
    private void setTab(int index) {
		mainViewPager.setCurrentItem(index);
		if (index == 0) {
			findViewById(R.id.rb_duein).setSelected(true);
			findViewById(R.id.rb_yiub).setSelected(false);
			leftIndicator.setBackgroundResource(R.color.yellow);
			rightIndicator.setBackgroundResource(R.color.gray_cc);
		} else if (index == 1) {
			findViewById(R.id.rb_duein).setSelected(false);
			findViewById(R.id.rb_yiub).setSelected(true);
			leftIndicator.setBackgroundResource(R.color.gray_cc);
			rightIndicator.setBackgroundResource(R.color.yellow);
		}
	}
    
    /**
     *  TAB切换的效果
     */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only rb0 and rb1 are mapped; any other checked id is ignored.
		switch (checkedId){
			case R.id.rb0:
				setTab(0);
				break;
			case R.id.rb1:
				setTab(1);
				break;
		}
	}

}
