/*
 * Assembles the steps of the downloading video-order flow and the collaborators they need, and
 * hands out each step through the DownloadingStepsComponent methods. A caller gets a Builder from
 * builder() and must bind a DependencyScope, a DownloadingStepsData and an ImplementationManager.
 * build() then fills in default modules and runs initialize, which stores the modules and bound
 * values and creates the cached providers. Each step accessor builds a new step on every call,
 * pulling collaborators through private getters that ask their module again each time. Only the
 * values behind DoubleCheck providers and the bound steps data are created once per component, so
 * every step built from one component sees those same instances.
 */
package de.jallalio.vop.downloading;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.vop.common.CompatibilityModeChecker;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.business.vop.common.VopConnectivityInteractor;
import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.connectivity.OtaEnabler;
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.SharedStepsData;
import de.jallalio.vop.common.StepsDependenciesModule;
import de.jallalio.vop.common.StepsInternalDependenciesModule;
import de.jallalio.vop.common.StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory;
import de.jallalio.vop.common.StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory;
import de.jallalio.vop.common.StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory;
import de.jallalio.vop.common.StepsInternalDependenciesModule_VideoOrderStepHolderFactory;
import de.jallalio.vop.common.StepsInternalDependenciesModule_VopOrderTypeResolverFactory;
import de.jallalio.vop.common.StepsModule;
import de.jallalio.vop.common.StepsPresentersModule;
import de.jallalio.vop.common.StepsUiModule;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.shareddata.VideoStorageInfo;
import de.jallalio.vop.shareddata.VideoStorageInfoHolder;
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;
import de.jallalio.vop.steps.common.SettingsOpener;
import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.common.VopToastManager;
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;
import de.jallalio.vop.steps.generalerror.GeneralErrorStep;
import de.jallalio.vop.steps.georestrictions.ResolveGeoRestrictionsStep;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter;
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi;
import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.CreateAvsPinStep;
import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinStep;
import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardStep;
import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi;
import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorStep;
import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.generalerror.DeviceManagerGeneralErrorStep;
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStep;
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi;
import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStep;
import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi;
import de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorStep;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;
import de.jallalio.vop.steps.mediaauth.lock.svod.SvodLockStep;
import de.jallalio.vop.steps.mediaauth.lock.tvod.TvodLockStep;
import de.jallalio.vop.steps.network.checkconnectivity.CheckConnectivityStep;
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStep;
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi;
import de.jallalio.vop.steps.rootcheck.RootCheckErrorUi;
import de.jallalio.vop.steps.rootcheck.RootedDeviceCheckStep;
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStep;
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi;

