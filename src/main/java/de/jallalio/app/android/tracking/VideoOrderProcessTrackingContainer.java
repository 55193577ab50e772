/*
 * Collects the values that describe one video order for tracking. It is filled either by the
 * constructor from a VideoAsset or from an empty instance through chained setters, each of which
 * returns the same instance. The text identifiers for asset, page, show and film are stored
 * lower-cased. check() only logs, through DebuggingUtils.e, each text value that is still empty,
 * and only when DebuggingUtils.shouldDebug is set; it neither throws nor changes any field.
 */
package de.jallalio.app.android.tracking;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesDetailVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

public class VideoOrderProcessTrackingContainer {

    /**
     * Season and episode are kept as text; the constructor leaves them at "-1" unless the asset
     * provides them, and that value is non-empty, so check() does not report it.
     */
    private String seasonNumber;

    private String episodeNumber;

    private String assetId;

    private String filmName;

    private String pageId;

    private String orderBookId;

    /**
     * Checked only through its three-letter ISO code, and only when it is non-null.
     */
    private Language qualityLanguage;

    private String licenseType;

    private String paymentType;

    private boolean chromeCastDisplayed;

    private boolean film;

    private boolean addProcess;

    private boolean free;

    private boolean licenseAlreadyIssued;

    private String show;

    /**
     * Film name and show both come from the asset title, so both hold the same lower-cased title;
     * setFree runs last, after the season and episode lookup.
     */
    public VideoOrderProcessTrackingContainer(VideoAsset video) {
        setFilm(video.isMovie());
        setMovieTitle(video.getTitle());
        setShow(video.getTitle());
        setAssetId(String.valueOf(video.getId()));

        // Season and episode numbers are only available on series episode assets
        String inSeasonNumber = "-1";
        String inEpisodeNumber = "-1";

        try {
            // Only an asset whose getAssetType() returns 2 and which is one of the two series
            // classes below supplies season and episode; any other asset keeps "-1" for both.
            if (video.getAssetType() == 2) {
                if (video instanceof FilmTvSeriesVideoAsset) {
                    FilmTvSeriesVideoAsset assetVideoFilmTvSeries = (FilmTvSeriesVideoAsset) video;
                    inSeasonNumber = assetVideoFilmTvSeries.getSeasonNumber();
                    inEpisodeNumber = assetVideoFilmTvSeries.getEpisodeNumber();
                } else if (video instanceof FilmTvSeriesDetailVideoAsset) {
                    FilmTvSeriesDetailVideoAsset assetVideoFilmTvSeriesDetail = (FilmTvSeriesDetailVideoAsset) video;
                    inSeasonNumber = assetVideoFilmTvSeriesDetail.getSeasonNumber();
                    inEpisodeNumber = assetVideoFilmTvSeriesDetail.getEpisodeNumber();
                }
            }
        } catch (NumberFormatException nfex) {
            // Any exception from the getters is logged and construction goes on: a season already
            // read stays, and an episode not yet read keeps "-1".
            Log.e(getClass().toString(), nfex.getLocalizedMessage());
        } catch (Exception exc) {
            Log.e(getClass().toString(), exc.getLocalizedMessage());
        }

        // If a series asset returns null for either number, null is stored here and check() will
        // report it.
        setSeasonNumber(inSeasonNumber);
        setEpisodeNumber(inEpisodeNumber);
        setFree(video.isFreeVideo());
    }

    public VideoOrderProcessTrackingContainer() {
        // DEFAULT CONSTRUCTOR
    }

    /**
     * The checks run in a fixed order, so the debug log lists missing fields in that order;
     * qualityLanguage is not reported at all when it is null.
     */
    public void check() {
        if (DebuggingUtils.shouldDebug) {
            // Reports an error for every important information that is missing
            checkStringData("pageId", pageId);
            checkStringData("filmName", filmName);
            checkStringData("Show", show);
            checkStringData("SeasonNumber", seasonNumber);
            checkStringData("episodeNumber", episodeNumber);
            checkStringData("assetId", assetId);
            checkStringData("orderBookId", orderBookId);

            if (qualityLanguage != null)
                checkStringData("qualityLanguage", qualityLanguage.getThreeLetterISOLanguageCode());

            checkStringData("licenseType", licenseType);
            checkStringData("paymentType", paymentType);
        }
    }

