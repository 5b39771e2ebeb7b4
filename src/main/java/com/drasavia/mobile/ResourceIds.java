package com.drasavia.mobile;

/**
 * Nested classes of resource identifiers: styleable attributes, styles and string resources.
 */
public final class ResourceIds {

/**
 * Nested classes of resource identifiers: styleable attributes, styles and string resources.
 */

    /**
     * Each value follows the Android 0xPPTTEEEE layout: 0x7f is the app package, 0x07 is the type
     * byte every string here carries, and the low sixteen bits are the entry. The values must
     * match the compiled resource table. As static final ints with constant initializers they are
     * inlined by javac into every class that reads them, so changing a value means recompiling
     * those classes too.
     */
    public static final class StringIds {
        public static final int baseStringId = 0x7f0702d8;

        /**
         * Entries are listed alphabetically, not by value. GPSLocal is 0x7f070021, while the UM
         * entries below start lower, at 0x7f070006, so the order of declaration says nothing about
         * the order of the IDs.
         */
        public static final int GPSLocal = 0x7f070021;
        public static final int I_want_to_delivery = 0x7f070022;
        public static final int Id_card_not_null = 0x7f070023;
        public static final int UMAppUpdate = 0x7f070006;
        public static final int UMBreak_Network = 0x7f070007;
        public static final int UMDialog_InstallAPK = 0x7f070008;
        public static final int UMGprsCondition = 0x7f070009;
        public static final int UMIgnore = 0x7f07000a;
        public static final int UMNewVersion = 0x7f07000b;
        public static final int UMNotNow = 0x7f07000c;
        public static final int UMTargetSize = 0x7f07000d;
        public static final int UMToast_IsUpdating = 0x7f07000e;
        /**
         * This entry, 0x7f070024, lies outside the 0x7f070006 to 0x7f070012 run held by the other
         * UM entries. A shared name prefix does not mean a shared ID range.
         */
        public static final int UMUpdateCheck = 0x7f070024;
        public static final int UMUpdateContent = 0x7f07000f;
        public static final int UMUpdateNow = 0x7f070010;
        public static final int UMUpdateSize = 0x7f070011;
        public static final int UMUpdateTitle = 0x7f070012;
        public static final int about = 0x7f070025;
        public static final int about_jlb = 0x7f070026;
        public static final int account = 0x7f070027;
        public static final int account_balance = 0x7f070028;
        public static final int account_balance_holder = 0x7f070029;
        public static final int account_number = 0x7f07002a;
        public static final int account_number1 = 0x7f07002b;
        public static final int account_number_1 = 0x7f07002c;
        public static final int act_collect_express = 0x7f07002d;
        public static final int act_collect_express_duein = 0x7f07002e;
        public static final int act_collect_express_yiub = 0x7f07002f;
        public static final int act_express_history = 0x7f070030;
        public static final int action_more = 0x7f070031;
        public static final int action_settings = 0x7f070032;
        public static final int addRss = 0x7f070033;
        public static final int add_address = 0x7f070034;
        public static final int add_address_success = 0x7f070035;
        public static final int add_desc = 0x7f070036;
        public static final int add_feedback = 0x7f070037;
        public static final int add_goods_to_shoppingcart = 0x7f070038;
        public static final int add_goods_to_shoppingcart_failed = 0x7f070039;
        public static final int add_goods_to_shoppingcart_success = 0x7f07003a;
        public static final int add_new_address = 0x7f07003b;
        public static final int add_new_receiving_address = 0x7f07003c;
        public static final int add_phone = 0x7f07003d;
        public static final int add_phone_fail = 0x7f07003e;
        public static final int add_phone_fail_is_update_after_try_again = 0x7f07003f;
        public static final int add_phone_list_success_wait_audit = 0x7f070040;
        public static final int add_reward_for_status_eror = 0x7f070041;
        public static final int add_senderinfo = 0x7f070042;
        public static final int add_success = 0x7f070043;
        public static final int adding_address = 0x7f070044;
        public static final int adding_goods_to_shoppingcart = 0x7f070045;
        public static final int addr_sendfrom = 0x7f070046;
        public static final int addr_sendto = 0x7f070047;
        public static final int address = 0x7f070048;
        public static final int address_can_not_be_empty = 0x7f070049;
        public static final int address_list_is_empty = 0x7f07004a;
        public static final int address_manager_promopt = 0x7f07004b;
        public static final int addressee_name = 0x7f07004c;
        public static final int addrmanager = 0x7f07004d;
        public static final int adjust_remuneration_fail = 0x7f07004e;
        public static final int admin_cancle_time = 0x7f07004f;
        public static final int adrdess = 0x7f070050;
        public static final int adress_info = 0x7f070051;
        public static final int after_checking_valid_information_will_be_released = 0x7f070052;
        public static final int after_tomorrow = 0x7f070053;
        public static final int againpwassword = 0x7f070054;
        public static final int agree = 0x7f070055;
        public static final int alipay = 0x7f070056;
        public static final int alipay_fail_prompt = 0x7f070057;
        public static final int alipay_for_delivery = 0x7f070058;
        public static final int all_order = 0x7f070059;
        public static final int already_more_businesses = 0x7f07005a;
        public static final int already_more_phones = 0x7f07005b;
        public static final int already_paid_please_pick_up_your_express = 0x7f07005c;
        public static final int altogether = 0x7f07005d;
        public static final int amap_locate_error_connection_error = 0x7f07005e;
        public static final int amap_locate_error_connection_timeout = 0x7f07005f;
        public static final int amap_locate_error_invalid_params = 0x7f070060;
        public static final int amap_locate_error_io = 0x7f070061;
        public static final int amap_locate_ok = 0x7f070062;
        public static final int amap_location_error_appkey = 0x7f070063;
        public static final int amap_location_error_http_connection_error = 0x7f070064;
        public static final int amap_location_error_invalid_url = 0x7f070065;
        public static final int amap_location_error_nullpointer = 0x7f070066;
        public static final int amap_location_error_protocol_resolve_error = 0x7f070067;
        public static final int amap_location_error_server_connection_error = 0x7f070068;
        public static final int amap_location_error_unkonw = 0x7f070069;
        public static final int amap_location_error_unkonw_host = 0x7f07006a;
        public static final int an_error = 0x7f07006b;
        public static final int announcement = 0x7f07006c;
        public static final int app_exit = 0x7f07006d;
        public static final int app_name = 0x7f07006e;
        public static final int apply_aftersale = 0x7f07006f;
        public static final int apply_exchange = 0x7f070070;
        public static final int apply_exhcnage_goods_prompt = 0x7f070071;
        public static final int apply_for_refund_to_remind = 0x7f070072;
        public static final int apply_immediately = 0x7f070073;
        public static final int applying_exchange_goods = 0x7f070074;
        public static final int are_you_sure_to_delete_current_address = 0x7f070075;
        public static final int area = 0x7f070076;
        public static final int area_info_should_not_be_null = 0x7f070077;
        public static final int area_not_null = 0x7f070078;
        public static final int arrears_of_payment = 0x7f070079;
        public static final int arrive = 0x7f07007a;
        public static final int at_latest_time = 0x7f07007b;
        public static final int audit_pass = 0x7f07007c;
        public static final int auditing = 0x7f07007d;
        public static final int auditing_please_wait = 0x7f07007e;
        public static final int authorization_fail = 0x7f07007f;
        public static final int authorization_success = 0x7f070080;
        public static final int authorize_the_third_party_account_to_log_in = 0x7f070081;
        public static final int auto_cofirm_achieve_prompt = 0x7f070082;
        public static final int balance = 0x7f070083;
        public static final int balances_not_hint = 0x7f070084;
        public static final int bandHint = 0x7f070085;
        public static final int bandPhoneNum = 0x7f070086;
        public static final int bandPhoneNum2 = 0x7f070087;
        public static final int band_order_no = 0x7f070088;
        public static final int banding_num = 0x7f070089;
        public static final int beijing = 0x7f07008a;
        public static final int bill = 0x7f07008b;
        public static final int billsucceed = 0x7f07008c;
        public static final int boxIsNotOpen = 0x7f07008d;
        public static final int boxIsOpen = 0x7f07008e;
        public static final int bring_cancelorder = 0x7f07008f;
        public static final int bring_getordernow = 0x7f070090;
        public static final int bring_location = 0x7f070091;
        public static final int bring_orderdetail_is_empty = 0x7f070092;
        public static final int bring_send = 0x7f070093;
        public static final int bring_title_apply = 0x7f070094;
        public static final int bring_title_changebringmaninfo = 0x7f070095;
        public static final int bring_wallet = 0x7f070096;
        public static final int bt_cancel = 0x7f070097;
        public static final int bt_onekey_appointment = 0x7f070098;
        public static final int bt_sure = 0x7f070099;
        public static final int btn_again_recharge = 0x7f07009a;
        public static final int btn_exit_recharge = 0x7f07009b;
        public static final int business_address = 0x7f07009c;
        public static final int business_district_list_has_no_more_data = 0x7f07009d;
        public static final int business_district_list_has_update_success = 0x7f07009e;
        public static final int business_district_list_is_empty = 0x7f07009f;
        public static final int businesses_no_menu = 0x7f0700a0;
        public static final int button_cancel = 0x7f0700a1;
        public static final int call = 0x7f0700a2;
        public static final int callExpress = 0x7f0700a3;
        public static final int call_neighbor = 0x7f0700a4;
        public static final int call_phone = 0x7f0700a5;
        public static final int call_service_hotline = 0x7f0700a6;
        public static final int campus = 0x7f0700a7;
        public static final int campus_recharge = 0x7f0700a8;
        public static final int campus_super = 0x7f0700a9;
        public static final int campus_user = 0x7f0700aa;
        public static final int can_not_get_logistics_information = 0x7f0700ab;
        public static final int can_not_get_order_detail = 0x7f0700ac;
        public static final int can_not_submit_order_at_your_own_shop = 0x7f0700ad;
/**
 * Holds integer identifiers for string entries as compile-time constants. Because each field is a
 * static final int set from a literal, Java copies the value into every class that reads it.
 * Changing a value here only reaches callers that are recompiled against this file.
 */

    /**
     * Nested as a static class, so each identifier is read as ResourceIds.StringIds.name without
     * creating any instance.
     */
        /**
         * This value does not follow the run below. Every other field climbs by one from
         * 2131165358 to 2131165809, but this one is 2131165912. That is 103 above the last entry
         * (2131165912 - 2131165809) and 554 above the first. It shares its value with no other
         * field here, so it can't be used as the start of the run to work out the others.
         */
        /**
         * From here to the end of the class, each line's value is exactly one more than the line
         * above, with no gaps or repeats. That gives 452 entries, from 2131165358 to 2131165809.
         * An entry's value is therefore 2131165358 plus its position in this list, counting from
         * zero. For example, cancel is at position 1 and equals 2131165359.
         */
        public static final int can_request_for_deliverying_yourselves_order = 2131165358;
        public static final int cancel = 2131165359;
        public static final int cancel_favourite_success = 2131165360;
        public static final int cancel_install_alipay = 2131165361;
        public static final int cancel_install_msp = 2131165362;
        public static final int cancel_order = 2131165363;
        public static final int cancel_order_error_for_has_finished = 2131165364;
        public static final int cancel_order_error_for_is_deliverying = 2131165365;
        public static final int cancel_order_success = 2131165366;
        public static final int cancelcharger = 2131165367;
        public static final int canceledcharger = 2131165368;
        public static final int cancelreason = 2131165369;
        /**
         * cancle and cancel are separate fields with different values, 2131165370 and 2131165359.
         * Code that uses one does not reach the string behind the other. The same applies to the
         * cancle_ and cancel_ families around it.
         */
        public static final int cancle = 2131165370;
        public static final int cancle_order_fail = 2131165371;
        public static final int cancle_order_list_is_empty = 2131165372;
        public static final int cancle_order_list_is_new_state = 2131165373;
        public static final int cancle_success = 2131165374;
        public static final int cancleing = 2131165375;
        public static final int cannot_bind_current_phone = 2131165376;
        public static final int card_error = 2131165377;
        public static final int cardid = 2131165378;
        public static final int carry_package = 2131165379;
        public static final int cash_on_delivery = 2131165380;
        public static final int cat_code = 2131165381;
        public static final int catable_once_more = 2131165382;
        public static final int center_couriers = 2131165383;
        public static final int change_express_company = 2131165384;
        public static final int change_package_type = 2131165385;
        public static final int change_pickup_address = 2131165386;
        public static final int change_right_time = 2131165387;
        public static final int chargeback = 2131165388;
        public static final int chargeconfirm = 2131165389;
        public static final int chargelose = 2131165390;
        /**
         * checkExpress sorts before checks because 'E' (69) is lower than 's' (115). Its value,
         * 2131165391, matches its position in the run.
         */
        public static final int checkExpress = 2131165391;
        public static final int checks = 2131165392;
        public static final int chinabank_bankcard_explai = 2131165393;
        public static final int chinabank_other_bankcard = 2131165394;
        public static final int chinese_price_holder = 2131165395;
        /**
         * chooseCity, at 2131165396, comes ahead of the choose_ group because 'C' sorts below '_'.
         * The three choose_ entries that follow continue the run at 2131165397, 2131165398 and
         * 2131165399.
         */
        public static final int chooseCity = 2131165396;
        public static final int choose_campus = 2131165397;
        public static final int choose_community = 2131165398;
        public static final int choose_error_info = 2131165399;
        public static final int choose_partition = 2131165400;
        public static final int choose_recharge_balance = 2131165401;
        public static final int choose_recharge_type = 2131165402;
        public static final int city = 2131165403;
        public static final int cityarea = 2131165404;
        public static final int clean = 2131165405;
        public static final int click_to_pick_address = 2131165406;
        public static final int clicked = 2131165407;
        public static final int clickto_information_click_add = 2131165408;
        public static final int close_time = 2131165409;
        public static final int close_time_not_equal_open_time = 2131165410;
        public static final int close_time_not_greater_open_time = 2131165411;
        public static final int close_time_not_null = 2131165412;
        public static final int code = 2131165413;
        public static final int codeSendSuccess = 2131165414;
        /**
         * The three code_ entries with numeric suffixes sort before code_error because digits sort
         * below lowercase letters. Their values are 2131165415, 2131165416 and 2131165417, and
         * code_error continues at 2131165418.
         */
        public static final int code_12901 = 2131165415;
        public static final int code_12902 = 2131165416;
        public static final int code_12903 = 2131165417;
        public static final int code_error = 2131165418;
        public static final int code_incorrect = 2131165419;
        public static final int code_input_fail = 2131165420;
        public static final int code_is_not_null = 2131165421;
        public static final int code_null = 2131165422;
        public static final int code_warn = 2131165423;
        public static final int codes = 2131165424;
        public static final int collect_address = 2131165425;
        public static final int collect_name = 2131165426;
        public static final int collect_phone = 2131165427;
        public static final int collected_products = 2131165428;
        public static final int collected_topics = 2131165429;
        public static final int colon = 2131165430;
        public static final int comDetail_source_act = 2131165431;
        public static final int comDetail_source_banner = 2131165432;
        public static final int comDetail_source_cart = 2131165433;
        public static final int comDetail_source_cate = 2131165434;
        public static final int comDetail_source_collect = 2131165435;
        public static final int comDetail_source_interest = 2131165436;
        public static final int comDetail_source_order = 2131165437;
        public static final int comDetail_source_push = 2131165438;
        public static final int comDetail_source_search = 2131165439;
        public static final int comDetail_source_sect = 2131165440;
        public static final int comDetail_source_topic = 2131165441;
        public static final int commission_shall_not_less = 2131165442;
        public static final int commit_success = 2131165443;
        public static final int committing_distribution = 2131165444;
        public static final int common_add_address_failed = 2131165445;
        public static final int common_add_address_prompt = 2131165446;
        public static final int common_add_address_succ = 2131165447;
        public static final int common_add_address_succ_detail = 2131165448;
        public static final int common_add_new_one = 2131165449;
        public static final int common_add_receiver_address = 2131165450;
        public static final int common_add_receiver_address_failed = 2131165451;
        public static final int common_add_receiver_address_prompt = 2131165452;
        public static final int common_add_receiver_address_succ = 2131165453;
        public static final int common_add_receiver_address_succ_detail = 2131165454;
        public static final int common_add_sender_address = 2131165455;
        public static final int common_add_sender_address_failed = 2131165456;
        public static final int common_add_sender_address_prompt = 2131165457;
        public static final int common_add_sender_address_succ = 2131165458;
        public static final int common_add_sender_address_succ_detail = 2131165459;
        public static final int common_address_detail_info = 2131165460;
        public static final int common_address_list_has_load_more = 2131165461;
        public static final int common_address_list_has_no_more_data = 2131165462;
        public static final int common_address_list_has_update = 2131165463;
        public static final int common_ask_to_delete_address_detail = 2131165464;
        public static final int common_back = 2131165465;
        public static final int common_call_phone_detail = 2131165466;
        public static final int common_check_delete_address = 2131165467;
        public static final int common_check_delete_receiver_address = 2131165468;
        public static final int common_check_delete_sender_address = 2131165469;
        public static final int common_choose_address = 2131165470;
        public static final int common_choose_receiver_address = 2131165471;
        public static final int common_choose_sender_address = 2131165472;
        public static final int common_delete = 2131165473;
        public static final int common_delete_address_failed = 2131165474;
        public static final int common_delete_address_succ = 2131165475;
        public static final int common_delete_receiver_address_failed = 2131165476;
        public static final int common_delete_receiver_address_succ = 2131165477;
        public static final int common_delete_sender_address_succ = 2131165478;
        public static final int common_deleting_address = 2131165479;
        public static final int common_deleting_receiver_address = 2131165480;
        public static final int common_deleting_sender_address = 2131165481;
        public static final int common_delte_sender_address_failed = 2131165482;
        public static final int common_doing_submit_address = 2131165483;
        public static final int common_doing_update_address = 2131165484;
        public static final int common_express_order_detail_null = 2131165485;
        public static final int common_if_need_print_sender_address = 2131165486;
        public static final int common_list_had_been_updated = 2131165487;
        public static final int common_list_has_no_more_item = 2131165488;
        public static final int common_list_init_success = 2131165489;
        public static final int common_list_is_empty = 2131165490;
        public static final int common_list_load_failed = 2131165491;
        public static final int common_list_load_more_item_success = 2131165492;
        public static final int common_mobile_phone_detail = 2131165493;
        public static final int common_modify_receiver_address = 2131165494;
        public static final int common_modify_sender_address = 2131165495;
        public static final int common_name_detail = 2131165496;
        public static final int common_need_login = 2131165497;
        public static final int common_receiver_address_list_has_load_more = 2131165498;
        public static final int common_receiver_address_list_has_no_more_data = 2131165499;
        public static final int common_receiver_address_list_has_update = 2131165500;
        public static final int common_receiver_address_list_is_empty = 2131165501;
        public static final int common_recharge_history = 2131165502;
        public static final int common_sender_address_list_has_load_more = 2131165503;
        public static final int common_sender_address_list_has_no_more_data = 2131165504;
        public static final int common_sender_address_list_has_update = 2131165505;
        public static final int common_sender_address_list_is_empty = 2131165506;
        public static final int common_service_time_detail = 2131165507;
        public static final int common_setting_default_failed = 2131165508;
        public static final int common_setting_default_succ = 2131165509;
        public static final int common_suggestion_history = 2131165510;
        public static final int common_unkonwn = 2131165511;
        public static final int common_update_address_failed = 2131165512;
        public static final int common_update_address_succ = 2131165513;
        public static final int common_update_receiver_address_failed = 2131165514;
        public static final int common_update_receiver_address_succ = 2131165515;
        public static final int common_update_sender_address_failed = 2131165516;
        public static final int common_update_sender_address_succ = 2131165517;
        public static final int community = 2131165518;
        public static final int community_user = 2131165519;
        public static final int company = 2131165520;
        public static final int company_holder_alipay = 2131165521;
        public static final int company_holder_bank = 2131165522;
        public static final int company_holder_jlb = 2131165523;
        public static final int company_holder_weixin = 2131165524;
        public static final int complainant = 2131165525;
        /**
         * This name has two underscores after completed. It sorts ahead of
         * completed_list_load_more_success because '_' (95) is lower than 'l' (108). It is a
         * different field from any completed_list_ name, and its value is 2131165526.
         */
        public static final int completed__list_is_new_state = 2131165526;
        public static final int completed_list_load_more_success = 2131165527;
        public static final int completed_order_list_is_empty = 2131165528;
        public static final int comprehensive_shopping = 2131165529;
        public static final int confirm = 2131165530;
        public static final int confirm_open = 2131165531;
        public static final int confirm_open_box = 2131165532;
        public static final int confirm_pay = 2131165533;
        public static final int confirm_receive_goods_error_for_network = 2131165534;
        public static final int confirm_receive_goods_error_for_not_deliveried = 2131165535;
        public static final int confirm_the_payment = 2131165536;
        public static final int confirm_the_payment_please = 2131165537;
        public static final int confirm_title = 2131165538;
        public static final int confirm_to_apply_for_exchange_goods = 2131165539;
        public static final int confirm_to_cancel_order = 2131165540;
        public static final int confirm_to_delete_order = 2131165541;
        public static final int confirm_use = 2131165542;
        public static final int confirmation_network = 2131165543;
        public static final int congigm_postion = 2131165544;
        public static final int consignee = 2131165545;
        public static final int consigneeman = 2131165546;
        public static final int consumption = 2131165547;
        public static final int contactUs = 2131165548;
        public static final int contact_customer_service = 2131165549;
        public static final int contact_logistics = 2131165550;
        public static final int contact_person = 2131165551;
        public static final int contact_phone_number = 2131165552;
        public static final int contact_telephone = 2131165553;
        public static final int content_description_icon = 2131165554;
        /**
         * continue2 is placed before continue_waiting because the digit '2' sorts below '_'. Its
         * value is 2131165555, which is 197 places after the first entry of the run.
         */
        public static final int continue2 = 2131165555;
        public static final int continue_waiting = 2131165556;
        public static final int copyright = 2131165557;
        public static final int countdown = 2131165558;
        public static final int coupon = 2131165559;
        public static final int coupon_do_not_use = 2131165560;
        public static final int coupon_do_use = 2131165561;
        public static final int courier = 2131165562;
        public static final int courier_has_cancel_the_order = 2131165563;
        public static final int couriers = 2131165564;
        public static final int create_account = 2131165565;
        public static final int create_wx_order_fail_for_illegal_argument = 2131165566;
        public static final int create_wx_order_failed = 2131165567;
        public static final int currency_symbol = 2131165568;
        public static final int currentCity = 2131165569;
        public static final int current_area_do_not_support_send_to_door = 2131165570;
        public static final int current_area_do_not_support_take_by_self = 2131165571;
        public static final int day = 2131165572;
        public static final int deatils_community = 2131165573;
        public static final int deatils_head_sculpture = 2131165574;
        public static final int deatils_lbhk = 2131165575;
        public static final int deatils_nickname = 2131165576;
        public static final int deatils_nickname_info = 2131165577;
        public static final int deatils_nickname_is_null = 2131165578;
        public static final int deatils_nickname_save = 2131165579;
        /**
         * deatils_nickname_update_OK sorts ahead of deatils_nickname_update_fail because uppercase
         * 'O' is lower than lowercase 'f'. Their values are 2131165580 and 2131165581.
         */
        public static final int deatils_nickname_update_OK = 2131165580;
        public static final int deatils_nickname_update_fail = 2131165581;
        public static final int deatils_nickname_update_length_check = 2131165582;
        public static final int deatils_personal = 2131165583;
        public static final int deatils_phone = 2131165584;
        public static final int deatils_school = 2131165585;
        public static final int deatils_school_and_village = 2131165586;
        public static final int deatils_sex = 2131165587;
        public static final int deduction = 2131165588;
        public static final int delete = 2131165589;
        public static final int delete_address_success = 2131165590;
        public static final int delete_current_address = 2131165591;
        public static final int delete_fail = 2131165592;
        public static final int delete_fail_code = 2131165593;
        public static final int delete_order = 2131165594;
        public static final int delete_order_success = 2131165595;
        public static final int delete_success = 2131165596;
        public static final int deletiy_ok = 2131165597;
        public static final int delivery_address = 2131165598;
        public static final int delivery_pay = 2131165599;
        public static final int delivery_pwassword = 2131165600;
        public static final int delivery_way_holder = 2131165601;
        public static final int delivery_way_send_to_your_house = 2131165602;
        public static final int delivery_way_take_back_from_cabinet_self = 2131165603;
        public static final int detail_addr = 2131165604;
        public static final int detail_addr_not_null = 2131165605;
        public static final int detail_address_should_not_be_null = 2131165606;
        public static final int detailed_address = 2131165607;
        public static final int detal_address_should_not_contain_emoji = 2131165608;
        public static final int determine_recharge = 2131165609;
        public static final int discount_coupon = 2131165610;
        public static final int distance = 2131165611;
        public static final int distribution_is_completed = 2131165612;
        public static final int distribution_on = 2131165613;
        public static final int district = 2131165614;
        public static final int district_invalid = 2131165615;
        public static final int do_pay = 2131165616;
        public static final int does_not_support_update_express_search = 2131165617;
        public static final int doldCoins = 2131165618;
        public static final int download = 2131165619;
        public static final int download_fail = 2131165620;
        public static final int duein_deatils_address = 2131165621;
        public static final int duein_deatils_adress = 2131165622;
        public static final int duein_deatils_case_of_time = 2131165623;
        public static final int duein_deatils_case_out_time = 2131165624;
        public static final int duein_deatils_delivery = 2131165625;
        public static final int duein_deatils_expiration_information = 2131165626;
        public static final int edit = 2131165627;
        public static final int edit_password = 2131165628;
        public static final int edit_phone = 2131165629;
        public static final int edit_phone_number = 2131165630;
        public static final int emergency_contact = 2131165631;
        public static final int empty = 2131165632;
        public static final int enquiry_balances = 2131165633;
        /**
         * The three near-identical names are separate fields with separate values.
         * enquiry_balances1 is 2131165634 and enquiry_balances_1 is 2131165635. enquiry_balances1
         * sorts first because '1' is lower than '_'.
         */
        public static final int enquiry_balances1 = 2131165634;
        public static final int enquiry_balances_1 = 2131165635;
        public static final int enquiry_balances_not = 2131165636;
        public static final int ensure = 2131165637;
        public static final int enter_dormitory_info = 2131165638;
        public static final int enter_receiver_name_prompt = 2131165639;
        public static final int errcode_cancel = 2131165640;
        public static final int errcode_deny = 2131165641;
        public static final int errcode_success = 2131165642;
        public static final int errcode_unknown = 2131165643;
        public static final int errorCodeHint = 2131165644;
        public static final int error_occurred = 2131165645;
        public static final int evalute_courier = 2131165646;
        public static final int event_list_activity_title = 2131165647;
        public static final int exclamation_mark = 2131165648;
        public static final int exit = 2131165649;
        public static final int expiration_info = 2131165650;
        public static final int expiration_title = 2131165651;
        public static final int explain = 2131165652;
        public static final int express = 2131165653;
        /**
         * expressCompany, expressCompanys and expressDetail sort before the express_ group because
         * uppercase letters come before '_'. Their values continue the run from 2131165654 to
         * 2131165656, and express_address follows at 2131165657.
         */
        public static final int expressCompany = 2131165654;
        public static final int expressCompanys = 2131165655;
        public static final int expressDetail = 2131165656;
        public static final int express_address = 2131165657;
        public static final int express_address_can_not_cotain_emoji = 2131165658;
        public static final int express_address_name_can_not_contain_emoji = 2131165659;
        public static final int express_addrfrom = 2131165660;
        public static final int express_addrto = 2131165661;
        public static final int express_book_by_phone = 2131165662;
        public static final int express_book_list_has_load_more_data = 2131165663;
        public static final int express_book_list_has_no_more_data = 2131165664;
        public static final int express_book_list_has_refresh = 2131165665;
        public static final int express_book_list_is_empty = 2131165666;
        public static final int express_call_logis_for_booking = 2131165667;
        public static final int express_charge_reason = 2131165668;
        public static final int express_chooseReceiverAddress = 2131165669;
        public static final int express_chooseSenderAddress = 2131165670;
        public static final int express_company_is_not_null = 2131165671;
        public static final int express_company_is_unsupport = 2131165672;
        public static final int express_complist = 2131165673;
        public static final int express_consignee_info = 2131165674;
        public static final int express_delivery_company_detail = 2131165675;
        public static final int express_delivery_info = 2131165676;
        public static final int express_doing_query_order_status_list = 2131165677;
        public static final int express_fee_detail = 2131165678;
        public static final int express_fee_total_detail = 2131165679;
        public static final int express_has_load_more_logises_neary = 2131165680;
        public static final int express_has_no_order_detail = 2131165681;
        public static final int express_insured_fee_detail = 2131165682;
        public static final int express_logises_nearby_has_update = 2131165683;
        public static final int express_method_of_payment_detail = 2131165684;
        public static final int express_msg = 2131165685;
        public static final int express_no_logises_nearby = 2131165686;
        public static final int express_no_more_logises_nearby = 2131165687;
        public static final int express_number_is_not_null = 2131165688;
        public static final int express_order_has_been_canceled = 2131165689;
        public static final int express_order_has_no_status_info = 2131165690;
        public static final int express_order_has_not_been_sended = 2131165691;
        public static final int express_order_info = 2131165692;
        public static final int express_order_number_detail = 2131165693;
        public static final int express_order_status = 2131165694;
        public static final int express_order_status_error = 2131165695;
        public static final int express_package_fee_detail = 2131165696;
        public static final int express_package_type_can_not_contain_emoji = 2131165697;
        public static final int express_phone_book_service_is_not_available = 2131165698;
        public static final int express_pleaseChooseReceiverAddress = 2131165699;
        public static final int express_pleaseChooseSenderAddress = 2131165700;
        public static final int express_pulling_logis_nearby = 2131165701;
        public static final int express_query = 2131165702;
        public static final int express_query_history = 2131165703;
        public static final int express_receiverInfo = 2131165704;
        public static final int express_receiver_name_detail = 2131165705;
        public static final int express_remark_can_not_contain_emoji = 2131165706;
        public static final int express_search = 2131165707;
        public static final int express_send_list = 2131165708;
        public static final int express_send_live = 2131165709;
        public static final int express_send_logistisc_centre_list_is_empty = 2131165710;
        public static final int express_send_manual = 2131165711;
        public static final int express_send_standard = 2131165712;
        public static final int express_senderInfo = 2131165713;
        public static final int express_servicetime = 2131165714;
        public static final int express_submit_express_order_success = 2131165715;
        public static final int express_submit_order_failed = 2131165716;
        public static final int express_submit_the_order = 2131165717;
        public static final int express_submiting_the_order = 2131165718;
        public static final int express_timeout = 2131165719;
        public static final int exrepss_number_detail = 2131165720;
        public static final int failed_to_get_address_detail = 2131165721;
        public static final int feedback_can_not_contain_emoji = 2131165722;
        public static final int female = 2131165723;
        public static final int fen = 2131165724;
        public static final int fight_groups = 2131165725;
        public static final int findjib_adress = 2131165726;
        public static final int findjlb = 2131165727;
        public static final int findjlb_distance = 2131165728;
        public static final int findjlb_property = 2131165729;
        public static final int finsh = 2131165730;
        public static final int first_run_loading = 2131165731;
        public static final int first_run_start_btn = 2131165732;
        public static final int fiveth_coin = 2131165733;
        public static final int flea_market = 2131165734;
        public static final int forgetpwassword = 2131165735;
        public static final int forgetpwasswords = 2131165736;
        public static final int foundNewVersion = 2131165737;
        public static final int found_update = 2131165738;
        public static final int frag_personal_adress = 2131165739;
        public static final int frag_personal_name = 2131165740;
        public static final int frag_personal_phone = 2131165741;
        public static final int frag_personal_query = 2131165742;
        public static final int frag_personal_recharge = 2131165743;
        public static final int friendname_not_null = 2131165744;
        public static final int friendphone_not_null = 2131165745;
        public static final int frist_time = 2131165746;
        /**
         * getExpressFail, getExpressSuccess and getMsgError come before the get_ group, and
         * getcode comes after it. This follows the same ordering: uppercase, then '_', then
         * lowercase. getcode is 2131165757, right after get_user_info_exception at 2131165756.
         */
        public static final int getExpressFail = 2131165747;
        public static final int getExpressSuccess = 2131165748;
        public static final int getMsgError = 2131165749;
        public static final int get_address_lose = 2131165750;
        public static final int get_courier_info_exception = 2131165751;
        public static final int get_data_error = 2131165752;
        public static final int get_data_exception = 2131165753;
        public static final int get_data_lost = 2131165754;
        public static final int get_gps_info_error = 2131165755;
        public static final int get_user_info_exception = 2131165756;
        public static final int getcode = 2131165757;
        public static final int getting_address_detail = 2131165758;
        public static final int go_to_the_site_to_send_a = 2131165759;
        public static final int go_to_view_around = 2131165760;
        public static final int good_afternoon = 2131165761;
        public static final int good_list = 2131165762;
        public static final int good_morning = 2131165763;
        public static final int good_night = 2131165764;
        public static final int good_noon = 2131165765;
        public static final int got_it = 2131165766;
        public static final int gps_locate_error = 2131165767;
        public static final int grab_order = 2131165768;
        public static final int grab_order_success = 2131165769;
        public static final int graden_list = 2131165770;
        public static final int guiyang = 2131165771;
        public static final int half_work_picture = 2131165772;
        public static final int has_copy_qq_to_clipboard = 2131165773;
        public static final int has_copy_weixin_to_clipboard = 2131165774;
        public static final int has_load_more = 2131165775;
        public static final int has_no_courier_info = 2131165776;
        public static final int has_no_favourite = 2131165777;
        public static final int has_no_message = 2131165778;
        public static final int has_no_more = 2131165779;
        public static final int have_distribution = 2131165780;
        public static final int head_portrait_is_invalid = 2131165781;
        public static final int hello_world = 2131165782;
        public static final int help = 2131165783;
        public static final int help_buy_demand = 2131165784;
        public static final int help_center = 2131165785;
        public static final int helper_call = 2131165786;
        public static final int hint_sendinfo = 2131165787;
        public static final int hotCity = 2131165788;
        public static final int hot_label = 2131165789;
        public static final int hot_market = 2131165790;
        public static final int hour = 2131165791;
        /**
         * The http_ names carry numbers in their names, but their values are ordinary entries of
         * the run: 2131165792, 2131165793 and 2131165794. Nothing in this file links a field's
         * value to the number in its name.
         */
        public static final int http_400_code = 2131165792;
        public static final int http_404_code = 2131165793;
        public static final int http_500_code = 2131165794;
        public static final int hundred_coin = 2131165795;
        public static final int id_card_number_error = 2131165796;
        public static final int id_card_picture_not_null = 2131165797;
        public static final int id_num = 2131165798;
        public static final int immediate_delivery = 2131165799;
        public static final int import_amout = 2131165800;
        public static final int import_card = 2131165801;
        public static final int import_code = 2131165802;
        public static final int import_recharge_password = 2131165803;
        public static final int imputaddresss = 2131165804;
        public static final int imputanames = 2131165805;
        public static final int imputaphone = 2131165806;
        public static final int incidental = 2131165807;
        public static final int info = 2131165808;
        /**
         * This is the last and highest entry of the consecutive run, at 2131165358 + 451 =
         * 2131165809. Any entry added after it in sort order would take 2131165810, which is still
         * below the separate value of baseStringId.
         */
        public static final int inputNewPwdAgainHint = 2131165809;
/**
 * String resource identifiers for input hints, list messages, location errors,
 * and order and neighbor status texts.
 */

