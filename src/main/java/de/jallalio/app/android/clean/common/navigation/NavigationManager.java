package de.jallalio.app.android.clean.common.navigation;

import android.content.Intent;

import de.jallalio.app.android.clean.page.castdetail.CastDetailData;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.maxpert.Quote;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.domain.model.suggestion.Suggestion;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

/**
 * Opens the screens of the app from the current one.
 */
public interface NavigationManager {

    void goToMaxpertQuoteAsset(Quote quote);

    void goToAssetDetail(Asset asset);

    void goToAssetDetail(DownloadInformation download);

    void goToAssetDetail(Suggestion suggestion);

    @Deprecated
    void goToAssetDetail(VideoAsset video);

    void goToMovieDetails(int movieId);

    void goToMovieDetails(int movieId, boolean playAssetOnLoad, int playbackPosition);

    void goToSeriesDetails(int seriesId);

    void goToSeriesDetails(int seriesId, boolean playAssetOnLoad, int playbackPosition);

    void goToReview(Maxpert maxpert, Asset asset);

    void goToReview(int maxpertId, int assetId);

    void goToMaxpert(Maxpert maxpert);

    void goToMaxpert(int maxpertId);

    void goToMoodCollection(int moodId);

    void goToMyDownloads(boolean clearTask);

    void goToCastDetail(CastDetailData data);

    void goToSearchDetail(String query, SearchType type);

    void goToSubscription();

    void goToLogin(boolean clearCredentials);

    void goToPrivacy();

    void goToImprint();

    void goToPlayer(PlayableAsset asset);

    void goToForgotPassword(String eMail);

    void goToHome();

    void goToSeries();

    void goToMovies();

    void goToKids();

    void goToAssetOverviewScreen(String pagePath, String pageFilter, String componentHeadline);

    void goToProspectMode();

    void goToUnavailableAssetScreen();

    void navigateUp();

    void closeCurrentScreen();

    void closeAffinityScreens();

    Intent getHomeIntent();

    void goToHelpAndContact();

    void goToPurchasedVideos();
}
