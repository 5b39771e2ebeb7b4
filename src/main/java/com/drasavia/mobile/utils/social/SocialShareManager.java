/*
 * Starts text shares through Android intents and runs the two-step social sign-in. A ShareEngine
 * from one of the two factories is given a config and a listener, and show() picks the intent by
 * platform. doOauthLogin chains authorisation and profile lookup, merging both answers into a
 * SocialInfo. buildBindParams then flattens that SocialInfo into the form parameters for binding.
 * The manager holds no state of its own, so the single lazily created instance can be shared.
 */
package com.drasavia.mobile.utils.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.drasavia.lib.util.AppUtils;
import com.drasavia.lib.util.KeyboardUtil;
import com.drasavia.mobile.module.common.constants.AppConstants;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's share and third-party sign-in entry.
 * <p>
 * A share sends the text of its ShareConfig (title, content and link) to the chosen app: the
 * system share chooser for the auto engine, the SMS app for SHARE_MEDIA.SMS, WeChat or QQ
 * directly for those. A share that cannot be started (the app is missing) is reported to the
 * listener's onError; what happens in the other app is not reported back.
 * <p>
 * Sign-in with a social account goes through the Umeng social service (UMShareAPI).
 */
public class SocialShareManager {

	/**
	 * Used to aim share intents at one app with setPackage, and for WeChat also to check with
	 * isInstalled whether the app is present.
	 */
	private static final String PACKAGE_WEIXIN = "com.tencent.mm";
	private static final String PACKAGE_QQ = "com.tencent.mobileqq";

	private static SocialShareManager instance;

	private SocialShareManager() {
	}

	/**
	 * Synchronized so that two threads calling at the same time cannot each create an instance.
	 */
	public static synchronized SocialShareManager getInstance() {
		if (instance == null) {
			instance = new SocialShareManager();
		}
		return instance;
	}

	/**
	 * Hears the end of a third-party sign-in. action tells which step ended.
	 */
	public interface LoginCallback {
		void onSuccess(SHARE_MEDIA platform, int action, SocialInfo info);

		void onError(SHARE_MEDIA platform, int action, Throwable t);

		void onCancel(SHARE_MEDIA platform, int action);
	}

	/**
	 * Shares to a platform the user picks from the system share chooser.
	 */
	public ShareEngine createAutoShareEngine(Activity activity) {
		// A null platform makes show() take the system chooser branch.
		return new ShareEngine(activity, null);
	}

	/**
	 * Shares straight to platform (WEIXIN, QQ or SMS).
	 */
	public ShareEngine createManualShareEngine(Activity activity, SHARE_MEDIA platform) {
		return new ShareEngine(activity, platform);
	}

	/**
	 * Asks the social service for the platform's authorisation, then for the user's profile, and
	 * gives the callback the SocialInfo of both; an error or a cancel of either step goes to the
	 * callback as it is.
	 */
	public void doOauthLogin(final Activity activity, final SHARE_MEDIA platform, final LoginCallback callback) {
		// The same API object serves both the authorisation step and the profile step.
		final UMShareAPI api = UMShareAPI.get(activity);
		api.doOauthVerify(activity, platform, new LoginStep(callback) {
			@Override
			public void onComplete(SHARE_MEDIA media, int action, final Map<String, String> auth) {
				// The profile is requested only after authorisation completes, and the auth map
				// stays reachable from the nested callback because it is final.
				api.getPlatformInfo(activity, platform, new LoginStep(callback) {
					@Override
					public void onComplete(SHARE_MEDIA media, int action, Map<String, String> user) {
						// Keys missing from either map leave the matching field null. The action
						// passed on is the one from the profile step.
						SocialInfo info = new SocialInfo();
						info.platform = platform;
						info.open_id = auth.get("uid");
						info.access_token = auth.get("access_token");
						info.expires_in = auth.get("expires_in");
						info.nick = user.get("name");
						info.avatar = user.get("iconurl");
						callback.onSuccess(platform, action, info);
					}
				});
			}
		});
	}

	/** One step of a sign-in: its error or cancel ends the sign-in. */
	private abstract static class LoginStep implements UMAuthListener {
		/**
		 * Subclasses implement only onComplete, so an error or cancel in any step reaches the
		 * caller unchanged and stops the chain.
		 */
		private final LoginCallback callback;

		LoginStep(LoginCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			callback.onError(platform, action, t);
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			callback.onCancel(platform, action);
		}
	}

