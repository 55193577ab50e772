/*
 * Shows a dialog asking the user to complete their data, with an OK button and a help button. Both
 * buttons report the geo restriction as UNRESOLVED to the resolution subscriber, and help first
 * navigates to help and contact. Closing the dialog unsubscribes the subscriber. The neutral and
 * cancel callbacks do nothing because no neutral title is set and no asynchronous work is started.
 */
package de.jallalio.business.mediaportability.internal.complete;

import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.R;
import de.jallalio.business.mediaportability.internal.common.Cancellable;
import de.jallalio.business.mediaportability.internal.common.DialogBuilder;
import de.jallalio.business.mediaportability.internal.common.DialogFragmentWithCallbacks;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

class DataCompletionDialogPresenter
        implements Cancellable, DialogFragmentWithCallbacks.Callbacks{

    private final GeoRestrictionDialogResolver.ResolutionSubscriber subscriber;
    private final MediaPortabilityNavigationManager navigationManager;

    DataCompletionDialogPresenter(GeoRestrictionDialogResolver.ResolutionSubscriber subscriber,
            MediaPortabilityNavigationManager navigationManager) {
        this.subscriber = subscriber;
        this.navigationManager = navigationManager;
    }

    @Override
    public void onBuildDialog(DialogBuilder builder) {
        // Only the positive and negative titles are set here, which matches the empty neutral
        // callback below.
        builder.setTitle(R.string.mp_complete_data_title)
                .setMessage(R.string.mp_complete_data_message)
                .setPositiveButtonTitle(R.string.ok)
                .setNegativeButtonTitle(R.string.help);

    }

    @Override
    public void onDialogClosed() {
        // Unsubscribes unconditionally because this presenter never starts a request that could
        // still be pending when the dialog closes.
        subscriber.unsubscribe();
    }

    @Override
    public void onPositiveButtonClicked() {
        subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
    }

    @Override
    public void onNeutralButtonClicked() {

    }

    @Override
    public void onNegativeButtonClicked() {
        // Navigation is requested before the result is reported, and the restriction still counts
        // as unresolved.
        navigationManager.goToHelpAndContact();
        subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
    }

    /**
     * Nothing asynchronous runs here, so there is nothing to cancel.
     */
    @Override
    public void cancel() {

    }
}
