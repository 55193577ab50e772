package de.jallalio.core.app.extensions;

import magnet.DependencyScope;

public interface DependencyScopeExtension {
    /**
     * Value for the target argument of registerComponents when registering application-level
     * extensions.
     */
    final static String TARGET_APP = "Application";

    /**
     * Extend given {@link DependencyScope} with instances you need. It's recommended to operate
     * only on dependencyScope parameter, not modifying the arguments of constructor injection.
     */
    void registerComponent(DependencyScope dependencyScope);
}