    /**
     * Every field below is a static final int with a constant initializer, so javac copies the
     * value into each class that reads it rather than loading it from here at run time. A changed
     * value therefore reaches only the callers that are compiled again alongside this file.
     * Because the fields are compile-time constants, they can also serve as case labels in a
     * switch over a string id.
     */
        /**
         * The values run without gaps from 2131165810 here to 2131166239 on the last field, each
         * one greater by one than the field above it. That gives 430 distinct ids for 430 names.
         * Since no value repeats, any mix of these ids can stand together as switch case labels
         * without a duplicate-label error. Example: input_bill, three lines down, holds 2131165810
         * + 3 = 2131165813.
         */
        public static final int inputNewPwdHint = 2131165810;
        public static final int inputOldPwdHint = 2131165811;
        /**
         * Names are ordered by plain character code, not by a case-blind dictionary order. An
         * uppercase letter sorts before the underscore, and the underscore sorts before lowercase
         * letters. That is why inputSuggestionHint comes ahead of input_bill, and why the
         * ascending values follow the same order as the names.
         */
        public static final int inputSuggestionHint = 2131165812;
        public static final int input_bill = 2131165813;
        public static final int input_code = 2131165814;
        public static final int input_effective_address = 2131165815;
        public static final int input_effective_name = 2131165816;
        public static final int input_effective_phone = 2131165817;
        public static final int input_other_amount = 2131165818;
        public static final int install_alipay = 2131165819;
        public static final int install_msp = 2131165820;
        public static final int internship = 2131165821;
        public static final int is_call_courier = 2131165822;
        public static final int is_call_neighbor_return = 2131165823;
        public static final int is_call_user = 2131165824;
        public static final int is_call_user_for_cancel_order = 2131165825;
        public static final int is_exit_login = 2131165826;
        public static final int is_give = 2131165827;
        public static final int is_merchants = 2131165828;
        public static final int is_not_merchants = 2131165829;
        public static final int is_not_neighbor = 2131165830;
        public static final int is_try_again = 2131165831;
        public static final int is_update_after_submit = 2131165832;
        public static final int is_update_again_after_submit = 2131165833;
        public static final int jinlinbao_company_name = 2131165834;
        public static final int jinlinbao_recharge = 2131165835;
        public static final int jlb_address = 2131165836;
        public static final int jlb_customer_service = 2131165837;
        public static final int jlb_main_menu_express = 2131165838;
        public static final int jlb_main_menu_personal = 2131165839;
        public static final int jlb_recharge = 2131165840;
        public static final int km = 2131165841;
        public static final int laterSay = 2131165842;
        public static final int launch_from_wx = 2131165843;
        public static final int leak_of_order_info = 2131165844;
        public static final int list_has_been_updated_in = 2131165845;
        public static final int list_has_updated = 2131165846;
        public static final int list_is_empty = 2131165847;
        public static final int listview_baoguo_adress = 2131165848;
        public static final int listview_baoguo_adress2 = 2131165849;
        public static final int listview_cabinet_adress = 2131165850;
        public static final int listview_cabinet_code = 2131165851;
        public static final int listview_cabinet_yell = 2131165852;
        public static final int listview_details_info = 2131165853;
        public static final int listview_duein_item_a_key_to_take = 2131165854;
        public static final int listview_duein_item_scan_to_take = 2131165855;
        public static final int listview_duein_item_take_a_position = 2131165856;
        public static final int listview_duein_phone_delivery = 2131165857;
        public static final int listview_item_bill = 2131165858;
        public static final int listview_item_bills = 2131165859;
        public static final int listview_yiub_delivery_password = 2131165860;
        public static final int load_businesses_fail = 2131165861;
        public static final int load_businesses_fail_check_network = 2131165862;
        public static final int load_message = 2131165863;
        public static final int load_more_cancle_order_list_fail = 2131165864;
        public static final int load_more_commercial_fail = 2131165865;
        public static final int load_more_commercial_success = 2131165866;
        public static final int load_more_completed_list_fail = 2131165867;
        public static final int load_more_fail_check_network_try_again = 2131165868;
        public static final int load_more_failed = 2131165869;
        public static final int load_more_failed_network_error = 2131165870;
        public static final int load_more_failed_server_error = 2131165871;
        public static final int load_more_order_list_fail_check_network = 2131165872;
        public static final int load_more_search_results_fail_check_network = 2131165873;
        public static final int load_order_list_fail = 2131165874;
        public static final int load_phones_fail = 2131165875;
        public static final int load_phones_fail_check_network = 2131165876;
        public static final int load_title = 2131165877;
        public static final int loaded_more_cancle_order_list = 2131165878;
        /**
         * This follows loaded_more_cancle_order_list because at the fourth character 'a' precedes
         * 'c'. It is not placed by the word "local" as a whole.
         */
        public static final int localCity = 2131165879;
        /**
         * The location failure texts fall into two groups, locate_ here and location_ further
         * down. The groups sort apart because "locate" and "location" first differ at the sixth
         * character, where 'e' precedes 'i'. The two groups share no values, so code that maps a
         * location failure to a message has to name the field from the group it means.
         */
        public static final int locate_error_connection_error = 2131165880;
        public static final int locate_error_connection_timeout = 2131165881;
        public static final int locate_error_gps = 2131165882;
        public static final int locate_error_invalid_params = 2131165883;
        public static final int locate_error_io = 2131165884;
        public static final int locate_error_network = 2131165885;
        public static final int locate_failed_for_unknown_reason = 2131165886;
        public static final int locate_init_failed = 2131165887;
        public static final int locate_server_not_available = 2131165888;
        public static final int locate_success = 2131165889;
        public static final int location = 2131165890;
        public static final int location_error_appkey = 2131165891;
        public static final int location_error_http_connection_error = 2131165892;
        public static final int location_error_invalid_url = 2131165893;
        public static final int location_error_nullpointer = 2131165894;
        public static final int location_error_protocol_resolve_error = 2131165895;
        public static final int location_error_server_connection_error = 2131165896;
        public static final int location_error_unkonw = 2131165897;
        public static final int location_error_unkonw_host = 2131165898;
        public static final int location_fail = 2131165899;
        public static final int location_no_open_gps = 2131165900;
        public static final int location_no_open_net = 2131165901;
        public static final int location_yes_open_gps = 2131165902;
        public static final int login = 2131165903;
        public static final int login_failed_holder = 2131165904;
        public static final int logistics_information = 2131165905;
        public static final int logistics_status_query = 2131165906;
        public static final int logo_title1 = 2131165907;
        public static final int logo_title2 = 2131165908;
        public static final int logout_account = 2131165909;
        public static final int look_forward_tos = 2131165910;
        public static final int look_position = 2131165911;
        public static final int m = 2131165912;
        public static final int main_tab_express = 2131165913;
        public static final int main_tab_incidental = 2131165914;
        public static final int main_tab_me = 2131165915;
        public static final int main_tab_neighboring = 2131165916;
        public static final int main_tab_promoteCollect = 2131165917;
        public static final int main_tab_shopping = 2131165918;
        public static final int main_tab_shoppingCart = 2131165919;
        public static final int male = 2131165920;
        public static final int manual = 2131165921;
        public static final int me = 2131165922;
        public static final int me_account_query = 2131165923;
        public static final int me_account_top_up = 2131165924;
        public static final int me_jlb_secretary = 2131165925;
        public static final int me_my_account = 2131165926;
        public static final int me_my_collect = 2131165927;
        public static final int me_my_discount_coupon = 2131165928;
        public static final int me_my_express = 2131165929;
        public static final int me_my_order = 2131165930;
        public static final int me_my_prize = 2131165931;
        public static final int me_wait_to_pay = 2131165932;
        public static final int me_wait_to_receive = 2131165933;
        public static final int me_wait_to_return = 2131165934;
        public static final int me_wait_to_send = 2131165935;
        public static final int merchants = 2131165936;
        public static final int message_center = 2131165937;
        public static final int mine_login_status_error = 2131165938;
        public static final int mine_update_phone_error = 2131165939;
        public static final int mine_userinfo_is_empty = 2131165940;
        public static final int minute = 2131165941;
        public static final int missing_area_info_detail = 2131165942;
        public static final int modify_address = 2131165943;
        public static final int modify_address_success = 2131165944;
        public static final int modify_order_permission_error = 2131165945;
        public static final int money_chinese_hodler = 2131165946;
        public static final int month = 2131165947;
        public static final int month_sale = 2131165948;
        public static final int monthly_sales = 2131165949;
        public static final int more_data_has_been_loaded = 2131165950;
        public static final int msg = 2131165951;
        public static final int msg_camera_framework_bug = 2131165952;
        public static final int msg_default_format = 2131165953;
        public static final int msg_default_meta = 2131165954;
        public static final int msg_default_time = 2131165955;
        public static final int msg_default_type = 2131165956;
        public static final int must_argee_protocol = 2131165957;
        public static final int myIncidental = 2131165958;
        public static final int my_attention = 2131165959;
        public static final int my_order = 2131165960;
        public static final int my_phone_album = 2131165961;
        public static final int my_share = 2131165962;
        public static final int my_share_url = 2131165963;
        public static final int my_share_value = 2131165964;
        public static final int name = 2131165965;
        public static final int name_not_null = 2131165966;
        public static final int nanning = 2131165967;
        public static final int nearOrder = 2131165968;
        public static final int near_businesses_already_update = 2131165969;
        public static final int near_phones_already_update = 2131165970;
        public static final int need_dispatch_goods = 2131165971;
        public static final int need_do_payment = 2131165972;
        public static final int need_login = 2131165973;
        public static final int need_receive_goods = 2131165974;
        public static final int need_returns_goods = 2131165975;
        /**
         * This name is used exactly as spelled. It sorts ahead of every neighbor_ name because its
         * fifth character 'b' precedes 'h'. Its value, 2131165976, is one below
         * neighbor_adjust_reward. Renaming it means changing every source line that refers to it
         * by this spelling.
         */
        public static final int neigbhro_submit_order_error_latlon_is_null = 2131165976;
        public static final int neighbor_adjust_reward = 2131165977;
        public static final int neighbor_adjust_reward_success = 2131165978;
        public static final int neighbor_buy_now = 2131165979;
        public static final int neighbor_buyer = 2131165980;
        public static final int neighbor_cancel_by_admin = 2131165981;
        public static final int neighbor_cancel_order = 2131165982;
        public static final int neighbor_cancel_order_failed = 2131165983;
        public static final int neighbor_canceled_order_is_empty = 2131165984;
        public static final int neighbor_check_confirm_goods_received = 2131165985;
        public static final int neighbor_clear_shopping_cart = 2131165986;
        public static final int neighbor_confirm_achieve = 2131165987;
        public static final int neighbor_confirm_goods_received = 2131165988;
        public static final int neighbor_confirm_reward = 2131165989;
        public static final int neighbor_constact_courier = 2131165990;
        public static final int neighbor_courier_info_is_null = 2131165991;
        public static final int neighbor_courier_phone_is_null = 2131165992;
        public static final int neighbor_data_updating = 2131165993;
        public static final int neighbor_decide_submit_order = 2131165994;
        public static final int neighbor_deliveried = 2131165995;
        public static final int neighbor_deliverying = 2131165996;
        public static final int neighbor_evaluate_order = 2131165997;
        public static final int neighbor_evalute = 2131165998;
        public static final int neighbor_evalute_courier = 2131165999;
        public static final int neighbor_evalute_shop = 2131166000;
        public static final int neighbor_finished_order_is_empty = 2131166001;
        public static final int neighbor_get_cancelOrderList_failed = 2131166002;
        public static final int neighbor_get_finishedOrders_failed = 2131166003;
        public static final int neighbor_get_more_neighborlist_error = 2131166004;
        public static final int neighbor_get_neighborlist_error = 2131166005;
        public static final int neighbor_get_order_failed = 2131166006;
        public static final int neighbor_gps_error = 2131166007;
        public static final int neighbor_has_canceled = 2131166008;
        public static final int neighbor_has_develivery_count = 2131166009;
        public static final int neighbor_has_evaluate = 2131166010;
        public static final int neighbor_help_buy_not_available = 2131166011;
        public static final int neighbor_increase_reward_prompt = 2131166012;
        public static final int neighbor_inprogress_order_is_empty = 2131166013;
        public static final int neighbor_is_call_seller = 2131166014;
        public static final int neighbor_is_call_seller_return = 2131166015;
        public static final int neighbor_loadMoreProductsFailed = 2131166016;
        public static final int neighbor_loadMoreProductsSuccess = 2131166017;
        public static final int neighbor_my_shop = 2131166018;
        public static final int neighbor_myorder = 2131166019;
        public static final int neighbor_myorder_has_no_canceled_orders = 2131166020;
        public static final int neighbor_myorder_has_no_finished_orders = 2131166021;
        public static final int neighbor_myorder_has_no_inprogress_orders = 2131166022;
        public static final int neighbor_myshop_listHasUpdate = 2131166023;
        public static final int neighbor_myshop_loadMoreOrderFailed = 2131166024;
        public static final int neighbor_myshop_noMoreOrder = 2131166025;
        public static final int neighbor_myshop_refreshListFailed = 2131166026;
        public static final int neighbor_need_select_product = 2131166027;
        public static final int neighbor_need_to_evaluate = 2131166028;
        public static final int neighbor_no_popular_phone_numbers = 2131166029;
        public static final int neighbor_no_status = 2131166030;
        public static final int neighbor_note = 2131166031;
        public static final int neighbor_order_accept = 2131166032;
        public static final int neighbor_order_being_submiting = 2131166033;
        public static final int neighbor_order_canceled = 2131166034;
        public static final int neighbor_order_cost_limit_prompt = 2131166035;
        public static final int neighbor_order_deliverying = 2131166036;
        public static final int neighbor_order_demand = 2131166037;
        public static final int neighbor_order_detail_is_empty = 2131166038;
        public static final int neighbor_order_expired = 2131166039;
        public static final int neighbor_order_finished = 2131166040;
        public static final int neighbor_order_has_canceled = 2131166041;
        public static final int neighbor_order_has_deliveried = 2131166042;
        public static final int neighbor_order_has_finished = 2131166043;
        public static final int neighbor_order_in_progress = 2131166044;
        public static final int neighbor_order_is_canceling = 2131166045;
        public static final int neighbor_order_status = 2131166046;
        public static final int neighbor_orderdetail_ordercanceled = 2131166047;
        public static final int neighbor_orderdetail_seller_no_response = 2131166048;
        public static final int neighbor_popularPhone_is_empty = 2131166049;
        public static final int neighbor_popular_phone_list_is_empty = 2131166050;
        public static final int neighbor_popular_phone_not_available = 2131166051;
        public static final int neighbor_popular_phones = 2131166052;
        public static final int neighbor_productList_hasNoMoreDate = 2131166053;
        public static final int neighbor_productList_updated = 2131166054;
        public static final int neighbor_productList_updated_failed = 2131166055;
        public static final int neighbor_product_has_sales = 2131166056;
        public static final int neighbor_product_list_is_empty = 2131166057;
        public static final int neighbor_purchase = 2131166058;
        public static final int neighbor_pushlish_success = 2131166059;
        public static final int neighbor_report_address = 2131166060;
        public static final int neighbor_report_name = 2131166061;
        public static final int neighbor_report_oprate_time = 2131166062;
        public static final int neighbor_report_phone = 2131166063;
        public static final int neighbor_report_title = 2131166064;
        public static final int neighbor_request_return_goods = 2131166065;
        public static final int neighbor_reward_is_being_adjust = 2131166066;
        public static final int neighbor_search_products_failed = 2131166067;
        public static final int neighbor_search_products_finish = 2131166068;
        public static final int neighbor_searching_products = 2131166069;
        public static final int neighbor_seller = 2131166070;
        public static final int neighbor_seller_info_is_null = 2131166071;
        public static final int neighbor_seller_phone_is_null = 2131166072;
        public static final int neighbor_send_to_user_time = 2131166073;
        public static final int neighbor_shop_cart_is_empty = 2131166074;
        public static final int neighbor_shop_closed = 2131166075;
        public static final int neighbor_shop_delivery_price_limit_change = 2131166076;
        public static final int neighbor_shop_list_is_empty = 2131166077;
        public static final int neighbor_submit_order = 2131166078;
        public static final int neighbor_submit_order_failed = 2131166079;
        public static final int neighbor_submit_order_name_should_not_be_null = 2131166080;
        public static final int neighbor_submit_order_phone_should_not_be_null = 2131166081;
        public static final int neighbor_submit_order_please_choose_the_address = 2131166082;
        public static final int neighbor_submit_order_success = 2131166083;
        public static final int neighbor_synchronsize_orderdetail = 2131166084;
        public static final int neighbor_sytem_cancel_order = 2131166085;
        public static final int neighbor_take_order_time = 2131166086;
        public static final int neighbor_update_order_info = 2131166087;
        public static final int neighbor_user_cancel_order = 2131166088;
        public static final int neighbor_wait_for_accept = 2131166089;
        public static final int neighbor_wait_for_deliverying = 2131166090;
        public static final int neighbor_wait_for_evaluate = 2131166091;
        public static final int network_busy = 2131166092;
        public static final int network_conn_error_submit_phone_fail = 2131166093;
        public static final int network_conn_error_update_phone_fail = 2131166094;
        public static final int network_conn_fail_please_try_again = 2131166095;
        public static final int network_error = 2131166096;
        public static final int network_error_unable_adjust_remuneration_is_try_again = 2131166097;
        public static final int network_error_unable_update_order_detail_is_try_again = 2131166098;
        public static final int network_error_unable_update_order_is_try_again = 2131166099;
        public static final int network_is_not_available_please_try_again_later = 2131166100;
        public static final int new_compensation_must_greater_before_reward = 2131166101;
        public static final int new_password_same_old_password_warn = 2131166102;
        public static final int new_pwd_format_fail = 2131166103;
        public static final int new_pwd_is_not_null = 2131166104;
        public static final int next = 2131166105;
        public static final int no = 2131166106;
        /**
         * This sits between no and no_businesses_near. "no" is a prefix of it and so sorts first,
         * and 'M' precedes '_' at the third character.
         */
        public static final int noMoreMsg = 2131166107;
        public static final int no_businesses_near = 2131166108;
        public static final int no_coupon = 2131166109;
        public static final int no_delivery_date = 2131166110;
        public static final int no_more_cancle_order_list = 2131166111;
        public static final int no_more_completed_orders = 2131166112;
        public static final int no_noctice = 2131166113;
        public static final int no_one_has_launched_from_nearby = 2131166114;
        public static final int no_order_data = 2131166115;
        public static final int no_permission_for_not_courier = 2131166116;
        public static final int no_pickup = 2131166117;
        public static final int no_query = 2131166118;
        public static final int no_sex = 2131166119;
        public static final int noctice = 2131166120;
        public static final int nocticedetails = 2131166121;
        public static final int noe_support_weixin_pay_hint = 2131166122;
        public static final int nono = 2131166123;
        public static final int notFindBoxIsOpen = 2131166124;
        public static final int notFoundNewVersion = 2131166125;
        public static final int notGetHint = 2131166126;
        public static final int not_authorization = 2131166127;
        public static final int not_bring_cannot_see = 2131166128;
        public static final int not_collection = 2131166129;
        public static final int not_data = 2131166130;
        public static final int not_express_company = 2131166131;
        public static final int not_find_related_products = 2131166132;
        public static final int not_found = 2131166133;
        public static final int not_login = 2131166134;
        public static final int not_photo = 2131166135;
        public static final int not_pickup_address = 2131166136;
        public static final int not_query_list = 2131166137;
        public static final int not_question_and_answer = 2131166138;
        public static final int not_receive_express = 2131166139;
        public static final int not_recharge_info = 2131166140;
        public static final int not_single_point = 2131166141;
        public static final int not_untake_express = 2131166142;
        public static final int not_update = 2131166143;
        public static final int not_wifi = 2131166144;
        public static final int note_information = 2131166145;
        /**
         * This follows note_information because '_' precedes 'x' at the fifth character.
         */
        public static final int notexpired = 2131166146;
        public static final int nowAction = 2131166147;
        public static final int nowRecharge = 2131166148;
        public static final int oauth_login_canceled_holder = 2131166149;
        public static final int oauth_login_failed_holder = 2131166150;
        public static final int oauth_login_success_holder = 2131166151;
        public static final int official_phone = 2131166152;
        public static final int ok = 2131166153;
        public static final int ok_open = 2131166154;
        public static final int ok_showss = 2131166155;
        public static final int old_pwd_format_fail = 2131166156;
        public static final int old_pwd_is_not_null = 2131166157;
        public static final int online_submit = 2131166158;
        public static final int open_cabinet_fail_desc = 2131166159;
        public static final int open_cabinet_ok_desc = 2131166160;
        public static final int open_time = 2131166161;
        public static final int open_time_not_null = 2131166162;
        public static final int operator = 2131166163;
        public static final int operator_hint = 2131166164;
        public static final int oprate_time = 2131166165;
        public static final int orderDetail = 2131166166;
        public static final int order_cost_holder = 2131166167;
        public static final int order_create_time_holder = 2131166168;
        public static final int order_does_not_exist = 2131166169;
        public static final int order_error = 2131166170;
        public static final int order_goods_whether_empty = 2131166171;
        public static final int order_has_been_cancle_not_click_button = 2131166172;
        public static final int order_has_been_evaluated_not_click_button = 2131166173;
        public static final int order_has_cancel_by_user = 2131166174;
        public static final int order_has_finished = 2131166175;
        public static final int order_info = 2131166176;
        public static final int order_is_being_canceled = 2131166177;
        public static final int order_is_being_deleted = 2131166178;
        public static final int order_list_is_empty = 2131166179;
        public static final int order_not_exists = 2131166180;
        public static final int order_not_exists_please_check = 2131166181;
        public static final int order_num = 2131166182;
        public static final int order_number_holder = 2131166183;
        public static final int order_payment = 2131166184;
        public static final int order_payment_success = 2131166185;
        public static final int order_product_count_holder = 2131166186;
        public static final int order_status_has_change = 2131166187;
        public static final int order_status_holder = 2131166188;
        public static final int order_timeout = 2131166189;
        public static final int order_to_hava_no_more = 2131166190;
        public static final int order_total = 2131166191;
        public static final int order_was_cancelled = 2131166192;
        public static final int order_was_robbed = 2131166193;
        public static final int other_balance = 2131166194;
        public static final int other_district_des = 2131166195;
        public static final int other_error = 2131166196;
        public static final int other_login_way = 2131166197;
        public static final int other_shop = 2131166198;
        public static final int out_time = 2131166199;
        public static final int overtime_automatically_cancel = 2131166200;
        public static final int package_type = 2131166201;
        public static final int parameter_is_not_legitimate = 2131166202;
        public static final int part_time_job_desc = 2131166203;
        public static final int partition = 2131166204;
        public static final int partition_address_should_not_be_null = 2131166205;
        public static final int password = 2131166206;
        public static final int password_input_error = 2131166207;
        public static final int password_rule = 2131166208;
        public static final int password_warn = 2131166209;
        public static final int path_wrong = 2131166210;
        public static final int pay_for_order = 2131166211;
        public static final int pay_shipping_method = 2131166212;
        public static final int pay_treasure_to_support = 2131166213;
        public static final int personal_center = 2131166214;
        public static final int personal_info = 2131166215;
        public static final int phone = 2131166216;
        public static final int phoneAlbum = 2131166217;
        public static final int phone_char_warn = 2131166218;
        public static final int phone_format_fail = 2131166219;
        public static final int phone_is_not_null = 2131166220;
        public static final int phone_list_info_not_null = 2131166221;
        public static final int phone_list_not_msg = 2131166222;
        public static final int phone_not_null = 2131166223;
        public static final int phone_number = 2131166224;
        public static final int phone_number_is_invalid = 2131166225;
        public static final int phone_number_word = 2131166226;
        public static final int phone_number_wrong = 2131166227;
        public static final int phone_pickup = 2131166228;
        public static final int phone_send_code_fail = 2131166229;
        public static final int phone_send_code_ok = 2131166230;
        public static final int phone_warn = 2131166231;
        public static final int phonenumber_invalid_warn = 2131166232;
        public static final int phonenumber_warn = 2131166233;
        public static final int pick_the_phone = 2131166234;
        public static final int pick_up_package = 2131166235;
        public static final int pickup = 2131166236;
        public static final int pickup_time = 2131166237;
        public static final int platform_data_begin = 2131166238;
        /**
         * This is the 430th value: 2131165810 + 429 = 2131166239. Continuing the one-step sequence
         * past here gives 2131166240, which is still well inside the int maximum of 2147483647.
         */
        public static final int please_add = 2131166239;
/**
 * Holds fixed Android resource ids as plain int constants. Each value uses the 0xPPTTEEEE layout:
 * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
 * entry index. Every value here has package 0x7f and type 0x07, so all of them point into the same
 * type table of the application package. The ids are written out by hand, so they only resolve to
 * the intended text while the packaged resource table keeps each string at exactly that id. If the
 * ids there move, these constants still compile but look up a different string. If no entry exists
 * at an id, Resources throws Resources.NotFoundException.
 */
    // String resource identifiers.
        /**
         * No field below shares this value. It lies between the low runs (0x7f070000 to
         * 0x7f070020) and the main run that starts at 0x7f070420, so it does not name any of the
         * listed strings. Its entry index is 0x02d8, which is 728 in decimal.
         */
        /**
         * All fields are compile-time constants, so javac copies their values into every class
         * that reads them, and they can be used as switch case labels. Changing a value here has
         * no effect on callers that are already compiled until those are rebuilt too. Worked
         * split: 0x7f070420 is package 0x7f, type 0x07, entry 0x0420, which is 1056. The top byte
         * 0x7f is below 0x80, so every id is a positive int, and signed comparisons order the ids
         * the same way as their hex values.
         */
        public final static int please_agree_jlb_protocol = 0x7f070420;
        public final static int please_choose = 0x7f070421;
        public final static int please_confirm_other_content = 0x7f070422;
        public final static int please_contact_the_logistics_center_of_pick_up = 0x7f070423;
        public final static int please_contact_to_the_logistics_center_staff_to_take = 0x7f070424;
        public final static int please_enter_correct_number = 0x7f070425;
        public final static int please_enter_nick_name = 0x7f070426;
        public final static int please_enter_phone_number = 0x7f070427;
        public final static int please_enter_phone_number1 = 0x7f070428;
        public final static int please_pick_up_your_express = 0x7f070429;
        public final static int please_pick_up_your_express2 = 0x7f07042a;
        public final static int popular_phone_exists = 0x7f07042b;
        public final static int positionConfirm = 0x7f07042c;
        public final static int position_erro = 0x7f07042d;
        public final static int postcode = 0x7f07042e;
        public final static int predict_arrive_time_holder = 0x7f07042f;
        public final static int prepaid_phone_immediately = 0x7f070430;
        public final static int processing = 0x7f070431;
        public final static int product = 0x7f070432;
        public final static int product_not_exists = 0x7f070433;
        public final static int program_error = 0x7f070434;
        public final static int promote_collect_title = 0x7f070435;
        public final static int prompt = 0x7f070436;
        public final static int protocol = 0x7f070437;
        public final static int protocol_1 = 0x7f070438;
        /**
         * Fields are sorted by name, not by value. The pull_to_refresh labels hold the lowest
         * entries in the type, 0x0000 to 0x0005, and appear here only because of their names. Code
         * must not assume that values rise in declaration order.
         */
        public final static int pull_to_refresh_from_bottom_pull_label = 0x7f070003;
        public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f070004;
        public final static int pull_to_refresh_from_bottom_release_label = 0x7f070005;
        /**
         * The three pull_to_refresh labels without "from_bottom" take entries 0x0000 to 0x0002.
         * The from_bottom ones above take 0x0003 to 0x0005, even though they are declared first.
         */
        public final static int pull_to_refresh_pull_label = 0x7f070000;
        public final static int pull_to_refresh_refreshing_label = 0x7f070001;
        public final static int pull_to_refresh_release_label = 0x7f070002;
        /**
         * Despite its prefix, this label belongs to the main run, not to the low pull_to_refresh
         * run. It follows protocol_1 directly at entry 0x0439.
         */
        public final static int pull_to_refresh_tap_label = 0x7f070439;
        public final static int purchase = 0x7f07043a;
        public final static int purchase_of_goods_does_not_exist = 0x7f07043b;
        public final static int pwass_two_warn = 0x7f07043c;
        public final static int pwassword = 0x7f07043d;
        public final static int pwasswordAgain = 0x7f07043e;
        public final static int pwd_format_fail = 0x7f07043f;
        public final static int pwd_is_not_null = 0x7f070440;
        public final static int qq_friend = 0x7f070441;
        public final static int qq_login = 0x7f070442;
        public final static int quick_to_add_the_recipient_address = 0x7f070443;
        public final static int qzone = 0x7f070444;
        public final static int real_name = 0x7f070445;
        public final static int received_msg = 0x7f070446;
        public final static int receiver = 0x7f070447;
        public final static int receiver_clean = 0x7f070448;
        public final static int receiver_name_should_not_be_null = 0x7f070449;
        public final static int receiver_name_should_not_contain_emoji = 0x7f07044a;
        public final static int receiver_open = 0x7f07044b;
        public final static int receiver_phone_prompt = 0x7f07044c;
        public final static int receiver_phone_should_not_be_null = 0x7f07044d;
        public final static int receiver_phone_should_not_contain_emoji = 0x7f07044e;
        public final static int receives_address = 0x7f07044f;
        public final static int receives_address2 = 0x7f070450;
        public final static int receiving_address = 0x7f070451;
        public final static int receiving_way = 0x7f070452;
        public final static int rechage_fail_contact_service_hotline = 0x7f070453;
        public final static int rechager_wait_hint = 0x7f070454;
        public final static int recharge = 0x7f070455;
        public final static int rechargeType = 0x7f070456;
        public final static int recharge_again = 0x7f070457;
        public final static int recharge_balance_is_more_than_1000 = 0x7f070458;
        public final static int recharge_exit = 0x7f070459;
        public final static int recharge_lose = 0x7f07045a;
        public final static int recharge_menu_chinabank = 0x7f07045b;
        public final static int recharge_menu_creditscard = 0x7f07045c;
        public final static int recharge_need_time_please_wait = 0x7f07045d;
        public final static int recharge_password = 0x7f07045e;
        public final static int recharge_retry = 0x7f07045f;
        public final static int recharge_success = 0x7f070460;
        public final static int recharge_title_check = 0x7f070461;
        public final static int recharges = 0x7f070462;
        public final static int recommendz_treasure = 0x7f070463;
        public final static int recommendz_weixin = 0x7f070464;
        public final static int redo = 0x7f070465;
        public final static int refresh = 0x7f070466;
        public final static int refresh_businesses = 0x7f070467;
        public final static int refresh_cancle_order_list_fail = 0x7f070468;
        public final static int refresh_cancle_order_list_fail_check_network = 0x7f070469;
        public final static int refresh_cancle_order_list_fail_check_network_again = 0x7f07046a;
        public final static int refresh_completed_list_fail = 0x7f07046b;
        public final static int refresh_fail_check_network_try_again = 0x7f07046c;
        public final static int refresh_failed = 0x7f07046d;
        public final static int refresh_failed_network_error = 0x7f07046e;
        public final static int refresh_failed_server_error = 0x7f07046f;
        public final static int refresh_order_list_fail = 0x7f070470;
        public final static int refresh_phones = 0x7f070471;
        public final static int refresh_retry = 0x7f070472;
        public final static int refund = 0x7f070473;
        public final static int refund_neighbor = 0x7f070474;
        public final static int refund_order = 0x7f070475;
        public final static int register = 0x7f070476;
        public final static int register_fail_code = 0x7f070477;
        public final static int register_no = 0x7f070478;
        public final static int register_school_warn = 0x7f070479;
        public final static int register_success = 0x7f07047a;
        public final static int registration_fail_code = 0x7f07047b;
        public final static int registration_success = 0x7f07047c;
        public final static int relocate_error_gps = 0x7f07047d;
        public final static int relocate_error_network = 0x7f07047e;
        public final static int relocate_success = 0x7f07047f;
        public final static int remark_label = 0x7f070480;
        public final static int remarks = 0x7f070481;
        public final static int remind_for_devliering_goods = 0x7f070482;
        public final static int replace_pick_up_title = 0x7f070483;
        public final static int reply_no = 0x7f070484;
        public final static int reply_ok = 0x7f070485;
        public final static int report_fail = 0x7f070486;
        public final static int report_number_success_audit_after_update = 0x7f070487;
        public final static int request_network_fail_check_network = 0x7f070488;
        public final static int request_network_timeout = 0x7f070489;
        public final static int requesting = 0x7f07048a;
        public final static int resolving_current_locate_latitude_longitude = 0x7f07048b;
        public final static int resolving_failed = 0x7f07048c;
        public final static int resolving_latitude_longitude = 0x7f07048d;
        public final static int resolving_latitude_longitude_failed = 0x7f07048e;
        public final static int resolving_latitude_longitude_success = 0x7f07048f;
        public final static int retry = 0x7f070490;
        public final static int reward = 0x7f070491;
        public final static int reward2 = 0x7f070492;
        public final static int reward_value_error = 0x7f070493;
        public final static int reward_will_pay = 0x7f070494;
        public final static int robbing_a_single = 0x7f070495;
        public final static int save = 0x7f070496;
        public final static int scan_back = 0x7f070497;
        public final static int scan_cabinet_no_diff_desc = 0x7f070498;
        public final static int scan_content = 0x7f070499;
        public final static int scan_onecode = 0x7f07049a;
        public final static int scan_qrcode = 0x7f07049b;
        public final static int scan_result = 0x7f07049c;
        public final static int scan_scan = 0x7f07049d;
        public final static int scan_tips = 0x7f07049e;
        public final static int scan_trace = 0x7f07049f;
        public final static int scan_trace_bond = 0x7f0704a0;
        public final static int scan_twocode = 0x7f0704a1;
        public final static int school = 0x7f0704a2;
        public final static int school_list_retry = 0x7f0704a3;
        public final static int school_title = 0x7f0704a4;
        /**
         * Like every field in this class, this is a string id with type byte 0x07, whatever its
         * name suggests. It continues the main run at 0x04a5.
         */
        public final static int screenHeigh = 0x7f0704a5;
        public final static int search_commercial_success = 0x7f0704a6;
        public final static int search_fail_check_network_try_again = 0x7f0704a7;
        public final static int search_hint = 0x7f0704a8;
        public final static int search_history = 0x7f0704a9;
        public final static int seconds = 0x7f0704aa;
        public final static int select_area = 0x7f0704ab;
        public final static int select_area_info = 0x7f0704ac;
        public final static int select_city = 0x7f0704ad;
        public final static int select_community = 0x7f0704ae;
        public final static int select_company = 0x7f0704af;
        public final static int select_recharge = 0x7f0704b0;
        public final static int select_recharge_one = 0x7f0704b1;
        public final static int select_recharge_two = 0x7f0704b2;
        public final static int select_school = 0x7f0704b3;
        public final static int select_tiem = 0x7f0704b4;
        public final static int select_tiems = 0x7f0704b5;
        public final static int select_type = 0x7f0704b6;
        public final static int select_zitidian_info = 0x7f0704b7;
        public final static int seller_grab_order_success = 0x7f0704b8;
        public final static int seller_name_can_not_contain_emoji = 0x7f0704b9;
        public final static int send = 0x7f0704ba;
        public final static int sendSuccess = 0x7f0704bb;
        public final static int send_address = 0x7f0704bc;
        public final static int send_delivery_notification_success = 0x7f0704bd;
        public final static int send_exp_select_time = 0x7f0704be;
        public final static int send_express = 0x7f0704bf;
        public final static int send_name = 0x7f0704c0;
        public final static int send_phone = 0x7f0704c1;
        public final static int send_remarks = 0x7f0704c2;
        public final static int send_site = 0x7f0704c3;
        public final static int send_site_addrs_list = 0x7f0704c4;
        public final static int send_to_door = 0x7f0704c5;
        public final static int sender_address = 0x7f0704c6;
        public final static int sender_address2 = 0x7f0704c7;
        public final static int sender_name = 0x7f0704c8;
        public final static int senderdetails = 0x7f0704c9;
        public final static int sendexpress_standard = 0x7f0704ca;
        public final static int sendexpress_standard_stime = 0x7f0704cb;
        public final static int sending = 0x7f0704cc;
        public final static int sendrserach = 0x7f0704cd;
        public final static int sendserach = 0x7f0704ce;
        public final static int serial_number = 0x7f0704cf;
        public final static int server_error = 0x7f0704d0;
        public final static int server_exception = 0x7f0704d1;
        public final static int server_is_busy_for_exception = 0x7f0704d2;
        public final static int server_not_found = 0x7f0704d3;
        public final static int service = 0x7f0704d4;
        public final static int serviceHotLine = 0x7f0704d5;
        public final static int setting = 0x7f0704d6;
        public final static int settingHeadPortrait = 0x7f0704d7;
        public final static int setting_address = 0x7f0704d8;
        public final static int setting_default_success = 0x7f0704d9;
        public final static int setting_fail_code = 0x7f0704da;
        public final static int setting_success = 0x7f0704db;
        public final static int seven_days_income = 0x7f0704dc;
        public final static int shangmen_phone = 0x7f0704dd;
        public final static int share_canceled_holder = 0x7f0704de;
        public final static int share_failed_holder = 0x7f0704df;
        public final static int share_success_holder = 0x7f0704e0;
        public final static int shipping_address = 0x7f0704e1;
        public final static int shipping_time = 0x7f0704e2;
        public final static int shixiao = 0x7f0704e3;
        public final static int shop = 0x7f0704e4;
        public final static int shop_name = 0x7f0704e5;
        public final static int shop_rest_not_receive_order = 0x7f0704e6;
        public final static int shopname_not_null = 0x7f0704e7;
        public final static int shopphone_not_null = 0x7f0704e8;
        public final static int shopping_cart = 0x7f0704e9;
        public final static int shopping_cart_have = 0x7f0704ea;
        public final static int shopping_cart_is_empty = 0x7f0704eb;
        public final static int shopping_cart_with_order_goods_whether_empty = 0x7f0704ec;
        public final static int shopping_category = 0x7f0704ed;
        public final static int shopping_clearhistory = 0x7f0704ee;
        public final static int shopping_favorites = 0x7f0704ef;
        public final static int shopping_list_is_empty = 0x7f0704f0;
        public final static int shopping_rss_add = 0x7f0704f1;
        public final static int shopping_rss_del = 0x7f0704f2;
        public final static int shopping_search = 0x7f0704f3;
        public final static int shopping_search_goods = 0x7f0704f4;
        public final static int shopping_searchhis_none = 0x7f0704f5;
        public final static int shopping_searchhistory = 0x7f0704f6;
        public final static int shopping_searchhot = 0x7f0704f7;
        public final static int shopping_toast_notnull = 0x7f0704f8;
        public final static int show_logistics_information = 0x7f0704f9;
        public final static int show_take_package_record = 0x7f0704fa;
        public final static int sid_invalid = 0x7f0704fb;
        public final static int sina = 0x7f0704fc;
        public final static int sms = 0x7f0704fd;
        public final static int special_remarks = 0x7f0704fe;
        public final static int submit = 0x7f0704ff;
        public final static int submit_error_info_fail_check_network_try_again = 0x7f070500;
        public final static int submit_update_fail = 0x7f070501;
        public final static int submitted_success = 0x7f070502;
        public final static int submitting = 0x7f070503;
        public final static int submitting_error_info_wait = 0x7f070504;
        public final static int submitting_orders = 0x7f070505;
        public final static int submitting_refund = 0x7f070506;
        public final static int substitute_pick_up = 0x7f070507;
        public final static int success = 0x7f070508;
        public final static int suggestion = 0x7f070509;
        public final static int suggestionLengthHint = 0x7f07050a;
        public final static int suggestionLengthHint2 = 0x7f07050b;
        public final static int suggestionNotEmptyHint = 0x7f07050c;
        public final static int suggestionResult = 0x7f07050d;
        public final static int suggestion_submit_fail = 0x7f07050e;
        public final static int suggestion_submit_ok = 0x7f07050f;
        public final static int system_cancle_time_detemined = 0x7f070510;
        public final static int system_rewards = 0x7f070511;
        public final static int takePicture = 0x7f070512;
        public final static int take_from_logistics_cabinet_self = 0x7f070513;
        public final static int take_to_remind = 0x7f070514;
        public final static int talkToJlb = 0x7f070515;
        public final static int tel = 0x7f070516;
        public final static int ten_coin = 0x7f070517;
        public final static int the_cabinet_to_take = 0x7f070518;
        public final static int the_sender_information_click_add = 0x7f070519;
        public final static int the_sender_information_click_adds = 0x7f07051a;
        public final static int the_type_of_package = 0x7f07051b;
        public final static int this_phone_has_not_been_registered = 0x7f07051c;
        public final static int time_is_over = 0x7f07051d;
        public final static int timea = 0x7f07051e;
        public final static int timeout = 0x7f07051f;
        public final static int timeout_charge = 0x7f070520;
        public final static int timeout_charge2 = 0x7f070521;
        public final static int timeout_to_remind = 0x7f070522;
        public final static int timeout_to_remind2 = 0x7f070523;
        public final static int title_activity_home = 0x7f070524;
        public final static int to_modify = 0x7f070525;
        public final static int to_payment_page = 0x7f070526;
        public final static int to_pick_some_goods = 0x7f070527;
        public final static int to_pick_up = 0x7f070528;
        public final static int to_pick_up_the_pieces = 0x7f070529;
        public final static int to_report = 0x7f07052a;
        public final static int today = 0x7f07052b;
        public final static int today_is_income = 0x7f07052c;
        public final static int today_is_recommendation = 0x7f07052d;
        public final static int tomorrow = 0x7f07052e;
        public final static int too_often_please_try_again_later = 0x7f07052f;
        public final static int top_nav_right_click = 0x7f070530;
        public final static int top_search = 0x7f070531;
        public final static int topic = 0x7f070532;
        public final static int toudiyuan = 0x7f070533;
        public final static int transmitted = 0x7f070534;
        public final static int try_again = 0x7f070535;
        public final static int tv_billserch = 0x7f070536;
        public final static int tv_check_box_open = 0x7f070537;
        public final static int tv_confirm = 0x7f070538;
        public final static int tv_pos_ckeck_place = 0x7f070539;
        public final static int tv_pos_config = 0x7f07053a;
        public final static int tv_reaquest = 0x7f07053b;
        public final static int type_of_package = 0x7f07053c;
        public final static int udpate_success = 0x7f07053d;
        /**
         * Together with the 13 fields after it (all but umeng_common_icon), this forms a second
         * low run of 14 ids, from 0x0013 to 0x0020. No field in this class uses entries 0x0006 to
         * 0x0012, so that gap separates the two low runs.
         */
        public final static int umeng_common_action_cancel = 0x7f070013;
        public final static int umeng_common_action_continue = 0x7f070014;
        public final static int umeng_common_action_info_exist = 0x7f070015;
        public final static int umeng_common_action_pause = 0x7f070016;
        public final static int umeng_common_download_failed = 0x7f070017;
        public final static int umeng_common_download_finish = 0x7f070018;
        public final static int umeng_common_download_notification_prefix = 0x7f070019;
        /**
         * This one is part of the main run at 0x053e (1342), not of the low umeng_common run
         * around it. A check for the range 0x0013 to 0x0020 would not match it even though its
         * name shares the prefix.
         */
        public final static int umeng_common_icon = 0x7f07053e;
        public final static int umeng_common_info_interrupt = 0x7f07001a;
        public final static int umeng_common_network_break_alert = 0x7f07001b;
        public final static int umeng_common_patch_finish = 0x7f07001c;
        public final static int umeng_common_pause_notification_prefix = 0x7f07001d;
        public final static int umeng_common_silent_download_finish = 0x7f07001e;
        public final static int umeng_common_start_download_notification = 0x7f07001f;
        public final static int umeng_common_start_patch_notification = 0x7f070020;
        public final static int umeng_example_home_btn_plus = 0x7f07053f;
        /**
         * From here on, the umeng_socialize entries continue the main run without gaps. They start
         * at 0x0540, right after umeng_example_home_btn_plus at 0x053f.
         */
        public final static int umeng_socialize_back = 0x7f070540;
        public final static int umeng_socialize_cancel_btn_str = 0x7f070541;
        public final static int umeng_socialize_comment = 0x7f070542;
        public final static int umeng_socialize_comment_detail = 0x7f070543;
        public final static int umeng_socialize_content_hint = 0x7f070544;
        public final static int umeng_socialize_friends = 0x7f070545;
        public final static int umeng_socialize_img_des = 0x7f070546;
        public final static int umeng_socialize_login = 0x7f070547;
        public final static int umeng_socialize_login_qq = 0x7f070548;
        public final static int umeng_socialize_mail = 0x7f070549;
        public final static int umeng_socialize_msg_hor = 0x7f07054a;
        public final static int umeng_socialize_msg_min = 0x7f07054b;
        public final static int umeng_socialize_msg_sec = 0x7f07054c;
        public final static int umeng_socialize_near_At = 0x7f07054d;
        public final static int umeng_socialize_network_break_alert = 0x7f07054e;
        public final static int umeng_socialize_send = 0x7f07054f;
        public final static int umeng_socialize_send_btn_str = 0x7f070550;
        public final static int umeng_socialize_share = 0x7f070551;
        public final static int umeng_socialize_share_content = 0x7f070552;
        public final static int umeng_socialize_sina = 0x7f070553;
        public final static int umeng_socialize_sms = 0x7f070554;
        public final static int umeng_socialize_text_add_custom_platform = 0x7f070555;
        public final static int umeng_socialize_text_alipay_key = 0x7f070556;
        public final static int umeng_socialize_text_authorize = 0x7f070557;
        public final static int umeng_socialize_text_choose_account = 0x7f070558;
        public final static int umeng_socialize_text_comment_hint = 0x7f070559;
        public final static int umeng_socialize_text_douban_key = 0x7f07055a;
        public final static int umeng_socialize_text_evernote_key = 0x7f07055b;
        public final static int umeng_socialize_text_facebook_key = 0x7f07055c;
        public final static int umeng_socialize_text_flickr_key = 0x7f07055d;
        public final static int umeng_socialize_text_foursquare_key = 0x7f07055e;
        public final static int umeng_socialize_text_friend_list = 0x7f07055f;
        public final static int umeng_socialize_text_googleplus_key = 0x7f070560;
        public final static int umeng_socialize_text_instagram_key = 0x7f070561;
        public final static int umeng_socialize_text_kakao_key = 0x7f070562;
        public final static int umeng_socialize_text_laiwangdynamic_key = 0x7f070563;
        public final static int umeng_socialize_text_line_key = 0x7f070564;
        public final static int umeng_socialize_text_linkedin_key = 0x7f070565;
        public final static int umeng_socialize_text_loading_message = 0x7f070566;
        public final static int umeng_socialize_text_login_fail = 0x7f070567;
        public final static int umeng_socialize_text_pinterest_key = 0x7f070568;
        public final static int umeng_socialize_text_pocket_key = 0x7f070569;
        public final static int umeng_socialize_text_qq_key = 0x7f07056a;
        public final static int umeng_socialize_text_qq_zone_key = 0x7f07056b;
        public final static int umeng_socialize_text_renren_key = 0x7f07056c;
        public final static int umeng_socialize_text_sina_key = 0x7f07056d;
        public final static int umeng_socialize_text_tencent_key = 0x7f07056e;
        public final static int umeng_socialize_text_tencent_no_connection = 0x7f07056f;
        public final static int umeng_socialize_text_tencent_no_install = 0x7f070570;
        public final static int umeng_socialize_text_tencent_oauth_login_fail = 0x7f070571;
        public final static int umeng_socialize_text_tencent_version_no_match = 0x7f070572;
        public final static int umeng_socialize_text_tumblr_key = 0x7f070573;
        public final static int umeng_socialize_text_twitter_key = 0x7f070574;
        public final static int umeng_socialize_text_ucenter = 0x7f070575;
        public final static int umeng_socialize_text_unauthorize = 0x7f070576;
        public final static int umeng_socialize_text_visitor = 0x7f070577;
        public final static int umeng_socialize_text_waitting = 0x7f070578;
        public final static int umeng_socialize_text_waitting_message = 0x7f070579;
        public final static int umeng_socialize_text_waitting_qq = 0x7f07057a;
        public final static int umeng_socialize_text_waitting_qzone = 0x7f07057b;
        public final static int umeng_socialize_text_waitting_redirect = 0x7f07057c;
        public final static int umeng_socialize_text_waitting_share = 0x7f07057d;
        public final static int umeng_socialize_text_waitting_weixin = 0x7f07057e;
        public final static int umeng_socialize_text_waitting_weixin_circle = 0x7f07057f;
        public final static int umeng_socialize_text_waitting_yixin = 0x7f070580;
        public final static int umeng_socialize_text_waitting_yixin_circle = 0x7f070581;
        public final static int umeng_socialize_text_weixin_circle_key = 0x7f070582;
        public final static int umeng_socialize_text_weixin_key = 0x7f070583;
        public final static int umeng_socialize_text_whatsapp_key = 0x7f070584;
        public final static int umeng_socialize_text_ydnote_key = 0x7f070585;
        public final static int umeng_socialize_text_yixin_key = 0x7f070586;
        public final static int umeng_socialize_text_yixincircle_key = 0x7f070587;
        public final static int umeng_socialize_tip_blacklist = 0x7f070588;
        public final static int umeng_socialize_tip_loginfailed = 0x7f070589;
        public final static int umeng_socialize_ucenter_login_title_guide = 0x7f07058a;
        public final static int umeng_socialize_ucenter_login_title_platform = 0x7f07058b;
        public final static int unUpdateBandPhoneNum = 0x7f07058c;
        public final static int unable_get_app_info_please_exit_login_again = 0x7f07058d;
        public final static int unable_get_phone_list_detail = 0x7f07058e;
        public final static int unable_to_compete = 0x7f07058f;
        public final static int unbale_load_more_check_network_try_again = 0x7f070590;
        public final static int unkonw_error = 0x7f070591;
        public final static int untake_express_holder = 0x7f070592;
        public final static int updateBandPhoneNum = 0x7f070593;
        public final static int updateBandPhoneNum2 = 0x7f070594;
        public final static int updatePassword = 0x7f070595;
        public final static int updateSuccess = 0x7f070596;
        public final static int update_bind_phone = 0x7f070597;
        public final static int update_businesses_fail = 0x7f070598;
        public final static int update_businesses_fail_check_network = 0x7f070599;
        public final static int update_completed_list_fail_check_network = 0x7f07059a;
        public final static int update_new_version = 0x7f07059b;
        public final static int update_order_detail_fail_is_try_again = 0x7f07059c;
        public final static int update_order_fail = 0x7f07059d;
        public final static int update_phone_error_bind_to_the_same_third_party = 0x7f07059e;
        public final static int update_phone_error_bind_to_third_party = 0x7f07059f;
        public final static int update_phone_error_new_phone_error = 0x7f0705a0;
        public final static int update_phone_error_not_login = 0x7f0705a1;
        public final static int update_phone_error_unknown_error = 0x7f0705a2;
        public final static int update_phone_error_user_not_exists = 0x7f0705a3;
        public final static int update_phone_fail_is_update_after_try_again = 0x7f0705a4;
        public final static int update_phone_list_success_wait_audit = 0x7f0705a5;
        public final static int update_phones_fail = 0x7f0705a6;
        public final static int update_phones_fail_check_network = 0x7f0705a7;
        public final static int update_user_password_fail = 0x7f0705a8;
        public final static int update_user_password_ok = 0x7f0705a9;
        public final static int update_user_phone_fail = 0x7f0705aa;
        public final static int update_user_phone_ok = 0x7f0705ab;
        public final static int user_account_info_coin = 0x7f0705ac;
        public final static int user_account_info_format = 0x7f0705ad;
        public final static int user_account_info_title = 0x7f0705ae;
        public final static int user_cancle_time = 0x7f0705af;
        public final static int user_disable = 0x7f0705b0;
        public final static int user_does_not_exist = 0x7f0705b1;
        public final static int user_head_picture_not_null = 0x7f0705b2;
        /**
         * This is the last and highest field. The main run goes without a gap from 0x7f070420 to
         * 0x7f0705b3, that is, entries 1056 to 1459. That makes 0x5b3 - 0x420 + 1 = 0x194, or 404
         * ids. The two low runs add 6 + 14 = 20 ids, and baseStringId adds one more, for 425
         * fields in all. No value repeats, so each id maps back to exactly one field name. A new
         * field must use an entry that neither run nor baseStringId already holds, or two names
         * will resolve to the same string.
         */
        public final static int user_head_setting_success = 0x7f0705b3;
/**
 * Holds only compile-time int constants, grouped by kind. Each field is static final with a
 * constant initializer, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on already-compiled callers until they are rebuilt as well. The same
 * property lets these fields appear as case labels in a switch.
 */

