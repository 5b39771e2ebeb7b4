/*
 * Collects fixed values shared across the app: numeric result and error codes, address-type
 * numbers, broadcast Intent action strings, and endpoint URLs formed by joining a gateway or
 * web-page host prefix with a path. Every field is a compile-time constant, so the compiler copies
 * each value into the classes that read it, and a changed host or path takes effect only once
 * those classes are rebuilt. The URL groups outside Urls read its private host prefixes directly,
 * which Java allows between types nested in one top-level class. Some Urls names share one path,
 * such as UPDATE_USER and SUSER_UPDATE, so editing one leaves the other unchanged.
 */
package com.drasavia.mobile.common.net;

/**
 * NetCode and Urls are inner classes, not static nested ones, so their static fields must stay
 * compile-time constants; on language levels before Java 16, a field computed at run time there
 * would not compile. In NetCode, CODE_NO_HTTP_RESULT and CODE_SYS_SUCESS are both 0, so a caller
 * that sees 0 cannot tell which is meant, and a switch cannot list both as cases. CODE_SYS_PARSE
 * is 66000 in both NetCode and NetErrorCode, just below the NetErrorCode values 66001 to 66005.
 */
public class Apis1 {

	/**平台网络返回码后10位值*/
	public class NetCode {
		/**自定义网络错误码-服务器端没返回错误码*/
		public static final int CODE_NO_HTTP_RESULT = 0;
		/**自定义网络错误码-CODE_SYS_SUCESS  可能为获取到服务器的实际返回码，也可能为 自定义网络错误码*/
		public final static int CODE_SYS_SUCESS = 0;
		/**自定义网络错误码-网络好-服务器处理OK*/
		public static final int CODE_NET_SUCESS = 200;
		/**自定义网络错误码-服务器资源找不到*/
		public static final int CODE_SYS_404 = 404;
		/**自定义网络错误码-网络好-服务器500错误*/
		public static final int CODE_SYS_ERROR = 500;
		/**自定义网络错误码-网络好-客户端解析错误*/
		public static final int CODE_SYS_PARSE = 66000;
		/**该操作无法进行-操作被锁定*/
		public static final int CODE_OPERATION_LOCKED = 20000;
	}
	
	/**APP平台网络错误码*/
	public interface NetErrorCode {
		/**无网络*/
		public static final int CODE_NO_NETWORK = 66001;
		/**无法连接服务器*/
		public static final int CODE_CAN_NOT_CONNECT_TO_SERVER = 66002;
		/**服务器端出错*/
		public static final int CODE_SERVER_ERROR = 66003;
		/**资源无法找到*/
		public static final int CODE_REOURCE_NOT_AVAILABLE = 66004;
		/**未知错误*/
		public static final int CODE_UNKNOWN_ERROR = 66005;
		/**客户端解析出错*/
		public static final int CODE_SYS_PARSE = 66000;
	}
	
	/**地址*/
	public interface AddressType{
		/**
		 * 发件人
		 */
		public static final int TYPE_SENDFROM = 1;
		/**
		 * 收件人
		 */
		public static final int TYPE_SENDTO = 2;
		/**
		 * 邻居发件人
		 */
		public static final int TYPE_NEIGHBOR_SENDTO = 3;
	}
	
	/** 广播的Action集合 */
	public interface BroadCastAction {
		/** 登录状态发生变化 */
		public static final String ACTION_LOGIN_STATUS_CHANGE = "com.drasavia.login.statuschange";
		/** 购物车的数量发生变化 */
		public static final String ACTION_SHOPPING_CART_COUNT_CHANGE = "com.drasavia.shoppingcat.count_change";
		/** 微信支付结果返回 */
		public static final String ACTION_WEIXIN_PAY_RESULT = "com.drasavia.pay.weixin.result";
	}

	/** 平台地址 */
	public class Urls {
		/** Cookie url */
		public static final String COOKIE_URL = "web.app.example";
		/** 平台外网域名地址 */
		private static final String GATEWAY_SERVER = "http://gateway.app.example";
		/** 说客服页面外网域名地址 */
		private static final String WEB_PAGE_SERVER = "http://web.app.example";
		/** 获取账户地址 **/
		public static final String GET_ACCOUNT = GATEWAY_SERVER
				+ "/acc/app/account/getbyuid";

