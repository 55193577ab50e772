/*
 * Builds a CheckDataSaverDialogStepUi from the FragmentManager held in the dependency scope and
 * hands it out as a CheckDataSaverStepUi, the interface class that getType returns.
 */
package de.jallalio.business.vop.steps.ui.streaming;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckDataSaverDialogStepUiFactory implements Factory<CheckDataSaverStepUi> {
    @Override
    public CheckDataSaverStepUi create(DependencyScope dependencyScope) {
        // The FragmentManager is fetched with require on each call, and every create call builds a
        // new dialog step UI.
        FragmentManager manager = dependencyScope.require(FragmentManager.class);

        return new CheckDataSaverDialogStepUi(manager);
    }

    public static Class getType() {
        return CheckDataSaverStepUi.class;
    }
}
