package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

import android.text.TextUtils;

import de.jallalio.app.android.utils.Utils;

import java.util.List;

/**
 * Joins up to the first two production countries with ", ". An empty list yields an empty string,
 * which the view treats as nothing to show.
 */
public class MetadataProductionCountries implements MetadataItem<String> {

    private static final String JOIN_DELIMITER = ", ";
    private static final int MAX_AMOUNT_COUNTRIES = 2;

    private List<String> countries;

    public MetadataProductionCountries(List<String> countries) {
        this.countries = countries;
    }

    @Override
    public String getValue() {
        if (!Utils.isEmpty(countries)) {

            // Reassigning the field keeps the trim for every later call on this object.
            countries = countries.size() > MAX_AMOUNT_COUNTRIES
                    ? countries.subList(0, MAX_AMOUNT_COUNTRIES) : countries;

        }

        return TextUtils.join(JOIN_DELIMITER, countries);
    }
}
