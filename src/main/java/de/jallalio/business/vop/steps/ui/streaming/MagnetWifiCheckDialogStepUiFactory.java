/*
 * Supplies WifiCheckStepUi instances by requiring a FragmentManager from the dependency scope and
 * passing it to a new WifiCheckDialogStepUi; getType returns the WifiCheckStepUi interface class.
 */
package de.jallalio.business.vop.steps.ui.streaming;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetWifiCheckDialogStepUiFactory implements Factory<WifiCheckStepUi> {
    @Override
    public WifiCheckStepUi create(DependencyScope dependencyScope) {
        FragmentManager manager = dependencyScope.require(FragmentManager.class);

        // Each create call produces a new dialog step UI.
        return new WifiCheckDialogStepUi(manager);
    }

    public static Class getType() {
        return WifiCheckStepUi.class;
    }
}
