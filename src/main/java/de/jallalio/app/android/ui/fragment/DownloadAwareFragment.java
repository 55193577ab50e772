/*
 * Gives its subclasses a presenter helper and a live stream of download updates. After the view
 * exists, a fresh presenter is created and its callbacks are looked up under the "AssetsPageMvp"
 * key. While the fragment is resumed it subscribes to every download status and hands each update,
 * on the main thread, to the subclass; on pause the subscription is dropped.
 */
package de.jallalio.app.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import de.jallalio.app.android.JallalioFragment;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;

import rx.Subscription;

public abstract class DownloadAwareFragment extends JallalioFragment implements LicensedVideosAdapter.iRentedListActionCallbacks {

    /**
     * A subclass shows its fast scroller only when more than this many items exist.
     */
    public static final int FASTSCROLLER_THRESHOLD = 8;
    DownloadManager downloadManager;
    PresenterCallbacksResolver presenterCallbacksResolver;
    AssetsPagePresenterCompat presenterCompat;
    /**
     * Non-null only between onResume and onPause.
     */
    private Subscription mSubscription;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenterCompat = new AssetsPagePresenterCompat();
        // The presenter is replaced on each new view, so presenter state does not outlive the
        // view.
        presenterCallbacksResolver.resolveCallbacks(presenterCompat, "AssetsPageMvp");
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeForDownloadUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check keeps a second pause from calling unsubscribe twice; clearing the field
        // lets the next onResume subscribe again.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    protected abstract void updateDownload(DownloadInformation downloadInfo);

    protected void updateDownloadError(Throwable downloadInfo) {
        // Any error from the status stream is rethrown, wrapped in a RuntimeException, unless a
        // subclass overrides this method.
        throw new RuntimeException(downloadInfo);
    }

    private void subscribeForDownloadUpdates() {
        // The observeOn call moves updates to the main thread, so updateDownload may touch views.
        mSubscription = downloadManager.getAllStatusObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateDownload, this::updateDownloadError);
    }

}
