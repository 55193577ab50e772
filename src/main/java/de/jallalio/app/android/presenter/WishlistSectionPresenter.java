/*
 * Keeps a single wishlist section screen in step with changes from the application's
 * WishlistObservable and lets the user remove an item. A removal notice that carries an asset id
 * removes that item from the view directly. Any other change reloads the section, or, while
 * paused, sets a dirty flag that resume acts on. removeAsset calls the wishlist web service off
 * the main thread and, on a non-null response, announces the removal through the observable, which
 * comes back through update. After each shown result the empty state appears if the list is empty.
 */
package de.jallalio.app.android.presenter;

import de.jallalio.app.android.AssetListResult;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.legacymodel.UseCase;
import de.jallalio.app.android.observable.Action;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.view.EmptyableSectionView;

import java.util.Observable;
import java.util.Observer;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public class WishlistSectionPresenter extends SectionPresenter<EmptyableSectionView> implements Observer {

    private static final String TAG = WishlistSectionPresenter.class.getCanonicalName();
    /**
     * A change arrived while paused; cleared in onSectionLoadFinished.
     */
    private boolean mIsDirty;
    private boolean mIsPaused;
    /**
     * Set when update starts a reload and cleared in onSectionLoadFinished.
     */
    private boolean mIsLoading;

    public WishlistSectionPresenter() {
    }


    @Override
    public void initialize(SectionType pSectionType) {
        super.initialize(pSectionType);
        // The presenter stays registered as a wishlist observer until destroy removes it.
        JallalioApplication.getApp().getWishlistObservable().addObserver(this);
    }

    @Override
    public void pause() {
        super.pause();
        mIsPaused = true;
    }

    @Override
    public void resume() {
        super.resume();
        checkForEmpty();

        mIsPaused = false;

        // Several changes while paused all set the same flag, so resume starts at most one reload.
        if (mIsDirty && !mIsLoading) {
            reloadData();
        }
    }

    @Override
    public void destroy() {

        super.destroy();

        JallalioApplication.getApp().getWishlistObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof WishlistObservable) {
            Action action = ((WishlistObservable) observable).getAction(data);
            int assetId = ((WishlistObservable) observable).getAssetId(data);
            // An id of -1 from getAssetId makes a removal fall through to a full reload instead of
            // removing a single item.
            if (action == Action.REMOVED && assetId != -1) {
                getView().removeItem(assetId);
            } else {
                if (mIsPaused) {
                    mIsDirty = true;
                } else {
                    mIsLoading = true;
                    reloadData();
                }
            }
        }
    }

    /**
     * Builds a new instance through onCreateUseCase, the same kind loadData uses. Errors become
     * error results through onNext, which also hides refreshing.
     */
    public void reloadData() {
        getView().showLoading();
        SectionType sectionType = getSectionType();
        UseCase loadSectionDataUseCase = onCreateUseCase(sectionType);
        loadSectionDataUseCase.execute(new Subscriber<AssetListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                WishlistSectionPresenter.this.onNext(new AssetListResult(e, getSectionType()));
            }

            @Override
            public void onNext(AssetListResult assetListResults) {
                WishlistSectionPresenter.this.onNext(assetListResults);
            }
        });
    }

    public void removeAsset(final int id) {
        final JallalioApplication app = JallalioApplication.getApp();
        getView().showBlockedLoading();
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // where the view can be touched. The blocking loader is hidden on success, on a null
        // response and on error alike.
        app
        .getWebservices()
        .removeFromWishList(app.getCustomerId(), id)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
            if (response != null) {
                // Removal is announced through the observable rather than applied to the view
                // here, so this presenter and every other wishlist observer react through update.
                app.getWishlistObservable().notifyChangeOf(Integer.valueOf(id), Action.REMOVED);
            }
            getView().hideBlockedLoading();
        }, throwable -> getView().hideBlockedLoading());
    }

    /**
     * This runs for every shown result, cached replays from loadData included, so the flags are
     * also cleared when an old result is replayed.
     */
    @Override
    public void onSectionLoadFinished(AssetListResult result) {
        super.onSectionLoadFinished(result);
        mIsDirty = false;
        mIsLoading = false;

        checkForEmpty();
    }

    private void checkForEmpty() {
        AssetListResult cachedData = getCachedData();
        // Before any result arrives getCachedData returns an empty list, so this also shows the
        // empty state in that case, for example when resume runs first.
        if (cachedData.getAssetList().size() == 0) {
            getView().showEmpty();
        }
    }
}
