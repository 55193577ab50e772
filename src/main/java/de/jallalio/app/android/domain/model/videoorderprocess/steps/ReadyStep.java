/*
 * Abstract base of PlayStep and DownloadStep that holds the order id and resume session token they
 * share, as plain mutable properties.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

public abstract class ReadyStep extends VideoOrderStep {

    private int orderId;
    private String resumeSessionToken;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getResumeSessionToken() {
        return resumeSessionToken;
    }

    public void setResumeSessionToken(String resumeSessionToken) {
        this.resumeSessionToken = resumeSessionToken;
    }

}
