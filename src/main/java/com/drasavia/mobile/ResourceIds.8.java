package com.drasavia.mobile;

/**
 * 标识ID. Resource id constants.
 */
public final class ResourceIds {

    /** View ids. */
    public static final class Id {
        /**
         * Each field here is a static final int set from a literal, so it is a compile-time
         * constant and Java copies the number into every class that reads it. A changed value
         * reaches callers only after they are recompiled as well. Until then a stale caller keeps
         * passing the old number.
         */
        public static final int textView1 = 2131493275;
        /**
         * The fields are sorted by name, case-sensitively, not by value. textView1 comes before
         * textview because the capital letter sorts first, yet their values are 2131493275 and
         * 2131493549. Code must not assume that declaration order says anything about numeric
         * order.
         */
        public static final int textview = 2131493549;
        public static final int textview_content = 2131493724;
        /**
         * Declaration order and value order disagree even between neighbours.
         * textview_countOfDiscus is 2131493829, while the next field, textview_countOfLike, is the
         * lower 2131493827.
         */
        public static final int textview_countOfDiscus = 2131493829;
        public static final int textview_countOfLike = 2131493827;
        public static final int textview_date = 2131493723;
        public static final int textview_desc = 2131493826;
        public static final int textview_discus = 2131494236;
        public static final int textview_heart = 2131494235;
        public static final int textview_history_item = 2131494227;
        /**
         * textview_price1 and textview_price2 differ by one, 2131493834 and 2131493835. Nothing in
         * this class ties adjacent numbers together, so no id should be reached by adding to or
         * subtracting from another.
         */
        public static final int textview_price1 = 2131493834;
        public static final int textview_price2 = 2131493835;
        public static final int textview_productDesc = 2131494239;
        public static final int textview_productName = 2131494238;
        public static final int textview_text = 2131494228;
        public static final int textview_text1 = 2131493722;
        public static final int timepicker = 2131493089;
        public static final int title = 2131493475;
        public static final int tl_specifications = 2131494036;
        public static final int top = 2131492880;
        public static final int top_bar = 2131494355;
        public static final int top_mask = 2131493476;
        public static final int topicSlide_iv_content = 2131494053;
        public static final int tpi_indicator = 2131493255;
        public static final int triangle = 2131492877;
        public static final int tsw_deliveryWay = 2131493105;
        /**
         * Within the tv_ group, names that differ only in casing or underscores are separate ids
         * with separate values. For example, tv_accountBalance is 2131493099 and
         * tv_account_balance is 2131493406. Using one in place of the other still compiles, and
         * the mix-up shows only at run time.
         */
        public static final int tv_about = 2131493096;
        public static final int tv_accept_time = 2131493237;
        public static final int tv_accountBalance = 2131493099;
        public static final int tv_accountBalanceRemind = 2131494179;
        public static final int tv_accountManagerLabel = 2131493955;
        public static final int tv_accountName = 2131493952;
        public static final int tv_accountTopUp = 2131494182;
        public static final int tv_accountTopUpPrompt = 2131494184;
        public static final int tv_account_balance = 2131493406;
        public static final int tv_account_coin = 2131493376;
        public static final int tv_account_coins = 2131493094;
        public static final int tv_account_desc = 2131493377;
        public static final int tv_account_enquiry_balances = 2131493345;
        public static final int tv_account_frist = 2131493092;
        public static final int tv_account_number = 2131493374;
        public static final int tv_account_phone = 2131493373;
        public static final int tv_account_system_rewards = 2131493091;
        public static final int tv_add = 2131494092;
        public static final int tv_addAddress = 2131492913;
        public static final int tv_addRemark = 2131493052;
        public static final int tv_addr = 2131493269;
        public static final int tv_address = 2131493456;
        /**
         * tv_address, tv_addressDetail, tv_address_info and tv_address_info1 are four distinct
         * constants. A numeric suffix does not make a field an alias of the unsuffixed one.
         */
        public static final int tv_addressDetail = 2131493170;
        public static final int tv_addressLabel = 2131493005;
        public static final int tv_addressManager = 2131493305;
        public static final int tv_address_info = 2131492920;
        public static final int tv_address_info1 = 2131494133;
        /**
         * tv_addresss is its own id, 2131494152, and tv_address is 2131493456. The names must be
         * used exactly as spelled here.
         */
        public static final int tv_addresss = 2131494152;
        public static final int tv_addrfrom = 2131492928;
        public static final int tv_addrinfo = 2131493794;
        public static final int tv_addrto = 2131492929;
        public static final int tv_amount = 2131493510;
        public static final int tv_area = 2131492901;
        public static final int tv_arriveTime = 2131493509;
        public static final int tv_balance = 2131493145;
        public static final int tv_balance2 = 2131493515;
        public static final int tv_balanceLabel = 2131493098;
        public static final int tv_bandHint = 2131493419;
        public static final int tv_bandPhoneNum = 2131493415;
        public static final int tv_bandPhoneNumTxt = 2131493414;
        public static final int tv_bondinfo = 2131492935;
        public static final int tv_bondnum = 2131492936;
        public static final int tv_bringcount = 2131493569;
        public static final int tv_buy = 2131493431;
        public static final int tv_buyerLable = 2131493759;
        public static final int tv_buyerName = 2131493763;
        public static final int tv_buyerRate = 2131493765;
        public static final int tv_cabinet_number = 2131493270;
        public static final int tv_cache = 2131493393;
        /**
         * Because these are constant expressions, they can serve as case labels in a switch. Such
         * a switch compiles only while no two of its labels share a value, so editing a number
         * here can break a switch elsewhere that lists both ids.
         */
        public static final int tv_cancel = 2131493264;
        public static final int tv_cancelOrder = 2131493243;
        public static final int tv_card_error = 2131493848;
        public static final int tv_cardneum = 2131493845;
        public static final int tv_chinabank = 2131493346;
        public static final int tv_chinabank_10yuan = 2131493353;
        public static final int tv_chinabank_2yuan = 2131493349;
        public static final int tv_chinabank_50yuan = 2131493351;
        public static final int tv_chinabank_bankcard_explai = 2131493369;
        public static final int tv_chinabank_other = 2131493356;
        public static final int tv_chinabank_other_alipay = 2131493359;
        public static final int tv_chinabank_other_bankcard = 2131493368;
        public static final int tv_chinabank_other_weixin = 2131493363;
        public static final int tv_chooseReceiverAddressPrompt = 2131493809;
        public static final int tv_chooseSenderAddressPrompt = 2131493801;
        public static final int tv_clear = 2131493084;
        public static final int tv_code = 2131493309;
        public static final int tv_code_error = 2131493854;
        public static final int tv_collect = 2131493427;
        public static final int tv_collectedProductsCount = 2131493958;
        public static final int tv_collectedTopicsCount = 2131493960;
        public static final int tv_commentCount = 2131493939;
        public static final int tv_companyName = 2131493128;
        public static final int tv_company_name = 2131494104;
        public static final int tv_companys = 2131494126;
        public static final int tv_contactCustomerService = 2131493585;
        public static final int tv_content = 2131493688;
        /**
         * tv_content1 and tv_content2 pair with tv_content_time1 and tv_content_time2 only by
         * name. Their values, 2131494170 through 2131494175, are not consecutive, so the pairing
         * cannot be derived arithmetically.
         */
        public static final int tv_content1 = 2131494170;
        public static final int tv_content2 = 2131494174;
        public static final int tv_content_time1 = 2131494171;
        public static final int tv_content_time2 = 2131494175;
        public static final int tv_couierKey = 2131493332;
        public static final int tv_couierPhoneNum = 2131493333;
        public static final int tv_count = 2131493468;
        public static final int tv_couponAmount = 2131493507;
        public static final int tv_couponAmount2 = 2131493513;
        public static final int tv_couponCount = 2131493966;
        public static final int tv_coupon_account_remind = 2131494189;
        public static final int tv_couponsCount = 2131493506;
        public static final int tv_courierName = 2131492994;
        public static final int tv_courierRate = 2131492993;
        public static final int tv_courierTaskCount = 2131492996;
        public static final int tv_courierType = 2131492995;
        public static final int tv_currentTime = 2131493953;
        public static final int tv_customerService = 2131493991;
        public static final int tv_data_empty = 2131493593;
        public static final int tv_deatils_community = 2131493299;
        public static final int tv_deatils_school = 2131493294;
        public static final int tv_deatils_sex = 2131493288;
        public static final int tv_deliveryCount = 2131493764;
        public static final int tv_deliveryName = 2131494081;
        public static final int tv_deliverySuccessPrompt = 2131493769;
        public static final int tv_deliveryTime = 2131493172;
        public static final int tv_deliveryWay = 2131493167;
        public static final int tv_delivery_history = 2131493339;
        public static final int tv_des = 2131494013;
        public static final int tv_desc = 2131493310;
        public static final int tv_detail_community_value = 2131493303;
        public static final int tv_detail_male = 2131493290;
        public static final int tv_detail_school_value = 2131493297;
        /**
         * tv_distance, tv_distance1 and tv_distance2 are three independent ids: 2131494116,
         * 2131494119 and 2131494120.
         */
        public static final int tv_distance = 2131494116;
        public static final int tv_distance1 = 2131494119;
        public static final int tv_distance2 = 2131494120;
        public static final int tv_distributionAddress = 2131493006;
        public static final int tv_distributionName = 2131493495;
        public static final int tv_distributionOrder = 2131493244;
        public static final int tv_distributionOrder_time = 2131493238;
        public static final int tv_distributionPhone = 2131493496;
        public static final int tv_distributionType = 2131493489;
        /**
         * tv_endTime (2131494078) and tv_end_time (2131494075) are different ids. The same holds
         * for tv_useWay and tv_use_way further down.
         */
        public static final int tv_endTime = 2131494078;
        public static final int tv_end_time = 2131494075;
        public static final int tv_errorCodeHint = 2131493420;
        public static final int tv_errorPrompt = 2131493597;
        public static final int tv_evaluate = 2131493252;
        public static final int tv_evaluation = 2131494060;
        public static final int tv_exp_code = 2131494105;
        public static final int tv_expect_time = 2131493564;
        public static final int tv_expressCode = 2131493210;
        /**
         * tv_expressCompanyName and tv_express_company_name name two different views, 2131493898
         * and 2131493656. They are not interchangeable.
         */
        public static final int tv_expressCompanyName = 2131493898;
        public static final int tv_expressFee = 2131493900;
        public static final int tv_expressFeeTotal = 2131493903;
        public static final int tv_expressInsuredFee = 2131493901;
        public static final int tv_expressNumKey = 2131493326;
        public static final int tv_expressNumValue = 2131493327;
        public static final int tv_expressNumber = 2131493899;
        public static final int tv_expressOrderStatus = 2131493209;
        public static final int tv_expressOrderTimeDay = 2131493201;
        public static final int tv_expressOrderTimeHour = 2131493202;
        public static final int tv_express_addressee = 2131493867;
        public static final int tv_express_check = 2131493875;
        public static final int tv_express_company_name = 2131493656;
        public static final int tv_express_company_phone_num = 2131493734;
        public static final int tv_express_courier = 2131493871;
        public static final int tv_express_findjlb = 2131493878;
        public static final int tv_express_name = 2131493190;
        public static final int tv_express_number = 2131493736;
        public static final int tv_express_phone = 2131493737;
        public static final int tv_express_remind = 2131493868;
        public static final int tv_expresscompanys = 2131492930;
        public static final int tv_favouriteCount = 2131493941;
        public static final int tv_feedback = 2131493390;
        public static final int tv_findjib_adress = 2131494113;
        public static final int tv_findjlb_propertyphone = 2131494115;
        public static final int tv_finish = 2131493563;
        public static final int tv_finishOrder_time = 2131493239;
        public static final int tv_first = 2131493689;
        public static final int tv_foreverHide = 2131494100;
        public static final int tv_freight = 2131493511;
        public static final int tv_frist_time = 2131493221;
        public static final int tv_from_address = 2131493567;
        public static final int tv_getPwdKey = 2131493315;
        public static final int tv_getPwdValue = 2131493316;
        public static final int tv_goodsCount = 2131492924;
        public static final int tv_goodsName = 2131493040;
        public static final int tv_goodsTotalCount = 2131493502;
        public static final int tv_headerName = 2131494066;
        public static final int tv_hint = 2131494094;
        /**
         * Key/value name pairs such as tv_inTimeKey and tv_inTimeValue, or tv_getPwdKey and
         * tv_getPwdValue, are two separate constants each. Neither can be found from the other
         * except by name.
         */
        public static final int tv_inTimeKey = 2131493329;
        public static final int tv_inTimeValue = 2131493330;
        public static final int tv_incidental_person = 2131493240;
        public static final int tv_incomeSevenDaysLabel = 2131492981;
        public static final int tv_incomeToday = 2131492979;
        public static final int tv_incomeTodayLabel = 2131492978;
        public static final int tv_incomeevenDays = 2131492982;
        public static final int tv_info = 2131493543;
        public static final int tv_infolost = 2131493247;
        public static final int tv_invalid = 2131493318;
        public static final int tv_jlb = 2131494052;
        public static final int tv_keyword = 2131493644;
        public static final int tv_kg = 2131492931;
        public static final int tv_label = 2131494253;
        public static final int tv_last_time = 2131493222;
        public static final int tv_latests_time = 2131494156;
        public static final int tv_left_amount = 2131494072;
        public static final int tv_leftlib = 2131493623;
        public static final int tv_listview_delivery_adress = 2131494107;
        public static final int tv_locationDetail = 2131493633;
        public static final int tv_loginWayPrompt = 2131493926;
        public static final int tv_login_forger_pwassword = 2131493914;
        public static final int tv_logisName = 2131493214;
        public static final int tv_logisPhone = 2131493215;
        public static final int tv_logisServiceTime = 2131493216;
        public static final int tv_logis_address = 2131493886;
        public static final int tv_logis_name = 2131493885;
        public static final int tv_lookCart = 2131493718;
        public static final int tv_look_forward = 2131493248;
        public static final int tv_messageCenter = 2131493994;
        public static final int tv_methodOfPayment = 2131493904;
        public static final int tv_modifyDes = 2131494028;
        public static final int tv_monthSales = 2131493030;
        public static final int tv_msg = 2131493398;
        public static final int tv_msgTime = 2131494159;
        public static final int tv_msgTitle = 2131494158;
        public static final int tv_myDiscountCoupon = 2131494187;
        public static final int tv_myExpressRemind = 2131493988;
        public static final int tv_myOrder = 2131493969;
        /**
         * tv_name, tv_nameType and tv_name_shows share a prefix but nothing else. A lookup by
         * prefix would match all three.
         */
        public static final int tv_name = 2131493455;
        public static final int tv_nameType = 2131492895;
        public static final int tv_name_shows = 2131494151;
        public static final int tv_newPrice = 2131494064;
        public static final int tv_nickNamePrompt = 2131493260;
        public static final int tv_nickName_check = 2131493261;
        public static final int tv_nickname_key = 2131493284;
        public static final int tv_nickname_value = 2131493286;
        public static final int tv_none = 2131493086;
        public static final int tv_notUseCoupons = 2131494196;
        public static final int tv_note = 2131493529;
        public static final int tv_num = 2131494341;
        public static final int tv_oldPrice = 2131494014;
        public static final int tv_openTime = 2131493001;
        public static final int tv_openTimeLabel = 2131493000;
        public static final int tv_open_box_status = 2131493139;
        public static final int tv_open_info = 2131493679;
        public static final int tv_orderCost = 2131493166;
        public static final int tv_orderCostLimit = 2131493012;
        public static final int tv_orderCreateTime = 2131493165;
        public static final int tv_orderInfo = 2131493164;
        public static final int tv_orderNote = 2131493774;
        public static final int tv_orderNumber = 2131493054;
        public static final int tv_orderPriceHolder = 2131493859;
        public static final int tv_orderStatus = 2131492975;
        public static final int tv_orderStatusDesc = 2131493189;
        public static final int tv_orderStatusTime = 2131493191;
        public static final int tv_orderTime = 2131492973;
        public static final int tv_orderTotalPrice = 2131493057;
        public static final int tv_orderid = 2131493570;
        public static final int tv_originalPrice = 2131494084;
        public static final int tv_outTimeValue = 2131493320;
        public static final int tv_overTime = 2131494106;
        public static final int tv_packageFee = 2131493902;
        public static final int tv_package_type = 2131492932;
        public static final int tv_payableAmount = 2131492985;
        public static final int tv_payableAmount2 = 2131493516;
        public static final int tv_payment = 2131493503;
        public static final int tv_phone = 2131493003;
        public static final int tv_phoneLabel = 2131493002;
        public static final int tv_phonenum = 2131493657;
        public static final int tv_phonenum_key = 2131493280;
        public static final int tv_phonenum_value = 2131493282;
        public static final int tv_phonenume = 2131493739;
        public static final int tv_pick_up_package = 2131494135;
        public static final int tv_pick_up_package_phone = 2131494136;
        public static final int tv_pname = 2131493576;
        public static final int tv_posation_confirm_hint = 2131493231;
        public static final int tv_price = 2131493500;
        public static final int tv_priceUnit = 2131493018;
        public static final int tv_productCostPrice = 2131493932;
        public static final int tv_productCount = 2131493273;
        public static final int tv_productDiscountPrice = 2131493029;
        public static final int tv_productName = 2131492986;
        public static final int tv_productPrice = 2131493028;
        public static final int tv_prompt = 2131493684;
        public static final int tv_promptText = 2131493600;
        public static final int tv_protocol = 2131493311;
        public static final int tv_pvalue = 2131493578;
        public static final int tv_pweight = 2131493577;
        public static final int tv_question = 2131493639;
        public static final int tv_question_child = 2131493637;
        public static final int tv_rate = 2131493442;
        public static final int tv_read = 2131493542;
        public static final int tv_reason = 2131493531;
        public static final int tv_receiverAddress = 2131493896;
        public static final int tv_receiverAddressArea = 2131493813;
        public static final int tv_receiverAddressStreet = 2131493814;
        public static final int tv_receiverInfo = 2131493169;
        public static final int tv_receiverLogiticsAddress = 2131493112;
        public static final int tv_receiverName = 2131493811;
        public static final int tv_receiverPhone = 2131493812;
        public static final int tv_recharge = 2131493146;
        public static final int tv_redLine = 2131494068;
        public static final int tv_remark = 2131493773;
        public static final int tv_reply_content = 2131494110;
        public static final int tv_reward = 2131493566;
        public static final int tv_rewardWillPay = 2131493770;
        public static final int tv_rewardWillPayLabel = 2131493047;
        public static final int tv_rewquest = 2131493715;
        public static final int tv_right = 2131493611;
        public static final int tv_rightlib = 2131493625;
        public static final int tv_rssDesc = 2131493066;
        public static final int tv_rssName = 2131493065;
        public static final int tv_sales = 2131492989;
        public static final int tv_salesNum = 2131494062;
        /**
         * tv_saveAddrKey is 2131493268 and tv_saveAddrValue is 2131493321. Unlike some other
         * key/value pairs here, this one is not adjacent in value, which again shows that numeric
         * closeness carries no meaning.
         */
        public static final int tv_saveAddrKey = 2131493268;
        public static final int tv_saveAddrValue = 2131493321;
        public static final int tv_schoolName = 2131493108;
        public static final int tv_score = 2131494063;
        public static final int tv_search = 2131493081;
        public static final int tv_second = 2131493690;
        public static final int tv_selectPartition = 2131493492;
        public static final int tv_select_area = 2131493613;
        public static final int tv_select_community = 2131494004;
        public static final int tv_select_company = 2131493744;
        public static final int tv_select_school = 2131494002;
        public static final int tv_selected = 2131494080;
        public static final int tv_selectedProductCount = 2131493033;
        public static final int tv_sellInfo = 2131493272;
        public static final int tv_sellInfoHolder = 2131493931;
        public static final int tv_send = 2131493562;
        public static final int tv_sendcount = 2131493253;
        public static final int tv_senderAddress = 2131493895;
        public static final int tv_senderAddressArea = 2131493805;
        public static final int tv_senderAddressStreet = 2131493806;
        public static final int tv_senderInfo = 2131493798;
        public static final int tv_senderName = 2131493803;
        public static final int tv_senderPhone = 2131493804;
        public static final int tv_sender_address = 2131493220;
        public static final int tv_serchresult = 2131493266;
        public static final int tv_serial_number = 2131494124;
        public static final int tv_service = 2131494142;
        public static final int tv_serviceDes = 2131494016;
        public static final int tv_serviceDesc = 2131494082;
        public static final int tv_servicePrompt = 2131493021;
        public static final int tv_serviceTime = 2131493889;
        public static final int tv_service_commit1 = 2131494020;
        public static final int tv_service_commit2 = 2131494023;
        public static final int tv_service_commit3 = 2131494026;
        public static final int tv_service_show = 2131494143;
        public static final int tv_servicetime = 2131493740;
        public static final int tv_sex = 2131493671;
        public static final int tv_sexDesc = 2131493645;
        public static final int tv_shippingAddress = 2131493041;
        public static final int tv_shippingTime = 2131493044;
        public static final int tv_shop = 2131494121;
        public static final int tv_shopCart = 2131493433;
        public static final int tv_shopCartLabel = 2131493024;
        public static final int tv_shopCloseTime = 2131492953;
        public static final int tv_shopCloseTime_key = 2131492952;
        public static final int tv_shopClosedPrompt = 2131493705;
        public static final int tv_shopName = 2131492972;
        public static final int tv_shopOpenTime = 2131492949;
        public static final int tv_shopOpenTime_key = 2131492948;
        public static final int tv_shopRate = 2131492987;
        public static final int tv_shopType = 2131492988;
        public static final int tv_shopping = 2131494099;
        public static final int tv_show_community = 2131494005;
        public static final int tv_show_school = 2131494003;
        public static final int tv_sign = 2131494073;
        public static final int tv_site = 2131494250;
        public static final int tv_special_remarks = 2131492933;
        public static final int tv_standard = 2131493790;
        public static final int tv_standard_yy = 2131493792;
        public static final int tv_status = 2131493560;
        public static final int tv_statusTime = 2131493768;
        public static final int tv_submitResult = 2131493636;
        public static final int tv_submitTime = 2131493892;
        public static final int tv_time = 2131493093;
        public static final int tv_timeCountDown = 2131493767;
        public static final int tv_time_show = 2131494140;
        public static final int tv_timecount = 2131493559;
        public static final int tv_timeout_fee = 2131493143;
        public static final int tv_timeout_hint = 2131493404;
        public static final int tv_timeselected = 2131493753;
        public static final int tv_title = 2131493609;
        public static final int tv_titlelib = 2131493627;
        public static final int tv_to_address = 2131493568;
        public static final int tv_topicName = 2131493937;
        public static final int tv_tosend = 2131493561;
        public static final int tv_totalCost = 2131492974;
        public static final int tv_totalCount = 2131494029;
        public static final int tv_totalPriceLabel = 2131493017;
        public static final int tv_totalSelected = 2131493016;
        public static final int tv_type = 2131494127;
        public static final int tv_untakeExpressRemind = 2131493986;
        public static final int tv_upgrade_des = 2131493719;
        public static final int tv_useWay = 2131494077;
        public static final int tv_use_way = 2131494074;
        public static final int tv_user_phone_number = 2131493130;
        public static final int tv_version = 2131493095;
        public static final int tv_versionCode = 2131493693;
        public static final int tv_wait_to_deliver_remind = 2131493976;
        public static final int tv_wait_to_exchange_or_return_remind = 2131493982;
        public static final int tv_wait_to_pay_remind = 2131493973;
        public static final int tv_wait_to_receive_remind = 2131493979;
        public static final int tv_waybillNumber = 2131493894;
        public static final int tv_you = 2131494118;
        public static final int tx_myExpress = 2131493985;
        public static final int tx_my_feedback = 2131493997;
        public static final int tx_my_order = 2131493963;
        /**
         * The umeng_common_ and umeng_socialize_ constants fall between 2131494261 and 2131494305,
         * while top_bar, at 2131494355, lies above that band. As with every other group, callers
         * should compare against the named constant and never test whether an id falls in a
         * numeric range.
         */
        public static final int umeng_common_icon_view = 2131494273;
        public static final int umeng_common_notification = 2131494277;
        public static final int umeng_common_notification_controller = 2131494274;
        public static final int umeng_common_progress_bar = 2131494280;
        public static final int umeng_common_progress_text = 2131494279;
        public static final int umeng_common_rich_notification_cancel = 2131494276;
        public static final int umeng_common_rich_notification_continue = 2131494275;
        public static final int umeng_common_title = 2131494278;
        public static final int umeng_socialize_alert_body = 2131494282;
        public static final int umeng_socialize_alert_button = 2131494284;
        public static final int umeng_socialize_alert_footer = 2131494283;
        public static final int umeng_socialize_avatar_imv = 2131494264;
        public static final int umeng_socialize_bind_cancel = 2131494291;
        public static final int umeng_socialize_bind_douban = 2131494289;
        public static final int umeng_socialize_bind_no_tip = 2131494290;
        public static final int umeng_socialize_bind_qzone = 2131494285;
        public static final int umeng_socialize_bind_renren = 2131494288;
        public static final int umeng_socialize_bind_sina = 2131494287;
        public static final int umeng_socialize_bind_tel = 2131494286;
        public static final int umeng_socialize_first_area = 2131494294;
        public static final int umeng_socialize_first_area_title = 2131494293;
        public static final int umeng_socialize_follow = 2131494299;
        public static final int umeng_socialize_follow_check = 2131494300;
        public static final int umeng_socialize_follow_layout = 2131494305;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131494297;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131494266;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131494268;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131494267;
        /**
         * This is the last constant of the nested Id class. Adding a field means keeping it static
         * final with a literal value so that it stays usable as a case label like the rest.
         */
        public static final int umeng_socialize_list_fds = 2131494261;
    }
}
