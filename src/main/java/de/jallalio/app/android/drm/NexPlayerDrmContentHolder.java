package de.jallalio.app.android.drm;

import android.os.AsyncTask;
import android.util.Log;

import com.obmelia.drmagent.v2.AbstractDRMContentListener;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMRights;

import de.jallalio.app.android.drm.interfaces.LicenseAcquirationCallback;
import de.jallalio.app.android.drm.interfaces.JallalioApplicationInterface;
import de.jallalio.app.android.utils.Language;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This class is the NexPlayer implementation to acquire the DRM license and play the video stream.
 *
 */
public class NexPlayerDrmContentHolder implements LicenseAcquirationCallback {

    private static final String TAG = "NexPlayerDrmContentHldr";

    private final JallalioApplicationInterface mJallalioApplicationInterface;

    private NexPlayerLicenseAcquireCallback mNexPlayerLicenseAcquireCallback;

    private DRMContent mDrmContent;

    private String mAvailableBandwidth;

    private int[] mBitrates;

    private final VideoInformation mVideoInformation;

    /**
     * Resolves the DRMContent for the video on a worker thread and checks its rights. It then
     * either opens the content, or starts a license acquisition whose result arrives through the
     * holder's licenseInstalled.
     */
    private static class LicenseAqcuireAsyncTask extends AsyncTask<Void, Void, Void> {

        private final JallalioApplicationInterface mJallalioApplicationInterface;

        private String mStreamingUrlPath;

        private boolean mAcquiringLicens;

        private final NexPlayerLicenseAcquireCallback mNexPlayerLicenseAcquireCallback;

        private final VideoInformation mVideoInformation;

        private DRMContent mDrmContent;

        private final NexPlayerDrmContentHolder mNexPlayerDrmContentHolder;

        private int[] mBitrates;

        private String mAvailableBandwidth = "";

        /**
         * Creates a instance of a LicenseAquireAsyncTask.
         * @param inJallalioApplicationInterface the jallalio application interface instance which returns the drm access.
         * @param inNexPlayerDrmContentHolder the NexPlayerDrmContent holder instance.
         * @param inVideoInformation the video information which is needed to acquire the DRM license.
         * @param inNexPlayerLicenseAcquireCallback the NexPlayer life cycle callback to verify
         *                                          success or error state of the acquirement.
         */
        LicenseAqcuireAsyncTask(final JallalioApplicationInterface inJallalioApplicationInterface,
                                final NexPlayerDrmContentHolder inNexPlayerDrmContentHolder,
                                final VideoInformation inVideoInformation,
                                final NexPlayerLicenseAcquireCallback inNexPlayerLicenseAcquireCallback) {
            mNexPlayerDrmContentHolder = inNexPlayerDrmContentHolder;
            mJallalioApplicationInterface = inJallalioApplicationInterface;
            // Starts as the local video URL. It is replaced by the URI from DRMContent.open() only
            // when the rights are valid or on demand.
            mStreamingUrlPath = inVideoInformation.getVideoUrlLocal().toString();
            mVideoInformation = inVideoInformation;
            mNexPlayerLicenseAcquireCallback = inNexPlayerLicenseAcquireCallback;
            // Holds a single 0 until doInBackground replaces it.
            mBitrates = new int[1];
        }

