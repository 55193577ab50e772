/*
 * View model for one season row, filled in one of two ways. The four-argument constructor sets
 * only synopsis, countries, production year and age rating. from maps a Season's id, title,
 * number, languages, countries, age rating, image URL, production year and quality. The remaining
 * fields stay at Java defaults unless a setter is called. getSeasonId and getId both return the
 * same id field, so the row's adapter season id equals the Season id.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.asset.Season;

import java.util.Collections;
import java.util.List;

public class SeasonViewModel implements SeasonIdDelegate<Integer> {

    private String title;
    private int index;
    private int availableEpisodes;
    private int id;
    private Quality quality;
    /**
     * Starts as an immutable empty list, so an unset model yields no languages rather than null;
     * from replaces it with whatever getLanguageList returns.
     */
    private List<String> availableLanguages = Collections.emptyList();
    private String imageUrl;
    private String synopsis;
    private List<String> countries;
    private int productionYear;
    private String ageRatingInfo;
    private String seriesTitle;

    public SeasonViewModel(String synopsis, List<String> countries, int productionYear,
        String ageRatingInfo) {
        this.synopsis = synopsis;
        this.countries = countries;
        this.productionYear = productionYear;
        this.ageRatingInfo = ageRatingInfo;
    }

    public SeasonViewModel() {
    }

    /**
     * Sets availableEpisodes to the constant 50 without reading the Season. It leaves synopsis and
     * seriesTitle null because neither is read here, so seriesTitle must be set separately.
     */
    public static SeasonViewModel from(Season season) {
        SeasonViewModel seasonViewModel = new SeasonViewModel();
        seasonViewModel.setId(season.getId());
        seasonViewModel.setAvailableEpisodes(50);
        seasonViewModel.title = season.getTitle();
        seasonViewModel.index = season.getNumber();
        seasonViewModel.availableLanguages = season.getLanguageList();
        seasonViewModel.countries = season.getCountryList();
        seasonViewModel.ageRatingInfo = season.getAgeRatingInfo();
        seasonViewModel.imageUrl = season.getImageUrl();
        seasonViewModel.productionYear = season.getProductionYear();

        // HD takes precedence over HDTV: a season where both hasHD and hasHDonTvOnly are true gets
        // HD, one with only hasHDonTvOnly gets HDTV, and one with neither gets SD, so quality is
        // never null after from.
        if (season.hasHD()) {
            seasonViewModel.quality = Quality.HD;
        } else if (season.hasHDonTvOnly()) {
            seasonViewModel.quality = Quality.HDTV;
        } else {
            seasonViewModel.quality = Quality.SD;
        }

        return seasonViewModel;
    }

    /**
     * Autoboxes the int id; this is the value SeriesAdapterData.getSeasonId casts back to Integer.
     */
    @Override public Integer getSeasonId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAvailableEpisodes() {
        return availableEpisodes;
    }

    public void setAvailableEpisodes(int availableEpisodes) {
        this.availableEpisodes = availableEpisodes;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public List<String> getAvailableLanguages() {
        return availableLanguages;
    }

    public void setAvailableLanguages(List<String> availableLanguages) {
        this.availableLanguages = availableLanguages;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public String getAgeRatingInfo() {
        return ageRatingInfo;
    }

    public void setAgeRatingInfo(String ageRatingInfo) {
        this.ageRatingInfo = ageRatingInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
}
