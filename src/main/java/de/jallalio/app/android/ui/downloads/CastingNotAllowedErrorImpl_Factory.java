/*
 * Dagger factory that creates a new CastingNotAllowedErrorImpl, with a fresh FragmentManager from
 * the provider, on every get call. Any single-instance behaviour comes from a caller that wraps
 * this factory, such as DoubleCheck.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.internal.Factory;

import android.support.v4.app.FragmentManager;

import javax.inject.Provider;

public final class CastingNotAllowedErrorImpl_Factory implements Factory<CastingNotAllowedErrorImpl> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CastingNotAllowedErrorImpl_Factory(Provider<FragmentManager> fragmentManagerProvider) {  
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public CastingNotAllowedErrorImpl get() {  
    return new CastingNotAllowedErrorImpl(fragmentManagerProvider.get());
  }

  public static Factory<CastingNotAllowedErrorImpl> create(Provider<FragmentManager> fragmentManagerProvider) {  
    return new CastingNotAllowedErrorImpl_Factory(fragmentManagerProvider);
  }
}
