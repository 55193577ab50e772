/*
 * Turns navigation requests into Android intents and starts them from the one activity held for
 * the manager's lifetime. Domain objects such as quotes, assets, downloads, suggestions and legacy
 * video assets are reduced to a movie or series id. They then go through the two detail methods,
 * which wrap the id in AssetDetails. Player requests are posted to an EventFilter built around
 * openPlayer instead of starting the player at once. Up navigation combines the activity's
 * declared parent intent with a DynamicParentsStack and falls back to a back press when neither
 * gives a target.
 */
package de.jallalio.app.android.clean.common.navigation.internal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.helper.SelectedDrawerItemProvider;
import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationUtils;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity;
import de.jallalio.app.android.clean.page.castdetail.CastDetailData;
import de.jallalio.app.android.clean.page.cmspage.CmsPageExtras;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewExtras;
import de.jallalio.app.android.clean.page.cmspage.home.HomeActivity;
import de.jallalio.app.android.clean.page.cmspage.kids.KidsActivity;
import de.jallalio.app.android.clean.page.cmspage.movies.MoviesActivity;
import de.jallalio.app.android.clean.page.cmspage.series.SeriesActivity;
import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.passphrase.ResetPassphraseActivity;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeActivity;
import de.jallalio.app.android.clean.page.reviewdetail.ReviewDetailPageActivity;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.clean.utils.EventFilter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.maxpert.Quote;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.domain.model.suggestion.Suggestion;
import de.jallalio.app.android.domain.model.suggestion.SuggestionType;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity;
import de.jallalio.app.android.ui.downloads.MyDownloadsActivity;
import de.jallalio.app.android.webinfo.ui.ContactActivity;
import de.jallalio.app.android.webinfo.ui.ImprintActivity;
import de.jallalio.app.android.webinfo.ui.PrivacyActivity;
import de.jallalio.app.android.webservices.model.asset.BundleTvSeriesMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.common.utilities.Preconditions;

import java.util.List;

/**
 * Navigation manager of the app.
 */
public class NavigationManagerImpl implements NavigationManager {
	/**
	 * Serves as both the context for every intent and the component that starts it; navigateUp
	 * casts it to AppCompatActivity, so that method requires an AppCompatActivity.
	 */
	protected final Activity activity;
	private SelectedDrawerItemProvider selectedDrawerItemProvider;
	/**
	 * Timeout given to playerEventFilter, which uses it to decide whether a posted player request
	 * is passed on to openPlayer.
	 */
	private static final long EVENTS_FILTER_TIMEOUT = 1200;
	/**
	 * Receives every goToPlayer request; only requests the filter lets through reach openPlayer.
	 */
	private final EventFilter<PlayableAsset> playerEventFilter;

	private final DynamicParentsStack dynamicParentsStack;
	private final NavigationUtils navigationUtils;

	NavigationManagerImpl(final Activity activity, final SelectedDrawerItemProvider selectedDrawerItemProvider, final DynamicParentsStack dynamicParentsStack, final NavigationUtils navigationUtils) {
		this.activity = activity;
		this.selectedDrawerItemProvider = selectedDrawerItemProvider;
		// The method reference binds this instance, so a subclass override of the protected
		// openPlayer is what the filter calls.
		this.playerEventFilter = new EventFilter<>(EVENTS_FILTER_TIMEOUT, this::openPlayer);
		this.dynamicParentsStack = dynamicParentsStack;
		this.navigationUtils = navigationUtils;
	}

	@Override
	public void goToMaxpertQuoteAsset(Quote quote) {
		// A null quote is silently ignored.
		if (quote != null) {
			// The asset class is matched case-insensitively against two fixed values, so it must
			// be non-null once the quote is present.
			if (quote.getAssetClass().equalsIgnoreCase("assetVideoFilm")) {
				goToMovieDetails(quote.getAssetId());
			} else if (quote.getAssetClass().equalsIgnoreCase("MultiAssetBundleTvSeries")) {
				goToSeriesDetails(quote.getAssetId());
			} else {
				// Any other asset class is only logged at wtf level and nothing is started.
				Timber.wtf("Cannot handle %s as Target for Maxpert Quote", quote.getAssetClass());
			}
		}
	}

