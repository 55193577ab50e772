/*
 * Declares the final concrete type for a single review: an int meta id, a headline, lists of
 * Asset, Maxpert and Video, and one Images value, all handed to the superclass in declaration
 * order. GRAPH_QUERY is the GraphQL selection set for one review, and the same text reappears as
 * the reviews selection inside C1b_ReviewCollectionComponent. Its top-level fields are meta_id,
 * headline, maxpert, images, video and mam_asset_id.
 */
package de.jallalio.model.domain.component;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.Maxpert;

import java.util.List;

/**
 * AutoValue implementation for C1c_ReviewComponent.
 */
public final class AutoValue_C1c_ReviewComponent extends $AutoValue_C1c_ReviewComponent {

  /**
   * Package-private, so instances come from code in this package; the six values are forwarded to
   * super in the same order, with images placed between the Maxpert and Video lists.
   */
  AutoValue_C1c_ReviewComponent(
      int metaId,
      String headline,
      List<Asset> assetCollection,
      List<Maxpert> maxpertCollection,
      Images images,
      List<Video> videos) {
    super(metaId, headline, assetCollection, maxpertCollection, images, videos);
  }

  /**
   * The selection names do not match the constructor parameters one to one: the query uses the
   * singular names maxpert, video and mam_asset_id, while the values are lists called
   * maxpertCollection, videos and assetCollection. mam_asset_id resolves by __typename into a
   * season, episode, movie or series fragment. Season carries parentIdList and number, and episode
   * carries grandParentIdList, episodeNumber, seasonNumber and duration. Series adds
   * productionYearMin, productionYearMax, seasons pageInfo and a nested nextEpisode episode
   * fragment.
   */
  public static final String GRAPH_QUERY = "{meta_id headline maxpert {title firstname surname meta_id images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}} video {description url title images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} mam_asset_id {__typename ... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}}}}";
}
