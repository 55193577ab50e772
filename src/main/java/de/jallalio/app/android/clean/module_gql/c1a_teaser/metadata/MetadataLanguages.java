/*
 * Joins up to the first two languages with ", ", for example "de, en, fr" into "de, en". A null or
 * empty list gives null.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import android.text.TextUtils;

import de.jallalio.app.android.utils.Utils;

import java.util.List;

public class MetadataLanguages implements MetadataItem<String> {

    private static final String JOIN_DELIMITER = ", ";
    private static final int MAX_AMOUNT_LANGUAGES = 2;

    private List<String> languages;

    public MetadataLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Override
    public String getValue() {
        if (!Utils.isEmpty(languages)) {

            // The field itself is replaced by the trimmed view, so later calls see at most two
            // entries.
            languages = languages.size() > MAX_AMOUNT_LANGUAGES
                    ? languages.subList(0, MAX_AMOUNT_LANGUAGES) : languages;

            return TextUtils.join(JOIN_DELIMITER, languages);
        } else {
            return null;
        }
    }
}
