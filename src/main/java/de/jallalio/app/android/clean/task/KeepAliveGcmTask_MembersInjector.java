/*
 * Fills a KeepAliveGcmTask's two fields from two providers. create and the constructor only store
 * the providers. injectMembers asks each provider for a value on every call and writes it through
 * the static inject methods, which assign the package-private fields directly and can also be
 * called on their own.
 */
package de.jallalio.app.android.clean.task;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.KeepAliveService;

import javax.inject.Provider;

public final class KeepAliveGcmTask_MembersInjector implements MembersInjector<KeepAliveGcmTask> {
  private final Provider<LoginInteractor> mLoginInteractorProvider;
  private final Provider<KeepAliveService> mKeepAliveServiceProvider;
  
  public KeepAliveGcmTask_MembersInjector(Provider<LoginInteractor> mLoginInteractorProvider, Provider<KeepAliveService> mKeepAliveServiceProvider) {  
    this.mLoginInteractorProvider = mLoginInteractorProvider;  
    this.mKeepAliveServiceProvider = mKeepAliveServiceProvider;
  }

  public static MembersInjector<KeepAliveGcmTask> create(Provider<LoginInteractor> mLoginInteractorProvider, Provider<KeepAliveService> mKeepAliveServiceProvider) {  
      return new KeepAliveGcmTask_MembersInjector(mLoginInteractorProvider, mKeepAliveServiceProvider);
  }
  
  @Override
  public void injectMembers(KeepAliveGcmTask instance) {  
    // get() is called per injection, so whether tasks share an instance depends on the provider's
    // own scoping.
    injectMLoginInteractor(instance, this.mLoginInteractorProvider.get());
    injectMKeepAliveService(instance, this.mKeepAliveServiceProvider.get());
  }

  public static void injectMLoginInteractor(KeepAliveGcmTask instance, LoginInteractor mLoginInteractor) {  
    instance.mLoginInteractor = mLoginInteractor;
  }

  public static void injectMKeepAliveService(KeepAliveGcmTask instance, KeepAliveService mKeepAliveService) {  
    instance.mKeepAliveService = mKeepAliveService;
  }
}
