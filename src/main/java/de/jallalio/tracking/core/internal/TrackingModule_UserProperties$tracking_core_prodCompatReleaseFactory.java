/*
 * Supplies UserProperties by resolving EnvironmentProperties, a LoginSessionInteractor, a
 * UserPrivacyInteractor and a CustomerDataInteractor from their providers. It passes them to the
 * static user-properties method on TrackingModule. It holds only the four providers and no module
 * instance, and reads them solely inside get, so nothing is resolved until UserProperties is
 * requested.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.login.adapter.LoginSessionInteractor;
import de.jallalio.interactors.userdata.CustomerDataInteractor;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;
import de.jallalio.tracking.core.domain.EnvironmentProperties;
import de.jallalio.tracking.core.domain.UserProperties;

import javax.inject.Provider;

public final class TrackingModule_UserProperties$tracking_core_prodCompatReleaseFactory implements Factory<UserProperties> {
    /**
     * Source of the first argument to the module method; the remaining three providers follow in
     * the same order as the method's parameters.
     */
    private final Provider<EnvironmentProperties> environmentPropertiesProvider;
    private final Provider<LoginSessionInteractor> loginSessionInteractorProvider;
    private final Provider<UserPrivacyInteractor> userPrivacyInteractorProvider;
    private final Provider<CustomerDataInteractor> customerDataInteractorProvider;
    public TrackingModule_UserProperties$tracking_core_prodCompatReleaseFactory(Provider<EnvironmentProperties> environmentPropertiesProvider, Provider<LoginSessionInteractor> loginSessionInteractorProvider, Provider<UserPrivacyInteractor> userPrivacyInteractorProvider, Provider<CustomerDataInteractor> customerDataInteractorProvider) {
        this.environmentPropertiesProvider = environmentPropertiesProvider;
        this.loginSessionInteractorProvider = loginSessionInteractorProvider;
        this.userPrivacyInteractorProvider = userPrivacyInteractorProvider;
        this.customerDataInteractorProvider = customerDataInteractorProvider;
    }

    @Override
    public UserProperties get() {
        // Each call resolves all four providers again, in parameter order, and invokes the module
        // method afresh. A null result throws with this message instead of being returned.
        return Preconditions.checkNotNull(TrackingModule.userProperties$tracking_core_prodCompatRelease(environmentPropertiesProvider.get(), loginSessionInteractorProvider.get(), userPrivacyInteractorProvider.get(), customerDataInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation path that mirrors the constructor's four arguments in the same order; the
     * providers are stored as given.
     */
    public static Factory<UserProperties> create(Provider<EnvironmentProperties> environmentPropertiesProvider, Provider<LoginSessionInteractor> loginSessionInteractorProvider, Provider<UserPrivacyInteractor> userPrivacyInteractorProvider, Provider<CustomerDataInteractor> customerDataInteractorProvider) {  return new TrackingModule_UserProperties$tracking_core_prodCompatReleaseFactory(environmentPropertiesProvider, loginSessionInteractorProvider, userPrivacyInteractorProvider, customerDataInteractorProvider); }

}
