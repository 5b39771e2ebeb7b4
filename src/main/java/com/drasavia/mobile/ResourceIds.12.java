package com.drasavia.mobile;

/**
 * Holds resource identifiers as compile-time int constants, grouped by kind. Because each field is
 * a static final primitive with a constant initializer, javac copies its value into every class
 * that reads it. Changing a number here does not reach already-compiled callers until they are
 * rebuilt too. The three groups use disjoint ranges (2130771968 to 2130772068, 2130968576 to
 * 2130968604, and 2131296256 to 2131296258), so any one value belongs to only one group.
 */
public final class ResourceIds {

    /**
     * The 101 fields use every value from 2130771968 through 2130772068 exactly once, so no two
     * names share an id. A new entry needs a value outside that span, or an existing one has to
     * move. Fields are listed by name, not by value. For example, vpiTitlePageIndicatorStyle
     * (2130772066) comes before vpiTabPageIndicatorStyle (2130772067), so the next free id cannot
     * be read off the last line.
     */
    public static final class AttrIds {
        public static final int animation = 2130771984;
        public static final int barColor = 2130772026;
        public static final int barWeight = 2130772025;
        public static final int bottomLineColor = 2130771968;
        public static final int bottomLineHeight = 2130771969;
        public static final int centered = 2130771970;
        public static final int clipPadding = 2130772048;
        public static final int connectingLineColor = 2130772028;
        public static final int connectingLineWeight = 2130772027;
        public static final int contentView = 2130771983;
        public static final int defaultTabTextColor = 2130772047;
        public static final int dividerColor = 2130771971;
        public static final int dividerMargin = 2130771972;
        public static final int dividerWidth = 2130771973;
        public static final int emptyView = 2130771982;
        public static final int errorView = 2130771980;
        public static final int fadeDelay = 2130772060;
        public static final int fadeLength = 2130772061;
        public static final int fades = 2130772059;
        public static final int fillColor = 2130771985;
        public static final int footerColor = 2130772049;
        public static final int footerIndicatorHeight = 2130772052;
        public static final int footerIndicatorStyle = 2130772051;
        public static final int footerIndicatorUnderlinePadding = 2130772053;
        public static final int footerLineHeight = 2130772050;
        public static final int footerPadding = 2130772054;
        public static final int gapWidth = 2130771993;
        public static final int hasStickyHeaders = 2130772044;
        public static final int image = 2130771990;
        public static final int indicatorColor = 2130771974;
        public static final int indicatorHeight = 2130771975;
        /**
         * The field names are kept exactly as spelled, since callers refer to them by these names.
         */
        public static final int innerInnerridth = 2130772037;
        public static final int isDrawingListUnderStickyHeader = 2130772045;
        public static final int isEnable = 2130772003;
        public static final int itemNumber = 2130771999;
        public static final int lineColor = 2130772000;
        public static final int linePosition = 2130772055;
        public static final int lineWidth = 2130771992;
        public static final int loadingView = 2130771979;
        public static final int maskHight = 2130772001;
        public static final int max = 2130772040;
        public static final int noEmpty = 2130772002;
        public static final int normalTextColor = 2130771994;
        public static final int normalTextSize = 2130771995;
        public static final int pageColor = 2130771986;
        public static final int ptrAdapterViewBackground = 2130772020;
        public static final int ptrAnimationStyle = 2130772016;
        public static final int ptrDrawable = 2130772010;
        public static final int ptrDrawableBottom = 2130772022;
        public static final int ptrDrawableEnd = 2130772012;
        public static final int ptrDrawableStart = 2130772011;
        public static final int ptrDrawableTop = 2130772021;
        public static final int ptrHeaderBackground = 2130772005;
        public static final int ptrHeaderSubTextColor = 2130772007;
        public static final int ptrHeaderTextAppearance = 2130772014;
        public static final int ptrHeaderTextColor = 2130772006;
        public static final int ptrListViewExtrasEnabled = 2130772018;
        public static final int ptrMode = 2130772008;
        public static final int ptrOverScroll = 2130772013;
        public static final int ptrRefreshableViewBackground = 2130772004;
        public static final int ptrRotateDrawableWhilePulling = 2130772019;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772017;
        public static final int ptrShowIndicator = 2130772009;
        public static final int ptrSubHeaderTextAppearance = 2130772015;
        public static final int radius = 2130771987;
        public static final int retryView = 2130771981;
        public static final int roundColor = 2130772034;
        public static final int roundProgressColor = 2130772035;
        public static final int roundWidth = 2130772036;
        public static final int selecredTextColor = 2130771996;
        public static final int selecredTextSize = 2130771997;
        public static final int selectedBold = 2130772056;
        public static final int selectedColor = 2130771976;
        public static final int selectedLength = 2130772062;
        public static final int selectedTabTextColor = 2130772046;
        public static final int snap = 2130771988;
        public static final int stickyListHeadersListViewStyle = 2130772043;
        public static final int strokeColor = 2130771989;
        public static final int strokeWidth = 2130771977;
        public static final int style = 2130772042;
        public static final int text = 2130771991;
        public static final int textColor = 2130772038;
        public static final int textIsDisplayable = 2130772041;
        public static final int textSize = 2130772039;
        public static final int thumbColorNormal = 2130772032;
        public static final int thumbColorPressed = 2130772033;
        public static final int thumbImageNormal = 2130772030;
        public static final int thumbImagePressed = 2130772031;
        public static final int thumbRadius = 2130772029;
        public static final int tickCount = 2130772023;
        public static final int tickHeight = 2130772024;
        public static final int titlePadding = 2130772057;
        public static final int topPadding = 2130772058;
        public static final int unitHight = 2130771998;
        public static final int unselectedColor = 2130771978;
        public static final int vpiCirclePageIndicatorStyle = 2130772063;
        public static final int vpiIconPageIndicatorStyle = 2130772064;
        public static final int vpiLinePageIndicatorStyle = 2130772065;
        public static final int vpiTabPageIndicatorStyle = 2130772067;
        public static final int vpiTitlePageIndicatorStyle = 2130772066;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772068;
    }

