/*
 * Gathers the request-type numbers, error and result codes, broadcast action names and endpoint
 * URLs used by the network layer, as int and String constants grouped in nested types. Page and
 * web-API URLs are built on UrlConstants.webBaseUrl, and most service endpoints on the private API
 * host declared near the end of UrlConstants. OrderUrls reads both private hosts directly, because
 * Java scopes private access to the whole top-level class. Every value is a constant expression,
 * so the compiler copies it into each caller, and a change takes effect only where callers are
 * recompiled. No code runs here and nothing is mutable.
 */
package com.drasavia.mobile.library.net;

/**
 * Acts only as a namespace with no fields or methods of its own; callers reach values through
 * nested names such as ApiConstants.ResultCodes.httpOk, and neither nested class needs an
 * enclosing instance because all their fields are static.
 */
public class ApiConstants {

    /**
     * Interface fields are implicitly public static final, so the explicit final changes nothing.
     * The values 1, 2 and 3 do not include 0, which the response handlers in this package pass as
     * their request type when a caller supplies none.
     */
    public interface RequestTypes{
        final int requestTypeFirst = 1;
        final int requestTypeSecond = 2;
        final int requestTypeThird = 3;
    }

    /**
     * Six consecutive codes, 66000 through 66005; errorCodeFirst equals
     * ResultCodes.resultErrorBase, so subtracting that base maps them onto 0 to 5, for example
     * errorCodeFourth gives 66003 - 66000 = 3.
     */
    public interface ErrorCodes{
        int errorCodeFirst = 66000;
        int errorCodeSecond = 66001;
        int errorCodeThird = 66002;
        int errorCodeFourth = 66003;
        int errorCodeFifth = 66004;
        int errorCodeSixth = 66005;
    }


    /**
     * An inner rather than static nested class may still declare these static fields because each
     * is a constant variable. HTTP statuses and service results sit side by side, so compare a
     * value against the group its source reports: 200 is the HTTP value, while resultServiceOk is
     * the separate value 20000.
     */
    public class ResultCodes{
        public final static int httpOk = 200;
        public final static int httpServerError = 500;
        public final static int httpNotFound = 404;
        /**
         * resultSuccess and resultDefault are both 0, so a result still holding its default value
         * compares equal to success; the two cannot be told apart by value.
         */
        public static final int resultSuccess = 0;
        public static final int resultServiceOk = 20000;
        /**
         * Same number as ErrorCodes.errorCodeFirst. DISTRICT_NO_VALID, 58283, lies below this
         * base, so a test such as code >= resultErrorBase does not include it.
         */
        public static final int resultErrorBase = 66000;
        public static final int resultDefault = 0;
        /** The chosen district (business area) is not served; the app asks for another one. */
        public static final int DISTRICT_NO_VALID = 58283;
    }

    /**
     * Because these strings are compile-time constants, after an edit any code that was not
     * rebuilt still holds the old string and no longer agrees with code that was.
     */
    public interface BroadcastActions {
        //登录/注销action
        String loginStatusChangeAction = "com.drasavia.login.statuschange";
        //购物车商品数量变化
        String cartCountChangeAction = "com.drasavia.shoppingcat.count_change";
        //微信支付结果
        String weixinPayResultAction = "com.drasavia.pay.weixin.result";

    }

    /**
     * Both URLs are on the web host, the index page under h5 and the test call under wapi, the
     * same two segments CartUrls uses.
     */
    public interface HomeUrls{
        //index
        String indexUrl = UrlConstants.webBaseUrl + "/optimus/h5/index";
        //test
        String testUrl = UrlConstants.webBaseUrl +"/optimus/wapi/test";
    }

    /**
     * cartGoodsCountWebUrl goes to the web host under wapi, while UrlConstants.cartGoodsCountUrl
     * goes to the API host under /eten/app, so the two count URLs are distinct endpoints.
     */
    public interface CartUrls{
        //index
        String cartIndexUrl = UrlConstants.webBaseUrl + "/optimus/h5/cart/index";
        //商品数量
        String cartGoodsCountWebUrl = UrlConstants.webBaseUrl +"/optimus/wapi/cart/goods/count";
    }

