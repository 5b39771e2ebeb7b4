/*
 * Collects the constants shared between this app and its server: request parameter keys, the
 * string values some of those keys take, payment and icon names, and numeric order states and
 * server error codes. None of it runs. Each nested interface is implicitly static, and its fields
 * are implicitly public static final, so callers read them as NetFieldDeclare.KEY_PAGE_LIST.PAGE.
 * Several groups reuse the same small ints, such as 0, 1 and 2. A bare number only has meaning
 * next to the group it came from.
 */
package com.drasavia.mobile.common.config;

/**
 * Holds no instance state; every member is a static constant, so there is nothing to construct.
 */
public class NetFieldDeclare {
	
	/**
	 * 网络返回的业务请求成功
	 */
	public static final int NETWORK_SUCCESS = 0;
	
	public static final int ORDER_STATUS_CHANGE_DELAY = 5;
	
	/**
	 * @function 订单列表过滤字段
	 */
	public static interface KEY_JS_PARAMS {
		/**
		 * The wire key is status, even though the constant is named SHOW_ALL_ORDER.
		 */
		public final static String SHOW_ALL_ORDER = "status";
	}
	
	/**
	 * @function 订单列表过滤字段取值
	 */
	public static interface VALUE_JS_PARAMS {
		// 集体刷新未付款的运单
		public final static String UNPAID = "unpaid";
		
		// 刷新未下单 的运单
		public final static String UNPICKUPED = "unpickuped";
		// 刷新未发单 的运单
		public final static String UNSENDED = "unsended";
		// 联系发单人：电话联系
		public final static String CONTACT_BY_TEL = "tel";
		// 联系发单人：腾讯 qq 联系
		public final static String CONTACT_BY_QQ = "qq";
		// 联系发单人：微信联系
		public final static String CONTACT_BY_WEIXIN = "wx";
		
	}
	
	/**
	 * @function 与客户端交互的价格 支付方式
	 */
	public static interface JS_PARAMS {
		// 支付宝支付
		public final static String PAY_BY_ALIPAY = "alipay";
		// 余额支付
		public final static String PAY_BY_BALANCE = "balance";
		// 微信支付
		public final static String PAY_BY_WEIXIN = "weixin";
	}
	
	/**
	 * @function 与客户端交互时 支付结果的回调
	 */
	public static interface VALUE_JS {
		// 支付成功回调返回值
		public final static String VALUE_PAY_ORDER_SUCCESS = "1";
		// 支付失败回调返回值
		public final static String VALUE_PAY_ORDER_FAILED = "0";
		// 支付结果未知返回值
		public final static String VALUE_PAY_ORDER_UNKNOWNED = "-1";
	}
	
	
	
	/**
	 * @function 与客户端交互的右上角按钮的icon名称
	 */
	public static interface KEY_JS_ICON_NAME {
		// 分享标记
		public final static String ICON_SHARE = "oper_share";
		// 保存标记
		public final static String ICON_SAVE = "oper_save";
		// 编辑标记
		public final static String ICON_EDIT = "oper_edit";
	}
	
	/**
	 * @fucntion 邻里帮热门电话通过点击“更多邻里帮”按钮进入 黄页界面时， 需要传入yellow_page_id字段， 以确定黄页列表中需要定位到哪一项
	 */
	public static interface KEY_NEIGHBOR_POPULAR_PHONES  {
		// 用户编号
        static final String USER_ID = "uid";
        // 电话
        static final String USER_PHONE = "user_phone";
        // 黄页id
        static final String YELLOW_PAGE_ID = "yellow_page_id";
        // 店铺电话
        static final String SHOP_PHONE = "phone";
        // 店铺名
        static final String NAME = "name";
        // 开店时间
        static final String SHOP_OPEN_TIME = "start_business";
        // 闭店时间
        static final String SHOP_CLOSE_TIME = "end_business";
        // 商店地址
        static final String SHOP_ADDRESS = "address";
        /**
         * Like every key in this group, it has no modifier but is still public static final
         * because it sits in an interface.
         */
        static final String ERROR_FIELDS = "error_fields";
	}
	