	@Override
	public void goToAssetDetail(final Asset asset) {
		// Seasons and episodes open their parent series page; any other type, or null, matches no
		// branch and does nothing.
		if (asset instanceof Movie) {
			goToMovieDetails(asset.getId());
		} else if (asset instanceof Series) {
			goToSeriesDetails(asset.getId());
		} else if (asset instanceof Season) {
			goToSeriesDetails(((Season) asset).getSeriesId());
		} else if (asset instanceof Episode) {
			goToSeriesDetails(((Episode) asset).getSeriesId());
		}
	}

	@Override
	public void goToAssetDetail(final DownloadInformation download) {
		if (download.isEpisode()) {
			// The download's asset id is narrowed with an int cast before it is routed, either to
			// the series page for an episode or to the movie page otherwise.
			goToSeriesDetails((int) download.getAssetId());
		} else {
			goToMovieDetails((int) download.getAssetId());
		}
	}

	@Override
	public void goToAssetDetail(final Suggestion suggestion) {
		// Suggestions without a valid asset id fail the argument check before any routing.
		Preconditions.checkArgument(suggestion.hasValidAssetId(), "expected suggestion with an asset ID");

		if (suggestion.getType().equals(SuggestionType.MOVIE)) {
			goToMovieDetails(suggestion.getAssetId());
		} else {
			// Every non-movie suggestion must be a series; any other type fails this check instead
			// of being ignored.
			Preconditions.checkArgument(suggestion.getType().equals(SuggestionType.SERIES), "expected series suggestion");
			goToSeriesDetails(suggestion.getAssetId());
		}
	}

	@SuppressWarnings("deprecation") @Deprecated @Override
	public void goToAssetDetail(final VideoAsset video) {
		if (video instanceof FilmVideoAsset) {
			goToMovieDetails(video.getId());
		} else if (video instanceof BundleTvSeriesMultiVideoAsset) {
			goToSeriesDetails(video.getId());
		} else if (video instanceof FilmTvSeriesVideoAsset) {
			// An episode-like asset routes through its grandparent ids and a season-like asset
			// through its parent ids; both keep only the first id in the list.
			goToLegacySeriesDetails(((FilmTvSeriesVideoAsset) video).getGrandParentIdList());
		} else if (video instanceof TvSeriesSeasonMultiVideoAsset) {
			goToLegacySeriesDetails(((TvSeriesSeasonMultiVideoAsset) video).getParentIdList());
		} else {
			// Only logged; video must be non-null here, because getClass() is called on it.
			Timber.d("No go to path for VideoAsset sub-class '%s' with id '%d'", video.getClass().getSimpleName(), video.getId());
		}
	}

	@Override
	public void goToMovieDetails(int movieId) {
		// false and -1 are the defaults meaning no autoplay and no stored playback position.
		goToMovieDetails(movieId, false, -1);
	}

	@Override
	public void goToMovieDetails(int movieId, boolean playAssetOnLoad, int playbackPosition) {
		// The same AssetDetails shape is used for movies and series; only the target activity
		// differs.
		AssetDetails data = AssetDetails.builder()
				.setAssetId(movieId)
				.setPlayAssetOnLoad(playAssetOnLoad)
				.setPlaybackPosition(playbackPosition)
				.build();
		activity.startActivity(MovieDetailActivity.buildIntent(activity, data));
	}

	@Override
	public void goToSeriesDetails(int seriesId) {
		// Same defaults as goToMovieDetails: no autoplay, position -1.
		goToSeriesDetails(seriesId, false, -1);
	}

	@Override
	public void goToSeriesDetails(int seriesId, boolean playAssetOnLoad, int playbackPosition) {
		AssetDetails data = AssetDetails.builder()
				.setAssetId(seriesId)
				.setPlayAssetOnLoad(playAssetOnLoad)
				.setPlaybackPosition(playbackPosition)
				.build();
		activity.startActivity(PremiumSeriesDetailActivity.buildIntent(activity, data));
	}

	@Deprecated
	private void goToLegacySeriesDetails(List<Integer> parentIdList) {
		// A null or empty id list only logs; for example [42, 7] opens series 42.
		if (parentIdList != null && !parentIdList.isEmpty()) {
			goToSeriesDetails(parentIdList.get(0));
		} else {
			Timber.d("No go to path for FilmTvSeriesVideoAsset or TvSeriesSeasonMultiVideoAsset");
		}
	}

