/*
 * Wraps a Locale chosen from a two- or three-letter ISO language code and makes it parcelable for
 * Android. A static lookup, built once when the class loads, maps each known two- and three-letter
 * code to a Locale. It also maps each three-letter code back to the preferred short code. Unknown
 * codes, "zz" and undefined results fall back to German, and equality and hashing use only the
 * three-letter code.
 */
package de.jallalio.app.android.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is using the ISO 639-1 two-letter code if available and otherwise the ISO 639-2 three-letter code
 */
public class Language implements Parcelable {
    /**
     * Keys are both the two-letter codes and the three-letter codes; the first Locale put under a
     * key wins.
     */
    private static Map<String, Locale> twoAndThreeCharactersToLocale;
    /**
     * Maps a three-letter code to the last code registered for it, which is the two-letter code
     * when one exists.
     */
    private static Map<String, String> iso3LanguageToIso2IfAvailableAndOtherwiseToIso3Language;

    static {
        initialize();
    }
    private static void initialize() {
        final String[] languages = Locale.getISOLanguages();
        twoAndThreeCharactersToLocale = new HashMap<>(languages.length);
        iso3LanguageToIso2IfAvailableAndOtherwiseToIso3Language = new HashMap<>(languages.length);
        // English and German are registered before the ISO list so their entries claim shared keys
        // first, since initMaps never replaces an existing Locale entry.
        initMaps("en");
        initMaps("de");
        for (final String language : languages) {
            initMaps(language);
        }
    }

    private static void initMaps(String language) {
        final Locale locale = new Locale(language);
        if(language.equals("zz") && locale.getISO3Language().equals("eng")){
            // hack because zz.ISO_3 = eng, which should not happen
            language = "en";
        }
        if (!twoAndThreeCharactersToLocale.containsKey(language)) {
            twoAndThreeCharactersToLocale.put(language, locale);
        }
        // The three-letter key is added only when it differs from the input code, e.g. "de" also
        // registers "deu", while a three-letter input needs no second key.
        if (!locale.getISO3Language().equals(language) && !twoAndThreeCharactersToLocale.containsKey(locale.getISO3Language())) {
            twoAndThreeCharactersToLocale.put(locale.getISO3Language(), locale);
        }
        // Unconditional put: a later code with the same three-letter form overwrites this one.
        iso3LanguageToIso2IfAvailableAndOtherwiseToIso3Language.put(locale.getISO3Language(), language);
    }

    @Nullable
    public static List<Locale> transformList(@Nullable final List<Language> list) {
        final List<Locale> localeList;
        // A null list gives null rather than an empty list; an empty list gives an empty list.
        if(list == null) {
            localeList = null;
        }
        else {
            localeList = new ArrayList<>(list.size());
            for (final Language language : list) {
                // Each element is resolved again through its preferred short code rather than by
                // using its stored Locale directly.
                localeList.add(getLocaleFromTwoOrThreeCharacterString(language.getTwoIfAvailableOtherwiseThreeLetterISOLanguageCode()));
            }
        }
        return localeList;

    }
    private static Locale getLocaleFromTwoOrThreeCharacterString(String twoOrThreeCharacterCode) {
        if (twoOrThreeCharacterCode.equals("zz")) {
            twoOrThreeCharacterCode = "de";
        }
        Locale res = twoAndThreeCharactersToLocale.get(twoOrThreeCharacterCode);
        // A code missing from the map falls back to the German entry.
        if (res == null) {
            res = twoAndThreeCharactersToLocale.get("de");
        }
        if (res.toString().equals("zz")) {
            throw new IllegalArgumentException("is zz");
        }
        return res;
    }

    /**
     * @return the ISO 639-1 two-letter code if available and otherwise the ISO 639-2 three-letter code
     */
    private static String getTwoIfAvailableOtherwiseThreeLetterISOLanguageCode(final String threeLetterISOLanguageCode) {
        // Returns null for a three-letter code that was never registered.
        return iso3LanguageToIso2IfAvailableAndOtherwiseToIso3Language.get(threeLetterISOLanguageCode);
    }

