/*
 * Holds one series' teaser data as an immutable value of twenty-three fields. These are the season
 * set's shared teaser fields plus seasons, nextEpisode and a production year range. The
 * constructor sets every field and throws only when title or coverList is null, so all other
 * references, including seasons and nextEpisode, may be null. Getters expose the fields under
 * Jackson @JsonProperty keys. toString, equals and hashCode each visit the fields in constructor
 * order, and equals and hashCode stay consistent because they visit the same ones.
 */
package de.jallalio.model.domain.asset;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.teaser.CopyrightHolder;
import de.jallalio.model.domain.component.teaser.Genre;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.Seasons;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.List;

/**
 * Abstract and package-private with a package-private constructor, so only a concrete subclass in
 * this package creates instances, and callers see them as Series.
 */
abstract class $AutoValue_Series extends Series {
    private final boolean green;

    private final int id;

    private final boolean seen;

    /**
     * Only title and coverList are guaranteed non-null; every other reference field here may hold
     * null.
     */
    private final String title;

    private final List<Cover> coverList;

    private final ResumeContainer resumeContainer;

    private final boolean remembered;

    private final List<VideoTrailer> videoTrailers;

    private final Label disruptor;

    private final Label disruptor2;

    private final String teaserDescription;

    private final List<Genre> genreList;

    private final List<String> languageList;

    private final UserRating userRating;

    private final int productionYear;

    private final List<String> markingList;

    private final List<String> countryList;

    private final Logo logo;

    private final List<CopyrightHolder> copyrightHolders;

    /**
     * May be null; equals and hashCode handle it through a null branch like the other optional
     * references.
     */
    private final Seasons seasons;

    /**
     * Typed as the general Asset, so equality and hashing here delegate to whatever Asset
     * implementation is stored.
     */
    private final Asset nextEpisode;

    /**
     * productionYearMin and productionYearMax are stored as given, with no check relating them to
     * each other or to productionYear.
     */
    private final int productionYearMin;

    private final int productionYearMax;

