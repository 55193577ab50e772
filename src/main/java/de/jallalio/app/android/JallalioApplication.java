/*
 * Application object that sets up the process and exposes app-wide services. attachBaseContext
 * installs multidex, enables vector drawables and calls setupRealm. onCreate then stores the
 * static instance, sets up crash handling and logging, and builds the Dagger graph that injects
 * the package-private fields. Only after that does it register the dependency scope, the icebox
 * callbacks and the default player, all of which read injected fields. Deprecated getters create
 * shared helpers on first use or delegate to the graph or the login interactor. The DRM interface
 * methods hand out resource providers, webservice lookups and the download database.
 */
package de.jallalio.app.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;
import de.jallalio.app.android.assetdetail.MarkingSelector;
import de.jallalio.app.android.drm.DownloadNotificationInformation;
import de.jallalio.app.android.drm.interfaces.DownloadNotificationManagerResourcesProvider;
import de.jallalio.app.android.drm.interfaces.DownloadServiceResourceProvider;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.drm.interfaces.MarkingSelectorInterface;
import de.jallalio.app.android.persistence.DaoMaster;
import de.jallalio.app.android.persistence.DaoOpenHelper;
import de.jallalio.app.android.persistence.DaoSession;
import de.jallalio.app.android.drm.LicenseStatusContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.android.libraries.cast.companionlibrary.cast.e;
import com.obmelia.drmagent.v2.DRMAgent;

import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.clean.notification.NotificationChannelRegistry;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.di.components.DaggerApplicationComponent;
import de.jallalio.app.android.di.modules.ApplicationModule;
import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.Address;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.drm.DRMPlayerComponent;
import de.jallalio.app.android.drm.DownloadController;
import de.jallalio.app.android.drm.interfaces.DRMComponentResourcesProvider;
import de.jallalio.app.android.drm.interfaces.MxdCertificateProvider;
import de.jallalio.app.android.login.LoginController;
import de.jallalio.app.android.observable.ResumeObservable;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.retrofit.CacheInterface;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.tracking.WebtrekkDelegate;
import de.jallalio.app.android.utils.UserSettings;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.WebservicesCache;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.core.app.AppScoped;
import de.jallalio.core.app.extensions.DependencyScopeExtensionRegistrar;
import de.jallalio.core.player.factory.VideoPlayerImpl;
import de.jallalio.core.player.factory.VideoPlayerImplRegistry;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.interactors.login.UserSessionHolder;

import java.util.concurrent.ExecutionException;

