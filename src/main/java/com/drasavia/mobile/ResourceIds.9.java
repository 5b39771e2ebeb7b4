package com.drasavia.mobile;

// Resource identifier constants for view IDs and drawable resources.
public final class ResourceIds {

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
    }

    /**
     * View identifiers. Unlike Drawable2, declaration order here is unrelated to value, and the
     * numbers have gaps. All shown values fall between 2131492878 (0x7F0C000E, underline) and
     * 2131494354 (0x7F0C05D2, viewfinder_view), sharing the upper half 0x7F0C. No two values in
     * this class are equal. Keep them distinct, since one int must select one view when looked up
     * by id.
     */
    public static final class Id {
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
}
