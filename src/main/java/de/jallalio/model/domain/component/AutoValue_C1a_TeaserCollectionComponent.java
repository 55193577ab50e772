/*
 * Declares the final concrete type for a teaser collection that holds a Meta, a headline and a
 * list of TeaserItem, and it passes all three to its superclass unchanged. It also carries
 * GRAPH_QUERY, a GraphQL selection set that asks for headline, the meta id and a slots list. Each
 * slot entry brings media text, phone and tablet background images, and an asset. The asset is a
 * union resolved through __typename, with inline fragments for season, episode, movie and series.
 */
package de.jallalio.model.domain.component;

import de.jallalio.model.domain.component.teaser.Meta;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.List;

/**
 * AutoValue implementation for C1a_TeaserCollectionComponent.
 */
public final class AutoValue_C1a_TeaserCollectionComponent extends $AutoValue_C1a_TeaserCollectionComponent {

  /**
   * Package-private, so only code in this package can create instances; the arguments reach the
   * superclass constructor in the same order.
   */
  AutoValue_C1a_TeaserCollectionComponent(
      Meta meta,
      String headline,
      List<TeaserItem> teasers) {
    super(meta, headline, teasers);
  }

  /**
   * Each asset fragment repeats a common field list and adds type-specific fields, such as
   * parentIdList and number for season or episodeNumber and seasonNumber for episode. Series also
   * asks for seasons pageInfo with start, size and total, and for a nextEpisode that nests one
   * more episode fragment. The logo images block is the Images selection written out as literal
   * text, so changing that shape means editing every copy by hand.
   */
  public static final String GRAPH_QUERY = "{headline meta {id} slots {id name media { main {title content} images { backgroundPhone {id fullpath} backgroundTablet {id fullpath}} asset {__typename ... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}}}}}}";
}
