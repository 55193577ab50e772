/*
 * Central string constants shared across the app: DRM agent identity, server base hosts,
 * preference keys, configuration file names, Intent and Bundle extra keys, a date format pattern,
 * and web-initiator request URLs. Every member is a static string. The reading and writing code
 * elsewhere must use these same constants, so that a key written in one place matches the key read
 * in another.
 */
package de.jallalio.app.android;

public class Constants {

    public final static String DRM_AGENT_USER_STRING = "ObmeLia/X (DRM Fusion Agent Reference Player)";
    public final static String PREFERENCES_FILENAME = "obmeLiaSharedPref";
    /**
     * The two base hosts have no trailing slash, so any path appended to them must begin with one.
     */
    public final static String US_HOST_NAME = "http://essdrmproducts-us.obmelia.com";
    public final static String EU_HOST_NAME = "http://essdrmproducts-eu.obmelia.com";

    // preference Strings for the settings menu
    public final static String PREFERENCES_SHOW_ADVANCED_OPTIONS = "PREFERENCES_SHOW_ADVANCED_OPTIONS";
    public final static String PREFERENCES_NEXTREAMING_LOG_LEVEL = "NEXTREAMING_LOG_LEVEL";
    public final static String PREFERENCES_AGENT_LOG_LEVEL = "AGENT_LOG_LEVEL";
    public final static String PREFERENCES_NEXTREAMING_RENDERER = "NEXTREAMING_RENDERER";
    public final static String PREFERENCES_USE_CONTENT_FROM_US = "PREFERENCES_USE_CONTENT_FROM_US";
    public final static String PREFERENCES_OFFLINE_MODE = "PREFERENCES_OFFLINE_MODE";
    public final static String PREFERENCES_EMBED_LICENSE = "PREFERENCES_EMBED_LICENSE";
    public final static String PREFERENCES_FORCE_TIMEBASED_LICENSE_FOR_CONTENT = "PREFERENCES_FORCE_TIMEBASED_LICENSE_FOR_CONTENT";
    public final static String PREFERENCES_FORCE_INTERVAL_LICENSE_FOR_CONTENT = "PREFERENCES_FORCE_INTERVAL_LICENSE_FOR_CONTENT";
    public final static String PREFERENCES_FORCE_ACKNOWLEDGEMENT_LICENSE_FOR_CONTENT = "PREFERENCES_FORCE_ACKNOWLEDGEMENT_LICENSE_FOR_CONTENT";
    public final static String PREFERENCES_FORCE_OPL_LICENSE_FOR_CONTENT = "PREFERENCES_FORCE_OPL_LICENSE_FOR_CONTENT";
    public final static String PREFERENCES_TIMEBASED_LICENSE_NUM_MINUTES = "PREFERENCES_TIMEBASED_LICENSE_NUM_MINUTES";
    public final static String PREFERENCES_INTERVAL_LICENSE_NUM_SECONDS = "PREFERENCES_INTERVAL_LICENSE_NUM_SECONDS";
    public final static String PREFERENCES_OPL_LICENSE_LEVEL = "PREFERENCES_OPL_LICENSE_LEVEL";
    public final static String PREFERENCES_ACKNOWLEDGE_LICENSES_ASYNCHRONOUSLY = "PREFERENCES_ACKNOWLEDGE_LICENSES_ASYNCHRONOUSLY";
    public final static String PREFERENCES_USE_REMOTE_URL_FOR_NATIVE_PLAYER = "PREFERENCES_USE_REMOTE_URL_FOR_NATIVE_PLAYER";
    public final static String PREFERENCES_ENABLE_QOS = "PREFERENCES_ENABLE_QOS";
    public final static String PREFERENCES_EULA_ACCEPTED = "PREFERENCES_EULA_ACCEPTED";
    public final static String PREFERENCES_NATIVE_PLAYER_BUFFER_SIZE = "PREFERENCES_NATIVE_PLAYER_BUFFER_SIZE";
    public final static String PREFERENCES_SHOW_TIMESTAMP_IN_LIVE_STREAMS = "PREFERENCES_SHOW_TIMESTAMP_IN_LIVE_STREAMS";
    public final static String PREFERENCES_IGNORE_MIMETYPE_VALIDATION_ERRORS = "PREFERENCES_IGNORE_MIMETYPE_VALIDATION_ERRORS";
    public final static String PREFERENCES_HTTPS_CLIENT_TRUST_ALL_CERTS = "PREFERENCES_HTTPS_CLIENT_TRUST_ALL_CERTS";
    public final static String PREFERENCES_SHOW_SUBTITLES = "PREFERENCES_SHOW_SUBTITLES";
    public final static String PREFERENCES_USE_URL_FROM_HEADER = "PREFERENCES_USE_URL_FROM_HEADER";
    public final static String PREFERENCES_RESUME_PLAY_FROM_LAST_KNOWN_TIME = "PREFERENCES_RESUME_PLAY_FROM_LAST_KNOWN_TIME";
    public final static String PREFERENCES_LOCK_SCREEN_TO_LANDSCAPE_MODE_FOR_NEXPLAYER = "PREFERENCES_LOCK_SCREEN_TO_LANDSCAPE_MODE_FOR_NEXPLAYER";
    /**
     * The stored key string contains a space where the constant name has an underscore, so code
     * must look it up through this constant rather than a retyped literal.
     */
    public final static String PREFERENCES_PLAY_ENABLERS = "PREFERENCES_PLAY ENABLERS";
    public final static String PREFERENCES_WEB_INITIATOR_URL = "PREFERENCES_WEB_INITIATOR_URL";
    public final static String PREFERENCES_USE_HEADLESS_HLS = "PREFERENCES_USE_HEADLESS_HLS";