    /**
     * Three consecutive values, 2131296256 to 2131296258, follow declaration order here. A fourth
     * entry would take 2131296259 only if no other array already holds it.
     */
    public static final class ArrayIds {
        public static final int evaluation = 2131296256;
        public static final int kd100_ids = 2131296257;
        public static final int kd100_names = 2131296258;
    }

    /**
     * The 29 entries run from 2130968576 to 2130968604 with no gaps. Here declaration order
     * matches value order, each field one above the previous. Inserting a name in alphabetical
     * position would therefore shift the numbers of every entry after it, and those shifted values
     * must still agree with whatever code looks them up.
     */
    public static final class AnimationIds {
        public static final int alpha = 2130968576;
        public static final int common_loading = 2130968577;
        public static final int enter = 2130968578;
        public static final int exit = 2130968579;
        public static final int in_alpha = 2130968580;
        public static final int in_from_bottom = 2130968581;
        public static final int in_from_right = 2130968582;
        public static final int in_from_top = 2130968583;
        public static final int loading = 2130968584;
        public static final int out_alpha = 2130968585;
        public static final int out_to_left = 2130968586;
        public static final int popup_enter = 2130968587;
        public static final int popup_exit = 2130968588;
        public static final int progress_dialog_roration_anim = 2130968589;
        public static final int progress_round = 2130968590;
        public static final int push_up_in = 2130968591;
        public static final int push_up_out = 2130968592;
        public static final int slide_in_from_bottom = 2130968593;
        public static final int slide_in_from_top = 2130968594;
        public static final int slide_out_to_bottom = 2130968595;
        public static final int slide_out_to_top = 2130968596;
        public static final int translucent_zoom_exit = 2130968597;
        public static final int translucent_zoom_out = 2130968598;
        public static final int umeng_socialize_fade_in = 2130968599;
        public static final int umeng_socialize_fade_out = 2130968600;
        public static final int umeng_socialize_shareboard_animation_in = 2130968601;
        public static final int umeng_socialize_shareboard_animation_out = 2130968602;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968603;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968604;
    }
}
