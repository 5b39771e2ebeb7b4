package com.drasavia.mobile;

/**
 * Holds Android resource identifiers as compile-time int constants. Java copies static final
 * primitives into every class that reads them when that class is compiled. A changed value here is
 * only seen by callers after they are recompiled too.
 */
public final class ResourceIds {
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
}
