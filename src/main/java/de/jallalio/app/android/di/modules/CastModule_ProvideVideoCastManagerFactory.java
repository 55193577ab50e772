/*
 * Builds the e instance for dependency injection by taking an Application and a cast application
 * id String from their providers and handing both to CastModule.provideVideoCastManager. This
 * happens on every get call, and nothing is cached in the factory. The module's result is checked
 * for null before it is returned, while create only stores the module and the two providers.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import javax.inject.Provider;

public final class CastModule_ProvideVideoCastManagerFactory implements Factory<e> {
  private final CastModule module;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<String> castApplicationIdProvider;
  
  public CastModule_ProvideVideoCastManagerFactory(CastModule module, Provider<Application> applicationProvider, Provider<String> castApplicationIdProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.castApplicationIdProvider = castApplicationIdProvider;
  }

  @Override
  public e get() {  
    // Both providers are read in argument order, the Application first and then the id. A null
    // from the module makes checkNotNull throw a NullPointerException with the message instead of
    // returning.
    return Preconditions.checkNotNull(
        module.provideVideoCastManager(applicationProvider.get(), castApplicationIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<e> create(CastModule module, Provider<Application> applicationProvider, Provider<String> castApplicationIdProvider) {  
    return new CastModule_ProvideVideoCastManagerFactory(module, applicationProvider, castApplicationIdProvider);
  }

  /**
   * Passes the caller's values straight to the module, without the providers or Preconditions.checkNotNull.
   */
  public static e proxyProvideVideoCastManager(CastModule module, Application application, String castApplicationId) {  
    return module.provideVideoCastManager(application, castApplicationId);
  }
}
