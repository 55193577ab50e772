package de.jallalio.app.android.ui.downloads;

import a.a.d;

import android.support.v4.app.FragmentManager;

import javax.a.a_2;

/**
 * Each get() builds a new CastingNotAllowedErrorImpl and reads the fragment manager from the
 * provider at that moment.
 */
public final class CastingNotAllowedErrorImpl_Factory implements d<CastingNotAllowedErrorImpl> {
  private final a_2<FragmentManager> fragmentManagerProvider;

  public CastingNotAllowedErrorImpl_Factory(a_2<FragmentManager> fragmentManagerProvider) {  
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public CastingNotAllowedErrorImpl get() {  
    return new CastingNotAllowedErrorImpl(fragmentManagerProvider.get());
  }

  public static d<CastingNotAllowedErrorImpl> create(a_2<FragmentManager> fragmentManagerProvider) {  
    return new CastingNotAllowedErrorImpl_Factory(fragmentManagerProvider);
  }
}