    /**
     * Mixes hosts: most entries build on webBaseUrl, orderListAltUrl reads privateWebHost itself,
     * and couponListUrl and userCenterAggrUrl use privateApiHost; the private hosts are readable
     * here only because this interface sits inside ApiConstants.
     */
    public interface OrderUrls{
        //orderlist
        String orderListUrl = UrlConstants.webBaseUrl + "/optimus/h5/order/list";
        /**
         * webBaseUrl is assigned straight from privateWebHost, so this string is identical to
         * orderListUrl above.
         */
        String orderListAltUrl = UrlConstants.privateWebHost + "/optimus/h5/order/list";
        //我的优惠券列表
        String ownedCouponListUrl = UrlConstants.webBaseUrl + "/optimus/h5/coupon/owned_list";
        //coupon list
        String couponListUrl = UrlConstants.privateApiHost + "/eten/app/coupon/list";
        //礼品
        String giftListUrl = UrlConstants.webBaseUrl +"/optimus/h5/lottery/gift_list";
        //收藏
        String collectListWebUrl = UrlConstants.webBaseUrl + "/optimus/h5/collect/list";
        /**
         * Lives under the same /eten/app/aggr path as UrlConstants.aggrHomeUrl, on the API host,
         * although it is grouped with the web order URLs.
         */
        String userCenterAggrUrl = UrlConstants.privateApiHost + "/eten/app/aggr/ucenter";
    }


    public interface CouponKeys{
        /**
         * A key string rather than a URL; no host constant feeds into it.
         */
        String discountCouponAction = "MY_DISCOUNT_COUPON";
    }

    /**
     * The API host is declared near the end of this class, after the fields that use it. A
     * simple-name forward reference in a static initializer does not compile, so each use is
     * written as UrlConstants.privateApiHost. Because that host is a constant variable, every
     * concatenation is resolved at compile time, and the URLs carry the full host instead of the
     * text null that reading a not-yet-initialised field would give.
     */
    public class UrlConstants{
        //后台web域名
        private final static String privateWebHost = "https://web.shop.example";
        /**
         * Public alias of the private web host; code outside ApiConstants builds web URLs through
         * this name, and changing privateWebHost moves both.
         */
        public static final String webBaseUrl = privateWebHost;
        /**
         * An absolute URL on a host of its own, so changing webBaseUrl or privateApiHost leaves it
         * unchanged.
         */
        public static final String recruitUrl = "https://www.shop.example/recruit.php";
        //自动注册绑定手机
        public static final String registerBindingUrl = UrlConstants.privateApiHost + "/uc/sregister/binding";
        //发送短信验证码(注册使用)
        public static final String smsCodeSend4RegisterUrl = UrlConstants.privateApiHost + "/uc/spcode/send4register";
        //绑定手机账号
        public static final String bindPhoneUrl = UrlConstants.privateApiHost + "/uc/sbind/phone";
        public static final String logUploadUrl = UrlConstants.privateApiHost + "/loghive/sloghive/upload";

        /**
         * The sending2 reserve paths here use underscore names such as reserve_submit and
         * reserve_list. The sending family later in the class uses slash forms such as
         * reserve/submit and reserve/list, so one family's path cannot be produced from the other
         * by swapping the segment alone.
         */
        public static final String sending2AddrAddUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/addr_add";
        /**
         * Address update and delete exist for both families; each pair differs only in the sending
         * or sending2 segment.
         */
        public static final String sendingAddrUpdateUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/addr_update";
        public static final String sending2AddrUpdateUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/addr_update";
        public static final String sendingAddrDeleteUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/addr_delete";
        public static final String sending2AddrDeleteUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/addr_delete";
        public static final String sending2ReserveSubmitUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/reserve_submit";
        public static final String sending2SiteSubmitUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/site_submit";
        public static final String gardenLogisListUrl = UrlConstants.privateApiHost + "/cabzoo/app/garden/logis/list";
        public static final String gardenLogisFindUrl = UrlConstants.privateApiHost + "/cabzoo/app/garden/logis/find";
        public static final String sending2ReserveListUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/reserve_list";
        public static final String sending2SiteListUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/site_list";
        public static final String sending2BindExpcodeUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/bind_expcode";

        /**
         * The acc service is reached under three prefixes: /acc/app/account here,
         * /acc/app/recharge for the create_trade calls, and /acc/srecharge for rechargeByCardUrl
         * near the end.
         */
        public static final String accOrderListUrl = UrlConstants.privateApiHost + "/acc/app/account/order/list";
        public static final String cabOrderDetailsUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/details";
        public static final String accGetByUidUrl = UrlConstants.privateApiHost + "/acc/app/account/getbyuid";
        