    /**
     * String ids, one field per name, read only as int constants. Every value from 2131166644 on
     * belongs to a single unbroken sequence, so its position in the list and its number move
     * together.
     */
        /**
         * This value stands apart from the run below it: 2131166644 - 2131165912 = 732. It is not
         * the predecessor of the first named string, so editing it shifts none of the other ids,
         * and none of them is computed from it.
         */
        /**
         * From here the string ids rise by exactly one per line, in ASCII name order, from
         * 2131166644 to 2131166688, which is 45 entries with no gaps. Inserting a name in the
         * middle while keeping that run means renumbering every later field. Two fields that share
         * a number could not be told apart by any code that compares ids.
         */
        public static final int user_head_update_exception = 2131166644;
        public static final int user_login = 2131166645;
        public static final int user_login_fail = 2131166646;
        public static final int user_name_wrong = 2131166647;
        public static final int user_not_exists = 2131166648;
        public static final int user_note = 2131166649;
        public static final int user_register_fail = 2131166650;
        public static final int user_register_sccussd = 2131166651;
        public static final int validate_code_is_empty = 2131166652;
        public static final int versionUpdate = 2131166653;
        public static final int view_account_info = 2131166654;
        public static final int view_all_content = 2131166655;
        public static final int view_all_orders = 2131166656;
        public static final int waiting = 2131166657;
        public static final int waiting_for_the_opening = 2131166658;
        public static final int waybill_is_not_null = 2131166659;
        public static final int waybill_number_detail = 2131166660;
        public static final int wb_login = 2131166661;
        public static final int weight = 2131166662;
        public static final int weight_hint = 2131166663;
        public static final int weixin_client_have_not_been_installed = 2131166664;
        public static final int weixin_client_not_support_pay = 2131166665;
        public static final int weixin_fail_prompt = 2131166666;
        public static final int weixin_friend = 2131166667;
        public static final int weixin_friend_circle = 2131166668;
        public static final int weixin_login = 2131166669;
        public static final int weixin_pay = 2131166670;
        public static final int weixinpay_for_delivery = 2131166671;
        public static final int what_do_you_want_to_search = 2131166672;
        public static final int wilb_deatil = 2131166673;
        public static final int writeCode = 2131166674;
        public static final int write_order = 2131166675;
        public static final int wx_current_version_is_not_support = 2131166676;
        public static final int wx_has_not_installed = 2131166677;
        public static final int xlistview_footer_hint_normal = 2131166678;
        public static final int xlistview_footer_hint_ready = 2131166679;
        public static final int xlistview_header_hint_loading = 2131166680;
        public static final int xlistview_header_hint_normal = 2131166681;
        public static final int xlistview_header_hint_ready = 2131166682;
        public static final int xlistview_header_last_time = 2131166683;
        public static final int year = 2131166684;
        public static final int yes = 2131166685;
        public static final int you = 2131166686;
        public static final int you_has_no_orders = 2131166687;
        /**
         * Last string id, 2131166688. If the run is kept without gaps, a name sorting after this
         * one would take 2131166689.
         */
        public static final int yuan = 2131166688;
    }

    /**
     * Style IDs use type byte 0x08. AppBaseTheme (0x7f080000) and AppTheme (0x7f080001) hold the
     * lowest entries even though they are declared after AlertDialog.
     */
    public static final class StyleIds {
        public static final int AlertDialog = 0x7f080002;
        public static final int AppBaseTheme = 0x7f080000;