		/** 短信快捷登录接口 */
		public static final String SLOGIN_PHONE = GATEWAY_SERVER
				+ "/uc/slogin/phone";
		/** 手机短信验证码绑定接口 */
		public static final String SLOGIN_BINDING = GATEWAY_SERVER
				+ "/uc/slogin/binding";
		/** 用户直接登录接口 */
		public static final String SLOGIN_NORMAL = GATEWAY_SERVER
				+ "/uc/slogin/normal";
		/** 第三方注册(绑定)接口 */
		public static final String SREGISTER_BINDING = GATEWAY_SERVER
				+ "/uc/sregister/binding";
		/** 手机验证码注册接口 */
		public static final String SREGISTER_PHONE = GATEWAY_SERVER
				+ "/uc/sregister/phone";

		/** 获取注册验证码接口 */
		public static final String SPCODE_SEND4REGISTER = GATEWAY_SERVER
				+ "/uc/spcode/send4register";

		/** 获取验证码（忘记密码用) **/
		public static final String SPCODE_SEND = GATEWAY_SERVER
				+ "/uc/spcode/send";

		/** 重设密码（忘记密码用） **/
		public static final String SPASSWORD_RESET = GATEWAY_SERVER
				+ "/uc/spassword/reset";

		/** 修改密码（需登录，已登录情况不用传手机号，未登录传手机号） **/
		public static final String SPASSWORD_CHANGE = GATEWAY_SERVER
				+ "/uc/spassword/change";

		/** 获取用户信息为默认信息 **/
		public static final String DEFAULT_ADDRESS_INFO_SERTCH = GATEWAY_SERVER
				+ "/cabzoo/app/sending/default_addr";
		/** 获取用户信息为默认信息 **/

		public static final String DEFAULT_ADDRESS_INFO_SERTCH2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/default_addr";

		/** 预约寄件 **/
		public static final String SEND_SENDING_SENDER_INFO = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr_info";

		/** 预约寄件 **/
		public static final String SEND_SENDING_SENDER_INFO2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/addr_info";
		/** 添加邮寄地址 */
		public static final String ADD_ADDRESS = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr/add";
		/** 修改地址 */
		public static final String UPDATE_ADDRESS = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr/update";
		/** 删除邮寄地址 */
		public static final String DELETE_ADDRESS = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr/delete";

		/**
		 * 根据公告渠道（1-公告 2-yiio 3-线下公告）及查询公告列表（包含内容）sclient 客户端类型 必传 Android
		 * IOS webver 客户端版本 必传 1.5.3 svctoken 登陆令牌，如ou2tw138 非必传
		 */
		public static final String GETSYSTEMMSGINFO = GATEWAY_SERVER
				+ "/gaea/sapp/notice_list";
		/**
		 * 修改用户资料 args1 Y E加密的UID args2 Y 用户昵称(nickname) args3 Y 用户的真实姓名（realname）
		 * args4 Y 用户的头像（user_pic） args5 N 用户的邮箱地址(email)
		 * 已废弃,请使用/uc/suser/update协议 args6 N 用户的性别(sex)
		 * 已废弃,请使用/uc/suser/update协议
		 */
		public static final String UPDATE_USER = GATEWAY_SERVER
				+ "/uc/suser/update";

		/** 修改用户资料 */
		public static final String SUSER_UPDATE = GATEWAY_SERVER
				+ "/uc/suser/update";

		/** 上传用户头像 */
		public static final String SUSER_UPLOAD_AVATAR = GATEWAY_SERVER
				+ "/uc/suser/upload_avatar";

		/**
		 * 修改密码根据手机号 args1 N 用户手机号 args2 N 新密码 args3 Y M5(用户手机号+新密码+短信验证码)
		 */
		public static final String UPDATE_PASSWORD = GATEWAY_SERVER
				+ "/uc/spassword/change/byphone";
		/**
		 * 意见申诉反馈 args1 Y 意见反馈人的uid（参照上面所有的参数请以加密UID的加密方式） args2 Y 反馈的种类（1-iio
		 * 2-app客户端 ） args3 Y 反馈的标题 args4 Y 意见和申诉的问题正文
		 *
		 */
		public static final String REPORT_ERROR = GATEWAY_SERVER
				+ "/uc/report_error";

