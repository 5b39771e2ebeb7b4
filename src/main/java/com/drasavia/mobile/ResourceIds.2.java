package com.drasavia.mobile;

/**
 * Holds integer identifiers for string entries as compile-time constants. Because each field is a
 * static final int set from a literal, Java copies the value into every class that reads it.
 * Changing a value here only reaches callers that are recompiled against this file.
 */
public final class ResourceIds {
	
	/**
	 * Nested as a static class, so each identifier is read as ResourceIds.StringIds.name without
	 * creating any instance.
	 */
	public static final class StringIds{
		/**
		 * This value does not follow the run below. Every other field climbs by one from
		 * 2131165358 to 2131165809, but this one is 2131165912. That is 103 above the last entry
		 * (2131165912 - 2131165809) and 554 above the first. It shares its value with no other
		 * field here, so it can't be used as the start of the run to work out the others.
		 */
		public static final int baseStringId = 2131165912;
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
	}
}
