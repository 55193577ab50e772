/*
 * Presents one teaser item. populateView reads the item's media, images and asset, then sends the
 * view a background image, labels, metadata, a logo, a tablet-only description, the play/resume
 * and trailer buttons and the favourite state, and it starts an asynchronous trailer URL query.
 * The view reports clicks back through the Callback registered on attach and removed on detach.
 * Trailer and wishlist results are observed on the Android main thread and checked against the
 * current model's asset id, so a result for an asset that is no longer shown does not touch the
 * view. Favourite state is shared through FavouriteAssetRegistry, keyed by asset id.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.text.TextUtils;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataDuration;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataGenres;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataItem;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataLanguages;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataProductionCountries;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataProductionYear;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataQuality;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataRating;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata.MetadataSeries;
import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.Series;
import de.jallalio.model.domain.asset.misc.ResumeContainer;
import de.jallalio.model.domain.component.Image;
import de.jallalio.model.domain.component.Images;
import de.jallalio.model.domain.component.PageInfo;
import de.jallalio.model.domain.component.teaser.Label;
import de.jallalio.model.domain.component.teaser.Logo;
import de.jallalio.model.domain.component.teaser.Media;
import de.jallalio.model.domain.component.teaser.Seasons;
import de.jallalio.model.domain.component.teaser.TeaserImages;
import de.jallalio.model.domain.component.teaser.TeaserItem;
import de.jallalio.model.domain.component.teaser.UserRating;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class C1a_TeaserItemPresenter extends MVPAbstractModelPresenter<TeaserItem, C1a_TeaserItem> implements C1a_TeaserItem.Callback {

    /**
     * Holds the trailer and wishlist subscriptions. On detach it is cleared rather than
     * unsubscribed, so the same final instance can still take new subscriptions after a later
     * attach.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final AssetNavigationManager assetNavigationManager;
    private final AssetInteractor assetInteractor;
    private final StreamInteractor streamInteractor;
    private final VideoInteractor videoInteractor;
    private final FavouriteAssetRegistry assetRegistry;
    private final boolean isTabletScreenSize;
    /**
     * Holds the last trailer URL delivered for the current asset. It is reset to null on each
     * populateView, and onTrailerButtonClicked ignores clicks while it is null or empty.
     */
    private String trailerUrl;

    public C1a_TeaserItemPresenter(AssetNavigationManager assetNavigationManager, AssetInteractor assetInteractor,
                                   StreamInteractor streamInteractor, VideoInteractor videoInteractor,
                                   FavouriteAssetRegistry assetRegistry,
                                   @IsTabletScreenSize boolean isTabletScreenSize) {
        this.assetNavigationManager = assetNavigationManager;
        this.assetInteractor = assetInteractor;
        this.streamInteractor = streamInteractor;
        this.videoInteractor = videoInteractor;
        this.assetRegistry = assetRegistry;
        this.isTabletScreenSize = isTabletScreenSize;
    }

    @Override
    protected void afterAttachView(C1a_TeaserItem view) {
        super.afterAttachView(view);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(C1a_TeaserItem view) {
        // The callback is removed first, so taps during teardown stop reaching the presenter.
        // Clearing then unsubscribes any pending trailer or wishlist request, so its handler does
        // not run after detach.
        view.setCallbacks(null);
        compositeSubscription.clear();
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(C1a_TeaserItem view, TeaserItem model) {
        // Media, its images and its asset are required non-null via Preconditions.checkNotNull.
        // Logo, rating, seasons and other asset parts are treated as optional further down.
        Media media = Preconditions.checkNotNull(model.getMedia());
        TeaserImages images = Preconditions.checkNotNull(media.getImages());
        Asset asset = Preconditions.checkNotNull(media.getAsset());

        final int assetId = asset.getId();
        final boolean remembered = asset.isRemembered();

        // The registry is seeded only when it has no entry for this id, so a value stored by an
        // earlier favourite toggle wins over the asset's own flag. For example, asset 7 arriving
        // with isRemembered false keeps a stored true.
        if (assetRegistry.get(assetId) == null) {
            assetRegistry.put(assetId, remembered);
        }
        // Only the background matching the screen size is read and required non-null; the other
        // one may be missing.
        String imageUrl = isTabletScreenSize ?
                Preconditions.checkNotNull(images.getBackgroundTablet()).getUrl() :
                Preconditions.checkNotNull(images.getBackgroundPhone()).getUrl();
        view.setImageUrl(imageUrl);
        view.setLabels(getLabels(asset));
        view.setMetadata(composeMetadata(asset));
        view.setLogoImageUrl(getLogo(asset));
        // Trailer button visibility is set from the asset's video trailer list in
        // maybeShowTrailerButton. The URL query only affects the button by hiding it when the
        // query fails.
        displayTrailer(view, asset);

        if (isTabletScreenSize) {
            view.setDescription(asset.getTeaserDescription());
        }
        showPlayResumeButton(view, asset);
        maybeShowTrailerButton(view, asset);
        // Reads the registry again instead of using remembered, because the stored value may
        // differ from the asset's flag.
        updateFavouriteButton(assetRegistry.get(assetId));
    }

    private void displayTrailer(C1a_TeaserItem view, Asset asset) {
        // Cleared first, so a URL left from the previous asset cannot be played for this one
        // before the new query answers.
        trailerUrl = null;
        final int assetId = asset.getId();
        compositeSubscription
                .add(videoInteractor.queryTrailerUrl(asset)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(trailerUrl -> {
                                    // A URL that arrives after the model has moved to another
                                    // asset is dropped.
                                    if (isCurrentAsset(assetId)) {
                                        this.trailerUrl = trailerUrl;
                                    }
                                },
                                e -> {
                                    Timber.w(e, "cannot query trailer URL");
                                    if (isCurrentAsset(assetId)) {
                                        view.setTrailerAvailable(false);
                                    }
                                }));
    }

    /**
     * Returns true only when the model, its media and its asset are all non-null and the asset's
     * id equals assetId; any missing link gives false.
     */
    private boolean isCurrentAsset(int assetId) {
        TeaserItem item = getModel();
        Media media = item != null ? item.getMedia() : null;
        Asset current = media != null ? media.getAsset() : null;
        return current != null && current.getId() == assetId;
    }

    /**
     * Walks logo, then images, then art logos, and returns the first non-null image whose
     * formatted URL is non-empty. Any null link, or no match, gives null, which setLogoImageUrl
     * ignores.
     */
    private String getLogo(Asset asset) {
        Logo logo = asset.getLogo();
        if (logo == null) {
            return null;
        }
        Images images = logo.getImages();
        if (images == null) {
            return null;
        }
        List<Image> artLogos = images.getArtLogos();
        if (artLogos == null) {
            return null;
        }
        for (Image image : artLogos) {
            if (image == null) {
                continue;
            }
            String formattedUrl = getFormattedUrl(image);
            if (!TextUtils.isEmpty(formattedUrl)) {
                return formattedUrl;
            }
        }
        return null;
    }

    private String getFormattedUrl(Image image) {
        int rawWidth = image.getRawWidth();
        int rawHeight = image.getRawHeight();
        // Passes the image's raw width and height along with its URL to ImageUtils, which builds
        // the final URL.
        return ImageUtils.getFormattedImageUrl(image.getUrl(), rawWidth, rawHeight);
    }

    /**
     * The order of the list is genres, languages, quality, rating, production years, countries,
     * then duration or seasons. Genres, languages, quality and countries are always added; the
     * other three only when they are available.
     */
    private List<MetadataItem> composeMetadata(Asset asset) {
        List<MetadataItem> result = new ArrayList<>();

        result.add(new MetadataGenres(asset.getGenreList()));
        result.add(new MetadataLanguages(asset.getLanguageList()));
        result.add(new MetadataQuality(asset.getMarkingList()));

        UserRating userRating = asset.getUserRating();
        if (userRating != null) {
            result.add(new MetadataRating(userRating.getAverageRating()));
        }

        MetadataItem productionYears = getProductionYearsFromAsset(asset);
        if (productionYears != null) {
            result.add(productionYears);
        }

        result.add(new MetadataProductionCountries(asset.getCountryList()));

        MetadataItem moreInfo = getDurationOrSeasonsFromAsset(asset);
        if (moreInfo != null) {
            result.add(moreInfo);
        }

        return result;
    }

    /**
     * Returns null for a missing or invalid year. A Movie from 2015 gives one year. A Series with
     * 2010 and 2014 gives a range, 2012 and 2012 gives a single year, and 0 or a minimum above the
     * maximum gives null. Other asset types give null.
     */
    private MetadataItem getProductionYearsFromAsset(Asset asset) {
        if (asset instanceof Movie) {
            int year = asset.getProductionYear();
            return year <= 0 ? null : new MetadataProductionYear(year);
        }
        if (asset instanceof Series) {
            Series series = (Series) asset;
            int yearMin = series.getProductionYearMin();
            int yearMax = series.getProductionYearMax();
            if (yearMin <= 0 || yearMax <= 0 || yearMin > yearMax) {
                return null;
            }
            return yearMin != yearMax ? new MetadataProductionYear(yearMin, yearMax) :
                                                    new MetadataProductionYear(yearMin);
        }
        return null;
    }

    /**
     * Movies and episodes show their duration. A Series shows the total from its seasons' page
     * info, so 5 total becomes MetadataSeries(5). Missing seasons, missing page info or any other
     * type gives null.
     */
    private MetadataItem getDurationOrSeasonsFromAsset(Asset asset) {
        if (asset instanceof Movie) {
            Movie movie = (Movie) asset;
            return new MetadataDuration(movie.getDuration());
        }
        if (asset instanceof Episode) {
            Episode episode = (Episode) asset;
            return new MetadataDuration(episode.getDuration());
        }
        if (asset instanceof Series) {
            Seasons seasons = ((Series) asset).getSeasons();
            if (seasons == null) {
                return null;
            }
            PageInfo pageInfo = seasons.getPageInfo();
            return pageInfo == null ? null : new MetadataSeries(pageInfo.getTotal());
        }
        return null;
    }

    private List<Label> getLabels(Asset asset) {
        // Holds at most two labels, the first disruptor before the second, with null ones skipped;
        // the list may be empty.
        List<Label> labels = new ArrayList<>(2);
        Label disruptor1 = asset.getDisruptor();
        Label disruptor2 = asset.getDisruptor2();

        if (disruptor1 != null) {
            labels.add(disruptor1);
        }
        if (disruptor2 != null) {
            labels.add(disruptor2);
        }

        return labels;
    }

    @Override
    public void onTeaserClicked() {
        TeaserItem item = getModel();
        if (item == null) {
            return;
        }
        openAssetDetailsScreen(item);
    }

    @Override
    public void onPlayButtonClicked() {
        TeaserItem item = getModel();
        if (item == null) {
            return;
        }

        Media media = Preconditions.checkNotNull(item.getMedia());
        Asset asset = media.getAsset();

        // A movie streams itself with its title. A series streams its next episode with a null
        // title, and does nothing if it has no next episode. Any other asset type ignores the
        // click.
        if (asset instanceof Movie) {
            streamInteractor.startStream(asset.getId(), asset.getTitle(), false);
        } else if (asset instanceof Series) {
            Series series = (Series) asset;
            Episode nextEpisode = (Episode) series.getNextEpisode();

            if (nextEpisode != null) {
                streamInteractor.startStream(nextEpisode.getId(), null, false);
            }
        }
    }

    @Override
    public void onTrailerButtonClicked() {
        // Does nothing until a non-empty trailer URL has arrived for the current asset.
        if (TextUtils.isEmpty(trailerUrl)) {
            return;
        }
        TeaserItem item = getModel();
        if (item == null) {
            return;
        }
        Media media = Preconditions.checkNotNull(item.getMedia());
        Asset asset = Preconditions.checkNotNull(media.getAsset());
        videoInteractor.startTrailer(asset, trailerUrl);
    }

    @Override
    public void onFavouriteButtonClicked() {
        if (getModel() == null) {
            return;
        }

        final int assetId = Preconditions.checkNotNull(
                Preconditions.checkNotNull(getModel().getMedia()).getAsset()).getId();

        Boolean isFavouriteCached = assetRegistry.get(assetId);
        // Without a cached state there is nothing to pass to addRemoveFromWishList, so the click
        // is dropped.
        if (isFavouriteCached == null) {
            return;
        }

        compositeSubscription
                .add(assetInteractor.addRemoveFromWishList(assetId, isFavouriteCached)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(isFavourite -> {
                                    // For the current asset the result is stored and the button is
                                    // updated. For an asset that is no longer shown, only the
                                    // registry is updated, so that asset shows the new state the
                                    // next time it is populated.
                                    if (isCurrentAsset(assetId)) {
                                        favouriteSuccess(isFavourite);
                                    } else {
                                        assetRegistry.put(assetId, isFavourite);
                                    }
                                },
                                e -> favouriteError(e)));
    }

    private void favouriteSuccess(boolean isFavourite) {
        if (getModel() == null) {
            return;
        }
        // The id is read again from the model; the caller has already checked that it matches the
        // requested asset.
        Asset asset = Preconditions.checkNotNull(Preconditions.checkNotNull(getModel().getMedia()).getAsset());

        assetRegistry.put(asset.getId(), isFavourite);
        updateFavouriteButton(isFavourite);
    }

    private void favouriteError(Throwable e) {
        Timber.w(e, "could not add/remove item from favourites");
    }

    private void updateFavouriteButton(Boolean isFavourite) {
        // A null state means nothing is known yet, so the button is left as it is.
        if (isFavourite != null) {
            getView().setFavouriteButtonChecked(isFavourite);
        }
    }

    private void openAssetDetailsScreen(TeaserItem item) {
        if (item == null) {
            return;
        }

        Media media = Preconditions.checkNotNull(item.getMedia());
        Asset asset = Preconditions.checkNotNull(media.getAsset());

        assetNavigationManager.openAssetDetailsScreen(asset);
    }

    /**
     * A movie's resume state comes from its own resume container. A series uses its next episode's
     * container, season and episode numbers, and leaves the button untouched when there is no next
     * episode. Other asset types show nothing.
     */
    private void showPlayResumeButton(C1a_TeaserItem view, Asset asset) {
        if (asset instanceof Movie) {
            view.showPlayResumeMovieButton(isAssetResumable(asset.getResumeContainer()));
        } else if (asset instanceof Series) {
            Episode nextEpisode = (Episode) ((Series) asset).getNextEpisode();
            if (nextEpisode == null) {
                return;
            }
            view.showPlayResumeSeriesButton(isAssetResumable(nextEpisode.getResumeContainer()),
                    nextEpisode.getSeasonNumber(), nextEpisode.getEpisodeNumber());
        }
    }

    private void maybeShowTrailerButton(C1a_TeaserItem view, Asset asset) {
        view.setTrailerAvailable(hasTrailer(asset));
    }

    private boolean hasTrailer(Asset asset) {
        // Any non-empty list of video trailers counts as having a trailer.
        return !Utils.isEmpty(asset.getVideoTrailers());
    }

    // Resumable only when playback was started but not finished
    private boolean isAssetResumable(ResumeContainer resumeContainer) {
        // Playback at 45 gives true, while 0 or 100 gives false. A null container counts as 0, so
        // it also gives false.
        int play = resumeContainer != null ? resumeContainer.getPlaytimePercentage() : 0;
        return play > 0 && play < 100;
    }
}
