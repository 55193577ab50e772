/*
 * Produces a GeneralErrorDialogStepUi for any caller asking for a GeneralErrorUi, wiring in the
 * FragmentManager found in the dependency scope; getType returns that interface class.
 */
package de.jallalio.business.vop.steps.ui.streaming;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.generalerror.GeneralErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetGeneralErrorDialogStepUiFactory implements Factory<GeneralErrorUi> {
    @Override
    public GeneralErrorUi create(DependencyScope dependencyScope) {
        FragmentManager manager = dependencyScope.require(FragmentManager.class);

        // Nothing is cached, so each create call yields a separate instance.
        return new GeneralErrorDialogStepUi(manager);
    }

    public static Class getType() {
        return GeneralErrorUi.class;
    }
}
