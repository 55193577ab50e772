/*
 * Plain local record of where playback of one asset stopped and when, passed between
 * ResumeDataRepositoryImpl and its callers.
 */
package de.jallalio.app.android.resume;

public class ResumeItem {

    /**
     * -1 marks an item that was never stored; ResumeDataRepositoryImpl.put replaces it with the
     * next free id, and deleteAll skips it.
     */
    private long mId = -1L;
    private int mAssetId;
    private int mResumePosition;
    /**
     * Set from System.currentTimeMillis() by ResumeControllerImpl and sent as the event date when
     * syncing.
     */
    private long mResumeTimestamp;

    public ResumeItem() {
        // nothing to do here
    }

    public ResumeItem(long id) {
        mId = id;
    }

    public ResumeItem(long id, int assetId, int resumePosition, long timestamp) {
        this(id);
        mAssetId = assetId;
        mResumePosition = resumePosition;
        mResumeTimestamp = timestamp;
    }

    public Long getId() {
        return mId;
    }

    /**
     * The boxed setters unbox into primitive fields, so passing null throws a
     * NullPointerException.
     */
    public void setId(Long id) {
        this.mId = id;
    }

    public Integer getAssetId() {
        return mAssetId;
    }

    public void setAssetId(Integer assetId) {
        this.mAssetId = assetId;
    }

    public Integer getResumePosition() {
        return mResumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        mResumePosition = resumePosition;
    }

    public Long getResumeTimestamp() {
        return mResumeTimestamp;
    }

    public void setResumeTimestamp(long resumeTimestamp) {
        this.mResumeTimestamp = resumeTimestamp;
    }

    @Override public String toString() {
        return "ResumeItem{" +
                "mId=" + mId +
                ", mAssetId=" + mAssetId +
                ", mResumePosition=" + mResumePosition +
                ", mResumeTimestamp=" + mResumeTimestamp +
                '}';
    }
}
