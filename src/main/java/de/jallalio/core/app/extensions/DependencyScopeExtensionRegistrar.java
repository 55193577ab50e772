/*
 * Runs every DependencyScopeExtension found for a target against a shared DependencyScope,
 * retrying the ones that fail. Each extension is wrapped in SpyingDependencyScopeWrapper, which
 * hands itself to the extension as the scope. The wrapper records whether register was called and
 * catches IllegalStateException. Rounds repeat while at least one extension succeeds. An extension
 * that returns without registering anything throws at once, and any extensions still failing after
 * a round with no success cause a combined IllegalStateException.
 */
package de.jallalio.core.app.extensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public class DependencyScopeExtensionRegistrar {
    private final ImplementationManager implementationManager;

    public DependencyScopeExtensionRegistrar(ImplementationManager implementationManager) {
        this.implementationManager = implementationManager;
    }

    public void registerComponents(DependencyScope dependencyScope, String target) {
        // when extensions extend dependency scope, we need to catch it every time and call again
        // all the implementations from zero, because some components may assume there is already
        // existing, and others will be missing. We iterate over all the components until all of
        // them manage to instantiate, or else we throw an exception.
        List<DependencyScopeExtension> extensionList = implementationManager.getMany(DependencyScopeExtension.class,
                target, dependencyScope);
        // Wrappers keep per-extension state across rounds; a wrapper that succeeds is removed, so
        // its extension runs only once.
        List<SpyingDependencyScopeWrapper> extensionWrappers = new ArrayList<>(extensionList.size());
        //noinspection Convert2streamapi
        for (DependencyScopeExtension extension : extensionList) {
            extensionWrappers.add(new SpyingDependencyScopeWrapper(extension, dependencyScope));
        }

        // Each pass retries the remaining extensions in list order. Example: A needs what B
        // registers and A comes first. Round one fails A and registers B, round two registers A,
        // and round three has nothing left and stops.
        while (true) {
            boolean didRegister = false;
            Iterator<SpyingDependencyScopeWrapper> it = extensionWrappers.iterator();
            while (it.hasNext()) {
                SpyingDependencyScopeWrapper wrapper = it.next();
                // The wrapper is passed as its own argument; its registerComponent ignores that
                // parameter and hands itself to the wrapped extension.
                wrapper.registerComponent(wrapper);
                // A null error means the extension returned without an IllegalStateException;
                // other exceptions propagate out of this method.
                if (wrapper.error == null) {
                    if (!wrapper.registerWasCalled) {
                        throw new IllegalStateException(String.format("Extension %s must call " +
                                "dependencyScope.register() method inside of its " +
                                "registerComponent() method. ",
                                wrapper.extension));
                    } else {
                        it.remove();
                        didRegister = true;
                    }
                }
            }
            // A round in which nothing succeeded would repeat identically, so the loop stops here;
            // the same check ends it once the list is empty.
            if (!didRegister) {
                break;
            }
        }
        // Whatever remains failed in the final round, and each wrapper's recorded error is
        // appended to the message.
        if (extensionWrappers.size() > 0) {
            StringBuilder msg = new StringBuilder();
            msg.append(String.format("Some %s implementations were not able to register their " +
                    "components.\n", DependencyScopeExtension.class));
            msg.append("Here are the errors throw by the components:\n");
            for (SpyingDependencyScopeWrapper extensionWrapper : extensionWrappers) {
                msg.append(String.format("%s: \n",extensionWrapper.extension));
                msg.append(extensionWrapper.error);
            }
            throw new IllegalStateException(msg.toString());
        }
    }

    /**
     * Acts both as the extension and as the scope that extension sees, forwarding scope calls to
     * the real scope while watching register.
     */
    private static class SpyingDependencyScopeWrapper implements DependencyScopeExtension, DependencyScope {
        final DependencyScopeExtension extension;
        final DependencyScope dependencyScope;
        Exception error;
        boolean registerWasCalled;

        SpyingDependencyScopeWrapper(DependencyScopeExtension extension, DependencyScope dependencyScope) {
            this.extension = extension;
            this.dependencyScope = dependencyScope;
        }

        @Override
        public void registerComponent(DependencyScope dependencyScope) {

            // Both flags are reset so that each retry reports only its own attempt.
            registerWasCalled = false;
            error = null;
            try {
                extension.registerComponent(this);
            } catch (IllegalStateException e) {
                this.error = e;
            }
        }

        @Override
        public <T> T get(Class<T> clazz) {
            return dependencyScope.get(clazz);
        }

        @Override
        public <T> T require(Class<T> clazz) {
            return dependencyScope.require(clazz);
        }

        @Override
        public <T> DependencyScope register(Class<T> clazz, T instance) {
            registerWasCalled = true;
            return dependencyScope.register(clazz, instance);
        }

        @Override
        public DependencyScope subscope() {
            return dependencyScope.subscope();
        }
    }
}