        @Override
        protected Void doInBackground(final Void... params) {
            try {
                // doInBackground runs off the main thread, so the DRM lookup and rights check do
                // not block the UI. onPostExecute runs on the main thread.
                final DRMPlayerComponent drmNexPlayerComponent = mJallalioApplicationInterface.getDrmPlayerComponent();

                mDrmContent = drmNexPlayerComponent.getDRMContent(mVideoInformation.getVideoUrlLocal(),
                                                                  mVideoInformation.getVideoFormat(),
                                                                  mVideoInformation.getDrmFormat());

                if (mDrmContent.hasCachedData()) {
                    // With cached data the single cached quality level is the only bitrate, and
                    // mAvailableBandwidth stays "".
                    mBitrates = new int[]{mDrmContent.getDRMCacheInfo().getCachedVideoQualityLevel().mBitRate};
                } else {
                    List<DRMContent.VideoQualityLevel> videoQualityLevels = mDrmContent.getVideoQualityLevels();
                    mBitrates = new int[videoQualityLevels.size()];
                    mAvailableBandwidth = "Used Bitrates: ";
                    for (int i = 0; i < videoQualityLevels.size(); i++) {
                        // Quality 0 drops every level above 3000000 bit/s. A skipped level keeps
                        // its slot at 0, so the array always has one entry per level. Example:
                        // levels 500000, 1500000, 4000000 with quality 0 give {0, 1500000, 500000}
                        // and "Used Bitrates: 500000, 1500000, ".
                        if (mVideoInformation.getVideoQuality() == 0 && videoQualityLevels.get(i).mBitRate > 3000000) {
                            Log.d(TAG, "Not adding bitrate: " + videoQualityLevels.get(i).mBitRate);
                        } else {
                            // Bitrates are stored in reverse order of the quality level list:
                            // level i goes to slot size - i - 1.
                            mBitrates[videoQualityLevels.size() - i - 1] = videoQualityLevels.get(i).mBitRate;
                            mAvailableBandwidth += videoQualityLevels.get(i).mBitRate + ", ";
                            Log.d(TAG, "Adding bitrate: " + videoQualityLevels.get(i).mBitRate);
                        }
                    }
                }

                mDrmContent.setDRMContentListener(new AbstractDRMContentListener() {

                    @Override
                    public void bitrateSwitch(final int oldBitrate,
                                              final int newBitrate) {
                        Log.d(TAG, String.format("Bitrate switch detected: %d -> %d", oldBitrate, newBitrate));
                    }
                });

                // This must run before acquireLicense below. The holder is passed as the license
                // callback, and licenseInstalled opens this DRMContent and reports these bitrates,
                // so they have to be set first.
                mNexPlayerDrmContentHolder.setDrmContentInfo(mDrmContent, mAvailableBandwidth, mBitrates);

                DRMRights rights = mDrmContent.getDRMRights();
                DRMRights.DRMRightsType type = rights.getDRMRightsType();

                Log.d(TAG, "DRMRights = " + type);

                // Missing, future, expired or unknown rights start a license acquisition. Valid or
                // on-demand rights open the content directly. For the other cases, and if open()
                // throws, mStreamingUrlPath keeps the local video URL.
                switch (type) {
                    case NO_RIGHTS:
                    case RIGHTS_IN_FUTURE:
                    case EXPIRED:
                    case UNKNOWN:
                        acquireLicense(drmNexPlayerComponent);
                        break;
                    case VALID:
                    case RIGHTS_ON_DEMAND:
                        try {
                            final URI streamingUrl = mDrmContent.open();
                            mStreamingUrlPath = streamingUrl.toString();
                        } catch (final Exception e) {
                            Log.d(TAG, "TEST " + e);
                        }
                        break;
                    case UNTRUSTED_TIME:
                        Log.d(TAG, "Time manipulation");
                        break;
                    default:
                        Log.d(TAG, "No rights available");
                        break;
                }
            } catch (final DrmException e) {
                // Reported from the worker thread, not from onPostExecute.
                mNexPlayerLicenseAcquireCallback.onLicenseError(e);
            }
            return null;
        }

        /**
         * Passes the holder as the callback, so a successful install ends in the holder's
         * licenseInstalled.
         */
        private void acquireLicense(final DRMPlayerComponent drmNexPlayerComponent) {
            Log.d(TAG, "Acquire License");
            try {
                drmNexPlayerComponent.acquireLicense(mDrmContent, mVideoInformation.getLicenseUrl(),
                        mVideoInformation.isDownloadedVideo(), mNexPlayerDrmContentHolder);
                // Set only after acquireLicense returns without throwing. On a DrmException the
                // flag stays false and onPostExecute reports success with the current streaming
                // path.
                mAcquiringLicens = true;
            } catch (final DrmException e) {
                Log.d(TAG, "DrmException " + e);
            }
        }

        /**
         * Reports success unless a license acquirement is still running.
         * @param inVoid unused result
         */
        @Override
        protected void onPostExecute(final Void inVoid) {
            super.onPostExecute(inVoid);
            // When a license acquisition was started, success is reported later from
            // licenseInstalled instead of here. That way success is not reported twice. If
            // getDRMContent threw, mDrmContent is null and only onLicenseError was reported.
            if (!mAcquiringLicens && mDrmContent != null) {
                Log.d(TAG, "DRM Content has chached data: " + mDrmContent.hasCachedData());
                Log.d(TAG, "DRM Cache Info: " + mDrmContent.getDRMCacheInfo());
                mNexPlayerLicenseAcquireCallback.onLicenseSuccess(mStreamingUrlPath, mAvailableBandwidth, mBitrates);
            }
        }
    }

