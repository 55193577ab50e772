/*
 * Declares the model contract for the web info pages: the model reports which of three fixed page
 * keys it shows.
 */
package de.jallalio.business.personal.webinfo;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface WebInfoMvp {

    String TARGET = "WebInfoMvp";

    interface Model {
        String IMPRESSUM = "impressum_android";
        String DATENSCHUTZ_MOBILE = "datenschutz_android";
        String HELP_AND_CONTACT = "hilfe_kontakt_android";

        /**
         * Because the retention is source-only, lint checks that values marked InfoType are one of
         * the three keys, and nothing is kept at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({IMPRESSUM, DATENSCHUTZ_MOBILE, HELP_AND_CONTACT})
        @interface InfoType {
        }

        @InfoType
        String getInfoType();
    }
}
