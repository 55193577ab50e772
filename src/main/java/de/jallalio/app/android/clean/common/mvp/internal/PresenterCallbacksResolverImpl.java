package de.jallalio.app.android.clean.common.mvp.internal;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.business.vop.common.mvp.VopMvp;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.common.mvp.BaseViewPresenter;
import de.jallalio.common.mvp.callbacks.PresenterCallbacks;

import java.util.List;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Registers on a presenter every {@link PresenterCallbacks} implementation (e.g. the page
 * trackers) that is provided for the presenter's key; the order process steps' presenters under VopMvp's.
 */
public class PresenterCallbacksResolverImpl implements PresenterCallbacksResolver, VopPresenterCallbacksResolver {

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

    @Override
    public void resolveVopCallbacks(BaseViewPresenter presenter) {
        resolveCallbacks(presenter, VopMvp.class.getSimpleName());
    }
}
