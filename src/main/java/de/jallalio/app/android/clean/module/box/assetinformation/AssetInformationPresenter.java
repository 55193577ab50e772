/*
 * Binds an Asset to an AssetInformation view and handles that view's taps. On populate it
 * subscribes to episode-play events, registers itself as the view's callbacks and chooses a
 * streamable asset for the resume button. It then fills the view according to whether the asset is
 * a movie, series or season. The cover fan presenter is attached together with this view and
 * receives the series covers, and the rating dialog presenter receives the movie or series as its
 * model. Detaching tears down the cover fan, the event subscription and any attached rating
 * dialog.
 */
package de.jallalio.app.android.clean.module.box.assetinformation;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogPresenter;
import de.jallalio.app.android.clean.module.box.ratingdialog.RatingDialogView;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.PlayEpisodeEvent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.asset.genre.Genre;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.domain.model.view.UserRatingItem;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.vop.common.FskUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

/**
 * Presenter which interacts with an {@link AssetInformation} view.
 */
@ActivityScope
public class AssetInformationPresenter extends MVPAbstractModelPresenter<Asset, AssetInformation> implements AssetInformation.Callbacks {

    private CoverFanPresenter coverFanPresenter;
    private NavigationManager navigationManager;
    private RatingDialogPresenter ratingDialogPresenter;
    private StreamInteractor streamInteractor;

    /**
     * Holds the event subscription created in populateView; beforeDetachView releases it.
     */
    private Subscription subscription;

    public AssetInformationPresenter(NavigationManager navigationManager, CoverFanPresenter coverFanPresenter, StreamInteractor streamInteractor,
                                     RatingDialogPresenter ratingDialogPresenter) {
        this.navigationManager = navigationManager;
        this.coverFanPresenter = coverFanPresenter;
        this.streamInteractor = streamInteractor;
        this.ratingDialogPresenter = ratingDialogPresenter;
    }

    @Override
    protected void afterAttachView(AssetInformation view) {
        super.afterAttachView(view);
        // The cover fan presenter works on a sub-view that the main view exposes, so it can only
        // be attached once this view is.
        coverFanPresenter.attachView(view.getCoverFan());
    }

    @Override
    protected void beforeDetachView(AssetInformation view) {
        coverFanPresenter.detachView();
        // The null check covers a view that was attached but never populated.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (ratingDialogPresenter.isAttached()) {
            ratingDialogPresenter.detachView();
        }
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(AssetInformation view, Asset asset) {
        // Only events whose episode's series ID equals this asset's ID pass the filter. For a
        // movie or season the handler still ignores them, because it checks for a Series model.
        subscription = RxBus.subscribe(
                PlayEpisodeEvent.class,
                event -> event.getEpisode().getSeriesId() == asset.getId(),
                this::onPlayEpisodeEvent);
        view.setCallbacks(this);

        // For a season this passes null, because determineStreamableAsset returns a value only for
        // movies and series.
        view.getResumePlayButton().setAsset(determineStreamableAsset(asset));

        final AssetInformation.AssetType assetType = determineViewType(asset);
        view.setAssetType(assetType);

        // The casts below match the type that determineViewType derived from this same instance.
        if (assetType == AssetInformation.AssetType.MOVIE) {
            populateViewForMovie(view, (Movie) asset);
        } else if (assetType == AssetInformation.AssetType.SERIES) {
            populateViewForSeries(view, (Series) asset);
        } else {
            populateViewForSeason(view, (Season) asset);
        }
    }

    public void setCoverClickable(boolean clickable) {
        getView().setIsCoverContainerClickable(clickable);
    }

    private AssetInformation.AssetType determineViewType(Asset asset) {
        if (asset instanceof Movie) {
            return AssetInformation.AssetType.MOVIE;
        } else if (asset instanceof Series) {
            return AssetInformation.AssetType.SERIES;
        } else if (asset instanceof Season) {
            return AssetInformation.AssetType.SEASON;
        } else {
            // Any Asset subclass other than the three handled ones ends populateView with this
            // exception.
            throw new IllegalStateException("unknown asset type " + asset.getClass());
        }
    }

    private void populateViewForMovie(AssetInformation view, Movie movie) {
        view.setSingleCoverUrl(movie.getImageUrl());
        view.setHeadline(movie.getTitle());
        view.setResolutionIcon(detectResolution(movie));
        view.setAgeRating(FskUtilsKt.fskRating(movie.getAgeRatingInfo()));
        view.setUserRating(movie.getUserrating().getAverageRating(), movie.getUserrating().getCountTotal());
        view.setGenres(getGenreList(movie));
        view.setResumeInformation(movie.getId(), movie.getResumePercent());

        // Sets the dialog's model now, so a later onUserRatingClicked rates this movie.
        ratingDialogPresenter.setModel(new UserRatingItem(movie));
    }

