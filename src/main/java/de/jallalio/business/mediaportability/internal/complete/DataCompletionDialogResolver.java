/*
 * Supplies the data-completion dialog to the generic GeoRestrictionDialogResolver. The
 * DialogManager goes to the base class, and this subclass only builds a presenter for each
 * ResolutionSubscriber, giving it the navigation manager held here so its help button can
 * navigate.
 */
package de.jallalio.business.mediaportability.internal.complete;

import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolver;

public class DataCompletionDialogResolver
        extends GeoRestrictionDialogResolver<DataCompletionDialogPresenter> {

    private final MediaPortabilityNavigationManager navigationManager;

    public DataCompletionDialogResolver(DialogManager dialogManager,
            MediaPortabilityNavigationManager navigationManager) {
        super(dialogManager);
        this.navigationManager = navigationManager;
    }

    @Override
    protected DataCompletionDialogPresenter createPresenter(
            ResolutionSubscriber resolutionSubscriber) {
        // A fresh presenter is made on every call, so each subscriber gets its own.
        return new DataCompletionDialogPresenter(resolutionSubscriber, navigationManager);
    }
}