	@Override
	public void goToReview(final Maxpert maxpert, final Asset asset) {
		if ((asset == null) || (maxpert == null)) {
			// Missing objects are logged with id 0, so the wtf message shows which of the two was
			// absent.
			int assetId = asset == null ? 0 : asset.getId();
			int maxpertId = maxpert == null ? 0 : maxpert.getId();
			Timber.wtf("NPE in goToReview: assertId: %d, maxpertId: %d", assetId, maxpertId);
		} else {
			activity.startActivity(ReviewDetailPageActivity.buildIntent(activity, asset.getId(), maxpert.getId()));
		}
	}

	@Override
	public void goToReview(final int maxpertId, final int assertId) {
		// The parameters arrive maxpert first, but buildIntent takes the asset id first, hence the
		// swapped order.
		activity.startActivity(ReviewDetailPageActivity.buildIntent(activity, assertId, maxpertId));
	}

	@Override
	public void goToMaxpert(final Maxpert maxpert) {
		// maxpert must be non-null; unlike goToReview, there is no null check here.
		goToMaxpert(maxpert.getId());
	}

	@Override
	public void goToMaxpert(int maxpertId) {
		activity.startActivity(MaxpertDetailActivity.buildIntent(activity, maxpertId));
	}

	@Override
	public void goToMoodCollection(int moodId) {
		activity.startActivity(MoodDetailActivity.buildIntent(activity, moodId));
	}

