/*
 * Adds wishlist behaviour to a single section by observing the app's wishlist observable from
 * initialize to destroy. A reported removal with a known id drops that item from the view, and any
 * other change reloads the section or, while paused, flags it dirty for resume. removeAsset sends
 * the removal to the web service and reports it to the same observable.
 */
package de.jallalio.app.android.clean.presenter;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.view.EmptyableSectionView;
import de.jallalio.app.android.observable.Action;
import de.jallalio.app.android.observable.WishlistObservable;

import java.util.Observable;
import java.util.Observer;

import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * This presenter extends the SectionPresenter, by adding Wishlist features to the section.
 * For each update from the Wishlist, this presenter reloads the WishlistSection automatically.
 */
public class WishlistSectionPresenter extends SectionPresenter<EmptyableSectionView> implements Observer {
    private static final String TAG = WishlistSectionPresenter.class.getCanonicalName();
    private boolean mIsDirty;
    /**
     * Set before a reload triggered by update and cleared when any result is shown; resume skips
     * its reload while it is set.
     */
    private boolean mIsLoading;
    private boolean mIsPaused;

    @Override
    public void initialize(final SectionType sectionType) {
        super.initialize(sectionType);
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
        // Before any result is cached, getCachedData yields an empty list, so this shows the empty
        // state until the first load arrives.
        checkForEmpty();
        mIsPaused = false;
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
    public void update(Observable observable, Object observedData) {
        if (observable instanceof WishlistObservable) {
            WishlistObservable wishlistObservable = (WishlistObservable) observable;
            int id = wishlistObservable.getAssetId(observedData);
            // An id of -1 or any action other than REMOVED falls through to a full reload.
            if (wishlistObservable.getAction(observedData) == Action.REMOVED && id != -1) {
                this.getView().removeItem(id);
            } else {
                if (mIsPaused) {
                    mIsDirty = true;
                } else {
                    mIsLoading = true;
                    this.reloadData();
                }
            }
        }
    }

    /**
     * Creates a fresh use case for the current section. Failures become error results passed
     * through onNext, so they clear the dirty and loading flags just like successes.
     */
    public void reloadData() {
        getView().showLoading();
        onCreateUseCase(getSectionType()).execute(new Subscriber<AssetListResult>() {
            @Override
            public void onCompleted() {
                //do nothing here
            }

            @Override
            public void onError(Throwable throwable) {
                onNext(new AssetListResult(throwable, getSectionType()));
            }

            @Override
            public void onNext(final AssetListResult assetListResult) {
                WishlistSectionPresenter.this.onNext(assetListResult);
            }
        });
    }

    /**
     * Performs async removal from wishlist for given asset id.
     *
     * @param assetId asset id to remove from wishlist
     */
    public void removeAsset(final int assetId) {
        final JallalioApplication app = JallalioApplication.getApp();
        getView().showBlockedLoading();
        // The call runs on the io scheduler with callbacks on the main thread, where the view is
        // touched. Only a non-null response is reported as REMOVED.
        app.getWebservices().removeFromWishList(app.getCustomerId(), assetId)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Action1<Response>() {
               @Override
               public void call(Response response) {
                   if (null != response) {
                       app.getWishlistObservable().notifyChangeOf(assetId, Action.REMOVED);
                   }
                   getView().hideBlockedLoading();
               }
           }, new Action1<Throwable>() {
               @Override
               public void call(Throwable throwable) {
                   getView().hideBlockedLoading();
               }
           });
    }

    @Override
    public void onSectionLoadFinished(final AssetListResult assetListResult) {
        super.onSectionLoadFinished(assetListResult);
        this.mIsDirty = false;
        this.mIsLoading = false;
        // Runs after every shown result, so a successful empty load switches the section to its
        // empty view.
        checkForEmpty();
    }

    private void checkForEmpty() {
        if (getCachedData().getAssetList().size() == 0) {
            getView().showEmpty();
        }
    }
}
