package com.drasavia.mobile;

/**
 * Holds named int constants and nothing else, so it has no behaviour to test. Every field is a
 * static final int set from a literal, which makes each one a compile-time constant. The Java
 * compiler copies such values into any class that reads them. If a number here changes, every
 * class that uses it must be recompiled, or that class will keep the old value.
 */
public final class ResourceIds {

    /**
     * Static nested holder, so callers read the values as ResourceIds.Id.name without creating any
     * instance. Being compile-time constants, these fields can also be used as case labels in a
     * switch. Two labels with the same value in one switch will not compile, so any edit that
     * makes two used values equal shows up at build time.
     */
    public static final class Id {
        /**
         * Entries are sorted by name in plain character-code order, not by value. Uppercase sorts
         * before lowercase and digits before the underscore, so mViewPager comes before mainView,
         * and rb2 before rb_PhotoText. Keep new entries in this order so each name appears once
         * and is easy to find. A value says nothing about its position: this first entry is
         * 2131493517 and the next is the smaller 2131492908.
         */
        public static final int ll_bottom_bar = 2131493517;
        public static final int ll_bts = 2131492908;
        public static final int ll_buttonHolders = 2131493173;
        public static final int ll_buy = 2131493430;
        public static final int ll_card_frag = 2131493842;
        public static final int ll_card_info = 2131493843;
        public static final int ll_carryOrderDetail = 2131493554;
        public static final int ll_changeCount = 2131494089;
        public static final int ll_charge_show = 2131493437;
        public static final int ll_checked = 2131494087;
        public static final int ll_chinabank_other_alipay = 2131493357;
        public static final int ll_chinabank_other_bankcard = 2131493365;
        public static final int ll_chinabank_other_weixin = 2131493361;
        public static final int ll_chinabank_select = 2131493347;
        public static final int ll_clearShoppingCart = 2131493025;
        public static final int ll_code = 2131493852;
        public static final int ll_collect = 2131493425;
        public static final int ll_contactCustomerService = 2131493584;
        public static final int ll_contacterInfo = 2131494155;
        public static final int ll_contentHolder = 2131493126;
        public static final int ll_countDown = 2131493766;
        public static final int ll_couponDoUse = 2131494192;
        public static final int ll_couponNotDoUse = 2131494194;
        public static final int ll_coupons = 2131493505;
        /**
         * The numeric suffix is part of the name only. ll_coupons is 2131493505 and ll_coupons2 is
         * 2131493512, so neither can be worked out from the other.
         */
        public static final int ll_coupons2 = 2131493512;
        public static final int ll_coupons_bar = 2131493504;
        public static final int ll_courierBox = 2131492991;
        public static final int ll_dataEmpty = 2131493591;
        /**
         * ll_dataEmpty (2131493591) and ll_data_empty (2131493787) differ only by case and
         * underscore, but they hold different numbers. Using one where the other is expected still
         * compiles but gives a different value.
         */
        public static final int ll_data_empty = 2131493787;
        public static final int ll_deatils = 2131493277;
        public static final int ll_delete = 2131493677;
        public static final int ll_deleteGoods = 2131494093;
        public static final int ll_delivery = 2131494108;
        public static final int ll_deliveryWay = 2131493488;
        public static final int ll_didui_take_hint = 2131493336;
        public static final int ll_dots = 2131494011;
        public static final int ll_due_info = 2131493343;
        public static final int ll_edit_card_num = 2131493844;
        public static final int ll_edit_code = 2131493849;
        public static final int ll_edit_password = 2131493910;
        public static final int ll_edit_phone_num = 2131493908;
        public static final int ll_empty_cart = 2131494098;
        public static final int ll_evaluation = 2131494027;
        public static final int ll_evaluationGrade = 2131493441;
        public static final int ll_evaluationList = 2131494037;
        public static final int ll_expressInfo = 2131493897;
        public static final int ll_expressOrderInfo = 2131493893;
        public static final int ll_expressOrders = 2131493906;
        public static final int ll_express_company = 2131493483;
        public static final int ll_express_search = 2131493340;
        public static final int ll_female = 2131493674;
        public static final int ll_finishOrder = 2131493245;
        public static final int ll_get_express_hint = 2131493307;
        public static final int ll_goods = 2131493497;
        public static final int ll_goodsImgHolder = 2131493863;
        public static final int ll_goodsList = 2131494007;
        public static final int ll_goodsListHolder = 2131493122;
        public static final int ll_header = 2131493386;
        public static final int ll_header_left_ll = 2131493615;
        public static final int ll_header_right_ll = 2131493618;
        public static final int ll_hint_customer_ervices = 2131493148;
        public static final int ll_home_school_info = 2131493449;
        public static final int ll_inOrderList = 2131493246;
        public static final int ll_indicatorLine = 2131493182;
        public static final int ll_info = 2131494150;
        public static final int ll_interest = 2131494083;
        public static final int ll_item = 2131493575;
        public static final int ll_itemlist = 2131493571;
        public static final int ll_itme = 2131494070;
        public static final int ll_kg_of_package = 2131493747;
        public static final int ll_labels = 2131494117;
        /**
         * Sits next to ll_charge_show in name only. This is 2131493324 and ll_charge_show is
         * 2131493437, so an extra letter in a name means a separate constant.
         */
        public static final int ll_lcharge_show = 2131493324;
        public static final int ll_left = 2131493607;
        public static final int ll_leftPanellib = 2131493621;
        public static final int ll_line = 2131493075;
        /**
         * ll_line (2131493075) and ll_line1 (2131494212) are unrelated values, even though their
         * names suggest a pair.
         */
        public static final int ll_line1 = 2131494212;
        public static final int ll_listview_duein_adress = 2131494114;
        public static final int ll_listview_duein_info = 2131493884;
        public static final int ll_listview_duein_wbill = 2131494112;
        public static final int ll_loadingHolder = 2131493436;
        public static final int ll_location = 2131494085;
        public static final int ll_loginButtonHolder = 2131493925;
        public static final int ll_logises = 2131493212;
        public static final int ll_logisticsInformationHolder = 2131493399;
        public static final int ll_logistiscCentreList = 2131493880;
        public static final int ll_look_position = 2131493322;
        public static final int ll_main = 2131492999;
        public static final int ll_male = 2131493672;
        public static final int ll_menu_coupons = 2131494190;
        public static final int ll_menu_delivery_way = 2131494198;
        public static final int ll_modifyShopCart = 2131493035;
        public static final int ll_moreGoods = 2131493501;
        public static final int ll_myDiscountCoupon = 2131493965;
        public static final int ll_myShopOrders = 2131492976;
        public static final int ll_my_info = 2131493251;
        public static final int ll_myorders = 2131492966;
        public static final int ll_name = 2131494012;
        public static final int ll_neighborLoadingContainer = 2131493785;
        public static final int ll_neighborRoot = 2131493780;
        public static final int ll_nophoto = 2131493062;
        public static final int ll_not_network = 2131493595;
        public static final int ll_onlyOneGoods = 2131493498;
        public static final int ll_open = 2131493680;
        public static final int ll_open_box = 2131493439;
        public static final int ll_open_box_status = 2131493137;
        public static final int ll_orderDetail = 2131493163;
        public static final int ll_orderListHolder = 2131493927;
        public static final int ll_orderStatusInfo = 2131493208;
        public static final int ll_ordersContainer = 2131493816;
        public static final int ll_ordersInShop = 2131492983;
        public static final int ll_pageContainer = 2131493738;
        public static final int ll_partionListHolder = 2131493463;
        public static final int ll_payableAmount = 2131493460;
        public static final int ll_phone = 2131492897;
        public static final int ll_picAndDes = 2131494031;
        public static final int ll_pick_up_package = 2131494134;
        public static final int ll_pick_up_time = 2131493319;
        public static final int ll_processOrder = 2131493242;
        public static final int ll_pushEvaluation = 2131493444;
        public static final int ll_question = 2131493638;
        public static final int ll_recharge_failure = 2131493381;
        public static final int ll_recharge_success = 2131493378;
        public static final int ll_remarks = 2131493751;
        public static final int ll_rightPanellib = 2131493624;
        public static final int ll_right_layout = 2131493519;
        public static final int ll_root = 2131494157;
        public static final int ll_scan = 2131493223;
        public static final int ll_schollListHolder = 2131493117;
        public static final int ll_school = 2131494218;
        public static final int ll_searchHead = 2131493699;
        public static final int ll_searchResult = 2131493703;
        public static final int ll_selectDistributionAddress = 2131493491;
        public static final int ll_selectGetAdd = 2131493490;
        public static final int ll_select_area = 2131493612;
        public static final int ll_selfDefineErrorPage = 2131493642;
        public static final int ll_send_info = 2131493793;
        public static final int ll_sendfrom_info = 2131493741;
        public static final int ll_sendto_info = 2131493742;
        public static final int ll_serviceDes = 2131494015;
        public static final int ll_service_commit = 2131494017;
        /**
         * The three numbered variants are spaced 3 apart (2131494018, 2131494021, 2131494024) and
         * none follows on from ll_service_commit at 2131494017. Code that steps from one id to the
         * next by adding 1 would reach none of them. Refer to each one by name.
         */
        public static final int ll_service_commit1 = 2131494018;
        public static final int ll_service_commit2 = 2131494021;
        public static final int ll_service_commit3 = 2131494024;
        public static final int ll_settlement = 2131493518;
        public static final int ll_sevenDayIncome = 2131492980;
        public static final int ll_shopCart = 2131493023;
        public static final int ll_shoppingList = 2131493815;
        public static final int ll_showDistributionAddress = 2131493493;
        public static final int ll_simpleFlowLayout = 2131493469;
        public static final int ll_standard = 2131493789;
        public static final int ll_statusLine = 2131493203;
        public static final int ll_statusTime = 2131493200;
        public static final int ll_sub = 2131494090;
        public static final int ll_take_to_remind = 2131493887;
        public static final int ll_timeout_fee = 2131493323;
        /**
         * ll_titile (2131494129) and ll_title (2131494191) are distinct constants with distinct
         * values. Use the names exactly as spelled here.
         */
        public static final int ll_titile = 2131494129;
        public static final int ll_title = 2131494191;
        public static final int ll_todayIncome = 2131492977;
        public static final int ll_topHolder = 2131493651;
        public static final int ll_totalCost = 2131494041;
        public static final int ll_type_of_package = 2131493749;
        public static final int ll_viewExpressInfo = 2131493187;
        public static final int ll_weixin = 2131493459;
        public static final int llyt_content = 2131493063;
        /**
         * Six constants here differ only in case, underscores or a trailing suffix: loading,
         * loadingImageView, loadingView, loading_view, loadingv_ and loadingview. Each has its own
         * value, for example loadingView is 2131494039 and loading_view is 2131493524. Swapping
         * one spelling for another still compiles but yields a different number.
         */
        public static final int loading = 2131493226;
        public static final int loadingImageView = 2131494095;
        public static final int loadingView = 2131494039;
        public static final int loading_view = 2131493524;
        public static final int loadingv_ = 2131493629;
        public static final int loadingview = 2131492916;
        public static final int localCity = 2131493154;
        public static final int login_third_qq = 2131493920;
        public static final int login_third_wb = 2131493923;
        public static final int login_third_wx = 2131493917;
        public static final int lv_bookList = 2131493891;
        public static final int lv_coupons = 2131494197;
        public static final int lv_courier = 2131493161;
        public static final int lv_deliveryPay = 2131494199;
        public static final int lv_evaluation = 2131494030;
        public static final int lv_express_company = 2131493181;
        public static final int lv_goods = 2131494097;
        public static final int lv_help_enter = 2131492926;
        public static final int lv_history_express = 2131493485;
        public static final int lv_partition = 2131493464;
        public static final int lv_school = 2131494219;
        public static final int lv_select_area = 2131493839;
        public static final int lv_selectedProduct = 2131493026;
        public static final int lv_shippingTime = 2131493711;
        public static final int lv_shortage = 2131493717;
        public static final int lv_title = 2131494008;
        public static final int lyt_shopCartList = 2131493572;
        public static final int mHeadersListView = 2131494009;
        public static final int mImageView = 2131494069;
        public static final int mListView = 2131494038;
        public static final int mProgressBar = 2131493694;
        public static final int mRatingBar = 2131493466;
        public static final int mScrollView = 2131494010;
        public static final int mTvProgress = 2131494217;
        public static final int mViewPager = 2131493434;
        public static final int mWebView = 2131493525;
        public static final int mainView = 2131493520;
        public static final int main_drawer_layout = 2131493103;
        public static final int main_fl_shoppingCart = 2131493428;
        public static final int main_rb_categroy = 2131494165;
        public static final int main_rb_home = 2131494164;
        public static final int main_rb_me = 2131494168;
        public static final int main_rb_shoppingCart = 2131494166;
        public static final int main_tab_rdg = 2131492939;
        /**
         * The values from 2131492865 to 2131492876 (pullFromStart, pullFromEnd, manualOnly,
         * pullDownFromTop, pullUpFromBottom, rotate, scale, none) are the lowest in this class.
         * Their names read like modes rather than views, but nothing here enforces that, so treat
         * them like any other constant.
         */
        public static final int manualOnly = 2131492868;
        public static final int map = 2131493160;
        public static final int min = 2131493649;
        public static final int myRatingBar = 2131494339;
        public static final int neighbor_report_address = 2131494208;
        public static final int neighbor_report_name = 2131494205;
        public static final int neighbor_report_oprate_time = 2131494206;
        public static final int neighbor_report_phone = 2131494207;
        public static final int no_infos = 2131493218;
        public static final int none = 2131492876;
        public static final int numberView = 2131494240;
        public static final int panel_discus_view = 2131493828;
        public static final int panel_remen = 2131493832;
        public static final int panel_search_history = 2131494231;
        public static final int pb_ = 2131493634;
        public static final int pb_clear_cache = 2131493397;
        public static final int point_group = 2131493227;
        public static final int preview_view = 2131494353;
        public static final int progress = 2131494360;
        public static final int progress_bar_parent = 2131494301;
        public static final int province = 2131493579;
        /**
         * These three run one after another (2131494223, 2131494224, 2131494225), while other
         * numbered groups such as ll_service_commit1..3 do not. Consecutive values in one group
         * are not a rule that holds for the others.
         */
        public static final int ptr_header_img_1 = 2131494223;
        public static final int ptr_header_img_2 = 2131494224;
        public static final int ptr_header_img_3 = 2131494225;
        public static final int ptrl_addressList = 2131493120;
        public static final int ptrl_logisticsInfomation = 2131493400;
        public static final int ptrl_myFavouriteProducts = 2131493929;
        public static final int ptrl_myFavouriteTopics = 2131493935;
        public static final int ptrl_orderList = 2131493928;
        public static final int ptrl_schoolList = 2131493118;
        public static final int ptrl_shopList = 2131493123;
        public static final int pullDownFromTop = 2131492869;
        public static final int pullFromEnd = 2131492866;
        public static final int pullFromStart = 2131492865;
        public static final int pullRefreshListView = 2131493818;
        public static final int pullUpFromBottom = 2131492870;
        public static final int pull_to_refresh_image = 2131494221;
        public static final int pull_to_refresh_progress = 2131494222;
        public static final int quit = 2131492890;
        public static final int radioGroup = 2131494255;
        public static final int radiobutton = 2131494059;
        public static final int radiogr = 2131493072;
        public static final int radiogroup_pageindex = 2131493819;
        public static final int rangebar1 = 2131493796;
        public static final int rb = 2131493550;
        /**
         * rb (2131493550), rb0 (2131493073), rb1 (2131493074) and rb2 (2131493254) share a prefix
         * but are not a sequence: rb1 is rb0 plus one, and rb2 is not rb1 plus one.
         */
        public static final int rb0 = 2131493073;
        public static final int rb1 = 2131493074;
        public static final int rb2 = 2131493254;
        public static final int rb_PhotoText = 2131494032;
        public static final int rb_QQ = 2131494257;
        public static final int rb_SMS = 2131494258;
        public static final int rb_Weixin = 2131494256;
        /**
         * rb_day0..rb_day2 happen to be consecutive (2131494335 to 2131494337). Code that adds a
         * day offset to rb_day0 depends on that and would break if the values were renumbered.
         */
        public static final int rb_day0 = 2131494335;
        public static final int rb_day1 = 2131494336;
        public static final int rb_day2 = 2131494337;
        public static final int rb_duein = 2131493312;
        public static final int rb_evaluateCourier = 2131492997;
        public static final int rb_evaluteShop = 2131492990;
        public static final int rb_expressOrderInfo = 2131493194;
        public static final int rb_expressOrderStatus = 2131493193;
        public static final int rb_history = 2131494211;
        public static final int rb_neighborPurchase = 2131493782;
        public static final int rb_popularPhone = 2131493783;
        public static final int rb_school = 2131494048;
        public static final int rb_search = 2131494210;
        public static final int rb_select_community = 2131494001;
        public static final int rb_select_school = 2131494000;
        public static final int rb_specifications = 2131494033;
        public static final int rb_tab_canceled = 2131492959;
        public static final int rb_tab_finished = 2131492958;
        public static final int rb_tab_inprogress = 2131492957;
        public static final int rb_yiub = 2131493313;
        /**
         * The number in each name has no arithmetic link to the value. re_2 is 2131493348, re_5 is
         * 2131493350 and re_10 is 2131493352, so re_10 sorts first by name but has the largest
         * value.
         */
        public static final int re_10 = 2131493352;
        public static final int re_2 = 2131493348;
        public static final int re_5 = 2131493350;
        public static final int re_amount = 2131493354;
        public static final int re_delete = 2131493676;
        public static final int re_details_nickname = 2131493283;
        public static final int re_duein = 2131493882;
        public static final int re_express_check = 2131493873;
        public static final int re_express_collect = 2131493864;
        public static final int re_express_consignee = 2131493262;
        public static final int re_express_courier = 2131493869;
        public static final int re_express_findjlb = 2131493876;
        public static final int re_findjlb = 2131494111;
        public static final int re_my_info = 2131493249;
        public static final int re_notice_item = 2131494146;
        public static final int re_register_protocol = 2131493540;
        public static final int re_select_company = 2131493743;
        public static final int re_selsct_sex = 2131493287;
        public static final int re_service = 2131494141;
        public static final int re_time = 2131494139;
        public static final int reboundHorizontalScrollView = 2131493831;
        public static final int redDotView1 = 2131494234;
        public static final int requestcontent = 2131492918;
        public static final int restart_preview = 2131492891;
        public static final int return_scan_result = 2131492892;
        public static final int reward = 2131493565;
        public static final int rg_collect_express = 2131493152;
        public static final int rg_expressOrderDetail = 2131493192;
        public static final int rg_myorderTabs = 2131492956;
        public static final int rg_neighborPageTab = 2131493781;
        public static final int rgoup = 2131494334;
        public static final int right_button = 2131493667;
        public static final int right_mask = 2131493481;
        public static final int rl_AddRemark = 2131493051;
        public static final int rl_about = 2131493394;
        public static final int rl_accountInfo = 2131493097;
        public static final int rl_accountInfos = 2131493225;
        public static final int rl_accountManager = 2131493954;
        public static final int rl_accountQuery = 2131494176;
        public static final int rl_account_rechare = 2131493344;
        public static final int rl_account_topup = 2131494180;
        public static final int rl_add_feedback = 2131492922;
        public static final int rl_addressInfo = 2131493589;
        public static final int rl_addressListEmptyHolder = 2131493582;
        public static final int rl_addressListHolder = 2131493119;
        public static final int rl_addressManager = 2131493304;
        public static final int rl_addressManagerPrompt = 2131493583;
        public static final int rl_adjustReward = 2131493707;
        public static final int rl_bandBtn = 2131493416;
        public static final int rl_buttonHolder = 2131493650;
        public static final int rl_buyerDesc = 2131493758;
        public static final int rl_buyerDetail = 2131493762;
        public static final int rl_chinabank_bankcard_desc = 2131493367;
        public static final int rl_chooseReceiverAddress = 2131493807;
        public static final int rl_chooseReceiverLogistics = 2131493109;
        public static final int rl_chooseSchool = 2131493106;
        public static final int rl_chooseSenderAddress = 2131493799;
        public static final int rl_clear_cache = 2131493391;
        public static final int rl_clear_cache_dialog = 2131493396;
        public static final int rl_closeLoginPage = 2131493924;
        public static final int rl_collectedProducts = 2131493957;
        public static final int rl_collectedTopics = 2131493959;
        public static final int rl_commonHeader = 2131493156;
        public static final int rl_content = 2131493090;
        public static final int rl_contentHolder = 2131493162;
        public static final int rl_courier = 2131493331;
        public static final int rl_customerService = 2131493989;
        public static final int rl_deleteAddress = 2131492905;
        public static final int rl_editBox = 2131493695;
        public static final int rl_errorPrompt = 2131493594;
        public static final int rl_feedback = 2131493389;
        public static final int rl_fragment_container = 2131493452;
        public static final int rl_get_pwd = 2131493314;
        /**
         * rl_get_pwd (2131493314) and rl_get_pwd1 (2131493342) are separate constants, and the
         * suffix does not mean the value is one higher.
         */
        public static final int rl_get_pwd1 = 2131493342;
        public static final int rl_head = 2131493555;
        public static final int rl_head2 = 2131493556;
        public static final int rl_header = 2131493421;
        public static final int rl_helpCenter = 2131493992;
        public static final int rl_icon = 2131494050;
        public static final int rl_in_time = 2131493328;
        public static final int rl_jlb_phone = 2131494051;
        public static final int rl_loadingPage = 2131493641;
        public static final int rl_location = 2131493630;
        public static final int rl_loginPrompt = 2131494215;
        public static final int rl_login_qq = 2131493918;
        public static final int rl_login_sina = 2131493921;
        public static final int rl_login_weixin = 2131493915;
        public static final int rl_logisticsInformationHolder = 2131493186;
        public static final int rl_manyGoodsPicHolder = 2131493861;
        public static final int rl_menu_goods = 2131494200;
        public static final int rl_msgCenter = 2131493946;
        public static final int rl_msg_dialog = 2131494203;
        public static final int rl_myAccount = 2131493961;
        public static final int rl_myDiscountCoupon = 2131494185;
        public static final int rl_myExpress = 2131493983;
        public static final int rl_myOrder = 2131493967;
        public static final int rl_myOrder_returnOrExchangeGoods = 2131493980;
        public static final int rl_myOrder_undeliver = 2131493974;
        public static final int rl_myOrder_unpay = 2131493971;
        public static final int rl_myOrder_unreceive = 2131493977;
        public static final int rl_noAddress = 2131493788;
        public static final int rl_num = 2131494065;
        public static final int rl_operation = 2131493235;
        public static final int rl_orderDetail = 2131493754;
        public static final int rl_orderNote = 2131493771;
        public static final int rl_orderStatusInfo = 2131493207;
        public static final int rl_pageContainer = 2131493551;
        public static final int rl_phonenum = 2131493279;
        public static final int rl_photo = 2131493545;
        public static final int rl_printSenderAddress = 2131492903;
        public static final int rl_productList = 2131493008;
        public static final int rl_receiverInfo = 2131493810;
        public static final int rl_redDot = 2131494167;
        public static final int rl_refreshAddressList = 2131493586;
        public static final int rl_returnGoodsBox = 2131493712;
        public static final int rl_right = 2131493610;
        public static final int rl_save_addr = 2131493267;
        public static final int rl_searchBox = 2131493698;
        public static final int rl_search_content = 2131494209;
        public static final int rl_select_community = 2131493298;
        public static final int rl_select_school = 2131493293;
        public static final int rl_senderInfo = 2131493802;
        public static final int rl_serviceAvailable = 2131493010;
        public static final int rl_serviceNotAvailable = 2131493019;
        public static final int rl_settings = 2131493944;
        public static final int rl_share = 2131493995;
        public static final int rl_shippingAddress = 2131493037;
        public static final int rl_shippingAddressDetail = 2131493039;
        public static final int rl_shippingReward = 2131493045;
        public static final int rl_shippingTime = 2131493042;
        public static final int rl_shopCart = 2131493009;
        public static final int rl_shopCartIcon = 2131494204;
        public static final int rl_shopCartNum = 2131493429;
        public static final int rl_shopCartStatus = 2131493014;
        public static final int rl_shopCloseTime = 2131492951;
        public static final int rl_shopDesc = 2131493778;
        public static final int rl_shopOpenTime = 2131492947;
        public static final int rl_showPhoneNum = 2131493413;
        public static final int rl_show_bandPhoneNum = 2131493131;
        public static final int rl_show_posation = 2131493136;
        public static final int rl_singleGoodsPicHolder = 2131493860;
        public static final int rl_submitStatus = 2131493011;
        public static final int rl_top_bar = 2131493473;
        public static final int rl_unlogin = 2131493948;
        public static final int rl_updateBandPhoneNum = 2131493387;
        public static final int rl_updatePassword = 2131493388;
        public static final int rl_userInfo = 2131493950;
        public static final int rl_user_head = 2131493274;
        public static final int rl_viewDetailHolder = 2131494162;
        public static final int root = 2131492907;
        public static final int rotate = 2131492871;
        public static final int row = 2131494237;
        public static final int scale = 2131492873;
        public static final int scroll = 2131493553;
        public static final int scrollview = 2131492893;
        public static final int searchBarView = 2131494047;
        public static final int secondaryProgress = 2131494359;
        public static final int simpleFlowLayout = 2131493443;
        /**
         * simpleFlowLayout (2131493443), simpleFlowLayout1 (2131494229) and ll_simpleFlowLayout
         * (2131493469) are three different values. Pick the one that matches the exact name being
         * looked up.
         */
        public static final int simpleFlowLayout1 = 2131494229;
        public static final int sl_myScrollView = 2131493487;
        public static final int sl_requestCourierPrompt = 2131492942;
        public static final int slideview = 2131494242;
        public static final int slv_goodsList = 2131493129;
        public static final int slv_orderItemList = 2131493055;
        public static final int slv_shopCartList = 2131493573;
        public static final int snippet = 2131493659;
        public static final int sp_community = 2131493302;
        public static final int sp_company = 2131493745;
        public static final int sp_school = 2131493296;
        public static final int sp_type = 2131493291;
        public static final int srl_ = 2131493158;
        public static final int sv_content = 2131493484;
        public static final int sv_courierRequestPage = 2131493530;
        public static final int sv_orderDetail = 2131493756;
        public static final int tabPageindicator = 2131493422;
        public static final int text = 2131493728;
    }
}
