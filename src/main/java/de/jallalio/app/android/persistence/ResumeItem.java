/*
 * Entity for one RESUMECACHE row: a customer's resume position for an asset, plus a resume
 * timestamp and a sending timestamp. All fields are boxed, so the full constructor can carry nulls
 * read from the database. The timestamp setters take primitive long, however, so they always store
 * a non-null value.
 */
package de.jallalio.app.android.persistence;

/**
 * Entity mapped to table "RESUMECACHE".
 */
public class ResumeItem {

    /**
     * Null until ResumeCacheDao writes the row id back after an insert, unless it is set directly.
     */
    private Long mId;
    private Integer mCustomerId;
    private Integer mAssetId;
    private Integer mResumePosition;
    private Long mResumeTimestamp;
    private Long mSendingTimestamp;

    public ResumeItem() {
    }

    public ResumeItem(Long id) {
        this.mId = id;
    }

    public ResumeItem(Long id, Integer customerId, Integer assetId, Integer resumePosition, Long resumeTimestamp, Long sendingTimestamp) {
        this.mId = id;
        this.mCustomerId = customerId;
        this.mAssetId = assetId;
        this.mResumePosition = resumePosition;
        this.mResumeTimestamp = resumeTimestamp;
        this.mSendingTimestamp = sendingTimestamp;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public Integer getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(Integer customerId) {
        this.mCustomerId = customerId;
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
        this.mResumePosition = resumePosition;
    }

    public Long getResumeTimestamp() {
        return mResumeTimestamp;
    }

    /**
     * The argument is boxed on assignment; passing a null Long into this setter would throw while
     * unboxing.
     */
    public void setResumeTimestamp(long resumeTimestamp) {
        this.mResumeTimestamp = resumeTimestamp;
    }

    public Long getSendingTimestamp() {
        return mSendingTimestamp;
    }

    public void setSendingTimestamp(long sendingTimestamp) {
        this.mSendingTimestamp = sendingTimestamp;
    }
}
