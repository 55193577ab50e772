// Stands for Magnet's scope implementation: a map of instances with a parent scope.
package magnet.internal;

import java.util.HashMap;
import java.util.Map;

import magnet.DependencyScope;

public final class MapDependencyScope implements DependencyScope {
  private final DependencyScope parent;
  private final Map<Class<?>, Object> instances = new HashMap<>();

  public MapDependencyScope(DependencyScope parent) {
    this.parent = parent;
  }

  @Override
  public <T> T get(Class<T> type) {
    Object instance = instances.get(type);
    if (instance == null && parent != null) {
      return parent.get(type);
    }
    return type.cast(instance);
  }

  @Override
  public <T> T require(Class<T> type) {
    T instance = get(type);
    if (instance == null) {
      throw new IllegalStateException("Instance of type " + type.getName() + " is not registered in the scope");
    }
    return instance;
  }

  @Override
  public <T> DependencyScope register(Class<T> type, T instance) {
    if (instances.containsKey(type)) {
      throw new IllegalStateException("Instance of type " + type.getName() + " is already registered in the scope");
    }
    instances.put(type, instance);
    return this;
  }

  @Override
  public DependencyScope subscope() {
    return new MapDependencyScope(this);
  }
}
