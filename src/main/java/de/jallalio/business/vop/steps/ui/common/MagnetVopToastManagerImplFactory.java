/*
 * Each create call takes the Context the scope must already hold and wraps it in a new
 * VopToastManagerImpl, which getType reports under VopToastManager.
 */
package de.jallalio.business.vop.steps.ui.common;

import android.content.Context;

import de.jallalio.vop.steps.common.VopToastManager;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetVopToastManagerImplFactory implements Factory<VopToastManager> {

  @Override
  public VopToastManager create(DependencyScope dependencyScope) {
    Context context = dependencyScope.require(Context.class);
    return new VopToastManagerImpl(context);
  }

  public static Class getType() {
    return VopToastManager.class;
  }
}
