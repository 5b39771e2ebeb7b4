/*
 * Implements LogPrinter by passing each call straight on to the android.util.Log method of the
 * same level, with the tag and message unchanged.
 */
package com.drasavia.lib.c;

import android.util.Log;

public class AndroidLogPrinter implements LogPrinter {


    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void error(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

	@Override
	public void println(int priority, String tag, String message) {
		 // The priority must be one of the android.util.Log level constants, such as Log.WARN, for
		 // logcat to show the right level.
		 Log.println(priority, tag, message);
		
	}

}