        public static final String orderUnpickInfoUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/unpick/info";
        public static final String gardenListUrl = UrlConstants.privateApiHost + "/cabzoo/app/garden/list";
        
        /**
         * All seven dgshop endpoints share the prefix /dgshop/dg; adding and deleting a collect
         * entry are separate endpoints, and neither is the same as the /eten/app/collect paths
         * further down.
         */
        public static final String dgShopListUrl = UrlConstants.privateApiHost + "/dgshop/dg/shop/list";
        public static final String dgCollectListUrl = UrlConstants.privateApiHost + "/dgshop/dg/collect/list";
        public static final String dgShopFocusListUrl = UrlConstants.privateApiHost + "/dgshop/dg/shop/focuslist";
        public static final String dgSearchWordListUrl = UrlConstants.privateApiHost + "/dgshop/dg/search/wordlist";
        public static final String dgCollectDeleteUrl = UrlConstants.privateApiHost + "/dgshop/dg/collect/delete";
        public static final String dgCollectAddUrl = UrlConstants.privateApiHost + "/dgshop/dg/collect/add";
        public static final String dgItemListUrl = UrlConstants.privateApiHost + "/dgshop/dg/item/list";
        

        /**
         * The /apollo endpoints split into sshopping, for seller, yellow page, goods, order and
         * evaluate calls, and scarrying, for carrying orders and identity; both groups continue
         * further down the class.
         */
        public static final String shoppingSellerListUrl = UrlConstants.privateApiHost + "/apollo/sshopping/seller/list";
        public static final String yellowPageListUrl = UrlConstants.privateApiHost + "/apollo/sshopping/yellowpage/list";
        public static final String yellowPageDetailUrl = UrlConstants.privateApiHost + "/apollo/sshopping/yellowpage/detail";
        public static final String shoppingGoodsListUrl = UrlConstants.privateApiHost + "/apollo/sshopping/goods/list";
        public static final String shoppingGoodsDetailUrl = UrlConstants.privateApiHost + "/apollo/sshopping/goods/detail";
        public static final String shoppingOrderCreateUrl = UrlConstants.privateApiHost + "/apollo/sshopping/order/create";
        public static final String shoppingOrderListUrl = UrlConstants.privateApiHost + "/apollo/sshopping/order/list";
        /**
         * Identical to shoppingOrderDetailUrl further down; both names lead to one endpoint and
         * must be edited together to stay equal.
         */
        public static final String shoppingOrderInfoUrl = UrlConstants.privateApiHost + "/apollo/sshopping/order/detail";
        public static final String carryAddRewardUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/add_reward";
        /**
         * Identical to carryUserCancelUrl declared later; carryCourierCancelUrl is a separate
         * path.
         */
        public static final String carryOrderUserCancelUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/user_cancel";


        /**
         * The /eten/app block covers cart, settle, submit and charge calls; its charge
         * create_trade URLs differ from the recharge ones under /acc and from the web charge URLs
         * built on webBaseUrl near the end.
         */
        public static final String cartGoodsTransferUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/transfer";
        public static final String cartGoodsCountUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/count";
        public static final String cartGoodsAddUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/add";
        public static final String cartGoodsUpdateUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/update";
        public static final String cartGoodsCheckUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/check";
        public static final String cartGoodsDeleteUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/delete";
        public static final String cartSingleGoodsCheckedUrl = UrlConstants.privateApiHost + "/eten/app/cart/single/goods/checked";
        public static final String cartBatchGoodsCheckedUrl = UrlConstants.privateApiHost + "/eten/app/cart/batch/goods/checked";
        public static final String cartGoodsListUrl = UrlConstants.privateApiHost + "/eten/app/cart/goods/list";
        public static final String cartInterestGoodsListUrl = UrlConstants.privateApiHost + "/eten/app/cart/interest/goods_list";
        public static final String cartInterestSwitchUrl = UrlConstants.privateApiHost + "/eten/app/cart/interest/switch";
        public static final String orderSettleUrl = UrlConstants.privateApiHost + "/eten/app/order/settle";
        public static final String orderSubmitUrl = UrlConstants.privateApiHost + "/eten/app/order/submit";
        public static final String chargeWeixinCreateTradeUrl = UrlConstants.privateApiHost + "/eten/app/charge/weixin/create_trade";
        public static final String chargeAlipayCreateTradeUrl = UrlConstants.privateApiHost + "/eten/app/charge/alipay/create_trade";

