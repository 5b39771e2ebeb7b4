package com.drasavia.mobile;

/**
 * String resource identifiers for input hints, list messages, location errors,
 * and order and neighbor status texts.
 */
public final class ResourceIds {

    /**
     * Every field below is a static final int with a constant initializer, so javac copies the
     * value into each class that reads it rather than loading it from here at run time. A changed
     * value therefore reaches only the callers that are compiled again alongside this file.
     * Because the fields are compile-time constants, they can also serve as case labels in a
     * switch over a string id.
     */
    public static final class StringIds {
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
    }
}
