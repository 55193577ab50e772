/*
 * Supplies the @NetworkInterceptors set by delegating to a DefaultNetworkInterceptors module
 * instance, which the factory holds for its whole lifetime.
 */
package de.jallalio.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory
    implements Factory<Set<Interceptor>> {
  private final InterceptorsModule.DefaultNetworkInterceptors module;

  public InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory(
      InterceptorsModule.DefaultNetworkInterceptors module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null. The current module returns Collections.emptySet, so this does not happen.
    return Preconditions.checkNotNull(
        module.provideEmptyInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<Interceptor>>
      create(InterceptorsModule.DefaultNetworkInterceptors module) {
    // Returns a new factory on each call, and every factory shares the same module reference.
    return new InterceptorsModule_DefaultNetworkInterceptors_ProvideEmptyInterceptorsFactory(
        module);
  }

  /**
   * Proxies {@link InterceptorsModule.DefaultNetworkInterceptors#provideEmptyInterceptors()}
   */
  public static Set<Interceptor> proxyProvideEmptyInterceptors(
      InterceptorsModule.DefaultNetworkInterceptors instance) {
    // Calls the module method directly, without the Preconditions.checkNotNull call that get() makes.
    return instance.provideEmptyInterceptors();
  }
}