        /*------------商城接口---------------*/
        //首页聚合接口
        public static final String aggrHomeUrl = UrlConstants.privateApiHost + "/eten/app/aggr/home";
        //用户收货地址列表
        public static final String addressListUrl = UrlConstants.privateApiHost + "/eten/app/user/address/list";
        //用户收货地址新增及编辑
        public static final String addressSaveUrl = UrlConstants.privateApiHost + "/eten/app/user/address/save";
        //获取用户收货信息
        public static final String addressInfoUrl = UrlConstants.privateApiHost + "/eten/app/user/address/info";
        //删除指定地址
        public static final String addressDeleteUrl = UrlConstants.privateApiHost + "/eten/app/user/address/delete";
        //行政区域列表
        public static final String districtListUrl = UrlConstants.privateApiHost + "/eten/app/district/list";
        //专题列表
        public static final String topicListUrl = UrlConstants.privateApiHost + "/eten/app/topic/list";
        //关键词联想
        public static final String searchSuggestUrl = UrlConstants.privateApiHost + "/eten/app/search/suggest";
        //热门搜索词
        public static final String searchHotWordsUrl = UrlConstants.privateApiHost + "/eten/app/search/hot_words";
        //综合搜索
        public static final String searchQueryAllUrl = UrlConstants.privateApiHost + "/eten/app/search/query_all";
        //商品搜索
        public static final String searchQueryGoodsUrl = UrlConstants.privateApiHost + "/eten/app/search/query_goods";
        //专题搜索
        public static final String searchQueryTopicUrl = UrlConstants.privateApiHost + "/eten/app/search/query_topic";
        //活动列表
        public static final String activityListUrl = UrlConstants.privateApiHost + "/eten/app/activity/list";
        //分类
        public static final String categoryListUrl = UrlConstants.privateApiHost + "/eten/app/category/list";
        public static final String categoryCheckUpdateUrl = UrlConstants.privateApiHost + "/eten/app/category/check_update";
        //商品
        public static final String goodsInfoUrl = UrlConstants.privateApiHost + "/eten/app/goods/info";
        /**
         * goodsInfoUrl and goodsDetailUrl are different paths, info and detail, on the same goods
         * resource.
         */
        public static final String goodsDetailUrl = UrlConstants.privateApiHost + "/eten/app/goods/detail";
        //收藏
        public static final String collectListUrl = UrlConstants.privateApiHost + "/eten/app/collect/list";
        /**
         * collectCancelUrl, goodsCollectCancelUrl and collectCancelAltUrl all hold
         * /eten/app/collect/cancel, and goodsCollectSubmitUrl equals collectSubmitUrl; each is its
         * own constant, so editing one name leaves the others pointing at the old path.
         */
        public static final String collectCancelUrl = UrlConstants.privateApiHost + "/eten/app/collect/cancel";
        public static final String goodsCollectSubmitUrl = UrlConstants.privateApiHost + "/eten/app/collect/submit";
        public static final String goodsCollectCancelUrl = UrlConstants.privateApiHost + "/eten/app/collect/cancel";
        public static final String collectSubmitUrl = UrlConstants.privateApiHost + "/eten/app/collect/submit";
        public static final String collectCancelAltUrl = UrlConstants.privateApiHost + "/eten/app/collect/cancel";
        //评论
        public static final String goodsCmntListUrl = UrlConstants.privateApiHost + "/icome/app/cmnt/list";
        public static final String goodsCmntSubmitUrl = UrlConstants.privateApiHost + "/icome/app/cmnt/submit";
        /**
         * cmntListUrl and cmntSubmitUrl repeat goodsCmntListUrl and goodsCmntSubmitUrl exactly;
         * comment and like calls go to /icome, not /eten.
         */
        public static final String cmntListUrl = UrlConstants.privateApiHost + "/icome/app/cmnt/list";
        public static final String cmntSubmitUrl = UrlConstants.privateApiHost + "/icome/app/cmnt/submit";
        //点赞
        public static final String likeSubmitUrl = UrlConstants.privateApiHost + "/icome/app/like/submit";
        public static final String likeCancelUrl = UrlConstants.privateApiHost + "/icome/app/like/cancel";
        //订单
        public static final String etenOrderListUrl = UrlConstants.privateApiHost + "/eten/app/order/list";
        /**
         * These order actions use the /eten/app/order paths; cabOrderDetailsUrl and
         * orderAllListUrl reach orders under /cabzoo instead, so same-sounding names do not share
         * a service.
         */
        public static final String orderCancelUrl = UrlConstants.privateApiHost + "/eten/app/order/cancel";
        public static final String orderDeleteUrl = UrlConstants.privateApiHost + "/eten/app/order/delete";
        public static final String orderItemListUrl = UrlConstants.privateApiHost + "/eten/app/order/item_list";
        public static final String orderDetailsUrl = UrlConstants.privateApiHost + "/eten/app/order/details";
        public static final String orderLogisticsUrl = UrlConstants.privateApiHost + "/eten/app/order/logistics";
        //退货
        public static final String returnOrderApplyUrl = UrlConstants.privateApiHost + "/eten/app/return/order/apply";
        public static final String returnOrderListUrl = UrlConstants.privateApiHost + "/eten/app/return/order/list";
        public static final String returnOrderDetailsUrl = UrlConstants.privateApiHost + "/eten/app/return/order/details";
        //分享
        public static final String shareUrlGetUrl = UrlConstants.privateApiHost + "/cabzoo/app/share/get_url";
        /**
         * The share URL is fetched from /cabzoo on the previous line, but the share itself is
         * submitted to /icome.
         */
        public static final String shareSubmitUrl = UrlConstants.privateApiHost + "/icome/app/share/submit";
        //快递轨迹
        public static final String expressTraceUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/get_express_trace";
        public static final String orderChargeConfUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/charge_conf";
        /*------------商城接口---------------*/

