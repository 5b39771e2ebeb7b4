package com.drasavia.mobile.utils;

/**
 * Declares no members and is package-private, so it is visible only inside com.drasavia.mobile.utils.
 */
class EmptyHolder { 

}
