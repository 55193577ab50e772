/*
 * Holds app-wide state: the logged-in customer and session id, a static UserSettings, and
 * collaborators that are built on first request and then reused, such as the web service client,
 * cache, cast and resume controllers, observables, DAO session and DRM player component. onCreate
 * has to run first, because it sets up the cast manager, crash reporting, the DownloadController,
 * the tracking controller and the UserSettings, and their getters return those fields without
 * creating them. Login state is the pair of customer and non-empty session id, which both
 * isLoggedIn and getCustomerId read. Offline DRM use is allowed for seven days after the last
 * online time saved in the default shared preferences. Through JallalioApplicationInterface it
 * also supplies resource providers, bitmaps, connectivity checks and asset data to the download
 * and DRM code.
 */
package de.jallalio.app.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.obmelia.drmagent.v2.DRMAgent;

import de.jallalio.app.android.assetdetail.MarkingSelector;
import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.crash.CrashManager;
import de.jallalio.app.android.drm.DRMPlayerComponent;
import de.jallalio.app.android.drm.DownloadController;
import de.jallalio.app.android.drm.DownloadNotificationInformation;
import de.jallalio.app.android.drm.LicenseStatusContainer;
import de.jallalio.app.android.drm.interfaces.DRMComponentResourcesProvider;
import de.jallalio.app.android.drm.interfaces.DownloadNotificationManagerResourcesProvider;
import de.jallalio.app.android.drm.interfaces.DownloadServiceResourceProvider;
import de.jallalio.app.android.drm.interfaces.MarkingSelectorInterface;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.drm.interfaces.MxdCertificateProvider;
import de.jallalio.app.android.internal.PlayerChooser;
import de.jallalio.app.android.login.LoginController;
import de.jallalio.app.android.observable.ResumeObservable;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.persistence.DaoMaster;
import de.jallalio.app.android.persistence.DaoOpenHelper;
import de.jallalio.app.android.persistence.DaoSession;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.retrofit.CacheInterface;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.tracking.WebtrekkDelegate;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.DeviceUtils;
import de.jallalio.app.android.utils.UserSettings;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.Webservices;
import de.jallalio.app.android.webservices.WebservicesCache;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import retrofit.RetrofitError;

/**
 * Application level class variables for jallalio.
 *
 */
public class JallalioApplicationLegacy extends MultiDexApplication implements JallalioApplicationInterface {

    /**
     * 1024 * 1024 = 1,048,576 bytes; the memory getters divide by it as a double, so fractions of
     * a megabyte are kept.
     */
    public static final int MB_IN_BYTES = 1024 * 1024;
    /**
     * Preferences key under which saveLastOnlineTime stores, and getLastOnlineTime reads, the last
     * online timestamp in milliseconds.
     */
    private static final String PREF_LAST_ONLINE_DATE = "last_online_time";
    /**
     * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in int arithmetic before it is
     * widened to long; isOfflineLicenseValid compares elapsed time against this window.
     */
    private static final long MILLISECONDS_SEVEN_DAYS = 1000 * 60 * 60 * 24 * 7;
    /**
     * Static so that getUserSettings works without an instance; it stays null until onCreate or
     * setUserSettings assigns it.
     */
    private static UserSettings userSettings;
    private CacheInterface applicationCache;
    private CastController castController;
    private ResumeController resumeController;
    private NewWebservice webservices;
    /**
     * Together with sessionId this decides isLoggedIn; clearUserSession resets both.
     */
    private LoginResponse.Customer customer;
    private DownloadController downloadController;
    private DRMPlayerComponent drmPlayerComponent;
    private JallalioTrackingController trackingController;
    private DaoSession daoSession;
    private String sessionId;
    private int stbId;
    private MxdLayoutConfiguration mMxdLayoutConfiguration;
    private WishlistObservable mWishlistObservable;
    private ResumeObservable mResumeObservable;

    public static UserSettings getUserSettings() {
        return userSettings;
    }

    /**
     * An instance setter that writes the static field, so every caller of the static getter sees
     * the new value.
     */
    public void setUserSettings(UserSettings userSettings) {
        JallalioApplicationLegacy.userSettings = userSettings;
    }

    /**
     * Logs out through a new LoginController and relaunches the app from its launcher intent, but
     * only on success; on failure the current activity stays as it is.
     */
    public static void logOutAndRestartApp(final Activity activity) {
        LoginController loginController = new LoginController(JallalioApplication.getApp());
        loginController.logout(true, new LoginController.LoginCallback() {
            @Override
            public void success() {
                Intent i = activity.getPackageManager()
                        .getLaunchIntentForPackage(activity.getPackageName());
                // NEW_TASK together with CLEAR_TASK removes the existing activities of the task,
                // so no screen from the old session remains behind the relaunched entry activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.finish();
                activity.startActivity(i);
            }

            @Override
            public void failure(int errorCode) {
                // nothing
            }
        });
    }

