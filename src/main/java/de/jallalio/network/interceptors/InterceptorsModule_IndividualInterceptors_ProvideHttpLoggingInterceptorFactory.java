/*
 * Dagger factory that asks the IndividualInterceptors module for an HttpLoggingInterceptor on
 * every get() and keeps only the module reference. The static create wraps a module, and the proxy
 * method calls the module directly.
 */
package de.jallalio.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the HTTP logging interceptor; each get() builds a new one.
 */
public final class InterceptorsModule_IndividualInterceptors_ProvideHttpLoggingInterceptorFactory
  implements Factory<HttpLoggingInterceptor>
{
  private final InterceptorsModule.IndividualInterceptors module;

  public InterceptorsModule_IndividualInterceptors_ProvideHttpLoggingInterceptorFactory(InterceptorsModule.IndividualInterceptors module)
  {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get()
  {
    // A null interceptor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(InterceptorsModule.IndividualInterceptors module)
  {
    return new InterceptorsModule_IndividualInterceptors_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Returns whatever the module gives, null included, since no check runs here.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(InterceptorsModule.IndividualInterceptors module)
  {
    return module.provideHttpLoggingInterceptor();
  }
}
