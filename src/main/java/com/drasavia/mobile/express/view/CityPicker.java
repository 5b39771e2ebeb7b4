/*
 * Builds a three-wheel province, city and county chooser from a JSON area list. The constructor
 * parses the asset into Cityinfo entries and groups them by parent_code: provinces have
 * parent_code "0", cities are keyed by province code and counties by city code. After inflation
 * the wheels are filled from these groups through CityCodeUtil, whose code lists are read right
 * after each name load and indexed by wheel position. The three select listeners update the stored
 * codes on this picker and post a what = 1 message to handler, which tells onSelectingListener.
 */
package com.drasavia.mobile.express.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.drasavia.lib.c.Logger;
import com.drasavia.mobile.R;
import com.drasavia.mobile.express.entity.Cityinfo;
import com.drasavia.mobile.express.util.AssetTextReader;
import com.drasavia.mobile.express.util.CityCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPicker extends LinearLayout {

    /** 刷新界面 */
    private static final int REFRESH_VIEW = 0x001;

    protected static final String TAG = null;

    /**
     * 省份
     */
    ScrollerNumberPicker provincePicker;

    /**
     * 地级市
     */
    ScrollerNumberPicker cityPicker;

    /**
     * 区县
     */
    ScrollerNumberPicker counyPicker;

    OnSelectingListener onSelectingListener;

    /**
     * Last index seen by each wheel's listener; they start at -1 so the first selection at any
     * index from 0 up is handled as a change.
     */
    int tempProvinceIndex = -1;
    int temCityIndex = -1;
    int tempCounyIndex = -1;

    /**
     * Replaced in getaddressinfo, together with city_map and couny_map, before onFinishInflate
     * reads them.
     */
    private List<Cityinfo> province_list = new ArrayList<Cityinfo>();

    // 所有城市
    HashMap<String, List<Cityinfo>> city_map = new HashMap<String, List<Cityinfo>>();
    // 所有县乡
    HashMap<String, List<Cityinfo>> couny_map = new HashMap<String, List<Cityinfo>>();

    private static ArrayList<String> province_list_code = new ArrayList<String>();
    private static ArrayList<String> city_list_code = new ArrayList<String>();
    private static ArrayList<String> couny_list_code = new ArrayList<String>();

    /**
     * Null until onFinishInflate sets it; the listeners read its code lists, and they are attached
     * only after it is set.
     */
    CityCodeUtil citycodeUtil;

    /**
     * 获取到的区域代码
     */
    String area_code_string;

    /**
     * Code of the selected city; getArea_code_string falls back to it when the county code is
     * empty.
     */
    String city_code_string;

    /**
     * 获取到的区域代码
     */
    String province_code_string;

    // 获取到的城市名称
    private String city_string;

    /**
     * Kept because getaddressinfo runs inside the constructors and reads the asset through it.
     */
    private Context context;

    /**
     * 通知选中变化的Handler
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // The Handler is built with no arguments, so this runs on the Looper of the thread that
        // created the view; the only handled case always passes finished as true.
        public void handleMessage(
                Message msg) {
            switch (msg.what) {
                case REFRESH_VIEW:
                    if(onSelectingListener != null)
                        onSelectingListener.onSelectingChanged(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Parses the area data during construction so the lists are ready before onFinishInflate fills
     * the wheels.
     */
    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getaddressinfo();
    }

    public CityPicker(Context context) {
        super(context);
        this.context = context;
        getaddressinfo();
    }

    /**
     * 读取assets中的省，市，县
     */
    private void getaddressinfo() {
        ProvinceFilter provinceFilter = new ProvinceFilter();
        String provincejson = AssetTextReader.readAssetText(context, "area.txt");
        // The whole asset is one JSON array mixing provinces, cities and counties; the filters
        // below split it by parent_code.
        ArrayList<Cityinfo> cityinfoList = new Gson().fromJson(provincejson, new CityInfoListType(this).getType());

        List<Cityinfo> filterProv = provinceFilter.filterProvinces(cityinfoList);
        // filterProv.get(0) in this log call needs at least one province, otherwise it throws
        // IndexOutOfBoundsException.
        Log.e("tag",  filterProv.size() + "<--prov+allcity--->" + cityinfoList.size() + filterProv.get(0).toString());


        HashMap<String, List<Cityinfo>> cityHashMap = cityfilter(filterProv, cityinfoList);
        Log.e("tag",  cityHashMap.size() + "<--cityfilter--->");

        // Must run after cityfilter, because the district keys come from the city lists it built.
        HashMap<String, List<Cityinfo>> districtHashMap = districtFilter(cityHashMap, cityinfoList);
        Log.e("tag",  districtHashMap.size() + "<--districtFilter--->");

        // The fields are replaced only after all three groupings have completed.
        this.province_list = filterProv;
        this.city_map = cityHashMap;
        this.couny_map = districtHashMap;
    }

    /**
     * Seeds an empty list for every province code so a province without cities still has a key,
     * then appends each entry whose parent_code matches a key, in input order. Keys are built with
     * "" + so they compare as strings with the String parent_code; for example a province with
     * code 11 gets key "11", and an entry with parent_code "11" is added to that list.
     */
    HashMap<String, List<Cityinfo>> cityfilter(List<Cityinfo> provinceList, ArrayList<Cityinfo> allCityList){
        HashMap<String, List<Cityinfo>> cityHashMap = new HashMap<>();

        for(Cityinfo province : provinceList){
            List<Cityinfo> cityList = new ArrayList<Cityinfo>();
            cityHashMap.put("" + province.getCode(), cityList);
        }

        for(Cityinfo city : allCityList){
            boolean isContain = cityHashMap.containsKey(""+city.parent_code);
            if(isContain){
                List<Cityinfo> cities = cityHashMap.get(""+city.parent_code);
                cities.add(city);
            }
        }

        System.out.println("-----cityhashMap:"+cityHashMap.size());
        return cityHashMap;
    }

    /**
     * Same two-pass grouping one level down: keys are the codes of every city across all
     * provinces, and values collect entries whose parent_code equals one of them. Duplicate city
     * codes collapse into one key, since all keys are put before any entry is added.
     */
    HashMap<String, List<Cityinfo>> districtFilter(HashMap<String, List<Cityinfo>> cityHashMap, ArrayList<Cityinfo> allCityList){
        HashMap<String, List<Cityinfo>> districtHashMap = new HashMap<>();

        for(Map.Entry<String, List<Cityinfo>> entry : cityHashMap.entrySet()){
            List<Cityinfo> districtList = entry.getValue();
            for(Cityinfo district : districtList){
                districtHashMap.put(district.getCode()+"", new ArrayList<Cityinfo>());
            }
        }

        for(Cityinfo dis : allCityList){
            if(districtHashMap.containsKey(dis.parent_code+"")){
                List<Cityinfo> list = districtHashMap.get(dis.parent_code+"");
                list.add(dis);
            }
        }

        System.out.println("-----districthashMap:"+districtHashMap.size());
        return districtHashMap;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The wheels exist only after this inflate; the lookups below need the city_picker layout
        // to hold the ids province, city and couny.
        LayoutInflater.from(getContext()).inflate(R.layout.city_picker, this);
        citycodeUtil=CityCodeUtil.getInstance();


        provincePicker = (ScrollerNumberPicker) findViewById(R.id.province);
        cityPicker = (ScrollerNumberPicker) findViewById(R.id.city);
        counyPicker = (ScrollerNumberPicker) findViewById(R.id.couny);

        // Initial state is province 0, its cities and the counties of its first city; each code
        // list is read after the matching name call and indexed by wheel position, so names and
        // codes must stay aligned.
        provincePicker.setData(citycodeUtil.getProvinceNames(province_list));

        provincePicker.setDefault(0);

        cityPicker.setData(citycodeUtil.getCityNames(city_map,citycodeUtil.getProvinceCodes().get(0)));

        cityPicker.setDefault(0);

        counyPicker.setData(citycodeUtil.getCountyNames(couny_map,citycodeUtil.getCityCodes().get(0)));
        counyPicker.setDefault(0);

        // Seeds the three codes with the first entries so getArea_code_string has a value before
        // any selection.
        area_code_string = citycodeUtil.getCountyCodes().get(0);
        city_code_string =  citycodeUtil.getCityCodes().get(0);
        province_code_string=citycodeUtil.getProvinceCodes().get(0);

        // Listeners are attached last, after every wheel holds data and a default.
        provincePicker.setOnSelectListener(new ProvinceSelectListener(this));
        cityPicker.setOnSelectListener(new CitySelectListener(this));
        counyPicker.setOnSelectListener(new CountySelectListener(this));
    }

    /**
     * 选中回调
     */
    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;

    }

    /**
     * Returns the most specific non-empty code: county, else city, else province.
     * TextUtils.isEmpty treats null as empty; for example, after choosing a province with no
     * cities both the area and city codes are "", so the province code is returned.
     */
    public String getArea_code_string() {
        String area_code_string = this.area_code_string;
        if(TextUtils.isEmpty(area_code_string)){
            area_code_string = city_code_string;
        }
        if(TextUtils.isEmpty(area_code_string)){
            area_code_string = province_code_string;
        }
        Logger.debug("", "area_code_string = " + this.area_code_string + " city_code_string = " + city_code_string + " province_code_string = " + province_code_string);
        return area_code_string;
    }

    public String getCity_string() {
        // Joins the three selected texts with no separator and caches the result in city_string;
        // the wheels must already be set by onFinishInflate.
        city_string=provincePicker.getSelectedText()+cityPicker.getSelectedText()+counyPicker.getSelectedText();
        return city_string;
    }

    /**
     * 回调接口
     */
    public interface OnSelectingListener {
        /**
         * Called from handler with true for each select event the listeners report.
         */
        public void onSelectingChanged(boolean finished);
    }

    /**
     * Keeps, in input order, the entries whose parent_code is "0". parent_code is dereferenced for
     * equals, so a null parent_code throws NullPointerException.
     */
    public static class ProvinceFilter {
        public ArrayList<String> provinceCodes = new ArrayList<>();
        public ArrayList<String> cityCodes = new ArrayList<>();

        public List<Cityinfo> filterProvinces(List<Cityinfo> cityinfos) {
            List<Cityinfo> filterProv = new ArrayList<>();
            for (Cityinfo cityinfo : cityinfos) {
                String provinceCode = cityinfo.parent_code;
                if (provinceCode.equals("0")) {
                    filterProv.add(cityinfo);
                }
            }
            return filterProv;
        }
    }
}
