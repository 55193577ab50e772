/*
 * Loads up to the view's maximum number of cover bitmaps for a list of image paths and hands them
 * to a cover fan view. populateView only registers the presenter as the view's callback. Loading
 * starts when the view reports its measured size through onCoverMeasured, which builds sized URLs,
 * loads the bitmaps on the io scheduler and delivers them to setCovers on the main thread. The
 * subscription field marks a load as started.
 */
package de.jallalio.app.android.clean.module.box.coverfan;

import android.graphics.Bitmap;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.app.android.utils.imageloader.BitmapLoader;
import de.jallalio.core.app.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

@ActivityScope
public class CoverFanPresenter extends MVPAbstractModelPresenter<List<String>, CoverFan> implements
        CoverFan.Callback {

    private final BitmapLoader bitmapLoader;

    /**
     * Non-null while a load is running or after it has delivered, which is what limits
     * onCoverMeasured to starting one load.
     */
    private Subscription subscription;

    CoverFanPresenter(BitmapLoader bitmapLoader) {
        this.bitmapLoader = bitmapLoader;
    }

    @Override
    protected void beforeDetachView(final CoverFan view) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        // Clearing the callback stops later measure passes from calling into a presenter that no
        // longer has a view.
        view.setCallback(null);
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(final CoverFan view, final List<String> model) {
        // A new model cancels the load for the previous one, so the next measurement starts a
        // fresh load.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (Utils.isEmpty(model)) {
            return;
        }
        view.setCallback(this);
    }

    @Override
    public int getActualCoverCount() {
        // For example, five paths with a maximum of three gives three, and two paths gives two,
        // which keeps the subList in onCoverMeasured within bounds.
        return Math.min(getView().getMaximumCoverCount(), getModel().size());
    }

    @Override
    public void onCoverMeasured(final int coverWidth, final int coverHeight) {
        // Only the first measurement starts a load. The field is reset on detach, on a new model
        // or after a failed load; otherwise later measure passes are ignored.
        if (subscription != null) {
            return;
        }
        final List<String> imagePaths = getModel().subList(0, getActualCoverCount());
        final List<String> formattedImagePathUrls = new ArrayList<>(imagePaths.size());
        for (String imagePath : imagePaths) {
            final String formattedImageUrl = ImageUtils.getFormattedImageUrl(imagePath, coverWidth,
                    coverHeight);
            Timber.v("populateUI: formattedImageUrl=%s", formattedImageUrl);
            formattedImagePathUrls.add(formattedImageUrl);
        }

        // toList waits for every bitmap and emits them as one list, so setCovers receives all
        // covers at once.
        final Observable<List<Bitmap>> loadObservable = bitmapLoader
                .loadBitmapsFrom(formattedImagePathUrls, coverWidth, coverHeight)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .toList();

        final CoverFan view = getView();
        subscription = loadObservable
                .subscribe(view::setCovers, (Action1<Throwable>) throwable -> {
                    Throwable cause = throwable;
                    // Clearing the field lets the next measure pass retry the load.
                    subscription = null;
                    Timber.w(cause, "could not load cover bitmaps: error=%s",
                            Utils.toStringNullSafe(throwable));
                });
    }
}
