/*
 * Shows a two-page screen that switches between a courier list and an express-company list, with a
 * city name in the header. initUI builds the pager from createFragment, wires the header buttons
 * and the radio group, then selects the courier page. Checking a radio button calls setTab, which
 * moves the pager and recolors the indicator views v1 and v2. The right header button opens
 * ChangeCityActivity for a result, and result code 102 makes the activity re-read the stored city
 * name and show it again.
 */
package com.drasavia.mobile.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.drasavia.lib.app.BaseFragmentActivity;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;

public class CallExpressActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {

  private ViewPager callExpressViewPager;
  private RadioGroup callExpressRadioGroup;
  private View v1, v2;

  private String cityCode;
  private String cityName;

  /**
   * Page indexes must match the order of fragments added in createFragment: 0 is the courier page
   * and 1 is the express-company page.
   */
  private static final int POSITION_COURIER = 0;//快递员
  private static final int POSITION_EXPRESS_COMPANY = 1;//快递公司

  @Override
  public void initUI(Bundle savedInstanceState) {
    setContentView(R.layout.act_callexpress);
    v1 = findViewById(R.id.v1);
    v2 = findViewById(R.id.v2);
    // These keys are the ones ChangeCityActivity writes when a city is picked; both fall back to
    // an empty string when nothing is stored yet.
    cityCode = PreferenceHelper.readString(mContext, "key_city_code", "");
    cityName = PreferenceHelper.readString(mContext, "key_city_name", "");
    callExpressViewPager = (ViewPager) findViewById(R.id.jlb_call_express_vp);
    // The adapter must be set before setTab runs at the end of initUI, because setTab moves the
    // pager to a page index.
    callExpressViewPager.setAdapter(new MainPager(getSupportFragmentManager(), createFragment()));
    callExpressRadioGroup = (RadioGroup) findViewById(R.id.jlb_call_express_rg_menu);
    callExpressRadioGroup.setOnCheckedChangeListener(this);
    HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.callExpress);
    HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
    HeaderHelper.setClickListener(this, R.id.header_left_iv, this);
    // The city name is used as the right header title, so on a first run with no stored city this
    // title is empty.
    HeaderHelper.setTitle(this, R.id.header_right_iv, cityName);
    HeaderHelper.setClickListener(this, R.id.header_right_iv, this);
    setTab(POSITION_COURIER);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Only the two menu button ids map to pages; any other checked id is ignored.
    switch (checkedId) {
      case R.id.jlb_courier_menu_rb:
        setTab(POSITION_COURIER);
        break;
      case R.id.jlb_express_company_menu_rb:
        setTab(POSITION_EXPRESS_COMPANY);
        break;
      default:
        break;
    }
  }

  /**
   * Position 0 marks the courier button selected and paints v1 yellow and v2 gray; position 1 does
   * the reverse. Any other value only moves the pager and leaves the buttons and indicators
   * unchanged.
   */
  private void setTab(int position) {
    callExpressViewPager.setCurrentItem(position);
    if (position == 0) {
      findViewById(R.id.jlb_courier_menu_rb).setSelected(true);
      findViewById(R.id.jlb_express_company_menu_rb).setSelected(false);
      v1.setBackgroundResource(R.color.yellow);
      v2.setBackgroundResource(R.color.gray_cc);
    } else if (position == 1) {
      findViewById(R.id.jlb_courier_menu_rb).setSelected(false);
      findViewById(R.id.jlb_express_company_menu_rb).setSelected(true);
      v1.setBackgroundResource(R.color.gray_cc);
      v2.setBackgroundResource(R.color.yellow);
    }
  }

  private List<Fragment> createFragment() {
    List<Fragment> fragments = new ArrayList<Fragment>();
    fragments.add(new CourierFragment());
    fragments.add(new ExpressCompanyFragment());
    return fragments;
  }

  /**
   * Serves the fixed fragment list built once in initUI; the pager asks for positions 0 to
   * getCount() - 1, here 0 and 1.
   */
  class MainPager extends FragmentPagerAdapter {
    /**
     * Fragment列表
     */
    List<Fragment> mFragments;

    public MainPager(FragmentManager fm, List<Fragment> fragments) {
      super(fm);
      this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      // With a null list this returns null for every position, and getCount reports zero pages to
      // match.
      return mFragments == null ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
      return mFragments == null ? 0 : mFragments.size();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.header_left_iv:
        finish();
        break;
      case R.id.header_right_iv:
        Intent intent = new Intent(this, ChangeCityActivity.class);
        // onActivityResult switches only on the result code, so request code 10018 is not checked
        // when the result comes back.
        startActivityForResult(intent, 10018);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // ChangeCityActivity returns 102 both after a pick and from its back button, so the title is
    // refreshed in either case.
    switch (resultCode) {
      case 102: {
        cityName = PreferenceHelper.readString(mContext, "key_city_name", "");
        HeaderHelper.setTitle(this, R.id.header_right_iv, cityName);
      }
      break;
      default:
        break;
    }
  }
}
