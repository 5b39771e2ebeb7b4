/*
 * Groups request field names, status strings and small integer option sets into nested interfaces,
 * whose fields are implicitly public static final. Several interfaces reuse member names such as
 * ValueOne with equal numbers. SwitchValues.ValueOne and LevelValues.ValueOne are both 1 but
 * belong to different sets, so callers must qualify them by interface. Only ZeroValue and
 * FiveValue sit directly on the class.
 */
package com.drasavia.mobile.module.common.constants;

public class CommonConstants {

    public interface SwitchValues {
        int ValueOne = 1;
        int ValueTwo = 2;
    }

    public interface ThemeKeys {
        String ThemeTypeKey = "theme_type";
        String ThemeIdKey = "theme_id";
    }

    public interface LevelValues {
        int ValueOne = 1;
        int ValueTwo = 2;
        int ValueThree = 3;
        int ValueFour = 4;
    }

    public interface VisibilityValues {
        int ValueOne = 1;
        int ValueTwo = 2;
    }

    /**
     * 操作名称
     */
    public interface OperationKeys {
        String OperShareKey = "oper_share";
        String OperEditKey = "oper_edit";
        String OperSaveKey = "oper_save";
    }

    public interface BoolStrings {
        /**
         * Booleans are sent as text: 1 for true, 0 for false and -1 for unknown. Checks must use
         * equals on these strings.
         */
        String TrueValue = "1";
        String FalseValue = "0";
        String UnknownValue = "-1";
    }

    public interface OrderStatusKeys {

        /**
         * Status words must be matched with the exact spelling given here, such as unsended and
         * unpickuped.
         */
        String UnpaidStatus = "unpaid";
        String UnsendedStatus = "unsended";
        String UnpickupedStatus = "unpickuped";
        String EmptyStatus = "";
        String QqChannel = "qq";
        String EmptyStatusB = "";
    }

    public interface StateKeys {
        String StateKey = "state";
    }

    public interface StatusKeys {
        String StatusKey = "status";
    }

    public interface PayChannelKeys {
        /**
         * Channel names are lower-case, and equals is case-sensitive, so Weixin would not match
         * WeixinChannel.
         */
        String AlipayChannel = "alipay";
        String WeixinChannel = "weixin";
        String BalanceChannel = "balance";
    }

    public interface LocationKeys {
        String LongitudeKey = "longitude";
        String LatitudeKey = "latitude";
        String CircleKey = "circle";
        String RadiusKey = "radius";
    }

    public static final int ZeroValue = 0;

    public interface DeliveryValues {
        int ValueOne = 1;
        int ValueTwo = 2;
        int ValueThree = 3;
        int ValueFour = 4;
        int ValueFive = 5;
        int ValueSix = 6;
    }

    public static final int FiveValue = 5;

    public interface SortValues {
        /**
         * SortValues starts at 0 while most other sets here start at 1, so an unassigned int field
         * already equals SortValues.ValueZero.
         */
        int ValueZero = 0;
        int ValueOne = 1;
        int ValueTwo = 2;
        int ValueThree = 3;
    }

    public interface CategoryValues {
        /**
         * Value1 to Value14 run without gaps, so value minus one can index a 14-element array.
         */
        int Value1 = 1;
        int Value2 = 2;
        int Value3 = 3;
        int Value4 = 4;
        int Value5 = 5;
        int Value6 = 6;
        int Value7 = 7;
        int Value8 = 8;
        int Value9 = 9;
        int Value10 = 10;
        int Value11 = 11;
        int Value12 = 12;
        int Value13 = 13;
        int Value14 = 14;
    }

    public interface ToggleValues {
        /**
         * Listed with 1 before 0; the order of declaration carries no meaning for the values.
         */
        int ValueOne = 1;
        int ValueZero = 0;
    }

    public interface ErrorCodeValues {
        int ErrorCode20012 = 20012;
        int ErrorCode50026 = 50026;
    }

    public interface PickValues {
        int ValueOne = 1;
        int ValueTwo = 2;
        int ValueThree = 3;
    }

    public interface YellowPageKeys {
        /**
         * Repeated key texts are separate constants: yellow_page_id also appears in
         * YellowPageIdKeys, and uid also appears in OrderRewardKeys. Editing one copy leaves the
         * other as it was.
         */
        String YellowPageIdKey = "yellow_page_id";
        String NameKey = "name";
        String UidKey = "uid";
        String PhoneKey = "phone";
        String AddressKey = "address";
        String UserPhoneKey = "user_phone";
        String ErrorFieldsKey = "error_fields";
        String StartBusinessKey = "start_business";
        String EndBusinessKey = "end_business";
    }

    public interface YellowPageIdKeys {
        String YellowPageIdKey = "yellow_page_id";
    }

    public interface OrderRewardKeys {
        String UidKey = "uid";
        String StatusKey = "status";
        String OrderIdKey = "order_id";
        String AddedRewardKey = "added_reward";
        String SellerScoreKey = "seller_score";
        String IdentityScoreKey = "identity_score";
    }

    public interface SellerKeys {
        String SellerIdKey = "seller_id";
        String ContentKey = "content";
    }

    public interface PagingKeys {
        /**
         * psize names the page-size field beside page. AppConstants.PagingValues holds a start
         * page of 1 and a size of 20.
         */
        String PageKey = "page";
        String PageSizeKey = "psize";
    }
}