    public static String getDebugFlag() {
        return null;
    }

    public static void setDebugFlag(String debugFlag) {
        // nothing
    }

    /**
     * Free space of the data partition in megabytes; for example, 2,147,483,648 free bytes become
     * 2048.0.
     */
    public static double getRemainingMemoryInternalData() {
        return getRemainingMemoryInByte(Environment.getDataDirectory()) / (double) MB_IN_BYTES;
    }

    /**
     * Total size of the same partition in megabytes, computed the same way from the block count.
     */
    public static double getTotalMemoryInternalData() {
        return getTotalDataMemoryInByte(Environment.getDataDirectory()) / (double) MB_IN_BYTES;
    }

    /**
     * From API 18 on it uses the long-returning StatFs getters and before that the int-returning
     * ones; the annotation keeps lint from flagging the newer calls.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getRemainingMemoryInByte(File path) {
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize, availableBlocks;
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        // Both operands are long, so the product does not wrap: 4096-byte blocks times 600,000
        // available blocks give 2,457,600,000 bytes.
        return availableBlocks * blockSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getTotalDataMemoryInByte(File path) {
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize, totalBlocks;
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        } else {
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
        }
        // Block size times block count; for example, 4096 * 3,000,000 = 12,288,000,000 bytes for
        // the whole partition.
        return blockSize * totalBlocks;
    }

    /**
     * Returns the controller built in onCreate, or null if it is called before that.
     */
    public DownloadController getDownloadController() {
        return downloadController;
    }

    /**
     * Afterwards isLoggedIn returns false and getCustomerId returns -1; the controllers, DAO
     * session and UserSettings are left untouched.
     */
    public void clearUserSession() {
        customer = null;
        sessionId = null;
    }

    /**
     * onCreate resets this field to null, so the first call after start builds a new
     * WebservicesCache and later calls reuse it.
     */
    public CacheInterface getCache() {
        if (applicationCache == null) {
            applicationCache = new WebservicesCache();
        }
        return applicationCache;
    }

    /**
     * Built on first use with the app from JallalioApplication.getApp() and reused afterwards;
     * setCastDevicesCallback also goes through this getter.
     */
    public CastController getCastController() {
        if (castController == null) {
            castController = new CastController(JallalioApplication.getApp());
        }
        return castController;
    }

    public ResumeController getResumeController() {
        if (resumeController == null) {
            resumeController = new ResumeController(JallalioApplication.getApp());
        }
        return resumeController;
    }

    /**
     * Each call after the first returns the same instance, so all callers share one wishlist
     * observable; getResumeObservable follows the same pattern.
     */
    public WishlistObservable getWishlistObservable() {
        if (mWishlistObservable == null) {
            mWishlistObservable = new WishlistObservable();
        }
        return mWishlistObservable;
    }

    public ResumeObservable getResumeObservable() {
        if (mResumeObservable == null) {
            mResumeObservable = new ResumeObservable();
        }
        return mResumeObservable;
    }

    public void setCastDevicesCallback(JallalioActivity activity) {
        getCastController().setCastDevicesCallback(activity);
    }

    public LoginResponse.Customer getCustomer() {
        return customer;
    }

    public void setCustomer(LoginResponse.Customer customer) {
        this.customer = customer;
    }

    /**
     * Returns -1 when isLoggedIn is false or no customer is set; a customer without a session id
     * therefore also gives -1.
     */
    @Override
    public int getCustomerId() {
        LoginResponse.Customer customer = getCustomer();
        if (!isLoggedIn() || customer == null) {
            return -1;
        }

        return customer.getCustomerId();
    }

    @Override
    public DownloadNotificationManagerResourcesProvider getDownloadNotificationManagerResourcesProvider() {
        DownloadNotificationManagerResourcesProvider provider = new DownloadNotificationManagerResourcesProvider() {
            @Override
            public int getIcDlNotification() {
                return R.drawable.ic_dl_notification;
            }

            @Override
            public CharSequence getStartingDownload() {
                return getString(R.string.starting_download);
            }

            @Override
            public CharSequence getDownloadCompleted() {
                return getString(R.string.download_completed);
            }

            @Override
            public CharSequence getDownloadError() {
                return getString(R.string.download_error);
            }

            @Override
            public CharSequence getDownloadPaused() {
                return getString(R.string.download_paused);
            }

            @Override
            public CharSequence getDownloadProgressPercent(int currentProgress) {
                // The progress value is passed as the format argument of
                // download_progress_percent.
                return getString(R.string.download_progress_percent, currentProgress);
            }

            @Override
            public String getEpisodeTitle(int seasonInt, int episodeInt) {
                return getString(R.string.episode_title, seasonInt, episodeInt);
            }
        };
        return provider;
    }