import io.fabric.sdk.android.c_2;
import io.realm.u;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public class JallalioApplication extends Application implements JallalioApplicationInterface {

    static final String GIT_REVISION = "git-revision";
    static final String API_ENVIRONMENT = "api-environment";
    private static final String PREF_LAST_ONLINE_DATE = "last_online_time";
    /**
     * Seven days in milliseconds, 604,800,000. The product is computed in int, stays below
     * Integer.MAX_VALUE, and is then widened to long.
     */
    private static final long MILLISECONDS_SEVEN_DAYS = 1000 * 60 * 60 * 24 * 7;

    /**
     * Set as the first step of onCreate; getApp returns null before that.
     */
    private static JallalioApplication jallalioApplication;
    protected ApplicationComponent applicationComponent;
    private CacheInterface applicationCache;
    private WishlistObservable wishlistObservable;
    private MxdLayoutConfiguration mxdLayoutConfiguration;
    private JallalioTrackingController trackingController;
    private CastController castController;
    private DownloadController downloadController;
    private DRMPlayerComponent drmPlayerComponent;
    private ResumeObservable resumeObservable;
    private DaoSession daoSession;
    /**
     * The fields without private are written by JallalioApplication_MembersInjector during
     * buildGraphAndInject and stay null until then.
     */
    NewWebservice webservices;
    e castManager;
    VideoPlayerImpl jallalioExoPlayerImpl;
    IceboxHostImpl iceboxHostImpl;
    NotificationChannelRegistry notificationChannelRegistry;
    LoginInteractor loginInteractor;
    @AppScoped DependencyScope dependencyScope;

    public static JallalioApplication getApp() {
        return jallalioApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes from secondary dex files can
        // load when the rest of startup touches them.
        setupMultiDex();
        setupVectorCompat();
        setupRealm();
    }

    protected void setupMultiDex() {
        MultiDex.install(this);
    }

    protected void setupRealm() {
        u.a(this);
    }

    private void setupVectorCompat() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override public void onCreate() {
        // The static instance is published before anything else so code run during setup can reach
        // getApp.
        jallalioApplication = this;
        enableStrictMode();
        // Runs before super.onCreate and before any setup that might load RxJava, since the
        // property must be in place when RxJava first reads it.
        fixProguardedRxJavaOnSamsung();
        super.onCreate();
        setupCrashManager();
        setupLogging();
        // Injection must come before the next three steps, because they read dependencyScope,
        // iceboxHostImpl and jallalioExoPlayerImpl, which are null until here.
        buildGraphAndInject();
        setupAppDependencyScope();
        setupIcebox();
        setupPlayerImplementation();
        // Created last, so getDownloadController returns null to anything that asks during the
        // earlier steps.
        downloadController = new DownloadController(this);
    }

    private void fixProguardedRxJavaOnSamsung() {
        // The property is set only on API 21 devices whose manufacturer reads samsung, ignoring
        // case. rx.unsafe-disable makes RxJava 1 avoid its sun.misc.Unsafe based code paths.
        if (Build.VERSION.SDK_INT == 21 && "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            System.setProperty("rx.unsafe-disable", "True");
        }
    }

    @Deprecated
    public CacheInterface getCache() {
        // Created on the first call and then reused; the wishlist, resume, tracking, cast and
        // layout getters below follow the same lazy pattern.
        if (applicationCache == null) {
            applicationCache = new WebservicesCache();
        }
        return applicationCache;
    }

    @Deprecated
    public WishlistObservable getWishlistObservable() {
        if (wishlistObservable == null) {
            wishlistObservable = new WishlistObservable();
        }
        return wishlistObservable;
    }

    @Deprecated
    public NewWebservice getWebservices() {
        // Returns the injected webservice, which is null before buildGraphAndInject.
        return webservices;
    }

    protected void setupCrashManager() {
        c_2.a(this, new com.b.a.a_2());
        // Records the build revision under GIT_REVISION right after registration. API_ENVIRONMENT
        // is recorded later, at the end of buildGraphAndInject.
        com.b.a.a_2.a(GIT_REVISION, "3669f1fdf23ae708eca4baf57c9212348d43967d");
        // The older version's crash reporter, which its screens record their actions in.
        de.jallalio.app.android.crash.CrashManager.init(this, false);
    }

    protected void setupLogging() {
        // Because only this tree is planted, messages below INFO are discarded rather than written
        // to LogCat.
        timber.log.Timber.plant(new CrashlyticsReleaseTree());
    }

    private void setupIcebox() {
        // Needs the injected iceboxHostImpl, so it must follow buildGraphAndInject. From then on
        // the host receives every activity's lifecycle callbacks.
        registerActivityLifecycleCallbacks(iceboxHostImpl);
    }

    protected void setupPlayerImplementation() {
        // register default exo player
        VideoPlayerImplRegistry.get().registerDefaultImpl("exo", jallalioExoPlayerImpl);
        // Requires jallalioExoPlayerImpl to be injected; called before buildGraphAndInject, it
        // throws NullPointerException.
        timber.log.Timber.d("Using player implementation: %s, %s", jallalioExoPlayerImpl.getName(), jallalioExoPlayerImpl.getVersionName());
    }

    @Deprecated
    public boolean hasDataConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager != null
                ? connectivityManager.getActiveNetworkInfo() : null;
        // A missing connectivity service gives false, as do no active network and a network that
        // exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Deprecated
    public MxdLayoutConfiguration getMxdLayoutConfiguration() {
        if (mxdLayoutConfiguration == null) {
            // The phone or tablet variant is chosen once from the is_phone resource. The instance,
            // with the display size measured in its constructor, is kept for the life of the
            // process.
            if (getResources().getBoolean(R.bool.is_phone)) {
                mxdLayoutConfiguration = new MxdLayoutConfigurationPhone(this);
            } else {
                mxdLayoutConfiguration = new MxdLayoutConfigurationTablet(this);
            }
        }
        return mxdLayoutConfiguration;
    }

    protected void buildGraphAndInject() {
        applicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills every injected field; the API environment name is recorded only after the
        // component exists.
        applicationComponent.inject(this);
        com.b.a.a_2.a(API_ENVIRONMENT, getString(R.string.api_environment_name));
    }

    protected void setupAppDependencyScope() {
        // Needs the injected dependencyScope. The component is registered under its class before
        // the registrar adds the interface mappings for the scope named Application.
        dependencyScope.register(ApplicationComponent.class, getApplicationComponent());

        // register interface - component mapping
        final ImplementationManager implementationManager = getApplicationComponent().provideImplementationManager();
        new DependencyScopeExtensionRegistrar(implementationManager).registerComponents(dependencyScope, "Application");
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Deprecated
    public boolean isOnWifi() {
        // This getter and the others that go through applicationComponent throw
        // NullPointerException if called before buildGraphAndInject.
        return applicationComponent.provideConnectivityInteractor().isOnWifi();
    }

    @Deprecated
    public ResumeController getResumeController() {
        return applicationComponent.resumeController();
    }

    @Deprecated
    public static UserSettings getUserSettings() {
        // Builds a new UserSettings on every call, from the static instance.
        return new UserSettings(getApp());
    }

    @Deprecated
    public JallalioTrackingController getTrackingComponent() {
        if (trackingController == null) {
            WebtrekkDelegate trackingDelegate = new WebtrekkDelegate();
            // The tracking delegate's debug output is switched off before the controller is built
            // once and cached.
            trackingDelegate.deactivateDebug();
            trackingController = new JallalioTrackingController(this, trackingDelegate);
        }
        return trackingController;
    }

    @Deprecated
    public CastController getCastController() {
        if (castController == null) {
            castController = new CastController(this);
        }
        return castController;
    }

    @Deprecated
    public void setCastDevicesCallback(JallalioActivity activity) {
        getCastController().setCastDevicesCallback(activity);
    }

    @Deprecated
    public DownloadController getDownloadController() {
        return downloadController;
    }

    @Deprecated
    public ResumeObservable getResumeObservable() {
        if (resumeObservable == null) {
            resumeObservable = new ResumeObservable();
        }
        return resumeObservable;
    }

    /**
     * Rebuilt whenever the DRM agent factory reports it is not initialized, so a component bound to
     * a torn-down agent is not reused.
     */
    @Deprecated
    public DRMPlayerComponent getDrmPlayerComponent() {
        if (drmPlayerComponent == null || !DRMAgent.DRMAgentFactory.isInitialized()) {
            drmPlayerComponent = new DRMPlayerComponent(this, getDownloadController(), getDefaultMxdCertificateProvider(), getDefaultDrmComponentResourcesProvider());
        }
        return drmPlayerComponent;
    }

    @Deprecated
    public MxdCertificateProvider getDefaultMxdCertificateProvider() {
        // Returns raw resource ids, not the key or certificate data, and makes a new provider
        // object on every call.
        return new MxdCertificateProvider() {
            @Override public int getWMPrivateKey() { return R.raw.wm_privatekey_android; }
            @Override public int getWMCertificate() { return R.raw.wm_certificate_android; }
            @Override public int getPRPrivateKey() { return R.raw.pr_privatekey_android; }
            @Override public int getPRCertificate() { return R.raw.pr_certificate_android; }
        };
    }

    @Deprecated
    public DRMComponentResourcesProvider getDefaultDrmComponentResourcesProvider() {
        return new DRMComponentResourcesProvider() {
            @Override public String getDrmContentNotFound() { return getString(R.string.drm_content_not_found); }
            @Override public String getDrmOutOfMemoryError() { return getString(R.string.drm_out_of_memory_error); }
            @Override public String getDrmProblemInInit() { return getString(R.string.drm_cache_info_not_found); }
            @Override public String getDrmCacheInfoNotFound() { return getString(R.string.drm_cache_info_not_found); }
            @Override public String getDrmAgentDatabaseKeyMismatch() { return getString(R.string.drm_database_key_mismatch_error_message); }
        };
    }

    /**
     * The download service's strings and icon; strings are resolved on each call, so they follow
     * the current locale.
     */
    @Override
    public DownloadNotificationManagerResourcesProvider getDownloadNotificationManagerResourcesProvider() {
        return new DownloadNotificationManagerResourcesProvider() {
            @Override public int getIcDlNotification() { return R.drawable.ic_dl_notification; }
            @Override public CharSequence getStartingDownload() { return getString(R.string.starting_download); }
            @Override public CharSequence getDownloadCompleted() { return getString(R.string.download_completed); }
            @Override public CharSequence getDownloadError() { return getString(R.string.download_error); }
            @Override public CharSequence getDownloadPaused() { return getString(R.string.download_paused); }
            // The progress number fills the format argument of download_progress_percent, so 42
            // yields that string with 42 in place.
            @Override public CharSequence getDownloadProgressPercent(int currentProgress) { return getString(R.string.download_progress_percent, currentProgress); }
            @Override public String getEpisodeTitle(int seasonInt, int episodeInt) { return getString(R.string.episode_title, seasonInt, episodeInt); }
        };
    }

    @Override
    public DownloadServiceResourceProvider getDownloadServiceResourceProvider() {
        return new DownloadServiceResourceProvider() {
            // Unlike the notification provider, the first two getters return string resource ids
            // for the caller to resolve. Only the episode title is formatted here, season before
            // episode.
            @Override public int getDrmDownloadNotPossibleIllegalArgument() { return R.string.drm_download_not_possible_illegal_argument; }
            @Override public int getDrmDownloadNotPossibleDrm() { return R.string.drm_download_not_possible_drm; }
            @Override public String getEpisodeTitle(int seasonNumberInt, int episodeNumberInt) { return getString(R.string.episode_title, seasonNumberInt, episodeNumberInt); }
        };
    }

    /**
     * Synchronous request: call it off the main thread. A RetrofitError reaches the caller unchanged.
     */
    @Override
    public DownloadNotificationInformation getDownloadServiceAsset(int assetId) {
        VideoAsset videoAsset = getWebservices().getAsset(assetId);
        return new DownloadNotificationInformation(videoAsset.getTitle(), videoAsset.getEpisodeNumberInt(),
                videoAsset.getSeasonNumberInt(), videoAsset.getId(),
                videoAsset.getCoverImageUrl((int) getResources().getDimension(R.dimen.notification_image_width)),
                videoAsset.getFullMarkingList(), videoAsset.getCountryListAsString(), videoAsset.getProductionYear(),
                videoAsset.getDurationInt());
    }

    @Override
    public String getDownloadServiceLocaleCountryCode() {
        return getWebservices().getCountryCode();
    }

    @Override
    public LicenseStatusContainer getLicenseData(int customerId, String videoVersionId) {
        return getWebservices().getLicenseData(customerId, videoVersionId);
    }

    /**
     * The download database is opened on the first request, not in onCreate.
     */
    @Override
    public DaoSession getDatabaseSession() {
        if (daoSession == null) {
            // Opens or creates the database under that name through DaoOpenHelper. The writable
            // handle and the session built on it are then kept for the process.
            SQLiteDatabase db = new DaoOpenHelper(this, "de.jallalio.app.android.persistence", null).getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    @Override
    public MarkingSelectorInterface getMarkingSelector() {
        return new MarkingSelector();
    }

    @Override
    public String getCustomCountry() {
        // Null when no customer is held; otherwise the country that the session's customer
        // reports.
        return getCustomer() != null ? getCustomer().getCountry() : null;
    }

    /**
     * Blocks until Glide finishes loading, so call this off the main thread. Returns null if the
     * load is interrupted or fails.
     */
    @Deprecated
    public Bitmap getBitmap(String imgUrl, int width, int height) {
        try {
            return Glide.with(this).load(imgUrl).asBitmap().into(width, height).get();
        } catch (InterruptedException | ExecutionException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Logs out and, only on success, relaunches the launcher activity in a fresh task.
     */
    @Deprecated
    public static void logOutAndRestartApp(final Activity activity) {
        new LoginController(getApp()).logout(true, new LoginController.LoginCallback() {
            @Override
            public void success() {
                Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so the
                // launcher activity starts on an empty back stack. The current activity is
                // finished before the restart.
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

    /**
     * Ignores its argument; calling it has no effect.
     */
    @Deprecated
    public static void setDebugFlag(String debugFlag) {
        // nothing
    }

    @Deprecated
    public static double getRemainingMemoryInternalData() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Available blocks times block size gives bytes, computed in long, then divided by
        // 1,048,576 as a double to give MiB. For example, 1,000 free blocks of 4,096 bytes give
        // 4,096,000 bytes, about 3.91.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / (double) (1024 * 1024);
    }

    @Deprecated
    public static double getTotalMemoryInternalData() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Same conversion as above, over all blocks of the data partition, free or used.
        return stat.getBlockCountLong() * stat.getBlockSizeLong() / (double) (1024 * 1024);
    }

    @Deprecated
    public void saveLastOnlineTime() {
        // Stores wall-clock milliseconds. apply writes to disk in the background, so readers see
        // the value at once, but it may not yet be on disk.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(PREF_LAST_ONLINE_DATE, System.currentTimeMillis()).apply();
    }

    /**
     * A cached offline licence may be used for seven days after the app was last online.
     */
    @Deprecated
    public boolean isOfflineLicenseValid() {
        long lastOnlineTime = PreferenceManager.getDefaultSharedPreferences(this).getLong(PREF_LAST_ONLINE_DATE, -1);
        // A missing value reads as -1 and fails the first test. Otherwise the age is compared with
        // seven days inclusively: a time saved six days ago gives 518,400,000 ms, within
        // 604,800,000, so the result is true.
        return lastOnlineTime > 0 && System.currentTimeMillis() - lastOnlineTime <= MILLISECONDS_SEVEN_DAYS;
    }

    @Deprecated
    public int getCustomerId() {
        // Each of these getters reads the current session from the login interactor on every call,
        // so they follow changes made by the setters below.
        return loginInteractor.getUserSession().getCustomerId();
    }

    @Deprecated
    public int getStbId() {
        return loginInteractor.getUserSession().getStbId();
    }

    @Deprecated
    public boolean isLoggedIn() {
        return loginInteractor.getUserSession().isOnlineSession();
    }

    @Deprecated
    public Customer getCustomer() {
        return loginInteractor.getUserSession().getCustomer();
    }

    @Deprecated
    public String getSessionId() {
        // Unlike the getters above, this one returns null instead of throwing when the interactor
        // has not been injected yet.
        return loginInteractor != null ? loginInteractor.getUserSession().getSessionId() : null;
    }

    /**
     * The live session holder keeps whole sessions: each of these setters builds a new session from
     * the current one with its one value changed, so the getters above read back what was set. A
     * null customer ends the session.
     */
    @Deprecated
    public void setCustomer(LoginResponse.Customer customer) {
        if (customer == null) {
            clearUserSession();
            return;
        }
        // Only the customer's country goes into the address, with its other parts null. The
        // address exists only when the response carries one.
        Address address = customer.getAddress() != null ? Address.create(customer.getCountry(), null, null, null, null) : null;
        // The current session is read first, so its session id and stb id carry over into the
        // rebuilt one.
        UserSession session = loginInteractor.getUserSession();
        // An offline customer holds only its id, as the live store's offline customer does.
        setUserSession(customer.isOfflineUser() ? Customer.create(customer.getCustomerId())
                        : Customer.create(customer.getCustomerId(), customer.getEmail(), address, null, customer.getFirstName(), customer.getLastName()),
                session.getSessionId(), session.getStbId());
    }

    /**
     * A live session needs a customer: without one there is no session to hold the id, and
     * isLoggedIn stays false, as it did when the legacy application held the id alone.
     */
    @Deprecated
    public void setSessionId(String sessionId) {
        UserSession session = loginInteractor.getUserSession();
        if (session.getCustomer() != null) {
            setUserSession(session.getCustomer(), sessionId, session.getStbId());
        }
    }

    @Deprecated
    public void setStbId(int stbId) {
        UserSession session = loginInteractor.getUserSession();
        // As in setSessionId, a change made while no customer is held is dropped.
        if (session.getCustomer() != null) {
            setUserSession(session.getCustomer(), session.getSessionId(), stbId);
        }
    }

    /**
     * Afterwards isLoggedIn returns false and getCustomer null.
     */
    @Deprecated
    public void clearUserSession() {
        applicationComponent.provideUserSessionHolder().invalidateUserSession();
    }

    private void setUserSession(Customer customer, String sessionId, int stbId) {
        UserSessionHolder userSessionHolder = applicationComponent.provideUserSessionHolder();
        Login login = new Login();
        login.setCustomer(customer);
        login.setSessionId(sessionId);
        login.setStbId(stbId);
        // The holder's auto-login pin is copied into the new login, so replacing the session keeps
        // it.
        login.setPin(userSessionHolder.getAutoLoginPin());
        // createOnline replaces whatever session the holder had, which is why callers pass every
        // field and not only the changed one.
        userSessionHolder.createOnline(login);
    }

    /**
     * Empty hook that runs before super.onCreate; a subclass can override it to enable strict mode
     * before anything else starts.
     */
    protected void enableStrictMode() {
    }

    private static void logCrashlytics(int priority, String tag, String message, Throwable t) {

        // an ASSERT message without a throwable is wrapped in an exception that keeps the message
        if ((priority == Log.ASSERT && t == null)) {
            t = new WhatTheFuckException(message);
        }

        // Every message is forwarded with its priority and tag. A throwable, whether passed in or
        // created above, is forwarded in a second call.
        com.b.a.a_2.a(priority, tag, message);
        if (t != null) {
            com.b.a.a_2.a(t);
        }
    }

    /**
     * Carries only a message; its stack trace is captured inside logCrashlytics, where it is
     * created.
     */
    private static final class WhatTheFuckException extends Exception {
        private WhatTheFuckException(String message) {
            super(message);
        }
    }

    /**
     * For production log. Sends INFO and higher messages to crashlytics.
     */
    private static class CrashlyticsReleaseTree extends timber.log.Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Log priorities run from VERBOSE 2 to ASSERT 7. DEBUG (3) stops here, while INFO (4),
            // WARN, ERROR and ASSERT go on.
            if (priority < Log.INFO) {
                return;
            }

            JallalioApplication.logCrashlytics(priority, tag, message, t);
        }
    }

    /**
     * For debug log. Sends INFO and higher messages to crashlytics,
     * lower ones go to LogCat.
     */
    private static class CrashlyticsDebugTree extends timber.log.Timber.DebugTree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (priority < Log.INFO) {
                // Below INFO, DebugTree writes to LogCat and nothing is forwarded; INFO and above
                // skip LogCat.
                super.log(priority, tag, message, t);
                return;
            }

            JallalioApplication.logCrashlytics(priority, tag, message, t);

        }
    }
}
