/*
 * Concrete immutable Series type built by Series.create; it passes its twenty-three values
 * straight to its superclass. It also carries a query whose selection mirrors the JSON names read
 * by Series.create and, for the embedded next episode, by Episode.create.
 */
package de.jallalio.model.domain.asset;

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

public final class AutoValue_Series extends $AutoValue_Series {
  /**
   * Selects the shared asset fields plus productionYearMin and productionYearMax, and for seasons
   * only the pageInfo counters start, size and total rather than season entries. nextEpisode uses
   * a GraphQL inline fragment on episode together with __typename, so only episode results carry
   * the inner fields; those fields are the ones Episode.create reads, including grandParentIdList,
   * episodeNumber, seasonNumber and duration.
   */
  public static final String GRAPH_QUERY = "{green "
          + "id seen title remembered descriptionTeaser languageList productionYear markingList "
          + "countryList productionYearMin productionYearMax coverList {url usageType} "
          + "resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} "
          + "disruptor {text layout} disruptor2 {text layout} genreList {value genreType} "
          + "userrating {averageRating} logo { images { left_sw {url raw_width raw_height} "
          + "hero {url raw_width raw_height} background {url raw_width raw_height} "
          + "left_color {url raw_width raw_height} logo {url raw_width raw_height}}} "
          + "copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode "
          + "{__typename ... on episode{green id seen title remembered "
          + "descriptionTeaser languageList productionYear markingList countryList "
          + "grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} "
          + "resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} "
          + "disruptor {text layout} disruptor2 {text layout} genreList {value genreType} "
          + "userrating {averageRating} logo { images { left_sw {url raw_width raw_height} "
          + "hero {url raw_width raw_height} background {url raw_width raw_height} "
          + "left_color {url raw_width raw_height} "
          + "logo {url raw_width raw_height}}} copyrightHolderList {name}}}}";

  /**
   * Package-private constructor in Series.create's argument order; seasons and nextEpisode are
   * stored as given and may be null when the response lacks them.
   */
  AutoValue_Series(boolean isGreen, int id, boolean isSeen, String title,
      List<Cover> coverList, ResumeContainer resumeContainer, boolean remembered,
      List<VideoTrailer> videoTrailerList, Label disruptor, Label disruptor2,
      String descriptionTeaser, List<Genre> genreList, List<String> languageList,
      UserRating rating, int productionYear, List<String> markingList,
      List<String> countries, Logo logo,
      List<CopyrightHolder> copyrightHolderList,
      Seasons seasons, Asset nextEpisode, int productionYearMin, int productionYearMax) {
    super(isGreen, id, isSeen, title, coverList, resumeContainer, remembered, videoTrailerList,
        disruptor, disruptor2, descriptionTeaser, genreList, languageList, rating, productionYear,
        markingList, countries, logo, copyrightHolderList, seasons, nextEpisode, productionYearMin,
        productionYearMax);
  }
}
