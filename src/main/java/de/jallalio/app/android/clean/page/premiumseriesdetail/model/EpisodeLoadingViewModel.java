/*
 * Mutable row model for a season. Its state switches between LOADING and MORE through setState,
 * and it carries the season it belongs to.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

/**
 * The row below the loaded episodes of a season: a spinner while loading, else a button to load
 * more.
 */
public class EpisodeLoadingViewModel implements SeasonIdDelegate<Integer> {

    public enum State {
        LOADING, MORE
    }

    private State state;
    /**
     * Stays 0 until setSeasonId is called. getSeasonId boxes it for SeasonIdDelegate, so it never
     * returns null.
     */
    private int seasonId;

    public EpisodeLoadingViewModel(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public Integer getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }
}
