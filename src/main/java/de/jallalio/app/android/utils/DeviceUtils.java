/*
 * Static device and app queries: the Android release string, a version comparison against it, the
 * app's versionName from the package manager, and the Wi-Fi MAC address.
 */
package de.jallalio.app.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

public class DeviceUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private DeviceUtils() {
        // empty
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isVersionOlderThan(String version) {
        // A null version yields false without calling the comparison.
        return version == null ? false : Utils.isVersionOlderThan(version, getAndroidVersion());
    }

    public static String getAppVersion(Context context) {
        // Stays empty if the package lookup fails, so callers get "" rather than null in that
        // case.
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("DeviceUtil", "Error while reading app version", e);
        }

        return version;
    }

    public static String getMACAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        return wInfo.getMacAddress();
    }
}
