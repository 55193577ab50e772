/*
 * Flattens an Episode into fixed row fields through from() and keeps the episode itself for later
 * use. Only the playtime percentage can change after construction.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.asset.Episode;

/**
 * Data for one episode row of a season.
 */
public class EpisodeViewModel implements SeasonIdDelegate<Integer> {

    private Episode episode;
    /**
     * Taken from the caller of from(), not read from the episode.
     */
    private int seasonId;
    private int id;
    private String title;
    private int number;
    private int duration;
    private String description;
    private boolean streamable;
    private boolean downloadable;
    /**
     * Null while the episode has no resume position.
     */
    private Integer playtimePercentage;

    /**
     * The title is the episode title, or the asset title when the episode has none.
     */
    public static EpisodeViewModel from(Episode episode, int seasonId) {
        EpisodeViewModel viewModel = new EpisodeViewModel();
        viewModel.episode = episode;
        viewModel.seasonId = seasonId;
        viewModel.id = episode.getId();
        // Example: an episode with a null episode title and the title "Pilot" gets the title
        // "Pilot". A non-null episode title, even an empty one, wins.
        viewModel.title = episode.getEpisodeTitle() != null ? episode.getEpisodeTitle() : episode.getTitle();
        viewModel.number = episode.getEpisodeNumber();
        viewModel.duration = episode.getDuration();
        viewModel.description = episode.getDescriptionShort();
        viewModel.streamable = episode.isStreamAllowed();
        viewModel.downloadable = episode.isDownloadable();
        // Without a resume container the value stays null, which is kept distinct from a container
        // that reports 0.
        viewModel.playtimePercentage = episode.getResumeContainer() != null
                ? episode.getResumeContainer().getPlaytimePercentage() : null;
        return viewModel;
    }

    @Override
    public Integer getSeasonId() {
        return seasonId;
    }

    public Episode getEpisode() {
        return episode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    /**
     * In minutes.
     */
    public int getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStreamable() {
        return streamable;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public Integer getPlaytimePercentage() {
        return playtimePercentage;
    }

    /**
     * The only setter, so a row can show a new resume percentage without rebuilding it from the
     * episode.
     */
    public void setPlaytimePercentage(Integer playtimePercentage) {
        this.playtimePercentage = playtimePercentage;
    }
}