		/**
		 * 楼宇信息 args1 Y 用户所在位置精度 args2 Y 用户所在位置纬度 args3 Y 距离范围，只当args5为true时有效 args4
		 * Y 本组件type为本小区 args3 Y 本页页号，当args5为true时有效，并且必填。 args5 Y 一页对应数，当args5为true时有效
		 * args6 Y 查找小区为true
		 */
		public static final String GET_GARDEN_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/garden/list";
		/**
		 * 根据BUNDID获取柜子信息 args1 Y BUNDID args2 Y 滤器标志
		 */
		public static final String SFIND_JLBINFO = GATEWAY_SERVER
				+ "/cabzoo/app/cabinet/find";
		/**
		 * 选择城市 args1 Y 用户所在位置精度 args2 Y 用户所在位置纬度
		 */
		public static final String SELECTCITYINFO = GATEWAY_SERVER
				+ "/uc/scab/city/list";

		/**
		 * 意见反馈提交 args1 Y 用户的UID(e加密) args2 Y 用户意见反馈问题的主题（2-25个字） args3 Y 用户意见反馈问题的内容
		 * args4 Y 意见反馈的客户端 args5 N app相关信息，客户端传递的格式例子："机型:小米2S;
		 * 客户端的版本号:1.0.0；安卓固件版本:4.1.1；流量用尽:否；当前网络环境:WIFI"
		 */
		public static final String SFEEDBACK_SUBMIT = GATEWAY_SERVER
				+ "/uc/sfeedback/submit";
		/**
		 * 意见反馈列表 args1 Y 用户的UID(e加密) args2 Y 页码，为了分页加载 args3 Y 每页数量，为了分页加载
		 * args4 N 被查用户uid(uid加密)，如果传递，则只查该用户的反馈
		 */
		public static final String SFEEDBACK_LIST = GATEWAY_SERVER
				+ "/uc/sfeedback/list";
		/**
		 * 意见反馈跟帖页面 args1 Y 用户的UID(e加密) args2 Y 页码，为了分页加载 args3 Y 每页数量，为了分页加载
		 * args4 Y 被查意见反馈ID
		 */
		public static final String SFEEDBACK_REPLY_SUBMIT = GATEWAY_SERVER
				+ "/uc/sfeedback/reply/submit";
		/**
		 * 意见反馈跟帖页面 args1 Y 用户的UID(e加密) args2 Y 页码，为了分页加载 每页数量，为了分页加载
		 */
		public static final String SFEEDBACK_DETAIL = GATEWAY_SERVER
				+ "/uc/sfeedback/detail";
		/**
		 * 获取用户信息 args1 Y 加密用户UID args2 Y 被查询URL（预留字段 暂时不用）
		 */
		public static final String USER_GETBYUID = GATEWAY_SERVER
				+ "/uc/suser/getbyuid";

		/**
		 * Built on WEB_PAGE_SERVER rather than GATEWAY_SERVER, so it sits under the web host's
		 * /optimus/wapi/ paths. RECHARGE_WEIXIN_CREATE_TRADE below is a separate gateway path
		 * under /acc, and the two strings are different.
		 */
		public static final String PAY_BY_WEIXIN = WEB_PAGE_SERVER
				+ "/optimus/wapi/charge/weixin/create_trade";

		/**
		 * Follows the same host and path pattern as PAY_BY_WEIXIN, with alipay in place of weixin.
		 * RECHARGE_ALIPAY_CREATE_TRADE below is the separate gateway-hosted path under
		 * /acc/srecharge.
		 */
		public static final String PAY_BY_ALIPAY = WEB_PAGE_SERVER
				+ "/optimus/wapi/charge/alipay/create_trade";

