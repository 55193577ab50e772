/*
 * Builds a DataLayerTrackingManager on demand for Dagger. It takes a DataLayer, an
 * InitializationCallback, UserProperties and a CustomerDataInteractor from four providers and
 * passes them to the manager's constructor in that order. The providers are only stored at
 * construction and are read only inside get, so no dependency is resolved until a manager is
 * actually requested.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.InitializationCallback;
import de.jallalio.interactors.userdata.CustomerDataInteractor;
import de.jallalio.tracking.core.domain.UserProperties;

import javax.inject.Provider;

public final class DataLayerTrackingManager_Factory implements Factory<DataLayerTrackingManager> {
    private final Provider<DataLayer> datalayerProvider;

    private final Provider<InitializationCallback> initializationCallbackProvider;

    private final Provider<UserProperties> userPropertiesProvider;

    private final Provider<CustomerDataInteractor> customerDataInteractorProvider;

    public DataLayerTrackingManager_Factory(
            Provider<DataLayer> datalayerProvider,
            Provider<InitializationCallback> initializationCallbackProvider,
            Provider<UserProperties> userPropertiesProvider,
            Provider<CustomerDataInteractor> customerDataInteractorProvider) {
        this.datalayerProvider = datalayerProvider;
        this.initializationCallbackProvider = initializationCallbackProvider;
        this.userPropertiesProvider = userPropertiesProvider;
        this.customerDataInteractorProvider = customerDataInteractorProvider;
    }

    /**
     * Each call asks every provider again and constructs a new manager. Whether the four
     * dependencies are shared instances depends on how those providers are scoped, not on this
     * class.
     */
    @Override
    public DataLayerTrackingManager get() {
        return new DataLayerTrackingManager(
                datalayerProvider.get(),
                initializationCallbackProvider.get(),
                userPropertiesProvider.get(), customerDataInteractorProvider.get());
    }

    /**
     * Static creation path that is equivalent to the constructor and returns the factory typed as
     * a plain Factory.
     */
    public static Factory<DataLayerTrackingManager> create(
            Provider<DataLayer> datalayerProvider,
            Provider<InitializationCallback> initializationCallbackProvider,
            Provider<UserProperties> userPropertiesProvider,
            Provider<CustomerDataInteractor> customerDataInteractorProvider) {
        return new DataLayerTrackingManager_Factory(datalayerProvider, initializationCallbackProvider, userPropertiesProvider, customerDataInteractorProvider);
    }
}