    @AssetInformation.ResolutionIcon
    private int detectResolution(Movie movie) {
        // HD-on-TV-only is tested first, so a movie for which both checks are true shows the HDTV
        // icon.
        if (movie.hasHDonTvOnly()) {
            return AssetInformation.RESOLUTION_ICON_HDTV;
        } else if (movie.hasHD()) {
            return AssetInformation.RESOLUTION_ICON_HD;
        } else {
            return AssetInformation.RESOLUTION_ICON_NONE;
        }
    }

    private void populateViewForSeries(AssetInformation view, Series series) {
        // A series shows its covers through the cover fan instead of a single cover URL; see
        // collectCoverImageList.
        coverFanPresenter.setModel(collectCoverImageList(series));
        view.setHeadline(series.getTitle());
        view.setTotalNumberOfSeasons(series.getSeasonSize());
        view.setUserRating(series.getUserrating().getAverageRating(), series.getUserrating().getCountTotal());
        view.setGenres(getGenreList(series));
        view.setAgeRating(FskUtilsKt.fskRating(series.getAgeRatingInfo()));

        ratingDialogPresenter.setModel(new UserRatingItem(series));
    }

    private void populateViewForSeason(AssetInformation view, Season season) {
        view.setSingleCoverUrl(season.getImageUrl());
        view.setSeriesTitle(season.getTitle());
        view.setSeasonNumber(season.getNumber());
        // TODO set number of episodes of this season.
        view.setTotalNumberOfEpisodes(0);
        view.setAgeRating(FskUtilsKt.fskRating(season.getAgeRatingInfo()));
    }

    @Override
    public void onCoverContainerClicked() {
        navigationManager.goToAssetDetail(getModel());
    }

    @Override
    public void onPlayClicked() {
        // Resolves the asset again at click time, so a next episode set by onPlayEpisodeEvent
        // after populate is the one that gets streamed.
        final Asset model = determineStreamableAsset(getModel());
        // This is null for a season, or for a series whose next episode is null; the tap is then
        // logged and ignored.
        if (model == null) {
            Timber.w("no streamable asset found for asset with ID %d", getModel().getId());
            return;
        }

        streamInteractor.startStream(model, false);

    }

    @Override
    public void onUserRatingClicked() {
        // Any rating dialog already attached is detached first, so each tap starts with a new
        // RatingDialogView.
        if (ratingDialogPresenter.isAttached()) {
            ratingDialogPresenter.detachView();
        }
        ratingDialogPresenter.attachView(new RatingDialogView());
        ratingDialogPresenter.showRatingDialog();
    }

    @Override
    public void onGenreClicked(String genre) {
        navigationManager.goToSearchDetail(genre, SearchType.GENRE);
    }

    public void onPlayEpisodeEvent(PlayEpisodeEvent event) {
        // Updating the series model as well as the button keeps onPlayClicked and the button on
        // the same episode. Events that arrive after detach are dropped.
        if (isAttached() && getModel() instanceof Series) {
            ((Series) getModel()).setNextEpisode(event.getEpisode());
            getView().getResumePlayButton().setAsset(event.getEpisode());
        }
    }

    /**
     * A movie streams itself and a series streams its next episode; every other type yields null.
     */
    private Asset determineStreamableAsset(Asset asset) {
        if (asset instanceof Movie) {
            return asset;
        } else if (asset instanceof Series) {
            return ((Series) asset).getNextEpisode();
        } else {
            return null;
        }
    }

    private static List<String> getGenreList(Asset asset) {
        return Genre.getGenreValues(asset.getGenreList());
    }

    private static List<String> collectCoverImageList(Series asset) {
        // A series without seasons falls back to a one-entry list holding its own image.
        if (Utils.isEmpty(asset.getSeasons())) {
            return Collections.singletonList(asset.getImageUrl());
        }

        // Otherwise there is one cover per season in list order; for example, three seasons give
        // three URLs.
        List<String> coverImages = new ArrayList<>();
        List<Season> seasons = asset.getSeasons().getItems();
        for (Season season : seasons) {
            coverImages.add(season.getImageUrl());
        }

        return coverImages;
    }
}
