/*
 * Shows the customer's stored name and address and lets the user confirm it, ask for help, or
 * cancel. Confirming sends the customer id through the interactor and shows the loading indicator
 * if one was given. The result then arrives on the main thread, and the subscriber gets RESOLVED
 * or the error. Help and cancel report UNRESOLVED. The subscription field ties a pending confirm
 * request to onDialogClosed and cancel, which both inspect or end it.
 */
package de.jallalio.business.mediaportability.internal.confirm;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import de.jallalio.app.android.domain.model.login.Address;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.R;
import de.jallalio.business.mediaportability.internal.common.Cancellable;
import de.jallalio.business.mediaportability.internal.common.DialogBuilder;
import de.jallalio.business.mediaportability.internal.common.DialogFragmentWithCallbacks;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.common.utilities.Preconditions;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

class ConfirmAddressDialogPresenter
        implements Cancellable, DialogFragmentWithCallbacks.Callbacks {

    /**
     * Starts already unsubscribed so that onDialogClosed and cancel behave correctly before any
     * confirm click; each positive click replaces it.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    private final GeoRestrictionDialogResolver.ResolutionSubscriber subscriber;
    private final MediaPortabilityNavigationManager navigationManager;
    private final Customer customer;
    private final Resources resources;
    private final Address address;
    private MediaPortabilityInteractor mediaPortabilityInteractor;
    private final MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator;

    ConfirmAddressDialogPresenter(GeoRestrictionDialogResolver.ResolutionSubscriber subscriber,
            MediaPortabilityNavigationManager navigationManager,
            Customer customer, Resources resources,
            MediaPortabilityInteractor mediaPortabilityInteractor,
            MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator) {
        this.subscriber = subscriber;
        this.navigationManager = navigationManager;
        this.resources = resources;
        this.customer = customer;
        // Construction fails when the customer has no address, because onBuildDialog formats its
        // fields into the message.
        this.address = Preconditions.checkNotNull(customer.getAddress());
        this.mediaPortabilityInteractor = mediaPortabilityInteractor;
        this.mediaPortabilityLoadingIndicator = mediaPortabilityLoadingIndicator;
    }

    @Override
    public void onBuildDialog(DialogBuilder builder) {
        // The string resource is filled with first name, last name, street, street number, zip
        // code and city in that order. It is then parsed as HTML so that markup in the resource is
        // rendered.
        final Spanned message = Html.fromHtml(resources
                .getString(R.string.mp_confirm_address_message, customer.getFirstName(),
                        customer.getLastName(), address.getStreet(), address.getStreetNumber(),
                        address.getZipCode(), address.getCity()));

        builder.setTitle(R.string.mp_confirm_address_title)
                .setMessage(message)
                .setPositiveButtonTitle(R.string.confirm)
                .setNeutralButtonTitle(R.string.help)
                .setNegativeButtonTitle(R.string.cancel);
    }

    @Override
    public void onDialogClosed() {
        // A pending confirm request still reports its result to the subscriber
        if (!subscription.isUnsubscribed()) {
            return;
        }

        // Reached when the subscription is unsubscribed, which includes the initial state before
        // any confirm click and the state after cancel.
        subscriber.unsubscribe();
    }

    @Override
    public void onPositiveButtonClicked() {
        // The indicator is optional and may be null, so every show and hide is guarded.
        if (mediaPortabilityLoadingIndicator != null) {
            mediaPortabilityLoadingIndicator.show();
        }

        // observeOn moves both callbacks to the Android main thread, so the indicator and the
        // subscriber are only touched there, while the interactor runs the request on the io
        // scheduler.
        subscription = mediaPortabilityInteractor.confirmAddress(customer.getCustomerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (mediaPortabilityLoadingIndicator != null) {
                        mediaPortabilityLoadingIndicator.hide();
                    }

                    subscriber.onSuccess(GeoRestrictionResolution.RESOLVED);
                }, Subscriptions -> {
                    if (mediaPortabilityLoadingIndicator != null) {
                        mediaPortabilityLoadingIndicator.hide();
                    }

                    subscriber.onError(Subscriptions);
                });
    }

    @Override
    public void onNeutralButtonClicked() {
        // Help navigates away and then reports UNRESOLVED, the same result the cancel button
        // gives.
        navigationManager.goToHelpAndContact();
        subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
    }

    @Override
    public void onNegativeButtonClicked() {
        subscriber.onSuccess(GeoRestrictionResolution.UNRESOLVED);
    }

    @Override
    public void cancel() {
        // Once unsubscribed, a pending confirm request no longer reaches the indicator or the
        // subscriber.
        subscription.unsubscribe();
    }
}