    /**
     * Assigns the arguments in order and keeps list and object references as passed, without
     * copying. Changes a caller makes to a passed list later show up in getters, equals and
     * hashCode. Only title and coverList are checked, and title is checked first.
     */
    $AutoValue_Series(
            boolean green,
            int id,
            boolean seen,
            String title,
            List<Cover> coverList,
            ResumeContainer resumeContainer,
            boolean remembered,
            List<VideoTrailer> videoTrailers,
            Label disruptor,
            Label disruptor2,
            String teaserDescription,
            List<Genre> genreList,
            List<String> languageList,
            UserRating userRating,
            int productionYear,
            List<String> markingList,
            List<String> countryList,
            Logo logo,
            List<CopyrightHolder> copyrightHolders,
            Seasons seasons,
            Asset nextEpisode,
            int productionYearMin,
            int productionYearMax) {
        this.green = green;
        this.id = id;
        this.seen = seen;
        // Rejecting null here is what allows equals and hashCode to call title.equals and
        // title.hashCode without a guard.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (coverList == null) {
            throw new NullPointerException("Null coverList");
        }
        this.coverList = coverList;
        this.resumeContainer = resumeContainer;
        this.remembered = remembered;
        this.videoTrailers = videoTrailers;
        this.disruptor = disruptor;
        this.disruptor2 = disruptor2;
        this.teaserDescription = teaserDescription;
        this.genreList = genreList;
        this.languageList = languageList;
        this.userRating = userRating;
        this.productionYear = productionYear;
        this.markingList = markingList;
        this.countryList = countryList;
        this.logo = logo;
        this.copyrightHolders = copyrightHolders;
        // No null check for seasons or nextEpisode, so a series without them is valid.
        this.seasons = seasons;
        this.nextEpisode = nextEpisode;
        this.productionYearMin = productionYearMin;
        this.productionYearMax = productionYearMax;
    }

    /**
     * Getters return fields unchanged; the annotation names the key Jackson uses.
     */
    @Override
    @JsonProperty("green")
    public boolean isGreen() {
        return green;
    }

    @Override
    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @Override
    @JsonProperty("seen")
    public boolean isSeen() {
        return seen;
    }

    @Override
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @Override
    @JsonProperty("coverList")
    public List<Cover> getCoverList() {
        return coverList;
    }

    @Override
    @JsonProperty("resumeContainer")
    public ResumeContainer getResumeContainer() {
        return resumeContainer;
    }

    @Override
    @JsonProperty("remembered")
    public boolean isRemembered() {
        return remembered;
    }

    /**
     * Written under videoTrailerMp4List, not videoTrailers, so JSON consumers must use that key.
     */
    @Override
    @JsonProperty("videoTrailerMp4List")
    public List<VideoTrailer> getVideoTrailers() {
        return videoTrailers;
    }

    @Override
    @JsonProperty("disruptor")
    public Label getDisruptor() {
        return disruptor;
    }

    @Override
    @JsonProperty("disruptor2")
    public Label getDisruptor2() {
        return disruptor2;
    }

    /**
     * Written under descriptionTeaser, the reverse word order of the Java name.
     */
    @Override
    @JsonProperty("descriptionTeaser")
    public String getTeaserDescription() {
        return teaserDescription;
    }

    @Override
    @JsonProperty("genreList")
    public List<Genre> getGenreList() {
        return genreList;
    }

    @Override
    @JsonProperty("languageList")
    public List<String> getLanguageList() {
        return languageList;
    }

    /**
     * The key is lower-case userrating, unlike the getter's camel case.
     */
    @Override
    @JsonProperty("userrating")
    public UserRating getUserRating() {
        return userRating;
    }

    @Override
    @JsonProperty("productionYear")
    public int getProductionYear() {
        return productionYear;
    }

    @Override
    @JsonProperty("markingList")
    public List<String> getMarkingList() {
        return markingList;
    }

    @Override
    @JsonProperty("countryList")
    public List<String> getCountryList() {
        return countryList;
    }

    @Override
    @JsonProperty("logo")
    public Logo getLogo() {
        return logo;
    }

    @Override
    @JsonProperty("copyrightHolderList")
    public List<CopyrightHolder> getCopyrightHolders() {
        return copyrightHolders;
    }

    /**
     * Written under seasons and may be null.
     */
    @Override
    @JsonProperty("seasons")
    public Seasons getSeasons() {
        return seasons;
    }

    @Override
    @JsonProperty("nextEpisode")
    public Asset getNextEpisode() {
        return nextEpisode;
    }

    /**
     * Written under productionYearMin; as a plain int, an absent value reads as 0 rather than
     * null.
     */
    @Override
    @JsonProperty("productionYearMin")
    public int getProductionYearMin() {
        return productionYearMin;
    }

    @Override
    @JsonProperty("productionYearMax")
    public int getProductionYearMax() {
        return productionYearMax;
    }

    /**
     * Renders every field as name=value in constructor order using Java names, for example
     * Series{green=false, id=42, ..., productionYearMax=2020}. Null fields print as null, and
     * nextEpisode prints through its own toString.
     */
    @Override
    public String toString() {
        return "Series{"
                + "green=" + green + ", "
                + "id=" + id + ", "
                + "seen=" + seen + ", "
                + "title=" + title + ", "
                + "coverList=" + coverList + ", "
                + "resumeContainer=" + resumeContainer + ", "
                + "remembered=" + remembered + ", "
                + "videoTrailers=" + videoTrailers + ", "
                + "disruptor=" + disruptor + ", "
                + "disruptor2=" + disruptor2 + ", "
                + "teaserDescription=" + teaserDescription + ", "
                + "genreList=" + genreList + ", "
                + "languageList=" + languageList + ", "
                + "userRating=" + userRating + ", "
                + "productionYear=" + productionYear + ", "
                + "markingList=" + markingList + ", "
                + "countryList=" + countryList + ", "
                + "logo=" + logo + ", "
                + "copyrightHolders=" + copyrightHolders + ", "
                + "seasons=" + seasons + ", "
                + "nextEpisode=" + nextEpisode + ", "
                + "productionYearMin=" + productionYearMin + ", "
                + "productionYearMax=" + productionYearMax
                + "}";
    }

    /**
     * Compares against any Series, reading the other side through getters, so two different Series
     * subclasses holding the same values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // null and non-Series arguments fail instanceof and return false.
        if (o instanceof Series) {
            Series that = (Series) o;
            // Primitives use ==, title and coverList call equals directly, and each nullable field
            // counts two nulls as a match and one null as a mismatch. Evaluation stops at the
            // first differing field.
            return (this.green == that.isGreen())
                    && (this.id == that.getId())
                    && (this.seen == that.isSeen())
                    && (this.title.equals(that.getTitle()))
                    && (this.coverList.equals(that.getCoverList()))
                    && ((this.resumeContainer == null) ? (that.getResumeContainer() == null) : this.resumeContainer.equals(that.getResumeContainer()))
                    && (this.remembered == that.isRemembered())
                    && ((this.videoTrailers == null) ? (that.getVideoTrailers() == null) : this.videoTrailers.equals(that.getVideoTrailers()))
                    && ((this.disruptor == null) ? (that.getDisruptor() == null) : this.disruptor.equals(that.getDisruptor()))
                    && ((this.disruptor2 == null) ? (that.getDisruptor2() == null) : this.disruptor2.equals(that.getDisruptor2()))
                    && ((this.teaserDescription == null) ? (that.getTeaserDescription() == null) : this.teaserDescription.equals(that.getTeaserDescription()))
                    && ((this.genreList == null) ? (that.getGenreList() == null) : this.genreList.equals(that.getGenreList()))
                    && ((this.languageList == null) ? (that.getLanguageList() == null) : this.languageList.equals(that.getLanguageList()))
                    && ((this.userRating == null) ? (that.getUserRating() == null) : this.userRating.equals(that.getUserRating()))
                    && (this.productionYear == that.getProductionYear())
                    && ((this.markingList == null) ? (that.getMarkingList() == null) : this.markingList.equals(that.getMarkingList()))
                    && ((this.countryList == null) ? (that.getCountryList() == null) : this.countryList.equals(that.getCountryList()))
                    && ((this.logo == null) ? (that.getLogo() == null) : this.logo.equals(that.getLogo()))
                    && ((this.copyrightHolders == null) ? (that.getCopyrightHolders() == null) : this.copyrightHolders.equals(that.getCopyrightHolders()))
                    && ((this.seasons == null) ? (that.getSeasons() == null) : this.seasons.equals(that.getSeasons()))
                    && ((this.nextEpisode == null) ? (that.getNextEpisode() == null) : this.nextEpisode.equals(that.getNextEpisode()))
                    && (this.productionYearMin == that.getProductionYearMin())
                    && (this.productionYearMax == that.getProductionYearMax());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 1000003 then XORs in the
     * field's contribution. A boolean adds 1231 for true or 1237 for false, an int adds itself,
     * and a null reference adds 0. Overflow wraps silently, which hashing tolerates.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // With green false: 1 * 1000003 = 1000003 (0xF4243), then 1000003 ^ 1237 (0x4D5) = 1001110
        // (0xF4696).
        h ^= green ? 1231 : 1237;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= seen ? 1231 : 1237;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= coverList.hashCode();
        h *= 1000003;
        h ^= (resumeContainer == null) ? 0 : resumeContainer.hashCode();
        h *= 1000003;
        h ^= remembered ? 1231 : 1237;
        h *= 1000003;
        h ^= (videoTrailers == null) ? 0 : videoTrailers.hashCode();
        h *= 1000003;
        h ^= (disruptor == null) ? 0 : disruptor.hashCode();
        h *= 1000003;
        h ^= (disruptor2 == null) ? 0 : disruptor2.hashCode();
        h *= 1000003;
        h ^= (teaserDescription == null) ? 0 : teaserDescription.hashCode();
        h *= 1000003;
        h ^= (genreList == null) ? 0 : genreList.hashCode();
        h *= 1000003;
        h ^= (languageList == null) ? 0 : languageList.hashCode();
        h *= 1000003;
        h ^= (userRating == null) ? 0 : userRating.hashCode();
        h *= 1000003;
        h ^= productionYear;
        h *= 1000003;
        h ^= (markingList == null) ? 0 : markingList.hashCode();
        h *= 1000003;
        h ^= (countryList == null) ? 0 : countryList.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (copyrightHolders == null) ? 0 : copyrightHolders.hashCode();
        h *= 1000003;
        // A null seasons and a null nextEpisode each contribute 0, matching equals, which treats
        // two nulls as equal.
        h ^= (seasons == null) ? 0 : seasons.hashCode();
        h *= 1000003;
        h ^= (nextEpisode == null) ? 0 : nextEpisode.hashCode();
        h *= 1000003;
        h ^= productionYearMin;
        h *= 1000003;
        h ^= productionYearMax;
        // Because lists and nested objects feed into this value, mutating them after the object is
        // placed in a hash-based collection breaks lookups.
        return h;
    }

}
