/*
 * Immutable season asset deserialized through create, which normalizes title, coverList and
 * parentIdList and passes every value to AutoValue_Season, whose GRAPH_QUERY requests the same
 * JSON names. parentIdList and number are each annotated with the same constant on input and on
 * their getter, so serialized names stay identical. getImageUrl returns the poster image, and
 * decorate routes the season to a visitor.
 */
package de.jallalio.model.domain.asset;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.cover.CoverUtils;
import de.jallalio.model.domain.asset.cover.UsageType;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.teaser.CopyrightHolder;
import de.jallalio.model.domain.component.teaser.Genre;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Season implements Asset {
  /**
   * Shared JSON name for the parent id list, read by create and written by getParentIdList.
   */
  private static final String JSON_FIELD_PARENT_ID_LIST = "parentIdList";
  private static final String JSON_FIELD_NUMBER = "number";

  /**
   * Jackson matches by property name, so the parameter order here, with parentIdList and number in
   * seventh and eighth place, need not follow the JSON; create moves them to the constructor's
   * last two positions.
   */
  @JsonCreator
  public static Season create(
          @JsonProperty("green") boolean green,
          @JsonProperty("id") int id,
          @JsonProperty("seen") boolean seen,
          @JsonProperty("title") String title,
          @JsonProperty("coverList") List<Cover> coverList,
          @JsonProperty("resumeContainer") ResumeContainer resumeContainer,
          @JsonProperty(JSON_FIELD_PARENT_ID_LIST) List<Integer> parentIdList,
          @JsonProperty(JSON_FIELD_NUMBER) int number,
          @JsonProperty("remembered") boolean remembered,
          @JsonProperty("videoTrailerMp4List") List<VideoTrailer> videoTrailers,
          @JsonProperty("disruptor") Label disruptor,
          @JsonProperty("disruptor2") Label disruptor2,
          @JsonProperty("descriptionTeaser") String descriptionTeaser,
          @JsonProperty("genreList") List<Genre> genreList,
          @JsonProperty("languageList") List<String> languageList,
          @JsonProperty("userrating") UserRating userRating,
          @JsonProperty("productionYear") int productionYear,
          @JsonProperty("markingList") List<String> markingList,
          @JsonProperty("countryList") List<String> countryList,
          @JsonProperty("logo") Logo logo,
          @JsonProperty("copyrightHolderList")
              List<CopyrightHolder> copyrightHolderList) {
    // A null parentIdList becomes an empty list and a non-null one a read-only wrapper, so
    // getParentIdList does not return null; number has no default beyond the 0 an absent int gets.
    // For example, input with parentIdList [12] and number 3 gives a list containing 12 and number
    // 3.
    return new AutoValue_Season(green, id, seen, title != null ? title : "",
        coverList != null ? Collections.unmodifiableList(coverList) : Collections.emptyList(),
        resumeContainer, remembered, videoTrailers, disruptor, disruptor2, descriptionTeaser,
        genreList, languageList, userRating, productionYear, markingList,
        countryList, logo, copyrightHolderList,
        parentIdList != null ? Collections.unmodifiableList(parentIdList) : Collections.emptyList(),
        number);
  }

  @Override
  public String getImageUrl() {
    // Same POSTER choice as Episode and Series.
    return CoverUtils.getUrlForCoverType(getCoverList(), UsageType.POSTER);
  }

  @Override
  public <T> T decorate(AssetsDecoratingVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @JsonProperty(JSON_FIELD_PARENT_ID_LIST)
  public abstract List<Integer> getParentIdList();

  /**
   * A plain int, so a season without a number cannot be told apart from number 0.
   */
  @JsonProperty(JSON_FIELD_NUMBER)
  public abstract int getNumber();
}
