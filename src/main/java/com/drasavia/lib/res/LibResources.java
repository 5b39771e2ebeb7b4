/*
 * Groups integer resource ids for library views, strings, styles and drawables into nested classes
 * by kind. Each value is a compile-time constant, so the compiler copies it into any code that
 * reads it. It must equal the id that the app's resource build assigns to the same name, or a
 * lookup returns some other resource or fails.
 */
package com.drasavia.lib.res;

public final class LibResources {

    /**
     * Changing a value here has no effect on already compiled callers until they are rebuilt,
     * because they hold the inlined number.
     */
    public static final class LibLayoutIds {

        public static final int jlb_progress_dialog = 0x7f030120;

    }

    public static final class LibStringIds {

        public static final int load_message = 0x7f0702a7;
        public static final int load_title = 0x7f0702b5;

    }

    public static final class LibStyleIds {

        public static final int JlbDialog = 0x7f080007;
        public static final int JlbProgressDialog = 0x7f080008;

    }

    public static final class LibViewIds {

        public static final int id_tv_loadingmsg = 0x7f0c04d0;
        public static final int loadingImageView = 0x7f0c04cf;

    }

    /**
     * Each name holds one drawable id, and no two are equal. Nothing here gives them an order, so
     * code that shows them in sequence has to list them itself.
     */
    public static final class LoadingDrawableIds {

        public static final int bg_start = 0x7f020023;
        public static final int loading1 = 0x7f02013b;
        public static final int loading2 = 0x7f02013c;
        public static final int loading3 = 0x7f02013d;
        public static final int loading4 = 0x7f02013e;
        public static final int loading5 = 0x7f02013f;
        public static final int loading6 = 0x7f020140;
        public static final int loading7 = 0x7f020141;
        public static final int loading8 = 0x7f020142;
        public static final int loading9 = 0x7f020143;
        public static final int loading00 = 0x7f020133;
        public static final int loading01 = 0x7f020134;
        public static final int loading02 = 0x7f020135;
        public static final int loading03 = 0x7f020136;
        public static final int loading04 = 0x7f020137;
        public static final int loading05 = 0x7f020138;
        public static final int loading06 = 0x7f020139;
        public static final int loading07 = 0x7f02013a;

    }

    public static final class ProgressDrawableIds {

        public static final int progress_round = 0x7f04000e;

    }

}
