/*
 * Holds one season's teaser data as an immutable value of twenty-one fields. The constructor sets
 * all of them, and each getter returns its field under a Jackson @JsonProperty key. toString,
 * equals and hashCode then combine those fields one by one. The constructor rejects a null title,
 * coverList or parentIdList, while every other reference may be null and is handled by null-aware
 * branches in equals and hashCode. Those two methods walk the same fields in the same order, so
 * equal instances always hash alike.
 */
package de.jallalio.model.domain.asset;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.teaser.CopyrightHolder;
import de.jallalio.model.domain.component.teaser.Genre;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.List;

/**
 * Abstract and package-private with a package-private constructor, so instances exist only through
 * a concrete subclass in this package, and code typed against Season reads them through the
 * overridden getters.
 */
abstract class $AutoValue_Season extends Season {
    private final boolean green;

    private final int id;

    private final boolean seen;

    /**
     * title, coverList and parentIdList are the only references the constructor guarantees
     * non-null, which lets equals and hashCode call their methods directly without a null branch.
     */
    private final String title;

    private final List<Cover> coverList;

    /**
     * May be null; like the other unchecked references it is compared and hashed through a null
     * branch.
     */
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

    private final List<Integer> parentIdList;

    private final int number;

    /**
     * Stores each argument as given: lists are kept by reference, not copied, so a caller that
     * later mutates a passed list changes what this object reports, compares and hashes to. The
     * null checks run in parameter order, so with both title and coverList null the message names
     * title.
     */
    $AutoValue_Season(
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
            List<Integer> parentIdList,
            int number) {
        this.green = green;
        this.id = id;
        this.seen = seen;
        // Failing here with a message naming the field keeps the non-null rule that equals and
        // hashCode rely on.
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
        // A null here aborts construction although earlier fields are already assigned; the partly
        // built object never reaches the caller.
        if (parentIdList == null) {
            throw new NullPointerException("Null parentIdList");
        }
        this.parentIdList = parentIdList;
        this.number = number;
    }

    /**
     * Each getter only returns its stored field; the annotation gives the key Jackson writes for
     * it.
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
     * The JSON key videoTrailerMp4List differs from the getter name, so serialized output and
     * anything matching on keys sees videoTrailerMp4List, not videoTrailers.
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
     * Serialized as descriptionTeaser, with the words in the opposite order to the Java name.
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
     * The key is all lower case, userrating, unlike the camel-case getter.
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

    @Override
    @JsonProperty("parentIdList")
    public List<Integer> getParentIdList() {
        return parentIdList;
    }

    @Override
    @JsonProperty("number")
    public int getNumber() {
        return number;
    }

    /**
     * Prints every field in constructor order as name=value pairs using the Java field names, not
     * the JSON keys, for example Season{green=true, id=7, ...}. Null references print as null, and
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return "Season{"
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
                + "parentIdList=" + parentIdList + ", "
                + "number=" + number
                + "}";
    }

    /**
     * Accepts any Season, not only this class, and reads the other side through its getters.
     * Another Season subclass whose getters return the same values therefore compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null and for non-Season objects, so both fall through to false.
        if (o instanceof Season) {
            Season that = (Season) o;
            // Primitives compare with ==, the three non-null fields call equals directly, and
            // every nullable field branches: both null counts as equal, and exactly one null as
            // unequal. The && chain stops at the first mismatch.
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
                    && (this.parentIdList.equals(that.getParentIdList()))
                    && (this.number == that.getNumber());
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals compares them. Each step multiplies the running
     * value by 1000003 and XORs in the next field's hash. Booleans contribute 1231 or 1237, ints
     * their own value and null references 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Worked start with green true: h = 1 * 1000003 = 1000003 (0xF4243), then 1000003 ^ 1231
        // (0x4CF) = 1001100 (0xF468C).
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
        h ^= parentIdList.hashCode();
        h *= 1000003;
        h ^= number;
        // List hashes depend on their elements, so mutating a list held here changes this result;
        // an instance kept in a hash-based collection must not have its lists altered.
        return h;
    }

}
