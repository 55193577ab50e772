/*
 * Immutable event that carries only the id of the season whose episode loading should stop.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.events;

/**
 * Stops loading the episodes of a season.
 */
public class CancelLoadEpisodeEvent {
    private final int mSeasonId;

    public CancelLoadEpisodeEvent(int seasonId) {
        mSeasonId = seasonId;
    }

    public int getSeasonId() {
        return mSeasonId;
    }
}
