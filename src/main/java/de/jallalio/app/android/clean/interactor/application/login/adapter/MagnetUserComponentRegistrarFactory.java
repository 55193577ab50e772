/*
 * Magnet factory that returns a new UserComponentRegistrar on every create call, ignoring the
 * scope argument, and reports DependencyScopeExtension as its type through getType.
 */
package de.jallalio.app.android.clean.interactor.application.login.adapter;

import de.jallalio.core.app.extensions.DependencyScopeExtension;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetUserComponentRegistrarFactory implements Factory<DependencyScopeExtension> {

    @Override public DependencyScopeExtension create(final DependencyScope scope) {
        return new UserComponentRegistrar();
    }

    public static Class getType() {
        return DependencyScopeExtension.class;
    }
}
