package de.jallalio.app.android.drm;

/**
 * Life cycle callback of the NexPlayer drm license acquirement.
 *
 */
public interface NexPlayerLicenseAcquireCallback {

    /**
     * Returns the DrmException if the license acquirement failed.
     * @param e the DrmException description of the failure.
     */
    void onLicenseError(final DrmException e);

    /**
     * Returns the url/path of the media to stream if the license acquirement succeeds.
     * @param inStreamingUrlPath the path of the media to stream.
     */
    void onLicenseSuccess(final String inStreamingUrlPath, final String inAvailableBandwidth, int[] inBitrates);
}
