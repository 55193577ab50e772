/*
 * Builds the resolver for a given GeoRestrictionType from a fixed set of shared dependencies held
 * for the factory's lifetime. Each create() call returns a new resolver, and each type receives
 * only the dependencies its resolver's constructor takes.
 */
package de.jallalio.business.mediaportability.internal.common;

import android.content.res.Resources;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.complete.DataCompletionDialogResolver;
import de.jallalio.business.mediaportability.internal.confirm.ConfirmAddressResolver;
import de.jallalio.business.mediaportability.internal.enter.EnterAddressResolver;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.outsideeu.OutsideEuResolver;

public class GeoRestrictionDialogResolverFactory {
	/**
	 * Passed to every resolver, so all their dialogs go through the same DialogManager and its
	 * single fragment tag.
	 */
	private final DialogManager dialogManager;
	/**
	 * Only the confirm-address and outside-EU resolvers receive the customer and the resources.
	 */
	private final Customer customer;
	private final MediaPortabilityNavigationManager navigationManager;
	private final Resources resources;
	/**
	 * The interactor and the loading indicator are used only for CONFIRM_ADDRESS.
	 */
	private final MediaPortabilityInteractor mediaPortabilityInteractor;
	private final MediaPortabilityLoadingIndicator mediaPortabilityLoadingIndicator;

	public GeoRestrictionDialogResolverFactory(DialogManager aDialogManager,
	                                           MediaPortabilityNavigationManager aNavigationManager,
	                                           Customer aCustomer,
	                                           Resources aResources,
	                                           MediaPortabilityInteractor aMediaPortabilityInteractor,
	                                           MediaPortabilityLoadingIndicator aMediaPortabilityLoadingIndicator) {
		dialogManager = aDialogManager;
		navigationManager = aNavigationManager;
		customer = aCustomer;
		resources = aResources;
		mediaPortabilityInteractor = aMediaPortabilityInteractor;
		mediaPortabilityLoadingIndicator = aMediaPortabilityLoadingIndicator;
	}

	public GeoRestrictionDialogResolver<?> create(GeoRestrictionType aGeoRestrictionType) {
		// A null type throws NullPointerException at this switch before any case is tried.
		switch (aGeoRestrictionType) {
			case DATA_COMPLETION:
				// Data completion and address entry need only the dialog manager and navigation.
				return new DataCompletionDialogResolver(dialogManager, navigationManager);
			case CONFIRM_ADDRESS:
				return new ConfirmAddressResolver(dialogManager, navigationManager, customer, resources,
				                                  mediaPortabilityInteractor,
				                                  mediaPortabilityLoadingIndicator);
			case ENTER_ADDRESS:
				return new EnterAddressResolver(dialogManager, navigationManager);
			case OUTSIDE_EU:
				return new OutsideEuResolver(dialogManager, navigationManager, customer, resources);
		}

		// Reached for any enum constant without a case above; the message names the unhandled
		// type.
		throw new IllegalArgumentException("Cannot resolve restriction: " + aGeoRestrictionType);
	}
}
