/*
 * Immutable movie asset built from JSON by create, which defaults a missing title to an empty
 * string and a missing cover list to an empty list before constructing AutoValue_Movie. Unlike
 * Episode, Season and Series, getImageUrl picks the COVER usage type rather than POSTER. decorate
 * lets a visitor handle movies through its own overload.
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
public abstract class Movie implements Asset {
  /**
   * Used on both the creator parameter and getDuration, so the JSON name stays the same in both
   * directions.
   */
  private static final String JSON_FIELD_DURATION = "duration";

  /**
   * Takes the shared asset properties plus duration; the parameter name says seconds, and the
   * value is stored as received with no conversion.
   */
  @JsonCreator
  public static Movie create(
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
          @JsonProperty(JSON_FIELD_DURATION) int durationInSeconds) {
    // Only title and coverList are normalized; other lists such as genreList or countryList stay
    // null when absent, so callers must check them.
    return new AutoValue_Movie(green, id, seen, title != null ? title : "",
        coverList != null ? Collections.unmodifiableList(coverList) : Collections.emptyList(),
        resumeContainer, remembered, videoTrailers, disruptor, disruptor2, descriptionTeaser,
        genreList, languageList, userRating, productionYear, markingList,
        countryList, logo, copyrightHolderList, durationInSeconds);
  }

  @Override
  public String getImageUrl() {
    // COVER here, whereas the other asset types use POSTER; changing it changes which image
    // getImageUrl returns for movies.
    return CoverUtils.getUrlForCoverType(getCoverList(), UsageType.COVER);
  }

  @Override
  public <T> T decorate(AssetsDecoratingVisitor<T> visitor) {
    // Resolves to the visitor's Movie overload at compile time.
    return visitor.visit(this);
  }

  @JsonProperty(JSON_FIELD_DURATION)
  public abstract int getDuration();
}
