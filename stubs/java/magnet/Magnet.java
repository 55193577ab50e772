// Stands for Magnet's entry point: the root scope and the one implementation manager.
package magnet;

import magnet.internal.FactoryIndex;
import magnet.internal.MapDependencyScope;

public final class Magnet {
  private static ImplementationManager implementationManager;

  private Magnet() {
  }

  public static DependencyScope createDependencyScope() {
    return new MapDependencyScope(null);
  }

  public static synchronized ImplementationManager getImplementationManager() {
    if (implementationManager == null) {
      implementationManager = new ImplementationManager(new FactoryIndex());
    }
    return implementationManager;
  }
}
