/*
 * Builds a like URL by appending the asset id in decimal to a fixed prefix, e.g. 42 ends in "/42".
 */
package de.jallalio.app.android.social;

public class SocialUtil {
    private static final String PREFIX_LIKE_URL = "http://www.examplevideo.example/";

    private SocialUtil() {
    }

    public static String buildLikeUrl(final int assetId) {
        return PREFIX_LIKE_URL + assetId;
    }
}