        public static final String bannerListUrl = UrlConstants.privateApiHost + "/gaea/sapp/banner_list";
        /**
         * Default-address and address-info lookups come in sending and sending2 pairs that differ
         * only in that segment.
         */
        public static final String sendingDefaultAddrUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/default_addr";
        public static final String sending2DefaultAddrUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/default_addr";
        public static final String sendingAddrInfoUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/addr_info";
        public static final String sending2AddrInfoUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending2/addr_info";
        public static final String sendingAddrAddUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/addr_add";
        public static final String sareaListUrl = UrlConstants.privateApiHost + "/cabzoo/app/sarea/list";
        //提交预约信息
        public static final String sendingSubmitReserveUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/submit_reserve";
        /**
         * sendingReserveSubmitUrl and the next constant hold the same string, while
         * sendingSubmitReserveUrl just above uses the different path submit_reserve, so the
         * similar names are not interchangeable.
         */
        public static final String sendingReserveSubmitUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/reserve/submit";
        public static final String sendingReserveSubmitAltUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/reserve/submit";
        public static final String sendingReserveListUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/reserve/list";
        public static final String sendingReserveDetailUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/reserve/detail";
        public static final String sendingOrderLogUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/order/log";
        //取件
        public static final String pickupQuickUrl = UrlConstants.privateApiHost + "/cabzoo/app/pickup/quick";
        public static final String pickupSuccConfirmUrl = UrlConstants.privateApiHost + "/cabzoo/app/pickup/succ/confirm";

        /**
         * Same path as gaeaNoticeListUrl below; etenNoticeListUrl is a separate notice list under
         * /eten.
         */
        public static final String noticeListUrl = UrlConstants.privateApiHost + "/gaea/sapp/notice_list";
    
