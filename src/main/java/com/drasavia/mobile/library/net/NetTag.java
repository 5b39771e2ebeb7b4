/*
 * Marker interface declaring no methods; DefaultNetTag implements it.
 */
package com.drasavia.mobile.library.net;

public interface NetTag {
}
