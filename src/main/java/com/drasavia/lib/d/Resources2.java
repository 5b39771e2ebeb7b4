/*
 * Groups fixed integer identifiers into nested classes, one for a string entry and two for themes,
 * used as compile-time constants.
 */
package com.drasavia.lib.d;

public final class Resources2 {
    /**String res**/
    public static final class StringRes{
        public static final int app_name = 0x7f07006e;
    }

    /**主题**/
    public static final class Style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }
}
