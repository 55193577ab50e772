/*
 * Builds analytics page views and actions from fixed page ids and parameter maps, and sends them
 * through a TrackingDelegate only while a tracking flag stored in SharedPreferences is on. The
 * constructor reads that flag and the platform strings, then configures the delegate through init.
 * View methods store their page id in currentPageId, and the action methods report against
 * whichever page was tracked last. Checkout steps wait in a list until setLicenseAlreadyIssued
 * supplies the license state; then each step's "%s" placeholder is filled with a process case and
 * the step is sent. trackVideoOrderProcessStart resets the stream and player-start state and
 * should run before the other steps of a checkout.
 */
package de.jallalio.app.android.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.JallalioDynamicConstants;
import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Abstracts the tracking calls and composes the name of screens and actions and parameters.
 *
 */
public class JallalioTrackingController implements JallalioTrackingConstants {

	/**
	 * Key of the opt-in flag in the SharedPreferences file named after the app's package.
	 * getTrackingEnabled treats a missing entry as true, so tracking is on by default.
	 */
	public static final String SHARED_PREF_KEY_APP_TRACKING = "activate tracking";

	public static final String WRONG_CREDENTIALS = "wrong_credentials";

	/**
	 * Radix used to render the MD5 digest as lowercase hexadecimal text.
	 */
	private static final int HASH_RADIX = 16;

	/**
	 * Checkout steps waiting for license information. trackVideoOrderProcessView appends to it,
	 * and sendSavedProcessSteps sends and clears it.
	 */
	private ArrayList<VideoOrderProcessTrackingContainer> savedVideoOrderProcessSteps = new ArrayList<VideoOrderProcessTrackingContainer>();
	/**
	 * Page id of the most recently tracked view, used as the page of every action. It is null
	 * until the first view that sets it.
	 */
	private String currentPageId;
	/**
	 * Set only by trackVideoOrderProcessStart. It selects the stream or download process case and
	 * the license and payment types at checkout complete.
	 */
	private boolean isStream;
	/**
	 * License state last reported through setLicenseAlreadyIssued. It is copied onto containers
	 * before they are sent.
	 */
	private boolean wasLicenseAlreadyIssued;
	/**
	 * Sent as cs9 with every page view.
	 */
	private String versionName;
	private boolean chromecastVisible;
	/**
	 * Gates every trackView, trackAction, onStart and onStop call, and mirrors the stored
	 * preference.
	 */
	private boolean trackingActive;
	private final JallalioApplication application;
	/**
	 * False from the start of a checkout until setLicenseAlreadyIssued runs. While it is false,
	 * checkout steps are only buffered.
	 */
	private boolean videoOrderProcessInformationAvailable;
	/**
	 * Together with isStream, selects the playerstart or download page of the checkout-complete
	 * step. trackVideoOrderProcessStart resets it to false.
	 */
	private boolean playerstart;
	private final String platformType;
	private final String platform;
	private final TrackingDelegate delegate;

	/**
	 * delegate and application must be assigned first, because getTrackingEnabled reads the
	 * application's preferences and updatedOptOutStatus calls the delegate.
	 */
	public JallalioTrackingController(JallalioApplication application, TrackingDelegate delegate) {
		this.delegate = delegate;
		this.application = application;
		// Reads the stored flag, which is true on a fresh install because of the default.
		trackingActive = getTrackingEnabled();
		platform = application.getString(R.string.webtrekk_platform);
		platformType = application.getString(R.string.webtrekk_platform_type);
		versionName = JallalioDynamicConstants.APP_VERSION;
		chromecastVisible = false;
		// Syncs the delegate's opt-out state with the flag right away, before any event can be
		// sent.
		updatedOptOutStatus();

		// Runs last, so the delegate gets context, URL, track id, delay and logging settings after
		// its opt-out state is set.
		init(application);
	}

