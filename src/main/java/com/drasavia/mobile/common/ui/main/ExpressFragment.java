/*
 * Shows the express screen: a badge with the number of parcels waiting to be picked up, a banner
 * carousel, and entries that open other express activities. init wires the views and then calls
 * initData, which posts the unpick-count request only for a logged-in user and always posts the
 * banner request. Both replies come back to the single ExpressHttpResponseHandler1, which tells
 * them apart by request code. The count is cached through UserUtils, so onResume can redraw the
 * badge before a new reply arrives. Result code 2 in onActivityResult queries the count again.
 */
package com.drasavia.mobile.common.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.lib.log.Logger;
import com.drasavia.lib.utils.PreferenceHelper;
import com.drasavia.lib.utils.StringUtil;
import com.drasavia.mobile.BaseFragment;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.adapter.BannerAdapter;
import com.drasavia.mobile.common.config.Constans;
import com.drasavia.mobile.common.entity.HttpResult;
import com.drasavia.mobile.common.entity.RequestLoader1;
import com.drasavia.mobile.common.listener.OnLoginClickListener;
import com.drasavia.mobile.common.net.HttpHelper1;
import com.drasavia.mobile.common.net.SimpleHttpResponseHandler1;
import com.drasavia.mobile.common.ui.CallExpressActivity;
import com.drasavia.mobile.common.util.JsonUtil;
import com.drasavia.mobile.common.util.UserUtils;
import com.drasavia.mobile.common.view.AutoSlideView;
import com.drasavia.mobile.express.entity.Bill;
import com.drasavia.mobile.express.ui.SearchActivity;
import com.drasavia.mobile.express.ui.findjlb.FindJlbActivity;
import com.drasavia.mobile.express.ui.findjlb.FindJlblLogisticsActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressActivity;
import com.drasavia.mobile.express.ui.receive.ReceiveExpressDetailActivity;
import com.drasavia.mobile.express.ui.send.SendExpressActivity;
import com.drasavia.mobile.home.entity.HomeModuleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressFragment extends BaseFragment implements RequestLoader1.JLBRequestListener, View.OnClickListener{

    /**
     * Request codes passed to HttpHelper1 and matched again in requestSucc and requestError, so
     * each reply reaches the right parser.
     */
    private static final int GET_UNPICK_COUNT_HTTP_CODE = 1;
    private static final int GET_BANNER_HTTP_CODE = 2;


    /**
     * One listener instance, an OnLoginClickListener subclass, is shared by the collect, courier
     * and check entries; the find entry uses this fragment's own onClick instead.
     */
    private View.OnClickListener expressLoginClick = null;
    private ExpressHttpResponseHandler1 mRespHandler;
    private RelativeLayout re_collect;
    private RelativeLayout reExpressCourier;
    private RelativeLayout re_express_findjlb;
    private TextView tv_express_remind;
    private AutoSlideView mAutoSlideView;


    @Override
    public int getContentView() {
        return R.layout.frag_express;
    }

    @Override
    public void init() {
        Logger.d(TAG, "ExpressFragment.init:: run...");

        // The handler must exist before initData runs, because every request posted from this
        // fragment passes mRespHandler.
        mRespHandler = new ExpressHttpResponseHandler1(mContext);
        expressLoginClick = new ExpressLoginClickListener(mContext);

        setHeaderTitle(R.string.jlb_main_menu_express);
        tv_express_remind = (TextView) findViewById(R.id.tv_express_remind);

        re_collect = (RelativeLayout) findViewById(R.id.re_express_collect);
        re_collect.setOnClickListener(expressLoginClick);
        reExpressCourier = (RelativeLayout) findViewById(R.id.re_express_courier);
        reExpressCourier.setOnClickListener(expressLoginClick);
        RelativeLayout re_express_check = (RelativeLayout) findViewById(R.id.re_express_check);
        re_express_check.setOnClickListener(expressLoginClick);
        re_express_findjlb = (RelativeLayout) findViewById(R.id.re_express_findjlb);
        re_express_findjlb.setOnClickListener(this);
        mAutoSlideView = (AutoSlideView) findViewById(R.id.slideview);

        // The slide view reports its own height, which is then fixed as the layout height with
        // full width.
        int bannerH = mAutoSlideView.getSlideViewHeight();
        Logger.d(TAG, "轮播图的宽度======== " + bannerH);
        mAutoSlideView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerH));
        initData(null);

    }



    @Override
    public void onResume() {
        // Redraws the badge from the cached count on every resume, for example after returning
        // from another screen, without waiting for a network reply.
        displayUnpickCount(UserUtils.getUnpickCount());
        super.onResume();
    }

    public void initData(Bundle savedInstanceState) {
        Logger.d(TAG, "ExpressFragment.initData:: run...");

        // A logged-out user sends no count request; the banner request below is sent either way.
        if (UserUtils.isLogin()) {
            Logger.d(TAG, "ExpressFragment.initData:: queryUnpickCount run...");
            queryUnpickCount();
        }
        init_config();

    }

    private void init_config() {
        Logger.d(TAG, "ExpressFragment.init_config:: run...");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pkg_name", Constans.APP_PKG);
        params.put("version_id", Constans.VERSION_ID);
        params.put("channel_id", Constans.CHANNEL_ID);
        params.put("device", Constans.DEVICE);
        // The banner request carries the app package, version, channel and device identifiers, and
        // its reply arrives under GET_BANNER_HTTP_CODE.
        HttpHelper1.sendPostRequest(mContext,GET_BANNER_HTTP_CODE,"http://gateway.example/gaea/sapp/banner_list",params,mRespHandler);
    }

    private void queryUnpickCount() {
        Logger.d(TAG, "ExpressFragment.queryUnpickCount:: run...");
        // A missing uid reads as -1. The request is sent only when uid is positive and sid is
        // non-empty; otherwise the badge is hidden and nothing is posted.
        int uid = PreferenceHelper.readInt(mContext, "key_uid", -1);
        String sid = PreferenceHelper.readString(mContext, "key_sid");
        if (uid > 0 && !StringUtil.isEmpty(sid)) {
            getUnpickCount(uid + "", sid);
        } else {
            tv_express_remind.setVisibility(View.INVISIBLE);
        }
    }

    private void getUnpickCount(String userId, String sid) {
        // The request is posted with null params, so userId and sid are not part of it.
        HttpHelper1.sendPostRequest(mContext, GET_UNPICK_COUNT_HTTP_CODE,
                "http://gateway.example/cabzoo/app/order/unpick/info", null, mRespHandler);
    }


    /**
     *  设置未取递件数量
     */
    private void displayUnpickCount(int count) {
        // A count of 3 shows "3". Zero or a negative count hides the badge with INVISIBLE, which
        // keeps its layout space.
        if (count > 0) {
            tv_express_remind.setText(count + "");
            tv_express_remind.setVisibility(View.VISIBLE);
        } else {
            tv_express_remind.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 处理登录成功后返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The intent starts with ReceiveExpressActivity as its target, but it is only started
        // after setClass replaces that target.
        Intent intent = new Intent(mContext, ReceiveExpressActivity.class);
        switch (resultCode) {

            case 2:
                // 重新获取未取件数量
                Logger.d(TAG,"ExpressFragment.onActivityResult.RESULT_OPEN_SUCESS:: run...");
                queryUnpickCount();
                break;
            // Result code 102 routes by request code: 10018 opens CallExpressActivity and 10019
            // opens FindJlbActivity. Any other request code opens nothing.
            case 102:
                if (requestCode == 10018) {
                    intent.setClass(mContext, CallExpressActivity.class);
                    startActivity(intent);
                } else if (requestCode == 10019) {
                    intent.setClass(mContext, FindJlbActivity.class);
                    startActivity(intent);
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void reRequest() {
        // Re-runs both the count query, if logged in, and the banner query.
        initData(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens FindJlblLogisticsActivity directly, without going through the login listener.
            case R.id.re_express_findjlb:

                Intent intent2 = new Intent(mContext, FindJlblLogisticsActivity.class);
                startActivity(intent2);

                break;

            default:
                break;
        }
    }

    /**
     * Handles replies for every request this fragment posts, switching on the request code given
     * when the request was sent.
     */
    private class ExpressHttpResponseHandler1 extends SimpleHttpResponseHandler1{


        public ExpressHttpResponseHandler1(Context context, int action) {
            super(context, action);
        }

        public ExpressHttpResponseHandler1(Context context) {
            super(context);
        }

        @Override
        public void requestStart(int requestCode, int action) {
            super.requestStart(requestCode, action);
        }

        @Override
        public void requestSucc(int requestCode, String responseString, int action) {
            switch (requestCode) {
                case GET_UNPICK_COUNT_HTTP_CODE:
                    // The count starts at 0, so a non-zero code or a JSONException leads to
                    // displayUnpickCount(0), which hides the badge.
                    int count=0;
                    try {
                        JSONObject unpick_countJo = new JSONObject(responseString);
                        // Code 0 means success. The count is cached through UserUtils so the next
                        // onResume shows the same value.
                        if(unpick_countJo.optInt("code")==0){
                            JSONObject bodyJo = (JSONObject) unpick_countJo.opt("body");
                            count = bodyJo.optInt("unpick_count");
                            //保存未取递件数量
                            UserUtils.setUnpickCount(count);
                        }else{
                            tv_express_remind.setVisibility(View.INVISIBLE);
                        }

                    } catch (JSONException e) {
                        Logger.e(ExpressFragment.this.TAG, " "+e);
                    }
                    Logger.d(ExpressFragment.this.TAG,"ExpressFragment.ExpressHttpResponseHandler1.requestSucc.GET_UNPICK_COUNT_HTTP_CODE:: unpick count = "+count);
                    displayUnpickCount(count);
                    break;
                case GET_BANNER_HTTP_CODE:

                    try {
                        JSONObject bannerResult = new JSONObject(responseString);

                        // Banners are built only when the code is 0 and the "banner" array is
                        // present and non-empty. Otherwise the adapter already set on the slide
                        // view stays in place.
                        if (bannerResult.optInt("code") == 0) {


                            List<HomeModuleEntity> banners=new ArrayList<HomeModuleEntity>();
                            JSONObject bannerBody = bannerResult.optJSONObject("body");
                            bannerBody.optInt("req_interval");

                            JSONArray bannersArray = bannerBody.optJSONArray("banner");
                            if (bannersArray != null && bannersArray.length() > 0) {
                                for (int i = 0; i < bannersArray.length(); i++) {
                                    // Each element is cast to JSONObject. A failed cast, like a
                                    // missing body, is caught by the broad catch below, and no
                                    // adapter is set.
                                    JSONObject bannerJO = (JSONObject) bannersArray.get(i);
                                    HomeModuleEntity banner = new HomeModuleEntity();
                                    banner.logo_url = bannerJO.optString("img");
                                    banner.name = bannerJO.optString("title");
                                    banner.jump_url = bannerJO.optString("url");

                                    banners.add(banner);
                                }

                                mAutoSlideView.setAdapter(new BannerAdapter(banners,
                                        ExpressFragment.this.mContext));

                            }

                        }

                    } catch (Exception e) {
                        Logger.d(ExpressFragment.this.TAG, "banners "+e);
                    }
                    break;
                // Request code 14 carries a bill lookup. A parsed body opens its detail screen; a
                // null result or empty body shows the no-query toast.
                case 14:
                    HttpResult<Bill> billResult = JsonUtil.parseResult(responseString);
                    if(billResult != null && billResult.getBody() != null){
                        Bill bill = billResult.getBody();
                        Intent intent=new Intent(mContext,ReceiveExpressDetailActivity.class);
                        intent.putExtra("ORDER_ID",bill.id);
                        intent.putExtra("requestCode",10020);
                        // The detail screen receives the order id and also gets 10020 as an extra
                        // that matches its request code.
                        startActivityForResult(intent, 10020);
                    }else {
                        Toast.makeText(mContext, R.string.no_query, Toast.LENGTH_LONG).show();
                    }


                    break;

                default:
                    break;
            }
        }

        @Override
        public void requestError(int requestCode, String msg, int errorCode, int action) {
            switch (requestCode) {
                // A failed count request hides the badge through the same path as a count of zero.
                case GET_UNPICK_COUNT_HTTP_CODE:
                    int count= 0;
                    tv_express_remind.setVisibility(View.INVISIBLE);
                    displayUnpickCount(count);
                    break;
                // A failed bill lookup shows the same toast as an empty reply.
                case 14:


                    Toast.makeText(mContext, R.string.no_query,
                            Toast.LENGTH_LONG).show();

                    break;
                default:
                    break;
            }

        }

        @Override
        public void requestException(int requestCode, int exceptionCode, String responseStr, Throwable throwable, int action) {
        }

    }

    /**
     * Its onClickNew callback dispatches the collect, courier and check entries to their
     * activities by view id.
     */
    private class ExpressLoginClickListener extends OnLoginClickListener{

        public ExpressLoginClickListener(Context mContext) {
            super(mContext);
        }

        @Override
        public void onClickNew(View v) {
            switch (v.getId()) {
                case R.id.re_express_collect:
                    // 查看包裹列表
                    Intent intent = new Intent(ExpressFragment.this.mContext, ReceiveExpressActivity.class);
                    startActivity(intent);
                    break;
                case R.id.re_express_courier:
                    // 寄快递
                    Intent intent3 = new Intent(ExpressFragment.this.mContext, SendExpressActivity.class);
                    startActivity(intent3);
                    break;
                case R.id.re_express_check:
                    startActivity(new Intent(ExpressFragment.this.mContext, SearchActivity.class));
                    break;

                default:
                    break;

            }
        }
    }
}
