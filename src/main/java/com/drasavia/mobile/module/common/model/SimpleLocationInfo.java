package com.drasavia.mobile.module.common.model;

import com.drasavia.lib.b.LocationInfo;

/**
 * A located point as handed to location callers: the coordinate pair of LocationInfo.
 */
public class SimpleLocationInfo extends LocationInfo {

}