        public static final int AppTheme = 0x7f080001;
        public static final int Common_Slide_Switch = 0x7f080003;
        public static final int DialogAnimation = 0x7f080004;
        /**
         * JLBDialog and JlbDialog differ only in letter case and are distinct IDs, 0x7f080005 and
         * 0x7f080007. Java names are case-sensitive, so using the wrong spelling still compiles
         * but applies the other style.
         */
        public static final int JLBDialog = 0x7f080005;
        public static final int JLBDialog_action = 0x7f080006;
        public static final int JlbDialog = 0x7f080007;
        public static final int JlbProgressDialog = 0x7f080008;
        public static final int ListView_Long_Press_Effect = 0x7f080009;
        public static final int Neibor_Header_ButtonStyle_LEFT = 0x7f08000a;
        public static final int Neibor_Header_ButtonStyle_RIGHT = 0x7f08000b;
        public static final int Neighbor_Checkbox_ROUND_STYLE = 0x7f08000c;
        public static final int Neighbor_Checkbox_Theme = 0x7f08000d;
        public static final int Neighbor_Dialog_Style = 0x7f08000e;
        public static final int Neighbor_ListView_Transparent = 0x7f08000f;
        public static final int Neighbor_ProgressiveDialog = 0x7f080010;
        public static final int Neighbor_RadioButton_Start_Dot = 0x7f080011;
        public static final int Neighbor_RatingBar_Style = 0x7f080012;
        public static final int Neighbor_RatingBar_Style2 = 0x7f080013;
        public static final int PhonePromptAnimation = 0x7f080014;
        public static final int PopupAnimation = 0x7f080015;
        public static final int RatingBar_big_Style = 0x7f080016;
        public static final int TextAppearance_TabPageIndicator = 0x7f080017;
        public static final int Theme_PageIndicatorDefaults = 0x7f080018;
        public static final int Theme_UMDefault = 0x7f080019;
        public static final int Theme_UMDialog = 0x7f08001a;
        public static final int WeightButtonStyle = 0x7f08001b;
        public static final int Widget = 0x7f08001c;
        public static final int Widget_IconPageIndicator = 0x7f08001d;
        public static final int Widget_TabPageIndicator = 0x7f08001e;
        public static final int button_positive1 = 0x7f08001f;
        public static final int button_red = 0x7f080020;
        public static final int comment_btn = 0x7f080021;
        public static final int comment_rbn = 0x7f080022;
        public static final int comment_rbn_bring = 0x7f080023;
        public static final int comment_view05ed_line = 0x7f080024;
        public static final int comment_view199_line = 0x7f080025;
        public static final int comment_view1cc_line = 0x7f080026;
        public static final int demo_main_btn = 0x7f080027;
        public static final int dialog = 0x7f080028;
        public static final int error_hint = 0x7f080029;
        public static final int gray_row_line = 0x7f08002a;
        public static final int header_menu = 0x7f08002b;
        public static final int jlb_main_menu_rb = 0x7f08002c;
        public static final int phone_icon = 0x7f08002d;
        public static final int popStyles = 0x7f08002e;
        public static final int rbn_sex = 0x7f08002f;
        public static final int register_edittext_style = 0x7f080030;
        public static final int right_arrow = 0x7f080031;
        public static final int shopping_common_grid = 0x7f080032;
        public static final int shopping_grid = 0x7f080033;
        public static final int spinner_dialog = 0x7f080034;
        public static final int substitute_pick_up_anim = 0x7f080035;
        public static final int transparent_activity = 0x7f080036;
        public static final int umeng_socialize_action_bar_item_im = 0x7f080037;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f080038;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f080039;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f08003a;
        public static final int umeng_socialize_dialog_animations = 0x7f08003b;
        public static final int umeng_socialize_divider = 0x7f08003c;
        public static final int umeng_socialize_edit_padding = 0x7f08003d;
        public static final int umeng_socialize_list_item = 0x7f08003e;
        public static final int umeng_socialize_popup_dialog = 0x7f08003f;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f080040;
        public static final int umeng_socialize_shareboard_animation = 0x7f080041;
    }

    /**
     * Each int[] holds the attribute IDs of one styleable group, and each int beside it is an
     * index into that array. Framework attributes carry package byte 0x01 and the app's own carry
     * 0x7f, both with type byte 0x01.
     */
    public static final class StyleableIds {

        /**
         * Each array lists attribute IDs in ascending order, and obtainStyledAttributes returns a
         * TypedArray whose slots follow the same order. Each constant named after the array is a
         * position in it: AloadingView_animation = 5 reads slot 5, which holds 0x7f010010.
         * Inserting or reordering entries shifts every later slot, so the index constants must be
         * renumbered to match.
         */
        public static final int[] AloadingView = { 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };

        /**
         * The index constants are declared alphabetically by name, not by position. The six values
         * 0 to 5 each appear exactly once, one for each of the six array entries.
         */
        public static final int AloadingView_animation = 5;

        public static final int AloadingView_contentView = 4;

        public static final int AloadingView_emptyView = 3;

        public static final int AloadingView_errorView = 1;

        public static final int AloadingView_loadingView = 0;

        public static final int AloadingView_retryView = 2;

        /**
         * The first two IDs have package byte 0x01 (the framework) and the rest have 0x7f (the
         * app). Sorting keeps the framework attributes first, which is why android_orientation is
         * at 0 and android_background is at 1.
         */
        public static final int[] CirclePageIndicator = { 0x010100c4,
                0x010100d4, 0x7f010002, 0x7f010009, 0x7f010011, 0x7f010012,
                0x7f010013, 0x7f010014, 0x7f010015 };

        public static final int CirclePageIndicator_android_background = 1;

        public static final int CirclePageIndicator_android_orientation = 0;

        /**
         * 0x7f010002 also sits in LinePageIndicator, at index 1. An attribute keeps one ID in
         * every array that uses it, but its index is counted separately in each array.
         */
        public static final int CirclePageIndicator_centered = 2;

        public static final int CirclePageIndicator_fillColor = 4;

        public static final int CirclePageIndicator_pageColor = 5;

        public static final int CirclePageIndicator_radius = 6;

        public static final int CirclePageIndicator_snap = 7;

        public static final int CirclePageIndicator_strokeColor = 8;

        /**
         * Both this constant and LinePageIndicator_strokeWidth are 3 only because both arrays put
         * 0x7f010009 in their fourth slot. The two indices are not tied to each other, and either
         * can change on its own.
         */
        public static final int CirclePageIndicator_strokeWidth = 3;

        public static final int[] ImageTextButton = { 0x7f010016, 0x7f010017 };

        public static final int ImageTextButton_image = 0;

        public static final int ImageTextButton_text = 1;

        public static final int[] LinePageIndicator = { 0x010100d4,
                0x7f010002, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f010018,
                0x7f010019 };

        /**
         * The background attribute 0x010100d4 is at index 0 here but at 1 in CirclePageIndicator,
         * because this array has no orientation entry ahead of it.
         */
        public static final int LinePageIndicator_android_background = 0;

        public static final int LinePageIndicator_centered = 1;

        public static final int LinePageIndicator_gapWidth = 6;

        public static final int LinePageIndicator_lineWidth = 5;

        /**
         * The same ID, 0x7f010008, is at index 3 in TitlePageIndicator and at index 1 in
         * UnderlinePageIndicator.
         */
        public static final int LinePageIndicator_selectedColor = 2;

        public static final int LinePageIndicator_strokeWidth = 3;

        public static final int LinePageIndicator_unselectedColor = 4;

        /**
         * The array has ten entries, so valid indices run from 0 to 9, and isEnable = 9 reads the
         * last slot, 0x7f010023.
         */
        public static final int[] NumberPicker = { 0x7f01001a, 0x7f01001b,
                0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022, 0x7f010023 };

        public static final int NumberPicker_isEnable = 9;

        public static final int NumberPicker_itemNumber = 5;

        public static final int NumberPicker_lineColor = 6;

        public static final int NumberPicker_maskHight = 7;

        public static final int NumberPicker_noEmpty = 8;

        public static final int NumberPicker_normalTextColor = 0;

        public static final int NumberPicker_normalTextSize = 1;

        public static final int NumberPicker_selecredTextColor = 2;

        public static final int NumberPicker_selecredTextSize = 3;

        public static final int NumberPicker_unitHight = 4;

        /**
         * The array has nineteen entries, so valid indices run from 0 to 18. ptrDrawableBottom =
         * 18 reads the last slot, 0x7f010036, and ptrRefreshableViewBackground = 0 reads
         * 0x7f010024.
         */
        public static final int[] PullToRefresh = { 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
                0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
                0x7f010035, 0x7f010036 };

        public static final int PullToRefresh_ptrAdapterViewBackground = 16;

        public static final int PullToRefresh_ptrAnimationStyle = 12;

        public static final int PullToRefresh_ptrDrawable = 6;

        public static final int PullToRefresh_ptrDrawableBottom = 18;

        public static final int PullToRefresh_ptrDrawableEnd = 8;

        public static final int PullToRefresh_ptrDrawableStart = 7;

        public static final int PullToRefresh_ptrDrawableTop = 17;

        public static final int PullToRefresh_ptrHeaderBackground = 1;

        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

        public static final int PullToRefresh_ptrMode = 4;

        public static final int PullToRefresh_ptrOverScroll = 9;

        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

        public static final int PullToRefresh_ptrShowIndicator = 5;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;

        public static final int[] RangeBar = { 0x7f010037, 0x7f010038,
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d,
                0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041 };

        public static final int RangeBar_barColor = 3;

        public static final int RangeBar_barWeight = 2;

        public static final int RangeBar_connectingLineColor = 5;

        public static final int RangeBar_connectingLineWeight = 4;

        public static final int RangeBar_thumbColorNormal = 9;

        public static final int RangeBar_thumbColorPressed = 10;

        public static final int RangeBar_thumbImageNormal = 7;

        public static final int RangeBar_thumbImagePressed = 8;

        public static final int RangeBar_thumbRadius = 6;

        public static final int RangeBar_tickCount = 0;

        public static final int RangeBar_tickHeight = 1;

        public static final int[] RoundProgressBar = { 0x7f010042, 0x7f010043,
                0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048,
                0x7f010049, 0x7f01004a };

        public static final int RoundProgressBar_innerInnerridth = 3;

        public static final int RoundProgressBar_max = 6;

        public static final int RoundProgressBar_roundColor = 0;

        public static final int RoundProgressBar_roundProgressColor = 1;

        public static final int RoundProgressBar_roundWidth = 2;

        public static final int RoundProgressBar_style = 8;

        public static final int RoundProgressBar_textColor = 4;

        public static final int RoundProgressBar_textIsDisplayable = 7;

        public static final int RoundProgressBar_textSize = 5;

        /**
         * This array skips 0x7f010002, which belongs to the page indicator arrays, so the IDs in
         * one array need not be contiguous. dividerColor = 2 reads 0x7f010003, not 0x7f010002.
         */
        public static final int[] SlidingTabLayout = { 0x7f010000,
                0x7f010001, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007 };

        public static final int SlidingTabLayout_bottomLineColor = 0;

        public static final int SlidingTabLayout_bottomLineHeight = 1;

        public static final int SlidingTabLayout_dividerColor = 2;

        public static final int SlidingTabLayout_dividerMargin = 3;

        public static final int SlidingTabLayout_dividerWidth = 4;

        public static final int SlidingTabLayout_indicatorColor = 5;

        public static final int SlidingTabLayout_indicatorHeight = 6;

        /**
         * The array has twenty-five entries: twenty-two framework attributes at indices 0 to 21,
         * then the app's own three at 22 to 24. For example, android_padding = 1 reads 0x010100d5
         * and android_requiresFadingEdge = 21 reads 0x010103a5.
         */
        public static final int[] StickyListHeadersListView = { 0x0101007f,
                0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
                0x010100de, 0x010100e0, 0x010100eb, 0x010100fb, 0x010100fc,
                0x010100fd, 0x010100fe, 0x01010100, 0x01010101, 0x01010129,
                0x0101012a, 0x0101012b, 0x01010226, 0x010102c1, 0x01010335,
                0x010103a5, 0x7f01004b, 0x7f01004c, 0x7f01004d };

        public static final int StickyListHeadersListView_android_cacheColorHint = 14;

        public static final int StickyListHeadersListView_android_choiceMode = 17;

        public static final int StickyListHeadersListView_android_clipToPadding = 8;

        public static final int StickyListHeadersListView_android_divider = 15;

        public static final int StickyListHeadersListView_android_dividerHeight = 16;

        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;

        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;

        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;

        public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;

        public static final int StickyListHeadersListView_android_listSelector = 9;

        public static final int StickyListHeadersListView_android_overScrollMode = 19;

        public static final int StickyListHeadersListView_android_padding = 1;

        public static final int StickyListHeadersListView_android_paddingBottom = 5;

        public static final int StickyListHeadersListView_android_paddingLeft = 2;

        public static final int StickyListHeadersListView_android_paddingRight = 4;

        public static final int StickyListHeadersListView_android_paddingTop = 3;

        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;

        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;

        public static final int StickyListHeadersListView_android_scrollbars = 6;

        public static final int StickyListHeadersListView_android_scrollingCache = 12;

        public static final int StickyListHeadersListView_android_stackFromBottom = 11;

        public static final int StickyListHeadersListView_android_transcriptMode = 13;

        /**
         * This index and its neighbours 22 and 24 point past all the framework slots. Adding
         * another framework attribute to the array would push all three up by one.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;

        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;

        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;

        /**
         * The selected colour takes slot 0 and the default colour takes slot 1, the reverse of the
         * order in which the two constants are declared.
         */
        public static final int[] TabPageIndicator = { 0x7f01004e, 0x7f01004f };

        public static final int TabPageIndicator_defaultTabTextColor = 1;

        public static final int TabPageIndicator_selectedTabTextColor = 0;

        /**
         * The array has fifteen entries, so valid indices run from 0 to 14. The framework
         * textSize, textColor and background take slots 0 to 2 ahead of the app's attributes.
         */
        public static final int[] TitlePageIndicator = { 0x01010095,
                0x01010098, 0x010100d4, 0x7f010008, 0x7f010050, 0x7f010051,
                0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
                0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a };

        public static final int TitlePageIndicator_android_background = 2;

        public static final int TitlePageIndicator_android_textColor = 1;

        public static final int TitlePageIndicator_android_textSize = 0;

        public static final int TitlePageIndicator_clipPadding = 4;

        public static final int TitlePageIndicator_footerColor = 5;

        public static final int TitlePageIndicator_footerIndicatorHeight = 8;

        public static final int TitlePageIndicator_footerIndicatorStyle = 7;

        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;

        public static final int TitlePageIndicator_footerLineHeight = 6;

        public static final int TitlePageIndicator_footerPadding = 10;

        public static final int TitlePageIndicator_linePosition = 11;

        public static final int TitlePageIndicator_selectedBold = 12;

        public static final int TitlePageIndicator_selectedColor = 3;

        public static final int TitlePageIndicator_titlePadding = 13;

        public static final int TitlePageIndicator_topPadding = 14;

        public static final int[] UnderlinePageIndicator = { 0x010100d4,
                0x7f010008, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e };

        public static final int UnderlinePageIndicator_android_background = 0;

        public static final int UnderlinePageIndicator_fadeDelay = 3;

        public static final int UnderlinePageIndicator_fadeLength = 4;

        public static final int UnderlinePageIndicator_fades = 2;

        public static final int UnderlinePageIndicator_selectedColor = 1;

        public static final int UnderlinePageIndicator_selectedLength = 5;

        /**
         * The slot order follows the IDs, not the names: the Title style (0x7f010062) is at 3 and
         * the Tab style (0x7f010063) is at 4.
         */
        public static final int[] ViewPagerIndicator = { 0x7f01005f,
                0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064 };

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;

        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;

        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    }

    /**
     * Each nested class keeps its values in its own numeric range: layouts from 2130903040, this
     * sound at 2131034112, strings from 2131165912 and the id at 2131623936. No number is
     * therefore shared between kinds, and code that mixes ids from different kinds can still tell
     * them apart. New entries should stay inside their own kind's range to keep that true.
     */
    public static final class SoundRes {
        /**
         * The only sound id, 2131034112. It lies above every layout value and below every string
         * value.
         */
        public static final int beep = 2131034112;
    }

    public static final class IdRes {
        /**
         * This is the largest value in the file. It leaves 2147483647 - 2131623936 = 15859711
         * before int overflow, so arithmetic that adds large offsets to any of these ids can wrap
         * to a negative number.
         */
        public static final int home = 2131623936;
    }

