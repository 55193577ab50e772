// Stands for Magnet's ImplementationManager: finds the Magnet*Factory classes of a type and target (magnet.internal.FactoryIndex) and builds their instances.
package magnet;

import java.util.ArrayList;
import java.util.List;

import magnet.internal.Factory;
import magnet.internal.FactoryIndex;

public final class ImplementationManager {
  private final FactoryIndex index;

  ImplementationManager(FactoryIndex index) {
    this.index = index;
  }

  public <T> List<T> getMany(Class<T> type, DependencyScope scope) {
    return getMany(type, "", scope);
  }

  public <T> List<T> getMany(Class<T> type, String target, DependencyScope scope) {
    List<T> implementations = new ArrayList<>();
    for (Factory<?> factory : index.factories(type, target)) {
      implementations.add(type.cast(factory.create(scope)));
    }
    return implementations;
  }

  public <T> T getSingle(Class<T> type, DependencyScope scope) {
    return getSingle(type, "", scope);
  }

  public <T> T getSingle(Class<T> type, String target, DependencyScope scope) {
    List<Factory<?>> factories = index.factories(type, target);
    if (factories.size() > 1) {
      throw new IllegalStateException("Several implementations of " + type.getName() + " for target '" + target + "'");
    }
    return factories.isEmpty() ? null : type.cast(factories.get(0).create(scope));
  }

  public <T> T requireSingle(Class<T> type, DependencyScope scope) {
    return requireSingle(type, "", scope);
  }

  public <T> T requireSingle(Class<T> type, String target, DependencyScope scope) {
    T implementation = getSingle(type, target, scope);
    if (implementation == null) {
      throw new IllegalStateException("No implementation of " + type.getName() + " for target '" + target + "'");
    }
    return implementation;
  }
}
