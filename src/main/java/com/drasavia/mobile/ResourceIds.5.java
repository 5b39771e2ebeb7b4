package com.drasavia.mobile;

/**
 * Holds only compile-time int constants, grouped by kind. Each field is static final with a
 * constant initializer, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on already-compiled callers until they are rebuilt as well. The same
 * property lets these fields appear as case labels in a switch.
 */
public final class ResourceIds {

	/**
	 * String ids, one field per name, read only as int constants. Every value from 2131166644 on
	 * belongs to a single unbroken sequence, so its position in the list and its number move
	 * together.
	 */
	public static final class StringIds {
		/**
		 * This value stands apart from the run below it: 2131166644 - 2131165912 = 732. It is not
		 * the predecessor of the first named string, so editing it shifts none of the other ids,
		 * and none of them is computed from it.
		 */
		public static final int baseStringId = 2131165912;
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
}
