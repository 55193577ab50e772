/*
 * Collects device, application and platform facts from the Android framework and writes them into
 * a caller's property map under keys that start with env_. enrichEnvironmentInfo is the entry
 * point: for each key it calls one private lookup. It passes the Application to the lookups that
 * need package, resource, content or window services. Keys already present are left untouched, so
 * values supplied by the caller take precedence over detected ones.
 */
package de.jallalio.datalayer.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvironmentInfo {

	private static final String LOG_TAG = "EnvironmentInfo";

	/**
	 * The constructor is private because the class offers only static helpers.
	 */
	private EnvironmentInfo() {

	}

	/**
	 * Each lookup runs only when its key is absent, so a second call on the same map adds nothing
	 * and makes no framework queries. A key mapped to null also counts as present.
	 */
	public static void enrichEnvironmentInfo(Map<String, Object> properties, Application application) {
		if (! properties.containsKey("env_device_category")) {
			properties.put("env_device_category", getDeviceCategory());
		}

		if (! properties.containsKey("env_device_type")) {
			properties.put("env_device_type", getDeviceType(application));
		}

		if (! properties.containsKey("env_device_mfr_name")) {
			properties.put("env_device_mfr_name", getManufacturerName());
		}

		if (! properties.containsKey("env_device_mfr_attr")) {
			properties.put("env_device_mfr_attr", getManufacturerAttributes());
		}

		if (! properties.containsKey("env_app_name")) {
			properties.put("env_app_name", getApplicationName(application));
		}

		if (! properties.containsKey("env_app_version")) {
			properties.put("env_app_version", getApplicationVersion(application));
		}

		if (! properties.containsKey("env_app_platform_os_name")) {
			properties.put("env_app_platform_os_name", getPlatformOsName());
		}

		if (! properties.containsKey("env_app_platform_os_version")) {
			properties.put("env_app_platform_os_version", getPlatformOsVersion());
		}

		if (! properties.containsKey("env_app_platform_os_mfr")) {
			properties.put("env_app_platform_os_mfr", getPlatformManufacturer());
		}

		if (! properties.containsKey("env_udid")) {
			properties.put("env_udid", getUniqueDeviceId(application));
		}

		if (! properties.containsKey("env_rez_screen")) {
			properties.put("env_rez_screen", getScreenResolution(application));
		}
	}

	public static String getDeviceCategory() {

		return "Mobile";
	}

	private static String getManufacturerName() {

		return Build.MANUFACTURER;
	}

	/**
	 * The entries come from a HashMap, so the order of the model, brand and bootloader strings in
	 * the returned list is not fixed; each item has the form model=X.
	 */
	private static List<String> getManufacturerAttributes() {
		Map<String, String> attributes = new HashMap<String, String>();
		attributes.put("model", Build.MODEL);
		attributes.put("brand", Build.BRAND);
		attributes.put("bootloader", Build.BOOTLOADER);

		List<String> strings = new ArrayList<>();
		for (Map.Entry<String, String> entry : attributes.entrySet()) {
			strings.add(entry.getKey() + "=" + entry.getValue());
		}

		return strings;
	}

	private static String getApplicationName(Application application) {

		// Uses the application label from the manifest's application info, trimmed of surrounding
		// whitespace.
		return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString().trim();
	}

	/**
	 * Returns the manifest versionName of this package; if the package manager cannot find the
	 * package, it logs a warning and returns the literal Unknown version instead.
	 */
	private static String getApplicationVersion(Application application) {
		try {
			PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(LOG_TAG, "Failed to get application version from application context", e);
		}

		return "Unknown version";
	}

	private static String getPlatformOsName() {

		return "Android";
	}

	private static String getPlatformOsVersion() {

		return Build.VERSION.RELEASE;
	}

	private static String getPlatformManufacturer() {

		return Build.BRAND;
	}

	private static String getUniqueDeviceId(Application application) {

		return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	private static String getScreenResolution(Application application) {
		WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Fills the metrics from the default display, so the result is in pixels, formatted as
		// width x height, for example 1080x1920.
		wm.getDefaultDisplay().getMetrics(displayMetrics);

		return String.format("%sx%s", displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	private static String getDeviceType(Application application) {
		Configuration configuration = application.getResources().getConfiguration();
		// Masks screenLayout down to its size bits: LARGE and the bigger XLARGE bucket count as
		// Tablet, while SMALL, NORMAL and UNDEFINED give Phone.
		boolean isTablet = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration
				.SCREENLAYOUT_SIZE_LARGE;

		return isTablet ? "Tablet" : "Phone";
	}
}
