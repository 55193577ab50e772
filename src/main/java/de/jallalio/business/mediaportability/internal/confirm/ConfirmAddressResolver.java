/*
 * Builds confirm-address presenters for the generic GeoRestrictionDialogResolver. It keeps the
 * customer, resources, navigation manager, interactor and optional loading indicator passed at
 * construction. For each ResolutionSubscriber it hands all of them to a new
 * ConfirmAddressDialogPresenter, while the DialogManager goes to the base class.
 */
package de.jallalio.business.mediaportability.internal.confirm;

import android.content.res.Resources;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;

public class ConfirmAddressResolver
        extends GeoRestrictionDialogResolver<ConfirmAddressDialogPresenter> {

    private final Customer customer;
    private final MediaPortabilityNavigationManager navigationManager;
    private final Resources resources;
    private final MediaPortabilityInteractor mediaPortabilityInteractor;
    /**
     * May be null; the presenter checks for null before showing or hiding it.
     */
    private final MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator;

    public ConfirmAddressResolver(DialogManager dialogManager,
            MediaPortabilityNavigationManager navigationManager,
            Customer customer, Resources resources,
            MediaPortabilityInteractor mediaPortabilityInteractor,
            MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator) {
        super(dialogManager);
        this.navigationManager = navigationManager;
        this.customer = customer;
        this.resources = resources;
        this.mediaPortabilityInteractor = mediaPortabilityInteractor;
        this.mediaPortabilityLoadingIndicator = mediaPortabilityLoadingIndicator;

    }

    @Override
    protected ConfirmAddressDialogPresenter createPresenter(
            ResolutionSubscriber resolutionSubscriber) {
        // The customer must have an address when this runs, because the presenter's constructor
        // fails on a null address.
        return new ConfirmAddressDialogPresenter(resolutionSubscriber,
                navigationManager, customer, resources, mediaPortabilityInteractor,
                mediaPortabilityLoadingIndicator);
    }
}