		/** 支付宝充值 */
		public static final String RECHARGE_ALIPAY_CREATE_TRADE = GATEWAY_SERVER
				+ "/acc/srecharge/alipay/create_trade";
		/** 充值卡充值 */
		public static final String RECHARGE_BYCARD = GATEWAY_SERVER
				+ "/acc/srecharge/bycard";
		/** 银联充值 */
		public static final String RECHARGE_UNIONPAY_CREATE_TRADE = GATEWAY_SERVER
				+ "/acc/app/recharge/unionpay/create_trade";
		/** 微信充值 */
		public static final String RECHARGE_WEIXIN_CREATE_TRADE = GATEWAY_SERVER
				+ "/acc/srecharge/weixin/create_trade";
		/**
		 * 查询包裹信息 args1 Y 用户手机号码 args2 Y 查询包裹起始时间 args3 Y 查询包裹结束时间 args4 Y 包裹状态 （表示全部）
		 * args5 Y 查询渠道
		 */
		public static final String SERACH_ORDERINFO = GATEWAY_SERVER
				+ "/acc/app/account/order/list";
		/**
		 * 查询已领取物品 args1 Y 用户手机号码(平台根据手机号码
		 * /uc/suser/getbyuid转化为UID) args2 Y 包裹状态，如果需要查分状态-1,-2,1则直接传递
		 * "-1,-2,1"即可，-1表示退货，-2表示拒收，1表示已领取。查询全部则传递""
		 * 
		 * args3 Y 查询渠道 ios或者android args4 N 每页个数，为了分页查询 args5 N 页码，为了分页查询
		 */
		public static final String SERACHDETALIS_RECEIVED = GATEWAY_SERVER
				+ "/cabzoo/app/order/search/byuinfo";
		/**
		 * 查询所有身份信息 args1 Y 用户的ID args2 Y 当前查询渠道ios或者android
		 */
		public static final String SGETALLBILLINFO = GATEWAY_SERVER
				+ "/cabzoo/app/order/all/list";
		/** 订单详情 */
		public static final String GET_ORDER_DETAILS = GATEWAY_SERVER
				+ "/cabzoo/app/order/details";
		/**
		 * 获取快递柜位置信息 args1 Y 获取快递柜位置信息 args2 N 快递柜bundid args3 N 快递柜名称
		 */
		public static final String SERACH_COMPANYINFO = GATEWAY_SERVER
				+ "/cabzoo/app/express/getlist";
		/**
		 * 查询所有身份信息 args1 Y 用户的ID
		 */
		public static final String SERACH_COURIERINFO = GATEWAY_SERVER
				+ "/cabzoo/app/courier/find";
		/**
		 * APP Banner列表
		 */
		public static final String SGAEA_APP_INIT_CONF = GATEWAY_SERVER
				+ "/gaea/sapp/banner_list";
		/**
		 * APP初始化版本信息 args1 Y 平台 args2 Y 当前版本
		 */
		public static final String SPUSH_ACKING = GATEWAY_SERVER
				+ "/pushgate/spush/acking";
		/**
		 * APP启动时推送上传信息 args1 Y uid，uuid,imei三者至少有一个不为空。
		 * 必须大于等于一个参数为有效“device_token”;建议如果有uid的话，直接传递uid
		 * 注意：new2版本新增的参数，所以这三个至少有一个不为空，平台是查询这三个其中之一对应的device_token的设备
		 * args2 N IOS的device_token，android 不用传递
		 */
		public static final String SPUSH_REGISTER = GATEWAY_SERVER
				+ "/pushgate/spush/register";
		/**
		 * 上传错误或异常日志 args1 Y 用户uid；args2 Y 传递到服务器的参数；args3 Y 错误类型；args5 N
		 * 错误日志路径或URL。可以传递我们要传到服务器的路径信息，也可以是上传到工单系统获取到的URL路径
		 * 。通过adb上传和文件上传至工单系统的日志参数。
		 * 如果需要上传文件到服务器，服务器常量trunk已经记录了前缀路径：/loghive/clientlog/android
		 * 如果需要上传到工单系统，可以是base64加密或非base64加密。 args6 N 错误日志描述或者文字信息描述
		 */
		public static final String SLOGHIVE_UPLOAD = GATEWAY_SERVER
				+ "/loghive/sloghive/upload";