    /**
     * @return the ISO 639-1 two-letter code if available and otherwise the ISO 639-2 three-letter code
     */
    public String getTwoIfAvailableOtherwiseThreeLetterISOLanguageCode() {
        return getTwoIfAvailableOtherwiseThreeLetterISOLanguageCode(getThreeLetterISOLanguageCode());
    }

    public String getThreeLetterISOLanguageCode() {
        return mLocale.getISO3Language();
    }
    public String getTwoLetterLanguageCode() {
        return mLocale.getLanguage();
    }

    /**
     * Returns the language name in German for all Language objects,
     * regardless of the user's language.
     */
    public String getDisplayLanguage() {
        final String res = mLocale.getDisplayLanguage(Locale.GERMAN);
        return res;
    }


    /**
     * The raw constructor argument, kept for debugToString.
     */
    private final String mCreatingString;
    /**
     * Captures the stack at construction; nothing here throws it, and it is only written to the
     * parcel.
     */
    private final Throwable mCreationStackTrace;
    public String getCreatingString() {
        return mCreatingString;
    }

    public Language(Locale l) {
        this(l.getISO3Language());
    }
    /**
     * The given String can be an ISO 639-1 two-letter code, an ISO 639-2 three-letter code, or "default"
     */
    public Language(String languageTwoOrThreeCharacters) {
        mCreatingString = languageTwoOrThreeCharacters;
        mCreationStackTrace = new Throwable();
        if ("default".equals(languageTwoOrThreeCharacters)) {
            languageTwoOrThreeCharacters = Locale.GERMAN
                    .getISO3Language();
        }
        if (languageTwoOrThreeCharacters.length() != 2
                && languageTwoOrThreeCharacters.length() != 3) {
            throw new IllegalArgumentException("Wrong length "
                    + languageTwoOrThreeCharacters);
        }
        mLocale = getLocaleFromTwoOrThreeCharacterString(languageTwoOrThreeCharacters);
        // Catches lookups that yield no proper three-letter code, such as "und".
        if (mLocale.getISO3Language() == null
                || mLocale.getISO3Language().length() != 3
                || mLocale.getISO3Language().equals("und")
                || mLocale.getISO3Language().equals("zz")
                || languageTwoOrThreeCharacters.equals("zz")) {
            mLocale = getLocaleFromTwoOrThreeCharacterString("de");
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use only the three-letter code, so "de" and "deu" are equal
        // and hash alike.
        return getThreeLetterISOLanguageCode().hashCode();
    }


    @Override
    public String toString() {
        return getThreeLetterISOLanguageCode();
    }

    public String debugToString(){
        return getThreeLetterISOLanguageCode() + " created using " + mCreatingString;
    }
    /**
     * Passes a 12-character string, so this constructor always throws IllegalArgumentException for
     * wrong length.
     */
    private Language() {
        this("please crash");
    }

    @Override
    public boolean equals(final Object other) {
        final boolean result;
        if(other == null) {
            result = false;
        }
        else if (other instanceof Language) {
            final Language otherLanguage = (Language) other;
            result = this.getThreeLetterISOLanguageCode().equals(otherLanguage.getThreeLetterISOLanguageCode());
        }
        else {
            // Comparing with a non-Language object returns false.
            result = false;
        }
        return result;
    }

    /**
     * Linear scan using equals that stops at the first match; an empty iterable gives false.
     */
    public boolean isInIterable(final Iterable<Language> languages){
        boolean result = false;
        for(final Language language : languages){
            if(this.equals(language)) {
                result = true;
                break;
            }
        }
        return result;
    }
    private Locale mLocale;

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(final Parcel source) {
            return new Language(source);
        }

        @Override
        public Language[] newArray(final int size) {
            return new Language[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the read order in the Parcel constructor: Locale, creating
        // string, then stack trace.
        dest.writeSerializable(mLocale);
        dest.writeString(mCreatingString);
        dest.writeSerializable(mCreationStackTrace);
    }

    protected Language(final Parcel in) {
        // Reads the fields back directly, skipping the code lookup and German fallback of the
        // String constructor.
        this.mLocale = (Locale) in.readSerializable();
        mCreatingString = in.readString();
        mCreationStackTrace = (Throwable) in.readSerializable();
    }
}
