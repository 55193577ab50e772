/*
 * Builds the tracking object graph from an application Context and a UserComponent and exposes it
 * through trackingManager(). Builder collects both inputs, build() rejects either one if it is
 * missing, and the constructor wires all providers once in initialize. Context feeds the DataLayer
 * and EnvironmentProperties providers. Three small nested providers adapt the UserComponent's
 * interactor methods. UserProperties combines environment properties with those interactors, and
 * DataLayerTrackingManager combines the data layer, initialization callback, user properties and
 * customer data interactor. Every DoubleCheck-wrapped provider is created lazily on its first
 * get() and reused after that, so nothing is built until trackingManager() is first called.
 */
package de.jallalio.tracking.core;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.datalayer.DataLayer;
import de.jallalio.datalayer.InitializationCallback;
import de.jallalio.interactors.login.adapter.LoginSessionInteractor;
import de.jallalio.interactors.userdata.CustomerDataInteractor;
import de.jallalio.interactors.userdata.UserComponent;
import de.jallalio.interactors.userdata.UserPrivacyInteractor;
import de.jallalio.tracking.core.domain.EnvironmentProperties;
import de.jallalio.tracking.core.domain.UserProperties;
import de.jallalio.tracking.core.internal.DataLayerTrackingManager;
import de.jallalio.tracking.core.internal.DataLayerTrackingManager_Factory;
import de.jallalio.tracking.core.internal.TrackingModule_DataLayer$tracking_core_prodCompatReleaseFactory;
import de.jallalio.tracking.core.internal.TrackingModule_EnvironmentProperties$tracking_core_prodCompatReleaseFactory;
import de.jallalio.tracking.core.internal.TrackingModule_InitializationCallback$tracking_core_prodCompatReleaseFactory;
import de.jallalio.tracking.core.internal.TrackingModule_UserProperties$tracking_core_prodCompatReleaseFactory;

import javax.inject.Provider;

public final class DaggerTrackingComponent implements TrackingComponent {
  /**
   * Hands out the Context given to the builder; every get() returns that same instance.
   */
  private Provider<Context> withApplicationContextProvider;

  private Provider<DataLayer> dataLayer$tracking_core_prodCompatReleaseProvider;

  private Provider<InitializationCallback> initializationCallback$tracking_core_prodCompatReleaseProvider;

  private Provider<EnvironmentProperties> environmentProperties$tracking_core_prodCompatReleaseProvider;

  /**
   * These three are not wrapped in DoubleCheck, so each get() asks the UserComponent again, and
   * any caching happens there.
   */
  private Provider<LoginSessionInteractor> loginSessionInteractorProvider;

  private Provider<UserPrivacyInteractor> privacyInteractorProvider;

  private Provider<CustomerDataInteractor> customerDataInteractorProvider;

  private Provider<UserProperties> userProperties$tracking_core_prodCompatReleaseProvider;

  private Provider<DataLayerTrackingManager> dataLayerTrackingManagerProvider;

  private DaggerTrackingComponent(Builder builder) {  
    initialize(builder);
  }

  public static TrackingComponent.Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at that moment. A
   * provider must be assigned before any line that uses it, or the dependent factory would hold
   * null.
   */
  private void initialize(final Builder builder) {  
    this.withApplicationContextProvider = InstanceFactory.create(builder.withApplicationContext);
    this.dataLayer$tracking_core_prodCompatReleaseProvider = DoubleCheck.provider(TrackingModule_DataLayer$tracking_core_prodCompatReleaseFactory.create(withApplicationContextProvider));
    // The callback factory takes no inputs, but DoubleCheck still keeps a single instance per
    // component.
    this.initializationCallback$tracking_core_prodCompatReleaseProvider = DoubleCheck.provider(TrackingModule_InitializationCallback$tracking_core_prodCompatReleaseFactory.create());
    this.environmentProperties$tracking_core_prodCompatReleaseProvider = DoubleCheck.provider(TrackingModule_EnvironmentProperties$tracking_core_prodCompatReleaseFactory.create(withApplicationContextProvider));
    this.loginSessionInteractorProvider = new de_jallalio_interactors_userdata_UserComponent_loginSessionInteractor(builder.userComponent);
    this.privacyInteractorProvider = new de_jallalio_interactors_userdata_UserComponent_privacyInteractor(builder.userComponent);
    this.customerDataInteractorProvider = new de_jallalio_interactors_userdata_UserComponent_customerDataInteractor(builder.userComponent);
    // customerDataInteractorProvider is shared with the tracking manager factory below. Since it
    // is unscoped, the two may each receive the result of a separate customerDataInteractor()
    // call.
    this.userProperties$tracking_core_prodCompatReleaseProvider = DoubleCheck.provider(TrackingModule_UserProperties$tracking_core_prodCompatReleaseFactory.create(environmentProperties$tracking_core_prodCompatReleaseProvider, loginSessionInteractorProvider, privacyInteractorProvider, customerDataInteractorProvider));
    this.dataLayerTrackingManagerProvider = DoubleCheck.provider(DataLayerTrackingManager_Factory.create(dataLayer$tracking_core_prodCompatReleaseProvider, initializationCallback$tracking_core_prodCompatReleaseProvider, userProperties$tracking_core_prodCompatReleaseProvider, customerDataInteractorProvider));
  }

  @Override
  public TrackingManager trackingManager() {  
    // The first call creates the manager along with the data layer, callback and user properties
    // it depends on; later calls return that same instance.
    return dataLayerTrackingManagerProvider.get();
  }

  /**
   * Private, so callers only see it as the TrackingComponent.Builder returned from builder().
   */
  private static final class Builder implements TrackingComponent.Builder {
    private Context withApplicationContext;

    private UserComponent userComponent;

    @Override
    public DaggerTrackingComponent.Builder withApplicationContext(Context context) {  
      // A null context fails at once with NullPointerException here, not later in build().
      this.withApplicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DaggerTrackingComponent.Builder withUserComponent(UserComponent userComponent) {  
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    @Override
    public TrackingComponent build() {  
      // userComponent is checked first, so when both inputs are missing the message names
      // UserComponent.
      if (userComponent == null) {
        throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
      }
      if (withApplicationContext == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrackingComponent(this);
    }
  }

  private static class de_jallalio_interactors_userdata_UserComponent_customerDataInteractor implements Provider<CustomerDataInteractor> {
    private final UserComponent userComponent;

    de_jallalio_interactors_userdata_UserComponent_customerDataInteractor(UserComponent userComponent) {  
      this.userComponent = userComponent;
    }

    @Override
    public CustomerDataInteractor get() {  
      // A null interactor throws at get() time, which may first happen inside trackingManager()'s
      // initial call.
      return Preconditions.checkNotNull(userComponent.customerDataInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_interactors_userdata_UserComponent_privacyInteractor implements Provider<UserPrivacyInteractor> {
    private final UserComponent userComponent;

    de_jallalio_interactors_userdata_UserComponent_privacyInteractor(UserComponent userComponent) {  
      this.userComponent = userComponent;
    }

    @Override
    public UserPrivacyInteractor get() {  
      return Preconditions.checkNotNull(userComponent.privacyInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_jallalio_interactors_userdata_UserComponent_loginSessionInteractor implements Provider<LoginSessionInteractor> {
    private final UserComponent userComponent;

    de_jallalio_interactors_userdata_UserComponent_loginSessionInteractor(UserComponent userComponent) {  
      this.userComponent = userComponent;
    }

    @Override
    public LoginSessionInteractor get() {  
      return Preconditions.checkNotNull(userComponent.loginSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