    @Override
    public Bitmap getBitmap(String imgUrl, int width, int height) throws IOException {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(this).load(imgUrl).asBitmap().into(width, height).get();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public DaoSession getDatabaseSession() {
        if (daoSession == null) {
            initDatabase();
        }
        return daoSession;
    }

    @Override
    public MarkingSelectorInterface getMarkingSelector() {
        // Creates a new MarkingSelector on every call; nothing is cached.
        return new MarkingSelector();
    }

    @Override
    public String getCustomCountry() {
        return getCustomer() != null ? getCustomer().getCountry() : null;
    }

    @Override
    public DRMPlayerComponent getDrmPlayerComponent() {
        // Builds a new component when none exists yet or when the DRM agent factory reports that
        // it is not initialized. The new component gets the DownloadController from onCreate and
        // fresh default certificate and resource providers; otherwise the existing instance is
        // reused.
        if (drmPlayerComponent == null || !DRMAgent.DRMAgentFactory.isInitialized()) {
            drmPlayerComponent = new DRMPlayerComponent(this, downloadController, getDefaultMxdCertificateProvider(), getDefaultDrmComponentResourcesProvider());
        }
        return drmPlayerComponent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getStbId() {
        return stbId;
    }

    public void setStbId(int stbId) {
        this.stbId = stbId;
    }

    public JallalioTrackingController getTrackingComponent() {
        return trackingController;
    }

    public NewWebservice getWebservices() {
        if (webservices == null) {
            // Wraps a Webservices built from the application context, with the CrashManager
            // singleton; it is created once and reused until onCreate resets the field.
            webservices = new NewWebservice(new Webservices(getApplicationContext()), CrashManager.getInstance());
        }
        return webservices;
    }

    public boolean isLoggedIn() {
        // Needs both a customer object and a session id that is neither null nor zero-length; a
        // customer without a session counts as logged out.
        return customer != null && !TextUtils.isEmpty(sessionId);
    }


  /*
   * Checks if we can reuse the DRM license offline from cache.
   * Depending on the current time and the last online time of the app the cached DRM license can be used or not
   *
   * @return true, we continue with offline mode
   */

    public boolean isOfflineLicenseValid() {
        // This is -1 when no online time has ever been saved, which makes the check below fail.
        long lastOnlineTime = getLastOnlineTime();

        // For example, a time saved 3 days ago gives 259,200,000 ms, which is within 604,800,000,
        // so the result is true; a time saved 8 days ago gives 691,200,000, so it is false.
        return lastOnlineTime > 0 && System.currentTimeMillis() - lastOnlineTime <= MILLISECONDS_SEVEN_DAYS;
    }

    /**
     * Returns raw resource ids of the key and certificate files, not their contents, and builds a
     * new provider on every call.
     */
    public MxdCertificateProvider getDefaultMxdCertificateProvider() {
        return new MxdCertificateProvider() {

            @Override
            public int getWMPrivateKey() {
                return R.raw.wm_privatekey_android;
            }

            @Override
            public int getWMCertificate() {
                return R.raw.wm_certificate_android;
            }

            @Override
            public int getPRPrivateKey() {
                return R.raw.pr_privatekey_android;
            }

            @Override
            public int getPRCertificate() {
                return R.raw.pr_certificate_android;
            }
        };
    }

    /**
     * Provides the DRM error messages, each resolved from the application resources when its
     * method is called.
     */
    public DRMComponentResourcesProvider getDefaultDrmComponentResourcesProvider() {
        return new DRMComponentResourcesProvider() {

            @Override
            public String getDrmContentNotFound() {
                return getString(R.string.drm_content_not_found);
            }

            @Override
            public String getDrmOutOfMemoryError() {
                return getString(R.string.drm_out_of_memory_error);
            }

            @Override
            public String getDrmProblemInInit() {
                return getString(R.string.drm_cache_info_not_found);
            }

            @Override
            public String getDrmCacheInfoNotFound() {
                return getString(R.string.drm_cache_info_not_found);
            }

            @Override
            public String getDrmAgentDatabaseKeyMismatch() {
                return getResources().getString(R.string.drm_database_key_mismatch_error_message);
            }

        };
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String MXD_DATA_NAMESPACE = "urn:x-cast:de.jallalio.cast";

        VideoCastManager.initialize(this,
                getString(R.string.chromecast_app_id),
                PlayerChooser.getVideoPlayerActivityClass(),
                MXD_DATA_NAMESPACE).enableFeatures(31);

        // Stores the app version in a static field, where other code reads it from
        // JallalioDynamicConstants.APP_VERSION.
        JallalioDynamicConstants.APP_VERSION = DeviceUtils.getAppVersion(getApplicationContext());
        DebuggingUtils.shouldDebug = false;
        DebuggingUtils.sDebugRestAdapter = false;
        CrashManager.init(this, false);
        // These are reset so that their lazy getters build fresh instances.
        applicationCache = null;
        webservices = null;
        customer = null;
        // Created here because getDownloadController and getDrmPlayerComponent use the field
        // without creating it; the tracking controller below is handled the same way.
        downloadController = new DownloadController(JallalioApplication.getApp());
        initTrackingController();
        userSettings = new UserSettings(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences hold the new time at
     * once, so a following isOfflineLicenseValid call already sees it.
     */
    public void saveLastOnlineTime() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putLong(PREF_LAST_ONLINE_DATE, System.currentTimeMillis());
        prefEditor.apply();
    }

    private long getLastOnlineTime() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getLong(PREF_LAST_ONLINE_DATE, -1);
    }

    private void initDatabase() {
        // Opens the database under this name without a cursor factory; getWritableDatabase creates
        // or upgrades it as DaoOpenHelper defines.
        DaoOpenHelper helper = new DaoOpenHelper(this, "de.jallalio.app.android.persistence", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    private void initTrackingController() {
        WebtrekkDelegate trackingDelegate = new WebtrekkDelegate();

        trackingDelegate.deactivateDebug();

        trackingController = new JallalioTrackingController(JallalioApplication.getApp(), trackingDelegate);
    }

    @Override
    public boolean hasDataConnection() {
        // Returns false when there is no active network; otherwise the active network must be
        // connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
    }

    @Override
    public DownloadServiceResourceProvider getDownloadServiceResourceProvider() {
        DownloadServiceResourceProvider provider = new DownloadServiceResourceProvider() {
            @Override
            public int getDrmDownloadNotPossibleIllegalArgument() {
                return R.string.drm_download_not_possible_illegal_argument;
            }

            @Override
            public int getDrmDownloadNotPossibleDrm() {
                return R.string.drm_download_not_possible_drm;
            }

            @Override
            public String getEpisodeTitle(int seasonNumberInt, int episodeNumberInt) {
                return getString(R.string.episode_title, seasonNumberInt, episodeNumberInt);
            }
        };
        return provider;
    }

    @Override
    public DownloadNotificationInformation getDownloadServiceAsset(int assetId) throws RetrofitError {
        VideoAsset videoAsset = getWebservices().getAsset(assetId);

        DownloadNotificationInformation notificationInformation = new DownloadNotificationInformation(
                videoAsset.getTitle(),
                videoAsset.getEpisodeNumberInt(),
                videoAsset.getSeasonNumberInt(),
                videoAsset.getId(),
                videoAsset.getCoverImageUrl((int) getResources().getDimension(R.dimen.notification_image_width)),
                videoAsset.getFullMarkingList(),
                videoAsset.getCountryListAsString(),
                videoAsset.getProductionYear(),
                videoAsset.getDurationInt()
        );
        return notificationInformation;
    }

    @Override
    public String getDownloadServiceLocaleCountryCode() {
        return getWebservices().getCountryCode();
    }

    @Override
    public LicenseStatusContainer getLicenseData(int customerId, String videoVersionId) {
        return getWebservices().getLicenseData(customerId, videoVersionId);
    }

    @Override
    public boolean isOnWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return mWifi == null ? false : mWifi.isConnected();
    }

    public MxdLayoutConfiguration getMxdLayoutConfiguration() {
        // On the first call it picks the phone or tablet configuration from the is_phone boolean
        // resource, then keeps that choice for the lifetime of the application.
        if (mMxdLayoutConfiguration == null) {
            if (getResources().getBoolean(R.bool.is_phone)) {
                mMxdLayoutConfiguration = new MxdLayoutConfigurationPhone(this);
            } else {
                mMxdLayoutConfiguration = new MxdLayoutConfigurationTablet(this);
            }
        }
        return mMxdLayoutConfiguration;
    }
}
