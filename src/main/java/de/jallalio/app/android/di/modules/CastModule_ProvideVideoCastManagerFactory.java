package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.app.Application;

import com.google.android.libraries.cast.companionlibrary.cast.e;

import javax.a.a_2;

/**
 * Supplies the cast manager e from CastModule.provideVideoCastManager. The Application and the
 * cast application id are read from their providers on each get() call.
 */
public final class CastModule_ProvideVideoCastManagerFactory implements d<e> {
  private final CastModule module;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<String> castApplicationIdProvider;
  
  public CastModule_ProvideVideoCastManagerFactory(CastModule module, a_2<Application> applicationProvider, a_2<String> castApplicationIdProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.castApplicationIdProvider = castApplicationIdProvider;
  }

  @Override
  public e get() {  
    // Java evaluates arguments left to right, so the Application provider is always queried before
    // the id provider.
    return g.a(
        module.provideVideoCastManager(applicationProvider.get(), castApplicationIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<e> create(CastModule module, a_2<Application> applicationProvider, a_2<String> castApplicationIdProvider) {  
    return new CastModule_ProvideVideoCastManagerFactory(module, applicationProvider, castApplicationIdProvider);
  }

  /**
   * Passes the caller's values straight to the module, without the providers or g.a.
   */
  public static e proxyProvideVideoCastManager(CastModule module, Application application, String castApplicationId) {  
    return module.provideVideoCastManager(application, castApplicationId);
  }
}
