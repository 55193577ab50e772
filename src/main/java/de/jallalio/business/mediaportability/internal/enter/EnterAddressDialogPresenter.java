/*
 * Shows a dialog telling the user to enter an address, with an OK button and a help button. Both
 * buttons report the geo restriction as UNRESOLVED to the resolution subscriber, and help first
 * navigates to help and contact. Closing the dialog unsubscribes the subscriber. The neutral and
 * cancel callbacks are empty because no neutral title is set and no request is started.
 */
package de.jallalio.business.mediaportability.internal.enter;

import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.R;
import de.jallalio.business.mediaportability.internal.common.Cancellable;
import de.jallalio.business.mediaportability.internal.common.DialogBuilder;
import de.jallalio.business.mediaportability.internal.common.DialogFragmentWithCallbacks;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

class EnterAddressDialogPresenter
        implements Cancellable, DialogFragmentWithCallbacks.Callbacks {

    private final GeoRestrictionDialogResolver.ResolutionSubscriber subscriber;
    private final MediaPortabilityNavigationManager navigationManager;

    EnterAddressDialogPresenter(GeoRestrictionDialogResolver.ResolutionSubscriber subscriber,
            MediaPortabilityNavigationManager navigationManager) {
        this.subscriber = subscriber;
        this.navigationManager = navigationManager;
    }

    @Override
    public void onBuildDialog(DialogBuilder builder) {
        // Reuses the confirm-address title with its own message, and sets only the positive and
        // negative titles.
        builder.setTitle(R.string.mp_confirm_address_title)
                .setMessage(R.string.mp_enter_address_message)
                .setPositiveButtonTitle(R.string.ok)
                .setNegativeButtonTitle(R.string.help);

    }

    @Override
    public void onDialogClosed() {
        // Unsubscribes unconditionally since no request started here can still be pending.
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
        // Navigation comes first, and the result stays UNRESOLVED.
        navigationManager.goToHelpAndContact();
        subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
    }

    /**
     * No asynchronous work exists, so cancel has nothing to stop.
     */
    @Override
    public void cancel() {

    }
}