        public static final String shoppingEvaluateSubmitUrl = UrlConstants.privateApiHost + "/apollo/sshopping/evaluate/submit";
        /**
         * Same path as carryOrderConfirmFinishUrl further down.
         */
        public static final String carryConfirmFinishUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/confirm_finish";//采购订单确认完成
        public static final String shoppingGoodsSearchUrl = UrlConstants.privateApiHost + "/apollo/sshopping/goods/search";//采购商品搜索
        public static final String shoppingMyShopUrl = UrlConstants.privateApiHost + "/apollo/sshopping/order/my_shop";//采购我的店铺列表
        public static final String yellowPageSaveAuditUrl = UrlConstants.privateApiHost + "/apollo/sshopping/yellowpage/save_audit";//采购黄页保存信息并提交审核
        public static final String yellowPageReeditUrl = UrlConstants.privateApiHost + "/apollo/sshopping/yellowpage/reedit_page";//采购黄页更新信息
        public static final String yellowPageReportErrorUrl = UrlConstants.privateApiHost + "/apollo/sshopping/yellowpage/report_error";//采购黄页纠错
        public static final String carryOrderListUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/list";//发布的订单列表
        public static final String carrySnaggedListUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/snagged_list";//已经抢到的订单列表
        public static final String carryOrderCreateUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/create";//创建采购订单
        public static final String carryShoppingDetailUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/shopping_detail";//采购订单详情接口
        public static final String carryOrderSnagUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/snag";//采购者抢单
        public static final String carryDeliverStartUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/deliver_start";//采购者开始配送
        public static final String carryDeliverFinishUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/deliver_finish";//采购者配送完成
        public static final String carryOrderConfirmFinishUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/confirm_finish";//采购订单确认完成
        public static final String carrySendingListUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/sending_list";

        /**
         * courier_cancel here and user_cancel on the next line are separate paths.
         */
        public static final String carryCourierCancelUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/courier_cancel";
        public static final String carryUserCancelUrl = UrlConstants.privateApiHost + "/apollo/scarrying/order/user_cancel";
        public static final String carryIdentityApplyUrl = UrlConstants.privateApiHost + "/apollo/scarrying/identity/apply";//申请成为代取方
        public static final String carryIdentityReapplyUrl = UrlConstants.privateApiHost + "/apollo/scarrying/identity/reapply";//代取方申请重新开始认证

        public static final String shoppingOrderDetailUrl = UrlConstants.privateApiHost + "/apollo/sshopping/order/detail";//采购订单详情接口
        public static final String shoppingSellerDetailUrl = UrlConstants.privateApiHost + "/apollo/sshopping/seller/detail";//采购商家详情接口

        public static final String pushNewRegisterUrl = UrlConstants.privateApiHost + "/pushgate/spush/new_register";
        public static final String pushCancelRegisterUrl = UrlConstants.privateApiHost + "/pushgate/spush/cancel_register";
        public static final String pushAckingUrl = UrlConstants.privateApiHost + "/pushgate/spush/acking";

        /**
         * Binding at login uses /uc/slogin/binding, a different path from the
         * /uc/sregister/binding path of registerBindingUrl near the top of this class.
         */
        public static final String loginBindingUrl = UrlConstants.privateApiHost + "/uc/slogin/binding";
        public static final String gaeaNoticeListUrl = UrlConstants.privateApiHost + "/gaea/sapp/notice_list";

        public static final String sendingProfileUrl = UrlConstants.privateApiHost + "/cabzoo/app/sending/profile";
        public static final String pickupProfileUrl = UrlConstants.privateApiHost + "/cabzoo/app/pickup/profile";

        public static final String etenNoticeListUrl = UrlConstants.privateApiHost + "/eten/app/notice/list";

        public static final String expressListUrl = UrlConstants.privateApiHost + "/cabzoo/app/express/getlist";
        public static final String courierFindUrl = UrlConstants.privateApiHost + "/cabzoo/app/courier/find";
        public static final String cabinetFindUrl = UrlConstants.privateApiHost + "/cabzoo/app/cabinet/find";
        //通过手机修改密码
        public static final String passwordChangeByPhoneUrl = UrlConstants.privateApiHost + "/uc/spassword/change/byphone";
        //反馈问题类型
        public static final String feedbackQuestionListUrl = UrlConstants.privateApiHost + "/uc/sfeedback/question_list";
        //用户帮助信息
        public static final String helpListUrl = UrlConstants.privateApiHost + "/eten/app/help/list";
        /**
         * Identical to gardenLogisFindUrl declared earlier.
         */
        public static final String gardenLogisFindAltUrl = UrlConstants.privateApiHost + "/cabzoo/app/garden/logis/find";
    
