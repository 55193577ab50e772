/*
 * Collects string constants used as tracking context names, event names, labels and format
 * templates. As interface fields they are implicitly public static final compile-time constants,
 * so they are inlined into every class that reads them, and a changed value needs those classes
 * recompiled. Values are copied verbatim into tracking data, so changing any spelling, case, space
 * or umlaut changes what is recorded.
 */
package de.jallalio.app.android.tracking;

public interface JallalioTrackingConstants {

    String CONF = "conf";
    /**
     * A zero price written as text with two decimal places.
     */
    String NO_PRICE = "0.00";
    String HOME = "Home";

    /**
     * Menu entry labels, where "More." puts each entry under a More path segment joined by a dot.
     */
    String MORE_MEINE_GEKAUFTEN_INHALTE = "More.Meine gekauften Inhalte";
    String MORE_MEINE_GESEHENEN_INHALTE = "More.Meine gesehenen Inhalte";
    String MORE_HILFE_KONTAKT = "More.Hilfe & Kontakt";
    String DOWNLOADS = "Downloads";
    String MERKLISTE = "Merkliste";
    String ABOABRUF = "Aboabruf";
    String DATENSCHUTZ = "Datenschutz";
    String IMPRESSUM = "Impressum";

    String GENRE = "Genre";
    String KATEGORIE = "Kategorie";

    /**
     * Lowercase section names. "filme" and "tv & serien" are the same text that starts the
     * matching page names in JallalioPageIdTrackingConstants.
     */
    String FILME = "filme";
    String KATALOG = "katalog";
    String TV_SERIEN = "tv & serien";
    String KIDS = "kids";

    //Context
    String APP_CONTROLPANEL = "app_controlpanel";
    /**
     * Context values mix casing, such as "App_Navigationhub" versus "app_homepage", and are sent
     * exactly as written.
     */
    String APP_NAVIGATIONHUB = "App_Navigationhub";
    String APP_HOMEPAGE = "app_homepage";
    String APP_KATALOG = "app_katalog";
    String APP_FILTERPANEL = "app_filterpanel";
    String APP_ASSETDETAIL = "app_assetdetail";
    String APP_MULTIASSETDETAIL = "app_multiassetdetail";
    String APP_MEIN_ACCOUNT = "app_mein_account";
    String APP_HOMETEASER = "App_Hometeaser";
    String APP_FILMBESTELLPROZESS = "app_filmbestellprozess";
    String APP_PLAYER = "app_player";
    String APP_CONTENTSEITE = "app_contentseite";
    String APP_SUCHE = "app_suche";

    //Playerstatus
    String LIZENZ_VORHANDEN_DOWNLOAD = "lizenz_vorhanden.download";
    /**
     * Each status joins two parts with a dot, and the second part is either download or stream.
     */
    String LIZENZ_VORHANDEN_STREAM = "lizenz_vorhanden.stream";
    String KOSTENLOS_LEIHEN_DOWNLOAD = "kostenlos_leihen.download";
    String KOSTENLOS_LEIHEN_STREAM = "kostenlos_leihen.stream";

    //VRK
    String VRK = "vrk";
    /**
     * Each value is its constant name in lowercase, e.g. CB1 is "cb1".
     */
    String BA = "ba";
    String CA1 = "ca1";
    String CP1 = "cp1";
    String CB1 = "cb1";
    String CB2 = "cb2";
    String CB3 = "cb3";
    String CB4 = "cb4";
    String CB5 = "cb5";
    String CB6 = "cb6";
    String CB7 = "cb7";
    String CD = "cd";
    String ST = "st";
    String CS1 = "cs1";
    String CS2 = "cs2";
    String CS5 = "cs5";
    String CS8 = "cs8";
    String CS9 = "cs9";
    String CS10 = "cs10";
    String CK1 = "ck1";
    String CK2 = "ck2";
    String CK4 = "ck4";
    String CK5 = "ck5";
    String CK6 = "ck6";
    String CK7 = "ck7";
    String CG1 = "cg1";
    String CO = "co";
    String CP2 = "cp2";
    String CP3 = "cp3";
    String CP4 = "cp4";
    String CP5 = "cp5";
    String CP6 = "cp6";
    String CP7 = "cp7";

