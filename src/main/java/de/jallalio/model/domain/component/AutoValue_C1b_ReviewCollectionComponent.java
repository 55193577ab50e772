/*
 * Declares the final concrete type for a review collection: an int meta id, a headline and a list
 * of C1c_ReviewComponent values, handed to the superclass as given. GRAPH_QUERY is a GraphQL
 * selection set that asks for meta_id, headline and a reviews list. The selection for each review
 * is the same text as the body of the C1c_ReviewComponent query, so the two strings must be kept
 * in step whenever either one changes.
 */
package de.jallalio.model.domain.component;

import java.util.List;

/**
 * AutoValue implementation for C1b_ReviewCollectionComponent.
 */
public final class AutoValue_C1b_ReviewCollectionComponent extends $AutoValue_C1b_ReviewCollectionComponent {

  /**
   * Package-private constructor; the three values keep their order when forwarded to super.
   */
  AutoValue_C1b_ReviewCollectionComponent(
      int metaId,
      String headline,
      List<C1c_ReviewComponent> reviews) {
    super(metaId, headline, reviews);
  }

  /**
   * Inside each review, maxpert asks for title, firstname, surname, meta_id and images, and video
   * asks for description, url, title and images. mam_asset_id is a __typename union over season,
   * episode, movie and series. The series branch nests a nextEpisode with its own episode fragment
   * and a seasons pageInfo that matches the start, size and total of PageInfo. Every images block
   * is the five-list Images selection written out again rather than built from Images.GRAPH_QUERY,
   * so a change to those fields must be made in each copy.
   */
  public static final String GRAPH_QUERY = "{meta_id headline reviews {meta_id headline maxpert {title firstname surname meta_id images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}} video {description url title images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} mam_asset_id {__typename ... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} ... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}}}}}";
}