		/** 获得取件码的接口 */
		public static final String GET_UNPICK_COUNT = GATEWAY_SERVER
				+ "/cabzoo/app/order/unpick/info";
		/**
		 * 手机绑定接口 args1 Y U ID加密 args2 Y 手机号 args3 Y M5,（UID+密码+手机号+短信验证码）
		 */
		public static final String SBIND_PHONE = GATEWAY_SERVER
				+ "/uc/sbind/phone";
		/**
		 * 获取寄件根据物流公司 args1 Y 物流编码 args2 N 物流公司名称BB
		 */
		public static final String SEXP_LOGIS_FIND = GATEWAY_SERVER
				+ "/cabzoo/app/garden/logis/find";
		/**
		 * 获取快递公司 args1 Y 物流编码 为空 获取所有公司 args2 Y 当前页面 args3 Y pagesize
		 */
		public static final String GET_EXPRESS_PHONE_BOOK_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/garden/logis/find";
		/**
		 * args1 Y uid code
		 */
		public static final String SEXP_SAREA_GETLIST = GATEWAY_SERVER
				+ "/cabzoo/app/sarea/list";

		/**
		 * 获取预约柜子地址
		 */
		public static final String EXPRESS_SUBMIT_BOOK = GATEWAY_SERVER
				+ "/cabzoo/app/sending/reserve/submit";

		/**
		 * 手动输入获取预约柜子地址
		 */
		public static final String EXPRESS_SUBMIT_BOOK_MANUAL = GATEWAY_SERVER
				+ "/cabzoo/app/sending/profile";

		/**
		 * 订单列表
		 */
		public static final String GET_EXPRESS_BOOK_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/sending/reserve/list";

		/**
		 * 订单列表
		 */
		public static final String POST_EXPRESS_BOOK_ORDER = GATEWAY_SERVER
				+ "/cabzoo/app/sending/reserve/submit";
		/**
		 * 订单详情
		 */
		public static final String GET_EXPRESS_ORDER_INFO = GATEWAY_SERVER
				+ "/cabzoo/app/sending/reserve/detail";

		/**
		 * 订单详情
		 */
		public static final String GET_EXPRESS_ORDER_STATUS_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/sending/order/log";
		/**
		 * 获取驿站列表
		 */
		public static final String GET_ADDRESS_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr/list";

		/**
		 * 提交预约订单
		 */
		public static final String SEXP_SENDING_SUBMIT = GATEWAY_SERVER
				+ "/cabzoo/app/sending/submit_reserve";
		/**
		 * 手动输入预约地址
		 */
		public static final String EXPRESS_PICKUP_MANUAL = GATEWAY_SERVER
				+ "/cabzoo/app/pickup/profile";
		/**
		 * 手动输入预约物流
		 */
		public static final String SEXP_LOGIS_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/garden/logis/list";
		/**
		 * 驿站自助购买
		 */
		public static final String SONKEY_QUICK = GATEWAY_SERVER
				+ "/cabzoo/app/pickup/quick";
		/*
		 * 驿站预约提交
		 */
		public static final String SEXP_SENDING_SUBMIT2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/reserve_submit";
		/*
		 * 驿站预约提交
		 */
		public static final String SEXP_SENDING_SUBMIT2_LIVE = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/site_submit";
		/*
		 * 寄件公告接口
		 */
		public static final String SEXP_SENDING_SMETA_LIST_NOCTICE = GATEWAY_SERVER
				+ "/gaea/sapp/notice_list";
		/*
		 * 驿站预约列表
		 */
		public static final String SEXP_SENDING_RESERVE_GETLIST = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/reserve_list";
		/*
		 * 寄件地址接口
		 */
		public static final String SEXP_SENDING_SITE_LIST = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/site_list";
		/*
		 * 驿站自助确认
		 */
		public static final String SONKEY_QUICK_CONFIRM = GATEWAY_SERVER
				+ "/cabzoo/app/pickup/succ/confirm";

		/**
		 * 寄件地址管理编辑地址
		 */
		public static final String SEXP_SENDING_SENDER_UPDATE = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr_update";

		/**
		 * A name ending in 2 differs from its unsuffixed partner only in the path segment sending2
		 * instead of sending; for example, addr_update is the last segment in both.
		 * DEFAULT_ADDRESS_INFO_SERTCH2 and SEND_SENDING_SENDER_INFO2 above follow the same
		 * pattern. ADD_ADDRESS, UPDATE_ADDRESS and DELETE_ADDRESS use the slash form
		 * sending/addr/add, which is a different path from the sending/addr_add form used in this
		 * group.
		 */
		public static final String SEXP_SENDING_SENDER_UPDATE2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/addr_update";

