/*
 * Creates LoginResultSenderImpl instances, reading the context provider afresh on each get().
 * newLoginResultSenderImpl builds one from a context already at hand, without a provider.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class LoginResultSenderImpl_Factory implements Factory<LoginResultSenderImpl> {
  private final Provider<Context> appContextProvider;

  public LoginResultSenderImpl_Factory(Provider<Context> appContextProvider) {
    // Only stores the provider, so no context is requested until get().
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LoginResultSenderImpl get() {
    return new LoginResultSenderImpl(appContextProvider.get());
  }

  public static Factory<LoginResultSenderImpl> create(Provider<Context> appContextProvider) {
    return new LoginResultSenderImpl_Factory(appContextProvider);
  }

  public static LoginResultSenderImpl newLoginResultSenderImpl(Context appContext) {
    return new LoginResultSenderImpl(appContext);
  }
}
