package com.sydevia.thinker.sm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.sydevia.thinker.sm.BriefMsgApplication;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * Small app-wide helpers: toasts, logging, screen sizes, device and package facts.
 */
public class AppUtils {
	private static int screenWidth = 0;
	private static int screenHeight = 0;

	private static Context context() {
		return BriefMsgApplication.getAppContext();
	}

	/**
	 * Toasts are shown on the main thread, so network and database threads may call these.
	 */
	private static void toast(final CharSequence text, final int duration) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context(), text, duration).show();
			}
		});
	}

	public static void showShortToast(String text) {
		toast(text, Toast.LENGTH_SHORT);
	}

	public static void showLongToast(String text) {
		toast(text, Toast.LENGTH_LONG);
	}

	public static void showToastRes(int resId) {
		toast(context().getString(resId), Toast.LENGTH_SHORT);
	}

	public static void showLongToastRes(int resId) {
		toast(context().getString(resId), Toast.LENGTH_LONG);
	}

	/**
	 * Goes to the file log, which writes only while logging is switched on.
	 */
	public static void logDebug(String tag, String msg) {
		Logger.log(tag + "  " + msg);
	}

	public static void logIf(boolean on, String tag, String msg) {
		if (on) {
			Log.d(tag, msg);
		}
	}

	public static int dipToPx(Context ctx, float dip) {
		return (int) (dip * ctx.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int getScreenWidth(Context ctx) {
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}

	public static Pair<Integer, Integer> getScreenSize(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		return new Pair<Integer, Integer>(dm.widthPixels, dm.heightPixels);
	}

	public static int getCachedScreenWidth() {
		if (screenWidth == 0) {
			screenWidth = context().getResources().getDisplayMetrics().widthPixels;
		}
		return screenWidth;
	}

	public static int getCachedScreenHeight() {
		if (screenHeight == 0) {
			screenHeight = context().getResources().getDisplayMetrics().heightPixels;
		}
		return screenHeight;
	}

	public static View inflateView(Context ctx, int layout) {
		return LayoutInflater.from(ctx).inflate(layout, null);
	}

	public static int stringHash(String s) {
		return s.hashCode();
	}

	/**
	 * The telephony id when readable, otherwise ANDROID_ID; never null.
	 */
	public static String getDeviceId() {
		String id = null;
		try {
			id = ((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (Exception e) {
		}
		if (id == null) {
			id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id == null ? "" : id;
	}

	/**
	 * null when the number cannot be read.
	 */
	public static String getPhoneNumber() {
		try {
			return ((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * versionCode and versionName of the installed package, or null.
	 */
	public static Pair<Integer, String> getVersionInfo() {
		try {
			PackageInfo pi = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
			return new Pair<Integer, String>(pi.versionCode, pi.versionName);
		} catch (Exception e) {
			return null;
		}
	}

	private static int metaInt(String name) {
		try {
			ApplicationInfo ai = context().getPackageManager().getApplicationInfo(context().getPackageName(),
					PackageManager.GET_META_DATA);
			return ai.metaData == null ? 0 : ai.metaData.getInt(name);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * The manifest's InstallChannel meta-data; 0 when absent.
	 */
	public static int getInstallChannel() {
		return metaInt("InstallChannel");
	}

	/**
	 * The manifest's XG_V2_ACCESS_ID meta-data; 0 when absent.
	 */
	public static int getXgAccessId() {
		return metaInt("XG_V2_ACCESS_ID");
	}

	/**
	 * Needs a current GL context; 0 otherwise.
	 */
	public static int getMaxTextureSize() {
		int[] size = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, size, 0);
		return size[0];
	}

	/**
	 * Lower-case hex MD5 of the file, or "" when it cannot be read.
	 */
	public static String getFileMd5(String path) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			FileInputStream in = new FileInputStream(path);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				md.update(buf, 0, n);
			}
			in.close();
			StringBuilder sb = new StringBuilder();
			for (byte b : md.digest()) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static void installApk(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context().startActivity(intent);
	}
}
