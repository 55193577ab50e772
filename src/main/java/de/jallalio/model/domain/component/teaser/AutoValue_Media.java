/*
 * Supplies the immutable Media value built by Media.create and pairs it with GRAPH_QUERY, the
 * GraphQL selection set for the fields Media and its nested types read. The query's top-level keys
 * main, images and asset match Media's JSON property names, so a response to this selection can be
 * passed straight to Media's Jackson creator.
 */
package de.jallalio.model.domain.component.teaser;

import de.jallalio.model.domain.Asset;

public final class AutoValue_Media extends $AutoValue_Media {
    /**
     * Asset is fetched with __typename plus one inline fragment each for season, episode, movie
     * and series, so the reply says which shape came back. The series fragment also nests seasons
     * paging and a nextEpisode that repeats the whole episode fragment. The series fragment is
     * left open by its own literal and is closed by the final "}}}", which also closes asset and
     * the outer block, so a fragment added after series must move those braces. The images and
     * seasons blocks copy the text of the AutoValue_TeaserImages and AutoValue_Seasons queries
     * rather than referencing them, so edits there must be repeated here.
     */
    public static final String GRAPH_QUERY =
            "{ " +
                    "main {title content} " +
                    "images { backgroundPhone {id fullpath} backgroundTablet {id fullpath}} " +
            "asset {" +
                    "__typename " +
                    // season
                    "... on season{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList parentIdList number coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} " +
                    // episode
                    "... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} " +
                    // movie
                    "... on movie{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}} " +
                    // series
                    "... on series{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList productionYearMin productionYearMax coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name} seasons { pageInfo {start size total}} nextEpisode {__typename ... on episode{green id seen title remembered descriptionTeaser languageList productionYear markingList countryList grandParentIdList episodeNumber seasonNumber duration coverList {url usageType} resumeContainer {playtimePercentage} videoTrailerMp4List {id marker duration} disruptor {text layout} disruptor2 {text layout} genreList {value genreType} userrating {averageRating} logo { images { left_sw {url raw_width raw_height} hero {url raw_width raw_height} background {url raw_width raw_height} left_color {url raw_width raw_height} logo {url raw_width raw_height}}} copyrightHolderList {name}}}" +
            "}}}";

    /**
     * Package-private, so other code reaches it only through Media.create, which passes its three
     * Jackson-bound arguments in this same order.
     */
    AutoValue_Media(Main main, TeaserImages images, Asset asset) {
        super(main, images, asset);
    }
}
