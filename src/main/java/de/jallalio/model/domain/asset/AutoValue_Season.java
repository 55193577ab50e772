/*
 * Concrete immutable Season type that Season.create instantiates; it forwards all twenty-one
 * values unchanged to its superclass and adds the query text that selects the same fields
 * Season.create reads from JSON.
 */
package de.jallalio.model.domain.asset;

import de.jallalio.model.domain.asset.cover.Cover;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.teaser.CopyrightHolder;
import de.jallalio.model.domain.component.teaser.Genre;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.UserRating;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.List;

public final class AutoValue_Season extends $AutoValue_Season {
  public static final String GRAPH_QUERY = "{green "
      + "id seen title remembered descriptionTeaser languageList productionYear "
      + "markingList countryList parentIdList number coverList {url usageType} resumeContainer "
      + "{playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} "
      + "disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo "
      + "{ images { left_sw {url raw_width raw_height} "
      + "hero {url raw_width raw_height} background {url raw_width raw_height} "
      + "left_color {url raw_width raw_height} logo {url raw_width raw_height}}} "
      + "copyrightHolderList {name}}";

  /**
   * Package-private, so instances are created only from within this package; parentIdList and
   * number come last here even though Season.create receives them earlier, which is why create
   * reorders its arguments.
   */
  AutoValue_Season(boolean isGreen, int id, boolean isSeen, String title,
      List<Cover> coverList, ResumeContainer resumeContainer, boolean remembered,
      List<VideoTrailer> videoTrailerList, Label disruptor, Label disruptor2,
      String descriptionTeaser, List<Genre> genreList, List<String> languageList,
      UserRating rating, int productionYear, List<String> markingList,
      List<String> countries, Logo logo,
      List<CopyrightHolder> copyrightHolderList,
      List<Integer> parentIdList, int number) {
    super(isGreen, id, isSeen, title, coverList, resumeContainer, remembered, videoTrailerList,
        disruptor, disruptor2, descriptionTeaser, genreList, languageList, rating, productionYear,
        markingList, countries, logo, copyrightHolderList, parentIdList, number);
  }
}
