/*
 * Completes the Episode type as a public final class. Its package-private constructor passes all
 * twenty-three arguments unchanged and in the same order to its superclass. It also publishes
 * GRAPH_QUERY, a constant brace-delimited selection of the fields requested for an episode.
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

public final class AutoValue_Episode extends $AutoValue_Episode {
    public static final String GRAPH_QUERY = "{"
            + "green id seen title remembered descriptionTeaser languageList productionYear markingList countryList "
            + "grandParentIdList episodeNumber seasonNumber duration "
            + "coverList {url usageType} "
            + "resumeContainer {playtimePercentage} "
            + "videoTrailerMp4List {id marker duration} "
            + "disruptor {text layout} "
            + "disruptor2 {text layout} "
            + "genreList {value genreType} "
            + "userrating {averageRating} "
            + "logo { " +
            "images { " +
            "left_sw {url raw_width raw_height} " +
            "hero {url raw_width raw_height} " +
            "background {url raw_width raw_height} " +
            "left_color {url raw_width raw_height} " +
            "logo {url raw_width raw_height}" +
            "}} " +
            "copyrightHolderList {name}" +
            "}";

    /**
     * Package-private, so only code in this package constructs episodes this way; the constructor
     * itself validates nothing.
     */
    AutoValue_Episode(
            boolean green,
            int id,
            boolean seen,
            String title,
            List<Cover> coverList,
            ResumeContainer resumeContainer,
            boolean remembered,
            List<VideoTrailer> videoTrailers,
            Label disruptor,
            Label disruptor2,
            String teaserDescription,
            List<Genre> genreList,
            List<String> languageList,
            UserRating userRating,
            int productionYear,
            List<String> markingList,
            List<String> countryList,
            Logo logo,
            List<CopyrightHolder> copyrightHolders,
            List<Integer> grandParentIdList,
            String episodeNumber,
            String seasonNumber,
            int duration) {
        // Arguments are positional, so swapping two of the same type compiles but stores them in
        // the wrong field. Passing seasonNumber where episodeNumber belongs is an example, since
        // both are String.
        super(green,
                id,
                seen,
                title,
                coverList,
                resumeContainer,
                remembered,
                videoTrailers,
                disruptor,
                disruptor2,
                teaserDescription,
                genreList,
                languageList,
                userRating,
                productionYear,
                markingList,
                countryList,
                logo,
                copyrightHolders,
                grandParentIdList,
                episodeNumber,
                seasonNumber,
                duration);
    }
}