    /**
     * Creates an instance of the NexPlayerDrmContentHolder.
     * @param inJallalioApplicationInterface the jallalio application interface instance to acquire DRMPlayerComponent.
     * @param inVideoInformation the video information which is required to acquire the DRM license.
     */
    public NexPlayerDrmContentHolder(final JallalioApplicationInterface inJallalioApplicationInterface,
                                     final VideoInformation inVideoInformation) {
        mJallalioApplicationInterface = inJallalioApplicationInterface;
        mVideoInformation = inVideoInformation;
    }

    /**
     * Returns the available audio tracks of the video which tries to stream.
     * @return a list of available audio tracks defined by the ISO language convention.
     */
    public List<Language> getAudioTracks() {
        final List<Language> result;
        // Without DRM content only German is reported
        if (mDrmContent == null) {
            result = new ArrayList<>(1);
            result.add(new Language(Locale.GERMAN));
        } else {
            final List<DRMContent.AudioTrack> audioTracks = mDrmContent.getAudioTracks();

            result = new ArrayList<>(audioTracks.size());

            final Set<String> addedLanguages = new HashSet<>();

            // Keeps one entry per language in track order. Later tracks with an already seen
            // language are skipped.
            for (final DRMContent.AudioTrack track : audioTracks) {
                final String lang = track.mLanguage;
                if (!addedLanguages.contains(lang)) {
                    result.add(new Language(track.mLanguage));
                    addedLanguages.add(lang);
                }
            }
        }
        return result;
    }

    /**
     * Returns the default audio track of the media to stream.
     * @return the default audio track, defined by the ISO language convention.
     */
    public Language getDefaultAudioTrack() {
        final Language language;
        if (mDrmContent != null) {
            // Returns null when no DRMContent has been set yet.
            language = new Language(mDrmContent.getAudioTrack().mLanguage);
        } else {
            language = null;
            Log.e("Error", "No default audio track");
        }
        return language;
    }

    /**
     * Returns the DRM right of the media to stream.
     * @return the jallalio DRM rights.
     */
    public DRMRights getRights() {
        // Requires a DRMContent. Before the task has set one, this throws a NullPointerException.
        return mDrmContent.getDRMRights();
    }

    /**
     * Acquires the DRM license and reports the uri path of the media to play.
     * @param inNexPlayerLicenseAcquireCallback the NexPlayer lifecycle acquire call back,
     *                                          to return the lifecycle events.
     */
    public void acquireLicense(final NexPlayerLicenseAcquireCallback inNexPlayerLicenseAcquireCallback) {
        // Kept on the holder because licenseInstalled reports success to it after the task has
        // finished.
        mNexPlayerLicenseAcquireCallback = inNexPlayerLicenseAcquireCallback;

        final LicenseAqcuireAsyncTask licenseAqcuireAsyncTask = new LicenseAqcuireAsyncTask(mJallalioApplicationInterface,
                                                                                            this,
                                                                                            mVideoInformation,
                                                                                            inNexPlayerLicenseAcquireCallback);
        // The cast selects the varargs overload with a null array. doInBackground ignores its
        // params. Each call creates and starts a new task.
        licenseAqcuireAsyncTask.execute((Void[]) null);
    }

    @Override
    public void error() {
        // Not used
    }

    @Override
    public void licenseInstalled() {
        // Depends on setDrmContentInfo having run in the task before the license was requested.
        // Reports the opened URI, not the local URL.
        final String streamingUrlPath = mDrmContent.open().toString();
        mNexPlayerLicenseAcquireCallback.onLicenseSuccess(streamingUrlPath, mAvailableBandwidth, mBitrates);
    }

    /**
     * Get the bitrates of the selected video quality levels.
     * @return bitrates of the selected quality levels
     */
    public List<Integer> getSelectedVideoQualityLevels() {
        List<Integer> out = new ArrayList<>();
        // Returns an empty list until a DRMContent has been set.
        if (mDrmContent != null) {
            List<DRMContent.VideoQualityLevel> selectedVideoQualityLevels = mDrmContent.getSelectedVideoQualityLevels();
            for (int i = 0; i < selectedVideoQualityLevels.size(); i++) {
                out.add(selectedVideoQualityLevels.get(i).mBitRate);
            }
        }
        return out;
    }

    /**
     * Called from the worker thread of the license task. The holder's getters read these fields.
     */
    public void setDrmContentInfo(final DRMContent inDrmContent, final String inAvailableBandwidth, final int[] inBitrates) {
        mDrmContent = inDrmContent;
        mAvailableBandwidth = inAvailableBandwidth;
        mBitrates = inBitrates;
    }
}