    /**
     * Layout ids, one per name. With 382 consecutive values, a value's distance from 2130903040
     * equals its position in the list. For example, a_main is 2130903052, which is 12 past the
     * first entry and the thirteenth line.
     */
    public static final class LayoutRes {
        /**
         * Layout ids start here and rise by one per line in ASCII name order. Underscore sorts
         * before lower-case letters and upper-case before underscore, so "a_" precedes "account"
         * and "act_writecode" precedes "activity_". The run goes from 2130903040 to 2130903421:
         * 2130903421 - 2130903040 + 1 = 382 entries, one per line, with no gaps.
         */
        public static final int a_address_info = 2130903040;
        public static final int a_areaselector = 2130903041;
        public static final int a_common_add_address_prmopt = 2130903042;
        public static final int a_common_address_list = 2130903043;
        public static final int a_common_list = 2130903044;
        public static final int a_common_xlist = 2130903045;
        public static final int a_commonweb = 2130903046;
        public static final int a_express_no_orders = 2130903047;
        public static final int a_feedbacklist = 2130903048;
        public static final int a_help_enter = 2130903049;
        public static final int a_list = 2130903050;
        public static final int a_liveextpress_info_details = 2130903051;
        public static final int a_main = 2130903052;
        public static final int a_me_regist_courier_protocol = 2130903053;
        public static final int a_neighbor_add_popular_phone = 2130903054;
        public static final int a_neighbor_myorder = 2130903055;
        public static final int a_neighbor_myorder_canceled = 2130903056;
        public static final int a_neighbor_myorder_finished = 2130903057;
        public static final int a_neighbor_myorder_inprogress = 2130903058;
        public static final int a_neighbor_myorder_orderitem = 2130903059;
        public static final int a_neighbor_myshop_orders = 2130903060;
        public static final int a_neighbor_order_detail = 2130903061;
        public static final int a_neighbor_orderdetail_evaluate = 2130903062;
        public static final int a_neighbor_popular_phone_detail = 2130903063;
        public static final int a_neighbor_popular_phone_item = 2130903064;
        public static final int a_neighbor_productlist = 2130903065;
        public static final int a_neighbor_productlist_item = 2130903066;
        public static final int a_neighbor_shopcartlist_item = 2130903067;
        public static final int a_neighbor_submitorder = 2130903068;
        public static final int a_photo_album = 2130903069;
        public static final int a_rss = 2130903070;
        public static final int a_rss_list_item = 2130903071;
        public static final int a_search = 2130903072;
        public static final int a_sendexpress = 2130903073;
        public static final int a_shopping_search = 2130903074;
        public static final int a_timeselector = 2130903075;
        public static final int account_list_item = 2130903076;
        public static final int act_about = 2130903077;
        public static final int act_accounten_quiry = 2130903078;
        public static final int act_add_address = 2130903079;
        public static final int act_addressmanager = 2130903080;
        public static final int act_apply_aftersale = 2130903081;
        public static final int act_apply_aftersale_goods_detal_item = 2130903082;
        public static final int act_apply_aftersale_item = 2130903083;
        public static final int act_apply_aftersale_order_number_holder = 2130903084;
        public static final int act_bandphonenum = 2130903085;
        public static final int act_box_is_open = 2130903086;
        public static final int act_callexpress = 2130903087;
        public static final int act_change_city = 2130903088;
        public static final int act_common_web = 2130903089;
        public static final int act_common_web_without_refresh = 2130903090;
        public static final int act_coordinate_jlbaddress_info = 2130903091;
        public static final int act_courier_list = 2130903092;
        public static final int act_exchange_order_detail = 2130903093;
        public static final int act_express_book = 2130903094;
        public static final int act_express_company_list = 2130903095;
        public static final int act_express_logistics_detail_list_item = 2130903096;
        public static final int act_express_order_detail = 2130903097;
        public static final int act_express_order_status_item = 2130903098;
        public static final int act_express_phone_book_list = 2130903099;
        public static final int act_express_phone_book_list_empty = 2130903100;
        public static final int act_express_phone_book_list_item = 2130903101;
        public static final int act_express_serach = 2130903102;
        public static final int act_extpress_info_details = 2130903103;
        public static final int act_find_jlb_logistics = 2130903104;
        public static final int act_findjlb = 2130903105;
        public static final int act_first_run_new = 2130903106;
        public static final int act_forgotten_password = 2130903107;
        public static final int act_get_express_success = 2130903108;
        public static final int act_incidental_detail = 2130903109;
        public static final int act_infolose = 2130903110;
        public static final int act_look_forward_to = 2130903111;
        public static final int act_my_incidental_activity = 2130903112;
        public static final int act_myfavourite = 2130903113;
        public static final int act_myorder = 2130903114;
        public static final int act_network_conn_failure = 2130903115;
        public static final int act_nickname = 2130903116;
        public static final int act_no_serch_result = 2130903117;
        public static final int act_noctice = 2130903118;
        public static final int act_notfindboxisopen = 2130903119;
        public static final int act_notice_details = 2130903120;
        public static final int act_order_detail = 2130903121;
        public static final int act_order_detail_goods_list_item = 2130903122;
        public static final int act_personal_deatils = 2130903123;
        public static final int act_position_confirm = 2130903124;
        public static final int act_position_confirm2 = 2130903125;
        public static final int act_protocol = 2130903126;
        public static final int act_receive_express = 2130903127;
        public static final int act_receive_express_detail = 2130903128;
        public static final int act_receive_express_new = 2130903129;
        public static final int act_received_express_detail = 2130903130;
        public static final int act_recharge = 2130903131;
        public static final int act_recharge_confirm = 2130903132;
        public static final int act_recharge_confirm_hint = 2130903133;
        public static final int act_sender_address = 2130903134;
        public static final int act_sender_info = 2130903135;
        public static final int act_setting = 2130903136;
        public static final int act_show_logistics_info_order_number_holder = 2130903137;
        public static final int act_show_logistics_infomation = 2130903138;
        public static final int act_show_logistics_infomation_list_item = 2130903139;
        public static final int act_start = 2130903140;
        public static final int act_suggestionresult = 2130903141;
        public static final int act_system_msg = 2130903142;
        public static final int act_test_web = 2130903143;
        public static final int act_timeout_fee = 2130903144;
        public static final int act_updatepassword = 2130903145;
        public static final int act_updatephonenum = 2130903146;
        public static final int act_writecode = 2130903147;
        public static final int activity_categroy_commodity_detail = 2130903148;
        public static final int activity_coupon = 2130903149;
        public static final int activity_enter_open_box = 2130903150;
        public static final int activity_evaluation = 2130903151;
        public static final int activity_express_logistics_detail = 2130903152;
        public static final int activity_home = 2130903153;
        public static final int activity_main = 2130903154;
        public static final int activity_multy_location = 2130903155;
        public static final int activity_order_payment = 2130903156;
        public static final int activity_order_payment_success = 2130903157;
        public static final int activity_partition = 2130903158;
        public static final int activity_partition_map = 2130903159;
        public static final int activity_push_evaluation = 2130903160;
        public static final int activity_qr_scan = 2130903161;
        public static final int activity_search_new = 2130903162;
        public static final int activity_shopping_cart = 2130903163;
        public static final int activity_write_order = 2130903164;
        public static final int alipay = 2130903165;
        public static final int alipay_title = 2130903166;
        public static final int aloading_empty_view = 2130903167;
        public static final int aloading_error_view = 2130903168;
        public static final int aloading_view = 2130903169;
        public static final int auto_update_activity = 2130903170;
        public static final int banner_detail_fragment = 2130903171;
        public static final int bring_activity_cancelorder = 2130903172;
        public static final int bring_apply = 2130903173;
        public static final int bring_apply_info = 2130903174;
        public static final int bring_changebringman_info = 2130903175;
        public static final int bring_inblack = 2130903176;
        public static final int bring_item_order_detail = 2130903177;
        public static final int bring_listitem_cancel = 2130903178;
        public static final int carrying_item_detail = 2130903179;
        public static final int city_picker = 2130903180;
        public static final int common_address_list_empty = 2130903181;
        public static final int common_address_list_item = 2130903182;
        public static final int common_data_empty = 2130903183;
        public static final int common_error = 2130903184;
        public static final int common_error_net = 2130903185;
        public static final int common_favourite_list_is_empty = 2130903186;
        public static final int common_footbar_web = 2130903187;
        public static final int common_head = 2130903188;
        public static final int common_header = 2130903189;
        public static final int common_header_v1 = 2130903190;
        public static final int common_img_prompt_page = 2130903191;
        public static final int common_loading = 2130903192;
        public static final int common_location_banner = 2130903193;
        public static final int common_progress_bar = 2130903194;
        public static final int common_prompt_toast = 2130903195;
        public static final int common_question_child_list_item = 2130903196;
        public static final int common_question_list_item = 2130903197;
        public static final int common_request = 2130903198;
        public static final int common_school_list_item = 2130903199;
        public static final int common_search_keyword_item = 2130903200;
        public static final int common_sex_list_item = 2130903201;
        public static final int common_time_picker = 2130903202;
        public static final int common_two_button_bottom_style_dialog = 2130903203;
        public static final int common_web_popupwindow = 2130903204;
        public static final int courier_list_item = 2130903205;
        public static final int custom_mapinfo_window = 2130903206;
        public static final int dialog_alert = 2130903207;
        public static final int dialog_bring_action = 2130903208;
        public static final int dialog_choice_of_men_and_women = 2130903209;
        public static final int dialog_confirm_open = 2130903210;
        public static final int dialog_express_delete = 2130903211;
        public static final int dialog_expresslist = 2130903212;
        public static final int dialog_first_run_school_list = 2130903213;
        public static final int dialog_jlb = 2130903214;
        public static final int dialog_jlb2 = 2130903215;
        public static final int dialog_modify_phone_detail = 2130903216;
        public static final int dialog_must_upgrade = 2130903217;
        public static final int dialog_neighbor_popular_phone_editbox = 2130903218;
        public static final int dialog_neighbor_productsearch = 2130903219;
        public static final int dialog_neighbor_progress_view = 2130903220;
        public static final int dialog_neighbor_shippingrewardpick = 2130903221;
        public static final int dialog_neighbor_shippingtimepick = 2130903222;
        public static final int dialog_neighbor_shippingtimepick_item = 2130903223;
        public static final int dialog_order_get_helper = 2130903224;
        public static final int dialog_position = 2130903225;
        public static final int dialog_recharge_pay_load = 2130903226;
        public static final int dialog_remind = 2130903227;
        public static final int dialog_shortage_remind = 2130903228;
        public static final int dialog_shortage_remind2 = 2130903229;
        public static final int dialog_upgrade = 2130903230;
        public static final int dialog_upgrade2 = 2130903231;
        public static final int dialog_upload_img = 2130903232;
        public static final int discus_activity_item = 2130903233;
        public static final int discus_fragment = 2130903234;
        public static final int district_no_valid_view = 2130903235;
        public static final int district_select_activity = 2130903236;
        public static final int district_select_activity2 = 2130903237;
        public static final int district_select_activity_item = 2130903238;
        public static final int empty_view = 2130903239;
        public static final int event_detail_fragment = 2130903240;
        public static final int express_company_list_item = 2130903241;
        public static final int express_history_fragment = 2130903242;
        public static final int express_history_list_item = 2130903243;
        public static final int express_list_item = 2130903244;
        public static final int express_standardinfo = 2130903245;
        public static final int f_incidental = 2130903246;
        public static final int f_liveexpress = 2130903247;
        public static final int f_neighbor_orderdetail = 2130903248;
        public static final int f_neighbor_popularphoneslist = 2130903249;
        public static final int f_neighbor_shoplist = 2130903250;
        public static final int f_neighbor_shopthumbnail = 2130903251;
        public static final int f_neighboring = 2130903252;
        public static final int f_sendedexpress_serach = 2130903253;
        public static final int f_sender_address = 2130903254;
        public static final int f_sendexpress = 2130903255;
        public static final int f_sendexpress_new = 2130903256;
        public static final int f_shopping = 2130903257;
        public static final int f_xlist = 2130903258;
        public static final int first_fragment = 2130903259;
        public static final int first_fragment_head = 2130903260;
        public static final int first_fragment_huodong = 2130903261;
        public static final int first_fragment_huodong_item = 2130903262;
        public static final int first_fragment_rexiao = 2130903263;
        public static final int first_fragment_rexiao_item = 2130903264;
        public static final int first_fragment_xinpin = 2130903265;
        public static final int first_prompt_view = 2130903266;
        public static final int first_run_popuwindow = 2130903267;
        public static final int formcustomspinner = 2130903268;
        public static final int frag_creditscard = 2130903269;
        public static final int frag_duein_express = 2130903270;
        public static final int frag_exchange_order_list_item = 2130903271;
        public static final int frag_express = 2130903272;
        public static final int frag_express_book_logistics_centre_list = 2130903273;
        public static final int frag_express_book_logistics_centre_list_item = 2130903274;
        public static final int frag_express_booklist = 2130903275;
        public static final int frag_express_booklist_item = 2130903276;
        public static final int frag_express_order_detail_info = 2130903277;
        public static final int frag_express_order_detail_status = 2130903278;
        public static final int frag_express_order_detail_status_list_item = 2130903279;
        public static final int frag_login = 2130903280;
        public static final int frag_login_new = 2130903281;
        public static final int frag_my_order_list = 2130903282;
        public static final int frag_myfavouriteproducts = 2130903283;
        public static final int frag_myfavouriteproducts_item = 2130903284;
        public static final int frag_myfavouritetopics = 2130903285;
        public static final int frag_myfavouritetopics_item = 2130903286;
        public static final int frag_order_list_empty = 2130903287;
        public static final int frag_order_list_item = 2130903288;
        public static final int frag_order_list_item_goodsimg = 2130903289;
        public static final int frag_personal = 2130903290;
        public static final int frag_promotecollect = 2130903291;
        public static final int frag_register = 2130903292;
        public static final int frag_shoppingcart = 2130903293;
        public static final int frag_yiub_express = 2130903294;
        public static final int fragment_categroy = 2130903295;
        public static final int fragment_categroy_commodity = 2130903296;
        public static final int fragment_categroy_commodity_detail = 2130903297;
        public static final int fragment_evaluation_list = 2130903298;
        public static final int fragment_shoppingcart = 2130903299;
        public static final int gridview_feedback_photoalbum_item = 2130903300;
        public static final int gridview_itme_common_web_popupwindow = 2130903301;
        public static final int gridview_photoalbum_item = 2130903302;
        public static final int head_search_bar = 2130903303;
        public static final int header_selector_district = 2130903304;
        public static final int help_enter_listview_class = 2130903305;
        public static final int help_enter_listview_head = 2130903306;
        public static final int home_header_slide_item = 2130903307;
        public static final int home_header_slide_layout = 2130903308;
        public static final int home_menu_item = 2130903309;
        public static final int image_text_button = 2130903310;
        public static final int item_categroy_evaluation = 2130903311;
        public static final int item_categroy_listview_content = 2130903312;
        public static final int item_categroy_listview_header = 2130903313;
        public static final int item_categroy_school = 2130903314;
        public static final int item_categroy_title = 2130903315;
        public static final int item_commodify_banner = 2130903316;
        public static final int item_coupon_list = 2130903317;
        public static final int item_coupons_unusable = 2130903318;
        public static final int item_coupons_usable = 2130903319;
        public static final int item_delivery = 2130903320;
        public static final int item_district = 2130903321;
        public static final int item_goods = 2130903322;
        public static final int item_interest = 2130903323;
        public static final int item_order = 2130903324;
        public static final int item_partition = 2130903325;
        public static final int item_shopping_cart = 2130903326;
        public static final int item_shortage = 2130903327;
        public static final int jlb_progress_dialog = 2130903328;
        public static final int layout_cart_body = 2130903329;
        public static final int line_dbdbdb = 2130903330;
        public static final int line_dfeoeo = 2130903331;
        public static final int line_didvider = 2130903332;
        public static final int line_gry_thin = 2130903333;
        public static final int listitem_shopping_home = 2130903334;
        public static final int listview_cityinfo_item = 2130903335;
        public static final int listview_duein_item = 2130903336;
        public static final int listview_feedback_itemgroup = 2130903337;
        public static final int listview_findjlb_item = 2130903338;
        public static final int listview_incidental_item = 2130903339;
        public static final int listview_liveexpress_item = 2130903340;
        public static final int listview_logistics_item = 2130903341;
        public static final int listview_noctice_item = 2130903342;
        public static final int listview_sender_item = 2130903343;
        public static final int listview_sender_item_new = 2130903344;
        public static final int listview_serach_item = 2130903345;
        public static final int listview_system_msg_item = 2130903346;
        public static final int listview_yiub_item = 2130903347;
        public static final int main_tab = 2130903348;
        public static final int me_listview_feedback_item = 2130903349;
        public static final int me_myaccount_fragment = 2130903350;
        public static final int menu_layout_coupons = 2130903351;
        public static final int menu_layout_delivery_way = 2130903352;
        public static final int menu_layout_goods = 2130903353;
        public static final int my_base_fragment_activity = 2130903354;
        public static final int my_toast = 2130903355;
        public static final int neighbor_common_shopcart_prompt = 2130903356;
        public static final int neighbor_report_phone = 2130903357;
        public static final int new_search = 2130903358;
        public static final int no_network_view = 2130903359;
        public static final int not_open_area_view = 2130903360;
        public static final int pop_main_page_unlogin_prompt = 2130903361;
        public static final int pop_phone_list_prompt = 2130903362;
        public static final int popupwindow_upgrade_progress = 2130903363;
        public static final int popwindow_select_school = 2130903364;
        public static final int pull_to_refresh_header_horizontal = 2130903365;
        public static final int pull_to_refresh_header_vertical = 2130903366;
        public static final int recommend_detail_fragment = 2130903367;
        public static final int search_entry_activity = 2130903368;
        public static final int search_entry_activity_history_item = 2130903369;
        public static final int search_entry_activity_remen_item = 2130903370;
        public static final int search_entry_activity_title = 2130903371;
        public static final int search_entry_fragment = 2130903372;
        public static final int search_express_fragment = 2130903373;
        public static final int search_result_activity = 2130903374;
        public static final int search_result_event_fragment_item = 2130903375;
        public static final int search_result_product_fragment = 2130903376;
        public static final int search_result_product_fragment_item = 2130903377;
        public static final int shopping_a_category = 2130903378;
        public static final int shopping_a_commonweb = 2130903379;
        public static final int shopping_home_banner = 2130903380;
        public static final int shopping_home_header = 2130903381;
        public static final int shopping_home_hotshop = 2130903382;
        public static final int shopping_home_subscriber = 2130903383;
        public static final int shopping_home_todayhot = 2130903384;
        public static final int shopping_listitem_category = 2130903385;
        public static final int shopping_listitem_fav = 2130903386;
        public static final int shopping_listitem_subscriber = 2130903387;
        public static final int shopping_rss_list = 2130903388;
        public static final int spinner_item = 2130903389;
        public static final int substitute_pick_up = 2130903390;
        public static final int test_activity = 2130903391;
        public static final int umeng_bak_at_list = 2130903392;
        public static final int umeng_bak_at_list_item = 2130903393;
        public static final int umeng_bak_platform_item_simple = 2130903394;
        public static final int umeng_bak_platform_selector_dialog = 2130903395;
        public static final int umeng_common_download_notification = 2130903396;
        public static final int umeng_socialize_base_alert_dialog = 2130903397;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903398;
        public static final int umeng_socialize_bind_select_dialog = 2130903399;
        public static final int umeng_socialize_failed_load_page = 2130903400;
        public static final int umeng_socialize_full_alert_dialog = 2130903401;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903402;
        public static final int umeng_socialize_full_curtain = 2130903403;
        public static final int umeng_socialize_oauth_dialog = 2130903404;
        public static final int umeng_socialize_post_share = 2130903405;
        public static final int umeng_socialize_shareboard_item = 2130903406;
        public static final int umeng_socialize_simple_spinner_item = 2130903407;
        public static final int umeng_socialize_titile_bar = 2130903408;
        public static final int umeng_update_dialog = 2130903409;
        public static final int view_daygroup = 2130903410;
        public static final int view_myratingbar = 2130903411;
        public static final int view_num = 2130903412;
        public static final int view_red_dot = 2130903413;
        public static final int welcome1 = 2130903414;
        public static final int welcome2 = 2130903415;
        public static final int welcome3 = 2130903416;
        public static final int welcome4 = 2130903417;
        public static final int welcome5 = 2130903418;
        public static final int xlistview_footer = 2130903419;
        public static final int xlistview_header = 2130903420;
        /**
         * Last layout id, 2130903421. A layout added after it in name order would take 2130903422
         * to keep the run unbroken.
         */
        public static final int zxing_capture = 2130903421;
    }

/**
 * Holds Android resource identifiers as compile-time int constants. Java copies static final
 * primitives into every class that reads them when that class is compiled. A changed value here is
 * only seen by callers after they are recompiled too.
 */
    /**
     * Every value has the Android id layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0c for this
     * class, and a 16-bit entry index. Fields are sorted by name in ASCII order, so uppercase
     * names come first and "bt_" sorts before "btn". Values are not in any order, so code must not
     * assume neighbouring names have neighbouring ids.
     */
    public static final class Id {
        /**
         * Worked split of 0x7f0c0292: package 0x7f, type 0x0c, entry 0x0292 = 2*256 + 9*16 + 2 =
         * 658. If a value here stops matching the entry the resource table gives that name,
         * lookups by this constant reach another entry or none at all.
         */
        public static final int AlipayTitle = 0x7f0c0292;
        /**
         * FILL and STROKE are separate entries, 0x000b and 0x000a. Keep the names in this exact
         * case, since Java treats fill and FILL as different fields.
         */
        public static final int FILL = 0x7f0c000b;
        public static final int STROKE = 0x7f0c000a;
        public static final int accountInfos = 0x7f0c00ee;
        /**
         * 0x05d9 is the largest entry index in this class: 5*256 + 13*16 + 9 = 1497.
         */
        public static final int action_settings = 0x7f0c05d9;
        public static final int aload_icon = 0x7f0c0011;
        public static final int aload_info = 0x7f0c0012;
        public static final int aloadingView = 0x7f0c0362;
        public static final int autoSlide_ll_points = 0x7f0c04a7;
        public static final int autoSlide_vp_images = 0x7f0c04a6;
        public static final int auto_focus = 0x7f0c0013;
        public static final int background = 0x7f0c05d6;
        public static final int badge = 0x7f0c031a;
        public static final int both = 0x7f0c0003;
        public static final int bottom = 0x7f0c000f;
        public static final int bottom_mask = 0x7f0c0267;
        public static final int bt_addNewAddress = 0x7f0c0101;
        public static final int bt_addToShoppingCart = 0x7f0c042e;
        public static final int bt_again = 0x7f0c0336;
        public static final int bt_applyForAfterSale = 0x7f0c0105;
        /**
         * bt_cancel (0x002e), btn_cancel (0x0326) and btn_cancle (0x021f) are three different
         * entries. A name picked by sound rather than exact spelling will silently target a
         * different view.
         */
        public static final int bt_cancel = 0x7f0c002e;
        public static final int bt_cancelCollected = 0x7f0c042d;
        public static final int bt_cancelOrder = 0x7f0c0137;
        public static final int bt_category = 0x7f0c0563;
        public static final int bt_changeOrderStatus = 0x7f0c037b;
        public static final int bt_checkout = 0x7f0c0095;
        public static final int bt_chooseAddress = 0x7f0c00ac;
        public static final int bt_commit = 0x7f0c02b0;
        public static final int bt_contactCustomerService = 0x7f0c0136;
        public static final int bt_delete = 0x7f0c056c;
        public static final int bt_deleteAddress = 0x7f0c002a;
        public static final int bt_deleteOrder = 0x7f0c013b;
        public static final int bt_determine = 0x7f0c0354;
        public static final int bt_editPhoneInfo = 0x7f0c0340;
        public static final int bt_experience = 0x7f0c05c7;
        public static final int bt_express = 0x7f0c00cc;
        public static final int bt_expressOrderQuery = 0x7f0c015b;
        public static final int bt_goToHomePage = 0x7f0c0436;
        public static final int bt_item1 = 0x7f0c0324;
        public static final int bt_item2 = 0x7f0c0325;
        public static final int bt_leftButton = 0x7f0c034d;
        /**
         * bt_login (0x043d) and btn_login (0x0419) are distinct ids despite the similar names.
         */
        public static final int bt_login = 0x7f0c043d;
        public static final int bt_middleLevel = 0x7f0c0315;
        public static final int bt_minusProduct = 0x7f0c00a8;
        public static final int bt_modifyDetail = 0x7f0c033c;
        public static final int bt_payForOrder = 0x7f0c0138;
        public static final int bt_plusProduct = 0x7f0c00aa;
        public static final int bt_promptButton = 0x7f0c02e1;
        public static final int bt_queryExpressInfo = 0x7f0c0411;
        public static final int bt_refresh = 0x7f0c02de;
        public static final int bt_refreshLocation = 0x7f0c0300;
        public static final int bt_remindForDeliveringGoods = 0x7f0c0139;
        public static final int bt_reportError = 0x7f0c033b;
        public static final int bt_reportPhoneError = 0x7f0c0341;
        public static final int bt_requestReturnGoods = 0x7f0c0351;
        public static final int bt_rightButton = 0x7f0c034e;
        public static final int bt_scan = 0x7f0c004a;
        public static final int bt_school = 0x7f0c049c;
        public static final int bt_search = 0x7f0c00cd;
        public static final int bt_select = 0x7f0c002d;
        public static final int bt_send = 0x7f0c0219;
        public static final int bt_showCourierRequestPage = 0x7f0c004f;
        public static final int bt_showLogisticsInformation = 0x7f0c013a;
        public static final int bt_submit = 0x7f0c005b;
        public static final int bt_submitEvaluate = 0x7f0c0086;
        public static final int bt_toDoRecharge = 0x7f0c00ec;
        public static final int bt_topLevel = 0x7f0c0314;
        public static final int btnClear = 0x7f0c0558;
        public static final int btnSend = 0x7f0c035e;
        public static final int btn_againRecharge = 0x7f0c0204;
        public static final int btn_back = 0x7f0c0545;
        public static final int btn_call_service_hotline = 0x7f0c0209;
        /**
         * The spelling btn_cancle is part of the identifier and differs from btn_cancel. Renaming
         * either one breaks every reference to it.
         */
        public static final int btn_cancel = 0x7f0c0326;
        public static final int btn_cancle = 0x7f0c021f;
        public static final int btn_confirm = 0x7f0c01fb;
        public static final int btn_delete = 0x7f0c049a;
        public static final int btn_discus = 0x7f0c0365;
        public static final int btn_exitRechargeForFailure = 0x7f0c0206;
        public static final int btn_exitRechargeForSuccess = 0x7f0c0203;
        public static final int btn_favorite = 0x7f0c0552;
        public static final int btn_get_express_cancle = 0x7f0c01bc;
        public static final int btn_get_express_ok = 0x7f0c0174;
        public static final int btn_getcode = 0x7f0c010e;
        public static final int btn_goShopping = 0x7f0c0255;
        public static final int btn_like = 0x7f0c0363;
        public static final int btn_login = 0x7f0c0419;
        public static final int btn_lookOrder = 0x7f0c0256;
        public static final int btn_nextNoti = 0x7f0c0296;
        public static final int btn_no = 0x7f0c0331;
        public static final int btn_ok = 0x7f0c010f;
        public static final int btn_opertion = 0x7f0c00cb;
        public static final int btn_phoneAlbum = 0x7f0c0358;
        public static final int btn_pushEvaluation = 0x7f0c0245;
        public static final int btn_re_choose = 0x7f0c0546;
        public static final int btn_recharge_cancle = 0x7f0c0208;
        public static final int btn_refresh = 0x7f0c0293;
        public static final int btn_register = 0x7f0c0418;
        public static final int btn_retry = 0x7f0c0014;
        public static final int btn_retryRecharge = 0x7f0c0207;
        public static final int btn_settlement = 0x7f0c0220;
        public static final int btn_share = 0x7f0c0364;
        public static final int btn_shopping = 0x7f0c0559;
        public static final int btn_submit = 0x7f0c025e;
        public static final int btn_takePicture = 0x7f0c0359;
        public static final int btn_unUpdateBandPhoneNum = 0x7f0c022a;
        public static final int btn_update = 0x7f0c0297;
        public static final int btn_updateBandPhone = 0x7f0c0229;
        public static final int btn_updateCart = 0x7f0c0539;
        public static final int btn_user_exit = 0x7f0c0213;
        public static final int btn_yes = 0x7f0c0332;
        public static final int bwv_promoteCollectWebview = 0x7f0c046e;
        public static final int bwv_webContainer = 0x7f0c0127;
        public static final int callbt = 0x7f0c02ac;
        public static final int callimg = 0x7f0c02ab;
        public static final int capture_containter = 0x7f0c025f;
        public static final int capture_crop_layout = 0x7f0c0265;
        public static final int capture_preview = 0x7f0c0260;
        public static final int capture_scan_line = 0x7f0c0266;
        public static final int card_huodong = 0x7f0c03be;
        public static final int card_rexiao = 0x7f0c03c6;
        public static final int card_search_history = 0x7f0c0556;
        public static final int card_tuijian = 0x7f0c03bc;
        public static final int card_xinpin = 0x7f0c03cc;
        public static final int cb_alipayForDelivery = 0x7f0c00c3;
        public static final int cb_cashOnDelivery = 0x7f0c00c2;
        public static final int cb_printSenderAddress = 0x7f0c0028;
        public static final int cb_weixinPayForDelivery = 0x7f0c00c4;
        public static final int chageRecordText = 0x7f0c00ed;
        public static final int city = 0x7f0c02cc;
        public static final int citypicker = 0x7f0c002f;
        public static final int ckb_checked = 0x7f0c04c8;
        public static final int ckb_selectAll = 0x7f0c0498;
        public static final int complete = 0x7f0c00c5;
        public static final int confirm_use = 0x7f0c03e1;
        public static final int container = 0x7f0c026e;
        public static final int container_huodong = 0x7f0c03bf;
        public static final int container_xinpin = 0x7f0c03cd;
        public static final int content = 0x7f0c03b9;
        public static final int content2 = 0x7f0c051c;
        public static final int couny = 0x7f0c02cd;
        public static final int cursor = 0x7f0c05c2;
        public static final int dayview = 0x7f0c03a3;
        public static final int deatils_sex = 0x7f0c01a9;
        public static final int decode = 0x7f0c0015;
        public static final int decode_failed = 0x7f0c0016;
        public static final int decode_succeeded = 0x7f0c0017;
        public static final int device_num_key = 0x7f0c0115;
        public static final int device_num_value = 0x7f0c0116;
        public static final int device_posation_key = 0x7f0c003f;
        public static final int device_posation_value = 0x7f0c0114;
        public static final int dialog_button_group = 0x7f0c0320;
        public static final int dialog_content_view = 0x7f0c031f;
        public static final int dialog_divider = 0x7f0c031d;
        public static final int dialog_message = 0x7f0c031e;
        public static final int dialog_split_v = 0x7f0c0322;
        public static final int dialog_title = 0x7f0c031c;
        /**
         * Entry index 0 is the first entry of type 0x0c. The full value is still non-zero because
         * the package and type bytes are set.
         */
        public static final int disabled = 0x7f0c0000;
        public static final int ed_remarks = 0x7f0c0378;
        public static final int ed_search = 0x7f0c018f;
        public static final int edit_cardneum = 0x7f0c03d6;
        public static final int edit_code = 0x7f0c03da;
        public static final int edit_forgotten_code = 0x7f0c016d;
        public static final int edit_forgotten_pwassword = 0x7f0c016e;
        public static final int edit_phone = 0x7f0c016c;
        public static final int edit_phoneneum = 0x7f0c0415;
        public static final int edit_pwassword = 0x7f0c0417;
        public static final int edittext = 0x7f0c035d;
        public static final int et_add_feedback = 0x7f0c003b;
        public static final int et_addr = 0x7f0c029e;
        public static final int et_address = 0x7f0c0026;
        public static final int et_amount = 0x7f0c01eb;
        public static final int et_area = 0x7f0c029d;
        public static final int et_code = 0x7f0c010d;
        public static final int et_content = 0x7f0c0298;
        public static final int et_evaluation = 0x7f0c025b;
        public static final int et_friend = 0x7f0c029f;
        public static final int et_friend_phone = 0x7f0c02a0;
        public static final int et_idnum = 0x7f0c029c;
        public static final int et_kg_package = 0x7f0c0374;
        public static final int et_name = 0x7f0c0020;
        public static final int et_newPwd = 0x7f0c0222;
        public static final int et_newPwdAgain = 0x7f0c0223;
        public static final int et_nickName = 0x7f0c018b;
        public static final int et_oldPwd = 0x7f0c0221;
        public static final int et_phone = 0x7f0c02a8;
        public static final int et_phoneNum = 0x7f0c010c;
        public static final int et_phones = 0x7f0c0022;
        public static final int et_postcode = 0x7f0c0024;
        public static final int et_receiverDetailAddress = 0x7f0c00f7;
        public static final int et_receiverName = 0x7f0c00f9;
        public static final int et_receiverPhone = 0x7f0c00fa;
        public static final int et_remark = 0x7f0c00bd;
        public static final int et_remarks = 0x7f0c03a5;
        public static final int et_reward = 0x7f0c00b9;
        public static final int et_search = 0x7f0c00ce;
        public static final int et_searchWord = 0x7f0c0346;
        public static final int et_shopAddress = 0x7f0c0052;
        public static final int et_shopName = 0x7f0c0050;
        public static final int et_shopPhone = 0x7f0c0051;
        public static final int et_type_of_package = 0x7f0c0376;
        public static final int ev_suggestionContext = 0x7f0c021a;
        public static final int express_Companys = 0x7f0c04ed;
        public static final int express_posation_key = 0x7f0c0170;
        public static final int express_posation_value = 0x7f0c0171;
        public static final int fl_PhotoText = 0x7f0c0492;
        public static final int fl_fragment = 0x7f0c013c;
        public static final int fl_inner = 0x7f0c054c;
        public static final int fl_mylocation = 0x7f0c024e;
        public static final int fl_not_take_express = 0x7f0c01dd;
        public static final int fl_specifications = 0x7f0c0493;
        public static final int fl_tabPageIndicator = 0x7f0c0240;
        public static final int flip = 0x7f0c0008;
        public static final int foot = 0x7f0c02e2;
        public static final int foot_cancel = 0x7f0c02e6;
        public static final int foot_fav = 0x7f0c02e4;
        public static final int foot_left = 0x7f0c02e3;
        public static final int foot_refresh = 0x7f0c02e5;
        public static final int formcustomspinner_list = 0x7f0c03d1;
        public static final int framelayout_desc = 0x7f0c03c1;
        public static final int get_express_hint = 0x7f0c0172;
        public static final int gridView = 0x7f0c024b;
        public static final int grid_hislocal = 0x7f0c00df;
        public static final int grid_hot = 0x7f0c00e0;
        public static final int grid_shop = 0x7f0c0564;
        public static final int grid_subscriber = 0x7f0c0565;
        public static final int gridview = 0x7f0c0018;
        public static final int gv_add_img = 0x7f0c003d;
        public static final int gv_interest = 0x7f0c04d5;
        public static final int gv_select_area = 0x7f0c0316;
        public static final int header = 0x7f0c0251;
        public static final int headerView = 0x7f0c053a;
        public static final int header_left_iv = 0x7f0c02f1;
        public static final int header_left_tv = 0x7f0c02f0;
        public static final int header_middle_title = 0x7f0c01da;
        public static final int header_right_iv = 0x7f0c02f4;
        public static final int header_right_tv = 0x7f0c02f3;
        public static final int header_root = 0x7f0c008f;
        public static final int home_banner_pointer = 0x7f0c0248;
        public static final int home_location_info = 0x7f0c024a;
        public static final int home_menu_item_icon = 0x7f0c04a8;
        public static final int home_menu_item_msg = 0x7f0c04aa;
        public static final int home_menu_item_title = 0x7f0c04a9;
        public static final int hour = 0x7f0c0310;
        public static final int hsv = 0x7f0c0569;
        public static final int hv_headerView = 0x7f0c00f0;
        public static final int hv_myOrderHeader = 0x7f0c018a;
        public static final int hv_schoolListHeaderView = 0x7f0c00fc;
        public static final int ib_chinabank_alipay = 0x7f0c01f0;
        public static final int ib_chinabank_bankcard = 0x7f0c01fa;
        public static final int ib_chinabank_weixin = 0x7f0c01f4;
        public static final int ib_minusReward = 0x7f0c00b8;
        public static final int ib_plusReward = 0x7f0c00ba;
        public static final int ib_setting = 0x7f0c0505;
        public static final int id_tv_loadingmsg = 0x7f0c04d0;
        public static final int image = 0x7f0c035f;
        public static final int image1 = 0x7f0c0566;
        public static final int image2 = 0x7f0c0567;
        public static final int image3 = 0x7f0c0568;
        /**
         * imageView1 (0x03ea) and imageview1 (0x03c9) differ only in case, yet they are separate
         * fields with separate ids.
         */
        public static final int imageView1 = 0x7f0c03ea;
        /**
         * imageview and imageview1 are unrelated entries, 0x03c0 and 0x03c9. The numeric suffix
         * does not mean adjacent values.
         */
        public static final int imageview = 0x7f0c03c0;
        public static final int imageview1 = 0x7f0c03c9;
        public static final int imageview2 = 0x7f0c0361;
        public static final int imageview_logo = 0x7f0c049e;
        public static final int imageview_more = 0x7f0c03bd;
        public static final int imv_left = 0x7f0c05d4;
        public static final int imv_right = 0x7f0c05d5;
        public static final int isselected = 0x7f0c049d;
        public static final int itemText = 0x7f0c056e;
        public static final int iv_accountQuery = 0x7f0c0521;
        public static final int iv_accountQueryItemArrow = 0x7f0c0522;
        public static final int iv_accountTopUp = 0x7f0c0525;
        public static final int iv_accountTopUpItemArrow = 0x7f0c0527;
        public static final int iv_addAddress = 0x7f0c0030;
        public static final int iv_addPopularPhone = 0x7f0c0398;
        public static final int iv_addressManagerArrow = 0x7f0c01ba;
        public static final int iv_agress = 0x7f0c02a5;
        public static final int iv_arrow = 0x7f0c0210;
        public static final int iv_arrow_right = 0x7f0c0308;
        public static final int iv_avatar = 0x7f0c02b5;
        public static final int iv_back = 0x7f0c01d9;
        public static final int iv_balance = 0x7f0c0284;
        public static final int iv_callPhone = 0x7f0c008c;
        public static final int iv_call_courier = 0x7f0c01d6;
        public static final int iv_callphone = 0x7f0c02b6;
        public static final int iv_charge = 0x7f0c01cd;
        public static final int iv_charge_show = 0x7f0c0118;
        public static final int iv_check = 0x7f0c04b3;
        public static final int iv_chinabank_alipay = 0x7f0c01ee;
        public static final int iv_chinabank_bankcard = 0x7f0c01f6;
        public static final int iv_chinabank_weixin = 0x7f0c01f2;
        public static final int iv_clear = 0x7f0c00dd;
        public static final int iv_clearSearchWord = 0x7f0c0345;
        public static final int iv_clear_edit = 0x7f0c00cf;
        public static final int iv_clock = 0x7f0c0400;
        public static final int iv_close = 0x7f0c049b;
        public static final int iv_code = 0x7f0c03dd;
        public static final int iv_collect = 0x7f0c0232;
        public static final int iv_commodity = 0x7f0c0259;
        public static final int iv_company = 0x7f0c0372;
        public static final int iv_companyIcon = 0x7f0c03e2;
        public static final int iv_companyLogo = 0x7f0c0107;
        public static final int iv_company_logo = 0x7f0c04d7;
        public static final int iv_cootdinate = 0x7f0c04f4;
        public static final int iv_courierThumbnail = 0x7f0c0080;
        public static final int iv_courier_head = 0x7f0c0317;
        public static final int iv_currentSexIndicator = 0x7f0c030e;
        public static final int iv_customerService = 0x7f0c0466;
        public static final int iv_deatils_community = 0x7f0c01b5;
        public static final int iv_deatils_school = 0x7f0c01ac;
        public static final int iv_defaultHeader = 0x7f0c043f;
        public static final int iv_delete = 0x7f0c032e;
        public static final int iv_details = 0x7f0c0503;
        public static final int iv_details_nickname = 0x7f0c01a5;
        public static final int iv_dismissLoginPrompt = 0x7f0c0548;
        public static final int iv_edit = 0x7f0c02d3;
        public static final int iv_exchange_or_return = 0x7f0c045d;
        public static final int iv_expired = 0x7f0c04bf;
        public static final int iv_express_check = 0x7f0c03f2;
        public static final int iv_express_collect = 0x7f0c03e9;
        public static final int iv_express_courier = 0x7f0c03ee;
        public static final int iv_express_findjlb = 0x7f0c03f5;
        public static final int iv_express_icon = 0x7f0c0367;
        public static final int iv_extension_remind = 0x7f0c01c5;
        public static final int iv_female = 0x7f0c032b;
        public static final int iv_find = 0x7f0c04a1;
        public static final int iv_goodsImg = 0x7f0c027b;
        public static final int iv_header = 0x7f0c0381;
        public static final int iv_helpCenter = 0x7f0c0469;
        public static final int iv_icon1 = 0x7f0c0519;
        public static final int iv_icon2 = 0x7f0c051d;
        public static final int iv_iconDefaultAddress = 0x7f0c050a;
        public static final int iv_idcard1 = 0x7f0c02a2;
        public static final int iv_idcard2 = 0x7f0c02a3;
        public static final int iv_img = 0x7f0c02a1;
        public static final int iv_indicator = 0x7f0c0140;
        public static final int iv_label1 = 0x7f0c00da;
        public static final int iv_left = 0x7f0c0262;
        public static final int iv_leftlib = 0x7f0c02f6;
        public static final int iv_less = 0x7f0c05c4;
        public static final int iv_line = 0x7f0c04bc;
        public static final int iv_loc = 0x7f0c04ea;
        public static final int iv_localIcon = 0x7f0c02ff;
        public static final int iv_location = 0x7f0c04c6;
        public static final int iv_login_qq = 0x7f0c041f;
        public static final int iv_login_sina = 0x7f0c0422;
        public static final int iv_login_weixin = 0x7f0c041c;
        public static final int iv_logisPhoneIcon = 0x7f0c0161;
        public static final int iv_logis_logo = 0x7f0c03fb;
        public static final int iv_male = 0x7f0c0329;
        public static final int iv_manageAccountInfo = 0x7f0c0444;
        public static final int iv_moreGoodsTag = 0x7f0c03e6;
        public static final int iv_msgCenterIcon = 0x7f0c043b;
        public static final int iv_msgPic = 0x7f0c0510;
        public static final int iv_myAccountItemArrow = 0x7f0c044c;
        public static final int iv_myDiscountCoupon = 0x7f0c052a;
        public static final int iv_myDiscountCouponItemArrow = 0x7f0c052c;
        public static final int iv_myExpress = 0x7f0c0460;
        public static final int iv_myExpressRightArrow = 0x7f0c0463;
        public static final int iv_myOrder = 0x7f0c0450;
        public static final int iv_myOrderItemArrow = 0x7f0c0452;
        public static final int iv_my_avatar = 0x7f0c0182;
        public static final int iv_my_name = 0x7f0c01a1;
        public static final int iv_myaccount = 0x7f0c044a;
        public static final int iv_noBuyer = 0x7f0c037d;
        public static final int iv_not_network = 0x7f0c02dc;
        public static final int iv_open_box_status = 0x7f0c0112;
        public static final int iv_partition = 0x7f0c0276;
        public static final int iv_phone = 0x7f0c0224;
        public static final int iv_phone_package = 0x7f0c04f9;
        public static final int iv_phone_service = 0x7f0c0500;
        public static final int iv_plus = 0x7f0c05c6;
        public static final int iv_product = 0x7f0c04ad;
        public static final int iv_productIcon = 0x7f0c0104;
        public static final int iv_productPic = 0x7f0c042a;
        public static final int iv_productThumb = 0x7f0c00a3;
        public static final int iv_promptImg = 0x7f0c02df;
        public static final int iv_receiverArrow = 0x7f0c03b0;
        public static final int iv_receivingLogisticsFlag = 0x7f0c00f6;
        public static final int iv_recevingSchool = 0x7f0c00f3;
        public static final int iv_reply = 0x7f0c04dd;
        public static final int iv_rightlib = 0x7f0c02fa;
        public static final int iv_rssImg = 0x7f0c00c8;
        public static final int iv_scan = 0x7f0c0049;
        public static final int iv_searchFlag = 0x7f0c0037;
        public static final int iv_searchIcon = 0x7f0c0344;
        public static final int iv_select_area = 0x7f0c02ee;
        public static final int iv_select_community = 0x7f0c01b4;
        public static final int iv_select_school = 0x7f0c01af;
        public static final int iv_senderArrow = 0x7f0c03a8;
        public static final int iv_sender_info = 0x7f0c039f;
        public static final int iv_serviceNotAvailablePrompt = 0x7f0c009c;
        public static final int iv_service_icon1 = 0x7f0c0483;
        public static final int iv_service_icon2 = 0x7f0c0486;
        public static final int iv_service_icon3 = 0x7f0c0489;
        public static final int iv_settings = 0x7f0c0439;
        public static final int iv_share = 0x7f0c046c;
        public static final int iv_shippingAddressArrow = 0x7f0c00ae;
        public static final int iv_shippingTimeArrow = 0x7f0c00b3;
        public static final int iv_shopCanDeliveryFlag = 0x7f0c0393;
        public static final int iv_shopCart = 0x7f0c0097;
        public static final int iv_shopCloseTime = 0x7f0c005a;
        public static final int iv_shopOpenTime = 0x7f0c0056;
        public static final int iv_shopThumbnail = 0x7f0c006b;
        public static final int iv_show = 0x7f0c04f0;
        public static final int iv_submitResult = 0x7f0c0303;
        public static final int iv_topStatusIcon = 0x7f0c0155;
        public static final int iv_topicComment = 0x7f0c0432;
        public static final int iv_topicFavourite = 0x7f0c0434;
        public static final int iv_topicPic = 0x7f0c0430;
        public static final int iv_user_head = 0x7f0c019c;
        public static final int iv_viewDetailFlag = 0x7f0c0513;
        public static final int iv_viewExpressInfoArrow = 0x7f0c0144;
        public static final int iv_wait_to_deliver = 0x7f0c0457;
        public static final int iv_wait_to_pay_icon = 0x7f0c0454;
        public static final int iv_wait_to_receive_icon = 0x7f0c045a;
        public static final int iv_waiting = 0x7f0c0352;
        public static final int jlb_call_express_rg_menu = 0x7f0c011d;
        public static final int jlb_call_express_vp = 0x7f0c0121;
        public static final int jlb_courier_menu_rb = 0x7f0c011e;
        public static final int jlb_express_company_menu_rb = 0x7f0c011f;
        public static final int jlb_main_vp = 0x7f0c00d8;
        public static final int jvp_expressOrder = 0x7f0c014f;
        public static final int jvp_myorder = 0x7f0c0067;
        public static final int jvp_neighbor = 0x7f0c039a;
        public static final int label = 0x7f0c03d0;
        public static final int label1 = 0x7f0c00db;
        public static final int launch_product_query = 0x7f0c0019;
        public static final int layout_title = 0x7f0c026a;
        public static final int lb_data_empty = 0x7f0c02d8;
        public static final int left_button = 0x7f0c0321;
        public static final int left_mask = 0x7f0c0268;
        public static final int line = 0x7f0c004c;
        public static final int line0 = 0x7f0c0504;
        public static final int line4 = 0x7f0c04eb;
        public static final int line_last = 0x7f0c02aa;
        public static final int line_sexDivider = 0x7f0c030f;
        public static final int line_shopcart = 0x7f0c02c6;
        public static final int linearLayout1 = 0x7f0c01fc;
        /**
         * list (0x0335) and listview (0x0035) differ by one hex digit in the entry. Copying one
         * value over the other would still compile but would point at a different resource.
         */
        public static final int list = 0x7f0c0335;
        public static final int listview = 0x7f0c0035;
        public static final int listview_findjlb = 0x7f0c0123;
        public static final int ll_a_key_to_take = 0x7f0c01d7;
        public static final int ll_accept = 0x7f0c0179;
        public static final int ll_account_balance = 0x7f0c021d;
        public static final int ll_account_enquiry = 0x7f0c01ff;
        public static final int ll_action = 0x7f0c056b;
        public static final int ll_add = 0x7f0c04cb;
        public static final int ll_addProducts = 0x7f0c00a7;
        public static final int ll_addShopCart = 0x7f0c0238;
        public static final int ll_add_feedback = 0x7f0c0039;
        public static final int ll_address = 0x7f0c04f3;
        public static final int ll_addressList = 0x7f0c0032;
        public static final int ll_again_open_box = 0x7f0c011b;
        public static final int ll_alipay = 0x7f0c0252;
        public static final int ll_amount = 0x7f0c04b7;
        public static final int ll_animHolder = 0x7f0c0125;
        public static final int ll_areaList = 0x7f0c00fb;
        public static final int ll_back = 0x7f0c02e8;
        public static final int ll_balance = 0x7f0c023e;
        public static final int ll_balance2 = 0x7f0c028a;
        public static final int ll_bond = 0x7f0c0046;
        public static final int ll_bookList = 0x7f0c0402;
        public static final int ll_bottom = 0x7f0c0230;
/**
 * Holds named int constants and nothing else, so it has no behaviour to test. Every field is a
 * static final int set from a literal, which makes each one a compile-time constant. The Java
 * compiler copies such values into any class that reads them. If a number here changes, every
 * class that uses it must be recompiled, or that class will keep the old value.
 */