	/**
	 * @function 电话咨询请求时 参数标签
	 */
	public static interface KEY_NEIGHBOR_PHONE {
		// 黄页id
        static final String YELLOW_PAGE_ID = "yellow_page_id";
	}
	
	/**
	 * Two names differ from their wire keys: ADD_REWARD sends added_reward and ORDER_STATUS sends
	 * state.
	 */
	public static interface KEY_NEIGHBOR_MYORDER {
        /**
         * Same wire key, uid, as USER_ID in KEY_NEIGHBOR_POPULAR_PHONES.
         */
        static final String UID = "uid";
        static final String ORDER_ID = "order_id";
        static final String IDENTITY_SCORE = "identity_score";
        static final String SELLER_SCORE = "seller_score";
        static final String ADD_REWARD = "added_reward";
        static final String ORDER_STATUS = "state";
    }
	
	/**
	 * Both names differ from their wire keys: SHOP_ID sends seller_id and SEARCH_KEYWORD sends
	 * content.
	 */
	public static interface KEY_NEIGHBOR {
        static final String SHOP_ID = "seller_id";
        static final String SEARCH_KEYWORD = "content";
    }
	
	/**
	 * Paging keys; the page size goes out under count.
	 */
	public static interface KEY_PAGE_LIST {
		public static final String PAGE = "page";

		public static final String PAGE_SIZE = "count";
	}
	
	/**
	 * RADIUS and RANGE are separate keys, radius and circle, so a request may carry either one or
	 * both.
	 */
	public static interface KEY_LOCATION {
		public static final String LATITUDE = "latitude";
		
		public static final String LONGITUDE = "longitude";
		
		public static final String RADIUS = "radius";
		
		public static final String RANGE = "circle";
	}
	
	/**
	 * 订单进行时状态列表
	 */
	public static interface VALUE_EXPRESS_ORDER_STATUS {

		/**
		 * Codes 1 to 6 here overlap with the 1 to 3 of VALUE_ORDER_LIST_STATUS, so compare each
		 * int only against the group it came from.
		 */
		public static final int ORDER_CREATE = 1;
		// 客服已审核
		public static final int ORDER_HAS_CHECKED_BY_CUSTOM_SERVICE = 2;
		// 已分配投放员
		public static final int ORDER_HAS_ASIGN_EMBRACE_PARTS = 3;
		// 已揽件
		public static final int ORDER_HAS_BEEN_COLLECTED = 4;
		// 已发件
		public static final int GOODS_HAS_BEEN_SENDED = 5;
		// 用户撤消
		public static final int ORDER_HAS_BEEN_CANCELED = 6;

	}

	/**
	 * 订单列表请求状态
	 */
	public static interface VALUE_ORDER_LIST_STATUS {

		// 进行中
		public static final int IN_PROGRESS_ORDER = 1;
		// 已完成
		public static final int FINISHED_ORDER = 2;
		// 已取消
		public static final int CANCELED_ORDER = 3;
	}

	/**
	 * 订单状态
	 */
	public static interface VALUE_ORDER_STATUS {

		// 等待接单
		public static final int ORDER_STATUS_WAITING_COURIER = 13501;
		// 已接单
		public static final int ORDER_STATUS_ACCEPT = 13502;
		// 配送中
		public static final int ORDER_STATUS_DELIVERING = 13503;
		// 投放员完成
		public static final int ORDER_STATUS_COURIER_FINISH = 13504;
		// 用户完成
		public static final int ORDER_STATUS_USER_FINISH = 13505;
		// 用户取消
		public static final int ORDER_STATUS_USER_CANCEL = 13506;
		// 已评价
		public static final int ORDER_STATUS_EVALUATED = 13507;
		// 等待商家
		public static final int ORDER_STATUS_WAITING_SELLER = 13509;
		// 等待投放员追加赏金
		public static final int ORDER_STATUS_WAITING_COURIER_FOR_ADD_REWARD_ONCE = 13511;
		// 等待用户设置赏金
		public static final int ORDER_STATUS_WAITING_USER_SET_REWARD = 13512;
		// 等待用户追加赏金
		public static final int ORDER_STATUS_WAITING_USER_INCREASE_REWARD_ONCE = 13513;

