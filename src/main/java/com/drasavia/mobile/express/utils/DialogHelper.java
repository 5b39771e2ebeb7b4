/*
 * Declares an empty class with no members or behaviour.
 */
package com.drasavia.mobile.express.utils;

public class DialogHelper {
}