	/**
	 * Re-reads the preference on every call and refreshes trackingActive as a side effect. A value
	 * written to the preference by other code takes effect once this is called.
	 */
	public boolean getTrackingEnabled() {
		trackingActive =
				application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).getBoolean(SHARED_PREF_KEY_APP_TRACKING,
						true);
		return trackingActive;
	}

	/**
	 * The field changes at once, so gating applies before the asynchronous apply() write finishes.
	 * The delegate's opt-out state is then updated to match.
	 */
	public void setTrackingEnabled(boolean trackingEnabled) {
		this.trackingActive = trackingEnabled;
		application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).edit()
				.putBoolean(SHARED_PREF_KEY_APP_TRACKING, trackingEnabled).apply();
		updatedOptOutStatus();
	}

	/**
	 * Lifecycle calls reach the delegate only while tracking is active.
	 */
	public void onStart(Activity activity) {
		if (trackingActive) {
			delegate.onActivityStarted(activity);
		}
	}

	public void onStop(Activity activity) {
		if (trackingActive) {
			delegate.onActivityStopped(activity);
		}
	}

	public void setChromecastVisible(boolean chromecastVisible) {
		this.chromecastVisible = chromecastVisible;
	}

	/**
	 * Marks license information as available, so later checkout steps are sent at once instead of
	 * buffered. Every buffered step gets the now-known license flag, which decides whether its
	 * "%s" becomes a "lizenz_vorhanden" or a "kostenlos_leihen" case, and then the whole buffer is
	 * flushed.
	 */
	public void setLicenseAlreadyIssued(boolean wasLicenseAlreadyIssued) {
		videoOrderProcessInformationAvailable = true;
		this.wasLicenseAlreadyIssued = wasLicenseAlreadyIssued;
		for (VideoOrderProcessTrackingContainer savedStep : savedVideoOrderProcessSteps) {
			savedStep.setLicenseAlreadyIssued(wasLicenseAlreadyIssued);
		}
		sendSavedProcessSteps();
	}

	/**
	 * Read by the next checkout-complete step to choose between the playerstart and download page
	 * ids.
	 */
	public void setPlayerstart(boolean playerstart) {
		this.playerstart = playerstart;
	}

	//Tracking methods
	public void trackAssetDetailEpisodeApp(boolean isPaidContent, String inNameOfSeries, String inStaffelNumber, String inEpisodeNumber,
			String inAssetId) {
		// Lowercased once so that cp6, cb4, cp5, cb5 and cp7 all share the same form. A null
		// series name throws here.
		inNameOfSeries = inNameOfSeries.toLowerCase();
		Map<String, String> parameters = new HashMap<String, String>();

		// addTrackingParameter drops empty values, so blank inputs leave their keys out of the
		// map.
		addTrackingParameter(parameters, "st", "view");

		if (isPaidContent) {
			addTrackingParameter(parameters, "cb7", "paid");
		}
		else {
			// A direct put. Because "free" is non-empty, it behaves the same as
			// addTrackingParameter.
			parameters.put("cb7", "free");
		}
		addTrackingParameter(parameters, "cp6", inNameOfSeries);
		addTrackingParameter(parameters, "cb4", inNameOfSeries);

		// For example, series "dark" and staffel "2" give "dark - staffel 2".
		String staffelFilter = String.format("%s - staffel %s", inNameOfSeries, inStaffelNumber);

		addTrackingParameter(parameters, "cp5", staffelFilter);
		addTrackingParameter(parameters, "cb5", staffelFilter);

		// For example, "dark", "2" and "5" give "dark - staffel 2 - folge 5", which is reused for
		// ba below.
		String cp7 = formatCp7(inNameOfSeries, inStaffelNumber, inEpisodeNumber);

		addTrackingParameter(parameters, "cp7", cp7);

		addTrackingParameter(parameters, "cb6", "serie");
		// ba is cp7 followed by the lowercased asset id in brackets, for example "dark - staffel 2
		// - folge 5 [ab12]". A null asset id throws before addAssetId is reached.
		addTrackingParameter(parameters, "ba", addAssetId(inAssetId.toLowerCase(), cp7));
		addTrackingParameter(parameters, "ca1", "single asset");

		// Assigned before trackView so that engagement actions that follow, such as play or
		// download, are attributed to this detail page.
		currentPageId = "assetdetail.episode [app]";
		trackView(currentPageId, "assets", "app_assetdetail", chromecastVisible, parameters);
	}

	/**
	 * Film variant of the detail view. cp7 is just the lowercased film name, and ba is that name
	 * plus the asset id in brackets, or only the name if the id is null.
	 */
	public void trackAssetDetailFilmApp(boolean isPaidContent, String inNameOfFilm, String assetId) {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("st", "view");
		if (isPaidContent) {
			properties.put("cb7", "paid");
		}
		else {
			properties.put("cb7", "free");
		}
		String cp7 = inNameOfFilm.toLowerCase();
		properties.put("cp7", cp7);
		properties.put("cb6", "spielfilm");
		properties.put("ba", addAssetId(assetId, cp7));
		properties.put("ca1", "single asset");

		currentPageId = "assetdetail.film [app]";
		trackView(currentPageId, "assets", "app_assetdetail", chromecastVisible, properties);
	}

	/**
	 * Every engagement action below is reported against currentPageId, whatever view was tracked
	 * last. Nothing is sent while tracking is inactive.
	 */
	public void trackAssetEngagementAssetPlayAssetDetail() {
		trackAction(currentPageId, "AssetEngagement.Asset abspielen.Assetdetail", null);
	}

	public void trackAssetEngagementAssetPlayDetailLayerAsset() {
		trackAction(currentPageId, "AssetEngagement.Asset abspielen.Detaillayer", null);
	}

	public void trackAssetEngagementAssetPlayMyAccount() {
		trackAction(currentPageId, "AssetEngagement.Asset abspielen.Mein Account", null);
	}

	public void trackAssetEngagementAssetPlayMultiAssetDetail() {
		trackAction(currentPageId, "AssetEngagement.Asset abspielen.Multiassetdetail", null);
	}

	public void trackAssetEngagementAssetDownloadingAssetDetail() {
		trackAction(currentPageId, "AssetEngagement.Asset downloaden.Assetdetail", null);
	}

	public void trackAssetEngagementAssetDownloadingDetailLayer() {
		trackAction(currentPageId, "AssetEngagement.Asset downloaden.Detaillayer", null);
	}

	public void trackAssetEngagementAssetDownloadingMyAccount() {
		trackAction(currentPageId, "AssetEngagement.Asset downloaden.Mein Account", null);
	}

	public void trackAssetEngagementAssetDownloadingMultiAssetDetail() {
		trackAction(currentPageId, "AssetEngagement.Asset downloaden.Multiassetdetail", null);
	}

	public void trackAssetEngagementMerkzettelHinzufuegenMultiassetDetailBundle() {
		trackAction(currentPageId, "AssetEngagement.Merkzettel hinzuf\u00fcgen.Multiassetdetail.Bundle", null);
	}

	public void trackAssetEngagementTrailerAngesehenAssetDetailAsset() {
		trackAction(currentPageId, "AssetEngagement.Trailer angesehen.Assetdetail.Asset", null);
	}

	public void trackAssetEngagementTrailerAngesehenDetailLayerAsset() {
		trackAction(currentPageId, "AssetEngagement.Trailer angesehen.Detaillayer.Asset", null);
	}

	public void trackAssetEngagementVideoBewertetAssetDetailAsset() {
		trackAction(currentPageId, "AssetEngagement.Video bewertet.Assetdetail.Asset", null);
	}

	public void trackAssetEngagementVideoBewertetMultiassetDetailBundle() {
		trackAction(currentPageId, "AssetEngagement.Video bewertet.Multiassetdetail.Bundle", null);
	}

	public void trackAssetEngsagementMerkzettelHinzufuegenAssetDetailAsset() {
		trackAction(currentPageId, "AssetEngagement.Merkzettel hinzuf\u00fcgen.Assetdetail.Asset", null);
	}

	public void trackChangeOfPositionDirectlyAfterResume() {
		trackAction(currentPageId, "Position changed directly after resume", null);
	}

	/**
	 * The bundle link id replaces the asset link id only when a multi-asset item is shown.
	 */
	public void trackAssetEngsagementMerkzettelHinzufuegenDetailLayerAssetBundle(boolean inIsMultiAsset) {
		String linkId = "AssetEngagement.Merkzettel hinzuf\u00fcgen.Detaillayer.Asset";
		if (inIsMultiAsset) {
			linkId = "AssetEngagement.Merkzettel hinzuf\u00fcgen.Detaillayer.Bundle";
		}
		trackAction(currentPageId, linkId, null);
	}

	/**
	 * Unlike most views, this one leaves currentPageId unchanged and always marks the cast device
	 * as detected.
	 */
	public void trackChromeCastGeraeteSteuerungApp() {
		trackView("chromecast - ger\u00e4testeuerung [app]", "-", "app_controlpanel", true, null);
	}

	public void trackChromecastGeraetelisteApp() {
		currentPageId = "chromecast - ger\u00e4teliste [app]";
		trackView("chromecast - ger\u00e4teliste [app]", "-", "app_controlpanel", true, null);
	}

	public void trackDatenschutzApp() {
		currentPageId = "datenschutz [app]";
		trackView("datenschutz [app]", "service", "app_contentseite", chromecastVisible, null);
	}

	/**
	 * The film page is the default; a false argument switches both page id and page group to the
	 * TV and series catalog.
	 */
	public void trackFilmeTvSerienFilterApp(boolean inIsFilm) {
		String pageId = "filme - filter [app]";
		String pageGroup = "filme";
		if (!inIsFilm) {
			pageId = "tv & serien - filter [app]";
			pageGroup = "tv & serien";
		}
		currentPageId = pageId;
		trackView(pageId, pageGroup, "app_filterpanel", chromecastVisible, null);
	}

	public void trackFilmeTvSerienSelectedFilterApp(String inListSelected, boolean isMovie) {
		// A null list name is only logged; no view is sent and currentPageId keeps its old value.
		if (inListSelected == null) {
			DebuggingUtils.e(this, "Could not track because inListSelected is " + inListSelected);
		}
		else {

			// Uses replace rather than format, so a list name containing '%' is inserted
			// literally. For example, "Neu" gives "filme - neu [app]".
			String pageId = "filme - %s [app]";
			pageId = pageId.replace("%s", inListSelected.toLowerCase());
			String pageGroup = "filme";

			if (!isMovie) {
				pageId = "tv & serien - %s [app]";
				pageId = pageId.replace("%s", inListSelected.toLowerCase());
				pageGroup = "tv & serien";
			}

			currentPageId = pageId;
			trackView(pageId, pageGroup, "app_katalog", chromecastVisible, null);
		}
	}

	public void trackHilfeKontaktApp() {
		currentPageId = "hilfe & kontakt [app]";
		trackView("hilfe & kontakt [app]", "service", "app_contentseite", chromecastVisible,
				null);
	}

	public void trackHomepageKundenApp() {
		currentPageId = "homepage (kunden) [app]";
		trackView("homepage (kunden) [app]", "-", "app_homepage", chromecastVisible,
				null);
	}

	public void trackImpressumApp() {
		currentPageId = "impressum [app]";
		trackView("impressum [app]", "service", "app_contentseite", chromecastVisible, null);
	}

	/**
	 * Values are put directly, so null arguments are stored as null entries and not dropped.
	 */
	public void trackKatalogFilterGenutzt(String inFilterCategory, String inSelectedFilterOption) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck4", inFilterCategory);
		parameters.put("ck6", inSelectedFilterOption);
		trackAction(currentPageId, "Katalog.Filter genutzt", parameters);
	}

	public void trackKatalogFilterGeoffnetSwipeIcon(boolean isSwipe) {
		if (isSwipe) {
			trackAction(currentPageId, "Katalog.Filter ge\u00f6ffnet.Swipe", null);
		}
		else {
			trackAction(currentPageId, "Katalog.Filter ge\u00f6ffnet.Icon", null);
		}
	}

	public void trackKatalogSortierungGenutzt(String inSelectedSortingOption) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck7", inSelectedSortingOption);
		trackAction(currentPageId, "Katalog.Sortierung genutzt", parameters);
	}

	public void trackSubHomeKids() {
		currentPageId = "kids - beliebt bei jallalio [app]";
		trackView("kids - beliebt bei jallalio [app]", "kids", "app_katalog", chromecastVisible, null);
	}

	/**
	 * Always reported against the initial login page rather than currentPageId. For example,
	 * "wrong_credentials" gives "login.failure.wrong_credentials [app]". A null argument throws
	 * inside replace.
	 */
	public void trackLoginFailureCauseApp(String isLoginError) {
		String linkId = "login.failure.%s [app]".replace("%s", isLoginError);
		trackAction("mein account.login.initial [app]", linkId, null);
	}

	public void trackLoginManualApp() {
		trackAction(currentPageId, "login.manual [app]", null);
	}

	public void trackMeinAccountLoginInitialApp() {
		currentPageId = "mein account.login.initial [app]";
		// Passes false for the cast flag regardless of chromecastVisible.
		trackView("mein account.login.initial [app]", "mein account", "app_mein_account", false,
				null);
	}

	public void trackMeinAccountLoginPasswortAnfordernApp() {
		currentPageId = "mein account.login.passwort anfordern [app]";
		trackView("mein account.login.passwort anfordern [app]", "mein account", "app_mein_account", false, null);
	}

	public void trackMeinAccountVertragsartDownloadsApp() {
		String pageId = "mein account.%s.downloads [app]";
		// The placeholder is always filled with "vrk", the same value that trackView sends as cs1
		// for logged-in customers.
		pageId = pageId.replace("%s", "vrk");
		currentPageId = pageId;
		trackView(pageId, "mein account", "app_mein_account", chromecastVisible, null);
	}

	public void trackMeinAccountVertragsartHistorieGekauftApp() {
		String pageId = "mein account.%s.historie.gekauft [app]";
		pageId = pageId.replace("%s", "vrk");
		String pageGroup = "mein account";
		currentPageId = pageId;
		trackView(pageId, pageGroup, "app_mein_account", chromecastVisible, null);
	}

	public void trackMeinAccountVertragsartHistorieGeliehenApp() {
		String pageId = "mein account.%s.historie.geliehen [app]";
		pageId = pageId.replace("%s", "vrk");
		String pageGroup = "mein account";
		currentPageId = pageId;
		trackView(pageId, pageGroup, "app_mein_account", chromecastVisible, null);
	}

	public void trackMeinAccountVertragsartMerklisteFilmeApp(boolean isFilmeChecked, boolean isSerienChecked, boolean isEpisodesChecked) {
		String pageId = null;

		// When several flags are true, the first match wins, in the order films, series, episodes.
		if (isFilmeChecked) {
			pageId = "mein account.%s.merkliste.filme [app]";
		}
		else if (isSerienChecked) {
			pageId = "mein account.%s.merkliste.serien [app]";
		}
		else if (isEpisodesChecked) {
			pageId = "mein account.%s.merkliste.serienfolgen [app]";
		}

		if (pageId != null) {
			pageId = pageId.replace("%s", "vrk");
			currentPageId = pageId;
		}
		trackView(pageId, "mein account", "app_mein_account", chromecastVisible, null);
	}

	public void trackMeinAccountVertragsartMerklisteApp() {
		String pageId = "mein account.%s.merkliste [app]";
		pageId = pageId.replace("%s", "vrk");
		currentPageId = pageId;
		trackView(pageId, "mein account", "app_mein_account", chromecastVisible, null);
	}

	public void trackMultiAssetStaffellisteApp(String inNameOfSeries, String inStaffelNumber) {
		Map<String, String> properties = new HashMap<String, String>();
		// Without a series name, cp6 and cp5 are left out but the view is still sent. A null
		// staffel number is formatted as "null".
		if (inNameOfSeries != null) {
			addTrackingParameter(properties, "cp6", inNameOfSeries.toLowerCase());
			String cp5 = "%s - staffel %s";
			cp5 = String.format(cp5, inNameOfSeries.toLowerCase(), inStaffelNumber);
			properties.put("cp5", cp5);
		}
		currentPageId = "multiasset.staffelliste [app]";
		trackView("multiasset.staffelliste [app]", "assets", "app_multiassetdetail", chromecastVisible, properties);
	}

	public void trackNavigationModulClicksItem(String inNavigationModuleClicked) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck1", "App_Navigationhub");
		parameters.put("ck2", inNavigationModuleClicked);
		trackAction(currentPageId, "navigation.modulclicks", parameters);
	}

	/**
	 * ck2 joins teaser type and name with a dot. For example, "slider" and "top" give
	 * "slider.top".
	 */
	public void trackNavigationModulClicksTeaser(String inTeaserType, String inTeaserName, String inTeaserId) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck1", "App_Hometeaser");

		String ck2 = "%s.%s";
		ck2 = String.format(ck2, inTeaserType, inTeaserName);
		parameters.put("ck2", ck2);
		parameters.put("ck5", inTeaserId);

		trackAction(currentPageId, "navigation.modulclicks", parameters);
	}

	public void trackPlayerAssetAnsehenApp(boolean isTrailer, String inNameOfAsset, int inStaffelNumber, int inEpisodeNumber) {
		Map<String, String> properties = new HashMap<String, String>();
		// A -1 in either number sends only cp7 with the raw, not lowercased, asset name. Otherwise
		// series fields are built, but only when the name is non-null.
		if ((inStaffelNumber == -1) || (inEpisodeNumber == -1)) {
			addTrackingParameter(properties, "cp7", inNameOfAsset);
		}
		else {
			if (inNameOfAsset != null) {
				addTrackingParameter(properties, "cp6", inNameOfAsset.toLowerCase());
				addTrackingParameter(properties, "cp5", String.format("%s - staffel %s", inNameOfAsset.toLowerCase(), inStaffelNumber));
				addTrackingParameter(properties, "cp7", formatCp7(inNameOfAsset, Integer.toString(inStaffelNumber),
						Integer.toString(inEpisodeNumber)));
			}
		}

		String pageId = "player.asset ansehen [app]";
		if (isTrailer) {
			// A trailer switches the page id only; page group and type stay "player" and
			// "app_player".
			pageId = "player.trailer ansehen [app]";
		}
		currentPageId = pageId;
		trackView(pageId, "player", "app_player", chromecastVisible, properties);
	}

	public void trackRegistrierungInfoZurRegistrierungApp() {
		currentPageId = "registrierung.info zur registrierung [app]";
		trackView("registrierung.info zur registrierung [app]", "registrierung", "app_contentseite", false, null);
	}

	public void trackSubhome(boolean isMovie, String activeCategory) {
		// The view is sent first so that the following genre filter action is attributed to the
		// new catalog page.
		trackSubHomeType(isMovie);

		String filterCategory;
		if (isMovie) {
			filterCategory = "Genre";
		}
		else {
			filterCategory = "Kategorie";
		}
		trackGenre(filterCategory, activeCategory);
	}

	public void trackSubHomeType(boolean isMovie) {
		String pageId;
		String pageGroup;
		if (isMovie) {
			pageId = "filme [app]";
			pageGroup = "filme";
		}
		else {
			pageId = "tv & serien [app]";
			pageGroup = "tv & serien";
		}
		currentPageId = pageId;
		trackView(pageId, pageGroup, "app_katalog", chromecastVisible, null);
	}

	public void trackKatalogViewApp(boolean isMovie, String selectedListType, String selectedSortingType, String activeLanguage, String activeHd,
			String activeDownload) {

		// Nothing is tracked without a list type. Otherwise the list view goes first, so the
		// sorting and filter actions after it use its page id.
		if (selectedListType != null) {
			trackFilmeTvSerienSelectedFilterApp(selectedListType, isMovie);
			if (StringUtils.isNotEmpty(selectedSortingType)) {
				trackKatalogSortierungGenutzt(selectedSortingType);
			}
			if (StringUtils.isNotEmpty(activeLanguage)) {
				// Only whether the filter argument is non-empty matters; its actual value is never
				// sent, and "on" is always reported.
				trackKatalogFilterGenutzt("Orginalsprache", "on");
			}
			if (StringUtils.isNotEmpty(activeHd)) {
				trackKatalogFilterGenutzt("HD", "on");
			}
			if (StringUtils.isNotEmpty(activeDownload)) {
				trackKatalogFilterGenutzt("Download", "on");
			}
		}
	}

	public void trackKatalogFilterApp(String selectedSortingType, String activeLanguage, String activeHd, String activeDownload) {
		String pageId = "katalog - filter [app]";
		String pageGroup = "katalog";
		currentPageId = pageId;
		// The filter panel view comes before the filter actions so they report this panel's page
		// id.
		trackView(pageId, pageGroup, "app_filterpanel", chromecastVisible, null);

		if (StringUtils.isNotEmpty(selectedSortingType)) {
			trackKatalogSortierungGenutzt(selectedSortingType);
		}
		if (StringUtils.isNotEmpty(activeLanguage)) {
			trackKatalogFilterGenutzt("Orginalsprache", "on");
		}
		if (StringUtils.isNotEmpty(activeHd)) {
			trackKatalogFilterGenutzt("HD", "on");
		}
		if (StringUtils.isNotEmpty(activeDownload)) {
			trackKatalogFilterGenutzt("Download", "on");
		}
	}

	public void trackSucheFilterApp(String selectedSortingType, String activeLanguage, String activeHd, String activeDownload) {
		String pageId = "suche - filter [app]";
		String pageGroup = "suche";
		currentPageId = pageId;
		trackView(pageId, pageGroup, "app_filterpanel", chromecastVisible, null);

		// Debug log; activeDownload is not included in it.
		DebuggingUtils.d("Tracking filters: sorting[" + selectedSortingType + "], activelanguage[" + activeLanguage + "], hd[" + activeHd + "]");
		if (StringUtils.isNotEmpty(selectedSortingType)) {
			trackSucheSortierungGenutzt(selectedSortingType);
		}
		if (StringUtils.isNotEmpty(activeLanguage)) {
			trackSucheFilterGenutzt("Orginalsprache", "on");
		}
		if (StringUtils.isNotEmpty(activeHd)) {
			trackSucheFilterGenutzt("HD", "on");
		}
		if (StringUtils.isNotEmpty(activeDownload)) {
			trackSucheFilterGenutzt("Download", "on");
		}
	}

	public void trackSucheFilterGenutzt(String inNameOfCategory, String inNameOfFilter) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck4", inNameOfCategory);
		parameters.put("ck6", inNameOfFilter);
		trackAction(currentPageId, "Suche.Filter genutzt", parameters);
	}

	public void trackSucheFilterGeoeffnetIcon() {
		trackAction(currentPageId, "Suche.Filter ge\u00f6ffnet.Icon", null);
	}

	public void trackSucheFilterGeoeffnetSwipe() {
		trackAction(currentPageId, "Suche.Filter ge\u00f6ffnet.Swipe", null);
	}

	public void trackSucheSortierungGenutzt(String inNameOfSorting) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ck7", inNameOfSorting);
		trackAction(currentPageId, "Suche.Sortierung genutzt", parameters);
	}

	public void trackSucheViewApp(boolean isFreeSearch, String inSearchTerm, int inNumberOfSearchResults) {

		DebuggingUtils.d("Tracking search: freesearch[" + isFreeSearch + "], searchterm[" + inSearchTerm + "], results["
				+ inNumberOfSearchResults + "]");

		// Page id by search mode and result count. Free search with 0 results gives "suche.kein
		// ergebnis [app]", free search with 3 results gives "suche [app]", and content-tag search
		// with 3 results gives "suche_contenttag [app]".
		String pageId = "suche.kein ergebnis [app]";
		if (!isFreeSearch) {
			pageId = "suche_contenttag.kein ergebnis [app]";
		}
		if (inNumberOfSearchResults > 0) {
			if (isFreeSearch) {
				pageId = "suche [app]";
			}
			else {
				pageId = "suche_contenttag [app]";
			}
		}
		Map<String, String> properties = new HashMap<String, String>();
		if (isFreeSearch) {
			// The search term is sent only for free search.
			properties.put("is", inSearchTerm);
		}
		// -1 means the count is unknown, so cp4 is left out. Any other value, including 0, is
		// sent.
		if (inNumberOfSearchResults != -1) {
			properties.put("cp4", Integer.toString(inNumberOfSearchResults));
		}

		currentPageId = pageId;
		trackView(pageId, "suche", "app_suche", chromecastVisible, properties);
	}

	public void trackVideoEventsChromecastCastingGestartet() {
		trackAction(currentPageId, "video events.chromecast.casting gestartet", null);
	}

	public void trackVideoOrderProcessAllgemeinerFehler(VideoAsset video) {
		// Each checkout-step method wraps the video in a container whose page id still holds "%s".
		// trackVideoOrderProcessView then buffers it or sends it.
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.allgemeiner fehler [app]");
		trackVideoOrderProcessView(container);
	}

	/**
	 * Overload that reuses a container the caller has already filled.
	 */
	public void trackVideoOrderProcessBereitsRuntergeladen(VideoOrderProcessTrackingContainer container) {
		container.setPageId("assetcheckout.%s.video bereits heruntergeladen [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessBereitsRuntergeladen(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.video bereits heruntergeladen [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessBreitbandCheckFehlgeschlagen(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.bandbreiten-check fehlgeschlagen [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessCheckoutComplete(VideoAsset video, String inOrderBookId, Language inQualityLanguage, String assetId) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		// Captures the current license flag and cast flag at the moment of the call, before the
		// container is handed on.
		container.setLicenseAlreadyIssued(wasLicenseAlreadyIssued).setOrderBookId(inOrderBookId).setQualityLanguage(inQualityLanguage)
				.setChromeCastDisplayed(chromecastVisible).setAssetId(assetId);
		trackVideoOrderProcessCheckoutComplete(container);
	}

	public void trackVideoOrderProcessCheckoutComplete(VideoOrderProcessTrackingContainer container) {
		// The playerstart page is used unless the checkout is a download without a player start.
		String pageId = "assetcheckout.%s.checkout complete.playerstart [app]";
		if (!isStream && !playerstart) {
			pageId = "assetcheckout.%s.checkout complete.download [app]";
		}

		container.setPageId(pageId);

		String licenseType = "TVOD";
		String paymentType = "Aboabruf";

		// The four branches cover every combination of isStream and isFree, so the initial
		// defaults are always replaced. Stream and free give TVOD/gratis, download and free give
		// DtR/gratis, stream and paid give SVOD/Aboabruf, and download and paid give "SVOD
		// [DL]"/Aboabruf.
		if (isStream && container.isFree()) {
			licenseType = "TVOD";
			paymentType = "gratis";
		}
		else if (!isStream && container.isFree()) {
			licenseType = "DtR";
			paymentType = "gratis";
		}
		else if (isStream && !container.isFree()) {
			licenseType = "SVOD";
			paymentType = "Aboabruf";
		}
		else if (!isStream && !container.isFree()) {
			licenseType = "SVOD [DL]";
			paymentType = "Aboabruf";
		}

		container.setLicenseType(licenseType);
		container.setPaymentType(paymentType);

		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessDtoLimitErreicht(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.dto-limit erreicht [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessFalscheRegion(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.plattform-check.falsche region [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessJailbroken(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.plattform-check.device jailbroken [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessPinAbfrage(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.avs pin.pin-abfrage [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessPinNichtFestgelegt(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.avs pin.pin nicht festgelegt [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessQualitaetsOptionen(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.qualit\u00e4tsoptionen [app]");
		trackVideoOrderProcessView(container);
	}

	/**
	 * This overload sends immediately through sendVideoOrderProcessView. It skips the buffer and
	 * the information-available check, and uses the container's current license flag and the
	 * controller's current isStream.
	 */
	public void trackVideoOrderProcessSpeicherplatzProblemHd(VideoOrderProcessTrackingContainer container) {
		container.setPageId("assetcheckout.%s.speicherplatz nicht ausreichend.hd [app]");
		sendVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessSpeicherplatzProblemSdHd(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.speicherplatz nicht ausreichend.sd+hd [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessSpeicherplatzProblemHd(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.speicherplatz nicht ausreichend.hd [app]");
		trackVideoOrderProcessView(container);
	}

	/**
	 * Begins a checkout. It records stream or download and clears the information-available flag
	 * and playerstart, so this and later steps are buffered until setLicenseAlreadyIssued. Steps
	 * already in the buffer are not removed.
	 */
	public void trackVideoOrderProcessStart(boolean isStream, VideoOrderProcessTrackingContainer container) {
		this.isStream = isStream;
		videoOrderProcessInformationAvailable = false;
		playerstart = false;
		container.setPageId("assetcheckout.%s.checkoutstart [app]");
		trackVideoOrderProcessView(container);
	}

	public void trackVideoOrderProcessWifiInactive(VideoAsset video) {
		VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(video);
		container.setPageId("assetcheckout.%s.plattform-check.wifi inaktiv [app]");
		trackVideoOrderProcessView(container);
	}

	/**
	 * Returns cp7 with the lowercased id in brackets. For example, ("AB12", "film") gives "film
	 * [ab12]", (null, "film") gives "film", and both null gives "".
	 */
	private String addAssetId(String inAssetId, String cp7) {
		String assetIdentifier = "";
		if (cp7 != null) {
			assetIdentifier = cp7;
		}
		if (inAssetId != null) {
			assetIdentifier += " [" + inAssetId.toLowerCase() + "]";
		}
		return assetIdentifier;
	}

	/**
	 * For films, ba is the film name plus the id and cb6 is "spielfilm". For series, it adds cb4
	 * and cb5 and builds ba from formatCp7, so the show must not be null.
	 */
	private void addAssetTrackingParameter(boolean isFilm, String inFilmName, String inShow, String inSeasonNumber, String inEpisodeNumber,
			String assetId, Map<String, String> parameters) {
		String type = "spielfilm";
		String baValue = addAssetId(assetId, inFilmName);

		if (!isFilm) {
			type = "serie";
			addTrackingParameter(parameters, "cb4", inShow);
			addTrackingParameter(parameters, "cb5", String.format("%s - staffel %s", inShow.toLowerCase(), inSeasonNumber));
			baValue = addAssetId(assetId, formatCp7(inShow, inSeasonNumber, inEpisodeNumber));
		}
		addTrackingParameter(parameters, "cb6", type);
		addTrackingParameter(parameters, "ba", baValue);
	}

	/**
	 * Skips the put when key or value is null or empty, or when the map is null, so optional
	 * fields are silently left out.
	 */
	private void addTrackingParameter(Map<String, String> parameters, String key, String value) {
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && (parameters != null)) {
			parameters.put(key, value);
		}
	}

	private String buildPackageList(LoginResponse.Customer customer) {
		// Package names are joined with "|", for example "basic|hd". A null or empty list gives
		// "packages unknown".
		if ((customer.getPackageList() != null) && (customer.getPackageList().size() > 0)) {
			StringBuilder packages = new StringBuilder();
			for (int i = 0; i < customer.getPackageList().size(); i++) {
				if (i > 0) {
					packages.append("|");
				}
				packages.append(customer.getPackageList().get(i).getName());
			}
			return packages.toString();
		}
		return "packages unknown";
	}

	/**
	 * Supplies the text for the "%s" in checkout page ids. For example, an issued license with
	 * stream gives "lizenz_vorhanden.stream", and no license with download gives
	 * "kostenlos_leihen.download".
	 */
	private String createProcessCaseForCheckout(boolean wasLicenseIssued, boolean isStream) {
		String processCase;
		if (!wasLicenseIssued) {
			if (isStream) {
				processCase = "kostenlos_leihen.stream";
			}
			else {
				processCase = "kostenlos_leihen.download";
			}
		}
		else {
			if (isStream) {
				processCase = "lizenz_vorhanden.stream";
			}
			else {
				processCase = "lizenz_vorhanden.download";
			}
		}
		return processCase;
	}

	/**
	 * Builds the episode title in the form "show - staffel season - folge episode" with the show in lower case.
	 */
	private String formatCp7(String inShow, String inSeasonNumber, String inEpisodeNumber) {
		// Season and episode are formatted with %s, so null values appear as "null", while a null
		// show throws.
		return String.format("%s - staffel %s - folge %s", inShow.toLowerCase(), inSeasonNumber, inEpisodeNumber);
	}

	/**
	 * Configures the delegate entirely from app resources; logging follows
	 * DebuggingUtils.shouldDebug.
	 */
	private void init(Application app) {
		delegate.setContext(app);
		delegate.setUrl(app.getString(R.string.tracking_domain));
		delegate.setTrackId(app.getString(R.string.tracking_id));
		delegate.setDelay(app.getResources().getInteger(R.integer.tracking_delay));
		delegate.setLoggingEnabled(DebuggingUtils.shouldDebug);
	}

	private void saveVideoOrderProcessView(VideoOrderProcessTrackingContainer inVideoOrderProcessTrackingContainer) {
		savedVideoOrderProcessSteps.add(inVideoOrderProcessTrackingContainer);
	}

	private void sendSavedProcessSteps() {
		// Sending each step overwrites currentPageId with a checkout page. The saved value is put
		// back afterwards so that later actions still report the page the user was on.
		String tempPage = currentPageId;
		if (!savedVideoOrderProcessSteps.isEmpty()) {

			// Steps are sent in the order they were buffered, each with its own license flag and
			// the controller's current isStream.
			for (VideoOrderProcessTrackingContainer element : savedVideoOrderProcessSteps) {
				sendVideoOrderProcessView(element);
			}

			// Cleared after the loop so each buffered step is sent only once.
			savedVideoOrderProcessSteps.clear();
			currentPageId = tempPage;
		}
	}

	private void sendVideoOrderProcessView(VideoOrderProcessTrackingContainer dataContainer) {
		dataContainer.check();
		// The placeholder is filled from the container's license flag but from the controller's
		// isStream at send time, not at capture time.
		String pageId = dataContainer.getPageId().replace("%s",
				createProcessCaseForCheckout(dataContainer.isLicenseAlreadyIssued(), isStream));

		Map<String, String> parameters = new HashMap<String, String>();

		String show = dataContainer.getShow();
		final String filmName = dataContainer.getFilmName();
		boolean isFilm = dataContainer.isFilm();
		String seasonNumber = dataContainer.getSeasonNumber();

		// Films get only cp7 with the raw film name. Series get cp6, cp5 and the formatted episode
		// title in cp7.
		if (isFilm) {
			addTrackingParameter(parameters, "cp7", filmName);
		}
		else {
			addTrackingParameter(parameters, "cp6", show);
			String cp5 = "%s - staffel %s";
			addTrackingParameter(parameters, "cp5", String.format(cp5, show.toLowerCase(), seasonNumber));
			addTrackingParameter(parameters, "cp7",
					formatCp7(show, dataContainer.getSeasonNumber(), dataContainer.getEpisodeNumber()));
		}

		final String episodeNumber = dataContainer.getEpisodeNumber();
		final String assetId = dataContainer.getAssetId();

		// For add processes, marks the event as an add and attaches the asset fields, whatever the
		// license state.
		if (dataContainer.isAddProcess()) {
			addTrackingParameter(parameters, "st", "add");
			addTrackingParameter(parameters, "ca1", "single asset");
			addAssetTrackingParameter(isFilm, filmName, show, seasonNumber, episodeNumber, assetId, parameters);
		}

		// Commerce fields are added only when no license had been issued yet. The checkout-start
		// and checkout-complete pages get the add marker, free or paid status and asset fields.
		if (!dataContainer.isLicenseAlreadyIssued()) {
			if (pageId.contains("checkout complete")
					|| pageId.contains("checkoutstart")) {
				addTrackingParameter(parameters, "st", "add");

				if (dataContainer.isFree()) {
					addTrackingParameter(parameters, "cb7", "free");
				}
				else {
					addTrackingParameter(parameters, "cb7", "paid");
				}

				addAssetTrackingParameter(isFilm, filmName, show, seasonNumber, episodeNumber, assetId, parameters);
				addTrackingParameter(parameters, "ca1", "single asset");
			}
			if (pageId.contains("checkout complete")) {
				// Overwrites the "add" value of st set just above, because a map holds one value
				// per key. Checkout complete is reported as a confirmation with zero amounts.
				addTrackingParameter(parameters, "st", "conf");
				addTrackingParameter(parameters, "oi", dataContainer.getOrderBookId());
				addTrackingParameter(parameters, "co", "0.00");
				addTrackingParameter(parameters, "ov", "0.00");
				addTrackingParameter(parameters, "cb1", dataContainer.getQualityLanguage()
						.getTwoIfAvailableOtherwiseThreeLetterISOLanguageCode());
				addTrackingParameter(parameters, "cb2", dataContainer.getLicenseType());
				addTrackingParameter(parameters, "cb3", dataContainer.getPaymentType());
			}
		}

		// Stored as the current page. Inside sendSavedProcessSteps it is reset afterwards, but a
		// direct call from the immediate-send overload leaves it set.
		currentPageId = pageId;
		trackView(currentPageId, "assetcheckout", "app_filmbestellprozess", dataContainer.isChromeCastDisplayed(), parameters);
	}

	/**
	 * No-op while tracking is inactive. The parameter map may be null for plain actions.
	 */
	private void trackAction(String inPageId, String inActionId, Map<String, String> inParameters) {
		if (trackingActive) {
			delegate.trackAction(inPageId, inActionId, inParameters);
		}
	}

	private void trackGenre(String filterCategory, String activeCategory) {
		// An empty or null category sends no filter action.
		if (!TextUtils.isEmpty(activeCategory)) {
			trackSucheFilterGenutzt(filterCategory, activeCategory);
		}
	}

	private void trackVideoOrderProcessView(String inPageId, boolean isFilm, String inFilmName, String inShow, String inSeasonNumber,
			String inEpisodeNumber, boolean isAddProcess,
			String inAssetId, boolean wasLicenseAlreadyIssued, String inOrderBookId, Language inQualityLanguage, String inLicenseType,
			String inPaymentType, boolean isFree) {
		VideoOrderProcessTrackingContainer videoOrderProcessTrackingContainer = new VideoOrderProcessTrackingContainer().setPageId(inPageId)
				.setFilm(isFilm).setMovieTitle(inFilmName).setShow(inShow).setSeasonNumber(inSeasonNumber).setAddProcess(isAddProcess)
				.setEpisodeNumber(inEpisodeNumber).setAssetId(inAssetId).setLicenseAlreadyIssued(wasLicenseAlreadyIssued).setOrderBookId(
						inOrderBookId).setQualityLanguage(inQualityLanguage).setLicenseType(inLicenseType).setPaymentType(inPaymentType)
				.setFree(isFree).setChromeCastDisplayed(chromecastVisible);

		trackVideoOrderProcessView(videoOrderProcessTrackingContainer);
	}

	/**
	 * Always buffers first, even when information is available, so the new step goes out after any
	 * older buffered steps. The license flag is set only on the new container, because
	 * setLicenseAlreadyIssued already updated the older ones.
	 */
	private void trackVideoOrderProcessView(VideoOrderProcessTrackingContainer container) {
		saveVideoOrderProcessView(container);
		if (videoOrderProcessInformationAvailable) {
			container.setLicenseAlreadyIssued(wasLicenseAlreadyIssued);
			sendSavedProcessSteps();
		}
	}

	private void trackView(String pageId, String pagePath, String pageType, boolean inChromeCastDisplayed,
			Map<String, String> additionalProperties) {
		if (trackingActive) {
			// Base parameters are cg1 page group, cp3 page type, cs9 version, and cp1 and cp2
			// platform strings, each dropped if empty.
			Map<String, String> parameters = new HashMap<String, String>();
			addTrackingParameter(parameters, "cg1", pagePath);
			addTrackingParameter(parameters, "cp3", pageType);
			addTrackingParameter(parameters, "cs9", versionName);

			addTrackingParameter(parameters, "cp1", platform);
			addTrackingParameter(parameters, "cp2", platformType);

			LoginResponse.Customer customer = LoginResponse.Customer.from(application.getCustomer());

			// Customer fields are added only for a customer that is present and not offline. cd
			// carries the MD5 hex of the customer id, not the raw id.
			if ((customer != null) && !customer.isOfflineUser()) {
				addTrackingParameter(parameters, "cs1", "vrk");
				addTrackingParameter(parameters, "cs2", buildPackageList(customer));
				addTrackingParameter(parameters, "cs5", customer.getGender());
				addTrackingParameter(parameters, "cd", calculateMd5Hash(customer.getCustomerId().toString()));
				addTrackingParameter(parameters, "cs8", "Voller Login [B2]");
			}

			// Adds the device-detected marker only when the caller reports the cast control as
			// visible.
			if (inChromeCastDisplayed) {
				addTrackingParameter(parameters, "cs10", "Chromecast Device erkannt");
			}

			if (additionalProperties != null) {
				// Added last, so caller-supplied values replace base parameters with the same key.
				parameters.putAll(additionalProperties);
			}

			delegate.trackPage(pageId, parameters);
		}
	}

	/**
	 * Opt-out is the inverse of the tracking flag. It runs on construction and on every
	 * setTrackingEnabled.
	 */
	private void updatedOptOutStatus() {
		delegate.setOptedOut(!trackingActive);
	}

	/**
	 * Calculates MD5_hash of a given string
	 *
	 * @param inString the message string to hash
	 * @return the generated hash
	 */

	public static String calculateMd5Hash(String inString) {
		String s;
		// Null or empty input gives "" without hashing, and so does a missing MD5 provider, after
		// the error is logged.
		if ((inString == null) || "".equals(inString)) {
			s = "";
		}
		else {
			try {
				MessageDigest md5Digester = MessageDigest.getInstance("MD5");
				md5Digester.update(inString.getBytes(), 0, inString.length());
				// The digest is read as an unsigned number, and BigInteger's toString drops
				// leading zeros. A digest whose first hex digits are zero therefore gives fewer
				// than 32 characters.
				s = new BigInteger(1, md5Digester.digest()).toString(HASH_RADIX);
			} catch (NoSuchAlgorithmException e) {
				DebuggingUtils.e(StringUtils.class.getSimpleName(), "", e);
				s = "";
			}
		}
		return s;
	}
}