		/**
		 * 寄件地址管理添加地址
		 */
		public static final String SEXP_SENDING_SENDER_SAVE = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr_add";
		/**
		 * Pairs with SEXP_SENDING_SENDER_SAVE and differs only in sending2 against sending, so the
		 * path ends in /sending2/addr_add.
		 */
		public static final String SEXP_SENDING_SENDER_SAVE2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/addr_add";

		/**
		 * 寄件地址管理删除地址
		 */
		public static final String SEXP_SENDING_SENDER_DELETE = GATEWAY_SERVER
				+ "/cabzoo/app/sending/addr_delete";

		/**
		 * Pairs with SEXP_SENDING_SENDER_DELETE in the same way and resolves to
		 * /cabzoo/app/sending2/addr_delete on the gateway host.
		 */
		public static final String SEXP_SENDING_SENDER_DELETE2 = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/addr_delete";
		/**
		 * 绑定快递号
		 */
		public static final String SEXP_BIND_EXPCODE = GATEWAY_SERVER
				+ "/cabzoo/app/sending2/bind_expcode";

		/**
		 * 小区详情页
		 */
		public final static String SCHOOL_LIST = GATEWAY_SERVER
				+ "/optimus/app/garden/list";

		/** 获取常见问题列表 */
		public static final String COMMON_QUESTION_LIST = GATEWAY_SERVER
				+ "/uc/sfeedback/question_list";

		/**
		 * Unlike its neighbours, this is a complete absolute URL with its own host and is not
		 * built from GATEWAY_SERVER or WEB_PAGE_SERVER. Changing either prefix leaves it
		 * unchanged, so it has to be edited separately.
		 */
		public static final String PART_TIME_JOB_URL = "http://www.app.example/recruit.php";

		/** 商城店铺列表 */
		public static final String GET_SHOPPING_HOME = GATEWAY_SERVER
				+ "/dgshop/dg/shop/list";
		/** 商城关注店铺列表 */
		public static final String GET_SHOPPING_FOCUSLIST = GATEWAY_SERVER
				+ "/dgshop/dg/shop/focuslist";
		/** 商城商品列表 */
		public static final String GET_SHOPPING_ITEM_LIST = GATEWAY_SERVER
				+ "/dgshop/dg/item/list";
		/** 商城搜索词列表 */
		public static final String GET_SHOPPING_WORDLIST = GATEWAY_SERVER
				+ "/dgshop/dg/search/wordlist";
		/** 商城收藏列表 */
		public static final String GET_SHOPPING_COLLECTLIST = GATEWAY_SERVER
				+ "/dgshop/dg/collect/list";
		/** 商城添加收藏 */
		public static final String GET_SHOPPING_COLLECT_ADD = GATEWAY_SERVER
				+ "/dgshop/dg/collect/add";
		/** 商城删除收藏 */
		public static final String GET_SHOPPING_COLLECT_DEL = GATEWAY_SERVER
				+ "/dgshop/dg/collect/delete";
		/**
		 * 邻居采购
		 */
		public static final String GET_NEIGHBOR_PRODUCT_LIST = GATEWAY_SERVER
				+ "/apollo/sshopping/goods/list";
		// 商品详情
		public static final String GET_NEIGHBOR_PRODUCT_DETAIL = GATEWAY_SERVER
				+ "/apollo/sshopping/goods/detail";
//		查询店铺
		public static final String GET_NEIGHBOR_SHOP_LIST = GATEWAY_SERVER
				+"/apollo/sshopping/seller/list";
//		店铺详情
		public static final String SSHOPPING_SELLER_DETAIL = GATEWAY_SERVER
				+"/apollo/sshopping/seller/detail";
		
//		提交订单 
		public static final String POST_NEIGHBOR_ORDER = GATEWAY_SERVER
				+"/apollo/sshopping/order/create";
//		-8订单搜索
		public static final String GET_NEIGHBOR_SEARCH_PRODUCT = GATEWAY_SERVER
				+"/apollo/sshopping/goods/search";
//		-- 8订单列表
		public static final String GET_NEIGHBOR_ORDER_LIST = GATEWAY_SERVER
				+"/apollo/sshopping/order/list";
//		--９订单详情
		public static final String GET_NEIGHBOR_ORDER_DETAIL = GATEWAY_SERVER
				+"/apollo/sshopping/order/detail";
//		订单详情
		public static final String SSHOPPING_ORDER_DETAIL = GATEWAY_SERVER
				+"/apollo/sshopping/order/detail";
//		--10查询订单反馈
		public static final String POST_NEIGHBOR_EVALUATE= GATEWAY_SERVER
				+"/apollo/sshopping/evaluate/submit";
//		-11 取消订单
		public static final String POST_NEIGHBOR_CANCEL_ORDER= GATEWAY_SERVER
				+"/apollo/scarrying/order/user_cancel";
//		--12电话查询
		public static final String GET_NEIGHBOR_POPULAR_PHONE_LIST= GATEWAY_SERVER
				+"/apollo/sshopping/yellowpage/list";
//		--13 电话详情
		public static final String GET_NEIGHBOR_POPULAR_PHONE_DETAIL= GATEWAY_SERVER
				+"/apollo/sshopping/yellowpage/detail";
//		---14首次录入
		public static final String POST_NEIGHBOR_SAVE_AUDIT= GATEWAY_SERVER
				+"/apollo/sshopping/yellowpage/save_audit";
//		--10重新修改
		public static final String POST_NEIGHBOR_EDIT_AUDIT= GATEWAY_SERVER
				+"/apollo/sshopping/yellowpage/reedit_page";

//		--11确认收货
		public static final String POST_NEIGHBOR_CONFIRM_RECEIVE_GOODS= GATEWAY_SERVER
				+"/apollo/scarrying/order/confirm_finish";
		
