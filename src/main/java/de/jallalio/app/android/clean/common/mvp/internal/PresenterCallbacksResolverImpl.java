package de.jallalio.app.android.clean.common.mvp.internal;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.common.mvp.BaseViewPresenter;
import de.jallalio.common.mvp.callbacks.PresenterCallbacks;

import java.util.List;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Registers on a presenter every {@link PresenterCallbacks} implementation (e.g. the page
 * trackers) that is provided for the presenter's key.
 */
public class PresenterCallbacksResolverImpl implements PresenterCallbacksResolver {

    private final DependencyScope dependencyScope;
    private final ImplementationManager implementationManager;

    public PresenterCallbacksResolverImpl(DependencyScope dependencyScope, ImplementationManager implementationManager) {
        this.dependencyScope = dependencyScope;
        this.implementationManager = implementationManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resolveCallbacks(BaseViewPresenter presenter, String key) {
        List<PresenterCallbacks> callbacks = implementationManager.getMany(PresenterCallbacks.class, key, dependencyScope);
        if (!callbacks.isEmpty()) {
            presenter.registerPresenterCallbacks((List) callbacks);
        }
    }
}
