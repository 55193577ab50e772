/*
 * Provider methods that each take the order process's DependencyScope and return one collaborator
 * of the requested class. Fifteen are plain require lookups. settingsOpener and toastManager
 * instead ask the ImplementationManager for the single implementation under
 * StepsUiModule.NO_CLASSIFIER, resolved in the same scope. No method keeps state, so each call
 * repeats its lookup.
 */
package de.jallalio.vop.common;

import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.steps.common.SettingsOpener;
import de.jallalio.vop.steps.common.VopToastManager;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Takes what the steps need from the app out of the order process's dependency scope (the Vop
 * modules register it there); the settings opener and toast manager come from their
 * implementations.
 */
public class StepsDependenciesModule {

    /**
     * Looks up by AssetInteractor.class and returns the instance as found, with no wrapping or
     * caching.
     */
    public AssetInteractor assetInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(AssetInteractor.class);
    }

    /**
     * Same pattern for CompatibilityModeChecker; nothing here checks the result.
     */
    public CompatibilityModeChecker compatibilityModeChecker(DependencyScope dependencyScope) {
        return dependencyScope.require(CompatibilityModeChecker.class);
    }

    public ConnectivityInteractor connectivityInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(ConnectivityInteractor.class);
    }

    /**
     * The same type that StepsComponent exposes, here taken from the scope by class.
     */
    public DeviceManagerInteractor deviceManagerInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(DeviceManagerInteractor.class);
    }

    /**
     * The resolver and the detector below are two separate lookups; neither is derived from the
     * other.
     */
    public GeoRestrictionResolver geoRestrictionResolver(DependencyScope dependencyScope) {
        return dependencyScope.require(GeoRestrictionResolver.class);
    }

    public GeoRestrictionTypeDetector geoRestrictionTypeDetector(DependencyScope dependencyScope) {
        return dependencyScope.require(GeoRestrictionTypeDetector.class);
    }

    /**
     * The method name loadingIndicator differs from its return type, and the lookup uses the type.
     */
    public VopLoadingIndicatorVisibility loadingIndicator(DependencyScope dependencyScope) {
        return dependencyScope.require(VopLoadingIndicatorVisibility.class);
    }

    public LoginInteractor loginInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(LoginInteractor.class);
    }

    /**
     * OtaEnabler is looked up like the interactors, not through the ImplementationManager.
     */
    public OtaEnabler otaEnabler(DependencyScope dependencyScope) {
        return dependencyScope.require(OtaEnabler.class);
    }

    public RootedDeviceChecker rootedDeviceChecker(DependencyScope dependencyScope) {
        return dependencyScope.require(RootedDeviceChecker.class);
    }

    /**
     * Unlike the lookups above, this asks ImplementationManager.requireSingle for the
     * SettingsOpener implementation with no classifier. It passes the scope along, so that
     * implementation is resolved within it.
     */
    public SettingsOpener settingsOpener(DependencyScope dependencyScope, ImplementationManager implementationManager) {
        return implementationManager.requireSingle(SettingsOpener.class, StepsUiModule.NO_CLASSIFIER, dependencyScope);
    }

    /**
     * Same route as settingsOpener, for VopToastManager; both use StepsUiModule.NO_CLASSIFIER.
     */
    public VopToastManager toastManager(DependencyScope dependencyScope, ImplementationManager implementationManager) {
        return implementationManager.requireSingle(VopToastManager.class, StepsUiModule.NO_CLASSIFIER, dependencyScope);
    }

    /**
     * ToggleRouter is read from the scope, so toggles follow whatever instance that scope holds.
     */
    public ToggleRouter toggleRouter(DependencyScope dependencyScope) {
        return dependencyScope.require(ToggleRouter.class);
    }

    public VideoOrderProcessInteractor videoOrderProcessInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(VideoOrderProcessInteractor.class);
    }

    public VopDownloadInteractor vopDownloadInteractor(DependencyScope dependencyScope) {
        return dependencyScope.require(VopDownloadInteractor.class);
    }

    /**
     * The navigation manager and the presenter callbacks resolver are the last two plain lookups,
     * built the same way.
     */
    public VopNavigationManager vopNavigationManager(DependencyScope dependencyScope) {
        return dependencyScope.require(VopNavigationManager.class);
    }

    public VopPresenterCallbacksResolver vopPresenterCallbacksResolver(DependencyScope dependencyScope) {
        return dependencyScope.require(VopPresenterCallbacksResolver.class);
    }
}
