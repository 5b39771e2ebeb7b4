/*
 * Builds the home tab. It makes sure a district is chosen, fetches the aggregated home payload,
 * and spreads it over banner, activity, new-goods, hot-goods and topic sections in the list
 * header. onCreateView either opens DistrictSelectActivity when DistrictHelper holds no district
 * (-100) or loads data at once; onStart and onResult then re-check the stored district through
 * updateDistrictState. HomeDataCallback swaps the old HomeBean for the new one, or falls back to
 * the no-network view or a DistrictHelper notice. Each show method makes one of the no-network
 * view, the invalid-district view and the list visible and hides the other two.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasavia.mobile.R;
import com.drasavia.mobile.library.net.JsonResponseHandler2;
import com.drasavia.mobile.library.net.MyJsonResonseStringParser;
import com.drasavia.mobile.library.net.NetHelper;
import com.drasavia.mobile.library.net.RequestBuilder;
import com.drasavia.mobile.library.net.ApiConstants.ResultCodes;
import com.drasavia.mobile.library.view.DistrictSelectPopwindow;
import com.drasavia.mobile.module.common.base.DistrictHelper;
import com.drasavia.mobile.module.common.base.JlbApp;
import com.drasavia.mobile.module.common.base.MyBaseFragment2;
import com.drasavia.mobile.module.common.listener.OnMessageListener;
import com.drasavia.mobile.module.common.listener.OnResultListener;
import com.drasavia.mobile.module.common.view.DistrictNoValidView;
import com.drasavia.mobile.module.common.view.NoNetworkView;
import com.drasavia.mobile.module.home.model.CategoryType;
import com.drasavia.mobile.module.home.model.HomeBean;

import java.lang.reflect.Type;

public class HomeFragment extends MyBaseFragment2 implements OnResultListener, OnMessageListener {
    /**
     * Request code for the district picker; onActivityResult routes only this code to postRefresh.
     */
    private static final int REQUEST_DISTRICT=2;
    private static final String logTag= HomeFragment.class.getSimpleName();
     ViewGroup rootView;
    private ViewGroup contentView;
    private ViewGroup headView;
    private BannerSectionPart bannerSection;
    private ActivityCard activitySection;
    private NewGoodsCard categorySection;
    private HotGoodsCard hotSection;
    private TopicSectionPart topicSection;
    private PullToRefreshListView listView;
    private NoNetworkView noNetworkView;
    private HomeBean homeData;
     RadioButton schoolRadio;
    DistrictSelectPopwindow districtPopup;
    private DistrictNoValidView invalidDistrictView;
    DistrictHelper districtStore;
    private View searchButton;
    private String districtName;
    MeTabLocator locator;
    /**
     * Last district id this fragment rendered. It starts at -100, the store's "none chosen" value,
     * so the first updateDistrictState call sees a change whenever a district is stored.
     */
    int districtId=-100;
    /**
     * Bound to the main looper, so the delayed FirstPromptLauncher runs on the UI thread.
     */
    private Handler handler=new HomeHandler(this,Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation, so all setup and the first load run once per fragment
        // instance.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate( R.layout.first_fragment, null );
            contentView= (ViewGroup) rootView.findViewById(R.id.content);
            // Both overlay views go into contentView next to the list and are toggled by the show
            // methods below.
            invalidDistrictView= DistrictNoValidView.Builder.create(getActivity()).addTo(contentView).get();
            noNetworkView= NoNetworkView.Builder.create(getActivity()).withRefreshListener(new HomeRetryListener(this)).addTo(contentView).get();

            listView = (PullToRefreshListView)  rootView.findViewById( R.id.pullRefreshListView );
            headView = (ViewGroup) getLayoutInflater( savedInstanceState ).inflate(R.layout.first_fragment_head, null);
            listView.getRefreshableView().setHeaderDividersEnabled( false );
            listView.getRefreshableView().addHeaderView(headView);
            // Mode BOTH allows pulling from either end; HomeRefreshListener decides what each pull
            // does.
            listView.setMode( PullToRefreshBase.Mode.BOTH );
            listView.setOnRefreshListener( new HomeRefreshListener(this) );
            searchButton = rootView.findViewById(R.id.iv_find);
            searchButton.setOnClickListener(new SearchClickListener(this));

            schoolRadio= (RadioButton) rootView.findViewById(R.id.rb_school);
            schoolRadio.setOnClickListener(new DistrictToggleListener(this));
            bannerSection =new BannerSectionPart(this,headView);
            activitySection=new ActivityCard(this,headView);
            categorySection =new NewGoodsCard(this,headView);
            hotSection =new HotGoodsCard(this,headView);
            topicSection=new TopicSectionPart(this,headView,listView);
            locator=new MeTabLocator(getActivity());
            districtStore= JlbApp.getInstance().getDistrictHelper();
            // -100 means no district is saved. The picker is started for a result so that
            // onActivityResult can post the prompt launcher once it closes.
            if (districtStore.getGardenId()==-100){
                startActivityForResult(new Intent(getActivity(), DistrictSelectActivity.class),REQUEST_DISTRICT);
            }else {
                updateDistrictState();
                loadHomeData();
            }
        }
        return rootView;
    }

    /**
     * Compares the stored district with districtId and reloads only on a change. For example,
     * stored 12 against rendered 12 does nothing, while 12 against 7 updates the radio text and
     * reloads. A stored -1 always shows the invalid-district view, changed or not.
     */
    private void updateDistrictState() {
        int gardenId=districtStore.getGardenId();
        String schoolName=districtStore.getSchoolName();
        if( gardenId!=districtId){
            schoolRadio.setText(schoolName);
            loadHomeData();
        }
        districtId =gardenId;
        districtName=schoolName;
        if (districtId ==-1){
            showNoValidDistrict();
        }
    }

    /**
     * 加载首页数据
     */
     final void loadHomeData() {

        RequestBuilder.create(getActivity()).setUrl("http://api.shop.example/eten/app/aggr/home")
                .setProgressEnabled(true)
                .setHandler( new HomeDataCallback() ).execute();

        NetHelper.cancelAll();
    }
    final void loadDistrictList(){
        Type jsonType = new HomeDistrictListType(this).getType();
        RequestBuilder.create(getActivity()).setUrl("http://api.shop.example/eten/app/district/list")
                .setProgressEnabled(true)
                .setHandler(new DistrictResultCallback(this, jsonType)).execute();
    }
     /**
      * Parses the home response into HomeBean and drives the views from success or failure.
      */
     public class HomeDataCallback extends JsonResponseHandler2<HomeBean>{
         public HomeDataCallback() {
             super(HomeBean.class);
         }

         @Override
         public void handleResult(HomeBean result, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String respString) {
             // Ends the pull-to-refresh indicator on every result, including an empty one.
             listView.onRefreshComplete();
             if( result == null ){
                 toast("未找到任何结果");
             }else {
                 // Sections are emptied before the new bean is bound, so nothing from the previous
                 // payload remains.
                 if(homeData!=null){
                     clearHomeData();
                 }
                 homeData=result;
                 showHomeContent();
             }
         }

         @Override
         public boolean handleFailure(Throwable error, MyJsonResonseStringParser.MyJsonRootEntity rootEntity, String errString) {
             listView.onRefreshComplete();
             boolean invoked=true;
             // An invalid-district code is passed on through DistrictHelper rather than shown as a
             // network failure.
             if(rootEntity!=null&&rootEntity.code== ResultCodes.DISTRICT_NO_VALID){
                 //如果不是有效商圈需要刷新一下商圈
                 districtStore.sendDistrictNoValid(getContext());
             }else {
                 if(homeData==null){
                     showNoNetwork();
                 }else {
                     invoked=false;
                 }
             }
             return invoked;
         }
     }
    /**
     * Hands null to every section and hides the header; only showHomeContent makes it visible
     * again.
     */
    private void clearHomeData() {
        // clean banner
        bannerSection.setBanners(null);
        // clean activity section
        activitySection.bindActivities(null);
        // clean new products
        categorySection.bindCategory(null,0);
        // clean hot products
        hotSection.bindCategory(null);
        // clear topics
        topicSection.setTopics(null);
        homeData = null;
        headView.setVisibility( View.INVISIBLE );
    }

    private void showNoNetwork() {
        noNetworkView.setVisibility(View.VISIBLE);
        invalidDistrictView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }
    private void showNoValidDistrict(){
        // The "point" argument is set once, and only after the me-tab center is known; later calls
        // keep the first bundle.
        if (invalidDistrictView.getArgument()==null&&locator.getMeTabCenter()!=null){
            Bundle bundle=new Bundle();
            bundle.putIntArray("point",locator.getMeTabCenter());
            invalidDistrictView.setArgument(bundle);
        }
        searchButton.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.GONE);
        invalidDistrictView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    private void showHomeContent(){
        searchButton.setVisibility(View.VISIBLE);
        noNetworkView.setVisibility(View.GONE);
        invalidDistrictView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        //banner
        bannerSection.setBanners(homeData.banner_list);
        bannerSection.startAutoScroll();
        //活动模块
        activitySection.bindActivities(homeData.activity_list);

        // If several categories share a type, the last one wins. For example, new A (id 3), hot B,
        // new C (id 7) gives cateId 7 with C and hot B. A null category_list runs zero times, so
        // both sections get null and cateId stays 0.
        int cateId = 0;
        HomeBean.Category newCategory=null;
        HomeBean.Category hotCategory=null;
        // 查找对应新品和热销的分类
        for (int i = 0; i < (homeData.category_list == null ? 0 : homeData.category_list.size()); i++) {
            HomeBean.Category category = homeData.category_list.get( i );
            if (category.info != null && CategoryType.TYPE_XIN_PIN == category.info.type) {
                cateId = category.info.id;
                newCategory=category;
            }else if ( category.info != null && CategoryType.TYPE_RE_XIAO == category.info.type){
                int hotCateId = category.info.id;
                hotCategory=category;
            }
        }
        //新品分类模块
        categorySection.bindCategory(newCategory,cateId);
        //热销模块
        hotSection.bindCategory(hotCategory);
        //精选话题模块
        topicSection.setTopics(homeData.topic_list);
        // The header is shown only after every section is bound.
        headView.setVisibility( View.VISIBLE );
    }

    @Override
    public void onPause() {
        // Banner auto-scroll runs only while the fragment is resumed; onResume starts it again.
        bannerSection.stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        bannerSection.startAutoScroll();
        super.onResume();
    }
    /**延时100ms执行FirstPromptLauncher*/
    private void postRefresh() {
        handler.postDelayed(new FirstPromptLauncher(this),100);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a district saved by the picker or elsewhere is picked up here.
        updateDistrictState();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==REQUEST_DISTRICT){
            // Any picker result, whatever its resultCode, schedules the prompt launcher; other
            // request codes go to the superclass.
            postRefresh();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResult(int requestCode, String message) {
        // A result from a listener registration re-checks the stored district and reloads if it
        // changed.
        updateDistrictState();

    }

    @Override
    public void onMessage(int requestCode, String message) {
        // Any message from a listener registration switches to the invalid-district view.
        showNoValidDistrict();
    }



}
