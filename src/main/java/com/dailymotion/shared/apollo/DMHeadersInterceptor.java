/*
 * Adds app and locale headers to each outgoing OkHttp request and then passes it down the chain.
 * The headers carry the device language, a preferred country, the package name, the client type
 * from SharedUtil.getClientType and the app version. The country header holds a fixed test value
 * when the force-test-country preference is on, otherwise the stored country setting, and is left
 * out when neither applies.
 */
package com.dailymotion.shared.apollo;

import androidx.annotation.NonNull;

import com.dailymotion.shared.ApplicationContext;
import com.dailymotion.shared.R;
import com.dailymotion.shared.Settings;
import com.dailymotion.shared.SharedUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class DMHeadersInterceptor implements Interceptor {
	private static final String PREFERRED_COUNTRY_HEADER = "X-DM-Preferred-Country";
	private static final String PREFERRED_COUNTRY_TEST = "xx";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request newRequest = addCustomHeaders(chain.request());
		return chain.proceed(newRequest);
	}

	private Request addCustomHeaders(@NonNull Request request) {
		Request.Builder builder = request.newBuilder();

		// addHeader appends, so a header already set on the request under the same name is kept
		// alongside this one.
		builder.addHeader("Accept-Language", Locale.getDefault().getLanguage().toLowerCase());

		// The preference key comes from a string resource; when this is on, the test value
		// replaces any stored country.
		if (Settings.get(SharedUtil.getString(R.string.prefForceTestCountry), false)) {
			builder.addHeader(PREFERRED_COUNTRY_HEADER, PREFERRED_COUNTRY_TEST);
		} else {
			String country = Settings.get("country", null);
			if (country != null) {
				builder.addHeader(PREFERRED_COUNTRY_HEADER, country);
			}
		}

		builder.addHeader("X-DM-AppInfo-Id", ApplicationContext.get().getPackageName());
		builder.addHeader("X-DM-AppInfo-Type", SharedUtil.getClientType());
		builder.addHeader("X-DM-AppInfo-Version", ApplicationContext.getVersionName());

		return builder.build();
	}
}
