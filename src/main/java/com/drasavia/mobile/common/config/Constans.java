/*
 * Groups the app's shared constants: string keys, activity request and result codes, numeric
 * action codes passed with network requests so a response handler can switch on them, date
 * formats, and small enumerations such as storage types, genders and page ids. Nested interfaces
 * and classes group related values, for example NetRequestCode for the 700xx request actions. Some
 * values repeat across groups, and the same name can appear at top level and in a nested type with
 * different numbers, so the qualified name decides which value a caller gets. The non-final static
 * strings start empty or with fixed defaults and can be reassigned at runtime.
 */
package com.drasavia.mobile.common.config;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constans {
    /**
     * Non-final and uninitialised, so it reads null until code assigns it.
     */
    public static String APP_BASE_INFO;

    //程序是否是 debug级别
    public static final boolean DEBUG = true;
    public static final String LogTag = "jlb_log";

    public static final boolean AUTO_LOGIN = true;


    /**
     * String keys; a lookup only matches when the same constant is used both to store and to read.
     */
    public static final String KEY_SCHOOL_NAME = "school_name";

    public static final String KEY_CITY_NAME = "key_city_name";

    public static final String KEY_CITY_CODE = "key_city_code";

    public static final String KEY_AUTO_LOGIN = "key_auto_login";

    public static final String KEY_PHONE = "key_name";

    public final static String KEY_SID = "key_sid";

    public final static String KEY_UID = "key_uid";

    public final static String KEY_REQUEST_CODE = "key_request_code";

    public static final String KEY_SCHOOL_LIST = "school_list";

    public static final String KEY_GET_SCHOOL_TIME = "get_school_list_time";

    /**
     * Activity request and result codes from 10001 upward; pairs such as USER_LOGIN_OK_RESULT_CODE
     * (10001) and USER_LOGIN_OK_REQUEST_CODE (10002) differ by one.
     */
    public final static int USER_LOGIN_OK_RESULT_CODE = 10001;

    public final static int USER_LOGIN_OK_REQUEST_CODE = 10002;

    public final static int USER_REGISTER_OK_RESULT_CODE = 10003;

    public final static int USER_INFO_DETAIL_REQUEST_CODE = 10004;

    public final static int ACCOUNT_ENQUIRY_REQUEST_CODE = 10005;

    public final static int ACCOUNT_RECHARGE_REQUEST_CODE = 10006;

    public final static int MY_SETTING_REQUEST_CODE = 10007;

    public final static int MY_NICK_UPDATE_REQUEST_CODE = 10008;

    public final static int MY_NICK_UPDATE_RESULT_CODE = 10009;

    public final static int USER_EXIT_RESULT_CODE = 10010;

    public final static int EXPRESS_REQUEST_CODE = 10011;

    public final static int EXPRESS_PICKUP_ADDR_REQUEST_CODE = 10012;

    public static final String KEY_SHOW_LOGIN_PROMPT = "KEY_SHOW_LOGIN_PROMPT";

    public final static int EXPRESS_SCAN_PICKUP_REQUEST_CODE = 10013;

    public final static String KEY_SENDER = "KEY_SENDER";

    /**
     * Same value as EXPRESS_PICKUP_ADDR_REQUEST_CODE (10012), so a result handler sees both as one
     * code.
     */
    public final static int FILL_SEND_INFO_REQUEST_CODE = 10012;//提交发件人信息


    /**
     * Same value as EXPRESS_SCAN_PICKUP_REQUEST_CODE (10013).
     */
    public final static int ADD_SENDER_INFO_REQUESTCODE = 10013;//添加发件人地址

    public final static int ADD_SENDERADDRESS_INFO_RESULTQEQUEST = 10014;//编辑发件人地址

    public final static int SETTING_PASSWORD_UPDATE_REQUEST_CODE = 10015;//设置密码修改跳转

    public final static int SETTING_PHONE_UPDATE_REQUEST_CODE = 10016;//设置手机修改跳转

    public final static int SETTING_PHONE_UPDATE_RESULT_CODE = 10017;//设置手机修改跳转

    public final static int CITY_CALL_EXPRESS_REQUEST_CODE = 10018;//城市选择器呼叫快递

    public final static int CITY_FIND_JLB_REQUEST_CODE = 10019;//城市选择器

    public final static int EXPRESS_QUERY_REQUEST_CODE = 10020;//查快递

    public static final int SCAN_CODE_PICK_UP_RESQUESTCODE = 10021;//扫码取快递

    public static final int EXPRESS_DETAIL_REQUEST_CODE = 10022;//快递详单


    /**
     * Small numeric action codes in the 1 to 31 range follow, separate from the 100xx activity
     * codes and the 700xx NetRequestCode values.
     */
    public final static int LOGIS_LIST = 26;

    public final static int REQUEST_LOCATION = 1;

    public final static int REQUEST_GPS = 2;

    public final static int REQUEST_SLOGIN_NORMAL = 4;

    public final static int REQUEST_USERINFO = 5;

    public final static int REQUEST_SPASSWORD_RESET = 6;

    public final static int SETTING = 11;

    public static final int REQUEST_SUSER_UPDATE = 12;

    public static final int SUGGESTION_SEND = 7;

    public static final int REQUEST_SREGISTER_PHONE = 8;

    public static final int REQUEST_SPCODE_SEND = 9;

    public static final int REQUEST_SGETALLBILLINFO = 15;

    /**
     * Mutable globals that start empty; readers get "" until something assigns a value.
     */
    public static String KEYWORDS_LOG = "";

    public static String APP_PKG = "";

    public static String VERSION_ID = "";

    public static String VERSION_NAME = "";

    /**
     * Int global that starts at 0 and can be changed at runtime.
     */
    public static int CURR_LEVE_SDK_INIT = 0;

    public static String SIGN_MD5_KEY_STRING = "YOUR_SIGN_MD5_KEY";

    public static String CHANNEL_ID = "999999";

    public static String CHANNEL_ID_TEST = "999999";

    public static final String PLATFORM = "andriod";

    /**
     * Default coordinates are ints of 0, not doubles.
     */
    public static final int DEFAULT_LONGITUDE = 0;

    public static final int DEFAULT_LATITUDE = 0;

    public static final String KEY_INIT = "key_init";

    public static final String KEY_INIT_JSON = "key_init_json";

    public static final String KEY_SENDER_JSON = "key_sender_json";

    public static final String KEY_GARDEN_ID = "garden_id";

    public static final String NICKNAME = "NICKNAME";

    public static final String GARDEN_TYPE = "13402";

    public static final String SHARE_FILE_NAME = "jlb_mobile";

    public static final String Key_INFOID = "KEY_INFOID";

    public static String DEVICE = "";

    public static final String DEFAULT_AREA_RADIUS = "DEFAULT_AREA_RADIUS";

    public static final String ALIPAY_PUBLIC_KEY = "";

    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    public final static int REQUEST_SERACHBUILDEATILS = 14;

    public final static int REQUEST_SERACHCOURIERINFO = 16;

    public final static int REQUEST_SERACHCOMPANYINFO = 17;

    public final static int REQUEST_GETSYSTEMMSGINGO = 18; //首页系统消息

    public final static int SEQUEST_SONKEYQUICK = 19;  //快捷按钮的信息

    public final static int SEQUEST_SELECTCITYINFO = 20;  //城市列表

    public static final int CITY_RESULT_CODE = 102;//城市选择结果码

    /**
     * Storage types numbered 0 to 3.
     */
    public final static int STRORAGE_TEMP = 0;//暂存点服务
    public final static int STRORAGE_CAB = 1;//智柜
    public final static int STRORAGE_SHELF = 2;//货架
    public final static int STRORAGE_DIDUI = 3;//点对点服务

    /**
     * Session-invalid code 20012, outside the request-code ranges above.
     */
    public final static int SID_INVALID = 20012; //sid失效标志

    /**
     * Gender values 0 for unknown, 1 for male and 2 for female.
     */
    public static final int GENDER_UNKNOWN = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public static final int HTTP_TIME_OUT = 10000;

    /**
     * Shares 1 with REQUEST_LOCATION and, below, 2 with REQUEST_GPS, so these codes only stay
     * distinct within separate handlers.
     */
    public final static int REQUEST_UPLOAD_AVATAR = 1;     //修改头像

    public final static int REQUEST_UPDATE_PASSWORD_SEND = 2;  //修改密码

    public interface VALUE_PAGE_LIST {
        /**
         * Lists start at page 1, not 0.
         */
        int INIT_PAGE = 1;//列表初始pageNum = 1
    }

    /**
     * Express status codes are strings, so comparisons must use equals, not ==.
     */
    public static class Express {
        public static final String
                STATUS_RECEIVE = "10101",//代收货
                STATUS_RECEIVED = "10102";//已收货
    }

    public static final int PAGEPAGING = 10;

    /**
     * Page ids 1 to 7.
     */
    public static class Page {
        public static final int
                PAGE_NAME_MAIN = 1,//首页
                PAGE_NAME_EXPRESS_RECEIVE = 2,//查快递
                PAGE_NAME_EXPRESS_RECEIVED = 3,//取快递
                PAGE_NAME_BRING = 4,//捎带物品
                PAGE_NAME_NEIGHBOR = 5,//邻居家
                SAVE_AUDIT = 6,  //货架存件支付审核
                REEDIT_PAGE = 7; //重新编辑
    }

    /**
     * Network action codes in the 70000 to 70163 range, reached as Constans.NetRequestCode.NAME.
     */
    public interface NetRequestCode {
        /*=============邻居家=======================*/
        public static final int
                GET_NEIGHBOR_MY_SHOP = 70041,              //邻居家:GET_MY_SHOP
                NEIGHBOR_ADD_POPULAR_PHONE = 70039,        //邻居家：ADD_POPULAR_PHONE
                NEIGHBOR_EDIT_POPULAR_PHONE = 70040,        //邻居家：UPDATE_POPULAR_PHONE
                GET_NEIGHBOR_ORDER_LIST = 70038,           //邻居家:GET_ORDER_LIST
                GET_NEIGHBOR_SEARCH_PRODUCT = 70037,       //邻居家:SEARCH_PRODUCT
                GET_SHOPPING_HOME = 70036,                 //邻居家:GET_SHOPPING_HOME
                GET_NEIGHBOR_SHOP_LIST = 70035,         //邻居家：GET_SHOP_LIST
                GET_NEIGHBOR_POPULAR_PHONE_LIST = 70034,    //邻居家：GET_POPULAR_PHONE_LIST
                SLOGHIVE_UPLOAD = 70033,
                GET_NEIGHBOR_PRODUCT_LIST = 70149;         //商品列表

        /**
         * 订单模块
         */
        public static final Integer CREATE_WEIXIN_ORDER = 70163;
        public static final int
                GET_NEIGHBOR_POPULAR_PHONE_DETAIL = 70148, //邻居家：GET_POPULAR_PHONE_DETAIL
                GET_NEIGHBOR_ORDER_DETAIL = 70144,         //订单详情
                NEIGHBOR_CONFIRM_RECEIVE_GOODS = 70146,    //确认收货
                NEIGHBOR_RESET_ORDER_REWARD = 70145,       //重新发布
                NEIGHBOR_EVALUATE_ORDER = 70147,           //评价订单
                NEIGHBOR_REPORT_PHONE_ERROR = 70150,       //邻居家：REPORT_PHONE_ERROR
                NEIGHBOR_SUBMIT_ORDER = 70151,
                DELETE_ADDRESS = 70153,                     //删除地址
                GET_EXPRESS_ORDER_INFO = 70162,
                GET_EXPRESS_ORDER_STATUS_LIST = 70161,      //获取订单状态列表
                GET_EXPRESS_BOOK_LIST = 70152;             //获取预约列表

        /**
         * SENDING_SENDER_UPDATE here is 70160; a static import of Constans.SENDING_SENDER_UPDATE
         * reaches the top-level field (28), since this one needs the NetRequestCode qualifier.
         */
        public static final int QUERY_UNPICK_COUNT = 70000,
                SEND_SENDING_SENDER_INFO2 = 70002,         //提交快递信息
                SENDING_SENDER_UPDATE = 70160,             //更新快递信息
                SFIND_JLBINFO = 70003,
                SEXP_LOGIS_FIND = 70004,                   //查快递
                SERACH_COMPANYINFO = 70005,                //查物流信息
                GET_SHOPPING_COLLECT_DEL = 70006,           //删除收藏
                GET_SHOPPING_COLLECTLIST = 70007,           //收藏
                GET_SHOPPING_FOCUSLIST = 70008,              //关注
                GET_SHOPPING_ITEM_LIST = 70009,              //商品列表
                GET_SHOPPING_WORDLIST = 70016,
                GET_SHOPPING_COLLECT_ADD = 70017,           //添加收藏
                GET_SCARRYING_IDENTITY_DETAIL = 70018,      //历史身份信息
                GET_SELLER_DETAIL = 70019,                  //商家详情
                SCARRYING_IDENTITY_APPLY = 70020,
                SCARRYING_IDENTITY_REAPPLY = 70021,         //修改历史身份信息
                SCARRYING_IDENTITY_DETAIL = 70022,           //历史身份详情
                SCARRYING_ORDER_SNAG = 70023,                 //抢单
                GET_SCARRYING_SNAGGED_LIST = 70024,          //抢单列表
                CANCEL_BRING_ORDER = 70025,
                GET_UNPICK_COUNT = 70032,
                GET_SCARRYING_LIST = 70001;

    }

    /**
     * Shared formatters built with the device's default locale; SDFBASE2 is the SDFBASE pattern
     * with every separator replaced by a hyphen.
     */
    public static class Date {
        public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        public static final SimpleDateFormat SDF3 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        public static final SimpleDateFormat SDFSHOW = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        public static final SimpleDateFormat SDFBASE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        public static final SimpleDateFormat SDFBASE2 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
    }


    public interface HANDLER_CODE {
        /**
         * 0x1000 is 4096.
         */
        int ALIPAY_RESULT = 0x1000;
    }


    /**
     * Sender-related action codes 23 to 28, in the same small range as the other top-level codes.
     */
    public final static int SENDING_SENDER_INFO = 23;//获取发快递寄者信息


    public final static int SENDING_SENDER_SAVE = 24;//与服务器交互保存数据


    public final static int SEND_SUBMIT = 25;//提交快递信息


    /**
     * Stored as a long rather than an int.
     */
    public static final long PROMPT_DIALOG_SHOW_LENGTH = 600;

    public static final int REQUEST_SPUSH_REGISTER = 30;        //推送注册

    public interface KEY_ALIPAY {
        String KEY_ALIPAY_JS_CALLBACK = "KEY_ALIPAY_JS_CALLBACK";
        String KEY_ALIPAY_RESULT = "KEY_ALIPAY_RESULT";
    }

    public static final int SLOGIN_BINDING = 31;    //登录绑定关系信息查询

    public static final int SREGISTER_BINDING = 32; //注册绑定关系信息查询

    public static final int SMETA_NOTICE_CODE = 29; //系统消息数量

    /**
     * Set-default-address action; SenderAddressAdapter imports this value and routes update
     * responses on it.
     */
    public static final int SENDING_SENDER_UPDATE = 28;  //设置默认地址

    /**
     * Delete-address action 27; SenderAddressAdapter declares its own private
     * SENDING_SENDER_DELETE of 1 and does not use this one.
     */
    public static final int SENDING_SENDER_DELETE = 27;    //删除地址


    public interface KEY_COMMON {
        String ORDER_ID = "ORDER_ID";
    }


    public interface OnActivityResultCode {

        /**
         * 地址选择
         */
        public static final int RESULT_CODE_ADDRESS_SELECTED = 74096;
    }

}
