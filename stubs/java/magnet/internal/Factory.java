// Stands for Magnet's generated-factory interface: builds an implementation from a scope.
package magnet.internal;

import magnet.DependencyScope;

public interface Factory<T> {
  T create(DependencyScope scope);
}
