package de.jallalio.network.interceptors;

import a.a.d;
import a.a.g;

import java.util.Set;

import okhttp3.Interceptor;

public final class InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory
    implements d<Set<Interceptor>> {
  private final InterceptorsModule.DefaultNetworkInterceptors module;

  public InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory(
      InterceptorsModule.DefaultNetworkInterceptors module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    // provideEmptyInterceptors always returns Collections.emptySet(), never null, and the same
    // immutable instance every call.
    return g.a(
        module.provideEmptyInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Set<Interceptor>>
      create(InterceptorsModule.DefaultNetworkInterceptors module) {
    return new InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory(
        module);
  }

  /**
   * Proxies {@link InterceptorsModule.DefaultNetworkInterceptors#provideEmptyInterceptors()}
   */
  public static Set<Interceptor> proxyProvideEmptyInterceptors(
      InterceptorsModule.DefaultNetworkInterceptors instance) {
    // Calls the module method directly, without the g.a call that get() makes.
    return instance.provideEmptyInterceptors();
  }
}