    public String getAssetId() {
        return assetId;
    }

    /**
     * A null argument is ignored and the previous value is kept; otherwise the value is
     * lower-cased with the default locale, e.g. "ABC12" is stored as "abc12". setPageId, setShow
     * and setMovieTitle behave the same way.
     */
    public VideoOrderProcessTrackingContainer setAssetId(String assetId) {
        if (assetId != null) {
            this.assetId = assetId.toLowerCase();
        }
        return this;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public VideoOrderProcessTrackingContainer setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public VideoOrderProcessTrackingContainer setLicenseType(String licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    public String getOrderBookId() {
        return orderBookId;
    }

    public VideoOrderProcessTrackingContainer setOrderBookId(String orderBookId) {
        this.orderBookId = orderBookId;
        return this;
    }

    public String getPageId() {
        return pageId;
    }

    public VideoOrderProcessTrackingContainer setPageId(String pageId) {
        if (pageId != null) {
            this.pageId = pageId.toLowerCase();
        }
        return this;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public VideoOrderProcessTrackingContainer setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    public Language getQualityLanguage() {
        return qualityLanguage;
    }

    /**
     * Declared non-null; check() reads the language code only when this has been set.
     */
    public VideoOrderProcessTrackingContainer setQualityLanguage(@NonNull Language qualityLanguage) {
        this.qualityLanguage = qualityLanguage;
        return this;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public VideoOrderProcessTrackingContainer setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    public String getShow() {
        return show;
    }

    public VideoOrderProcessTrackingContainer setShow(String show) {
        if (show != null) {
            this.show = show.toLowerCase();
        }
        return this;
    }

    public boolean isAddProcess() {
        return addProcess;
    }

    public VideoOrderProcessTrackingContainer setAddProcess(boolean addProcess) {
        this.addProcess = addProcess;
        return this;
    }

    public boolean isChromeCastDisplayed() {
        return chromeCastDisplayed;
    }

    public VideoOrderProcessTrackingContainer setChromeCastDisplayed(boolean chromeCastDisplayed) {
        this.chromeCastDisplayed = chromeCastDisplayed;
        return this;
    }

    public boolean isFilm() {
        return film;
    }

    public VideoOrderProcessTrackingContainer setFilm(boolean film) {
        this.film = film;
        return this;
    }

    public boolean isFree() {
        return free;
    }

    public VideoOrderProcessTrackingContainer setFree(boolean free) {
        this.free = free;
        return this;
    }

    public boolean isLicenseAlreadyIssued() {
        return licenseAlreadyIssued;
    }

    public VideoOrderProcessTrackingContainer setLicenseAlreadyIssued(boolean licenseAlreadyIssued) {
        this.licenseAlreadyIssued = licenseAlreadyIssued;
        return this;
    }

    /**
     * Stores the title in filmName, which getFilmName() returns.
     */
    public VideoOrderProcessTrackingContainer setMovieTitle(String filmName) {
        if (filmName != null) {
            this.filmName = filmName.toLowerCase();
        }
        return this;
    }

    /**
     * Reports the field when its value is 0, the counterpart to checkStringData for numbers.
     */
    private void checkIntData(String errorMessagePart, int intToCheck) {
        if (intToCheck == 0) {
            error(errorMessagePart);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing.
     */
    private void checkStringData(String errorMessagepart, String stringToCheck) {
        if (TextUtils.isEmpty(stringToCheck)) {
            error(errorMessagepart);
        }
    }

    /**
     * Builds a message such as "No pageId is set" and logs it with this instance as the source.
     */
    private void error(String missingData) {
        DebuggingUtils.e(this, "No " + missingData + " is set");
    }
}