        //reset password
        public static final String passwordResetUrl = UrlConstants.privateApiHost + "/uc/spassword/reset";
        //通过手机号注册
        public static final String registerPhoneUrl = UrlConstants.privateApiHost + "/uc/sregister/phone";
        public static final String appInitConfUrl = UrlConstants.privateApiHost + "/gaea/app/init_conf";
        //专题首页
        public static final String topicHomeUrl = UrlConstants.privateApiHost + "/eten/app/topic/home";
        //专题详情
        public static final String topicDetailUrl = UrlConstants.privateApiHost + "/eten/app/topic/detail";
        //活动专区详情
        public static final String activityDetailUrl = UrlConstants.privateApiHost + "/eten/app/activity/detail";
        /**
         * Identical to districtListUrl; districtApmListUrl and userDistrictSetUrl on the next
         * lines are distinct paths.
         */
        public static final String districtListAltUrl = UrlConstants.privateApiHost + "/eten/app/district/list";
        public static final String districtApmListUrl = UrlConstants.privateApiHost + "/eten/app/district/apm_list";
        public static final String userDistrictSetUrl = UrlConstants.privateApiHost + "/eten/app/user/district/set";
    
        //口令验证码发送
        public static final String smsCodeSendUrl = UrlConstants.privateApiHost + "/uc/spcode/send";
        //用户名密码-登录
        public static final String loginNormalUrl = UrlConstants.privateApiHost + "/uc/slogin/normal";
        //短信验证登录
        public static final String loginPhoneUrl = UrlConstants.privateApiHost + "/uc/slogin/phone";
        //修改密码
        public static final String passwordChangeUrl = UrlConstants.privateApiHost + "/uc/spassword/change";
        //查询用户中心用户信息
        public static final String userGetByUidUrl = UrlConstants.privateApiHost + "/uc/suser/getbyuid";
        //修改用户中心用户信息
        public static final String userUpdateUrl = UrlConstants.privateApiHost + "/uc/suser/update";
        /**
         * Same string as userUpdateUrl on the line above.
         */
        public static final String userUpdateAltUrl = UrlConstants.privateApiHost + "/uc/suser/update";
        //上传用户中心用户头像
        public static final String userUploadAvatarUrl = UrlConstants.privateApiHost + "/uc/suser/upload_avatar";
        //意见反馈提交
        public static final String feedbackSubmitUrl = UrlConstants.privateApiHost + "/uc/sfeedback/submit";
        //意见反馈列表
        public static final String feedbackListUrl = UrlConstants.privateApiHost + "/uc/sfeedback/list";
        //意见反馈提交追加
        public static final String feedbackReplySubmitUrl = UrlConstants.privateApiHost + "/uc/sfeedback/reply/submit";
        //意见反馈详情
        public static final String feedbackDetailUrl = UrlConstants.privateApiHost + "/uc/sfeedback/detail";
        //订单列表（搜索）
        public static final String orderSearchByUserInfoUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/search/byuinfo";
        //所有订单列表
        public static final String orderAllListUrl = UrlConstants.privateApiHost + "/cabzoo/app/order/all/list";
        //充值相关
        public static final String rechargeByCardUrl = UrlConstants.privateApiHost + "/acc/srecharge/bycard" ;// 用户绑卡充值接口
        /**
         * Recharge trades are created under /acc/app/recharge, one path per payment channel,
         * unlike the order charge trades under /eten/app/charge.
         */
        public static final String rechargeAlipayUrl = UrlConstants.privateApiHost + "/acc/app/recharge/alipay/create_trade";
        public static final String rechargeUnionpayUrl = UrlConstants.privateApiHost + "/acc/app/recharge/unionpay/create_trade";
        public static final String rechargeWeixinUrl = UrlConstants.privateApiHost + "/acc/app/recharge/weixin/create_trade";
        //web充值链接
        public static final String webChargeWeixinUrl = UrlConstants.webBaseUrl + "/optimus/wapi/charge/weixin/create_trade";
        /**
         * Web charge endpoints sit on webBaseUrl under wapi, so they move with the web host, not
         * with privateApiHost.
         */
        public static final String webChargeAlipayUrl = UrlConstants.webBaseUrl + "/optimus/wapi/charge/alipay/create_trade";
            /**
             * The fields above read this value before its declaration, which works only while the
             * initializer stays a constant expression. If it were computed at run time, those
             * earlier fields would be initialised first and would capture null, producing URLs
             * that start with the text null.
             */
            private final static String privateApiHost = "https://api.shop.example";
            /**
             * Fields from here on may use the simple name because they follow the declaration.
             */
            public static final String cabCityListUrl = privateApiHost + "/uc/scab/city/list" ;
            public static final String reportErrorUrl = privateApiHost + "/uc/report_error" ;// 错误报告上传数据接口

    }

}
