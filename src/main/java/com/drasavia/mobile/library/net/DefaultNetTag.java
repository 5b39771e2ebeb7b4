/*
 * Empty concrete implementation of the NetTag marker interface, adding no members.
 */
package com.drasavia.mobile.library.net;

public class DefaultNetTag implements NetTag {
}
