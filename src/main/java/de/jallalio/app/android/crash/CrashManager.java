/*
 * Wraps the HockeyApp crash reporter behind a process-wide singleton that must be created with
 * init before getInstance is used. The constructor registers HockeyApp with one
 * JallalioCrashManagerListener. The listener then collects key/value context and recorded user
 * actions that go into each report's description. The public string constants are key names for
 * that context. sendCaughtException reports handled exceptions through the same listener and then
 * bumps its sent counter.
 */
package de.jallalio.app.android.crash;

import android.content.Context;

public class CrashManager {



    /*
    ========================================================================================================
    Constants
    ========================================================================================================
     */

    // Global Keys
    public static final String VIDEO_VERSION_ID = "VIDEO_VERSION_ID";
    /**
     * Each key's value equals its name, so a key passed to registerCrashInformation reads the same
     * in the report description.
     */
    public static final String REQUEST_FORMAT = "REQUEST_FORMAT";
    public static final String LAST_WEBSERVICE_CALL = "LAST_WEBSERVICE_CALL";
    public static final String TRANSMISSION_TYPE_CHROMECAST = "TRANSMISSION_TYPE_CHROMECAST";
    public static final String TRANSMISSION_TYPE_LOCAL = "TRANSMISSION_TYPE_LOCAL";

    // Keys for Search Section
    public static final String SEARCH_TERM = "SEARCH_TERM";

    // Keys for WishList Section
    public static final String ASSET_ON_WISHLIST_FILTER = "ASSET_ON_WISHLIST_FILTER";
    public static final String WISHLIST_ASSET_ID = "WISHLIST_ASSET_ID";
    public static final String WISHLIST_FILTER = "WISHLIST_FILTER";

    // Keys for Catalog Section
    public static final String NAVIGATION_NODE = "NAVIGATION_NODE";
    public static final String QUERY_FILTER_PARAMS = "QUERY_FILTER_PARAMS";
    public static final String QUERY_SORT = "QUERY_SORT";

    public static final String ASSET_ID = "ASSET_ID";
    public static final String FILTER_PARAM = "FILTER_PARAM";

    public static final String PAGE_START = "PAGE_START";
    public static final String PAGE_SIZE = "PAGE_SIZE";
    public static final String QUALITY = "QUALITY";
    public static final String REQUEST_TYPE = "REQUEST_TYPE";
    public static final String LANGUAGE_WITHOUT_LOCALE = "LANGUAGE_WITHOUT_LOCALE";
    public static final String QUERY_PARAMETER = "QUERY_PARAMETER";

    public static final String TRANSMISSION_TYPE_DASH = "TRANSMISSION_TYPE_DASH";
    public static final String TVOD_ONLY_CONTENT = "TVOD_ONLY_CONTENT";

    public static final String SQLITE_DUPLICATE_IGNORED_COUNT = "SQLITE_DUPLICATE_IGNORED_COUNT";

    public static final String SENT_KEEP_ALIVE = "SENT_KEEP_ALIVE";

    private static final String HOCKEY_ID_DEBUG_CRASHES = "YOUR_HOCKEY_APP_ID_DEBUG_CRASHES";

    private static final String HOCKEY_ID_DEBUG_CAUGHT_EXCEPTIONS = "YOUR_HOCKEY_APP_ID_DEBUG_CAUGHT_EXCEPTIONS";

    private static final String HOCKEY_ID_RELEASE_CRASHES = "YOUR_HOCKEY_APP_ID_RELEASE_CRASHES";

    private static final String HOCKEY_ID_RELEASE_CAUGHT_EXCEPTIONS = "YOUR_HOCKEY_APP_ID_RELEASE_CAUGHT_EXCEPTIONS";

    public static final String TEASER_ITEM = "TEASER_ITEM";

    public static final String RECOMENDATION_AREA = "RECOMENDATION_AREA";

    public static final String RECOMENDATION_TYPE = "RECOMENDATION_TYPE";

    public static final String RATING_ITEM = "RATING_ITEM";



    /*
    ========================================================================================================
    Members
    ========================================================================================================
     */

    private JallalioCrashManagerListener mCrashManagerListener = new JallalioCrashManagerListener();

    /**
     * Set only by init; a second init call replaces it, and the new instance registers with
     * HockeyApp again with a fresh listener, so earlier context and actions are not carried over.
     */
    private static CrashManager mInstance;

    /*
    ========================================================================================================
    Initalisation
    ========================================================================================================
     */

    public static CrashManager getInstance() {

        // Creation is not lazy because a Context and the debug flag are needed, so any call before
        // init fails here.
        if (mInstance == null) throw  new IllegalStateException("de.jallalio.app.android.crash.CrashManager not initialized. Call init() before.");

        return  mInstance;
    }

    /**
     * Not synchronized; if init runs twice, the last call's instance is the one getInstance
     * returns.
     */
    public static void init(Context context, boolean debugVersion) {
        mInstance = new CrashManager(context, debugVersion);
    }

    /**
     * The listener field initializer runs before this body, so a non-null listener is handed to
     * HockeyApp.
     */
    private CrashManager(Context context, boolean debugVersion){

        // The one flag picks both app ids together: true uses the debug crash and debug
        // caught-exception ids, false uses the two release ids.
        net.hockeyapp.android.CrashManager.register(context, debugVersion ? HOCKEY_ID_DEBUG_CRASHES : HOCKEY_ID_RELEASE_CRASHES,
                debugVersion? HOCKEY_ID_DEBUG_CAUGHT_EXCEPTIONS:HOCKEY_ID_RELEASE_CAUGHT_EXCEPTIONS, mCrashManagerListener);
    }



    /**
     * Delegates to the listener's map, so a repeated key overwrites its earlier value and only the
     * latest value shows in later reports.
     */
    public void registerCrashInformation(String key, String value) {
        mCrashManagerListener.registerCrashInformation(key,value);
    }



    /**
     * Actions are appended in call order and never cleared here, so each later report lists every
     * action recorded since this instance was created.
     */
    public void recordAction(String action) {
        if (mCrashManagerListener != null) {
            mCrashManagerListener.recordUserAction(action) ;
        }
    }

    /**
     * The user id is the default locale as language-country, and the description is built at this
     * moment, so it holds the current heap figures, context entries and actions. Example: on the
     * first call the description reports 0 previously sent exceptions; after the increment below
     * the next call reports 1.
     */
    public void sendCaughtException(Throwable t) {
        net.hockeyapp.android.CrashManager.sendCaughtException(t,mCrashManagerListener.getUserID(),mCrashManagerListener.getContact(),mCrashManagerListener.getDescription());

        // Increasing has to happen AFTER the call of JallalioCrashManagerListener#getDescription() since the description
        // contains the count of previously sent exceptions.
        mCrashManagerListener.increaseSendCaughtExceptionsCalls();
    }

}
