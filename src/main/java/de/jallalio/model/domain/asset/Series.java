/*
 * Immutable series asset deserialized by create, which adds seasons paging info, the next episode
 * and a production-year range to the shared asset fields. The next episode is typed as the general
 * Asset, while AutoValue_Series.GRAPH_QUERY requests it through an episode fragment. Title and
 * cover list get defaults and the rest passes through unchanged; each series-only field uses one
 * constant for both its creator parameter and its getter.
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
import de.jallalio.model.domain.component.teaser.Seasons;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Series implements Asset {
  /**
   * These constants are shared by create's parameters and the matching getters, so the JSON names
   * match in both directions.
   */
  private static final String JSON_FIELD_SEASONS = "seasons";
  private static final String JSON_FIELD_NEXT_EPISODE = "nextEpisode";
  private static final String JSON_FIELD_PRODUCTION_YEAR_MIN = "productionYearMin";
  private static final String JSON_FIELD_PRODUCTION_YEAR_MAX = "productionYearMax";

  /**
   * The four series-only properties come last and map one-to-one to the constructor's final four
   * arguments; productionYearMin and productionYearMax are independent ints with no check that min
   * is not above max.
   */
  @JsonCreator
  public static Series create(
          @JsonProperty("green") boolean green,
          @JsonProperty("id") int id,
          @JsonProperty("seen") boolean seen,
          @JsonProperty("title") String title,
          @JsonProperty("coverList") List<Cover> coverList,
          @JsonProperty("resumeContainer") ResumeContainer resumeContainer,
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
              List<CopyrightHolder> copyrightHolderList,
          @JsonProperty(JSON_FIELD_SEASONS) Seasons seasons,
          @JsonProperty(JSON_FIELD_NEXT_EPISODE) Asset nextEpisode,
          @JsonProperty(JSON_FIELD_PRODUCTION_YEAR_MIN) int productionYearMin,
          @JsonProperty(JSON_FIELD_PRODUCTION_YEAR_MAX) int productionYearMax) {
    // seasons and nextEpisode are not defaulted, so a series built from a response without
    // nextEpisode stores null and getNextEpisode returns null.
    return new AutoValue_Series(green, id, seen, title != null ? title : "",
        coverList != null ? Collections.unmodifiableList(coverList) : Collections.emptyList(),
        resumeContainer, remembered, videoTrailers, disruptor, disruptor2, descriptionTeaser,
        genreList, languageList, userRating, productionYear, markingList,
        countryList, logo, copyrightHolderList, seasons, nextEpisode,
        productionYearMin, productionYearMax);
  }

  @Override
  public String getImageUrl() {
    // Poster image, as for Episode and Season.
    return CoverUtils.getUrlForCoverType(getCoverList(), UsageType.POSTER);
  }

  @Override
  public <T> T decorate(AssetsDecoratingVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @JsonProperty(JSON_FIELD_SEASONS)
  public abstract Seasons getSeasons();

  /**
   * Declared as Asset rather than Episode, so callers that need episode fields must use decorate
   * or a type check; calling decorate on it dispatches to the concrete type's visit overload.
   */
  @JsonProperty(JSON_FIELD_NEXT_EPISODE)
  public abstract Asset getNextEpisode();

  /**
   * Stored as read; because a missing int arrives as 0, a 0 here may mean the property was absent.
   */
  @JsonProperty(JSON_FIELD_PRODUCTION_YEAR_MIN)
  public abstract int getProductionYearMin();

  @JsonProperty(JSON_FIELD_PRODUCTION_YEAR_MAX)
  public abstract int getProductionYearMax();
}
