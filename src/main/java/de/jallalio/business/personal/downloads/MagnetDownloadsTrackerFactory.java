/*
 * Builds a DownloadsTracker for the magnet framework from the scope's TrackingComponent and
 * exposes it as a PresenterCallbacks.
 */
package de.jallalio.business.personal.downloads;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetDownloadsTrackerFactory
    implements Factory<PresenterCallbacks> {
  public MagnetDownloadsTrackerFactory() {
  }

  @Override
  public PresenterCallbacks create(DependencyScope scope) {
    TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
    return new DownloadsTracker(trackingComponent);
  }

  /**
   * Reports PresenterCallbacks as the produced type, matching create's return type.
   */
  public static Class getType() {
    return PresenterCallbacks.class;
  }
}
