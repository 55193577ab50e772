/*
 * Maps language codes to Locale instances through one shared registry, seeded with German, English
 * and US and extended as codes are resolved. A lookup tries the map first, then scans the
 * platform's available locales by two- or three-letter language code, and falls back to German.
 * toLocales converts Language lists along the same path.
 */
package de.jallalio.core.player.ui.impl.utils;

import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

public final class Locales {

    public static final Locale DEFAULT_LIB_LOCALE = Locale.GERMAN;
    private static final Locales.LocaleRegistry LOCALE_REGISTRY = new Locales.LocaleRegistry();

    private Locales() {
    }

    public static Locale getLocale(String languageCode) {
        if(languageCode == null) {
            // Locales.getLocale(null) thus looks up "de" and returns German.
            languageCode = DEFAULT_LIB_LOCALE.getLanguage();
        }

        return LOCALE_REGISTRY.getLocale(languageCode);
    }

    public static List<Locale> toLocales(List<Language> languages) {
        if(languages == null) {
            // Returns an immutable empty list for null input; otherwise it returns one locale per
            // element, in list order.
            return Collections.emptyList();
        } else {
            List<Locale> locales = new ArrayList<>(languages.size());
            Iterator<Language> iterator = languages.iterator();

            while(iterator.hasNext()) {
                Language language = iterator.next();
                locales.add(language.getLanguageLocale());
            }

            return locales;
        }
    }

    static class LocaleRegistry {
        /**
         * Sized for the six puts made by the three seed registrations.
         */
        private final ArrayMap<String, Locale> locales = new ArrayMap<>(6); // preregister most common languages


        LocaleRegistry() {
            this.registerLocale(Locale.GERMAN);
            this.registerLocale(Locale.ENGLISH);
            // US is registered after ENGLISH and replaces it under "en", so a lookup of "en"
            // yields Locale.US.
            this.registerLocale(Locale.US);
        }

        private void registerLocale(Locale locale) {
            this.locales.put(locale.getLanguage(), locale);
            // The second key is the three-letter country code, not the three-letter language code
            // the scan matches. A locale found by a code like "deu" is stored under "de", so the
            // next "deu" lookup misses the map and scans again.
            this.locales.put(locale.getISO3Country(), locale);
        }

        /**
         * Synchronized, so the map read, the scan and the registration of the result all happen
         * under the registry's lock.
         */
        public synchronized Locale getLocale(String localeString) {
            Locale l = this.locales.get(localeString);
            if(l != null) {
                return l;
            } else {
                Locale[] availableLocales = this.getAvailableLocales();
                int length = availableLocales.length;

                for(int i = 0; i < length; ++i) {
                    Locale locale = availableLocales[i];

                    try {
                        if(locale.getLanguage().equals(localeString) || locale.getISO3Language().equals(localeString)) {
                            l = locale;
                            break;
                        }
                    } catch (MissingResourceException e) {
                        // stop searching; falls back to the default locale below
                        break;
                    }
                }

                if(l == null) {
                    // Reached when nothing matched or the scan stopped early. The unknown code
                    // itself is not stored, only German's keys, so each lookup of that code scans
                    // again.
                    l = Locales.DEFAULT_LIB_LOCALE;
                }

                this.registerLocale(l);
                return l;
            }
        }

        Locale[] getAvailableLocales() {
            return Locale.getAvailableLocales();
        }
    }
}
