package com.drasavia.mobile;

/** Generated resource ids: dimensions, colors and booleans. */
public final class ResourceIds {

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
}