		//12.电话号码上报错误的接口
		public static final String POST_NEIGHBOR_REPORT_PHONE_ERROR= GATEWAY_SERVER
				+"/apollo/sshopping/yellowpage/report_error";
//		-- 8.重置订单打赏
		public static final String POST_NEIGHBOR_RESET_ORDER_REWARD = GATEWAY_SERVER
				+"/apollo/scarrying/order/add_reward";
//		我的更多-- 代办订单
		public static final String GET_NEIGHBOR_MY_SHOP = GATEWAY_SERVER
		+"/apollo/sshopping/order/my_shop";
		

		
//		-- 1闪送订单创建填写收货地址页面
		public static final String GET_SCARRYING_ORDER_CREATE = GATEWAY_SERVER
		+"/apollo/scarrying/order/create";
//		闪送订单详情页面
		public static final String GET_SCARRYING_ORDER_DETAIL = GATEWAY_SERVER
		+"/apollo/scarrying/order/shopping_detail";
//		闪送订单列表
		public static final String GET_SCARRYING_ORDER_LIST = GATEWAY_SERVER
		+"/apollo/scarrying/order/list";
//		闪送订单查询发货详情
		public static final String GET_SCARRYING_ORDER_SENDING_LIST = GATEWAY_SERVER
		+"/apollo/scarrying/order/sending_list";
//		闪送订单抢单列表----
		public static final String GET_SCARRYING_SNAGGED_LIST = GATEWAY_SERVER
		+"/apollo/scarrying/order/snagged_list";
		
//		9闪送订单取消（用户）
		public static final String SCARRYING_ORDER_USER_CANCEL = GATEWAY_SERVER
		+"/apollo/scarrying/order/user_cancel";
//		闪送订单取消（拼读侠）
		public static final String SCARRYING_ORDER_COURIER_CANCEL = GATEWAY_SERVER
		+"/apollo/scarrying/order/courier_cancel";

//		闪送订单发货完成
		public static final String SCARRYING_ORDER_DELIVER_FINISH = GATEWAY_SERVER
		+"/apollo/scarrying/order/deliver_finish";
//		闪送订单已发货
		public static final String SCARRYING_ORDER_DELIVER_START = GATEWAY_SERVER
		+"/apollo/scarrying/order/deliver_start";
//		闪送订单确认收货
		public static final String SCARRYING_ORDER_CONFIRM_FINISH = GATEWAY_SERVER
		+"/apollo/scarrying/order/confirm_finish";
//		闪送订单成为拼读侠----
		public static final String SCARRYING_ORDER_SNAG = GATEWAY_SERVER
		+"/apollo/scarrying/order/snag";
//		--闪送订单我是拼读侠提交申请
		public static final String SCARRYING_IDENTITY_APPLY = GATEWAY_SERVER
		+"/apollo/scarrying/identity/apply";
//		--闪送订单我是拼读侠重新提交申请
		public static final String SCARRYING_IDENTITY_REAPPLY = GATEWAY_SERVER
		+"/apollo/scarrying/identity/reapply";

	}
	
