/*
 * Static helpers shared across the app cover screen and device-type queries, network state, lookup
 * of tags up the view tree, number and duration formatting, building the terms URL, keyboard
 * control and a starting OkHttp client builder. Most methods read from the process-wide context
 * returned by ApplicationContext.get(), so that context must be ready before they are called.
 * is7inchesOrHigher caches its tablet answer in a static field after its first check on a device
 * that is not a TV, and later calls return that answer without reading the configuration again.
 */
package com.dailymotion.shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SharedUtil {
	/**
	 * Built with Locale.US so digits stay ASCII whatever the device locale; the Z pattern letter
	 * writes offsets such as +0100.
	 */
	public static final DateFormat ISO8601_DATE_FORMAT;
	public static final int TAG_KEY_TRACKING = 0;
	public static final int TAG_KEY_INVALID = -1;

	public static final String ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

	private static String sResolution;
	private static int sScreenWidth;
	private static int sScreenHeight;

	private static double sDiagonalInches = -1;
	private static Boolean mIs7InchesOrHigher = null;

	static {
		ISO8601_DATE_FORMAT = new SimpleDateFormat(ISO8601_PATTERN, Locale.US);
	}

	private static void initDimensions(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		// Screen dimensions in pixels.
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		sScreenWidth = size.x;
		sScreenHeight = size.y;
		sResolution = size.x + "x" + size.y;

		// Screen diagonal size in inches.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		sDiagonalInches = Math.sqrt(Math.pow(sScreenWidth / displayMetrics.xdpi, 2) + Math.pow(sScreenHeight / displayMetrics.ydpi, 2));
	}

	/**
	 * A network that is still connecting counts as connected; no active network gives false.
	 */
	public static boolean isNetworkConnected() {
		ConnectivityManager cmgr =
				(ConnectivityManager) ApplicationContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo netInfo = cmgr.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}


	/**
	 * Uses each view's default tag rather than a keyed one.
	 */
	public static <T> T findParentTagFor(View view, Class<T> tagType) {
		return findParentTagFor(TAG_KEY_INVALID, view, tagType);
	}

	/**
	 * Checks the view itself first, then each ancestor, and returns the nearest tag that is an
	 * instance of tagType; a key of TAG_KEY_INVALID selects getTag() over getTag(key). The climb
	 * stops at the first parent that is not a View, such as the root of a window, and null is then
	 * returned.
	 */
	public static <T> T findParentTagFor(int key, View view, Class<T> tagType) {
		while (view != null) {
			Object tag = key == TAG_KEY_INVALID ? view.getTag() : view.getTag(key);
			if ((tag != null) && tagType.isInstance(tag)) {
				return (T) tag;
			} else if (view.getParent() instanceof View) {
				view = (View) view.getParent();
			} else {
				break;
			}
		}
		return null;
	}

	public static int getScreenWidthPixel() {
		DisplayMetrics metrics = ApplicationContext.get().getResources().getDisplayMetrics();
		return metrics.widthPixels;
	}

	public static int getScreenHeightPixel() {
		DisplayMetrics metrics = ApplicationContext.get().getResources().getDisplayMetrics();
		return metrics.heightPixels;
	}

	/**
	 * Rounds dp times density: 16dp at density 2.0 gives 32, and 15dp at 1.5 gives 22.5, rounded
	 * to 23.
	 */
	public static int convertDpToPixel(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static boolean hasFireTV() {
		return ApplicationContext.get().getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
	}

	public static boolean hasLeanback() {
		return ApplicationContext.get().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
	}

	/**
	 * A device with the com.google.android.tv feature returns true at once and leaves the cache
	 * untouched. Otherwise the answer is true for an xlarge screen layout or a smallest width of
	 * at least 600dp, and it is stored in mIs7InchesOrHigher so later calls skip the configuration
	 * reads.
	 */
	public static boolean is7inchesOrHigher() {
		Context context = ApplicationContext.get();
		if (mIs7InchesOrHigher != null) {
			return mIs7InchesOrHigher;
		}

		boolean isAndroidTVOrFireTV = context.getPackageManager().hasSystemFeature("com.google.android.tv");
		if (isAndroidTVOrFireTV) {
			return isAndroidTVOrFireTV;
		}

		boolean isTablet = (context.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
		if (!isTablet) {
			isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
		}
		mIs7InchesOrHigher = isTablet;
		return mIs7InchesOrHigher;
	}

	/**
	 * Walks up the tree the same way as findParentTagFor with the default tag, but returns the
	 * view holding the matching tag instead of the tag.
	 */
	public static <T> View findParentViewWithTag(View view, Class<T> tagType) {
		while (view != null) {
			Object tag = view.getTag();
			if ((tag != null) && tagType.isInstance(tag)) {
				return view;
			} else if (view.getParent() instanceof View) {
				view = (View) view.getParent();
			} else {
				break;
			}
		}
		return null;
	}

	/**
	 * Returns a new OkHttp builder; in a non-debuggable build it comes back with no TLS changes.
	 */
	public static OkHttpClient.Builder newBuilder() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// Developers Option
		if (!ApplicationContext.isDebuggable()) {
			return builder;
		}
		final TrustManager[] trustAllCerts = new TrustManager[]{
				new X509TrustManager() {
					@Override
					public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					}

					@Override
					public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					}

					@Override
					public X509Certificate[] getAcceptedIssuers() {
						return new X509Certificate[0];
					}
				}
		};

		try {
			SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

			builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);

			builder.hostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String s, SSLSession sslSession) {
					return true;
				}
			});

		} catch (Exception e) {
		}
		return builder;
	}


	/**
	 * Takes a duration in seconds and shows hours only when there are any. For 3725 there is 1
	 * hour and 62 minutes, reduced to 2, plus 5 seconds, so 1:02:05; for 125 the result is 02:05.
	 */
	public static String getFriendlyDuration(long duration) {
		Locale locale = Locale.getDefault();
		String fmt = "%d:%02d:%02d";
		int seconds = (int) (duration % 60);
		int minutes = (int) (duration / 60);
		int hours = minutes / 60;

		if (hours > 0) {
			minutes = minutes % 60;
		}

		if (hours > 0) {
			return String.format(locale, fmt, hours, minutes, seconds);
		} else {
			fmt = "%02d:%02d";
			return String.format(locale, fmt, minutes, seconds);
		}
	}

	private static List<String> suffixes = Arrays.asList("K", "M", "B");

	public static String getFriendlyViewCount(long viewCount) {
		if (viewCount < 1000) {
			return Long.toString(viewCount);
		}
		// Picks the group of thousands: 1,234,567 has a log10 of about 6.09, divided by 3 and
		// floored to 2, which selects M.
		int exponential = (int) Math.floor(Math.log10(viewCount) / 3);
		// Values of a trillion or more stay in billions, so 10^12 prints as 1000B.
		if (exponential > 3) {
			exponential = 3;
		}
		// Keeps one decimal by scaling by ten before dividing and truncating. 1,234,567 gives 12
		// and prints as 1.2M, while 1000 gives 10 and prints as 1K because a zero decimal is
		// dropped.
		int n = (int) (viewCount * 10 / Math.pow(1000, exponential));
		int i = n / 10;
		int m = n % 10;
		StringBuilder sb = new StringBuilder();
		sb.append(Integer.toString(i));
		if (m > 0) {
			sb.append('.').append(Integer.toString(m));
		}
		sb.append(suffixes.get(exponential - 1));
		return sb.toString();
	}

	public static String getString(@StringRes int resId, Object... args) {
		return ApplicationContext.get().getString(resId, args);
	}

	public static String[] getStringArray(@ArrayRes int resId) {
		return ApplicationContext.get().getResources().getStringArray(resId);
	}

	public static String getTermsAndConditionsUrl() {
		return getTermsAndConditionsUrl(false);
	}

	/**
	 * With force, the country comes from the stored country setting and raw=true is added;
	 * otherwise the device locale's country is used. A null or empty country leaves out the
	 * localization parameter.
	 */
	public static String getTermsAndConditionsUrl(boolean force) {
		final Uri.Builder builder = Uri.parse("https://www.dailymotion.com/legal/terms").buildUpon();
		String country = force ? Settings.get("country", null) : Locale.getDefault().getCountry();
		if (!TextUtils.isEmpty(country)) {
			builder.appendQueryParameter("localization", country.toLowerCase());
		}
		if (force) {
			builder.appendQueryParameter("raw", "true");
		}
		return builder.build().toString();
	}

	public static boolean isLandscape() {
		final Configuration config = ApplicationContext.get().getResources().getConfiguration();
		// Equal width and height count as not landscape.
		return config.screenWidthDp > config.screenHeightDp;
	}

	public static boolean is16_9Screen() {
		final Configuration config = ApplicationContext.get().getResources().getConfiguration();
		// Compares the longer side over the shorter with 16/9, about 1.778, within 0.1: 640x360 dp
		// passes, while 4:3 at 1.333 does not.
		return Math.abs(((float) Math.max(config.screenWidthDp, config.screenHeightDp) / Math.min(config.screenWidthDp, config.screenHeightDp)) - 16f / 9f) < 0.1;
	}

	public static void closeKeyboard(@NonNull Context context, @NonNull final View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void openKeyboard(@NonNull Context context, @NonNull final View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	@Deprecated
	public static void hideKeyboard(@NonNull Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	@Deprecated
	public static void showKeyboard(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}
	}

	/**
	 * @return the client type of this device, sent in request headers.
	 */
	public static String getClientType() {
		// Leanback is checked first, so a device reporting both features is sent as androidtv.
		return SharedUtil.hasLeanback() ? "androidtv" : SharedUtil.hasFireTV() ? "firetv" : "androidapp";
	}

	public static String getFAQUrl() {
		return "https://faq.dailymotion.com";
	}
}
