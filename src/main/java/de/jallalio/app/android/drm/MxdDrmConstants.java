/*
 * Constants shared by the DRM download code: bitrates for download and streaming qualities,
 * quality and error codes, lock wait limits, and the preference key and one-day span used by the
 * license refresh.
 */
package de.jallalio.app.android.drm;

public class MxdDrmConstants {

    public final static int BITRATE_AUDIO = 160000;
    public final static int BITRATE_HD_DOWNLOAD = 3500000;
    public final static int BITRATE_SD_DOWNLOAD = 1900000;
    public final static int BITRATE_HD_STREAM = 4500000;
    public final static int BITRATE_SD_STREAM_NATIVEPLAYER = 1300000;
    public final static int BITRATE_SD_STREAM_NEXPLAYER = 3000000;
    public final static int SEGMENT_SIZE = 0;

    public final static int ERROR_GENERAL = 1;
    public final static int VIDEO_QUALITY_SD = 0;
    public final static int VIDEO_QUALITY_HD = 1;

    static final int SECONDS_PER_SEGMENT = 4;

    static final String DRM_AGENT_USER_STRING = "Jallalio Android Player";

    /**
     * Shared-preferences key under which LicenseRefreshController stores its last refresh time in
     * epoch milliseconds.
     */
    static final String PREF_LICENSE_REFRESH_DATE = "last_license_refresh";

    /**
     * Maximum waiting time to aqcquire lock in millis.
     *
     */
    static final int MAX_LOCK_WAIT_TIME = 2500;
    static final int MAX_WAIT_TIME_UNINITIALIZE_LOCK = 5000;

    static final double EXTRA_FACTOR = 1.05;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, which fits in int before widening to long.
     */
    static final long MILLISECONDS_ONE_DAY = 24 * 60 * 60 * 1000;

    // bits per byte
    static final long ONE_BYTE = 8;
}
