/*
 * Holds page-name strings for screen tracking, one per app screen or checkout step. Every value is
 * lowercase text ending in " [app]". Dots separate levels of a path, and " - " separates a section
 * from a view. Values holding %s are templates: each must be formatted with one argument before
 * use, or the literal %s ends up in the recorded name.
 */
package de.jallalio.app.android.tracking;

public class JallalioPageIdTrackingConstants {

    /**
     * Account templates. Formatting this one with "x" gives "mein account.x.downloads [app]", and
     * each of these seven takes its single argument in the second path segment.
     */
    public static final String MEIN_ACCOUNT_VERTRAGSART_DOWNLOADS_APP = "mein account.%s.downloads [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_HISTORIE_GEKAUFT_APP = "mein account.%s.historie.gekauft [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_HISTORIE_GELIEHEN_APP = "mein account.%s.historie.geliehen [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_MERKLISTE_FILME_APP = "mein account.%s.merkliste.filme [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_MERKLISTE_SERIENFOLGEN_APP = "mein account.%s.merkliste.serienfolgen [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_MERKLISTE_SERIEN_APP = "mein account.%s.merkliste.serien [app]";
    public static final String MEIN_ACCOUNT_VERTRAGSART_MERKLISTE_APP = "mein account.%s.merkliste [app]";
    /**
     * Login and registration names are fixed text and take no argument.
     */
    public static final String MEIN_ACCOUNT_LOGIN_INITIAL_APP = "mein account.login.initial [app]";
    public static final String MEIN_ACCOUNT_LOGIN_PASSWORT_ANFORDERN_APP = "mein account.login.passwort anfordern [app]";
    public static final String REGISTRIERNUNG_INFO_ZUR_REGISTRIERUNG_APP = "registrierung.info zur registrierung [app]";
    public static final String IMPRESSUM_APP = "impressum [app]";
    public static final String DATENSCHUZT_APP = "datenschutz [app]";
    public static final String HILFE_KONTAKT_APP = "hilfe & kontakt [app]";
    public static final String HOMEPAGE_KUNDEN_APP = "homepage (kunden) [app]";
    /**
     * The section prefix "filme" is the same text as FILME in JallalioTrackingConstants, and "tv &
     * serien" below matches TV_SERIEN there.
     */
    public static final String FILME_SUBHOME = "filme [app]";
    public static final String FILME_FILTER_APP = "filme - filter [app]";
    /**
     * Filter-view template: the argument follows the section and " - ", e.g. "x" gives "filme - x
     * [app]". TV_SERIEN_SELECTEDFILTERVIEW_APP has the same shape.
     */
    public static final String FILME_SELECTEDFILTERVIEW_APP = "filme - %s [app]";
    public static final String SUCHE_APP = "suche [app]";
    public static final String SUCHE_KEIN_ERGEBNIS_APP = "suche.kein ergebnis [app]";
    public static final String SUCHE_FILTER_APP = "suche - filter [app]";
    /**
     * Content-tag search pages share the "suche_contenttag" root, and the variant is appended
     * after a dot.
     */
    public static final String SUCHE_CONTENTTAG_APP = "suche_contenttag [app]";
    public static final String SUCHE_CONTENTTAG_FILME_TV_SERIEN_APP = "suche_contenttag.filme+tv & serien [app]";
    public static final String SUCHE_CONTENTTAG_KEIN_ERGEBNIS_APP = "suche_contenttag.kein ergebnis [app]";
    public static final String SUCHE_CONTENTTAG_TV_SERIEN_APP = "suche_contenttag.tv & serien [app]";
    public static final String TV_SERIEN_SUBHOME = "tv & serien [app]";
    public static final String TV_SERIEN_FILTER_APP = "tv & serien - filter [app]";
    public static final String TV_SERIEN_SELECTEDFILTERVIEW_APP = "tv & serien - %s [app]";
    public static final String KATALOG_FILTER_APP = "katalog - filter [app]";
    public static final String KIDS_BELIEBT_BEI_JALLALIO_APP = "kids - beliebt bei examplevideo [app]";
    /**
     * Detail and player names are fixed, so the asset kind is part of the constant rather than a
     * parameter.
     */
    public static final String ASSETDETAIL_FILM_APP = "assetdetail.film [app]";
    public static final String ASSETDETAIL_EPISODE_APP = "assetdetail.episode [app]";
    public static final String MULTIASSET_STAFFELLISTE_APP = "multiasset.staffelliste [app]";
    public static final String PLAYER_ASSET_ANSEHEN_APP = "player.asset ansehen [app]";
    public static final String PLAYER_TRAILER_ANSEHEN_APP = "player.trailer ansehen [app]";
    /**
     * These two values contain the non-ASCII character ä, so the source must be compiled as UTF-8
     * for the sent names to stay unchanged.
     */
    public static final String CHROMECAST_GERAETELISTE_APP = "chromecast - geräteliste [app]";
    public static final String CHROMECAST_GERAETESTEUERUNG_APP = "chromecast - gerätesteuerung [app]";
    /**
     * Checkout templates: %s is the second path segment and the rest names the step or outcome,
     * e.g. "x" gives "assetcheckout.x.video bereits heruntergeladen [app]".
     */
    public static final String ASSETCHECKOUT_PROCESSCASE_VIDEO_BEREITS_HERUNTERGELADEN_APP = "assetcheckout.%s.video bereits heruntergeladen [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_CHECKOUTSTART_APP = "assetcheckout.%s.checkoutstart [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_DTO_LIMIT_ERREICHT_APP = "assetcheckout.%s.dto-limit erreicht [app]";
    /**
     * Contains ä as well, so it depends on the same UTF-8 source encoding.
     */
    public static final String ASSETCHECKOUT_PROCESSCASE_QUALITAETSOPTIONEN_APP = "assetcheckout.%s.qualitätsoptionen [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_BANDBREITE_CHECK_FEHLGESCHLAGE_APP = "assetcheckout.%s.bandbreiten-check fehlgeschlagen [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_AVS_PIN_PIN_ABFRAGE_APP = "assetcheckout.%s.avs pin.pin-abfrage [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_AVS_PIN_PIN_NICHT_FESTGELEGT_APP = "assetcheckout.%s.avs pin.pin nicht festgelegt [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_PLATTFORMCHECK_FALSCHE_REGION_APP = "assetcheckout.%s.plattform-check.falsche region [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_SPEICHERPLATZ_NICHT_AUSREICHEND_HD_APP = "assetcheckout.%s.speicherplatz nicht ausreichend.hd [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_SPEICHERPLATZ_NICHT_AUSREICHEND_SD_HD_APP = "assetcheckout.%s.speicherplatz nicht ausreichend.sd+hd [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_CHECKOUT_COMPLETE_DOWNLOAD_APP = "assetcheckout.%s.checkout complete.download [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_ALLGEMEINER_FEHLER_APP = "assetcheckout.%s.allgemeiner fehler [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_PLATTFORM_CHECK_DEVICE_JAILBROKEN_APP = "assetcheckout.%s.plattform-check.device jailbroken [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_PLATFORM_CHECK_WIFI_INAKTIV_APP = "assetcheckout.%s.plattform-check.wifi inaktiv [app]";
    public static final String ASSETCHECKOUT_PROCESSCASE_CHECKOUT_COMPLETE_PLAYERSTART_APP = "assetcheckout.%s.checkout complete.playerstart [app]";
}
