/*
 * Creates a new TrackingComponentRegistrar on every create call, ignoring the given scope, and
 * reports DependencyScopeExtension as the type it supplies.
 */
package de.jallalio.tracking.core;

import de.jallalio.core.app.extensions.DependencyScopeExtension;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetTrackingComponentRegistrarFactory implements Factory<DependencyScopeExtension> {
  @Override public DependencyScopeExtension create(DependencyScope scope) {
    return new TrackingComponentRegistrar();
  }

  /**
   * Returns the interface type, not the concrete registrar class that create builds.
   */
  public static Class<?> getType() {
    return DependencyScopeExtension.class;
  }
}
