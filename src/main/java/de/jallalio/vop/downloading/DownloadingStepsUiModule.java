/*
 * Provides the UIs of the downloading-only steps the way StepsUiModule does: it looks up the
 * single implementation of each UI class, then wraps it with decorateWithLoadingIndication and the
 * given loading indicator. None of them is chosen by vopType, so every lookup uses the shared
 * classifier.
 */
package de.jallalio.vop.downloading;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.common.DecorationUtilsKt;
import de.jallalio.vop.common.StepsUiModule;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * The UIs of the steps only downloading has, looked up like those of StepsUiModule.
 */
public class DownloadingStepsUiModule {

    /**
     * A private copy of the lookup, because StepsUiModule.ui is package-private. It fixes the
     * classifier to StepsUiModule.NO_CLASSIFIER, so no method here can pick a per-vopType UI.
     */
    private static <T> T ui(ImplementationManager implementationManager, Class<T> type, DependencyScope dependencyScope) {
        return implementationManager.requireSingle(type, StepsUiModule.NO_CLASSIFIER, dependencyScope);
    }

    /**
     * Quality choice before a download; its presenter publishes DownloadOptionsStepUi.ViewState
     * through viewState.
     */
    public StepUi<DownloadOptionsStepUi.Presenter> downloadOptionsStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, DownloadOptionsStepUi.class, dependencyScope), loadingIndicator);
    }

    /**
     * UI of the storage space check, shared for every download.
     */
    public StepUi<CheckStorageSpaceStepUi.Presenter> checkStorageSpaceStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckStorageSpaceStepUi.class, dependencyScope), loadingIndicator);
    }

    /**
     * UI telling the user the asset is already downloaded, with the option to go to downloads or
     * watch now.
     */
    public StepUi<CheckDownloadStateStepUi.Presenter> checkDownloadStateStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckDownloadStateStepUi.class, dependencyScope), loadingIndicator);
    }

    /**
     * UI of the download limit check, shared for every download.
     */
    public StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter> checkDownloadLimitStepUi(
            ImplementationManager implementationManager, DependencyScope dependencyScope,
            VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckDownloadLimitStepUi.class, dependencyScope), loadingIndicator);
    }

    /**
     * UI of the download licence check, shared for every download.
     */
    public StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> checkDownloadLicenseStepUi(
            ImplementationManager implementationManager, DependencyScope dependencyScope,
            VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckDownloadLicenseStepUi.class, dependencyScope), loadingIndicator);
    }
}
