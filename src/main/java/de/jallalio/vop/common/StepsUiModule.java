/*
 * Provides each step UI as a binding. Every method asks the ImplementationManager, through ui(),
 * for the one implementation of a UI class under a classifier and scope, then passes it to a
 * DecorationUtilsKt decorator together with the loading indicator. Shared UIs use NO_CLASSIFIER,
 * while the four that differ by order type take vopType as their classifier. Device manager UIs go
 * through decorateWithLoadingIndicator so they keep their own holder types, and the device manager
 * general error is returned undecorated. DownloadingStepsUiModule repeats this pattern for the
 * steps only downloading has.
 */
package de.jallalio.vop.common;

import java.util.List;

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.generalerror.GeneralErrorUi;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.CreateAvsPinUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.PasswordConfirmationCreateAvsPinUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.PasswordConfirmationForgotAvsPinUi;
import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi;
import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.generalerror.DeviceManagerGeneralErrorStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi;
import de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi;
import de.jallalio.vop.steps.rootcheck.RootCheckErrorUi;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Looks up the step UIs among the implementations (the ones that differ between streaming and
 * downloading by the vop type) and wraps them so the loading indicator hides while they show.
 */
public class StepsUiModule {

    /**
     * Classifier of the implementations that serve streaming and downloading alike.
     */
    public static final String NO_CLASSIFIER = "";

    /**
     * Lookup for this class and its package. The result goes to the decorators without a null
     * check, so each UI type needs one registered implementation for the classifier within
     * dependencyScope.
     */
    static <T> T ui(ImplementationManager implementationManager, Class<T> type, String classifier,
                    DependencyScope dependencyScope) {
        return implementationManager.requireSingle(type, classifier, dependencyScope);
    }

    /**
     * PIN check dialog, shared by all order types; CheckAvsPinStep takes a UI of exactly this
     * presenter type.
     */
    public StepUi<CheckAvsPinUi.CheckAvsPinPresenter> checkAvsPinUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckAvsPinUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Returns WifiCheckStepUi, chosen by vopType, so each order type can register its own
     * connectivity dialog.
     */
    public StepUi<WifiCheckStepUi.WifiCheckStepPresenter> checkConnectivityStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator, String vopType) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, WifiCheckStepUi.class, vopType, dependencyScope), loadingIndicator);
    }

    /**
     * Chosen by vopType, so this one method yields different implementations for streaming and
     * downloading.
     */
    public StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter> checkDataSaverStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator, String vopType) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckDataSaverStepUi.class, vopType, dependencyScope), loadingIndicator);
    }

    /**
     * ID card check dialog, with one implementation for all order types.
     */
    public StepUi<CheckIdCardUi.Presenter> checkIdCardUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CheckIdCardUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Has the same return type as forgotAvsPinUi, and only the class looked up, CreateAvsPinUi or
     * ForgotAvsPinUi, tells the two apart. Consumers must therefore separate them some way other
     * than by type.
     */
    public StepUi<AvsPinPresenter> createAvsPinUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, CreateAvsPinUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Confirm dialog after creating a PIN. It shares its type with forgotPinConfirmUi and differs
     * from it only in looking up PasswordConfirmationCreateAvsPinUi.
     */
    public StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> createPinConfirmUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, PasswordConfirmationCreateAvsPinUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Left undecorated: it follows a device manager dialog, under which the indicator is hidden.
     */
    public StepUi<SimpleErrorPresenter> deviceManagerGeneralErrorUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope) {
        // Returned as looked up, so unlike the methods around it this one needs no
        // VopLoadingIndicatorVisibility.
        return ui(implementationManager, DeviceManagerGeneralErrorStepUi.class, NO_CLASSIFIER, dependencyScope);
    }

    public DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter> deviceSubstitutionUi(
            ImplementationManager implementationManager, DependencyScope dependencyScope,
            VopLoadingIndicatorVisibility loadingIndicator) {
        // Uses decorateWithLoadingIndicator rather than decorateWithLoadingIndication, so the
        // result keeps the DeviceManagerSubstitutionStepUiHolder type instead of becoming a plain
        // StepUi.
        return DecorationUtilsKt.decorateWithLoadingIndicator(
                ui(implementationManager, DeviceSubstitutionStepUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * PIN entry for the forgot path; see createAvsPinUi for the type the two share.
     */
    public StepUi<AvsPinPresenter> forgotAvsPinUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, ForgotAvsPinUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Confirm dialog of the forgot path, looked up as PasswordConfirmationForgotAvsPinUi.
     */
    public StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> forgotPinConfirmUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, PasswordConfirmationForgotAvsPinUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * One of three StepUi<SimpleErrorPresenter> providers here; GeneralErrorStep picks its UI by
     * the GeneralError qualifier. This one also varies by vopType.
     */
    public StepUi<SimpleErrorPresenter> generalErrorUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator, String vopType) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, GeneralErrorUi.class, vopType, dependencyScope), loadingIndicator);
    }

    /**
     * Green path error UI, chosen by vopType like generalErrorUi.
     */
    public StepUi<SimpleErrorPresenter> greenPathErrorUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator, String vopType) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, GreenPathErrorUi.class, vopType, dependencyScope), loadingIndicator);
    }

    /**
     * Lock step dialog, shared by all order types.
     */
    public StepUi<LockStepUi.LockStepUiPresenter> lockStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, LockStepUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * OTA activation dialog. DownloadingVopConnectivityInteractor reports no OTA possibility for
     * downloads.
     */
    public StepUi<OtaActivationStepUi.OtaActivationPresenter> otaActivationStepUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, OtaActivationStepUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Rooted device error dialog, shared by all order types.
     */
    public StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter> rootCheckUi(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, RootCheckErrorUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    public DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>> streamOnTwoDevicesUi(
            ImplementationManager implementationManager, DependencyScope dependencyScope,
            VopLoadingIndicatorVisibility loadingIndicator) {
        // Like deviceSubstitutionUi, it uses decorateWithLoadingIndicator and so keeps the
        // DeviceManagerStepUi type with its List<String> argument.
        return DecorationUtilsKt.decorateWithLoadingIndicator(
                ui(implementationManager, StreamOnTwoDevicesStepUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }

    /**
     * Under-age ID card error, shared by all order types; its presenter adds onContact.
     */
    public StepUi<UnderAgeIdCardErrorUi.Presenter> underAgeIdCardError(ImplementationManager implementationManager,
            DependencyScope dependencyScope, VopLoadingIndicatorVisibility loadingIndicator) {
        return DecorationUtilsKt.decorateWithLoadingIndication(
                ui(implementationManager, UnderAgeIdCardErrorUi.class, NO_CLASSIFIER, dependencyScope), loadingIndicator);
    }
}
