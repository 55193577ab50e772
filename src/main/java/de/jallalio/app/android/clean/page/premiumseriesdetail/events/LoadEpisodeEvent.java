/*
 * Immutable request for one page of a season's episodes. Season id, series id, page number and
 * page size are fixed at construction and read back unchanged.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.events;

/**
 * Asks for one page of the episodes of a season; pages start at 1.
 */
public class LoadEpisodeEvent {
    private final int mSeasonId;
    private final int mSeriesId;
    private final int mStartPage;
    private final int mPageSize;

    public LoadEpisodeEvent(int seasonId, int seriesId, int startPage, int pageSize) {
        mSeasonId = seasonId;
        mSeriesId = seriesId;
        mStartPage = startPage;
        mPageSize = pageSize;
    }

    public int getSeasonId() {
        return mSeasonId;
    }

    public int getSeriesId() {
        return mSeriesId;
    }

    public int getStartPage() {
        return mStartPage;
    }

    public int getPageSize() {
        return mPageSize;
    }
}