    /**
     * Static nested holder, so callers read the values as ResourceIds.Id.name without creating any
     * instance. Being compile-time constants, these fields can also be used as case labels in a
     * switch. Two labels with the same value in one switch will not compile, so any edit that
     * makes two used values equal shows up at build time.
     */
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
/**
 * 标识ID. Resource id constants.
 */

    /** View ids. */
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

    /**
     * View identifiers. Unlike Drawable2, declaration order here is unrelated to value, and the
     * numbers have gaps. All shown values fall between 2131492878 (0x7F0C000E, underline) and
     * 2131494354 (0x7F0C05D2, viewfinder_view), sharing the upper half 0x7F0C. No two values in
     * this class are equal. Keep them distinct, since one int must select one view when looked up
     * by id.
     */
        /**
         * The umeng_ names are listed out of numeric order. This one is 2131494260, while the
         * next, umeng_socialize_switcher, is 2131494259. Do not infer one value from its neighbour
         * in the listing.
         */
        public static final int umeng_socialize_list_recently_fds_root = 2131494260;
        public static final int umeng_socialize_switcher = 2131494259;
        public static final int umeng_socialize_list_fds_root = 2131494263;
        public static final int umeng_socialize_list_progress = 2131494262;
        public static final int umeng_socialize_text_view = 2131494265;
        public static final int umeng_socialize_title = 2131494269;
        public static final int umeng_socialize_share_info = 2131494270;
        public static final int umeng_socialize_platforms_lv = 2131494271;
        public static final int umeng_socialize_platforms_lv_second = 2131494272;
        public static final int umeng_socialize_tipinfo = 2131494281;
        public static final int umeng_xp_ScrollView = 2131494292;
        public static final int umeng_socialize_second_area_title = 2131494295;
        public static final int umeng_socialize_second_area = 2131494296;
        public static final int umeng_socialize_titlebar = 2131494298;
        public static final int umeng_socialize_share_root = 2131494302;
        public static final int umeng_socialize_share_titlebar = 2131494303;
        public static final int umeng_socialize_share_bottom_area = 2131494304;
        public static final int umeng_socialize_share_location = 2131494306;
        public static final int umeng_socialize_location_ic = 2131494307;
        public static final int umeng_socialize_location_progressbar = 2131494308;
        public static final int umeng_socialize_share_at = 2131494309;
        public static final int umeng_socialize_share_image = 2131494310;
        public static final int umeng_socialize_share_previewImg = 2131494311;
        public static final int umeng_socialize_share_previewImg_remove = 2131494312;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131494313;
        public static final int umeng_socialize_share_edittext = 2131494314;
        public static final int umeng_socialize_share_word_num = 2131494315;
        public static final int umeng_socialize_shareboard_image = 2131494316;
        public static final int umeng_socialize_shareboard_pltform_name = 2131494317;
        public static final int umeng_socialize_spinner_img = 2131494318;
        public static final int umeng_socialize_spinner_txt = 2131494319;
        public static final int umeng_socialize_title_bar_leftBt = 2131494320;
        public static final int umeng_socialize_title_bar_middleTv = 2131494321;
        public static final int umeng_socialize_title_bar_middle_tab = 2131494322;
        public static final int umeng_socialize_title_middle_left = 2131494323;
        public static final int umeng_socialize_title_middle_right = 2131494324;
        public static final int umeng_socialize_title_bar_rightBt = 2131494325;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131494326;
        /**
         * The umeng_update_ ids are consecutive from 2131494327 to 2131494333, in declaration
         * order. The umeng_socialize_ ids above them have gaps, for example 2131494281 followed by
         * 2131494292.
         */
        public static final int umeng_update_wifi_indicator = 2131494327;
        public static final int umeng_update_id_close = 2131494328;
        public static final int umeng_update_content = 2131494329;
        public static final int umeng_update_id_check = 2131494330;
        public static final int umeng_update_id_ok = 2131494331;
        public static final int umeng_update_id_cancel = 2131494332;
        public static final int umeng_update_id_ignore = 2131494333;
        public static final int underlinePageindicator = 2131493423;
        public static final int upi_underLine = 2131493256;
        /**
         * v1, v11, v2 and v22 are consecutive (2131493076 to 2131493079) in that order. v3, v4 and
         * v5 are far apart (2131493278, 2131493872, 2131493879). These names carry no ordering of
         * their own.
         */
        public static final int v1 = 2131493076;
        public static final int v11 = 2131493077;
        public static final int v2 = 2131493078;
        public static final int v22 = 2131493079;
        public static final int v3 = 2131493278;
        public static final int v4 = 2131493872;
        public static final int v5 = 2131493879;
        public static final int v_line = 2131493687;
        public static final int v_couponDoUse = 2131494193;
        public static final int v_couponNotDoUse = 2131494195;
        public static final int view = 2131493838;
        public static final int view_card_focus = 2131493847;
        public static final int view_line_3 = 2131493855;
        public static final int view_line_2 = 2131493856;
        public static final int view_code_focus = 2131493851;
        public static final int view_defaultAddressFlag = 2131493590;
        public static final int view_enterPasswordLine = 2131493999;
        public static final int view_goodsImgHolderLine = 2131493943;
        public static final int view_addressInfoLine = 2131493588;
        public static final int view_orderTotalPriceLine = 2131493056;
        public static final int view_orderStatusLineGray = 2131493196;
        public static final int view_lineTop = 2131493204;
        public static final int view_orderStatusLineYellow = 2131493195;
        public static final int view_lineBottom = 2131493206;
        public static final int view_orderInfoLineYellow = 2131493197;
        public static final int view_orderInfoLineGray = 2131493198;
        public static final int view1 = 2131493453;
        /**
         * viewPager (2131493447) and viewpager (2131492941) differ only in case and hold different
         * values. Java names are case-sensitive, so the two must not be merged or swapped when
         * editing.
         */
        public static final int viewPager = 2131493447;
        public static final int view_deliveryWayLine = 2131493168;
        public static final int view_deliveryAddressLine = 2131493171;
        public static final int view_middleLine = 2131493185;
        public static final int view_lineOrderItemList = 2131493775;
        public static final int view_lineOrderNote = 2131493772;
        public static final int view_selectedSchoolTag = 2131493643;
        public static final int view_topLine = 2131493183;
        public static final int view_line2 = 2131493683;
        /**
         * view_line, view_line1, view_line_1, view_line2, view_line_2, view_line3, view_line_3 and
         * v_line are all separate ids with unrelated values. For example, view_line is 2131493265
         * and view_line_1 is 2131494130. The digit and underscore placement is the only thing that
         * tells them apart.
         */
        public static final int view_line = 2131493265;
        public static final int view_linePrompt = 2131493706;
        public static final int view_lineHeader = 2131493760;
        public static final int view_lineBelowPhone = 2131492899;
        public static final int view_lineShippingReward = 2131493046;
        public static final int view_lineAdjustReward = 2131493708;
        public static final int view_bottomLine = 2131493628;
        public static final int view_viewDetailLine = 2131494161;
        public static final int view_line1 = 2131494138;
        public static final int view_line3 = 2131494145;
        public static final int view_line_1 = 2131494130;
        public static final int view_line_6 = 2131494006;
        public static final int viewline1 = 2131493224;
        public static final int viewfinder_view = 2131494354;
        /**
         * The underline ids come in pairs with adjacent values: inprogress 2131492960/61, finished
         * 2131492962/63 and cancel 2131492964/65. In each pair the name without the 2 suffix holds
         * the lower value. The finished pair is declared in reverse, with the 2 suffix first.
         */
        public static final int view_cancelUnderline = 2131492964;
        public static final int view_cancelUnderline2 = 2131492965;
        public static final int view_inprogressUnderline = 2131492960;
        public static final int view_inprogressUnderline2 = 2131492961;
        public static final int view_finishedUnderline2 = 2131492963;
        public static final int view_finishedUnderline = 2131492962;
        public static final int view_lines_info = 2131494153;
        public static final int v_todayhot = 2131494102;
        public static final int vp_collectList = 2131493257;
        public static final int vv = 2131493271;
        /**
         * webview (2131492894), webView (2131493521) and wv_ (2131493403) are three distinct ids.
         * The first two differ only in case. wv_ keeps its trailing underscore as part of the
         * name.
         */
        public static final int webview = 2131492894;
        public static final int wv_ = 2131493403;
        public static final int webTitle = 2131494241;
        public static final int webView = 2131493521;
        public static final int viewpager = 2131492941;
        public static final int xlv_addressList = 2131492915;
        public static final int xlv_productList = 2131493022;
        /**
         * The three order-list ids are consecutive but declared in reverse of their values.
         * canceledOrder is 2131492968, finishedOrder is 2131492969 and inProgressOrders is
         * 2131492970. This is the reverse of the matching underline pairs above, which run
         * inprogress, finished, cancel from low to high.
         */
        public static final int xlv_inProgressOrders = 2131492970;
        public static final int xlv_finishedOrder = 2131492969;
        public static final int xlv_canceledOrder = 2131492968;
        public static final int xlv_coupon = 2131493435;
        public static final int xlv_ordersInShop = 2131492984;
        public static final int xlv_showSearchResult = 2131493704;
        public static final int xlv_logisticsInfomation = 2131493446;
        public static final int xlv_logisList = 2131493213;
        public static final int xlv_neighborShopList = 2131493777;
        public static final int xlv_expressOrderStatus = 2131493907;
        public static final int xlv_popularPhoneList = 2131493776;
        public static final int xlv_logisticsCentreList = 2131493881;
        /**
         * At 2131492878 (offset 0x0E from 0x7F0C0000), this is the lowest id shown, even though it
         * is declared near the end. It is separate from upi_underLine (2131493256) and
         * underlinePageindicator (2131493423).
         */
        public static final int underline = 2131492878;
        public static final int xListView = 2131493219;
        /**
         * The footer ids are consecutive but declared out of order: content 2131494344,
         * progressbar 2131494345, hint_textview 2131494346. Code that relies on adjacency must use
         * these values, not the listing order.
         */
        public static final int xlistview_footer_content = 2131494344;
        public static final int xlistview_footer_hint_textview = 2131494346;
        public static final int xlistview_footer_progressbar = 2131494345;
        /**
         * The header ids run consecutively from content 2131494347 through text, hint_textview,
         * time and arrow to progressbar 2131494352. They are declared in a different order, with
         * arrow first. They end just below viewfinder_view (2131494354), the highest value in this
         * class.
         */
        public static final int xlistview_header_arrow = 2131494351;
        public static final int xlistview_header_content = 2131494347;
        public static final int xlistview_header_hint_textview = 2131494349;
        public static final int xlistview_header_progressbar = 2131494352;
        public static final int xlistview_header_text = 2131494348;
        public static final int xlistview_header_time = 2131494350;
    }

    /**
     * Inside ResourceIds, this nested class shadows java.lang.Integer. Any code in this file that
     * needs the boxed type must write java.lang.Integer in full.
     */
    public static final class Integer {
        /**
         * These values use type byte 0x0d, separate from the 0x0c of Id. Here the entry indices
         * run consecutively from 0 to 4. Each constant is the id of an integer resource, not the
         * integer itself, so the configured number has to be read through the resource system.
         */
        public static final int default_circle_indicator_orientation = 0x7f0d0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0d0001;
        public static final int default_title_indicator_line_position = 0x7f0d0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0d0003;
        /**
         * Entry 4 of type 0x0d, i.e. 0x7f0d0000 + 4. A new constant here would take the next free
         * index rather than reuse one, since two names sharing a value would resolve to the same
         * resource.
         */
        public static final int default_underline_indicator_fade_length = 0x7f0d0004;
    }

// Resource identifier constants for view IDs and drawable resources.

    /**
     * Drawable identifiers, one constant per name. Entries follow name order by character code, so
     * a leading or embedded '_' sorts before lowercase letters. Each value is the previous one
     * plus one: the 305 entries run densely from 2130837504 (0x7F020000) to 2130837808
     * (0x7F020130). Every entry shares the upper half 0x7F02, and only the low 16 bits differ.
     */
    public static final class Drawable2 {
        /**
         * The leading underscore makes this the first name in character order, so it takes the
         * base value, 0x7F020000. Inserting a name anywhere above another entry under the same
         * numbering would shift every later value by one. These are static final int fields with
         * literal initializers, so Java copies the value into each class compiled against them. A
         * changed value only takes effect in those classes after they are recompiled.
         */
        public static final int _ic_logo1 = 2130837504;
        public static final int about = 2130837505;
        public static final int account_query = 2130837506;
        public static final int account_recharge = 2130837507;
        public static final int add_address = 2130837508;
        public static final int address_manager_background = 2130837509;
        public static final int alipay = 2130837510;
        public static final int alipay1 = 2130837511;
        public static final int alipay3 = 2130837512;
        public static final int alipay_nor = 2130837513;
        public static final int app_start_dot_selected = 2130837514;
        public static final int app_start_dot_unselected = 2130837515;
        public static final int apply_passenger = 2130837516;
        public static final int authorization_login_weixin = 2130837517;
        public static final int auto_update_img1 = 2130837518;
        public static final int auto_update_img2 = 2130837519;
        public static final int back_nor = 2130837520;
        public static final int back_pre = 2130837521;
        public static final int back_selector = 2130837522;
        public static final int background_view_rounded_bottom = 2130837523;
        public static final int background_view_rounded_middle = 2130837524;
        public static final int background_view_rounded_single = 2130837525;
        public static final int background_view_rounded_top = 2130837526;
        public static final int banner_point_selector = 2130837527;
        public static final int bg_bringman_blacklist = 2130837528;
        public static final int bg_btn_white = 2130837529;
        public static final int bg_btn_yellow = 2130837530;
        public static final int bg_comdetail_service = 2130837531;
        public static final int bg_coupon_gray = 2130837532;
        public static final int bg_coupon_red = 2130837533;
        public static final int bg_daygroup = 2130837534;
        public static final int bg_distance_line = 2130837535;
        public static final int bg_merchant = 2130837536;
        public static final int bg_search_home = 2130837537;
        public static final int bg_shape_black = 2130837538;
        public static final int bg_start = 2130837539;
        public static final int bg_upgrade = 2130837540;
        public static final int bg_upgrade_progress_popwindow = 2130837541;
        public static final int border = 2130837542;
        public static final int border2 = 2130837543;
        public static final int border_bg_highlight = 2130837544;
        public static final int border_item_goods = 2130837545;
        public static final int border_text = 2130837546;
        public static final int btn_red_bg = 2130837547;
        public static final int btn_round_white_bg = 2130837548;
        public static final int button_normal = 2130837549;
        public static final int button_press = 2130837550;
        public static final int call_express = 2130837551;
        public static final int cancel_button = 2130837552;
        public static final int cancel_login = 2130837553;
        public static final int capture = 2130837554;
        public static final int card = 2130837555;
        public static final int card_alipay = 2130837556;
        public static final int card_alipay1 = 2130837557;
        public static final int cart_add = 2130837558;
        public static final int cart_count = 2130837559;
        public static final int cart_coupon_expired = 2130837560;
        public static final int cart_coupons = 2130837561;
        public static final int cart_coupons_unusable = 2130837562;
        public static final int cart_coupons_usable = 2130837563;
        public static final int cart_del = 2130837564;
        public static final int cart_emptyt = 2130837565;
        public static final int cart_min = 2130837566;
        public static final int cart_more_goods = 2130837567;
        public static final int cart_order_pay_success = 2130837568;
        public static final int cart_partation = 2130837569;
        public static final int cart_shortage = 2130837570;
        public static final int cart_update_nor = 2130837571;
        public static final int cart_update_press = 2130837572;
        public static final int categroy_header_filter_selector = 2130837573;
        public static final int clock = 2130837574;
        public static final int clock_green = 2130837575;
        public static final int clock_red = 2130837576;
        public static final int clock_yellow = 2130837577;
        public static final int collect_express = 2130837578;
        public static final int collect_express_bg = 2130837579;
        public static final int collect_list_is_empty = 2130837580;
        public static final int common_back_nor = 2130837581;
        public static final int common_back_pre = 2130837582;
        public static final int common_back_selector = 2130837583;
        public static final int common_bg_edittext_focused = 2130837584;
        public static final int common_bg_edittext_normal = 2130837585;
        public static final int common_bg_header = 2130837586;
        public static final int common_btn_bg_gray18 = 2130837587;
        public static final int common_btn_bg_grayc0 = 2130837588;
        public static final int common_btn_bg_grayf0 = 2130837589;
        public static final int common_btn_bg_green = 2130837590;
        public static final int common_btn_bg_red_focused = 2130837591;
        public static final int common_btn_bg_red_normal = 2130837592;
        public static final int common_btn_bg_selector_red = 2130837593;
        public static final int common_btn_bg_selector_red1 = 2130837594;
        public static final int common_btn_bg_selector_red2 = 2130837595;
        public static final int common_btn_bg_selector_red_solid = 2130837596;
        public static final int common_btn_bg_selector_white = 2130837597;
        public static final int common_btn_bg_selector_white1 = 2130837598;
        public static final int common_btn_bg_selector_yellow = 2130837599;
        public static final int common_btn_bg_white = 2130837600;
        public static final int common_btn_bg_white_red_line = 2130837601;
        public static final int common_btn_bg_yellow = 2130837602;
        public static final int common_btn_onkey_select_bg = 2130837603;
        public static final int common_btn_scan_selector_bg = 2130837604;
        public static final int common_btn_selector = 2130837605;
        public static final int common_button_selector = 2130837606;
        public static final int common_close = 2130837607;
        public static final int common_item_bg_selector = 2130837608;
        public static final int common_line = 2130837609;
        public static final int common_line_bg_1 = 2130837610;
        public static final int common_line_bg_2 = 2130837611;
        public static final int common_listview_item_bg = 2130837612;
        /**
         * Ordering is by characters, not by number, so common_loading_10 sits between _1 and _2.
         * Its value is 2130837614, one more than _1 (2130837613) and one less than _2
         * (2130837615). Code that steps through loading frames by adding to the _1 value would
         * reach _10 second, not tenth.
         */
        public static final int common_loading_1 = 2130837613;
        public static final int common_loading_10 = 2130837614;
        public static final int common_loading_2 = 2130837615;
        public static final int common_loading_3 = 2130837616;
        public static final int common_loading_4 = 2130837617;
        public static final int common_loading_5 = 2130837618;
        public static final int common_loading_6 = 2130837619;
        public static final int common_loading_7 = 2130837620;
        public static final int common_loading_8 = 2130837621;
        public static final int common_loading_9 = 2130837622;
        public static final int common_problem = 2130837623;
        public static final int common_rb_title = 2130837624;
        public static final int common_selector_ib = 2130837625;
        public static final int common_slide_switch = 2130837626;
        public static final int common_suggestion_content = 2130837627;
        public static final int common_suggestion_image = 2130837628;
        public static final int common_text_bg_selector_black = 2130837629;
        public static final int common_wait_dialog = 2130837630;
        public static final int common_wane_dialog = 2130837631;
        public static final int common_wane_disable = 2130837632;
        public static final int common_wane_nor = 2130837633;
        public static final int common_wane_nor_1 = 2130837634;
        public static final int common_wane_pre = 2130837635;
        public static final int common_wane_press_1 = 2130837636;
        public static final int common_wane_scan_nor = 2130837637;
        public static final int common_wane_scan_pre = 2130837638;
        public static final int contact_customer_service = 2130837639;
        public static final int coordinate = 2130837640;
        public static final int coupons2 = 2130837641;
        public static final int courier_head = 2130837642;
        public static final int courier_head2 = 2130837643;
        public static final int courier_prompt1 = 2130837644;
        public static final int courier_prompt2 = 2130837645;
        public static final int courier_prompt3 = 2130837646;
        public static final int cursor = 2130837647;
        public static final int custom_info_bubble = 2130837648;
        public static final int data_empty = 2130837649;
        public static final int default_ptr_flip = 2130837650;
        public static final int default_ptr_rotate = 2130837651;
        public static final int default_ptr_scale = 2130837652;
        public static final int delete = 2130837653;
        public static final int dialog_bg_click = 2130837654;
        public static final int dialog_bg_normal = 2130837655;
        public static final int dialog_button_colorlist = 2130837656;
        public static final int dialog_button_submit = 2130837657;
        public static final int dialog_cloose = 2130837658;
        public static final int dialog_cut_line = 2130837659;
        public static final int dialog_split_h = 2130837660;
        public static final int dialog_split_v = 2130837661;
        public static final int dialog_systel = 2130837662;
        public static final int dialog_white_round_rectangle = 2130837663;
        public static final int district_other_2 = 2130837664;
        public static final int edit = 2130837665;
        public static final int express_bg_selector = 2130837666;
        public static final int express_de = 2130837667;
        public static final int express_name_icon = 2130837668;
        public static final int express_number_icon = 2130837669;
        public static final int express_order_status_latest = 2130837670;
        public static final int express_order_status_normal = 2130837671;
        public static final int express_serch_bg = 2130837672;
        public static final int express_serch_nor = 2130837673;
        public static final int express_serch_pro = 2130837674;
        public static final int favourite = 2130837675;
        public static final int feedback_answer = 2130837676;
        public static final int feedback_b = 2130837677;
        public static final int feedback_icon = 2130837678;
        public static final int feedback_me = 2130837679;
        public static final int feedback_w = 2130837680;
        public static final int find_express = 2130837681;
        public static final int first_prompt_img1 = 2130837682;
        public static final int first_run_btn_n = 2130837683;
        public static final int first_run_btn_s = 2130837684;
        public static final int foot_back_selector = 2130837685;
        public static final int foot_cancel_selector = 2130837686;
        public static final int foot_fav_selector = 2130837687;
        public static final int foot_ic_back_n = 2130837688;
        public static final int foot_ic_back_p = 2130837689;
        public static final int foot_ic_cancel_n = 2130837690;
        public static final int foot_ic_cancel_p = 2130837691;
        public static final int foot_ic_fav_n = 2130837692;
        public static final int foot_ic_fav_p = 2130837693;
        public static final int foot_ic_refresh_n = 2130837694;
        public static final int foot_ic_refresh_p = 2130837695;
        public static final int foot_refresh_selector = 2130837696;
        public static final int goods = 2130837697;
        public static final int goods_default = 2130837698;
        public static final int has_no_address = 2130837699;
        public static final int has_no_order = 2130837700;
        public static final int head_back = 2130837701;
        public static final int help_center_logo = 2130837702;
        public static final int help_enter = 2130837703;
        public static final int helpcenter = 2130837704;
        public static final int home_icon1 = 2130837705;
        public static final int home_icon2 = 2130837706;
        public static final int home_icon3 = 2130837707;
        public static final int home_icon4 = 2130837708;
        public static final int home_icon5 = 2130837709;
        public static final int home_icon6 = 2130837710;
        public static final int home_icon7 = 2130837711;
        public static final int home_icon8 = 2130837712;
        public static final int home_logo = 2130837713;
        public static final int hot_lable_item_bg = 2130837714;
        public static final int ic_add_n = 2130837715;
        public static final int ic_arrow_left = 2130837716;
        public static final int ic_arrow_right = 2130837717;
        public static final int ic_back2 = 2130837718;
        public static final int ic_category = 2130837719;
        public static final int ic_collect = 2130837720;
        public static final int ic_discus = 2130837721;
        public static final int ic_discus1 = 2130837722;
        public static final int ic_et_clear = 2130837723;
        public static final int ic_express_scan = 2130837724;
        public static final int ic_express_search = 2130837725;
        public static final int ic_favorite1 = 2130837726;
        public static final int ic_favorite1_p = 2130837727;
        public static final int ic_home_search = 2130837728;
        public static final int ic_idcard0 = 2130837729;
        public static final int ic_idcard1 = 2130837730;
        public static final int ic_idcard_add0 = 2130837731;
        public static final int ic_idcard_add1 = 2130837732;
        public static final int ic_like = 2130837733;
        public static final int ic_like1 = 2130837734;
        public static final int ic_like_p = 2130837735;
        public static final int ic_location = 2130837736;
        public static final int ic_location2 = 2130837737;
        public static final int ic_main_tab_category = 2130837738;
        public static final int ic_main_tab_category_pre = 2130837739;
        public static final int ic_main_tab_home = 2130837740;
        public static final int ic_main_tab_home_pre = 2130837741;
        public static final int ic_main_tab_me = 2130837742;
        public static final int ic_main_tab_me_pre = 2130837743;
        public static final int ic_no_activity = 2130837744;
        public static final int ic_no_network = 2130837745;
        public static final int ic_no_photo = 2130837746;
        public static final int ic_not_open = 2130837747;
        public static final int ic_num_add = 2130837748;
        public static final int ic_num_less = 2130837749;
        public static final int ic_oper_edit = 2130837750;
        public static final int ic_oper_share = 2130837751;
        public static final int ic_scan = 2130837752;
        public static final int ic_search = 2130837753;
        public static final int ic_search_big = 2130837754;
        public static final int ic_search_history = 2130837755;
        public static final int ic_search_history_del = 2130837756;
        public static final int ic_share = 2130837757;
        public static final int ic_shopcart = 2130837758;
        public static final int ic_uncollect = 2130837759;
        /**
         * icon and the icon_ names sort after every ic_ name, because '_' (code 95) comes before
         * 'o' (code 111). The icon entries therefore start at 2130837760, just after ic_uncollect
         * at 2130837759.
         */
        public static final int icon = 2130837760;
        public static final int icon_add = 2130837761;
        public static final int icon_collect = 2130837762;
        public static final int icon_collect_cancel = 2130837763;
        public static final int icon_comments_star_check = 2130837764;
        public static final int icon_comments_star_check_big = 2130837765;
        public static final int icon_comments_star_uncheck = 2130837766;
        public static final int icon_comments_star_uncheck_big = 2130837767;
        public static final int icon_default_address = 2130837768;
        public static final int icon_delete = 2130837769;
        public static final int icon_edit = 2130837770;
        public static final int icon_find = 2130837771;
        public static final int icon_free_returns = 2130837772;
        public static final int icon_other_preferential = 2130837773;
        public static final int icon_select_school = 2130837774;
        public static final int icon_select_school_check = 2130837775;
        public static final int icon_shopcart_check = 2130837776;
        public static final int icon_shopcart_uncheck = 2130837777;
        public static final int icon_support_coupons = 2130837778;
        /**
         * "in" is a legal Java identifier, not a reserved word, so it can stand as a field name.
         * It differs from the Id field view1 and from other short names only by text. Renaming it
         * changes every reference that uses it.
         */
        public static final int in = 2130837779;
        public static final int indicator_arrow = 2130837780;
        public static final int indicator_bg_bottom = 2130837781;
        public static final int indicator_bg_top = 2130837782;
        public static final int instruction = 2130837783;
        public static final int iv_arrow_down = 2130837784;
        public static final int iv_arrows_bottom = 2130837785;
        public static final int iv_arrows_top = 2130837786;
        public static final int iv_charges_show = 2130837787;
        public static final int iv_customer_services = 2130837788;
        public static final int iv_delete = 2130837789;
        public static final int iv_guide_red_arrows = 2130837790;
        public static final int iv_guide_white_arrows = 2130837791;
        public static final int iv_no_result_icon = 2130837792;
        public static final int iv_open_box_failure = 2130837793;
        public static final int iv_open_box_success = 2130837794;
        public static final int iv_qq = 2130837795;
        public static final int iv_search_express_icon = 2130837796;
        public static final int iv_select_check = 2130837797;
        public static final int iv_select_uncheck = 2130837798;
        public static final int iv_sms = 2130837799;
        public static final int iv_weixin = 2130837800;
        public static final int jlb_alipay = 2130837801;
        public static final int jlb_main_menu_express_n = 2130837802;
        public static final int jlb_main_menu_express_s = 2130837803;
        public static final int jlb_main_menu_me_n = 2130837804;
        public static final int jlb_main_menu_me_s = 2130837805;
        public static final int layerlist_neighbor_evaluate_ratingbar = 2130837806;
        public static final int layout_bg = 2130837807;
        /**
         * This is the highest drawable value, 2130837808, offset 304 (0x130) from the base. Any
         * entry added at the end under the same scheme would take 2130837809.
         */
        public static final int left_button_background = 2130837808;
/**
 * Holder for resource identifiers stored as int constants. Every field is static and final with a
 * constant initializer, so javac copies the value into each class that reads it rather than
 * loading this class at run time. A changed value reaches those callers only once they are
 * recompiled as well.
 */
    /**
     * Holds 400 identifiers running without gaps from 0x7f020131 to 0x7f0202c0 (0x2c0 - 0x131 + 1
     * = 400). Fields are listed in ascending byte order of their names, and each value is one more
     * than the one above it, so a value follows from its name's rank in that order. Every value
     * keeps the same upper 16 bits, 0x7f02, and stays below 0x80000000, so all of them are
     * positive ints. Being compile-time constants, they can serve as switch case labels, and since
     * no two values are equal, no two labels collide.
     */

