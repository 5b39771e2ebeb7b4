/*
 * Runs a first-launch guide: a ScrollLayout of pages with dot indicators, whose last page reveals
 * a school picker. Reaching the last page loads the school list, from the server when a network is
 * available and from a fixed fallback list when it isn't, into mScloollist, the same list the
 * popup adapter reads. Tapping the select area opens a popup of schools. Choosing one stores the
 * choice in preferences and a cookie, opens MainActivity, updates the user's school on the server
 * when logged in, and closes this activity. Any failure of the server request shows a retry dialog
 * that repeats the request.
 */
package com.drasavia.mobile.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.ClientUtil;
import com.drasavia.lib.utils.NetUtils;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.PromoteCollectPopuAdapter;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.SchoolInfo;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.net.WebSev;
import com.drasavia.mobile.common.ui.main.MainActivity;
import com.drasavia.mobile.common.util.JLBCookieManager;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.JlbProgressDialog;
import com.drasavia.mobile.view.ScrollLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;

public class FirstRunActivity extends BaseActivity implements ScrollLayout.OnViewChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private ScrollLayout scrollLayout;
    private LinearLayout mSelectSchool;
    private RadioButton rb_dot2, rb_dot3, rb_dot4, rb_dot5,rb_dot6;
    private RadioGroup rg_appStartDots;
    private int count;
    private int currentItem;
    private ImageView mRedArrows;
    private PopupWindow mPopupWindow;
    private ArrayList<SchoolInfo> mScloollist;
    private PromoteCollectPopuAdapter mAdapter;
    private WebSev mWebSev;
    private JlbProgressDialog createOrderDialog;
    private Dialog dialog;
    /**
     * Delay between reaching the last page and showing the school picker.
     */
    private static final long DELAYMILLIS_BUTTON_SHOW = 500l;
    /**
     * Set to true only after a successful server reply, so after the offline fallback each later
     * arrival at the last page tries the fetch again.
     */
    private boolean isLoad;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setContentView(R.layout.act_first_run);
        scrollLayout = (ScrollLayout) findViewById(R.id.scrollLayout);
        mSelectSchool = (LinearLayout) findViewById(R.id.ll_select_school);
        mRedArrows = (ImageView) findViewById(R.id.iv_red_arrows);
        // The page count is read once here, and onViewChange uses it to bound positions and find
        // the last page.
        count = scrollLayout. getChildCount();
        currentItem = 0;
        scrollLayout.setOnViewChangeLintener(this);
        mSelectSchool.setOnClickListener(this);

        rg_appStartDots = (RadioGroup) findViewById(R.id.rg_appStartDots);
        rb_dot2 = (RadioButton) findViewById(R.id.rb_dot2);
        rb_dot3 = (RadioButton) findViewById(R.id.rb_dot3);
        rb_dot4 = (RadioButton) findViewById(R.id.rb_dot4);
        rb_dot5 = (RadioButton) findViewById(R.id.rb_dot5);
        rb_dot6 = (RadioButton) findViewById(R.id.rb_dot6);
        // The dots start hidden because the first page shows none.
        rg_appStartDots.setVisibility(View.GONE);
    	
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mScloollist = new  ArrayList<SchoolInfo>();
        mWebSev = new WebSev(mContext, FirstRunActivity.class.getSimpleName());
    }

    @Override
    public void onViewChange(int postion) {
        // Out-of-range positions and the page already shown are ignored; with count 5, only a
        // change to a position from 0 to 4 goes through.
        if (postion < 0 || postion > count - 1 || currentItem == postion) {
            return;
        }

        currentItem = postion;
        // Position n checks rb_dot(n+2); positions above 4 leave the checked dot as it was.
        if (postion == 0) {
            rb_dot2.setChecked(true);
        }
        else if (1 == postion) {
            rb_dot3.setChecked(true);

        } else if (2 == postion) {
            rb_dot4.setChecked(true);
        } else if (3 == postion) {
            rb_dot5.setChecked(true);
        }else if (4 == postion) {
            rb_dot6.setChecked(true);
        }
        // On the last page, the dots are hidden and the select area is shown after the delay. Page
        // 0 hides only the dots, and middle pages hide the select area and show the dots.
        if (postion == count - 1 ) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rg_appStartDots.setVisibility(View.GONE);
                mSelectSchool.setVisibility(View.VISIBLE);
                // The list is loaded only if no server load has succeeded yet, from the network
                // when one is available and from defaultSchoolList otherwise.
                if(isLoad == false){
                	if(NetUtils.isNetworkAvailable(mContext)){
                		getShoolList();
                	}else{
                		defaultSchoolList() ;
                	}
                }
                
            }
        }, DELAYMILLIS_BUTTON_SHOW);
        } else if ( postion == 0) {
            rg_appStartDots.setVisibility(View.GONE);
        } else {
            mSelectSchool.setVisibility(View.GONE);
            rg_appStartDots.setVisibility(View.VISIBLE);

        }
    }

    private void writeLog() {
        // Writes a true flag whose key is the version code as a string; version code 12 uses key
        // "12".
        String versionCode = ClientUtil.getVersionCode(mContext)+ "";
        PreferenceHelper.write(this, versionCode, true);
    }

    @Override
    public void onClick(View v) {
        if (v == mSelectSchool) {
            // Switches the arrow to its highlighted look while the popup is open; the popup's
            // dismiss listener restores it.
            mRedArrows.setBackgroundResource(R.drawable.shape_select_area_white_lack_round);
            mRedArrows.setImageResource(R.drawable.iv_guide_red_arrows);
            showPopUp(v);
        }
    }

    private void getShoolList() {
        // The progress dialog is created once and reused by retries, and it cannot be cancelled by
        // the user.
        if (createOrderDialog == null) {
            createOrderDialog = new JlbProgressDialog(mContext, mContext.getString(R.string.xlistview_header_hint_loading));
            createOrderDialog.isCancelable(false);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        HttpHelper1.sendPostRequest(mContext, null, "http://gateway.campusapp.example/optimus/app/garden/list", params, new SimpleHttpResponseHandler1(mContext) {
            @Override
            public void requestStart(int requestCode, int action) {
                super.requestStart(requestCode, action);
                if (createOrderDialog != null && !createOrderDialog.isShowing()) {
                    createOrderDialog.show();
                }
            }

            @Override
            public void requestSucc(int requestCode, String responseString, int action) {
                Logger.d(TAG, responseString);
                // The raw response and the time it arrived are cached in preferences before
                // parsing.
                PreferenceHelper.write(mContext, "school_list", responseString);
                PreferenceHelper.write(mContext, "get_school_list_time", System.currentTimeMillis());
                parse(responseString);
                // Marked as loaded only after parse has filled the list.
                isLoad = true;
                if (createOrderDialog != null) {
                    createOrderDialog.dismiss();
                }

            }

            @Override
            public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
                Logger.d(TAG, "requestException");
                // requestException, requestError and onFailure all end in the same retry dialog.
                showDialog();
            }

            @Override
            public void requestError(int requestCode, String msg, int errorCode, int action) {
                Logger.d(TAG, "requestError");
                showDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
                super.onFailure(statusCode, headers, responseBytes, throwable);
                Logger.d(TAG, "onFailure");
                showDialog();
            }
        });

    }

    /**
     * Replaces the contents of mScloollist. The trailing "其他" entry keeps SchoolInfo's
     * default id.
     */
    private void parse(String responseString) {
    	// A null body makes addAll throw NullPointerException, and by then the list has already
    	// been cleared.
    	HttpResult<ArrayList<SchoolInfo>> senderResult = new Gson().fromJson(responseString, new TypeToken<HttpResult<ArrayList<SchoolInfo>>>(){}.getType());
    	ArrayList<SchoolInfo> addresses = (ArrayList<SchoolInfo>) senderResult.getBody() ;
        mScloollist.clear();
        mScloollist.addAll(addresses);
        SchoolInfo info = new SchoolInfo();
        info.name = "其他";
        mScloollist.add(info);
    }

    private void showPopUp(View v) {
        // With no schools loaded, tapping the select area does nothing.
        if(mScloollist == null || mScloollist.size() == 0){
            return ;
        }
        View view = View.inflate(mContext, R.layout.first_run_popuwindow, null);
        ListView list_select_area = (ListView) view.findViewById(R.id.lv_select_area);
        // The adapter is built once over mScloollist. parse and defaultSchoolList only clear and
        // refill that same list object, so later openings just call notifyDataSetChanged.
        if(mAdapter == null){
        mAdapter = new PromoteCollectPopuAdapter(mContext, mScloollist);
        } else {
        	mAdapter.notifyDataSetChanged();
        }
        list_select_area.setAdapter(mAdapter);
        list_select_area.setOnItemClickListener(this);
        // The popup is 177dp wide, converted to pixels; at density 2.0 that is 354 px.
        mPopupWindow = new PopupWindow(view, dip2px(mContext, 177F), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup or Back dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mRedArrows.setImageResource(R.drawable.iv_guide_white_arrows);
                mRedArrows.setBackgroundResource(R.color.gray_00);
            }
        });
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.showAsDropDown(v);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        writeLog();
        // position indexes mScloollist directly. The stored garden_id and school_name are the
        // chosen entry's id and name, and the trailing entry stores its default id.
        PreferenceHelper.write(mContext, "garden_id", mScloollist.get(position).id);
        PreferenceHelper.write(mContext, "school_name", mScloollist.get(position).name);
        // The same id is also written as a gid cookie value.
        JLBCookieManager.getInstance().writeCookie(FirstRunActivity.this, "web.campusapp.example",
                "gid=" + mScloollist.get(position).id);
        mPopupWindow.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // REORDER_TO_FRONT brings a MainActivity already in the task to the front instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // The server update runs only for a logged-in user and uses the uid stored under key_uid.
        if(UserUtils.isLogin()){
            mWebSev.updateUser(PreferenceHelper.readInt(mContext, "key_uid"), mScloollist.get(position).id);
        }
                finish();
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 177dp at density 1.5 gives
        // 265.5 + 0.5 = 266.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// Dismissing the popup here keeps its window from outliving the activity.
    	if(mPopupWindow != null){
    		mPopupWindow.dismiss();
    	}  	
    }
    private void showDialog(){
        // Stops the loading indicator first so it does not stay on screen under the retry dialog.
        if (createOrderDialog != null) {
            createOrderDialog.dismiss();
        }
        if (dialog == null) {
            dialog  = new Dialog(mContext, R.style.dialog);
        }
        // The Dialog object is reused, but its content view and retry listener are rebuilt on
        // every call.
        View view = View.inflate(mContext, R.layout.dialog_first_run_school_list, null);
        Button bt_again = (Button) view.findViewById(R.id.bt_again);
        bt_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShoolList();
                dialog.cancel();
            }
        });
        // Not cancelable, so the retry button is the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Offline fallback: three fixed schools with ids 1, 6 and 265, then the trailing catch-all
     * entry with id 0, replacing whatever the list held; isLoad is left unchanged.
     */
    private void  defaultSchoolList(){
    	SchoolInfo info1 = new  SchoolInfo();
    	SchoolInfo info2 = new  SchoolInfo();
    	SchoolInfo info3 = new  SchoolInfo();
    	SchoolInfo info4 = new  SchoolInfo();
    	info1.id = 1;
    	info1.name = "北京林业大学";
    	info2.id = 6;
    	info2.name = "中国矿业大学";
    	info3.id = 265;
    	info3.name = "中国农业大学";
    	info4.id = 0;
    	info4.name = "其他";
    	mScloollist.clear();
    	mScloollist.add(info1);
    	mScloollist.add(info2);
    	mScloollist.add(info3);
    	mScloollist.add(info4);
    } 
    /**
     * Created when the activity is constructed, and used by onViewChange to post the delayed
     * picker display.
     */
    Handler handler = new Handler();
}