    //AssetEngagement
    String ASSETENGAGEMENT_VIDEO_BEWERTET_ASSETDETAIL_ASSET = "AssetEngagement.Video bewertet.Assetdetail.Asset";
    /**
     * Dot-separated paths of category, action and screen, plus an item kind for some. For example,
     * "AssetEngagement.Trailer angesehen.Detaillayer.Asset" has four segments, while the download
     * and play entries stop at the screen.
     */
    String ASSETENGAGEMENT_VIDEO_BEWERTET_MULTIASSETDETAIL_BUNDLE = "AssetEngagement.Video bewertet.Multiassetdetail.Bundle";
    String ASSETENGAGEMENT_TRAILER_ANGESEHEN_ASSETDETAIL_ASSET = "AssetEngagement.Trailer angesehen.Assetdetail.Asset";
    String ASSETENGAGEMENT_TRAILER_ANGESEHEN_DETAILLAYER_ASSET = "AssetEngagement.Trailer angesehen.Detaillayer.Asset";
    String ASSETENGAGEMENT_MERKZETTEL_HINZUFUEGEN_ASSETDETAIL_ASSET = "AssetEngagement.Merkzettel hinzufügen.Assetdetail.Asset";
    String ASSETENGAGEMENT_MERKZETTEL_HINZUFUEGEN_MULTIASSETDETAIL_BUNDLE = "AssetEngagement.Merkzettel hinzufügen.Multiassetdetail.Bundle";
    String ASSETENGAGEMENT_MERKZETTEL_HINZUFUEGEN_DETAILLAYER_BUNDLE = "AssetEngagement.Merkzettel hinzufügen.Detaillayer.Bundle";
    String ASSETENGAGEMENT_MERKZETTEL_HINZUFUEGEN_DETAILLAYER_ASSET = "AssetEngagement.Merkzettel hinzufügen.Detaillayer.Asset";
    String ASSETENGAGEMENT_ASSET_DOWNLOADEN_ASSETDETAIL = "AssetEngagement.Asset downloaden.Assetdetail";
    String ASSETENGAGEMENT_ASSET_DOWNLOADEN_MULTIASSETDETAIL = "AssetEngagement.Asset downloaden.Multiassetdetail";
    String ASSETENGAGEMENT_ASSET_DOWNLOADEN_MEIN_ACCOUNT = "AssetEngagement.Asset downloaden.Mein Account";
    String ASSETENGAGEMENT_ASSET_DOWNLOADEN_DETAILLAYER = "AssetEngagement.Asset downloaden.Detaillayer";
    String ASSETENGAGEMENT_ASSET_ABSPIELEN_ASSETDETAIL = "AssetEngagement.Asset abspielen.Assetdetail";
    String ASSETENGAGEMENT_ASSET_ABSPIELEN_MULTIASSETDETAIL = "AssetEngagement.Asset abspielen.Multiassetdetail";
    String ASSETENGAGEMENT_ASSET_ABSPIELEN_MEIN_ACCOUNT = "AssetEngagement.Asset abspielen.Mein Account";
    String ASSETENGAGEMENT_ASSET_ABSPIELEN_DETAILLAYER = "AssetEngagement.Asset abspielen.Detaillayer";

    //Content-Tracking
    String SPIELFILM = "spielfilm";
    String SERIE = "serie";

    String SUCHE = "suche";
    /**
     * Search and catalog events share the shape Area.Action, and two of each area's four events
     * add a third segment, Swipe or Icon.
     */
    String SUCHE_SORTIERUNG_GENUTZT = "Suche.Sortierung genutzt";
    String SUCHE_FILTER_GENUTZT = "Suche.Filter genutzt";
    String SUCHE_FILTER_GEOEFFNET_SWIPE = "Suche.Filter geöffnet.Swipe";
    String SUCHE_FILTER_GEOEFFNET_ICON = "Suche.Filter geöffnet.Icon";
    String KATALOG_SORTIERUNG_GENUTZT = "Katalog.Sortierung genutzt";
    String KATALOG_FILTER_GENUTZT = "Katalog.Filter genutzt";
    String KATALOG_FILTER_GEOEFFNET_SWIPE = "Katalog.Filter geöffnet.Swipe";
    String KATALOG_FILTER_GEOEFFNET_ICON = "Katalog.Filter geöffnet.Icon";

    // Playerquality
    String SD = "sd";
    String HD = "hd";
    /**
     * The OV variants are the base quality followed by a space and "ov", e.g. HD_OV is "hd ov".
     */
    String SD_OV = "sd ov";
    String HD_OV = "hd ov";
    String FREE = "free";
    String PAID = "paid";

    //Errortracking
    String TVOD = "TVOD";
    /**
     * Mixed-case labels such as "SVOD [DL]" and "DtR" are kept exactly as written.
     */
    String SVOD = "SVOD";
    String SVOD_DL = "SVOD [DL]";
    String DTR = "DtR";
    String SERVICE = "service";
    String NAVIGATION_MODULCLICKS = "navigation.modulclicks";
    String OV = "ov";
    String OI = "oi";
    String IS = "is";
    String ASSETCHECKOUT = "assetcheckout";
    String GRATIS = "gratis";
    String PLAYER = "player";
    String REGISTRIERUNG = "registrierung";

    //ErrorTrackingConstants
    String VOLLER_LOGIN_B2 = "Voller Login [B2]";

    String LOGIN_MANUAL_APP = "login.manual [app]";
    /**
     * Template with one %s as the third path segment, e.g. "x" gives "login.failure.x [app]".
     */
    String LOGIN_FAILURE_FAILURE_CAUSE_APP = "login.failure.%s [app]";

    /**
     * Joins two arguments with a dot, e.g. "a" and "b" give "a.b".
     */
    String TEASER_TYPE_TEASER_ID = "%s.%s";

    String ADD = "add";
    String VIEW = "view";

    String ASSETS = "assets";
    /**
     * Takes three arguments, filled left to right, e.g. "X", 2, 5 give "X - staffel 2 - folge 5".
     * The next template is the same without the last part.
     */
    String ASSETBUNDLENAME_STAFFEL_FOLGE = "%s - staffel %s - folge %s";
    String ASSETBUNDLENAME_STAFFEL = "%s - staffel %s";
    String SINGLE_ASSET = "single asset";
    String MEIN_ACCOUNT = "mein account";
    String ASCII_2D = "-";
    String POSITION_DIRECTLY_CHANGED_AFTER_RESUME = "Position changed directly after resume";

    //Casting
    String CHROMECAST_DEVICE_ERKANNT = "Chromecast Device erkannt";
    String VIDEO_EVENTS_CHROMECAST_CASTING_GESTARTET = "video events.chromecast.casting gestartet";
}