        /**
         * First entry of the list, at low half 0x0131. Adding a name that sorts above any entry
         * shifts every value below it up by one. Any number held from before, whether stored,
         * serialized or compiled into another class, would then point at a different name.
         */
        public static final int list_item_color_bg = 0x7f020131;
        public static final int listview_shape_background = 0x7f020132;
        /**
         * Frames loading00 to loading07 sit at 0x7f020133 to 0x7f02013a, so loading00 + n gives
         * frame n only for n from 0 to 7. loading00 + 8 is 0x7f02013b, which is loading1, the
         * start of a different series.
         */
        public static final int loading00 = 0x7f020133;
        public static final int loading01 = 0x7f020134;
        public static final int loading02 = 0x7f020135;
        public static final int loading03 = 0x7f020136;
        public static final int loading04 = 0x7f020137;
        public static final int loading05 = 0x7f020138;
        public static final int loading06 = 0x7f020139;
        public static final int loading07 = 0x7f02013a;
        /**
         * Digits sort before underscore, and underscore sorts before lowercase letters. That is
         * why loading07 comes before loading1 here, and why loading9 (0x7f020143) comes directly
         * before loading_iv_00 (0x7f020144). This series runs from loading1 to loading9 with no
         * loading0, so loading1 + 8 = 0x7f020143 = loading9.
         */
        public static final int loading1 = 0x7f02013b;
        public static final int loading2 = 0x7f02013c;
        public static final int loading3 = 0x7f02013d;
        public static final int loading4 = 0x7f02013e;
        public static final int loading5 = 0x7f02013f;
        public static final int loading6 = 0x7f020140;
        public static final int loading7 = 0x7f020141;
        public static final int loading8 = 0x7f020142;
        public static final int loading9 = 0x7f020143;
        /**
         * Ten frames, loading_iv_00 to loading_iv_09, at 0x7f020144 to 0x7f02014d. loading_iv_00 +
         * 9 = 0x7f02014d = loading_iv_09, while loading_iv_00 + 10 lands on location_marker.
         */
        public static final int loading_iv_00 = 0x7f020144;
        public static final int loading_iv_01 = 0x7f020145;
        public static final int loading_iv_02 = 0x7f020146;
        public static final int loading_iv_03 = 0x7f020147;
        public static final int loading_iv_04 = 0x7f020148;
        public static final int loading_iv_05 = 0x7f020149;
        public static final int loading_iv_06 = 0x7f02014a;
        public static final int loading_iv_07 = 0x7f02014b;
        public static final int loading_iv_08 = 0x7f02014c;
        public static final int loading_iv_09 = 0x7f02014d;
        public static final int location_marker = 0x7f02014e;
        public static final int login_logo = 0x7f02014f;
        public static final int login_qq = 0x7f020150;
        public static final int login_sina = 0x7f020151;
        public static final int login_weixin = 0x7f020152;
        public static final int lovely_heart = 0x7f020153;
        /**
         * Tab images come as a base name, a _pre variant and a _selector variant, each one apart:
         * main_tab_bring 0x7f020154, main_tab_bring_pre 0x7f020155, main_tab_bring_selector
         * 0x7f020156. Not every tab has all three. main_tab_category_selector stands alone, and
         * main_tab_shopping has no _selector entry, so main_tab_shopping + 2 is
         * main_tab_shoppingcart (0x7f02016a) rather than a selector.
         */
        public static final int main_tab_bring = 0x7f020154;
        public static final int main_tab_bring_pre = 0x7f020155;
        public static final int main_tab_bring_selector = 0x7f020156;
        public static final int main_tab_category_selector = 0x7f020157;
        public static final int main_tab_express = 0x7f020158;
        public static final int main_tab_express_pre = 0x7f020159;
        public static final int main_tab_express_selector = 0x7f02015a;
        public static final int main_tab_home = 0x7f02015b;
        public static final int main_tab_home_pre = 0x7f02015c;
        public static final int main_tab_home_selector = 0x7f02015d;
        public static final int main_tab_me = 0x7f02015e;
        public static final int main_tab_me_pre = 0x7f02015f;
        public static final int main_tab_me_selector = 0x7f020160;
        public static final int main_tab_nei = 0x7f020161;
        public static final int main_tab_nei_pre = 0x7f020162;
        public static final int main_tab_nei_selector = 0x7f020163;
        public static final int main_tab_promotecollect = 0x7f020164;
        public static final int main_tab_promotecollect_pre = 0x7f020165;
        public static final int main_tab_promotecollect_selector = 0x7f020166;
        public static final int main_tab_shopcart_selector = 0x7f020167;
        public static final int main_tab_shopping = 0x7f020168;
        public static final int main_tab_shopping_pre = 0x7f020169;
        /**
         * main_tab_shopping_pre sorts before main_tab_shoppingcart because '_' is lower than 'c'.
         * The shopping and shoppingcart groups therefore sit next to each other, 0x7f020168 to
         * 0x7f02016c, rather than being nested.
         */
        public static final int main_tab_shoppingcart = 0x7f02016a;
        public static final int main_tab_shoppingcart_pre = 0x7f02016b;
        public static final int main_tab_shoppingcart_selector = 0x7f02016c;
        public static final int me_account_query = 0x7f02016d;
        public static final int me_account_topup = 0x7f02016e;
        public static final int me_bg2 = 0x7f02016f;
        public static final int me_feedback = 0x7f020170;
        public static final int me_feedback_album_border = 0x7f020171;
        public static final int me_msg = 0x7f020172;
        public static final int me_msg1 = 0x7f020173;
        public static final int me_myrefund = 0x7f020174;
        public static final int me_setting = 0x7f020175;
        public static final int me_wait_to_pay = 0x7f020176;
        public static final int me_wait_to_receive = 0x7f020177;
        public static final int me_wait_to_send = 0x7f020178;
        public static final int message_center = 0x7f020179;
        public static final int mm_title_back_btn = 0x7f02017a;
        public static final int mm_title_back_focused = 0x7f02017b;
        public static final int mm_title_back_normal = 0x7f02017c;
        public static final int mm_title_back_pressed = 0x7f02017d;
        public static final int msg = 0x7f02017e;
        public static final int msg_has_msg = 0x7f02017f;
        public static final int msg_remind = 0x7f020180;
        public static final int msg_warn = 0x7f020181;
        public static final int my_deliver_goods = 0x7f020182;
        public static final int my_discount_coupon = 0x7f020183;
        public static final int my_discountcoupon = 0x7f020184;
        public static final int my_express = 0x7f020185;
        public static final int my_feedback = 0x7f020186;
        public static final int my_share = 0x7f020187;
        /**
         * my_share comes before myaccount because '_' sorts before 'a'. Every my_ entry therefore
         * precedes every my-joined name, even though the joined names read as the shorter forms.
         */
        public static final int myaccount = 0x7f020188;
        public static final int mycollect = 0x7f020189;
        public static final int mylocation = 0x7f02018a;
        public static final int myorder = 0x7f02018b;
        public static final int myprize = 0x7f02018c;
        public static final int neighbor_checkbox_green_round_style = 0x7f02018d;
        public static final int neighbor_checkbox_selected = 0x7f02018e;
        public static final int neighbor_checkbox_style = 0x7f02018f;
        public static final int neighbor_checkbox_unselected = 0x7f020190;
        public static final int neighbor_evaluate_selected = 0x7f020191;
        public static final int neighbor_evaluate_unselected = 0x7f020192;
        public static final int neighbor_location_flag = 0x7f020193;
        public static final int neighbor_no_buyer_icon = 0x7f020194;
        public static final int neighbor_product_minus = 0x7f020195;
        public static final int neighbor_product_minus_unselect = 0x7f020196;
        public static final int neighbor_product_plus = 0x7f020197;
        public static final int neighbor_refresh_location = 0x7f020198;
        public static final int neighbor_round_plus = 0x7f020199;
        public static final int neighbor_shop_can_delivery = 0x7f02019a;
        public static final int neighbor_shop_closed = 0x7f02019b;
        public static final int neighbor_shop_list_left_tab_selected = 0x7f02019c;
        public static final int neighbor_shop_list_left_tab_unselected = 0x7f02019d;
        public static final int neighbor_shop_list_right_tab_selected = 0x7f02019e;
        public static final int neighbor_shop_list_right_tab_unselected = 0x7f02019f;
        public static final int neighbor_shop_list_tab_selected = 0x7f0201a0;
        public static final int neighbor_shop_list_tab_unselected = 0x7f0201a1;
        public static final int neighbor_shopcart_circle_count_dot = 0x7f0201a2;
        public static final int neighbor_success_arrow = 0x7f0201a3;
        public static final int neighbor_textcolor_selector = 0x7f0201a4;
        public static final int network_error = 0x7f0201a5;
        public static final int no_order_nearby = 0x7f0201a6;
        public static final int no_top_line_box = 0x7f0201a7;
        public static final int not_network = 0x7f0201a8;
        public static final int order_company_logo = 0x7f0201a9;
        public static final int other_area = 0x7f0201aa;
        public static final int page_index_oval_bg = 0x7f0201ab;
        public static final int page_point_focused = 0x7f0201ac;
        public static final int page_point_unfocused = 0x7f0201ad;
        public static final int partition_home = 0x7f0201ae;
        public static final int pay_icon1 = 0x7f0201af;
        public static final int personal_center_background = 0x7f0201b0;
        public static final int phone = 0x7f0201b1;
        public static final int phone_3 = 0x7f0201b2;
        public static final int phone_alert_icon = 0x7f0201b3;
        public static final int pic_default_on_loading = 0x7f0201b4;
        public static final int picture_selected = 0x7f0201b5;
        public static final int picture_unselected = 0x7f0201b6;
        public static final int point_alpha = 0x7f0201b7;
        public static final int point_background = 0x7f0201b8;
        public static final int point_bg_enable = 0x7f0201b9;
        public static final int point_bg_normal = 0x7f0201ba;
        public static final int point_red_cart = 0x7f0201bb;
        public static final int point_white = 0x7f0201bc;
        public static final int popup_bg = 0x7f0201bd;
        public static final int position = 0x7f0201be;
        public static final int ppp = 0x7f0201bf;
        public static final int progress_bg = 0x7f0201c0;
        public static final int progressbar_color = 0x7f0201c1;
        public static final int prompt_toast_background = 0x7f0201c2;
        public static final int rating_bar2 = 0x7f0201c3;
        public static final int rating_bar2_big = 0x7f0201c4;
        public static final int red_dot = 0x7f0201c5;
        public static final int refresh = 0x7f0201c6;
        public static final int refresh_button = 0x7f0201c7;
        public static final int refresh_push = 0x7f0201c8;
        public static final int remen_item_bg = 0x7f0201c9;
        public static final int right_button_background = 0x7f0201ca;
        public static final int right_sanjiao = 0x7f0201cb;
        public static final int round_2_bg = 0x7f0201cc;
        public static final int round_bg = 0x7f0201cd;
        public static final int round_bg_top = 0x7f0201ce;
        public static final int round_bg_transparent = 0x7f0201cf;
        public static final int round_gray_bg = 0x7f0201d0;
        public static final int scan = 0x7f0201d1;
        public static final int scan_book = 0x7f0201d2;
        public static final int scan_book_hl = 0x7f0201d3;
        public static final int scan_code2 = 0x7f0201d4;
        public static final int scan_line = 0x7f0201d5;
        public static final int scan_mask = 0x7f0201d6;
        public static final int scan_mode_book = 0x7f0201d7;
        public static final int scan_mode_qr = 0x7f0201d8;
        public static final int scan_mode_store = 0x7f0201d9;
        public static final int scan_qr = 0x7f0201da;
        public static final int scan_qr_hl = 0x7f0201db;
        public static final int scan_store = 0x7f0201dc;
        public static final int scan_store_hl = 0x7f0201dd;
        public static final int scanborder = 0x7f0201de;
        public static final int scanline = 0x7f0201df;
        public static final int search_express = 0x7f0201e0;
        public static final int seek_thumb_normal = 0x7f0201e1;
        public static final int seek_thumb_pressed = 0x7f0201e2;
        public static final int select_btn_update_cart = 0x7f0201e3;
        public static final int select_cart = 0x7f0201e4;
        public static final int select_disabled = 0x7f0201e5;
        public static final int select_is_use_balance = 0x7f0201e6;
        public static final int select_nor = 0x7f0201e7;
        public static final int select_nor2 = 0x7f0201e8;
        public static final int select_nor3 = 0x7f0201e9;
        public static final int select_nor4 = 0x7f0201ea;
        public static final int select_press = 0x7f0201eb;
        public static final int select_press2 = 0x7f0201ec;
        public static final int select_press3 = 0x7f0201ed;
        public static final int select_press4 = 0x7f0201ee;
        public static final int select_school_check_icon = 0x7f0201ef;
        public static final int select_school_uncheck_icon = 0x7f0201f0;
        /**
         * selector_ names follow select_ names because '_' sorts before 'o'. The two prefixes form
         * separate runs: select_ ends at 0x7f0201f0 and selector_ starts at 0x7f0201f1.
         */
        public static final int selector_appstart_dot = 0x7f0201f1;
        public static final int selector_btn_first_run = 0x7f0201f2;
        public static final int selector_checked_common = 0x7f0201f3;
        public static final int selector_comm_sp = 0x7f0201f4;
        public static final int selector_common_tv = 0x7f0201f5;
        public static final int selector_dialog_text_color = 0x7f0201f6;
        public static final int selector_discus_edit_bg = 0x7f0201f7;
        public static final int selector_edittext_bg = 0x7f0201f8;
        public static final int selector_favorite = 0x7f0201f9;
        public static final int selector_home_rexiao_item_bg = 0x7f0201fa;
        public static final int selector_jlb_main_menu_express = 0x7f0201fb;
        public static final int selector_jlb_main_menu_me = 0x7f0201fc;
        public static final int selector_like = 0x7f0201fd;
        public static final int selector_list_item = 0x7f0201fe;
        public static final int selector_neighbor_minus_button = 0x7f0201ff;
        public static final int selector_neighbor_myorder_tab = 0x7f020200;
        public static final int selector_neighbor_shoplist_tab = 0x7f020201;
        public static final int selector_neighbor_shoplist_tab_left = 0x7f020202;
        public static final int selector_neighbor_shoplist_tab_right = 0x7f020203;
        public static final int selector_page_point = 0x7f020204;
        public static final int selector_question_arrow = 0x7f020205;
        public static final int selector_register_button = 0x7f020206;
        public static final int selector_remen_item_bg = 0x7f020207;
        public static final int selector_school_item_text_color = 0x7f020208;
        public static final int selector_school_text_color = 0x7f020209;
        public static final int selector_search_bar_bg = 0x7f02020a;
        public static final int selector_search_result_event_item_bg = 0x7f02020b;
        public static final int setting = 0x7f02020c;
        public static final int setting_white = 0x7f02020d;
        public static final int settings = 0x7f02020e;
        public static final int settings_has_msg = 0x7f02020f;
        public static final int shape_bg_dialog = 0x7f020210;
        public static final int shape_bg_dialog2 = 0x7f020211;
        public static final int shape_bg_dialog_cancel = 0x7f020212;
        public static final int shape_bg_dialog_ok = 0x7f020213;
        public static final int shape_gray_rectangle = 0x7f020214;
        public static final int shape_neighbor_big_radian_hollow_white_rectangle = 0x7f020215;
        public static final int shape_neighbor_myorder_underline = 0x7f020216;
        public static final int shape_neighbor_orderdetail_gray_round_rectangle = 0x7f020217;
        public static final int shape_neighbor_orderdetail_hollow_gray_round_rectangle = 0x7f020218;
        public static final int shape_neighbor_orderdetail_hollow_white_round_rectangle = 0x7f020219;
        public static final int shape_neighbor_orderdetail_orange_round_rectangle = 0x7f02021a;
        public static final int shape_neighbor_shopcart_circle = 0x7f02021b;
        public static final int shape_neighbor_shopcart_circle_count_dot = 0x7f02021c;
        public static final int shape_product_pic_frame = 0x7f02021d;
        public static final int shape_red_rectangle = 0x7f02021e;
        public static final int shape_ring = 0x7f02021f;
        public static final int shape_round_dot = 0x7f020220;
        public static final int shape_round_grayedage = 0x7f020221;
        public static final int shape_rounded_rectangle_login = 0x7f020222;
        public static final int shape_select_area_red_round = 0x7f020223;
        public static final int shape_select_area_white_lack_round = 0x7f020224;
        public static final int shape_select_area_white_round = 0x7f020225;
        public static final int shape_solid_gray_rectangle = 0x7f020226;
        public static final int shape_white = 0x7f020227;
        public static final int shape_wipe_cache_background = 0x7f020228;
        public static final int share_icon = 0x7f020229;
        public static final int shop_cart = 0x7f02022a;
        public static final int shopping_bg_searchkey = 0x7f02022b;
        public static final int shopping_ic_his = 0x7f02022c;
        public static final int shopping_ic_his_clear = 0x7f02022d;
        public static final int shopping_ic_rss_added = 0x7f02022e;
        public static final int shopping_ic_rss_noadd = 0x7f02022f;
        public static final int shopping_ic_searchhot = 0x7f020230;
        public static final int sp_press_shape_comm = 0x7f020231;
        public static final int sp_unpress_shape_comm = 0x7f020232;
        public static final int start = 0x7f020233;
        public static final int start_button = 0x7f020234;
        public static final int suggestion = 0x7f020235;
        public static final int tab_bg_atctive = 0x7f020236;
        public static final int tab_bg_main = 0x7f020237;
        public static final int tab_bg_selector = 0x7f020238;
        public static final int take = 0x7f020239;
        public static final int take_logo = 0x7f02023a;
        public static final int take_logo2 = 0x7f02023b;
        public static final int test_jd = 0x7f02023c;
        public static final int title = 0x7f02023d;
        public static final int title_background = 0x7f02023e;
        public static final int translucent_progressive_dialog_bg = 0x7f02023f;
        public static final int transparent = 0x7f020240;
        /**
         * The entries from here through umeng_update_wifi_disable share one prefix and occupy
         * 0x7f020241 to 0x7f0202a8, which is 104 values (0x2a8 - 0x241 + 1 = 0x68 = 104). Taking
         * this block out would move userlocation and every later entry down by 104.
         */
        public static final int umeng_common_gradient_green = 0x7f020241;
        public static final int umeng_common_gradient_orange = 0x7f020242;
        public static final int umeng_common_gradient_red = 0x7f020243;
        public static final int umeng_socialize_action_back = 0x7f020244;
        public static final int umeng_socialize_action_back_normal = 0x7f020245;
        public static final int umeng_socialize_action_back_selected = 0x7f020246;
        public static final int umeng_socialize_at_button = 0x7f020247;
        public static final int umeng_socialize_at_normal = 0x7f020248;
        public static final int umeng_socialize_at_selected = 0x7f020249;
        public static final int umeng_socialize_bind_bg = 0x7f02024a;
        public static final int umeng_socialize_button_blue = 0x7f02024b;
        public static final int umeng_socialize_button_grey = 0x7f02024c;
        public static final int umeng_socialize_button_grey_blue = 0x7f02024d;
        public static final int umeng_socialize_button_login = 0x7f02024e;
        public static final int umeng_socialize_button_login_normal = 0x7f02024f;
        public static final int umeng_socialize_button_login_pressed = 0x7f020250;
        public static final int umeng_socialize_button_red = 0x7f020251;
        public static final int umeng_socialize_button_red_blue = 0x7f020252;
        public static final int umeng_socialize_button_white = 0x7f020253;
        public static final int umeng_socialize_button_white_blue = 0x7f020254;
        public static final int umeng_socialize_default_avatar = 0x7f020255;
        public static final int umeng_socialize_douban_off = 0x7f020256;
        public static final int umeng_socialize_douban_on = 0x7f020257;
        public static final int umeng_socialize_facebook = 0x7f020258;
        public static final int umeng_socialize_fetch_image = 0x7f020259;
        public static final int umeng_socialize_follow_check = 0x7f02025a;
        public static final int umeng_socialize_follow_off = 0x7f02025b;
        public static final int umeng_socialize_follow_on = 0x7f02025c;
        public static final int umeng_socialize_google = 0x7f02025d;
        public static final int umeng_socialize_light_bar_bg = 0x7f02025e;
        public static final int umeng_socialize_light_bar_bg_pad = 0x7f02025f;
        public static final int umeng_socialize_location_ic = 0x7f020260;
        public static final int umeng_socialize_location_off = 0x7f020261;
        public static final int umeng_socialize_location_on = 0x7f020262;
        public static final int umeng_socialize_nav_bar_bg = 0x7f020263;
        public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020264;
        public static final int umeng_socialize_oauth_check = 0x7f020265;
        public static final int umeng_socialize_oauth_check_off = 0x7f020266;
        public static final int umeng_socialize_oauth_check_on = 0x7f020267;
        public static final int umeng_socialize_qq_off = 0x7f020268;
        public static final int umeng_socialize_qq_on = 0x7f020269;
        public static final int umeng_socialize_qzone_off = 0x7f02026a;
        public static final int umeng_socialize_qzone_on = 0x7f02026b;
        public static final int umeng_socialize_refersh = 0x7f02026c;
        public static final int umeng_socialize_renren_off = 0x7f02026d;
        public static final int umeng_socialize_renren_on = 0x7f02026e;
        public static final int umeng_socialize_search_icon = 0x7f02026f;
        public static final int umeng_socialize_shape_solid_black = 0x7f020270;
        public static final int umeng_socialize_shape_solid_grey = 0x7f020271;
        public static final int umeng_socialize_share_music = 0x7f020272;
        public static final int umeng_socialize_share_pic = 0x7f020273;
        public static final int umeng_socialize_share_to_button = 0x7f020274;
        public static final int umeng_socialize_share_transparent_corner = 0x7f020275;
        public static final int umeng_socialize_share_video = 0x7f020276;
        public static final int umeng_socialize_shareboard_item_background = 0x7f020277;
        public static final int umeng_socialize_sidebar_normal = 0x7f020278;
        public static final int umeng_socialize_sidebar_selected = 0x7f020279;
        public static final int umeng_socialize_sidebar_selector = 0x7f02027a;
        public static final int umeng_socialize_sina_off = 0x7f02027b;
        public static final int umeng_socialize_sina_on = 0x7f02027c;
        public static final int umeng_socialize_sms_off = 0x7f02027d;
        public static final int umeng_socialize_sms_on = 0x7f02027e;
        public static final int umeng_socialize_title_back_bt = 0x7f02027f;
        public static final int umeng_socialize_title_back_bt_normal = 0x7f020280;
        public static final int umeng_socialize_title_back_bt_selected = 0x7f020281;
        public static final int umeng_socialize_title_right_bt = 0x7f020282;
        public static final int umeng_socialize_title_right_bt_normal = 0x7f020283;
        public static final int umeng_socialize_title_right_bt_selected = 0x7f020284;
        public static final int umeng_socialize_title_tab_button_left = 0x7f020285;
        public static final int umeng_socialize_title_tab_button_right = 0x7f020286;
        public static final int umeng_socialize_title_tab_left_normal = 0x7f020287;
        public static final int umeng_socialize_title_tab_left_pressed = 0x7f020288;
        public static final int umeng_socialize_title_tab_right_normal = 0x7f020289;
        public static final int umeng_socialize_title_tab_right_pressed = 0x7f02028a;
        public static final int umeng_socialize_twitter = 0x7f02028b;
        public static final int umeng_socialize_tx_off = 0x7f02028c;
        public static final int umeng_socialize_tx_on = 0x7f02028d;
        public static final int umeng_socialize_wechat = 0x7f02028e;
        public static final int umeng_socialize_wechat_gray = 0x7f02028f;
        public static final int umeng_socialize_window_shadow_pad = 0x7f020290;
        public static final int umeng_socialize_wxcircle = 0x7f020291;
        public static final int umeng_socialize_wxcircle_gray = 0x7f020292;
        public static final int umeng_socialize_x_button = 0x7f020293;
        /**
         * The umeng_update_ entries come after every umeng_socialize_ entry because 'u' sorts
         * after 's'. They run from 0x7f020294 to 0x7f0202a8, 21 values.
         */
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020294;
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020295;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020296;
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020297;
        public static final int umeng_update_btn_check_on_holo_light = 0x7f020298;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020299;
        public static final int umeng_update_button_cancel_bg_focused = 0x7f02029a;
        public static final int umeng_update_button_cancel_bg_normal = 0x7f02029b;
        public static final int umeng_update_button_cancel_bg_selector = 0x7f02029c;
        public static final int umeng_update_button_cancel_bg_tap = 0x7f02029d;
        public static final int umeng_update_button_check_selector = 0x7f02029e;
        public static final int umeng_update_button_close_bg_selector = 0x7f02029f;
        public static final int umeng_update_button_ok_bg_focused = 0x7f0202a0;
        public static final int umeng_update_button_ok_bg_normal = 0x7f0202a1;
        public static final int umeng_update_button_ok_bg_selector = 0x7f0202a2;
        public static final int umeng_update_button_ok_bg_tap = 0x7f0202a3;
        public static final int umeng_update_close_bg_normal = 0x7f0202a4;
        public static final int umeng_update_close_bg_tap = 0x7f0202a5;
        public static final int umeng_update_dialog_bg = 0x7f0202a6;
        public static final int umeng_update_title_bg = 0x7f0202a7;
        public static final int umeng_update_wifi_disable = 0x7f0202a8;
        public static final int userlocation = 0x7f0202a9;
        /**
         * These names carry a double underscore and sort after userlocation because 'v' sorts
         * after 'u'. The seven entries run from 0x7f0202aa to 0x7f0202b0, and vpi__tab_indicator
         * comes first since 'i' sorts before 's' and 'u'.
         */
        public static final int vpi__tab_indicator = 0x7f0202aa;
        public static final int vpi__tab_selected_focused_holo = 0x7f0202ab;
        public static final int vpi__tab_selected_holo = 0x7f0202ac;
        public static final int vpi__tab_selected_pressed_holo = 0x7f0202ad;
        public static final int vpi__tab_unselected_focused_holo = 0x7f0202ae;
        public static final int vpi__tab_unselected_holo = 0x7f0202af;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f0202b0;
        public static final int warning = 0x7f0202b1;
        public static final int web_bg_progress = 0x7f0202b2;
        public static final int webview_prgressbar1 = 0x7f0202b3;
        public static final int weixin = 0x7f0202b4;
        public static final int weixin3 = 0x7f0202b5;
        public static final int weixin_alipay = 0x7f0202b6;
        public static final int weixin_nor = 0x7f0202b7;
        /**
         * welcome_1 to welcome_3 are 0x7f0202b8 to 0x7f0202ba, so welcome_1 + i for i from 0 to 2
         * covers the series. welcome_1 + 3 is wheel_bg.
         */
        public static final int welcome_1 = 0x7f0202b8;
        public static final int welcome_2 = 0x7f0202b9;
        public static final int welcome_3 = 0x7f0202ba;
        public static final int wheel_bg = 0x7f0202bb;
        public static final int wheel_val = 0x7f0202bc;
        public static final int white_edage_hollow_rectangle = 0x7f0202bd;
        public static final int xlistview_arrow = 0x7f0202be;
        public static final int zbar_lighting_off = 0x7f0202bf;
        /**
         * Last and highest entry, at 0x7f0202c0. A name sorting after zbar_lighting_on would take
         * 0x7f0202c1 without moving any value above it, which makes this the only place where an
         * addition leaves every existing value as it is.
         */
        public static final int zbar_lighting_on = 0x7f0202c0;
    }

/** Generated resource ids: dimensions, colors and booleans. */