		// 系统超时撤单
		public static final int ORDER_STATUS_SYSTEM_CANCEL = 13514;
		// 系统完成
		public static final int ORDER_STATUS_SYSTEM_FINISH = 13515;
		// 管理员撤单
		public static final int ORDER_STATUS_CANCEL_BY_ADMIIN = 13516;
	}
	
	/**
	 * Its 0 to 2 overlap with the 0 and 1 of VALUE_SHOP and VALUE_ADDRESS_IF_PRINT; here 0 means
	 * no sender yet.
	 */
	public interface VALUE_ORDER_SEND_TYPE {

        /**
         * 未就收
         */
        public static final int HAS_NO_SENDER = 0;

        /**
         * 配送员配送中转件
         */
        public static final int SEND_BY_COURIER = 1;

        /**
         * 商家配送中转件
         */
        public static final int SEND_BY_SELLER = 2;
    }
	
	/**
	 * Here 1 means delivery is possible and 0 means it is not, even though 1 is declared first.
	 */
	public interface VALUE_SHOP {

        /**
         * 可配送中转件
         */
        public static final int CAN_DELIVERY = 1;

        /**
         * 不可配送中转件
         */
        public static final int CAN_NOT_DELIVERY = 0;
    }
	
	
	
	/**
	 * 调整后赏金时失败的编码
	 */
	public interface VALUE_ADJUST_REWARD {

		/**
		 * 此时段不可调整赏金
		 */
		public static final int CURRENT_TIME_CAN_NOT_ADJUST_REWARD = 50121;

		/**
		 * 赏金数值错误
		 */
		public static final int REWARD_VALUE_ERROR = 50122;

		/**
		 * 订单已由用户取消
		 */
		public static final int ORDER_CANCELED_BY_USER = 50123;

		/**
		 * 订单已由系统取消
		 */
		public static final int ORDER_CANCELED_BY_SYSTEM_FOR_TIMEOUT = 50124;

		/**
		 * 订单已由客服取消
		 */
		public static final int ORDER_CANCELED_BY_CUSTOMER_SERVICE = 50125;
		
		/**
		 * 订单已经完成
		 */
		public static final int ORDER_HAS_FINISHED = 50107;
	}
	
	/**
	 * 撤销订单的类型
	 */
	public interface VALUE_CANCEL_ORDER {

		/**
		 * 仅取消
		 */
		public static final int CANCEL_TYPE_JUST_CANCEL = 1;

		/**
		 * 取消并且换投放员
		 */
		public static final int CANCEL_TYPE_CHANGE_COURIER = 2;

	}
	
	/**
	 * 邻里帮api返回的通用错误码
	 */
	public interface VALUE_COMMON_SERVER_ERROR_CODE {
		
		/**
		 * 客户端session 过期
		 */
		int SESSION_ERROR = 20012;
		
		/**
		 * 下单时，订单总费用未大于 系统要求最大费用， 则需提示用户。
		 */
		int TOTAL_COST_NOT_BIGGER_THEN_LIMIT = 50026;
	}
	
	/**
	 * 是否打印地址
	 */
	public interface VALUE_ADDRESS_IF_PRINT {

		/**
		 * 0 and 1 work as a false and true flag for printing the address.
		 */
		int NOT_PRINT = 0;

		int PRINT = 1;
	}

}
