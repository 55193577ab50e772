/*
 * Builds a display name from a Maxpert's first name and surname, skipping empty parts and joining
 * the rest with one space.
 */
package de.jallalio.app.android.clean.module_gql;

import android.text.TextUtils;

import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.Maxpert;

public final class MaxpertUtils {

    public static String getFullName(Maxpert maxpert) {
        StringBuilder faceName = new StringBuilder();
        concatIfNotEmpty(faceName, maxpert.getFirstName());
        concatIfNotEmpty(faceName, maxpert.getSurName());
        Preconditions.checkState(faceName.length() > 0, "no face name");
        // Each part is appended with a leading space, so "Ann" and "Lee" give " Ann Lee" before
        // the first character is dropped.
        return faceName.toString().substring(1); //to strip the leading space
    }

    private static void concatIfNotEmpty(StringBuilder result, String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        result.append(" ").append(suffix);
    }

}
