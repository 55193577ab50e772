/*
 * Application subclass run once when the process starts. It points the player cache at a fixed
 * directory, copies the certificate provider into DRMAgentDelegate's static field, and starts
 * DownloadService before anything else in the app runs.
 */
package de.jallalio.app.android;

import android.app.Application;
import android.content.Intent;

import com.lanlaza.nexplayerengine.NexCacheManager;

import de.jallalio.app.android.drm.DownloadService;

public class DRMFusionAgentReferenceApplication extends Application {
    private String TAG = DRMFusionAgentReferenceApplication.class.getSimpleName();
    public static Class sPlayMediaActivityClass;
    public static Class sSettingsClass;
    /**
     * The value held here when onCreate runs is copied to the delegate once. Later assignments to
     * this field do not reach the delegate.
     */
    public DRMAgentDelegate.CertificateProvider sCertificateProvider;

    public static String sMiscVersionInfo = "";
    public static boolean sUsesNativePlayer = false;
    public static boolean sSupportOldAndroidVersions = false;
    public static boolean sSupportBackgroundDownloadAndPlay = false;

    @Override
    public void onCreate() {
        Tools.DEFENSE("sCertificateProvider", sCertificateProvider);
        NexCacheManager.sCacheDirectory = "/sdcard/nexplayer-cache";
        // hand the certificate provider over to the drm agent
        DRMAgentDelegate.sCertificateProvider = sCertificateProvider;
        // Starting download service
        Intent i=new Intent(getBaseContext(), DownloadService.class);
        // The service is started on every process start, independent of whether any screen is
        // opened.
        startService(i);
        super.onCreate();
    }
}
