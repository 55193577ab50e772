/*
 * Declares the final concrete type for a collection review. It carries an int meta id, a headline,
 * a subheadline, a java.util.Date published value, one Images value, and lists of Asset, Maxpert
 * and Video. The constructor hands all eight values to the superclass unchanged. GRAPH_QUERY is
 * its GraphQL selection set; compared with the single-review query, it adds subheadline and
 * published and asks for mam_asset_ids in the plural.
 */
package de.jallalio.model.domain.component;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.Maxpert;

import java.util.Date;
import java.util.List;

/**
 * AutoValue implementation for C3d_CollectionReviewComponent.
 */
public final class AutoValue_C3d_CollectionReviewComponent extends $AutoValue_C3d_CollectionReviewComponent {

  /**
   * Package-private. Here images comes before the three lists, while C1c_ReviewComponent takes
   * images after the Maxpert list, so argument lists cannot be copied between the two
   * constructors.
   */
  AutoValue_C3d_CollectionReviewComponent(
      int metaId,
      String headline,
      String subheadline,
      Date published,
      Images images,
      List<Asset> assetCollection,
      List<Maxpert> maxpertCollection,
      List<Video> videos) {
    super(metaId, headline, subheadline, published, images, assetCollection, maxpertCollection, videos);
  }

  /**
   * The query lists its fields in a different order from the constructor: images comes first, then
   * maxpert, video and the asset union. Each asset branch is picked by __typename among season,
   * episode, movie and series. Series nests seasons pageInfo with start, size and total, plus a
   * nextEpisode with a second episode fragment. The images and logo selections are literal text,
   * so a change to the Image or Images fields must be repeated here.
   */
  public static final String GRAPH_QUERY = "{meta_id headline subheadline published images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}} maxpert {title firstname surname meta_id images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} video {description url title images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} mam_asset_ids {__typename ... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}}}}";
}
