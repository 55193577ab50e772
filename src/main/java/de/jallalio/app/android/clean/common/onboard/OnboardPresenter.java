/*
 * Decides whether to offer the onboard dialog and handles its answer. checkOnboardEnvironment is
 * gated by a first-check latch. It asks the ping interactor whether the device is on a train and,
 * on a true result delivered on the main thread, tells the view to show the dialog. Errors are
 * only logged. The positive answer opens a URL from resources, and cleanUp drops any pending
 * check.
 */
package de.jallalio.app.android.clean.common.onboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.onboard.latch.FirstCheckLatch;
import de.jallalio.app.android.di.annotations.OnboardFirstCheckLatch;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.PingInteractor;

import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class OnboardPresenter {

    private final PingInteractor pingInteractor;
    private final FirstCheckLatch firstCheckLatch;
    private final CompositeSubscription subscription = new CompositeSubscription();

    OnboardPresenter(PingInteractor pingInteractor, @OnboardFirstCheckLatch FirstCheckLatch firstCheckLatch) {
        this.pingInteractor = pingInteractor;
        this.firstCheckLatch = firstCheckLatch;
    }

    void checkOnboardEnvironment(OnboardDialog onboardDialog) {
        // A ping starts only when the latch reports a first check; otherwise the call does
        // nothing.
        if (firstCheckLatch.isFirstCheck()) {
            subscription.add(pingInteractor.isInTrainNow()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(isInTrain -> {
                        if (isInTrain) {
                            onboardDialog.showBahnAppAvailableDialog();
                        }
                    }, throwable -> Timber.w(throwable, "Failed to check onboard environment")));
        }
    }

    void onPositiveButtonClicked(Context context) {
        String url = context.getString(R.string.onboard_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The intent is started only if some activity can handle it, because startActivity throws
        // when none resolves.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    void cleanUp() {
        // Unlike unsubscribe, clear leaves the composite usable, so a later
        // checkOnboardEnvironment can still add to it.
        subscription.clear();
    }
}
