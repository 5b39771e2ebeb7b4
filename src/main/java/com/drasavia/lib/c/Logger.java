/*
 * Static logging front that sends messages to an AndroidLogPrinter. A message is written only when
 * debugEnabled is true and the message is not null, so null messages are dropped silently.
 */
package com.drasavia.lib.c;

import com.drasavia.lib.util.Preferences;

public class Logger {

    /**
     * Read once, when the class loads. parseBoolean returns true only for "true" in any letter
     * case, so a missing preference turns logging off. The field is public and mutable, so it can
     * be switched at runtime.
     */
    public static boolean debugEnabled = Boolean.parseBoolean(Preferences.get("key_jlb_debug"));

    private static final LogPrinter printer = new AndroidLogPrinter();

    public static void debug(String tag, String message) {
        if (debugEnabled && message != null) {
            printer.debug(tag, message);
        }
    }
    
    /**
     * Writes the message at error level between two separator lines, so that it stands out in
     * logcat.
     */
    public static void errorSection(String tag, String message) {
        if (debugEnabled && message != null) {
            printer.error(tag, "〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓");
            printer.error(tag, message);
            printer.error(tag, "〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓");
        }
    }

    public static void error(String tag, String message, Exception exception) {
        if (debugEnabled && message != null) {
            printer.error(tag, message, exception);
        }
    }

    public static void info(String tag, String message) {
        if (debugEnabled && message != null) {
            printer.info(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (debugEnabled && message != null) {
            printer.verbose(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (debugEnabled && message != null) {
            printer.warn(tag, message);
        }
    }
    public static void println(int priority, String tag,String message) {
    	if (debugEnabled && message != null) {
    		printer.println(priority, tag, message);
    	}
    }

}