	/**
	 * Nested interfaces are implicitly static, and their fields are implicitly public static
	 * final, so these work like Urls constants without the inner-class limits. Both entries read
	 * Urls.WEB_PAGE_SERVER, which is private to Urls but visible here because both types sit
	 * inside Apis1. SHOPPINGCART_COUNT is under /optimus/wapi/ and SHOPPING_CART_MAIN is under
	 * /optimus/h5/.
	 */
	public interface SHOPPING_CART{
//		购物车数量
		public static final String SHOPPINGCART_COUNT = Urls.WEB_PAGE_SERVER
				+ "/optimus/wapi/cart/goods/count";
//		购物车查询
		public static final String SHOPPING_CART_MAIN = Urls.WEB_PAGE_SERVER
			+ "/optimus/h5/cart/index";
	}

	/**
	 * Built the same way as SHOPPING_CART: interface constants that start with the private
	 * Urls.WEB_PAGE_SERVER prefix.
	 */
	public interface PromoteCollect{
		/**
		 * Resolves to /optimus/wapi/test on the web-page host, the same wapi segment used by
		 * SHOPPINGCART_COUNT, while MAIN_PAGE below uses the h5 segment.
		 */
		public static final String TEST_PAGE = Urls.WEB_PAGE_SERVER
			+ "/optimus/wapi/test";
		/*推广收藏主界面*/
		public static final String MAIN_PAGE = Urls.WEB_PAGE_SERVER
			+ "/optimus/h5/index";
	}
	
	//我的界面对应的H5
	public interface ME{
		/**
		 * The only ME entry on GATEWAY_SERVER, under /hub/app. Every other ME entry is on
		 * WEB_PAGE_SERVER under /optimus/h5/, so moving the web host does not move this one.
		 */
		public static final String MY_ACCOUNT_INFO=Urls.GATEWAY_SERVER
				+"/hub/app/user/summary";
		
		/**
		 * Holds exactly the same string as SHOW_EXCHANGE_OR_RETURN_ORDERS: /optimus/h5/order/list
		 * on the web-page host.
		 */
		public static final String SHOW_ALL_ORDERS = Urls.WEB_PAGE_SERVER
				+ "/optimus/h5/order/list";
		
		/**
		 * Equal to SHOW_ALL_ORDERS. Both are interned constant strings, so not even a reference
		 * comparison can tell them apart, and a caller that needs the exchange or return view has
		 * to tell it apart by something other than this URL.
		 */
		public static final String SHOW_EXCHANGE_OR_RETURN_ORDERS = Urls.WEB_PAGE_SERVER
				+ "/optimus/h5/order/list";
		
		/**
		 * Shares its field name, but not its value, with JS_FACTORY_NAME.MY_DISCOUNT_COUPON below;
		 * this one is the coupon list path /optimus/h5/coupon/owned_list.
		 */
		public static final String MY_DISCOUNT_COUPON = Urls.WEB_PAGE_SERVER
				+ "/optimus/h5/coupon/owned_list";
		
		/**
		 * Points at the gift list under /optimus/h5/lottery/, a different path prefix from the
		 * coupon and order entries.
		 */
		public static final String MY_PRIZE = Urls.WEB_PAGE_SERVER
				+ "/optimus/h5/lottery/gift_list";
		
		/**
		 * Uses /optimus/h5/collect/list on the web-page host. The dgshop collect endpoints in Urls
		 * are separate gateway paths.
		 */
		public static final String MY_COLLECT = Urls.WEB_PAGE_SERVER
				+ "/optimus/h5/collect/list";
	}
	
	/**
	 * Holds plain name strings rather than URLs, with no host prefix.
	 */
	public interface JS_FACTORY_NAME{
		/**
		 * Its value spells its own field name, which is also the name of ME.MY_DISCOUNT_COUPON.
		 * The value has no host and is not a URL.
		 */
		public final static String MY_DISCOUNT_COUPON = "MY_DISCOUNT_COUPON";
	}
}
