package com.drasavia.mobile;

/**
 * Holder for resource identifiers stored as int constants. Every field is static and final with a
 * constant initializer, so javac copies the value into each class that reads it rather than
 * loading this class at run time. A changed value reaches those callers only once they are
 * recompiled as well.
 */
public final class ResourceIds {
	/**
	 * Holds 400 identifiers running without gaps from 0x7f020131 to 0x7f0202c0 (0x2c0 - 0x131 + 1
	 * = 400). Fields are listed in ascending byte order of their names, and each value is one more
	 * than the one above it, so a value follows from its name's rank in that order. Every value
	 * keeps the same upper 16 bits, 0x7f02, and stays below 0x80000000, so all of them are
	 * positive ints. Being compile-time constants, they can serve as switch case labels, and since
	 * no two values are equal, no two labels collide.
	 */
	public static final class Drawable2 {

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
}
