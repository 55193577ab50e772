/*
 * Flat view model for a season's description row. It is built from a Season by from, which copies
 * the synopsis (the short description), countries, age rating, production year and id. It
 * implements SeasonIdDelegate so SeriesAdapterData.getSeasonId can read its season id.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.asset.Season;

import java.util.List;

public class SeasonDetailsViewModel implements SeasonIdDelegate<Integer> {

    private String synopsis;
    private List<String> countries;
    private int productionYear;
    private String ageRatingInfo;
    /**
     * from sets both id and seasonId to season.getId(); the setters can later make them differ,
     * and getSeasonId reports only seasonId.
     */
    private int id;
    private int seasonId;

    /**
     * The synopsis is taken from getDescriptionShort, not a long description; a season with id 7
     * yields id 7 and seasonId 7.
     */
    public static SeasonDetailsViewModel from(Season season) {
        SeasonDetailsViewModel seasonDetailsViewModel = new SeasonDetailsViewModel();

        seasonDetailsViewModel.synopsis = season.getDescriptionShort();
        seasonDetailsViewModel.seasonId = season.getId();
        seasonDetailsViewModel.id = season.getId();
        seasonDetailsViewModel.countries = season.getCountryList();
        seasonDetailsViewModel.ageRatingInfo = season.getAgeRatingInfo();
        seasonDetailsViewModel.productionYear = season.getProductionYear();

        return seasonDetailsViewModel;
    }

    @Override public Integer getSeasonId() {
        return seasonId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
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
}
