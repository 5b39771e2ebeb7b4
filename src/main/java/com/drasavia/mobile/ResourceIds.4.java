package com.drasavia.mobile;

/**
 * Holds fixed Android resource ids as plain int constants. Each value uses the 0xPPTTEEEE layout:
 * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
 * entry index. Every value here has package 0x7f and type 0x07, so all of them point into the same
 * type table of the application package. The ids are written out by hand, so they only resolve to
 * the intended text while the packaged resource table keeps each string at exactly that id. If the
 * ids there move, these constants still compile but look up a different string. If no entry exists
 * at an id, Resources throws Resources.NotFoundException.
 */
public final class ResourceIds {
	// String resource identifiers.
	public final static class StringIds {
		/**
		 * No field below shares this value. It lies between the low runs (0x7f070000 to
		 * 0x7f070020) and the main run that starts at 0x7f070420, so it does not name any of the
		 * listed strings. Its entry index is 0x02d8, which is 728 in decimal.
		 */
		public final static int baseStringId = 0x7f0702d8;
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
	}
}
