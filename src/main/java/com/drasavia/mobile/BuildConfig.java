package com.drasavia.mobile;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
