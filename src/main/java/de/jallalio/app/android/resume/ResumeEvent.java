/*
 * Immutable value describing one resume update as it is posted on the bus: the asset, how far it
 * was watched in whole percent, and the player event that caused it. ResumeControllerImpl builds
 * one after each stored position and sends it with RxBus.send.
 */
package de.jallalio.app.android.resume;

public class ResumeEvent {

    /**
     * Aliases of every PlayerEvent constant, so callers can refer to them through ResumeEvent.
     */
    public static final PlayerEvent PlayerInit = PlayerEvent.PlayerInit;
    public static final PlayerEvent PlayerTick = PlayerEvent.PlayerTick;
    public static final PlayerEvent PlayerSeek = PlayerEvent.PlayerSeek;
    public static final PlayerEvent PlayerLanguageChange = PlayerEvent.PlayerLanguageChange;
    public static final PlayerEvent PlayerPause = PlayerEvent.PlayerPause;
    public static final PlayerEvent PlayerStop = PlayerEvent.PlayerStop;
    public static final PlayerEvent PlayerExit = PlayerEvent.PlayerExit;
    public static final PlayerEvent PlayerError = PlayerEvent.PlayerError;

    private final int mAssetId;
    /**
     * Whole percent; ResumeControllerImpl sets it to 100 once the position is inside the cut-away
     * window at the end of the runtime.
     */
    private final int mResumePercentage;
    private final PlayerEvent mPlayerEvent;

    public ResumeEvent(int assetId, int resumePercentage, PlayerEvent event) {
        mAssetId = assetId;
        mResumePercentage = resumePercentage;
        mPlayerEvent = event;
    }

    public int getAssetId() {
        return mAssetId;
    }

    public int getResumePercentage() {
        return mResumePercentage;
    }

    public PlayerEvent getPlayerEvent() {
        return mPlayerEvent;
    }

    /**
     * Value equality over all three fields; the event is compared by identity, which is exact for
     * enum constants.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResumeEvent event = (ResumeEvent) o;

        return mAssetId == event.mAssetId && mResumePercentage == event.mResumePercentage &&
                mPlayerEvent == event.mPlayerEvent;
    }

    /**
     * Uses the usual 31 multiplier and calls hashCode on the event, so it needs a non-null event,
     * while equals accepts a null one.
     */
    @Override public int hashCode() {
        int result = mAssetId;
        result = 31 * result + mResumePercentage;
        result = 31 * result + mPlayerEvent.hashCode();
        return result;
    }

    @Override public String toString() {
        return "ResumeEvent{" +
                "mAssetId=" + mAssetId +
                ", mResumePercentage=" + mResumePercentage +
                ", mPlayerEvent=" + mPlayerEvent +
                '}';
    }
}
