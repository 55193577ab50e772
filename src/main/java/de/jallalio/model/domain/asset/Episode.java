/*
 * Immutable episode asset bound from JSON through the create factory, which fills in defaults for
 * a few fields and hands everything to AutoValue_Episode. The same JSON_FIELD constants annotate
 * both the creator parameters and the abstract getters, so the names Jackson reads on input are
 * the names it writes on output. getImageUrl picks the poster from the cover list, and decorate
 * hands the episode to a visitor for type-specific handling.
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
public abstract class Episode implements Asset {
  /**
   * Shared by create and getDuration so reading and writing use one JSON name; the other three
   * constants below follow the same pattern.
   */
  private static final String JSON_FIELD_DURATION = "duration";
  private static final String JSON_FIELD_EPISODE_NUMBER = "episodeNumber";
  private static final String JSON_FIELD_GRAND_PARENT_ID_LIST = "grandParentIdList";
  private static final String JSON_FIELD_SEASON_NUMBER = "seasonNumber";

  /**
   * Jackson calls this for each episode object; under Jackson's default settings a missing int or
   * boolean property arrives as 0 or false, and any reference property left out arrives as null.
   */
  @JsonCreator
  public static Episode create(
          @JsonProperty("green") boolean green,
          @JsonProperty("id") int id,
          @JsonProperty("seen") boolean seen,
          @JsonProperty("title") String title,
          @JsonProperty("coverList") List<Cover> coverList,
          @JsonProperty("resumeContainer") ResumeContainer resumeContainer,
          @JsonProperty("remembered") boolean remembered,
          @JsonProperty("videoTrailerMp4List") List<VideoTrailer> videoTrailers,
          @JsonProperty(JSON_FIELD_DURATION) int duration,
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
          @JsonProperty(JSON_FIELD_GRAND_PARENT_ID_LIST) List<Integer> grandParentIdList,
          @JsonProperty(JSON_FIELD_EPISODE_NUMBER) String episodeNumber,
          @JsonProperty(JSON_FIELD_SEASON_NUMBER) String seasonNumber) {
    // Normalizes only title, episodeNumber and seasonNumber (null becomes an empty string) and
    // coverList and grandParentIdList (null becomes an empty list, otherwise a read-only wrapper);
    // the remaining lists and objects pass through and may be null. duration is taken ninth but
    // passed last to match the constructor's order; for example, JSON with no title and
    // seasonNumber "2" yields an empty title and a season number of "2".
    return new AutoValue_Episode(green, id, seen, title != null ? title : "",
        coverList != null ? Collections.unmodifiableList(coverList) : Collections.emptyList(),
        resumeContainer, remembered, videoTrailers, disruptor, disruptor2, descriptionTeaser,
        genreList, languageList, userRating, productionYear, markingList,
        countryList, logo, copyrightHolderList,
        grandParentIdList != null ? Collections.unmodifiableList(grandParentIdList) :
            Collections.emptyList(), episodeNumber != null ? episodeNumber : "",
        seasonNumber != null ? seasonNumber : "", duration);
  }

  @Override
  public String getImageUrl() {
    // Looks up the POSTER cover; the list is not null here because create substitutes an empty
    // list for a missing one.
    return CoverUtils.getUrlForCoverType(getCoverList(), UsageType.POSTER);
  }

  @Override
  public <T> T decorate(AssetsDecoratingVisitor<T> visitor) {
    // Because this has static type Episode, the compiler binds the visitor's Episode overload,
    // giving type-specific dispatch without instanceof checks.
    return visitor.visit(this);
  }

  @JsonProperty(JSON_FIELD_DURATION)
  public abstract int getDuration();

  /**
   * Kept as a String and defaulted to empty rather than parsed, so non-numeric values pass through
   * unchanged.
   */
  @JsonProperty(JSON_FIELD_EPISODE_NUMBER)
  public abstract String getEpisodeNumber();

  @JsonProperty(JSON_FIELD_GRAND_PARENT_ID_LIST)
  public abstract List<Integer> getGrandParentIdList();

  @JsonProperty(JSON_FIELD_SEASON_NUMBER)
  public abstract String getSeasonNumber();
}
