/*
 * Holds one movie record as an immutable value of 20 fields. It has the teaser, rating and
 * metadata values of an episode but no parent ids and no episode or season numbers. Only title and
 * coverList are refused when null; every other reference is stored as passed, so getters can
 * return null. Getters expose Jackson keys, equals accepts any Movie and compares it through its
 * getters, and hashCode mixes the same 20 fields in declaration order.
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
 * Abstract, so instances come from a subclass; all state is in the final fields below and is set
 * once in the constructor.
 */
abstract class $AutoValue_Movie extends Movie {

  private final boolean green;
  private final int id;
  private final boolean seen;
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
  /**
   * Neither productionYear nor duration is range-checked, so zero or negative values are kept as
   * given.
   */
  private final int productionYear;
  private final List<String> markingList;
  private final List<String> countryList;
  private final Logo logo;
  private final List<CopyrightHolder> copyrightHolders;
  private final int duration;

  /**
   * Takes values in the declared field order. green, seen and remembered are all boolean, and
   * disruptor and disruptor2 are both Label, so a swapped argument compiles and goes unnoticed.
   */
  $AutoValue_Movie(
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
      int duration) {
    this.green = green;
    this.id = id;
    this.seen = seen;
    // title and coverList are the only references checked here. A null throws a
    // NullPointerException naming the field, which leaves equals and hashCode free to call them
    // without checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (coverList == null) {
      throw new NullPointerException("Null coverList");
    }
    this.coverList = coverList;
    // Every reference from here on may be null, and the getters hand that null back to callers.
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
    this.duration = duration;
  }

  @JsonProperty(value = "green")
  @Override
  public boolean isGreen() {
    return green;
  }

  @JsonProperty(value = "id")
  @Override
  public int getId() {
    return id;
  }

  @JsonProperty(value = "seen")
  @Override
  public boolean isSeen() {
    return seen;
  }

  @JsonProperty(value = "title")
  @Override
  public String getTitle() {
    return title;
  }

  @JsonProperty(value = "coverList")
  @Override
  public List<Cover> getCoverList() {
    return coverList;
  }

  @JsonProperty(value = "resumeContainer")
  @Override
  public ResumeContainer getResumeContainer() {
    return resumeContainer;
  }

  @JsonProperty(value = "remembered")
  @Override
  public boolean isRemembered() {
    return remembered;
  }

  /**
   * The key videoTrailerMp4List differs from the getter name; Jackson uses the annotation value,
   * so the key is what appears in JSON.
   */
  @JsonProperty(value = "videoTrailerMp4List")
  @Override
  public List<VideoTrailer> getVideoTrailers() {
    return videoTrailers;
  }

  @JsonProperty(value = "disruptor")
  @Override
  public Label getDisruptor() {
    return disruptor;
  }

  @JsonProperty(value = "disruptor2")
  @Override
  public Label getDisruptor2() {
    return disruptor2;
  }

  /**
   * The key descriptionTeaser maps to teaserDescription, with the two words swapped.
   */
  @JsonProperty(value = "descriptionTeaser")
  @Override
  public String getTeaserDescription() {
    return teaserDescription;
  }

  @JsonProperty(value = "genreList")
  @Override
  public List<Genre> getGenreList() {
    return genreList;
  }

  @JsonProperty(value = "languageList")
  @Override
  public List<String> getLanguageList() {
    return languageList;
  }

  /**
   * The key is all lowercase, userrating, unlike the camel-case getter name.
   */
  @JsonProperty(value = "userrating")
  @Override
  public UserRating getUserRating() {
    return userRating;
  }

  @JsonProperty(value = "productionYear")
  @Override
  public int getProductionYear() {
    return productionYear;
  }

  @JsonProperty(value = "markingList")
  @Override
  public List<String> getMarkingList() {
    return markingList;
  }

  @JsonProperty(value = "countryList")
  @Override
  public List<String> getCountryList() {
    return countryList;
  }

  @JsonProperty(value = "logo")
  @Override
  public Logo getLogo() {
    return logo;
  }

  @JsonProperty(value = "copyrightHolderList")
  @Override
  public List<CopyrightHolder> getCopyrightHolders() {
    return copyrightHolders;
  }

  @JsonProperty(value = "duration")
  @Override
  public int getDuration() {
    return duration;
  }

  @Override
  public String toString() {
    // Uses the Java field names, not the JSON keys, and prints null fields as null.
    return "Movie{"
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
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches on Movie rather than this class, so any Movie whose getters return equal values
    // counts as equal.
    if (o instanceof Movie) {
      Movie that = (Movie) o;
      // Two nulls compare equal, and a null against a value does not. title and coverList skip the
      // null test because the constructor forbids null here; a Movie whose getters return null for
      // them simply yields false.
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
           && (this.duration == that.getDuration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals: start at 1, then for each of the 20 fields multiply by
    // 1000003 and XOR in its hash, which is 1231 or 1237 for booleans, 0 for null and the value
    // itself for ints. Example: with green false, after the first field h is 1000003 XOR 1237 =
    // 1001110. Later steps overflow int and wrap around.
    int h = 1;
    h *= 1000003;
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
    // duration goes in last. A new field has to join equals and this chain together, so that equal
    // movies keep equal hashes.
    h ^= duration;
    return h;
  }

}
