/*
 * A ReadyStep that Jackson builds for the "PlayStep" type name. Besides the inherited order id and
 * resume token, it carries heartbeat settings and a resume position.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;

public class PlayStep extends ReadyStep {

    private HeartbeatConfiguration mHeartbeat;
    /**
     * Stays null until setResumePosition is called.
     */
    private ResumePosition mResumePosition;

    public HeartbeatConfiguration getHeartbeat() {
        return mHeartbeat;
    }

    public void setHeartbeat(HeartbeatConfiguration mHeartbeat) {
        this.mHeartbeat = mHeartbeat;
    }

    public ResumePosition getResumePosition() {
        return mResumePosition;
    }

    public void setResumePosition(ResumePosition mResumePosition) {
        this.mResumePosition = mResumePosition;
    }

}
