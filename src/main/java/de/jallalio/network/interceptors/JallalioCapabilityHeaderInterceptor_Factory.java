/*
 * Builds JallalioCapabilityHeaderInterceptor instances from four providers. get() wraps the
 * LoginInteractor provider in DoubleCheck.lazy, so the interactor is fetched on the first
 * intercepted request and then reused by that interceptor. The Widevine level and both capability
 * strings are read immediately. create wraps the providers in a factory, and the static helper
 * skips providers and forwards ready values to the constructor.
 */
package de.jallalio.network.interceptors;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class JallalioCapabilityHeaderInterceptor_Factory implements Factory<JallalioCapabilityHeaderInterceptor> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Yields the raw level, such as "L1"; the interceptor converts it.
   */
  private final Provider<String> securityLevelProvider;

  private final Provider<String> capabilityUnauthenticatedProvider;

  private final Provider<String> capabilityAuthenticatedProvider;

  public JallalioCapabilityHeaderInterceptor_Factory(Provider<LoginInteractor> loginInteractorProvider, Provider<String> securityLevelProvider, Provider<String> capabilityUnauthenticatedProvider, Provider<String> capabilityAuthenticatedProvider) {  
    this.loginInteractorProvider = loginInteractorProvider;
    this.securityLevelProvider = securityLevelProvider;
    this.capabilityUnauthenticatedProvider = capabilityUnauthenticatedProvider;
    this.capabilityAuthenticatedProvider = capabilityAuthenticatedProvider;
  }

  @Override
  public JallalioCapabilityHeaderInterceptor get() {  
    // Every call yields a new interceptor with its own Lazy. The three strings are captured now,
    // so later provider values never reach this instance.
    return new JallalioCapabilityHeaderInterceptor(DoubleCheck.lazy(loginInteractorProvider), securityLevelProvider.get(), capabilityUnauthenticatedProvider.get(), capabilityAuthenticatedProvider.get());
  }

  public static Factory<JallalioCapabilityHeaderInterceptor> create(Provider<LoginInteractor> loginInteractorProvider, Provider<String> securityLevelProvider, Provider<String> capabilityUnauthenticatedProvider, Provider<String> capabilityAuthenticatedProvider) {  
    return new JallalioCapabilityHeaderInterceptor_Factory(loginInteractorProvider, securityLevelProvider, capabilityUnauthenticatedProvider, capabilityAuthenticatedProvider);
  }

  /** Proxies {@link JallalioCapabilityHeaderInterceptor#JallalioCapabilityHeaderInterceptor}. */
  public static JallalioCapabilityHeaderInterceptor newJallalioCapabilityHeaderInterceptor(dagger.Lazy<LoginInteractor> loginInteractor, String widevineSecurityLevel, String capabilityUnauthenticated, String capabilityAuthenticated) {  
    // The caller supplies the Lazy itself, so no DoubleCheck wrapping happens here.
    return new JallalioCapabilityHeaderInterceptor(loginInteractor, widevineSecurityLevel, capabilityUnauthenticated, capabilityAuthenticated);
  }
}
