/*
 * Turns a genre list into display text. It skips genres with a null type or the type
 * "Channelgenre", keeps the first two remaining values and joins them with ", ".
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import android.text.TextUtils;

import de.jallalio.app.android.utils.Utils;
import de.jallalio.model.domain.component.teaser.Genre;

import java.util.ArrayList;
import java.util.List;

public class MetadataGenres implements MetadataItem<String> {

    private static final String GENRE_TO_BE_EXCLUDED = "Channelgenre";
    private static final String JOIN_DELIMITER = ", ";
    private static final int MAX_AMOUNT_GENRES = 2;

    private List<Genre> genres;

    public MetadataGenres(List<Genre> genres) {
        this.genres = genres;
    }

    @Override
    public String getValue() {
        List<String> genreList;

        // A null or empty list returns null, which the view skips. A list where every genre is
        // excluded returns an empty string, which the view also skips.
        if (!Utils.isEmpty(genres)) {
            genreList = new ArrayList<>();

            for (Genre genre : genres) {
                String genreType = genre.getType();
                if (genreType != null && !GENRE_TO_BE_EXCLUDED.equals(genreType)) {
                    genreList.add(genre.getValue());
                }
            }

            // Example: genres valued A (Channelgenre), B, C and D give "B, C".
            genreList = genreList.size() > MAX_AMOUNT_GENRES
                    ? genreList.subList(0, MAX_AMOUNT_GENRES) : genreList;

            return TextUtils.join(JOIN_DELIMITER, genreList);
        } else {
            return null;
        }
    }
}
