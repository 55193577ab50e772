/*
 * Supplies UserProperties by gathering four inputs from their providers: EnvironmentProperties, a
 * LoginSessionInteractor, a UserPrivacyInteractor and a CustomerDataInteractor. It passes them to
 * the user-properties method of the stored TrackingModule.Companion instance. The providers are
 * only read inside get, so each request resolves the inputs at that moment.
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

public final class TrackingModule_Companion_UserProperties$tracking_core_prodCompatReleaseFactory implements Factory<UserProperties> {
    /**
     * Companion instance whose userProperties method does the actual construction; this factory
     * only resolves that method's arguments.
     */
    private final TrackingModule.Companion module;
    private final Provider<EnvironmentProperties> environmentPropertiesProvider;
    private final Provider<LoginSessionInteractor> loginSessionInteractorProvider;
    private final Provider<UserPrivacyInteractor> userPrivacyInteractorProvider;
    private final Provider<CustomerDataInteractor> customerDataInteractorProvider;
    public TrackingModule_Companion_UserProperties$tracking_core_prodCompatReleaseFactory(TrackingModule.Companion module, Provider<EnvironmentProperties> environmentPropertiesProvider, Provider<LoginSessionInteractor> loginSessionInteractorProvider, Provider<UserPrivacyInteractor> userPrivacyInteractorProvider, Provider<CustomerDataInteractor> customerDataInteractorProvider) {
        this.module = module;
        this.environmentPropertiesProvider = environmentPropertiesProvider;
        this.loginSessionInteractorProvider = loginSessionInteractorProvider;
        this.userPrivacyInteractorProvider = userPrivacyInteractorProvider;
        this.customerDataInteractorProvider = customerDataInteractorProvider;
    }

    @Override
    public UserProperties get() {
        // Arguments are fetched in parameter order, environment first and customer data last. A
        // null result from the module method throws with the message below rather than being
        // returned.
        return Preconditions.checkNotNull(module.userProperties$tracking_core_prodCompatRelease(environmentPropertiesProvider.get(), loginSessionInteractorProvider.get(), userPrivacyInteractorProvider.get(), customerDataInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation path that takes the same five arguments as the constructor, in the same
     * order, so callers can wire the factory without naming its concrete class.
     */
    public static Factory<UserProperties> create(TrackingModule.Companion module, Provider<EnvironmentProperties> environmentPropertiesProvider, Provider<LoginSessionInteractor> loginSessionInteractorProvider, Provider<UserPrivacyInteractor> userPrivacyInteractorProvider, Provider<CustomerDataInteractor> customerDataInteractorProvider) {  return new TrackingModule_Companion_UserProperties$tracking_core_prodCompatReleaseFactory(module, environmentPropertiesProvider, loginSessionInteractorProvider, userPrivacyInteractorProvider, customerDataInteractorProvider); }

}
