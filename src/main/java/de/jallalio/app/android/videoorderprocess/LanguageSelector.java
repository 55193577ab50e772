/*
 * Collects the distinct languages offered for one quality level of a video, given its sales
 * properties and whether it is streamed or downloaded. getAvailableLanguages asks
 * getVideoPurchaseVersions for the matching purchase versions. It then walks each version's
 * language codes, turning each into a Language and keeping it only if its ISO2 code is not already
 * in the result. Codes that are null, or that fail to become a Language, are dropped without
 * stopping the scan.
 */
package de.jallalio.app.android.videoorderprocess;

import timber.log.Timber;

import de.jallalio.app.android.domain.model.asset.salesproperties.SalesProperties;
import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer;
import de.jallalio.app.android.domain.model.asset.salesproperties.VideoPurchaseVersion;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
class LanguageSelector {

    /**
     * Delivery values; any value other than STREAM selects the download options.
     */
    final static int STREAM = 0;
    final static int DOWNLOAD = 1;

    /**
     * Quality values; any value other than HD selects the SD properties.
     */
    final static int SD = 0;
    final static int HD = 1;

    /**
     * Kept only in source, these annotations mark which group of int constants a parameter
     * expects.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Quality {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface Delivery {
    }

    /**
     * spc and delivery are fixed for the instance; only quality changes from call to call.
     */
    private final SalesPropertiesContainer spc;
    private final int delivery;

    LanguageSelector(SalesPropertiesContainer spc, @Delivery int delivery) {
        this.spc = spc;
        this.delivery = delivery;
    }

    List<Language> getAvailableLanguages(@Quality int quality) {
        List<VideoPurchaseVersion> purchaseVersionList = getVideoPurchaseVersions(quality);
        // A null version list yields an empty, immutable list rather than null.
        if (purchaseVersionList == null) {
            return Collections.emptyList();
        }

        // Languages appear in the order their ISO2 code is first met across the versions and their
        // code lists.
        List<Language> ISO2LanguageCodes = new ArrayList<>();

        for (VideoPurchaseVersion videoPurchaseVersion : purchaseVersionList) {
            List<String> languageCodes = videoPurchaseVersion.getLanguageList();
            for (String languageCode : languageCodes) {
                addLanguageSafely(ISO2LanguageCodes, languageCode);
            }
        }

        return ISO2LanguageCodes;
    }

    private static void addLanguageSafely(List<Language> languageList, String languageCode) {
        // Codes that cannot be turned into a Language are logged and skipped.
        try {
            if(languageCode == null) {
                return;
            }
            Language language = new Language(languageCode);
            // Duplicates are judged by ISO2 code, so two different input codes that map to the
            // same ISO2 code keep only the first Language.
            if (!contains(languageList, language.getISO2LanguageCode())) {
                languageList.add(language);
            }
        } catch (Exception e) {
            // Any exception from building the Language or reading its ISO2 code is logged as a
            // warning, and the code is skipped.
            Timber.w(e, String.format("Language ignored, code: %s", languageCode));
        }
    }



    /**
     * Linear scan per check, so collecting n distinct languages takes about n squared over two
     * comparisons.
     */
    private static boolean contains(List<Language> list, String iso2LanguageCode) {

        for (Language language : list) {
            if (language.getISO2LanguageCode().equals(iso2LanguageCode)) {
                return true;
            }
        }

        return false;
    }

    private List<VideoPurchaseVersion> getVideoPurchaseVersions(@Quality int quality) {
        SalesProperties sp = null;
        // The green flag of the buy properties alone decides between buy and rent for both
        // qualities. For example, HD with green true uses getSalesPropertiesBuyHD, and SD with
        // green false uses getSalesPropertiesRentSD.
        boolean green = spc.getSalesPropertiesBuy().isGreen();
        if (quality == HD) {
            if (green) {
                sp = spc.getSalesPropertiesBuyHD();
            } else {
                sp = spc.getSalesPropertiesRentHD();
            }
        } else {
            if (green) {
                sp = spc.getSalesPropertiesBuySD();
            } else {
                sp = spc.getSalesPropertiesRentSD();
            }
        }

        // delivery, fixed at construction, picks the streaming or the download options from the
        // properties chosen above.
        if (delivery == STREAM) {
            return sp.getPurchaseOptionsStreaming();
        } else {
            return sp.getPurchaseOptionsDownload();
        }
    }

}
