/*
 * Builds a new SettingsOpenerImpl on each create call from the scope's Context, which must already
 * be present; getType registers the result under SettingsOpener.
 */
package de.jallalio.business.vop.steps.ui.common;

import android.content.Context;

import de.jallalio.vop.steps.common.SettingsOpener;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetSettingsOpenerImplFactory implements Factory<SettingsOpener> {

  @Override
  public SettingsOpener create(DependencyScope dependencyScope) {
    Context context = dependencyScope.require(Context.class);
    return new SettingsOpenerImpl(context);
  }

  public static Class getType() {
    return SettingsOpener.class;
  }
}
