/*
 * Loads one movie plus up to 20 similar assets, turns them into a list of display components, and
 * feeds them to the MovieDetail view. setAssetDetails must run before the view attaches. It sets
 * the asset id used by loadData and creates the play-on-load extension that onSuccess requires.
 * Attaching registers this presenter as the view's callbacks and starts a load. The result goes to
 * onSuccess, which stores the movie, sets the model, fills the view and notifies the extension.
 * Failures go to onError, which routes 404s and non-movie assets to other screens. Detaching
 * clears pending subscriptions and stops the extension.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.Toast;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.common.PlayAssetOnLoadExtension;
import de.jallalio.app.android.clean.page.common.WrongAssetTypeException;
import de.jallalio.app.android.clean.page.components.model.SimpleTextComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.misc.CopyrightHolder;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.C1d_ReviewCollectionComponent;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.business.catalog.movie.detail.MovieDetailMvp;
import de.jallalio.common.mvp.BaseModelViewPresenter;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.network.http.HttpError;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class MovieDetailPresenter extends BaseModelViewPresenter<Presenter, MovieDetail, MovieDetailMvp.Model> implements
        MovieDetail.Callbacks {

    /**
     * Holds every running load. It is cleared on detach so that results do not reach a view that
     * is gone.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private final Activity mActivity;

    private final AssetInteractor mAssetInteractor;

    private final UserInteractor mUserInteractor;

    private final StreamInteractor mStreamInteractor;

    private final NavigationManager mNavigationManager;

    private final ResumeDataRepository mResumeDataRepository;

    /**
     * Stays 0 until setAssetDetails is called, and loadData sends whatever value it holds.
     */
    private int mAssetId;

    private PlayAssetOnLoadExtension mPlayAssetOnLoadExtension;

    /**
     * Stays null until the first successful load. onPlayClicked relies on it being set.
     */
    private Movie mAsset;

    MovieDetailPresenter(Activity activity,
                         AssetInteractor assetInteractor,
                         UserInteractor userInteractor,
                         StreamInteractor streamInteractor,
                         NavigationManager navigationManager,
                         ResumeDataRepository resumeDataRepository,
                         PresenterCallbacksResolver presenterCallbacksResolver) {
        mActivity = activity;
        mAssetInteractor = assetInteractor;
        mUserInteractor = userInteractor;
        mStreamInteractor = streamInteractor;
        mNavigationManager = navigationManager;
        mResumeDataRepository = resumeDataRepository;
        // Registers this presenter with the resolver under the "MovieDetailMvp" key while it is
        // being constructed.
        presenterCallbacksResolver.resolveCallbacks(this, "MovieDetailMvp");
    }

    @Override
    protected void onViewAttached(MovieDetail movieDetail) {
        super.onViewAttached(movieDetail);
        movieDetail.setCallbacks(this);
        loadData();
    }

    @Override
    protected void onViewDetached(MovieDetail movieDetail) {
        // Cleared before the extension stops, so no load result can reach it after onStop.
        mCompositeSubscription.clear();
        if (mPlayAssetOnLoadExtension != null) {
            mPlayAssetOnLoadExtension.onStop();
        }
        super.onViewDetached(movieDetail);
    }

    @Override
    public void onPlayClicked() {
        // A play click before the load has finished throws here instead of starting a stream for a
        // null asset.
        Preconditions.checkNotNull(mAsset, "asset should be loaded already");
        mStreamInteractor.startStream(mAsset, false);
    }

    @Override
    public void onRetryClicked() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    public void loadData() {
        // Shows the loading state before the request starts. Both onSuccess and onError later
        // replace it.
        requireView().showLoading();

        Observable<Asset> assetObservable = mAssetInteractor.loadAsset(mAssetId);
        Observable<List<Asset>> similarObservable = mUserInteractor.loadSimilarAssets(mAssetId, 20);

        // zip waits for both the asset and the similar list and pairs them. If either source
        // fails, onError runs and no components are built.
        mCompositeSubscription.add(
                Observable.zip(assetObservable, similarObservable,
                        (asset, similarAssets) -> mapAssetsToComponents(asset, similarAssets))
                        .compose(AsyncHelper.applySchedulers())
                        .subscribe(this::onSuccess, this::onError));
    }

    private Pair<Movie, List<Component>> mapAssetsToComponents(Asset asset, List<Asset> similarAssets) {
        if (!(asset instanceof Movie)) {
            throw new WrongAssetTypeException(String.format("Expect Movie, Season or Series, received %s", asset));
        }

        // information
        MovieDetailInformationComponent informationComponent = new MovieDetailInformationComponent(asset);
        ArrayList<Component> componentList = new ArrayList<>();
        componentList.add(informationComponent);

        // reviews
        List<C1c_ReviewComponent> mxdReviews = asset.getReviews();
        if (mxdReviews != null && mxdReviews.size() > 0) {
            C1d_ReviewCollectionComponent reviewCollectionComponent = new C1d_ReviewCollectionComponent();
            // Each review is given its parent asset before the reviews are grouped into the
            // collection component.
            for (C1c_ReviewComponent review : mxdReviews) {
                review.setAsset(asset);
            }
            reviewCollectionComponent.setItems(mxdReviews);
            componentList.add(reviewCollectionComponent);
        }

        // copyright
        SimpleTextComponent copyrightComponent =
                new SimpleTextComponent(formatCopyrightText(asset), R.style.android_body_text_copyright);
        componentList.add(copyrightComponent);

        // similar items
        if (similarAssets != null && !similarAssets.isEmpty()) {
            C7d_CoverlaneComponent similarItemsComponent = new C7d_CoverlaneComponent(true, 1,
                    ContextCompat.getColor(mActivity, R.color.mi_cold_gray));
            similarItemsComponent.setHeadline(mActivity.getString(R.string.mxd_similar_items_movies));
            similarItemsComponent.setAssets(similarAssets);
            componentList.add(similarItemsComponent);
        }

        // The cast holds because of the instanceof check at the top of the method.
        return Pair.create((Movie) asset, componentList);
    }

    private void onSuccess(Pair<Movie, List<Component>> assetListPair) {
        // Set before the view is filled, so play callbacks that come from the shown content see a
        // loaded asset.
        mAsset = assetListPair.first;
        setModel(new MovieDetailModelAdapter(mAsset));
        List<Component> componentList = assetListPair.second;
        MovieDetail view = requireView();
        view.setPageTitle(mAsset.getTitle());
        view.setHeroImage(mAsset.getImageHero());
        view.getHeroResumePlayButton().setAsset(mAsset);
        view.presentComponents(componentList.toArray(new Component[componentList.size()]));
        view.showContent();

        // Throws if setAssetDetails was never called. This runs after the content is shown, so the
        // extension acts on a visible page.
        Preconditions.checkNotNull(mPlayAssetOnLoadExtension).onAssetLoaded(mAsset);
    }

    void onError(Throwable e) {
        // A 404 means the asset does not exist. It opens the unavailable screen and closes this
        // one instead of showing an error.
        boolean isHttpError404 = e instanceof HttpError && ((HttpError) e).getCode() == 404;

        if (isHttpError404) {
            mNavigationManager.goToUnavailableAssetScreen();
            mNavigationManager.closeCurrentScreen();
            return;
        }

        // Covers non-movie assets rejected by mapAssetsToComponents. It shows a toast and moves to
        // the purchased-videos screen.
        if (e instanceof WrongAssetTypeException) {
            Toast.makeText(mActivity, R.string.unknown_deeplink_message, Toast.LENGTH_LONG).show();
            mNavigationManager.goToPurchasedVideos();
            mNavigationManager.closeCurrentScreen();
            return;
        }

        // Any other failure stays on this screen as an error state, from which onRetryClicked can
        // reload.
        requireView().showError(e);
    }

    private String formatCopyrightText(Asset asset) {
        // Joins holder names with ", ". For example, holders named A and B give "A, B", which is
        // inserted into asset_rights.
        String copyrightHolder =
                TextUtils.join(", ", Utils.map(asset.getCopyrightHolderList(), CopyrightHolder::getName));

        return mActivity.getString(R.string.asset_rights, copyrightHolder);
    }

    void setAssetDetails(AssetDetails details) {
        mAssetId = details.getAssetId();
        // A new extension is created for each call, bound to these details.
        mPlayAssetOnLoadExtension = new PlayAssetOnLoadExtension(details, mStreamInteractor, mResumeDataRepository);
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    /**
     * Exposes the loaded movie as the MVP model. setModel receives a new instance after each
     * successful load.
     */
    private static class MovieDetailModelAdapter implements MovieDetailMvp.Model {
        private final Movie movie;

        private MovieDetailModelAdapter(Movie movie) {
            this.movie = movie;
        }

        @Override
        public String getAssetTitle() {
            return movie.getTitle();
        }

        @Override
        public int getAssetId() {
            return movie.getId();
        }

        @Override
        public boolean hasMaxpertReview() {

            // Uses the same non-null, non-empty test that decides whether the review component is
            // added.
            return movie.getReviews() != null && movie.getReviews().size() > 0;
        }
    }
}