	/**
	 * The parameters of /uc/slogin/binding: the platform's authorisation as the JSON "bindinfo"
	 * (the same fields RegisterActivity sends when it binds a phone), and the app and device.
	 */
	public Map<String, String> buildBindParams(Context context, SocialInfo info) {
		// A field that is null is left out of bindinfo, because put with a null value removes the
		// key.
		JSONObject bindInfo = new JSONObject();
		try {
			bindInfo.put("platform", info.platform == null ? null : info.platform.toString());
			bindInfo.put("open_id", info.open_id);
			bindInfo.put("access_token", info.access_token);
			bindInfo.put("expires_in", info.expires_in);
			bindInfo.put("nick", info.nick);
			bindInfo.put("phone", info.phone);
			bindInfo.put("avatar", info.avatar);
		} catch (JSONException e) {
			// put declares JSONException, so it is rethrown unchecked and callers need no try
			// block.
			throw new IllegalStateException(e);
		}
		Map<String, String> params = new HashMap<String, String>();
		// bindinfo travels as one JSON string value, not as separate form fields.
		params.put("bindinfo", bindInfo.toString());
		params.put("pkg_name", AppUtils.getPackageName(context));
		params.put("imei", KeyboardUtil.getImei(context));
		params.put("device", KeyboardUtil.getDeviceName());
		params.put("channel_id", AppConstants.DefaultLimit);
		params.put("version_id", AppConstants.PendingValue);
		return params;
	}

	/**
	 * The platform's name for messages, e.g. "微信".
	 */
	public String getPlatformName(Context context, SHARE_MEDIA platform) {
		// Returns an empty string instead, so show() can still build its error message for the
		// auto engine, whose platform is null.
		if (platform == null) {
			return "";
		}
		switch (platform) {
		case WEIXIN:
			return "微信";
		case QQ:
			return "QQ";
		case SINA:
			return "新浪微博";
		case SMS:
			return "短信";
		// Any other platform falls back to its enum constant's name.
		default:
			return platform.toString();
		}
	}

	public boolean isWeixinInstalled(Context context) {
		return isInstalled(context, PACKAGE_WEIXIN);
	}

	/**
	 * Opens a QQ chat with the given QQ number. False when QQ is not there to open it.
	 */
	public boolean openQqChat(Activity activity, String qq) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
		try {
			activity.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	private static boolean isInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks only whether the package exists; an absent package throws
			// NameNotFoundException.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * One share: set the content and the listener, then show.
	 */
	public class ShareEngine {
		private final Activity activity;
		private final SHARE_MEDIA platform;
		private ShareConfig config;
		private UMShareListener listener;

		ShareEngine(Activity activity, SHARE_MEDIA platform) {
			this.activity = activity;
			this.platform = platform;
		}

		public ShareEngine setShareConfig(ShareConfig config) {
			this.config = config;
			return this;
		}

		public ShareEngine setOnShareResultListener(UMShareListener listener) {
			this.listener = listener;
			return this;
		}

		public void show() {
			// With no config set, the text is empty but the intent is still started.
			String text = shareText();
			Intent intent;
			if (platform == SHARE_MEDIA.SMS) {
				// A smsto URI with no number opens the SMS composer with the recipient left empty.
				// The text goes in the sms_body extra, not EXTRA_TEXT.
				intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
				intent.putExtra("sms_body", text);
			} else {
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, text);
				if (config != null && config.getTitle() != null) {
					intent.putExtra(Intent.EXTRA_SUBJECT, config.getTitle());
				}
				// setPackage sends the intent to that app only. If the app is absent,
				// startActivity throws and the catch below reports it.
				if (platform == SHARE_MEDIA.WEIXIN) {
					intent.setPackage(PACKAGE_WEIXIN);
				} else if (platform == SHARE_MEDIA.QQ) {
					intent.setPackage(PACKAGE_QQ);
				} else {
					// The chooser's title is the share title, or null when no config is set.
					intent = Intent.createChooser(intent, config == null ? null : config.getTitle());
				}
			}
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// Only the missing-app case reaches the listener, and only through onError;
				// without a listener the failure is dropped.
				if (listener != null) {
					listener.onError(platform, new IllegalStateException(
							"未安装" + getPlatformName(activity, platform), e));
				}
			}
		}

		/**
		 * Title, content and link, one per line, leaving out the parts not set.
		 */
		private String shareText() {
			// Example: title "A", empty content and URL "u" give "A\nu".
			StringBuilder text = new StringBuilder();
			if (config != null) {
				appendLine(text, config.getTitle());
				appendLine(text, config.getContent());
				appendLine(text, config.getTargetUrl());
			}
			return text.toString();
		}

		private void appendLine(StringBuilder text, String line) {
			if (!TextUtils.isEmpty(line)) {
				// A newline is added only between parts, so the text never starts with one.
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(line);
			}
		}
	}
}
