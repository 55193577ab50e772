/*
 * Builds a new handler on each get, taking the hook set from its provider at that moment; the
 * static create method only wraps a provider in this factory.
 */
package de.jallalio.interactors.login.extensions;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Factory for {@link LoginExtensionsHandler} instances.
 */
public final class LoginExtensionsHandler_Factory implements Factory<LoginExtensionsHandler> {
  private final Provider<Set<LoginExtension>> loginExtensionsProvider;

  public LoginExtensionsHandler_Factory(Provider<Set<LoginExtension>> loginExtensionsProvider) {
    this.loginExtensionsProvider = loginExtensionsProvider;
  }

  @Override
public LoginExtensionsHandler get() {
    // The set is fetched on each call, not when the factory is built.
    return new LoginExtensionsHandler(loginExtensionsProvider.get());
  }

  public static Factory<LoginExtensionsHandler> create(Provider<Set<LoginExtension>> loginExtensionsProvider) {
    return new LoginExtensionsHandler_Factory(loginExtensionsProvider);
  }
}
