/*
 * Declares the final concrete type for a cover lane: an int meta id, a headline, a list of Asset,
 * a PageInfo and a CollectionType, all forwarded to the superclass unchanged. GRAPH_QUERY is its
 * GraphQL selection set. Besides meta_id and headline, it asks for collection_type, a top-level
 * pageInfo with start, size and total, and the mam_asset_ids asset union.
 */
package de.jallalio.model.domain.component;

import de.jallalio.model.domain.Asset;

import java.util.List;

/**
 * AutoValue implementation for C7d_CoverlaneComponent.
 */
public final class AutoValue_C7d_CoverlaneComponent extends $AutoValue_C7d_CoverlaneComponent {

  /**
   * Package-private; the five values reach super in declaration order.
   */
  AutoValue_C7d_CoverlaneComponent(
      int metaId,
      String headline,
      List<Asset> assetCollection,
      PageInfo pageInfo,
      CollectionType collectionType) {
    super(metaId, headline, assetCollection, pageInfo, collectionType);
  }

  /**
   * The top-level pageInfo selection asks for the same three fields that PageInfo holds, and
   * collection_type is requested as a plain scalar beside it. Asset entries are resolved by
   * __typename into a season, episode, movie or series fragment. Only series asks for seasons
   * pageInfo and a nextEpisode, and that nested episode fragment repeats the full episode field
   * list. Like the other component queries, this text is a literal copy, so any shared part must
   * be edited in each query.
   */
  public static final String GRAPH_QUERY = "{meta_id headline collection_type pageInfo {start size total} mam_asset_ids {__typename ... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}}}}";
}