import java.util.List;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class DaggerDownloadingStepsComponent implements DownloadingStepsComponent {
    /**
     * Source of the app-wide services: interactors, navigation manager, toggle router, loading
     * indicator, settings opener, toast manager and others. Every lookup passes
     * withDependencyScope, and some also pass withImplementationManager.
     */
    private StepsDependenciesModule stepsDependenciesModule;

    /**
     * Supplies vopType, deliveryType, the storage holder and its VideoStorageInfo view, the
     * delivery-type string and the VopConnectivityInteractor wrapper. vopType is checked for null
     * on every UI lookup that takes it.
     */
    private DownloadingInternalDependenciesModule downloadingInternalDependenciesModule;

    private StepsUiModule stepsUiModule;

    /**
     * Cached BaseData. The PIN confirmation presenters, the ID card, media auth, AVS PIN and
     * re-license steps all receive this one object from this component.
     */
    private Provider<BaseData> baseDataDeliveryTypeProvider2;

    /**
     * One VideoOrderStepHolder per component. Every order-process step built here gets the same
     * instance.
     */
    private Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

    /**
     * Cached storage holder. The download options step (through getVideoStorageInfo) and the
     * storage-space step both read this same holder.
     */
    private Provider<VideoStorageInfoHolder> videoStorageInfoHolderProvider;

    /**
     * Not cached, so each get() goes back to the module. Its only consumer here is the BaseData
     * factory, whose result is cached.
     */
    private Provider<String> baseDataDeliveryTypeProvider;

    private StepsInternalDependenciesModule stepsInternalDependenciesModule;

    /**
     * Exposes the bound steps data where a Provider is expected. Only the BaseData factory uses
     * it.
     */
    private Provider<DownloadingStepsData> withDownloadingStepsDataProvider;

    private DownloadingStepsUiModule downloadingStepsUiModule;

    /**
     * Cached. Only loadAssetStep reads it.
     */
    private Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider;

    /**
     * Cached. The same holder reaches ResolveGeoRestrictionsStep through getGeoRestrictions and
     * outside callers through geoRestrictionErrorHolder().
     */
    private Provider<GeoRestrictionErrorHolder> geoRestrictionErrorHolderProvider;

    /**
     * Bound through the Builder and never null once build() succeeds. Most module lookups take it
     * as their first scoping argument.
     */
    private DependencyScope withDependencyScope;

    /**
     * The single steps data object bound at build time. Every step that takes steps data receives
     * this same reference, so their reads and writes go to one object.
     */
    private DownloadingStepsData withDownloadingStepsData;

    /**
     * Bound through the Builder. Every UI lookup takes it, and so do the settings opener and the
     * toast manager.
     */
    private ImplementationManager withImplementationManager;

    /**
     * Only the storage-space interactor is looked up here; all other non-UI services come from
     * stepsDependenciesModule.
     */
    private DownloadingStepsDependenciesModule downloadingStepsDependenciesModule;

    /**
     * Cached. It is shared by the two-devices and device-substitution steps and exposed through
     * deviceManagerErrorHolder().
     */
    private Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * scope, steps data or implementation manager.
     */
    private DaggerDownloadingStepsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call. The concrete Builder is private, so callers only see
     * the interface.
     */
    public static DownloadingStepsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each UI getter calls this anew, so whether UIs share one indicator depends on
     * what loadingIndicator returns for the scope. checkNotNull throws NullPointerException with
     * the given message if the module returns null.
     */
    private VopLoadingIndicatorVisibility getVopLoadingIndicatorVisibility() {
        return checkNotNull(stepsDependenciesModule.loadingIndicator(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * vopType is null-checked before being handed on. Only this UI and the Wi-Fi check, data saver
     * and green path error UIs receive it.
     */
    private StepUi<SimpleErrorPresenter> getGeneralErrorStepUiOfSimpleErrorPresenter() {
        return checkNotNull(stepsUiModule.generalErrorUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility(), checkNotNull(
                downloadingInternalDependenciesModule.vopType(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call creates a new step around a freshly looked-up UI.
     */
    private GeneralErrorStep getGeneralErrorStep() {
        return new GeneralErrorStep(getGeneralErrorStepUiOfSimpleErrorPresenter());
    }

    /**
     * Takes vopType, unlike the OTA activation UI below, which gets only the manager, the scope
     * and the indicator.
     */
    private StepUi<WifiCheckStepUi.WifiCheckStepPresenter> getWifiCheckStepUiOfWifiCheckStepPresenter() {
        return checkNotNull(stepsUiModule.checkConnectivityStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility(), checkNotNull(
                downloadingInternalDependenciesModule.vopType(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<OtaActivationStepUi.OtaActivationPresenter> getOtaActivationStepUiOfOtaActivationPresenter() {
        return checkNotNull(stepsUiModule.otaActivationStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes both the scope and the implementation manager. The connectivity and data saver steps
     * each trigger a separate lookup.
     */
    private SettingsOpener getSettingsOpener() {
        return checkNotNull(stepsDependenciesModule.settingsOpener(withDependencyScope, withImplementationManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    private OtaEnabler getOtaEnabler() {
        return checkNotNull(stepsDependenciesModule.otaEnabler(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Puts both UIs a connectivity check may show, Wi-Fi check and OTA activation, into one step.
     * The wrapped connectivity interactor comes through the public vopConnectivityInteractor().
     * Each collaborator is fetched fresh for this step.
     */
    private CheckConnectivityStep getCheckConnectivityStep() {
        return new CheckConnectivityStep(getWifiCheckStepUiOfWifiCheckStepPresenter(), getOtaActivationStepUiOfOtaActivationPresenter(), vopConnectivityInteractor(), getSettingsOpener(),
                getOtaEnabler());
    }

    private StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter> getCheckDataSaverStepUiOfCheckDataSaverStepPresenter() {
        return checkNotNull(stepsUiModule.checkDataSaverStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility(), checkNotNull(
                downloadingInternalDependenciesModule.vopType(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw interactor. The data saver step uses it directly, while vopConnectivityInteractor
     * wraps it for the connectivity step.
     */
    private ConnectivityInteractor getConnectivityInteractor() {
        return checkNotNull(stepsDependenciesModule.connectivityInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gets its own settings opener lookup, separate from the one made for the connectivity step.
     */
    private CheckDataSaverStep getCheckDataSaverStep() {
        return new CheckDataSaverStep(getCheckDataSaverStepUiOfCheckDataSaverStepPresenter(), getConnectivityInteractor(), getSettingsOpener());
    }

    /**
     * Reads the cached error holder, so the restrictions built here and the holder returned by
     * geoRestrictionErrorHolder() come from the same instance. Unlike the neighbouring getters,
     * the result is not passed through checkNotNull.
     */
    private GeoRestrictions getGeoRestrictions() {
        return stepsInternalDependenciesModule.geoRestrictions(geoRestrictionErrorHolderProvider.get());
    }

    private GeoRestrictionResolver getGeoRestrictionResolver() {
        return checkNotNull(stepsDependenciesModule.geoRestrictionResolver(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private GeoRestrictionTypeDetector getGeoRestrictionTypeDetector() {
        return checkNotNull(stepsDependenciesModule.geoRestrictionTypeDetector(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Combines the restrictions, a loading indicator, the resolver and the type detector. Each is
     * looked up again per call.
     */
    private ResolveGeoRestrictionsStep getResolveGeoRestrictionsStep() {
        return new ResolveGeoRestrictionsStep(getGeoRestrictions(), getVopLoadingIndicatorVisibility(), getGeoRestrictionResolver(), getGeoRestrictionTypeDetector());
    }

    private AssetInteractor getAssetInteractor() {
        return checkNotNull(stepsDependenciesModule.assetInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Comes from the downloading-specific UI module rather than the shared StepsUiModule, and
     * takes no vopType.
     */
    private StepUi<DownloadOptionsStepUi.Presenter> getSelectLanguageAndQualityStepUiOfPresenter() {
        return checkNotNull(downloadingStepsUiModule.downloadOptionsStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Derived from the cached storage holder, so the download options step sees the holder
     * instance the storage-space step also receives.
     */
    private VideoStorageInfo getVideoStorageInfo() {
        return checkNotNull(downloadingInternalDependenciesModule.videoStorageInfo(videoStorageInfoHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The selector is built from the shared steps data and the module's deliveryType().
     * deliveryType() is passed on without a null check, while the selector itself is checked.
     */
    private LanguageSelector getSelectLanguageAndQualityLanguageSelector() {
        return checkNotNull(stepsInternalDependenciesModule.languageSelector(withDownloadingStepsData, downloadingInternalDependenciesModule.deliveryType()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private VideoOrderProcessInteractor getVideoOrderProcessInteractor() {
        return checkNotNull(stepsDependenciesModule.videoOrderProcessInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only checkAvsPinStep uses this resolver.
     */
    private VopPresenterCallbacksResolver getVopPresenterCallbacksResolver() {
        return checkNotNull(stepsDependenciesModule.vopPresenterCallbacksResolver(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<CheckAvsPinUi.CheckAvsPinPresenter> getCheckAvsPinStepUiOfCheckAvsPinPresenter() {
        return checkNotNull(stepsUiModule.checkAvsPinUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<AvsPinPresenter> getCreateAvsPinStepUiOfAvsPinPresenter() {
        return checkNotNull(stepsUiModule.createAvsPinUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static module call: the new-PIN presenter is built only from the create-PIN UI, with no
     * order data.
     */
    private NewAvsPinPresenter getCreateAvsPinNewAvsPinPresenter() {
        return checkNotNull(StepsPresentersModule.createAvsPinPresenter$business_vop_steps_prodCompatRelease(getCreateAvsPinStepUiOfAvsPinPresenter()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> getCreateAvsPinStepUiOfPasswordConfirmationPresenter() {
        return checkNotNull(stepsUiModule.createPinConfirmUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Receives the cached BaseData and step holder, so confirming a new PIN works on the same
     * order state as mediaAuthStep and checkAvsPinStep from this component.
     */
    private PasswordConfirmationUi.PasswordConfirmationPresenter getCreateAvsPinPasswordConfirmationPresenter() {
        return checkNotNull(StepsPresentersModule.createPinConfirmPresenter$business_vop_steps_prodCompatRelease(withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(), getVideoOrderProcessInteractor(),
                videoOrderStepHolderProvider.get(), getCreateAvsPinStepUiOfPasswordConfirmationPresenter()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The create flow needs two presenters, each with its own UI lookup: one for entering a new
     * PIN and one for confirming it with the order data.
     */
    private CreateAvsPinStep getCreateAvsPinStep() {
        return new CreateAvsPinStep(getCreateAvsPinNewAvsPinPresenter(), getCreateAvsPinPasswordConfirmationPresenter());
    }

    private StepUi<AvsPinPresenter> getForgotAvsPinStepUiOfAvsPinPresenter() {
        return checkNotNull(stepsUiModule.forgotAvsPinUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same shape as the create flow, but built from the forgot-PIN UI.
     */
    private NewAvsPinPresenter getForgotAvsPinNewAvsPinPresenter() {
        return checkNotNull(StepsPresentersModule.forgotAvsPinPresenter$business_vop_steps_prodCompatRelease(getForgotAvsPinStepUiOfAvsPinPresenter()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> getForgotAvsPinStepUiOfPasswordConfirmationPresenter() {
        return checkNotNull(stepsUiModule.forgotPinConfirmUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gets the same shared order inputs as the create-flow confirmation, paired with the
     * forgot-PIN confirmation UI.
     */
    private PasswordConfirmationUi.PasswordConfirmationPresenter getForgotAvsPinPasswordConfirmationPresenter() {
        return checkNotNull(StepsPresentersModule.forgotPinConfirmPresenter$business_vop_steps_prodCompatRelease(withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(),
                getVideoOrderProcessInteractor(), videoOrderStepHolderProvider.get(), getForgotAvsPinStepUiOfPasswordConfirmationPresenter()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Pairs the forgot-PIN entry presenter with its confirmation presenter. Each call builds both
     * again.
     */
    private ForgotAvsPinStep getForgotAvsPinStep() {
        return new ForgotAvsPinStep(getForgotAvsPinNewAvsPinPresenter(), getForgotAvsPinPasswordConfirmationPresenter());
    }

    private StepUi<CheckIdCardUi.Presenter> getCheckIdCardStepUiOfPresenter() {
        return checkNotNull(stepsUiModule.checkIdCardUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Typed on SharedStepsData while receiving the downloading steps data, plus the cached
     * BaseData and step holder.
     */
    private CheckIdCardStep<SharedStepsData> getCheckIdCardStepOfSharedStepsData() {
        return new CheckIdCardStep<>(getCheckIdCardStepUiOfPresenter(), withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(), videoOrderStepHolderProvider.get(),
                getVideoOrderProcessInteractor());
    }

    /**
     * Looked up per call, so the SVOD and TVOD lock steps each get their own lock UI from this
     * component.
     */
    private StepUi<LockStepUi.LockStepUiPresenter> getLockStepUiOfLockStepUiPresenter() {
        return checkNotNull(stepsUiModule.lockStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private VopNavigationManager getVopNavigationManager() {
        return checkNotNull(stepsDependenciesModule.vopNavigationManager(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same inputs as the TVOD step; only the step class differs.
     */
    private SvodLockStep getSvodLockStep() {
        return new SvodLockStep(getLockStepUiOfLockStepUiPresenter(), getVopNavigationManager());
    }

    private TvodLockStep getTvodLockStep() {
        return new TvodLockStep(getLockStepUiOfLockStepUiPresenter(), getVopNavigationManager());
    }

    private StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter> getRootCheckStepUiOfRootedDeviceErrorPresenter() {
        return checkNotNull(stepsUiModule.rootCheckUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ToggleRouter getToggleRouter() {
        return checkNotNull(stepsDependenciesModule.toggleRouter(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private RootedDeviceChecker getRootedDeviceChecker() {
        return checkNotNull(stepsDependenciesModule.rootedDeviceChecker(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The step combines its error UI with the toggle router and the rooted-device checker, all
     * looked up fresh.
     */
    private RootedDeviceCheckStep getRootedDeviceCheckStep() {
        return new RootedDeviceCheckStep(getRootCheckStepUiOfRootedDeviceErrorPresenter(), getToggleRouter(), getRootedDeviceChecker());
    }

    private StepUi<SimpleErrorPresenter> getGreenPathErrorStepUiOfSimpleErrorPresenter() {
        return checkNotNull(stepsUiModule.greenPathErrorUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility(), checkNotNull(
                downloadingInternalDependenciesModule.vopType(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same pattern as the general error step, using the green path error UI, which also takes
     * vopType.
     */
    private GreenPathErrorStep getGreenPathErrorStep() {
        return new GreenPathErrorStep(getGreenPathErrorStepUiOfSimpleErrorPresenter());
    }

    /**
     * The UI is typed on its presenter and a List of String values it works with.
     */
    private DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>
    getStreamOnTwoDevicesDeviceManagerStepUiOfStreamOnTwoDevicesUiPresenterAndListOfString() {
        return checkNotNull(stepsUiModule.streamOnTwoDevicesUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Shares the cached device-manager error holder with the device substitution step.
     */
    private StreamOnTwoDevicesStep getStreamOnTwoDevicesStep() {
        return new StreamOnTwoDevicesStep(getStreamOnTwoDevicesDeviceManagerStepUiOfStreamOnTwoDevicesUiPresenterAndListOfString(), getVopNavigationManager(),
                deviceManagerErrorHolderProvider.get());
    }

    /**
     * The only UI lookup here that passes no loading indicator.
     */
    private StepUi<SimpleErrorPresenter> getDeviceManagerGeneralErrorStepUiOfSimpleErrorPresenter() {
        return checkNotNull(stepsUiModule.deviceManagerGeneralErrorUi(withImplementationManager, withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private DeviceManagerGeneralErrorStep getDeviceManagerGeneralErrorStep() {
        return new DeviceManagerGeneralErrorStep(getDeviceManagerGeneralErrorStepUiOfSimpleErrorPresenter());
    }

    private DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>
    getDeviceSubstitutionDeviceManagerSubstitutionStepUiHolderOfDeviceSubstitutionUiPresenter() {
        return checkNotNull(stepsUiModule.deviceSubstitutionUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private LoginInteractor getLoginInteractor() {
        return checkNotNull(stepsDependenciesModule.loginInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Uses the public deviceManagerInteractor() and a login interactor, plus the shared
     * device-manager error holder.
     */
    private DeviceSubstitutionStep getDeviceSubstitutionStep() {
        return new DeviceSubstitutionStep(getDeviceSubstitutionDeviceManagerSubstitutionStepUiHolderOfDeviceSubstitutionUiPresenter(), deviceManagerErrorHolderProvider.get(),
                getVopNavigationManager(), deviceManagerInteractor(), getLoginInteractor());
    }

    private StepUi<UnderAgeIdCardErrorUi.Presenter> getUnderAgeIdCardErrorStepUiOfPresenter() {
        return checkNotNull(stepsUiModule.underAgeIdCardError(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private UnderAgeIdCardErrorStep getUnderAgeIdCardErrorStep() {
        return new UnderAgeIdCardErrorStep(getUnderAgeIdCardErrorStepUiOfPresenter(), getVopNavigationManager());
    }

    /**
     * The only lookup that goes to downloadingStepsDependenciesModule.
     */
    private VopStorageSpaceInteractor getVopStorageSpaceInteractor() {
        return checkNotNull(downloadingStepsDependenciesModule.storageSpaceInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private CompatibilityModeChecker getCompatibilityModeChecker() {
        return checkNotNull(stepsDependenciesModule.compatibilityModeChecker(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<CheckStorageSpaceStepUi.Presenter> getCheckStorageSpaceStepUiOfPresenter() {
        return checkNotNull(downloadingStepsUiModule.checkStorageSpaceStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Combines the steps data, the cached storage holder, the storage interactor, the
     * compatibility-mode checker and its UI into one step per call.
     */
    private CheckStorageSpaceStep<DownloadingStepsData> getCheckStorageSpaceStepOfDownloadingStepsData() {
        return new CheckStorageSpaceStep<>(withDownloadingStepsData, videoStorageInfoHolderProvider.get(), getVopStorageSpaceInteractor(), getCompatibilityModeChecker(),
                getCheckStorageSpaceStepUiOfPresenter());
    }

    private StepUi<CheckDownloadStateStepUi.Presenter> getCheckDownloadStateStepUiOfPresenter() {
        return checkNotNull(downloadingStepsUiModule.checkDownloadStateStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private VopDownloadInteractor getVopDownloadInteractor() {
        // Shared source for the download state and download limit steps; each gets its own lookup.
        return checkNotNull(stepsDependenciesModule.vopDownloadInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Like the settings opener, this needs both the scope and the implementation manager.
     */
    private VopToastManager getVopToastManager() {
        return checkNotNull(stepsDependenciesModule.toastManager(withDependencyScope, withImplementationManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter> getCheckDownloadLimitStepUiOfCheckDownloadLimitStepPresenter() {
        return checkNotNull(downloadingStepsUiModule.checkDownloadLimitStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> getCheckDownloadLicenseStepUiOfCheckDownloadLicenseStepPresenter() {
        return checkNotNull(downloadingStepsUiModule.checkDownloadLicenseStepUi(withImplementationManager, withDependencyScope, getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain fields are copied first, then the providers are created. The BaseData provider must
     * come after the delivery-type and steps-data providers because its factory is created with
     * them; moved earlier, it would receive null. DoubleCheck runs the wrapped factory at most
     * once, on the first get(), and returns that object afterwards.
     */
    private void initialize(final Builder builder) {
        this.withImplementationManager = builder.withImplementationManager;
        this.withDependencyScope = builder.withDependencyScope;
        this.stepsDependenciesModule = builder.stepsDependenciesModule;
        this.downloadingInternalDependenciesModule = builder.downloadingInternalDependenciesModule;
        this.stepsUiModule = builder.stepsUiModule;
        // Created from builder.stepsInternalDependenciesModule before that module is stored in the
        // field below; both refer to the same module object, so the order is harmless.
        this.geoRestrictionErrorHolderProvider = DoubleCheck.provider(StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory
                .create(builder.stepsInternalDependenciesModule));
        this.stepsInternalDependenciesModule = builder.stepsInternalDependenciesModule;
        this.withDownloadingStepsData = builder.withDownloadingStepsData;
        this.vopOrderTypeResolverProvider = DoubleCheck.provider(StepsInternalDependenciesModule_VopOrderTypeResolverFactory.create(builder
                .stepsInternalDependenciesModule));
        this.downloadingStepsUiModule = builder.downloadingStepsUiModule;
        this.videoStorageInfoHolderProvider = DoubleCheck.provider(DownloadingInternalDependenciesModule_VideoStorageInfoHolderFactory.create(builder
                .downloadingInternalDependenciesModule));
        // Deliberately not wrapped in DoubleCheck. Only the BaseData factory consumes it.
        this.baseDataDeliveryTypeProvider = DownloadingInternalDependenciesModule_BaseDataDeliveryTypeFactory.create(builder.downloadingInternalDependenciesModule);
        // Wraps the already-checked steps data; every get() returns that same object.
        this.withDownloadingStepsDataProvider = InstanceFactory.create(builder.withDownloadingStepsData);
        // The raw Provider cast passes the steps-data provider to a factory parameter with a
        // different generic type. The cast is unchecked at compile time.
        this.baseDataDeliveryTypeProvider2 = DoubleCheck.provider(StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory.create(builder.stepsInternalDependenciesModule,
                baseDataDeliveryTypeProvider, (Provider) withDownloadingStepsDataProvider));
        this.videoOrderStepHolderProvider = DoubleCheck.provider(StepsInternalDependenciesModule_VideoOrderStepHolderFactory.create(builder.stepsInternalDependenciesModule));
        this.deviceManagerErrorHolderProvider = DoubleCheck.provider(StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory.create(builder
                .stepsInternalDependenciesModule));
        // Assigned last; nothing in initialize reads it, only the storage interactor lookup does
        // later.
        this.downloadingStepsDependenciesModule = builder.downloadingStepsDependenciesModule;
    }

    /**
     * Each step accessor returns a newly built Step on every call. Only the cached holders, the
     * BaseData and the steps data inside are shared between calls.
     */
    @Override
    public Step generalErrorStep() {
        return getGeneralErrorStep();
    }

    @Override
    public Step checkConnectivityStep() {
        return getCheckConnectivityStep();
    }

    @Override
    public Step checkDataSaverStep() {
        return getCheckDataSaverStep();
    }

    @Override
    public Step resolveGeoRestrictionsStep() {
        return getResolveGeoRestrictionsStep();
    }

    /**
     * Built by a static StepsModule method from the steps data, a fresh asset interactor and the
     * cached order-type resolver. A null result throws NullPointerException.
     */
    @Override
    public Step loadAssetStep() {
        return checkNotNull(StepsModule.loadAssetStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, getAssetInteractor(), vopOrderTypeResolverProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Named for language and quality, but built by the downloading module's download options step
     * from its UI, the storage info view, the steps data and the language selector.
     */
    @Override
    public Step selectLanguageAndQualityStep() {
        return checkNotNull(DownloadingStepsModule.downloadOptionsStep$business_vop_steps_prodCompatRelease(getSelectLanguageAndQualityStepUiOfPresenter(), getVideoStorageInfo(), withDownloadingStepsData,
                getSelectLanguageAndQualityLanguageSelector()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gets the shared steps data, the cached BaseData and step holder, and a fresh order-process
     * interactor.
     */
    @Override
    public Step mediaAuthStep() {
        return checkNotNull(StepsModule.mediaAuthStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(), videoOrderStepHolderProvider.get(),
                getVideoOrderProcessInteractor()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The only step here that also gets the presenter callbacks resolver, alongside its PIN check
     * UI.
     */
    @Override
    public Step checkAvsPinStep() {
        return checkNotNull(StepsModule.checkAvsPin$business_vop_steps_prodCompatRelease(withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(), videoOrderStepHolderProvider.get(),
                getVideoOrderProcessInteractor(), getVopPresenterCallbacksResolver(), getCheckAvsPinStepUiOfCheckAvsPinPresenter()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step createAvsPinStep() {
        return getCreateAvsPinStep();
    }

    @Override
    public Step forgotAvsPinStep() {
        return getForgotAvsPinStep();
    }

    @Override
    public Step loadPlayListStep() {
        // Uses the steps data and an asset interactor, without the order-type resolver that
        // loadAssetStep gets.
        return checkNotNull(StepsModule.loadPlayListStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, getAssetInteractor()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step checkIdCardStep() {
        return getCheckIdCardStepOfSharedStepsData();
    }

    @Override
    public Step svodLockStep() {
        return getSvodLockStep();
    }

    @Override
    public Step tvodLockStep() {
        return getTvodLockStep();
    }

    @Override
    public Step rootCheckStep() {
        return getRootedDeviceCheckStep();
    }

    @Override
    public Step greenPathErrorStep() {
        return getGreenPathErrorStep();
    }

    @Override
    public GeoRestrictionErrorHolder geoRestrictionErrorHolder() {
        // Returns the same holder on every call for this component: the one geo-restriction
        // handling works with.
        return geoRestrictionErrorHolderProvider.get();
    }

    @Override
    public DeviceManagerErrorHolder deviceManagerErrorHolder() {
        // The same holder the two-devices and device-substitution steps received.
        return deviceManagerErrorHolderProvider.get();
    }

    /**
     * Public, but also used internally by the device substitution step. Not cached, so each call
     * asks the module again.
     */
    @Override
    public DeviceManagerInteractor deviceManagerInteractor() {
        return checkNotNull(stepsDependenciesModule.deviceManagerInteractor(withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps a fresh raw connectivity interactor on each call. The connectivity step obtains its
     * copy through this method.
     */
    @Override
    public VopConnectivityInteractor vopConnectivityInteractor() {
        return checkNotNull(downloadingInternalDependenciesModule.vopConnectivityInteractor$business_vop_steps_prodCompatRelease(getConnectivityInteractor()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step streamOnTwoDevicesStep() {
        return getStreamOnTwoDevicesStep();
    }

    @Override
    public Step deviceManagerGeneralErrorStep() {
        return getDeviceManagerGeneralErrorStep();
    }

    @Override
    public Step deviceSubstitutionStep() {
        return getDeviceSubstitutionStep();
    }

    @Override
    public Step underAgeIdCardStep() {
        return getUnderAgeIdCardErrorStep();
    }

    @Override
    public Step downloadStep() {
        // Gets only the steps data and the shared step holder.
        return checkNotNull(DownloadingStepsModule.downloadStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, videoOrderStepHolderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step checkStorageSpaceStep() {
        return getCheckStorageSpaceStepOfDownloadingStepsData();
    }

    @Override
    public Step checkDownloadStateStep() {
        // Combines the steps data with its UI, the download interactor, navigation and a toast
        // manager.
        return checkNotNull(DownloadingStepsModule.checkDownloadStateStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, getCheckDownloadStateStepUiOfPresenter(), getVopDownloadInteractor(),
                getVopNavigationManager(), getVopToastManager()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step checkDownloadLimitStep() {
        // The only download-specific step built without the steps data; it works from its UI,
        // navigation and the download interactor.
        return checkNotNull(DownloadingStepsModule.checkDownloadLimitStep$business_vop_steps_prodCompatRelease(getCheckDownloadLimitStepUiOfCheckDownloadLimitStepPresenter(),
                getVopNavigationManager(), getVopDownloadInteractor()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step confirmReLicenseStep() {
        // Takes the same order inputs as mediaAuthStep: steps data, cached BaseData, shared step
        // holder and an order-process interactor.
        return checkNotNull(DownloadingStepsModule.confirmReLicenseStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, baseDataDeliveryTypeProvider2.get(), videoOrderStepHolderProvider.get(),
                getVideoOrderProcessInteractor()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Step checkDownloadLicenseStep() {
        // Gets the steps data, navigation and its license UI.
        return checkNotNull(DownloadingStepsModule.checkDownloadLicenseStep$business_vop_steps_prodCompatRelease(withDownloadingStepsData, getVopNavigationManager(),
                getCheckDownloadLicenseStepUiOfCheckDownloadLicenseStepPresenter()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holds the modules and the three required bindings until build. Modules have no setters here,
     * so they are only ever assigned inside build().
     */
    private static final class Builder implements DownloadingStepsComponent.Builder {
        private StepsDependenciesModule stepsDependenciesModule;

        private DownloadingInternalDependenciesModule downloadingInternalDependenciesModule;

        private StepsUiModule stepsUiModule;

        private StepsInternalDependenciesModule stepsInternalDependenciesModule;

        private DependencyScope withDependencyScope;

        private DownloadingStepsData withDownloadingStepsData;

        private ImplementationManager withImplementationManager;

        private DownloadingStepsUiModule downloadingStepsUiModule;

        private DownloadingStepsDependenciesModule downloadingStepsDependenciesModule;

        /**
         * Missing modules are replaced by default instances first. A second build() on the same
         * builder therefore reuses the modules and bindings of the first, but initialize makes new
         * cached providers, so the two components do not share holders.
         */
        @Override
        public DownloadingStepsComponent build() {
            if (this.stepsDependenciesModule == null) {
                this.stepsDependenciesModule = new StepsDependenciesModule();
            }
            if (this.downloadingInternalDependenciesModule == null) {
                this.downloadingInternalDependenciesModule = new DownloadingInternalDependenciesModule();
            }
            if (this.stepsUiModule == null) {
                this.stepsUiModule = new StepsUiModule();
            }
            if (this.stepsInternalDependenciesModule == null) {
                this.stepsInternalDependenciesModule = new StepsInternalDependenciesModule();
            }
            if (this.downloadingStepsUiModule == null) {
                this.downloadingStepsUiModule = new DownloadingStepsUiModule();
            }
            if (this.downloadingStepsDependenciesModule == null) {
                this.downloadingStepsDependenciesModule = new DownloadingStepsDependenciesModule();
            }
            // Required bindings are checked after the defaults. For example, without steps data
            // this throws IllegalStateException
            // "de.jallalio.vop.downloading.stepdata.DownloadingStepsData must be set".
            if (this.withDependencyScope == null) {
                throw new IllegalStateException(DependencyScope.class.getCanonicalName() + " must be set");
            }
            if (this.withDownloadingStepsData == null) {
                throw new IllegalStateException(DownloadingStepsData.class.getCanonicalName() + " must be set");
            }
            if (this.withImplementationManager == null) {
                throw new IllegalStateException(ImplementationManager.class.getCanonicalName() + " must be set");
            }
            return new DaggerDownloadingStepsComponent(this);
        }

        /**
         * Rejects null right away with NullPointerException instead of waiting for build().
         * Returns this so calls can be chained; the return type narrows to the concrete Builder.
         */
        @Override
        public Builder withDependencyScope(final DependencyScope dependencyScope) {
            this.withDependencyScope = checkNotNull(dependencyScope);
            return this;
        }

        @Override
        public Builder withDownloadingStepsData(final DownloadingStepsData downloadingStepsData) {
            // Stores the steps data that every step built by the resulting component will share.
            this.withDownloadingStepsData = checkNotNull(downloadingStepsData);
            return this;
        }

        @Override
        public Builder withImplementationManager(final ImplementationManager implementationManager) {
            // Stored as is; each UI lookup and the settings opener and toast manager receive it
            // later.
            this.withImplementationManager = checkNotNull(implementationManager);
            return this;
        }
    }
}
