/*
 * Creates a GreenPathErrorDialogStepUi backed by the FragmentManager required from the dependency
 * scope and returns it typed as GreenPathErrorUi, the class that getType reports.
 */
package de.jallalio.business.vop.steps.ui.streaming;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetGreenPathErrorDialogStepUiFactory implements Factory<GreenPathErrorUi> {
    @Override
    public GreenPathErrorUi create(DependencyScope dependencyScope) {
        FragmentManager manager = dependencyScope.require(FragmentManager.class);

        // Each create call constructs a fresh instance; no instance is reused.
        return new GreenPathErrorDialogStepUi(manager);
    }

    public static Class getType() {
        return GreenPathErrorUi.class;
    }
}
