package com.drasavia.mobile.utils;

import com.google.gson.reflect.TypeToken;

/**
 * This is a raw TypeToken subclass with no type argument.
 */
final class RawTypeTokenAlt extends TypeToken {
}
