/*
 * Supplies the enter-address dialog to the generic GeoRestrictionDialogResolver. The base class
 * receives the DialogManager, and this subclass builds a presenter per ResolutionSubscriber,
 * giving it the stored navigation manager for its help button.
 */
package de.jallalio.business.mediaportability.internal.enter;

import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

public class EnterAddressResolver
        extends GeoRestrictionDialogResolver<EnterAddressDialogPresenter> {

    private final MediaPortabilityNavigationManager navigationManager;

    public EnterAddressResolver(DialogManager dialogManager,
            MediaPortabilityNavigationManager navigationManager) {
        super(dialogManager);
        this.navigationManager = navigationManager;
    }

    @Override
    protected EnterAddressDialogPresenter createPresenter(
            ResolutionSubscriber resolutionSubscriber) {
        // Each call creates a separate presenter bound to that subscriber.
        return new EnterAddressDialogPresenter(resolutionSubscriber, navigationManager);
    }
}
