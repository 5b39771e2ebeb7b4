/*
 * Collects resource ids for update dialogs and download notifications, grouped into drawables,
 * layouts, strings and views. Each one is a static final int with a constant value, so the
 * compiler copies it into the code that reads it. Every value must equal the id the resource build
 * gives to the same name, or the code that looks it up gets another resource or none, and already
 * compiled callers keep the old number until rebuilt.
 */
package com.sdk.update.res;

public final class UmengResources {

	/**
	 * No two drawable ids here are equal, and a new entry must keep them distinct so that each
	 * name picks out its own resource.
	 */
	public static final class UmengDrawableIds {

		public static final int umeng_common_gradient_green = 0x7f020241;
		public static final int umeng_common_gradient_orange = 0x7f020242;
		public static final int umeng_common_gradient_red = 0x7f020243;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020294;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f020295;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020296;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020297;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f020298;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020299;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f02029a;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f02029b;
		/**
		 * Selector, normal, focused and tap ids are separate entries, so changing one of them
		 * leaves the others as they are.
		 */
		public static final int umeng_update_button_cancel_bg_selector = 0x7f02029c;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f02029d;
		public static final int umeng_update_button_check_selector = 0x7f02029e;
		public static final int umeng_update_button_close_bg_selector = 0x7f02029f;
		public static final int umeng_update_button_ok_bg_focused = 0x7f0202a0;
		public static final int umeng_update_button_ok_bg_normal = 0x7f0202a1;
		public static final int umeng_update_button_ok_bg_selector = 0x7f0202a2;
		public static final int umeng_update_button_ok_bg_tap = 0x7f0202a3;
		public static final int umeng_update_close_bg_normal = 0x7f0202a4;
		public static final int umeng_update_close_bg_tap = 0x7f0202a5;
		public static final int umeng_update_dialog_bg = 0x7f0202a6;
		public static final int umeng_update_title_bg = 0x7f0202a7;
		public static final int umeng_update_wifi_disable = 0x7f0202a8;

	}

	/**
	 * Only two layout ids are kept; code that inflates a layout not listed here cannot get its id
	 * from this class.
	 */
	public static final class UmengLayoutIds {

		public static final int umeng_common_download_notification = 0x7f030164;
		public static final int umeng_update_dialog = 0x7f030171;

	}

	/**
	 * Each string id is unique within this class. The field order does not follow the value order,
	 * so an entry can be added anywhere in the list without renumbering the others.
	 */
	public static final class UmengStringIds {

		public static final int UMAppUpdate = 0x7f070006;
		public static final int UMBreak_Network = 0x7f070007;
		public static final int UMDialog_InstallAPK = 0x7f070008;
		public static final int UMGprsCondition = 0x7f070009;
		public static final int UMIgnore = 0x7f07000a;
		public static final int UMNewVersion = 0x7f07000b;
		public static final int UMNotNow = 0x7f07000c;
		public static final int UMTargetSize = 0x7f07000d;
		public static final int UMToast_IsUpdating = 0x7f07000e;
		public static final int UMUpdateCheck = 0x7f070024;
		public static final int UMUpdateContent = 0x7f07000f;
		public static final int UMUpdateNow = 0x7f070010;
		public static final int UMUpdateSize = 0x7f070011;
		public static final int UMUpdateTitle = 0x7f070012;
		public static final int umeng_common_action_cancel = 0x7f070013;
		public static final int umeng_common_action_continue = 0x7f070014;
		public static final int umeng_common_action_info_exist = 0x7f070015;
		public static final int umeng_common_action_pause = 0x7f070016;
		public static final int umeng_common_download_failed = 0x7f070017;
		public static final int umeng_common_download_finish = 0x7f070018;
		public static final int umeng_common_download_notification_prefix = 0x7f070019;
		public static final int umeng_common_icon = 0x7f07053e;
		public static final int umeng_common_info_interrupt = 0x7f07001a;
		public static final int umeng_common_network_break_alert = 0x7f07001b;
		public static final int umeng_common_patch_finish = 0x7f07001c;
		public static final int umeng_common_pause_notification_prefix = 0x7f07001d;
		public static final int umeng_common_silent_download_finish = 0x7f07001e;
		public static final int umeng_common_start_download_notification = 0x7f07001f;
		public static final int umeng_common_start_patch_notification = 0x7f070020;

	}

	/**
	 * View ids must come from the layouts that contain these views, because a findViewById call
	 * with an id that is not in the inflated tree returns null.
	 */
	public static final class UmengViewIds {

		public static final int umeng_common_icon_view = 0x7f0c0581;
		public static final int umeng_common_notification = 0x7f0c0585;
		public static final int umeng_common_notification_controller = 0x7f0c0582;
		public static final int umeng_common_progress_bar = 0x7f0c0588;
		public static final int umeng_common_progress_text = 0x7f0c0587;
		public static final int umeng_common_rich_notification_cancel = 0x7f0c0584;
		public static final int umeng_common_rich_notification_continue = 0x7f0c0583;
		public static final int umeng_common_title = 0x7f0c0586;
		public static final int umeng_update_content = 0x7f0c05b9;
		public static final int umeng_update_id_cancel = 0x7f0c05bc;
		public static final int umeng_update_id_check = 0x7f0c05ba;
		public static final int umeng_update_id_close = 0x7f0c05b8;
		public static final int umeng_update_id_ignore = 0x7f0c05bd;
		public static final int umeng_update_id_ok = 0x7f0c05bb;
		public static final int umeng_update_wifi_indicator = 0x7f0c05b7;

	}

}
