/*
 * Checks lists of audio languages against a German Language constant and maps raw language strings
 * to ISO2 codes; the list checks scan in list order using Language.equals.
 */
package de.jallalio.app.android.utils;

import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguageTools {

    public static final Language GERMAN = new Language("de");

    @Deprecated
    public static boolean hasGermanLanguage(List<Language> audioLanguages) {
        // An empty list yields false; a null list throws a NullPointerException from the loop.
        for (Language lang : audioLanguages) {
            if (lang.equals(GERMAN)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasForeignLanguage(List<Language> audioLanguages) {
        // True as soon as any entry differs from German, so ["de", "en"] gives true and ["de"]
        // gives false.
        for (Language lang : audioLanguages) {
            if (!lang.equals(GERMAN)) {
                return true;
            }
        }
        return false;
    }

    // TODO rename since this may not be the first list element if there is also German in the list.
    @Deprecated
    public static Language getFirstForeignLanguage(List<Language> audioLanguages) {
        // Returns the first non-German entry in list order, which is not index 0 when German comes
        // first; null when every entry is German or the list is empty.
        for (Language lang : audioLanguages) {
            if (!lang.equals(GERMAN)) {
                return lang;
            }
        }
        return null;
    }

    public static List<String> toISO2CodeList(List<String> audioLanguages) {
        // A null input gives an immutable empty list, while any other input gives a new mutable
        // list.
        if(audioLanguages == null){
            return Collections.emptyList();
        }
        List<String> convertedLangList = new ArrayList<>();
        for (String language : audioLanguages) {
            // Any string for which the Language constructor or the code lookup throws is dropped
            // silently, so the result can be shorter than the input.
            try {
                Language myLanguage = new Language(language);
                convertedLangList.add(myLanguage.getISO2LanguageCode());
            } catch(Exception e) {
            }
        }
        return convertedLangList;
    }
}
