/*
 * Gathers values shared across the app: key strings for extras and stored entries, request and
 * error codes, item type numbers, paging defaults, shared date formatters, and several non-final
 * static fields that act as process-wide state. Nested interfaces and classes group related
 * values, and interface fields are implicitly public static final. Final primitive and String
 * constants are inlined into callers at compile time, so changing one needs those callers rebuilt.
 * The non-final statics are read at run time and can be reassigned by any class.
 */
package com.drasavia.mobile.module.common.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {

    /**
     * Held as a String rather than an int, so it is sent and compared as text.
     */
    public static final String SourceCode = "13402";

    public interface ResultFlags {
        /**
         * 0x1000 is 4096 in decimal.
         */
        int DefaultFlag = 0x1000;
    }

    public interface AlipayKeys {
        /**
         * Key strings only. The code that writes an entry and the code that reads it must use the
         * same constant.
         */
        String AlipayResultKey = "KEY_ALIPAY_RESULT";
        String AlipayJsCallbackKey = "KEY_ALIPAY_JS_CALLBACK";
    }

    public interface OrderKeys {
        String OrderIdKey = "ORDER_ID";
    }

    public static final int LoginRequestCode = 20012;
    /**
     * Written with Java's digit separator, this equals 3000 milliseconds, which is three seconds.
     */
    public static final int TimeoutMillis = 3_000;
    /**
     * As a final constant, it is compiled into each test of it as if the literal true were written
     * there.
     */
    public static final boolean DebugEnabled = true;

    /**
     * A renamed key no longer matches entries written under the old text.
     */
    public static final String RequestCodeKey = "key_request_code";
    public static final String EmptyString = "";
    public static final String CityCodeKey = "key_city_code";
    public static final String CityNameKey = "key_city_name";
    public static final String SenderJsonKey = "key_sender_json";
    public static final String AutoLoginKey = "key_auto_login";
    public static final String UidKey = "key_uid";
    public static final String NameKey = "key_name";
    public static final String SenderKey = "KEY_SENDER";
    public static final String InfoIdKey = "KEY_INFOID";
    public static final String InitKey = "key_init";
    public static final String InitJsonKey = "key_init_json";
    public static final String SchoolListTimeKey = "get_school_list_time";
    public static final String GardenIdKey = "garden_id";
    public static final String SchoolNameKey = "school_name";
    public static final String SchoolListKey = "school_list";
    public static final String ShowAddressManagerPromptKey = "KEY_SHOW_ADDRESS_MANAGER_PROMPT";

    public static final String AppName = "jlb_mobile";

    /**
     * Item type numbers are listed out of order and leave gaps (no 3, 10, 13, 21 or 22), so they
     * cannot serve as contiguous array indexes.
     */
    public static final int ItemTypeFour = 4;
    public static final int ItemTypeNine = 9;
    public static final int ItemTypeEight = 8;
    public static final int ItemTypeFive = 5;
    public static final int ItemTypeSix = 6;
    public static final int ItemTypeFourteen = 14;
    public static final int ItemTypeFifteen = 15;
    public static final int ItemTypeSixteen = 16;
    public static final int ItemTypeSeventeen = 17;
    public static final int ItemTypeEighteen = 18;
    public static final int ItemTypeNineteen = 19;
    public static final int ItemTypeTwenty = 20;
    public static final int ItemTypeTwentyThree = 23;
    public static final int ItemTypeTwentyFour = 24;
    public static final int ItemTypeTwentyFive = 25;
    public static final int ItemTypeTwentySix = 26;
    public static final int ItemTypeTwentySeven = 27;
    public static final int ItemTypeTwentyEight = 28;
    public static final int ItemTypeTwentyNine = 29;
    public static final int ItemTypeSeven = 7;
    public static final int ItemTypeTwo = 2;
    public static final int ItemTypeOne = 1;
    public static final int ItemTypeTwelve = 12;
    public static final int ItemTypeThirty = 30;
    public static final int ItemTypeThirtyOne = 31;
    public static final int ItemTypeThirtyTwo = 32;
    public static final int ItemTypeEleven = 11;

    public static final String NicknameKey = "NICKNAME";

    /**
     * Listing order does not follow numeric order; for example, 10010 sits before 10008.
     */
    public static final int RequestCode10001 = 10001;
    public static final int RequestCode10002 = 10002;
    public static final int RequestCode10003 = 10003;
    public static final int RequestCode10004 = 10004;
    public static final int RequestCode10005 = 10005;
    public static final int RequestCode10006 = 10006;
    public static final int RequestCode10007 = 10007;
    public static final int RequestCode10010 = 10010;
    public static final int RequestCode10008 = 10008;
    public static final int RequestCode10009 = 10009;
    public static final int RequestCode10011 = 10011;
    public static final int RequestCode10012 = 10012;
    public static final int RequestCode10013 = 10013;
    public static final int RequestCode10014 = 10014;
    public static final int RequestCode102 = 102;
    /**
     * Shares its value with RequestCode10012, as RequestCode10013B does with RequestCode10013. A
     * switch cannot use both of a pair as case labels, and results for either arrive as the same
     * number.
     */
    public static final int RequestCode10012B = 10012;
    public static final int RequestCode10013B = 10013;
    public static final int RequestCode10015 = 10015;
    public static final int RequestCode10016 = 10016;
    public static final int RequestCode10017 = 10017;
    public static final int RequestCode10018 = 10018;
    public static final int RequestCode10019 = 10019;
    public static final int RequestCode10020 = 10020;
    public static final int RequestCode10022 = 10022;
    public static final int RequestCode10021 = 10021;

    public static final int KindOne = 1;
    public static final int KindTwo = 2;
    public static final int KindThree = 3;
    public static final int FlagZero = 0;
    public static final int CountTen = 10;
    public static final int ChoiceOne = 1;
    public static final int ChoiceTwo = 2;
    public static final int StepZero = 0;
    public static final int StepOne = 1;
    public static final int StepTwo = 2;
    public static final String EmptyStringB = "";
    public static final String DefaultAreaRadiusKey = "DEFAULT_AREA_RADIUS";
    public static final String ShowLoginPromptKey = "KEY_SHOW_LOGIN_PROMPT";
    public static final String EmptyStringC = "";
    /**
     * A long literal whose unit is fixed by the code that reads it.
     */
    public static final long DefaultInterval = 600L;
    public static final String EmptyStringD = "";
    public static final String EmptyStringE = "";

    public interface ErrorCodes {
        int ErrorCode70038 = 70038;
        int ErrorCode70039 = 70039;
        int ErrorCode70040 = 70040;
        int ErrorCode70041 = 70041;
        int ErrorCode70144 = 70144;
        int ErrorCode70145 = 70145;
        int ErrorCode70146 = 70146;
        int ErrorCode70147 = 70147;
        int ErrorCode70148 = 70148;
        int ErrorCode70149 = 70149;
        int ErrorCode70150 = 70150;
        int ErrorCode70151 = 70151;
        int ErrorCode70152 = 70152;
        int ErrorCode70153 = 70153;
        int ErrorCode70160 = 70160;
        int ErrorCode70161 = 70161;
        int ErrorCode70162 = 70162;
        int ErrorCode70000 = 70000;
        int ErrorCode70001 = 70001;
        int ErrorCode70002 = 70002;
        int ErrorCode70003 = 70003;
        int ErrorCode70004 = 70004;
        int ErrorCode70005 = 70005;
        int ErrorCode70006 = 70006;
        int ErrorCode70007 = 70007;
        int ErrorCode70008 = 70008;
        int ErrorCode70009 = 70009;
        int ErrorCode70016 = 70016;
        int ErrorCode70017 = 70017;
        int ErrorCode70018 = 70018;
        int ErrorCode70019 = 70019;
        int ErrorCode70020 = 70020;
        int ErrorCode70021 = 70021;
        int ErrorCode70022 = 70022;
        int ErrorCode70023 = 70023;
        int ErrorCode70024 = 70024;
        int ErrorCode70025 = 70025;
        int ErrorCode70032 = 70032;
        int ErrorCode70033 = 70033;
        int ErrorCode70034 = 70034;
        int ErrorCode70035 = 70035;
        int ErrorCode70036 = 70036;
        int ErrorCode70037 = 70037;
        /**
         * Declared as a boxed Integer, so unlike the other codes here it is not a compile-time
         * constant. It cannot be a case label, and == against another Integer tests identity, not
         * value.
         */
        Integer ErrorCode70163 = 70163;
    }

    public interface ServerCodes {
        int ServerCode74096 = 74096;
    }

    public static final int StatusSuccess = 1;
    public static final int StatusFailure = 2;
    public static final int StatusPending = 3;
    /**
     * StatusNone is 0, so an int field that was never assigned already reads as StatusNone.
     */
    public static final int StatusNone = 0;
    public static final int ModeSingle = 1;
    public static final int ModeMulti = 2;
    public static final int ModeBatch = 3;
    /**
     * The stored text is categroyIndex as written. Readers and writers should use this constant
     * rather than a retyped literal.
     */
    public static final String CategoryIndexKey = "categroyIndex";
    public static final int ErrorCode58283 = 58283;
    public static final int ErrorCode55000 = 55000;
    public static final boolean FeatureEnabled = false;
    public static final String SpaceText = " ";
    /**
     * Not final: GreetingText and the plain static Strings below are shared across the process.
     * Each starts with the value shown, can be overwritten by any caller, and returns to it only
     * when the process restarts.
     */
    public static String GreetingText = "hello";
    public static final String EmptyText = "";
    public static String PreviousValue = "";
    public static String PendingValue = "";

    /**
     * A nested class rather than an interface, reached as AppConstants.StatusCodes.ValueOne. Its
     * values run from 1 to 7 without gaps.
     */
    public static class StatusCodes {
        public static final int ValueOne = 1;
        public static final int ValueTwo = 2;
        public static final int ValueThree = 3;
        public static final int ValueFour = 4;
        public static final int ValueFive = 5;
        public static final int ValueSix = 6;
        public static final int ValueSeven = 7;
    }

    public static final String PlatformName = "andriod";
    public static String RetryValue = "";
    public static final int DefaultLevel = 0;

    public static class DateFormats {
        /**
         * SimpleDateFormat is not synchronized. Threads that share these instances must lock
         * around format and parse, or use their own copy.
         */
        public static final SimpleDateFormat DateOnlyFormat;
        public static final SimpleDateFormat BlankFormatB;
        public static final SimpleDateFormat BlankFormatC;
        public static final SimpleDateFormat DateTimeFormat;
        public static final SimpleDateFormat DateTimeCompactFormat;

        static {
            // Each formatter captures the default Locale when DateFormats is first used, which
            // happens separately from AppConstants loading. A later locale change does not reach
            // them.
            DateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            BlankFormatB = new SimpleDateFormat("", Locale.getDefault());
            BlankFormatC = new SimpleDateFormat("", Locale.getDefault());
            // HH is the 24-hour field, so 9 p.m. prints as 21. DateTimeCompactFormat below
            // replaces the space and colons with hyphens.
            DateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            DateTimeCompactFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        }
    }

    public static final int DefaultSort = 0;
    /**
     * Held as text and not final, so these can be reassigned at run time and must be parsed before
     * numeric comparison.
     */
    public static String DefaultAmount = "999999";
    public static String DefaultLimit = "999999";
    public static String ResetValue = "";

    public interface PagingValues {
        /**
         * Pages are numbered from 1. With 20 items per page, the third page starts at item (3 - 1)
         * * 20 + 1 = 41.
         */
        int PageIndex = 1;
        int PageSize = 20;
    }

    /**
     * CurrentCount starts at 0. CurrentToken has no initializer, so it stays null until some
     * caller assigns it, and readers must handle null.
     */
    public static int CurrentCount = 0;
    public static String CurrentToken;
    public static String LastValue = "";

    public static class PayCodes {
        /**
         * Held as Strings, so comparisons need equals rather than ==.
         */
        public static final String PayCodePrimary = "10102";
        public static final String PayCodeSecondary = "10101";
    }
}