    public final static String CONFIGURATION_RUNTIME_APPLICATION_DATA_FILE = "drmagent.rad";
    public final static String CONFIGURATION_PROPERTIES_FILE = "drmagent-configuration.properties";
    /**
     * Absolute directory path ending in a slash, so a file name can be concatenated directly after
     * it.
     */
    public final static String CDESC_PATH = "/sdcard/obmelia/";

    public static final String LAST_ACTIVATION_METHOD = "LAST_ACTIVATION_METHOD";
    /**
     * The two values below are the ones stored under the LAST_ACTIVATION_METHOD key.
     */
    public static final String LAST_ACTIVATION_METHOD_ONLINE = "ONLINE";
    public static final String LAST_ACTIVATION_METHOD_OFFLINE = "OFFLINE";

    /**
     * Every conversion uses argument index 1, so a single date or time argument supplies all six
     * fields: two-digit month and day, four-digit year, then 24-hour time. For example, an hour of
     * 14 prints as 14, not 02.
     */
    public static final String MMDDYYHHMMSS_DATE_FORMAT = "%1$tm/%1$td/%1$tY %1$tH:%1$tM:%1$tS";
    public static final String ADVANCED_OPTIONS_TAG = "advanced";

    // bundles constants
    public static final String DOWNLOAD_AND_PLAY = "DOWNLOAD_AND_PLAY";
    public static final String DOWNLOAD_AND_PLAY_MODE = "DOWNLOAD_AND_PLAY_MODE";
    public static final String START_FROM = "startFrom";
    public static final String ENABLED_VIDEO_TRACKS = "ENABLED_VIDEO_TRACKS";
    public static final String ENABLED_SUBTITLE_TRACK = "ENABLED_SUBTITLE_TRACK";
    public static final String ENABLED_SIDELOADEAD_SUBTITLES = "ENABLED_SIDELOADEAD_SUBTITLES";
    public static final String ENABLED_AUDIO_TRACK = "ENABLED_AUDIO_TRACK";
    public static final String ENABLED_AUDIO_TRACK_QUALITY_LEVEL = "ENABLED_AUDIO_TRACK_QUALITY_LEVEL";
    public static final String HDMI_SETTING = "HDMI_SETTING";
    public static final String ENABLED_HDMI_CONTROL = "ENABLED_HDMI_CONTROL";

    // Extras used to pass content data
    public static String CONTENT_DRM_CONTENT_FORMAT = "CONTENT_DRM_CONTENT_FORMAT";
    public static String CONTENT_DRM_SCHEME = "CONTENT_DRM_SCHEME";
    public static String CONTENT_URI = "CONTENT_URI";
    public static String CONTENT_SUBTITLE_FILE_URI = "CONTENT_SUBTITLE_FILE_URI";
    public static String CONTENT_CUSTOM_DATA = "CONTENT_CUSTOM_DATA";
    public static String CONTENT_LICENSE_ACQUISITION_URL_OVERRIDE = "CONTENT_LICENSE_ACQUISITION_URL_OVERRIDE";
    public static String CONTENT_TITLE = "CONTENT_TITLE";

    public static final String CUSTOM_DATA_FILE_NAME = "custom-data.txt";

    // Web initiator Urls
    public static final String DOMAIN_JOIN_WEB_INITIATOR_URL = "http://essdrmproducts-eu.obmelia.com/test-portal/device/triggerGenerator.form?deviceAction=join&domainID=0136A6A335C4E490D&contentDistributorID=eval&rightsIssuerID=PR1&dotwopass=true&technologyType=MS-DRM-PLAYREADY&device=anonymous";
    public static final String DOMAIN_LEAVE_WEB_INITIATOR_URL = "http://essdrmproducts-eu.obmelia.com/test-portal/device/triggerGenerator.form?deviceAction=leave&domainID=0136A6A335C4E490D&contentDistributorID=eval&rightsIssuerID=PR1&dotwopass=true&technologyType=MS-DRM-PLAYREADY&device=anonymous";
}
