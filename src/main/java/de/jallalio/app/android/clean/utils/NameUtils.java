/*
 * Appends an apostrophe to names ending in lowercase s or x and an s otherwise, so Class gives
 * Class' and Team gives Teams; an empty name throws.
 */
package de.jallalio.app.android.clean.utils;

public class NameUtils {
    public static String getApostrophedName(String name) {
        String apostrophedName;
        char lastCharacter = name.charAt(name.length() - 1);
        if (lastCharacter == 's' || lastCharacter == 'x') {
            apostrophedName = name + "'";
        } else {
            apostrophedName = name + "s";
        }
        return apostrophedName;
    }
}
