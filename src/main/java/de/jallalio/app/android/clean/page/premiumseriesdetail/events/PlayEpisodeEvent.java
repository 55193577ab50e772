/*
 * Carries one Episode for a play request; it is set only in the constructor and read back through
 * getEpisode.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.events;

import de.jallalio.app.android.domain.model.asset.Episode;

public class PlayEpisodeEvent {
    private Episode mEpisode;

    public PlayEpisodeEvent(Episode episode) {
        mEpisode = episode;
    }

    public Episode getEpisode() {
        return mEpisode;
    }
}
