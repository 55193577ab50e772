/*
 * Represents a language by its code and resolves it lazily to a Locale through Locales, caching
 * the result. Equality, hashing and every getter use that resolved locale, and only the code is
 * written to a Parcel.
 */
package de.jallalio.core.player.ui.impl.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class Language implements Parcelable {

    public static final Language           DEFAULT_LIB_LANGUAGE = new Language(Locales.DEFAULT_LIB_LOCALE);
    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        public Language[] newArray(int size) {
            return new Language[size];
        }
    };
    private String languageCode;
    /**
     * Set directly by the Locale constructor, otherwise filled on the first getLocale call.
     */
    private Locale cachedLocale;

    public Language(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * The given locale is kept as is. Language(Locale.ENGLISH) therefore holds ENGLISH, while
     * Language("en") resolves to Locale.US, so the two are not equal, and a parcelled copy of the
     * first comes back as US.
     */
    public Language(Locale locale) {
        this.languageCode = locale.getLanguage();
        this.cachedLocale = locale;
    }

    public String getDisplayLanguage() {
        return this.getLocale().getDisplayLanguage();
    }

    public String getISO2LanguageCode() {
        return this.getLocale().getLanguage();
    }

    public String getISO3LanguageCode() {
        return this.getLocale().getISO3Language();
    }

    public Locale getLanguageLocale() {
        return this.getLocale();
    }

    /**
     * Synchronized so that concurrent first calls resolve and store the locale under one lock; a
     * null code resolves to German.
     */
    private synchronized Locale getLocale() {
        if(this.cachedLocale == null) {
            this.cachedLocale = Locales.getLocale(this.languageCode);
        }

        return this.cachedLocale;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            Language language = (Language) o;
            return this.getLocale().equals(language.getLocale());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.getLocale().hashCode();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.languageCode);
    }

    private Language(Parcel parcel) {
        this.languageCode = parcel.readString();
    }
}
