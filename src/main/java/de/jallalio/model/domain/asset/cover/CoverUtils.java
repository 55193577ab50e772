/*
 * Looks up a cover url by usage type and falls back to the first cover when nothing matches.
 */
package de.jallalio.model.domain.asset.cover;

import java.util.List;

public final class CoverUtils {

    public static String getUrlForCoverType(final List<Cover> covers, final UsageType wantedType) {
        if (covers.isEmpty()) {
            return "";
        }
        for (Cover cover : covers) {
            if (wantedType.equals(cover.getUsageType())) {
                return cover.getUrl();
            }
        }
        // Example: covers [POSTER a, COVER b] with wanted type COVER_BIG return a; an empty list
        // returns "" before the loop runs.
        return covers.get(0).getUrl();
    }
}
