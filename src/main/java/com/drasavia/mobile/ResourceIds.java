package com.drasavia.mobile;

/**
 * Nested classes of resource identifiers: styleable attributes, styles and string resources.
 */
public final class ResourceIds {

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
}