  /**
   * Each id packs three fields: the top byte is the package, the next byte is the resource type,
   * and the low 16 bits are the entry index. For example, 2131099648 is 0x7F060000: package 0x7F,
   * type 0x06, entry 0. Every dimension here shares the prefix 0x7F06, and entries run 0 to 177
   * (0xB1) with no gaps or repeats across the 178 fields. A value from this class must only be
   * looked up as a dimension. Passing it to a color or bool lookup names a different type and does
   * not resolve to the same entry.
   */
    public static final class Dimen {
    /**
     * All three nested classes hold only public static final int fields set to literals. These are
     * compile-time constants, so Java copies their values into every class that uses them. If a
     * value here changes and the using classes are not recompiled, they keep the old number.
     */
    public static final int activity_horizontal_margin = 2131099648;
    /**
     * With 0x7F as the top byte, every id stays below Integer.MAX_VALUE (0x7FFFFFFF) and is
     * positive. No field here is zero.
     */
    public static final int activity_vertical_margin = 2131099649;
    /**
     * This jump from entry 0x01 to 0x97 shows again that order in this file is by name, not by
     * number. The block from 0x97 upward is interleaved with the rest, and editing any value by
     * hand breaks the match with the packed resource table.
     */
    public static final int alphabet_size = 2131099799;
    public static final int button_height = 2131099650;
    public static final int card_half_horizontal_margin = 2131099651;
    public static final int card_half_vertical_margin = 2131099652;
    public static final int card_horizontal_margin = 2131099653;
    public static final int card_vertical_margin = 2131099654;
    public static final int default_circle_indicator_radius = 2131099800;
    public static final int default_circle_indicator_stroke_width = 2131099801;
    public static final int default_line_indicator_gap_width = 2131099802;
    public static final int default_line_indicator_line_width = 2131099803;
    public static final int default_line_indicator_stroke_width = 2131099804;
    public static final int default_tab_textsize = 2131099805;
    public static final int default_title_indicator_clip_padding = 2131099806;
    public static final int default_title_indicator_footer_indicator_height = 2131099807;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131099808;
    public static final int default_title_indicator_footer_line_height = 2131099809;
    public static final int default_title_indicator_footer_padding = 2131099810;
    public static final int default_title_indicator_text_size = 2131099811;
    public static final int default_title_indicator_title_padding = 2131099812;
    public static final int default_title_indicator_top_padding = 2131099813;
    public static final int goods_img_padding = 2131099655;
    public static final int header_footer_left_right_padding = 2131099814;
    public static final int header_footer_top_bottom_padding = 2131099815;
    public static final int height = 2131099816;
    public static final int img_rounded_radius = 2131099656;
    public static final int indicator_corner_radius = 2131099817;
    public static final int indicator_internal_padding = 2131099818;
    public static final int indicator_right_padding = 2131099819;
    public static final int line_height = 2131099657;
    public static final int line_width = 2131099820;
    /**
     * Names such as spacing_0_5 are used as they stand. The id for this one is 2131099658, entry
     * 0x0A, and nothing in this class holds the size it stands for.
     */
    public static final int spacing_0_5 = 2131099658;
    public static final int spacing_1 = 2131099659;
    public static final int spacing_10 = 2131099660;
    public static final int spacing_100 = 2131099661;
    public static final int spacing_104 = 2131099662;
    public static final int spacing_105 = 2131099663;
    public static final int spacing_107 = 2131099664;
    public static final int spacing_11 = 2131099665;
    public static final int spacing_110 = 2131099666;
    public static final int spacing_117 = 2131099667;
    public static final int spacing_118 = 2131099668;
    public static final int spacing_12 = 2131099669;
    public static final int spacing_120 = 2131099670;
    public static final int spacing_122 = 2131099671;
    public static final int spacing_126 = 2131099672;
    public static final int spacing_128 = 2131099673;
    public static final int spacing_13 = 2131099674;
    public static final int spacing_130 = 2131099675;
    public static final int spacing_14 = 2131099676;
    public static final int spacing_140 = 2131099677;
    public static final int spacing_141 = 2131099678;
    public static final int spacing_148 = 2131099679;
    public static final int spacing_15 = 2131099680;
    public static final int spacing_150 = 2131099681;
    public static final int spacing_152 = 2131099682;
    public static final int spacing_155 = 2131099683;
    public static final int spacing_16 = 2131099684;
    public static final int spacing_160 = 2131099685;
    public static final int spacing_168 = 2131099686;
    public static final int spacing_17 = 2131099687;
    public static final int spacing_177 = 2131099688;
    public static final int spacing_18 = 2131099689;
    public static final int spacing_180 = 2131099690;
    public static final int spacing_184 = 2131099691;
    public static final int spacing_19 = 2131099692;
    public static final int spacing_190 = 2131099693;
    public static final int spacing_195 = 2131099694;
    public static final int spacing_2 = 2131099695;
    public static final int spacing_20 = 2131099696;
    public static final int spacing_200 = 2131099697;
    public static final int spacing_208 = 2131099698;
    public static final int spacing_21 = 2131099699;
    public static final int spacing_22 = 2131099700;
    public static final int spacing_23 = 2131099701;
    public static final int spacing_24 = 2131099702;
    public static final int spacing_240 = 2131099703;
    public static final int spacing_25 = 2131099704;
    public static final int spacing_250 = 2131099705;
    public static final int spacing_26 = 2131099706;
    public static final int spacing_261 = 2131099707;
    public static final int spacing_262 = 2131099708;
    public static final int spacing_27 = 2131099709;
    public static final int spacing_28 = 2131099710;
    public static final int spacing_280 = 2131099711;
    public static final int spacing_3 = 2131099712;
    public static final int spacing_30 = 2131099713;
    public static final int spacing_300 = 2131099714;
    public static final int spacing_31 = 2131099715;
    public static final int spacing_32 = 2131099716;
    public static final int spacing_33 = 2131099717;
    public static final int spacing_331 = 2131099718;
    public static final int spacing_339 = 2131099719;
    public static final int spacing_34 = 2131099720;
    public static final int spacing_35 = 2131099721;
    public static final int spacing_350 = 2131099722;
    public static final int spacing_36 = 2131099723;
    public static final int spacing_37 = 2131099724;
    public static final int spacing_38 = 2131099725;
    public static final int spacing_4 = 2131099726;
    public static final int spacing_40 = 2131099727;
    public static final int spacing_42 = 2131099728;
    public static final int spacing_43 = 2131099729;
    public static final int spacing_44 = 2131099730;
    public static final int spacing_45 = 2131099731;
    public static final int spacing_46 = 2131099732;
    public static final int spacing_47 = 2131099733;
    public static final int spacing_48 = 2131099734;
    public static final int spacing_49 = 2131099735;
    public static final int spacing_5 = 2131099736;
    public static final int spacing_50 = 2131099737;
    public static final int spacing_51 = 2131099738;
    public static final int spacing_52 = 2131099739;
    public static final int spacing_54 = 2131099740;
    public static final int spacing_56 = 2131099741;
    public static final int spacing_57 = 2131099742;
    public static final int spacing_58 = 2131099743;
    public static final int spacing_59 = 2131099744;
    public static final int spacing_6 = 2131099745;
    public static final int spacing_60 = 2131099746;
    public static final int spacing_62 = 2131099747;
    public static final int spacing_63 = 2131099748;
    public static final int spacing_64 = 2131099749;
    public static final int spacing_65 = 2131099750;
    public static final int spacing_66 = 2131099751;
    public static final int spacing_68 = 2131099752;
    public static final int spacing_69 = 2131099753;
    public static final int spacing_7 = 2131099754;
    public static final int spacing_70 = 2131099755;
    public static final int spacing_72 = 2131099756;
    public static final int spacing_74 = 2131099757;
    public static final int spacing_75 = 2131099758;
    public static final int spacing_76 = 2131099759;
    public static final int spacing_79 = 2131099760;
    public static final int spacing_8 = 2131099761;
    public static final int spacing_80 = 2131099762;
    public static final int spacing_82 = 2131099763;
    public static final int spacing_84 = 2131099764;
    public static final int spacing_86 = 2131099765;
    public static final int spacing_9 = 2131099766;
    public static final int spacing_90 = 2131099767;
    public static final int spacing_92 = 2131099768;
    public static final int spacing_94 = 2131099769;
    /**
     * The spacing_negative_ fields are ids like any other. The id itself is positive, 2131099770
     * (0x7F06007A), whatever the value it refers to.
     */
    public static final int spacing_negative_1 = 2131099770;
    public static final int spacing_negative_10 = 2131099771;
    public static final int spacing_negative_15 = 2131099772;
    public static final int spacing_negative_2 = 2131099773;
    public static final int spacing_negative_3 = 2131099774;
    public static final int spacing_negative_35 = 2131099775;
    public static final int spacing_negative_40 = 2131099776;
    public static final int spacing_negative_6 = 2131099777;
    public static final int spacing_negative_7 = 2131099778;
    public static final int spacing_negative_8 = 2131099779;
    public static final int spacing_negative_9 = 2131099780;
    public static final int textsize_10 = 2131099781;
    public static final int textsize_11 = 2131099782;
    public static final int textsize_12 = 2131099783;
    public static final int textsize_13 = 2131099784;
    public static final int textsize_14 = 2131099785;
    public static final int textsize_15 = 2131099786;
    public static final int textsize_16 = 2131099787;
    public static final int textsize_18 = 2131099788;
    public static final int textsize_19 = 2131099789;
    public static final int textsize_20 = 2131099790;
    /**
     * This id, 2131099821 (entry 0xAD), is far from its neighbours textsize_20 (0x8E) and
     * textsize_22 (0x8F). The numbers do not follow name order, so no id may be worked out from a
     * name's position or by adding to a neighbour's id.
     */
    public static final int textsize_21 = 2131099821;
    public static final int textsize_22 = 2131099791;
    public static final int textsize_24 = 2131099792;
    public static final int textsize_28 = 2131099793;
    public static final int textsize_30 = 2131099794;
    public static final int textsize_36 = 2131099795;
    public static final int textsize_8 = 2131099796;
    public static final int textsize_9 = 2131099797;
    /**
     * title_bar_height, 2131099798 (entry 0x96), is the last entry before the jump back to
     * alphabet_size at 0x97.
     */
    public static final int title_bar_height = 2131099798;
    public static final int top = 2131099822;
    /**
     * This id and the next, 2131099823 and 2131099824, are entries 0xAF and 0xB0. Apart from width
     * (0xB1), they are the highest dimension entries.
     */
    public static final int umeng_socialize_pad_window_height = 2131099823;
    public static final int umeng_socialize_pad_window_width = 2131099824;
    /**
     * width, 2131099825 (0x7F0600B1), is the highest dimension id. It is also the count of
     * dimension entries minus one, since the entries start at 0.
     */
    public static final int width = 2131099825;
    }

  /**
   * Every color id has the prefix 0x7F0B: 2131427328 is 0x7F0B0000. Entries run 0 to 208 across
   * the 209 fields with none repeated. A color id differs from a dimension id in its type byte, so
   * 0x7F0B0005 and 0x7F060005 name unrelated resources even though their entry index is the same.
   */
    public static final class Color {
    /**
     * The names keep mixed case, such as TextColorBlack next to bg_color and bgColor. bgColor and
     * bg_color are separate fields with different ids, 2131427341 and 2131427342, so one cannot
     * stand in for the other.
     */
    public static final int TextColorBlack = 2131427328;
    public static final int TextColorGray = 2131427329;
    public static final int TextColorWhite = 2131427330;
    public static final int ToastBgColor = 2131427331;
    public static final int abs_contents_view = 2131427332;
    public static final int abs_contents_view_line = 2131427333;
    public static final int actionbar_bg = 2131427334;
    public static final int actionbar_bg_translucent = 2131427335;
    public static final int app_bg = 2131427336;
    public static final int base_end_color_default = 2131427337;
    public static final int base_end_color_pressed = 2131427338;
    public static final int base_start_color_default = 2131427339;
    public static final int base_start_color_pressed = 2131427340;
    public static final int bgColor = 2131427341;
    public static final int bg_color = 2131427342;
    public static final int bg_color2 = 2131427343;
    /**
     * The ids from 2131427523 (entry 0xC3) to 2131427536 (entry 0xD0) sit above all the others in
     * this class, but their names are scattered through it. Their order here therefore tells
     * nothing about their ids.
     */
    public static final int bg_grid_selector = 2131427523;
    public static final int bg_line = 2131427344;
    public static final int bg_title = 2131427345;
    public static final int black_33 = 2131427346;
    public static final int blue = 2131427347;
    public static final int btnColor = 2131427348;
    public static final int btn_on_key_to_take_selector = 2131427524;
    public static final int btn_scan = 2131427525;
    public static final int button_green = 2131427349;
    public static final int cancel = 2131427526;
    public static final int cart_bg = 2131427350;
    public static final int cart_body_bg = 2131427351;
    public static final int cart_head_bg = 2131427352;
    public static final int categroy_tab_selector = 2131427527;
    public static final int categroy_title_item_bg = 2131427353;
    public static final int clickable_false_color = 2131427354;
    public static final int clock_green = 2131427355;
    public static final int clock_red = 2131427356;
    public static final int clock_yellow = 2131427357;
    public static final int color_4e536c = 2131427358;
    public static final int color_c7c7c7 = 2131427359;
    public static final int color_e05151 = 2131427360;
    public static final int color_e2e2eb = 2131427361;
    public static final int color_e4e4ed = 2131427362;
    public static final int common_bg = 2131427363;
    public static final int common_header_background = 2131427364;
    public static final int common_header_txt_black = 2131427365;
    public static final int contents_text = 2131427366;
    public static final int courier_my_shop_red = 2131427367;
    public static final int dark_word = 2131427368;
    public static final int day_tab_textcolor_selector = 2131427528;
    public static final int default_circle_indicator_fill_color = 2131427369;
    public static final int default_circle_indicator_page_color = 2131427370;
    public static final int default_circle_indicator_stroke_color = 2131427371;
    public static final int default_line_indicator_selected_color = 2131427372;
    public static final int default_line_indicator_unselected_color = 2131427373;
    public static final int default_title_indicator_footer_color = 2131427374;
    public static final int default_title_indicator_selected_color = 2131427375;
    public static final int default_title_indicator_text_color = 2131427376;
    public static final int default_underline_indicator_selected_color = 2131427377;
    public static final int dialog_tiltle_blue = 2131427378;
    public static final int district_select_item = 2131427529;
    public static final int divider_color = 2131427379;
    public static final int downLoadBackFocus = 2131427380;
    public static final int downLoadBackNomal = 2131427381;
    public static final int downLoadBackPressed = 2131427382;
    public static final int downLoadTextNomal = 2131427383;
    public static final int downLoadTextPressed = 2131427384;
    public static final int encode_view = 2131427385;
    public static final int evaluation_divider_color = 2131427386;
    public static final int gary_b0 = 2131427387;
    public static final int gray_00 = 2131427388;
    public static final int gray_18 = 2131427389;
    public static final int gray_8b = 2131427390;
    public static final int gray_8c = 2131427391;
    public static final int gray_96 = 2131427392;
    public static final int gray_99 = 2131427393;
    public static final int gray_b0 = 2131427394;
    public static final int gray_background_bottom = 2131427395;
    public static final int gray_background_toplevel = 2131427396;
    public static final int gray_c0 = 2131427397;
    public static final int gray_c7 = 2131427398;
    public static final int gray_ca = 2131427399;
    public static final int gray_cc = 2131427400;
    public static final int gray_e9 = 2131427401;
    public static final int gray_ea = 2131427402;
    public static final int gray_eaeaea = 2131427403;
    public static final int gray_ed = 2131427404;
    public static final int gray_f0 = 2131427405;
    public static final int gray_f1 = 2131427406;
    public static final int gray_f4 = 2131427407;
    public static final int gray_f8 = 2131427408;
    public static final int gray_f9 = 2131427409;
    public static final int gray_ff = 2131427410;
    public static final int gray_ffffff = 2131427411;
    public static final int gray_hin = 2131427412;
    public static final int gray_line = 2131427413;
    public static final int gray_line2 = 2131427414;
    public static final int gray_line3 = 2131427415;
    public static final int gray_line4 = 2131427416;
    public static final int gray_line_dark = 2131427417;
    public static final int gray_line_login = 2131427418;
    public static final int gray_pre95 = 2131427419;
    public static final int gray_word = 2131427420;
    public static final int green_90 = 2131427421;
    public static final int grid_selector = 2131427422;
    public static final int home_bg = 2131427423;
    public static final int home_line = 2131427424;
    public static final int item_tab = 2131427530;
    public static final int item_tab_bring = 2131427531;
    public static final int light_gray_word = 2131427425;
    public static final int light_green = 2131427426;
    public static final int line_list = 2131427427;
    public static final int main_line_color = 2131427428;
    public static final int main_tab_textcolor_selector = 2131427532;
    public static final int neighbor_background_gray = 2131427429;
    public static final int neighbor_graylable = 2131427430;
    public static final int neighbor_line_gray = 2131427431;
    public static final int neighbor_myorder_tab_selected = 2131427432;
    public static final int neighbor_myorder_tab_unselected = 2131427433;
    public static final int neighbor_orderdetail_orange_background = 2131427434;
    public static final int neighbor_prompt_gray = 2131427435;
    public static final int neighbor_prompt_orange = 2131427436;
    public static final int neighbor_prompt_textcolor = 2131427437;
    public static final int neighbor_submitorder_blackword = 2131427438;
    public static final int neighbor_submitorder_graybackground = 2131427439;
    public static final int neighbor_submitorder_graylable = 2131427440;
    public static final int neighbor_word_black = 2131427441;
    public static final int neighbor_word_gray = 2131427442;
    public static final int neighbor_word_gray_1 = 2131427443;
    public static final int neighbor_word_orange = 2131427444;
    public static final int neighbor_word_shopcartgray = 2131427445;
    public static final int person_info_bg = 2131427446;
    public static final int possible_result_points = 2131427447;
    public static final int rangebar = 2131427448;
    public static final int rangebar_txt = 2131427449;
    public static final int red = 2131427450;
    public static final int red_33 = 2131427451;
    public static final int red_line = 2131427452;
    public static final int relativelayout_mask = 2131427453;
    public static final int result_minor_text = 2131427454;
    public static final int result_points = 2131427455;
    public static final int result_view = 2131427456;
    public static final int rounded_container_border = 2131427457;
    public static final int secondbtntextColor = 2131427458;
    public static final int shoolList_divider_color = 2131427459;
    public static final int shopping_fav_title = 2131427460;
    public static final int tab_bg_noatctive = 2131427461;
    public static final int tab_font_color_activie = 2131427462;
    public static final int tab_font_color_selector = 2131427533;
    public static final int tab_font_color_unable = 2131427463;
    public static final int tabpageindicator_text_selector = 2131427534;
    public static final int textColorforCheckBox = 2131427464;
    public static final int textColorforItemTitle = 2131427465;
    public static final int text_66 = 2131427466;
    public static final int text_aa = 2131427467;
    public static final int text_b0 = 2131427468;
    public static final int text_b6 = 2131427469;
    public static final int text_bc = 2131427470;
    public static final int text_color_74 = 2131427471;
    public static final int text_color_default = 2131427472;
    public static final int text_color_emptyview = 2131427473;
    public static final int text_color_f7 = 2131427474;
    public static final int text_color_item = 2131427475;
    public static final int text_color_item_pressed = 2131427476;
    public static final int text_color_pressed = 2131427477;
    public static final int text_ff66 = 2131427478;
    public static final int text_search = 2131427479;
    public static final int translucent = 2131427480;
    public static final int transparent = 2131427481;
    public static final int transparent_activity = 2131427482;
    public static final int txt_black = 2131427483;
    public static final int txt_color_black = 2131427484;
    public static final int txt_color_gray = 2131427485;
    public static final int txt_color_green = 2131427486;
    public static final int txt_color_hint = 2131427487;
    public static final int txt_color_hint1 = 2131427488;
    public static final int txt_color_red = 2131427489;
    public static final int txt_color_white = 2131427490;
    public static final int txt_gray = 2131427491;
    public static final int txt_red = 2131427492;
    public static final int umeng_socialize_color_group = 2131427493;
    public static final int umeng_socialize_comments_bg = 2131427494;
    public static final int umeng_socialize_divider = 2131427495;
    public static final int umeng_socialize_edit_bg = 2131427496;
    public static final int umeng_socialize_grid_divider_line = 2131427497;
    public static final int umeng_socialize_list_item_bgcolor = 2131427498;
    public static final int umeng_socialize_list_item_textcolor = 2131427499;
    public static final int umeng_socialize_text_friends_list = 2131427500;
    public static final int umeng_socialize_text_share_content = 2131427501;
    public static final int umeng_socialize_text_time = 2131427502;
    public static final int umeng_socialize_text_title = 2131427503;
    public static final int umeng_socialize_text_ucenter = 2131427504;
    public static final int umeng_socialize_ucenter_bg = 2131427505;
    public static final int view_line_title = 2131427506;
    public static final int viewfinder_laser = 2131427507;
    public static final int viewfinder_mask = 2131427508;
    public static final int vpi__background_holo_dark = 2131427509;
    public static final int vpi__background_holo_light = 2131427510;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131427511;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131427512;
    public static final int vpi__bright_foreground_holo_dark = 2131427513;
    public static final int vpi__bright_foreground_holo_light = 2131427514;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131427515;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131427516;
    /**
     * This entry, 0xCF, and vpi__light_theme, 0xD0, are the two highest color ids. The vpi_ fields
     * just below them take lower entries, 0xBD and 0xBE.
     */
    public static final int vpi__dark_theme = 2131427535;
    public static final int vpi__light_theme = 2131427536;
    public static final int vpi_text_color_black = 2131427517;
    public static final int vpi_text_color_red = 2131427518;
    public static final int webview_progressbar_bg1 = 2131427519;
    public static final int white = 2131427520;
    public static final int yellow = 2131427521;
    /**
     * yellow_ef, 2131427522 (entry 0xC2), is the highest color entry in the lower, name-ordered
     * run. The fields listed from bg_grid_selector onward carry 0xC3 and above.
     */
    public static final int yellow_ef = 2131427522;
    }

  /**
   * Bool ids have the prefix 0x7F0A: 2131361792 is 0x7F0A0000. The five entries are 0 to 4.
   */
    public static final class Bool {
    /**
     * These five bool ids and the matching indicator dimensions and colors share the default_
     * prefix, but each still carries its own type byte. A bool id is read only through a bool
     * lookup.
     */
    public static final int default_circle_indicator_centered = 2131361792;
    public static final int default_circle_indicator_snap = 2131361793;
    public static final int default_line_indicator_centered = 2131361794;
    public static final int default_title_indicator_selected_bold = 2131361795;
    public static final int default_underline_indicator_fades = 2131361796;
    }

/**
 * Holds resource identifiers as compile-time int constants, grouped by kind. Because each field is
 * a static final primitive with a constant initializer, javac copies its value into every class
 * that reads it. Changing a number here does not reach already-compiled callers until they are
 * rebuilt too. The three groups use disjoint ranges (2130771968 to 2130772068, 2130968576 to
 * 2130968604, and 2131296256 to 2131296258), so any one value belongs to only one group.
 */

    /**
     * The 101 fields use every value from 2130771968 through 2130772068 exactly once, so no two
     * names share an id. A new entry needs a value outside that span, or an existing one has to
     * move. Fields are listed by name, not by value. For example, vpiTitlePageIndicatorStyle
     * (2130772066) comes before vpiTabPageIndicatorStyle (2130772067), so the next free id cannot
     * be read off the last line.
     */
    public static final class AttrIds {
        public static final int animation = 2130771984;
        public static final int barColor = 2130772026;
        public static final int barWeight = 2130772025;
        public static final int bottomLineColor = 2130771968;
        public static final int bottomLineHeight = 2130771969;
        public static final int centered = 2130771970;
        public static final int clipPadding = 2130772048;
        public static final int connectingLineColor = 2130772028;
        public static final int connectingLineWeight = 2130772027;
        public static final int contentView = 2130771983;
        public static final int defaultTabTextColor = 2130772047;
        public static final int dividerColor = 2130771971;
        public static final int dividerMargin = 2130771972;
        public static final int dividerWidth = 2130771973;
        public static final int emptyView = 2130771982;
        public static final int errorView = 2130771980;
        public static final int fadeDelay = 2130772060;
        public static final int fadeLength = 2130772061;
        public static final int fades = 2130772059;
        public static final int fillColor = 2130771985;
        public static final int footerColor = 2130772049;
        public static final int footerIndicatorHeight = 2130772052;
        public static final int footerIndicatorStyle = 2130772051;
        public static final int footerIndicatorUnderlinePadding = 2130772053;
        public static final int footerLineHeight = 2130772050;
        public static final int footerPadding = 2130772054;
        public static final int gapWidth = 2130771993;
        public static final int hasStickyHeaders = 2130772044;
        public static final int image = 2130771990;
        public static final int indicatorColor = 2130771974;
        public static final int indicatorHeight = 2130771975;
        /**
         * The field names are kept exactly as spelled, since callers refer to them by these names.
         */
        public static final int innerInnerridth = 2130772037;
        public static final int isDrawingListUnderStickyHeader = 2130772045;
        public static final int isEnable = 2130772003;
        public static final int itemNumber = 2130771999;
        public static final int lineColor = 2130772000;
        public static final int linePosition = 2130772055;
        public static final int lineWidth = 2130771992;
        public static final int loadingView = 2130771979;
        public static final int maskHight = 2130772001;
        public static final int max = 2130772040;
        public static final int noEmpty = 2130772002;
        public static final int normalTextColor = 2130771994;
        public static final int normalTextSize = 2130771995;
        public static final int pageColor = 2130771986;
        public static final int ptrAdapterViewBackground = 2130772020;
        public static final int ptrAnimationStyle = 2130772016;
        public static final int ptrDrawable = 2130772010;
        public static final int ptrDrawableBottom = 2130772022;
        public static final int ptrDrawableEnd = 2130772012;
        public static final int ptrDrawableStart = 2130772011;
        public static final int ptrDrawableTop = 2130772021;
        public static final int ptrHeaderBackground = 2130772005;
        public static final int ptrHeaderSubTextColor = 2130772007;
        public static final int ptrHeaderTextAppearance = 2130772014;
        public static final int ptrHeaderTextColor = 2130772006;
        public static final int ptrListViewExtrasEnabled = 2130772018;
        public static final int ptrMode = 2130772008;
        public static final int ptrOverScroll = 2130772013;
        public static final int ptrRefreshableViewBackground = 2130772004;
        public static final int ptrRotateDrawableWhilePulling = 2130772019;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772017;
        public static final int ptrShowIndicator = 2130772009;
        public static final int ptrSubHeaderTextAppearance = 2130772015;
        public static final int radius = 2130771987;
        public static final int retryView = 2130771981;
        public static final int roundColor = 2130772034;
        public static final int roundProgressColor = 2130772035;
        public static final int roundWidth = 2130772036;
        public static final int selecredTextColor = 2130771996;
        public static final int selecredTextSize = 2130771997;
        public static final int selectedBold = 2130772056;
        public static final int selectedColor = 2130771976;
        public static final int selectedLength = 2130772062;
        public static final int selectedTabTextColor = 2130772046;
        public static final int snap = 2130771988;
        public static final int stickyListHeadersListViewStyle = 2130772043;
        public static final int strokeColor = 2130771989;
        public static final int strokeWidth = 2130771977;
        public static final int style = 2130772042;
        public static final int text = 2130771991;
        public static final int textColor = 2130772038;
        public static final int textIsDisplayable = 2130772041;
        public static final int textSize = 2130772039;
        public static final int thumbColorNormal = 2130772032;
        public static final int thumbColorPressed = 2130772033;
        public static final int thumbImageNormal = 2130772030;
        public static final int thumbImagePressed = 2130772031;
        public static final int thumbRadius = 2130772029;
        public static final int tickCount = 2130772023;
        public static final int tickHeight = 2130772024;
        public static final int titlePadding = 2130772057;
        public static final int topPadding = 2130772058;
        public static final int unitHight = 2130771998;
        public static final int unselectedColor = 2130771978;
        public static final int vpiCirclePageIndicatorStyle = 2130772063;
        public static final int vpiIconPageIndicatorStyle = 2130772064;
        public static final int vpiLinePageIndicatorStyle = 2130772065;
        public static final int vpiTabPageIndicatorStyle = 2130772067;
        public static final int vpiTitlePageIndicatorStyle = 2130772066;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772068;
    }

    /**
     * Three consecutive values, 2131296256 to 2131296258, follow declaration order here. A fourth
     * entry would take 2131296259 only if no other array already holds it.
     */
    public static final class ArrayIds {
        public static final int evaluation = 2131296256;
        public static final int kd100_ids = 2131296257;
        public static final int kd100_names = 2131296258;
    }

    /**
     * The 29 entries run from 2130968576 to 2130968604 with no gaps. Here declaration order
     * matches value order, each field one above the previous. Inserting a name in alphabetical
     * position would therefore shift the numbers of every entry after it, and those shifted values
     * must still agree with whatever code looks them up.
     */
    public static final class AnimationIds {
        public static final int alpha = 2130968576;
        public static final int common_loading = 2130968577;
        public static final int enter = 2130968578;
        public static final int exit = 2130968579;
        public static final int in_alpha = 2130968580;
        public static final int in_from_bottom = 2130968581;
        public static final int in_from_right = 2130968582;
        public static final int in_from_top = 2130968583;
        public static final int loading = 2130968584;
        public static final int out_alpha = 2130968585;
        public static final int out_to_left = 2130968586;
        public static final int popup_enter = 2130968587;
        public static final int popup_exit = 2130968588;
        public static final int progress_dialog_roration_anim = 2130968589;
        public static final int progress_round = 2130968590;
        public static final int push_up_in = 2130968591;
        public static final int push_up_out = 2130968592;
        public static final int slide_in_from_bottom = 2130968593;
        public static final int slide_in_from_top = 2130968594;
        public static final int slide_out_to_bottom = 2130968595;
        public static final int slide_out_to_top = 2130968596;
        public static final int translucent_zoom_exit = 2130968597;
        public static final int translucent_zoom_out = 2130968598;
        public static final int umeng_socialize_fade_in = 2130968599;
        public static final int umeng_socialize_fade_out = 2130968600;
        public static final int umeng_socialize_shareboard_animation_in = 2130968601;
        public static final int umeng_socialize_shareboard_animation_out = 2130968602;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968603;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968604;
    }

}
