package de.jallalio.interactors.login.extensions;

import a.a.d;

import java.util.Set;

import javax.a.a_2;

/**
 * Factory for {@link LoginExtensionsHandler} instances.
 */
public final class LoginExtensionsHandler_Factory implements d<LoginExtensionsHandler> {
  private final a_2<Set<LoginExtension>> loginExtensionsProvider;

  public LoginExtensionsHandler_Factory(a_2<Set<LoginExtension>> loginExtensionsProvider) {
    this.loginExtensionsProvider = loginExtensionsProvider;
  }

  @Override
public LoginExtensionsHandler get() {
    // Each call builds a new handler and asks the provider for the extension set again.
    return new LoginExtensionsHandler(loginExtensionsProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static d<LoginExtensionsHandler> create(a_2<Set<LoginExtension>> loginExtensionsProvider) {
    return new LoginExtensionsHandler_Factory(loginExtensionsProvider);
  }
}
