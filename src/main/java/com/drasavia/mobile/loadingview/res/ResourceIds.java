/*
 * Holds integer resource identifiers, grouped by resource kind in nested classes, so code can
 * refer to the loading view's attributes, drawables, view ids, layouts and strings by constant.
 * The Styleable array lists the attribute ids, and its index constants give each attribute's
 * position in that array, matching the Attr values one to one.
 */
package com.drasavia.mobile.loadingview.res;

public final class ResourceIds {
    /**
     * Attribute ids. Each value reappears in Styleable.AloadingView, so changing one here means
     * changing the array too.
     */
    public static final class Attr {
        public static final int animation = 2130771984;
        public static final int contentView = 2130771983;
        public static final int emptyView = 2130771982;
        public static final int errorView = 2130771980;
        public static final int loadingView = 2130771979;
        public static final int retryView = 2130771981;
    }

    public static final class Bool {
    }

    public static final class Color2 {
    }

    public static final class Dimen {
    }

    public static final class Drawable2 {
        /**
         * Ten numbered frame drawables, 00 to 09, whose ids run consecutively in numbering order.
         */
        public static final int loading_iv_00 = 2130837828;
        public static final int loading_iv_01 = 2130837829;
        public static final int loading_iv_02 = 2130837830;
        public static final int loading_iv_03 = 2130837831;
        public static final int loading_iv_04 = 2130837832;
        public static final int loading_iv_05 = 2130837833;
        public static final int loading_iv_06 = 2130837834;
        public static final int loading_iv_07 = 2130837835;
        public static final int loading_iv_08 = 2130837836;
        public static final int loading_iv_09 = 2130837837;
    }

    public static final class Id {
        public static final int aload_icon = 2131492881;
        public static final int aload_info = 2131492882;
        public static final int btn_retry = 2131492884;
        public static final int image = 2131493727;
        public static final int loading_view = 2131493524;
        public static final int none = 2131492876;
        public static final int text = 2131493728;
        public static final int title = 2131493475;
    }

    public static final class Integer {
        public static final int loading = 2130968584;
    }

    public static final class Layout {
        public static final int aloading_empty_view = 2130903167;
        public static final int aloading_error_view = 2130903168;
        public static final int aloading_view = 2130903169;
    }

    public static final class Menu {
    }

    public static final class Mipmap {
    }

    public static final class String {
        public static final int app_name = 2131165294;
    }

    public static final class Styleable {
        /**
         * Order matters because the index constants below address this array.
         * AloadingView_loadingView is 0 because Attr.loadingView is element 0, and
         * AloadingView_animation is 5 because Attr.animation is the last of the six elements.
         */
        public static final int[] AloadingView = new int[]{2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        public static final int AloadingView_animation = 5;
        public static final int AloadingView_contentView = 4;
        public static final int AloadingView_emptyView = 3;
        public static final int AloadingView_errorView = 1;
        public static final int AloadingView_loadingView = 0;
        public static final int AloadingView_retryView = 2;
    }
}