	@Override
	public void goToMyDownloads(boolean clearTask) {
		Intent downloadsIntent = MyDownloadsActivity.buildIntent(activity);
		if (clearTask) {
			// setFlags replaces any flags the built intent carried; NEW_TASK together with
			// CLEAR_TASK makes downloads the only activity in a fresh task.
			downloadsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		activity.startActivity(downloadsIntent);
	}

	@Override
	public void goToCastDetail(final CastDetailData data) {
		activity.startActivity(CastDetailActivity.buildIntent(activity, data));
	}

	@Override
	public void goToSearchDetail(String query, SearchType type) {
		Intent searchIntent = SearchResultsActivity.SearchIntentBuilder.create(activity)
				.withQuery(query)
				.withType(type)
				.build();

		activity.startActivity(searchIntent);
	}

	@Override
	public void goToSubscription() {
		Intent subscription = new Intent(activity, SubscribeActivity.class);
		activity.startActivity(subscription);
	}

	@Override
	public void goToLogin(boolean clearCredentials) {
		activity.startActivity(LoginActivity.buildIntent(activity, clearCredentials));
	}

	@Override
	public void goToPrivacy() {
		Intent intent = new Intent(activity, PrivacyActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void goToImprint() {
		Intent intent = new Intent(activity, ImprintActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void goToPlayer(PlayableAsset asset) {
		// Posting rather than starting lets the filter drop requests it rejects within
		// EVENTS_FILTER_TIMEOUT.
		playerEventFilter.post(asset);
	}

	/**
	 * Sole target of playerEventFilter.
	 */
	protected void openPlayer(PlayableAsset asset) {
		activity.startActivity(JallalioPlayerActivity.createPlayerIntent(activity, asset));
	}

	@Override
	public void goToForgotPassword(String eMail) {
		// Without an e-mail, the reset screen starts with no extra; otherwise the address travels
		// under the "keyMail" key.
		if (eMail == null) {
			activity.startActivity(new Intent(activity, ResetPassphraseActivity.class));
		} else {
			activity.startActivity(new Intent(activity, ResetPassphraseActivity.class).putExtra("keyMail", eMail));
		}
	}

	@Override
	public void goToHome() {
		Intent intent = HomeActivity.buildIntent(activity);
		// CLEAR_TOP finishes any activities above an existing Home instance, so returning home
		// unwinds the stack instead of stacking a new copy on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	@Override
	public void goToSeries() {
		Intent intent = SeriesActivity.buildIntent(activity);
		activity.startActivity(intent);
	}

	@Override
	public void goToMovies() {
		Intent intent = MoviesActivity.buildIntent(activity);
		activity.startActivity(intent);
	}

	@Override
	public void goToKids() {
		Intent intent = KidsActivity.buildIntent(activity);
		activity.startActivity(intent);
	}

	@Override
	public void goToAssetOverviewScreen(String pagePath, String pageFilter, String componentHeadline) {
		// The currently selected start-side drawer item id is copied into the page extras, so the
		// overview screen carries the same menu item id.
		long selectedDrawerItemId = selectedDrawerItemProvider.getSelectedDrawerItemId(Gravity.START);
		AssetOverviewExtras extras = AssetOverviewExtras.builder()
				.setPageExtras(CmsPageExtras.builder()
						.setPagePath(pagePath)
						.setPageFilter(pageFilter)
						.setPageMenuItemId(selectedDrawerItemId)
						.build()
				)
				.setComponentHeadline(componentHeadline)
				.build();
		Intent intent = AssetOverviewActivity.buildIntent(activity, extras);
		activity.startActivity(intent);
	}

	@Override
	public void goToProspectMode() {
		Intent intent = new Intent(activity, ProspectModeActivity.class);
		// addFlags keeps whatever flags the intent already has, unlike the setFlags calls used
		// elsewhere.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	@Override
	public void goToUnavailableAssetScreen() {
		Intent intent = UnavailableAssetActivity.buildIntent(activity);
		activity.startActivity(intent);
	}

	@Override
	public void navigateUp() {
		AppCompatActivity activity = ((AppCompatActivity) this.activity);
		final Intent upIntent = getOrPopParentIntent(activity);

		// null means there is no parent to go to, or the activity is itself the root of the
		// dynamic stack.
		if (upIntent == null) {
			this.activity.onBackPressed();
		} else {
			// CLEAR_TOP together with SINGLE_TOP brings an existing parent instance forward
			// instead of creating a new one.
			upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// navigationUtils decides whether the parent needs a rebuilt task; otherwise the
			// parent is started in the current task.
			if (navigationUtils.shouldUpRecreateTask(activity, upIntent)) {
				// Rebuild the task stack with the parent intent and start it
				TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
			} else {
				activity.startActivity(upIntent);
				// Finishing after the start removes the current screen, so back does not return to
				// it.
				activity.finish();
			}
		}
	}

	@Override
	public void closeCurrentScreen() {
		activity.finish();
	}

	@Override
	public void closeAffinityScreens() {
		// Finishes this activity and every activity below it in the task that shares its affinity.
		activity.finishAffinity();
	}

	@Override
	public Intent getHomeIntent() {
		// Unlike goToHome, this intent has no flags and is returned to the caller rather than
		// started.
		return new Intent(activity, HomeActivity.class);
	}

	@Override
	public void goToHelpAndContact() {
		activity.startActivity(new Intent(activity, ContactActivity.class));
	}

	@Override
	public void goToPurchasedVideos() {
		Intent intent = new Intent(activity, PurchasedVideosActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	/**
	 * Return parent intent or process one from stack.
	 *
	 * @param activity One which navigating up.
	 * @return Parent intent if available otherwise intent from the stack or null if finish required.
	 */
	private Intent getOrPopParentIntent(AppCompatActivity activity) {
		// A non-null result comes from the activity's statically declared parent.
		final Intent parentIntent = activity.getSupportParentActivityIntent();
		if (parentIntent != null) { // There are 2 options: no hierarchy - or hierarchy and activity for navigate up.
			// On a dynamic parent screen, one stack entry is popped and discarded while the
			// declared parent is still returned.
			if (navigationUtils.isDynamicParentScreen(activity)) {
				dynamicParentsStack.popIntent();
			}
			return parentIntent;
		} else { // In this case we have deep hierarchy which saved in stack
			// Without a declared parent, the most recent stack entry is the up target; an empty
			// stack yields null and so a back press.
			Intent dynamicParentIntent = dynamicParentsStack.popIntent();
			// Intent does not override equals, so this holds only when the popped entry is the
			// very object returned by getIntent(); the activity is then treated as root.
			boolean isActivityRoot = (dynamicParentIntent != null && dynamicParentIntent.equals(activity.getIntent()));
			return isActivityRoot ? null : dynamicParentIntent;
		}
	}
}
