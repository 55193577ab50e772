/*
 * Builds an AssetsPageTracker for the magnet framework from the scope's TrackingComponent and
 * exposes it as a PresenterCallbacks.
 */
package de.jallalio.business.personal.assets;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetAssetsPageTrackerFactory
    implements Factory<PresenterCallbacks> {
  public MagnetAssetsPageTrackerFactory() {
  }

  @Override
  public PresenterCallbacks create(DependencyScope scope) {
    TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
    return new AssetsPageTracker(trackingComponent);
  }

  /**
   * Reports PresenterCallbacks as the produced type, matching create's return type.
   */
  public static Class getType() {
    return PresenterCallbacks.class;
  }
}
