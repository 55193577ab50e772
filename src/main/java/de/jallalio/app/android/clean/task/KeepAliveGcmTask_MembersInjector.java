package de.jallalio.app.android.clean.task;

import a.b_2;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.KeepAliveService;

import javax.a.a_2;

/**
 * Writes both dependencies straight into KeepAliveGcmTask's fields. Those fields therefore must
 * stay non-private and in this package.
 */
public final class KeepAliveGcmTask_MembersInjector implements b_2<KeepAliveGcmTask> {
  private final a_2<LoginInteractor> mLoginInteractorProvider;
  private final a_2<KeepAliveService> mKeepAliveServiceProvider;
  
  public KeepAliveGcmTask_MembersInjector(a_2<LoginInteractor> mLoginInteractorProvider, a_2<KeepAliveService> mKeepAliveServiceProvider) {  
    this.mLoginInteractorProvider = mLoginInteractorProvider;  
    this.mKeepAliveServiceProvider = mKeepAliveServiceProvider;
  }

  public static b_2<KeepAliveGcmTask> create(a_2<LoginInteractor> mLoginInteractorProvider, a_2<KeepAliveService> mKeepAliveServiceProvider) {  
      return new KeepAliveGcmTask_MembersInjector(mLoginInteractorProvider, mKeepAliveServiceProvider);
  }
  
  @Override
  public void injectMembers(KeepAliveGcmTask instance) {  
    // Each injectMembers call asks both providers again. Login is injected first, then the
    // keep-alive service.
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
