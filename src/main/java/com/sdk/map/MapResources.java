/*
 * Holds resource ids for a map info window's drawables, its layout and the views inside it, as
 * inlined constants that must match the generated ids.
 */
package com.sdk.map;

public final class MapResources {

	public static final class MapDrawableIds {

		public static final int custom_info_bubble = 0x7f020090;
		public static final int location_marker = 0x7f02014e;

	}

	public static final class MapInfoWindowLayout {

		public static final int custom_mapinfo_window = 0x7f0300a6;

	}

	public static final class MapViewIds {

		public static final int badge = 0x7f0c031a;
		public static final int snippet = 0x7f0c031b;
		public static final int title = 0x7f0c0263;

	}

}
