/*
 * Builds the steps of the streaming video-order flow on request. Each public Step method assembles
 * its step, with its UIs, presenters and helpers, from the modules and the three inputs the caller
 * gives the Builder. Most collaborators are asked of a module again on every call. The error
 * holders, the order type resolver, the base data and the step holder sit behind DoubleCheck
 * providers, so one component hands the same object of each to every step and to its public
 * accessors. Builder.build checks the three inputs, creates default modules, and then the
 * constructor runs initialize once to wire the providers.
 */
package de.jallalio.vop.streaming;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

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
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.SettingsOpener;
import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.generalerror.GeneralErrorStep;
import de.jallalio.vop.steps.georestrictions.ResolveGeoRestrictionsStep;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;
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
import de.jallalio.vop.streaming.stepdata.StreamingStepsData;

import java.util.List;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Unchecked warnings are suppressed for the raw Provider cast in initialize. All fields below are
 * assigned only in initialize and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class DaggerStreamingStepsComponent implements StreamingStepsComponent {
  /**
   * Passed to every stepsUiModule call and to settingsOpener, the only dependency-module method
   * that needs it.
   */
  private ImplementationManager withImplementationManager;

  /**
   * Scope argument handed to every stepsDependenciesModule call and to every stepsUiModule call.
   */
  private DependencyScope withDependencyScope;

  /**
   * Always a default instance made in build, since the Builder has no setter for it.
   */
  private StepsDependenciesModule stepsDependenciesModule;

  /**
   * Source of vopType, deliveryType, the base-data delivery type and the
   * VopConnectivityInteractor; vopType is read again on every UI build rather than kept.
   */
  private StreamingInternalDependenciesModule streamingInternalDependenciesModule;

  /**
   * Nothing here caches its results: each step getter asks it for its own UI, so, for example, the
   * SVOD and TVOD lock steps make two separate calls.
   */
  private StepsUiModule stepsUiModule;

  /**
   * Memoized per component, so the holder that getGeoRestrictions reads is the same object
   * geoRestrictionErrorHolder() returns to callers.
   */
  private Provider<GeoRestrictionErrorHolder> geoRestrictionErrorHolderProvider;

  /**
   * Kept as a field, besides being handed to the provider factories, because getGeoRestrictions
   * and the language selector call its methods directly.
   */
  private StepsInternalDependenciesModule stepsInternalDependenciesModule;

  /**
   * Caller's step data, non-null by the Builder's checks, passed directly to the asset, playlist,
   * language, media-auth, PIN, ID-card and play steps.
   */
  private StreamingStepsData withStreamingStepsData;

  /**
   * Memoized, so every loadAssetStep call on one component receives the same resolver.
   */
  private Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider;

  /**
   * Unlike the holders it has no DoubleCheck wrapper; its only consumer here is the base data
   * factory in initialize.
   */
  private Provider<String> baseDataDeliveryTypeProvider;

  /**
   * Wraps the caller's data so it can be passed to a factory that takes a Provider rather than the
   * object itself.
   */
  private Provider<StreamingStepsData> withStreamingStepsDataProvider;

  /**
   * Memoized: the media-auth, PIN-check, PIN-confirmation and ID-card steps all receive the same
   * BaseData for the life of the component.
   */
  private Provider<BaseData> baseDataProvider;

  /**
   * Memoized and shared by the media-auth, PIN-check and ID-card steps, both confirmation
   * presenters and playStep, so all of them see one holder.
   */
  private Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * Memoized; streamOnTwoDevicesStep, deviceSubstitutionStep and deviceManagerErrorHolder() all
   * get the same holder.
   */
  private Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider;

  /**
   * Private so that an instance can only come from Builder.build, after its null checks.
   */
  private DaggerStreamingStepsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each builder yields an independent component, with its own memoized holders and base data.
   */
  public static StreamingStepsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Asked of the module on every UI build instead of being stored, so each UI receives whatever
   * the module returns for that call.
   */
  private VopLoadingIndicatorVisibility getVopLoadingIndicatorVisibility() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.loadingIndicator(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates the arguments left to right, so the loading indicator is fetched first and then
   * vopType is checked on its own; a null vopType fails with the same message before
   * generalErrorUi is ever called.
   */
  private StepUi<SimpleErrorPresenter> getGeneralErrorStepUiOfSimpleErrorPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.generalErrorUi(withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility(),
        Preconditions.checkNotNull(streamingInternalDependenciesModule.vopType(), 
        "Cannot return null from a non-@Nullable @Provides method")),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new error step, with a new UI, on each request.
   */
  private GeneralErrorStep getGeneralErrorStep() {
    return new GeneralErrorStep(getGeneralErrorStepUiOfSimpleErrorPresenter());
  }

  /**
   * Same argument order as the general error UI: manager, scope, loading indicator, then the
   * checked vopType.
   */
  private StepUi<WifiCheckStepUi.WifiCheckStepPresenter> getWifiCheckStepUiOfWifiCheckStepPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.checkConnectivityStepUi(withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility(),
        Preconditions.checkNotNull(streamingInternalDependenciesModule.vopType(), 
        "Cannot return null from a non-@Nullable @Provides method")),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike the Wi-Fi UI, this one takes no vopType.
   */
  private StepUi<OtaActivationStepUi.OtaActivationPresenter> getOtaActivationStepUiOfOtaActivationPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.otaActivationStepUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SettingsOpener getSettingsOpener() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.settingsOpener(withDependencyScope, withImplementationManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private OtaEnabler getOtaEnabler() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.otaEnabler(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds both the Wi-Fi and the OTA UI before the step. The connectivity interactor comes
   * through the public vopConnectivityInteractor(), so its module call and null check run here
   * too.
   */
  private CheckConnectivityStep getCheckConnectivityStep() {
    return new CheckConnectivityStep(
        getWifiCheckStepUiOfWifiCheckStepPresenter(), 
        getOtaActivationStepUiOfOtaActivationPresenter(), 
        vopConnectivityInteractor(), 
        getSettingsOpener(), 
        getOtaEnabler());
  }

  /**
   * Takes vopType like the Wi-Fi and general error UIs.
   */
  private StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter> getCheckDataSaverStepUiOfCheckDataSaverStepPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.checkDataSaverStepUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility(),
        Preconditions.checkNotNull(streamingInternalDependenciesModule.vopType(), 
        "Cannot return null from a non-@Nullable @Provides method")),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  private ConnectivityInteractor getConnectivityInteractor() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.connectivityInteractor(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gets the plain ConnectivityInteractor, not the VopConnectivityInteractor wrapper that the
   * connectivity step receives.
   */
  private CheckDataSaverStep getCheckDataSaverStep() {
    return new CheckDataSaverStep(
        getCheckDataSaverStepUiOfCheckDataSaverStepPresenter(), 
        getConnectivityInteractor(), 
        getSettingsOpener());
  }

  /**
   * Built from the geo restriction error holder, so the step gets restrictions based on what that
   * holder carries at the moment the step is built. Unlike its neighbours, the result is passed on
   * as returned, with no Preconditions.checkNotNull call around it.
   */
  private GeoRestrictions getGeoRestrictions() {
    return stepsInternalDependenciesModule.geoRestrictions(geoRestrictionErrorHolderProvider.get());
  }

  /**
   * Fetched from the module on each geo restriction step build.
   */
  private GeoRestrictionResolver getGeoRestrictionResolver() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.geoRestrictionResolver(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GeoRestrictionTypeDetector getGeoRestrictionTypeDetector() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.geoRestrictionTypeDetector(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments run left to right, so the shared holder is read for the restrictions before the
   * loading indicator, resolver and detector are fetched.
   */
  private ResolveGeoRestrictionsStep getResolveGeoRestrictionsStep() {
    return new ResolveGeoRestrictionsStep(
        getGeoRestrictions(), 
        getVopLoadingIndicatorVisibility(), 
        getGeoRestrictionResolver(), 
        getGeoRestrictionTypeDetector());
  }

  /**
   * Used by both loadAssetStep and loadPlayListStep, each getting its own module call.
   */
  private AssetInteractor getAssetInteractor() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.assetInteractor(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Combines the caller's step data with the delivery type from the streaming module; only the
   * selector, not the delivery type, goes through checkNotNull.
   */
  private LanguageSelector getSelectLanguageAndQualityLanguageSelector() {
    return Preconditions.checkNotNull(
        stepsInternalDependenciesModule.languageSelector(
        withStreamingStepsData,
        streamingInternalDependenciesModule.deliveryType()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private CompatibilityModeChecker getCompatibilityModeChecker() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.compatibilityModeChecker(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private VideoOrderProcessInteractor getVideoOrderProcessInteractor() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.videoOrderProcessInteractor(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needed only by checkAvsPinStep.
   */
  private VopPresenterCallbacksResolver getVopPresenterCallbacksResolver() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.vopPresenterCallbacksResolver(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes no vopType, unlike the error and connectivity UIs.
   */
  private StepUi<CheckAvsPinUi.CheckAvsPinPresenter> getCheckAvsPinStepUiOfCheckAvsPinPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.checkAvsPinUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private StepUi<AvsPinPresenter> getCreateAvsPinStepUiOfAvsPinPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.createAvsPinUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps a PIN-entry UI built just for it, so the create and forgot flows never hand each other a
   * UI.
   */
  private NewAvsPinPresenter getCreateAvsPinNewAvsPinPresenter() {
    return Preconditions.checkNotNull(
        StepsPresentersModule.createAvsPinPresenter$business_vop_steps_prodCompatRelease(
        getCreateAvsPinStepUiOfAvsPinPresenter()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> getCreateAvsPinStepUiOfPasswordConfirmationPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.createPinConfirmUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order: step data, the memoized base data (built on its first use anywhere in the
   * component), the interactor, the shared step holder and finally a new confirmation UI.
   */
  private PasswordConfirmationUi.PasswordConfirmationPresenter getCreateAvsPinPasswordConfirmationPresenter() {
    return Preconditions.checkNotNull(
        StepsPresentersModule.createPinConfirmPresenter$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        baseDataProvider.get(),
        getVideoOrderProcessInteractor(),
        videoOrderStepHolderProvider.get(), 
        getCreateAvsPinStepUiOfPasswordConfirmationPresenter()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a PIN-entry presenter with a confirmation presenter; each is built with a separate UI.
   */
  private CreateAvsPinStep getCreateAvsPinStep() {
    return new CreateAvsPinStep(
        getCreateAvsPinNewAvsPinPresenter(), 
        getCreateAvsPinPasswordConfirmationPresenter());
  }

  /**
   * Forgot-PIN counterpart of getCreateAvsPinStepUiOfAvsPinPresenter, from a different module
   * method.
   */
  private StepUi<AvsPinPresenter> getForgotAvsPinStepUiOfAvsPinPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.forgotAvsPinUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private NewAvsPinPresenter getForgotAvsPinNewAvsPinPresenter() {
    return Preconditions.checkNotNull(
        StepsPresentersModule.forgotAvsPinPresenter$business_vop_steps_prodCompatRelease(
        getForgotAvsPinStepUiOfAvsPinPresenter()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> getForgotAvsPinStepUiOfPasswordConfirmationPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.forgotPinConfirmUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors getCreateAvsPinPasswordConfirmationPresenter with the forgot-PIN UI; both receive the
   * same base data and step holder.
   */
  private PasswordConfirmationUi.PasswordConfirmationPresenter getForgotAvsPinPasswordConfirmationPresenter() {
    return Preconditions.checkNotNull(
        StepsPresentersModule.forgotPinConfirmPresenter$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        baseDataProvider.get(),
        getVideoOrderProcessInteractor(),
        videoOrderStepHolderProvider.get(), 
        getForgotAvsPinStepUiOfPasswordConfirmationPresenter()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as getCreateAvsPinStep but with the forgot-PIN UIs and presenters.
   */
  private ForgotAvsPinStep getForgotAvsPinStep() {
    return new ForgotAvsPinStep(
        getForgotAvsPinNewAvsPinPresenter(), 
        getForgotAvsPinPasswordConfirmationPresenter());
  }

  private StepUi<CheckIdCardUi.Presenter> getCheckIdCardStepUiOfPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.checkIdCardUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built directly from the shared base data and step holder plus a new ID-card UI and a fresh
   * interactor.
   */
  private CheckIdCardStep<SharedStepsData> getCheckIdCardStepOfSharedStepsData() {
    return new CheckIdCardStep<SharedStepsData>(
        getCheckIdCardStepUiOfPresenter(), 
        withStreamingStepsData, 
        baseDataProvider.get(), 
        videoOrderStepHolderProvider.get(), 
        getVideoOrderProcessInteractor());
  }

  /**
   * Called once for each lock step, so SVOD and TVOD steps request separate UIs.
   */
  private StepUi<LockStepUi.LockStepUiPresenter> getLockStepUiOfLockStepUiPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.lockStepUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asked of the module on every call; the lock, two-device, substitution and under-age steps each
   * trigger their own call.
   */
  private VopNavigationManager getVopNavigationManager() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.vopNavigationManager(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same arguments as the TVOD lock step; only the step class differs.
   */
  private SvodLockStep getSvodLockStep() {
    return new SvodLockStep(
        getLockStepUiOfLockStepUiPresenter(), 
        getVopNavigationManager());
  }

  /**
   * Same arguments as the SVOD lock step; only the step class differs.
   */
  private TvodLockStep getTvodLockStep() {
    return new TvodLockStep(
        getLockStepUiOfLockStepUiPresenter(), 
        getVopNavigationManager());
  }

  private StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter> getRootCheckStepUiOfRootedDeviceErrorPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.rootCheckUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used both by the root check step and by vopConnectivityInteractor().
   */
  private ToggleRouter getToggleRouter() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.toggleRouter(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RootedDeviceChecker getRootedDeviceChecker() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.rootedDeviceChecker(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gets a root-check error UI, the toggle router and the rooted-device checker, each from a fresh
   * module call.
   */
  private RootedDeviceCheckStep getRootedDeviceCheckStep() {
    return new RootedDeviceCheckStep(
        getRootCheckStepUiOfRootedDeviceErrorPresenter(), 
        getToggleRouter(), 
        getRootedDeviceChecker());
  }

  /**
   * Takes vopType, checked before the UI call as in the general error UI.
   */
  private StepUi<SimpleErrorPresenter> getGreenPathErrorStepUiOfSimpleErrorPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.greenPathErrorUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility(),
        Preconditions.checkNotNull(streamingInternalDependenciesModule.vopType(), 
        "Cannot return null from a non-@Nullable @Provides method")),
         "Cannot return null from a non-@Nullable @Provides method");
  }

  private GreenPathErrorStep getGreenPathErrorStep() {
    return new GreenPathErrorStep(getGreenPathErrorStepUiOfSimpleErrorPresenter());
  }

  /**
   * A device-manager UI typed on its presenter and a list of strings.
   */
  private DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>> getStreamOnTwoDevicesDeviceManagerStepUiOfStreamOnTwoDevicesUiPresenterAndListOfString() {
    return Preconditions.checkNotNull(
        stepsUiModule.streamOnTwoDevicesUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Receives the shared device-manager error holder, the same one deviceSubstitutionStep and
   * deviceManagerErrorHolder() see.
   */
  private StreamOnTwoDevicesStep getStreamOnTwoDevicesStep() {
    return new StreamOnTwoDevicesStep(
        getStreamOnTwoDevicesDeviceManagerStepUiOfStreamOnTwoDevicesUiPresenterAndListOfString(), 
        getVopNavigationManager(), 
        deviceManagerErrorHolderProvider.get());
  }

  /**
   * Unlike the other UI getters it passes no loading indicator, only the manager and scope.
   */
  private StepUi<SimpleErrorPresenter> getDeviceManagerGeneralErrorStepUiOfSimpleErrorPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.deviceManagerGeneralErrorUi(
        withImplementationManager,
        withDependencyScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeviceManagerGeneralErrorStep getDeviceManagerGeneralErrorStep() {
    return new DeviceManagerGeneralErrorStep(getDeviceManagerGeneralErrorStepUiOfSimpleErrorPresenter());
  }

  private DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter> getDeviceSubstitutionDeviceManagerSubstitutionStepUiHolderOfDeviceSubstitutionUiPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.deviceSubstitutionUi(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private LoginInteractor getLoginInteractor() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.loginInteractor(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The interactor comes through the public deviceManagerInteractor(), so the module is queried
   * again on each step build.
   */
  private DeviceSubstitutionStep getDeviceSubstitutionStep() {
    return new DeviceSubstitutionStep(
        getDeviceSubstitutionDeviceManagerSubstitutionStepUiHolderOfDeviceSubstitutionUiPresenter(), 
        deviceManagerErrorHolderProvider.get(), 
        getVopNavigationManager(), 
        deviceManagerInteractor(), 
        getLoginInteractor());
  }

  private StepUi<UnderAgeIdCardErrorUi.Presenter> getUnderAgeIdCardErrorStepUiOfPresenter() {
    return Preconditions.checkNotNull(
        stepsUiModule.underAgeIdCardError(
        withImplementationManager,
        withDependencyScope,
        getVopLoadingIndicatorVisibility()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gets a new under-age error UI and navigation manager on each request.
   */
  private UnderAgeIdCardErrorStep getUnderAgeIdCardErrorStep() {
    return new UnderAgeIdCardErrorStep(
        getUnderAgeIdCardErrorStepUiOfPresenter(), 
        getVopNavigationManager());
  }

  /**
   * Copies the builder inputs and wires the providers. DoubleCheck.provider wraps each factory so
   * that the first get() builds the value and later calls return it, so no holder or base data
   * exists until a step or accessor asks for it.
   */
  private void initialize(final Builder builder) {
    this.withImplementationManager = builder.withImplementationManager;
    this.withDependencyScope = builder.withDependencyScope;
    this.stepsDependenciesModule = builder.stepsDependenciesModule;
    this.streamingInternalDependenciesModule = builder.streamingInternalDependenciesModule;
    this.stepsUiModule = builder.stepsUiModule;
    // Set before the stepsInternalDependenciesModule field, which is fine because the factory is
    // given the module from the builder, not from that field.
    this.geoRestrictionErrorHolderProvider =
        DoubleCheck.provider(StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory.create(builder.stepsInternalDependenciesModule));
    this.stepsInternalDependenciesModule = builder.stepsInternalDependenciesModule;
    this.withStreamingStepsData = builder.withStreamingStepsData;
    // Also reads the module from the builder, so its place relative to the field assignment above
    // is free.
    this.vopOrderTypeResolverProvider =
        DoubleCheck.provider(StepsInternalDependenciesModule_VopOrderTypeResolverFactory.create(builder.stepsInternalDependenciesModule));
    // Wraps the streaming module; it must exist before baseDataProvider is built from it below.
    this.baseDataDeliveryTypeProvider =
        StreamingInternalDependenciesModule_BaseDataDeliveryTypeFactory.create(builder.streamingInternalDependenciesModule);
    // InstanceFactory returns the same object on every get(); build has already rejected a null
    // value.
    this.withStreamingStepsDataProvider = InstanceFactory.create(builder.withStreamingStepsData);
    // Must stay after the two assignments above, because this factory takes
    // baseDataDeliveryTypeProvider and withStreamingStepsDataProvider as arguments at this point;
    // moved earlier, it would be handed null fields. The double cast through the raw Provider type is
    // needed because generic types are invariant: a Provider<StreamingStepsData> is not an
    // Provider<SharedStepsData>, so the provider can only be passed as one by going through the raw
    // type.
    this.baseDataProvider =
        DoubleCheck.provider(StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory.create(
        builder.stepsInternalDependenciesModule, baseDataDeliveryTypeProvider, (Provider<SharedStepsData>) (Provider) withStreamingStepsDataProvider));
    // Each holder factory depends only on the internal module, not on the providers above.
    this.videoOrderStepHolderProvider =
        DoubleCheck.provider(StepsInternalDependenciesModule_VideoOrderStepHolderFactory.create(builder.stepsInternalDependenciesModule));
    this.deviceManagerErrorHolderProvider =
        DoubleCheck.provider(StepsInternalDependenciesModule_DeviceManagerErrorHolderFactory.create(builder.stepsInternalDependenciesModule));
  }

  /**
   * Public entry points. Those that forward to a private getter return a newly built step on each
   * call, with memoized holders shared across calls.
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
   * The step comes from StepsModule on each call, while the order type resolver is the memoized
   * one shared across calls.
   */
  @Override
  public Step loadAssetStep() {
    return Preconditions.checkNotNull(
        StepsModule.loadAssetStep$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        getAssetInteractor(),
        vopOrderTypeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built by StreamingStepsModule from the step data, the language selector and the compatibility
   * checker.
   */
  @Override
  public Step selectLanguageAndQualityStep() {
    return Preconditions.checkNotNull(
        StreamingStepsModule.selectLanguageAndQualityStep$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        getSelectLanguageAndQualityLanguageSelector(),
        getCompatibilityModeChecker()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The first call here, or to any other user of base data, builds BaseData from the delivery type
   * and step data; later calls reuse that object.
   */
  @Override
  public Step mediaAuthStep() {
    return Preconditions.checkNotNull(
        StepsModule.mediaAuthStep$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        baseDataProvider.get(),
        videoOrderStepHolderProvider.get(),
        getVideoOrderProcessInteractor()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only step that takes the presenter callbacks resolver; the PIN-check UI is built new on
   * each call.
   */
  @Override
  public Step checkAvsPinStep() {
    return Preconditions.checkNotNull(
        StepsModule.checkAvsPin$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        baseDataProvider.get(),
        videoOrderStepHolderProvider.get(),
        getVideoOrderProcessInteractor(),
        getVopPresenterCallbacksResolver(),
        getCheckAvsPinStepUiOfCheckAvsPinPresenter()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Step createAvsPinStep() {
    return getCreateAvsPinStep();
  }

  @Override
  public Step forgotAvsPinStep() {
    return getForgotAvsPinStep();
  }

  /**
   * Needs only the step data and the asset interactor.
   */
  @Override
  public Step loadPlayListStep() {
    return Preconditions.checkNotNull(
        StepsModule.loadPlayListStep$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        getAssetInteractor()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the ID-card step typed on SharedStepsData.
   */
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

  /**
   * Returns the memoized holder, the one the geo restriction step reads its restrictions from when
   * it is built.
   */
  @Override
  public GeoRestrictionErrorHolder geoRestrictionErrorHolder() {
    return geoRestrictionErrorHolderProvider.get();
  }

  /**
   * Returns the memoized holder shared with the two-device and substitution steps.
   */
  @Override
  public DeviceManagerErrorHolder deviceManagerErrorHolder() {
    return deviceManagerErrorHolderProvider.get();
  }

  /**
   * Not cached: each call asks the module again. getDeviceSubstitutionStep also goes through this
   * method.
   */
  @Override
  public DeviceManagerInteractor deviceManagerInteractor() {
    return Preconditions.checkNotNull(
        stepsDependenciesModule.deviceManagerInteractor(withDependencyScope), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Combines the connectivity interactor and toggle router; each call invokes the module methods
   * again. getCheckConnectivityStep goes through this method.
   */
  @Override
  public VopConnectivityInteractor vopConnectivityInteractor() {
    return Preconditions.checkNotNull(
        streamingInternalDependenciesModule.vopConnectivityInteractor$business_vop_steps_prodCompatRelease(
        getConnectivityInteractor(), getToggleRouter()), "Cannot return null from a non-@Nullable @Provides method");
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

  /**
   * Receives the shared step holder, the same one the media-auth, PIN and ID-card steps were built
   * with.
   */
  @Override
  public Step playStep() {
    return Preconditions.checkNotNull(
        StreamingStepsModule.playStep$business_vop_steps_prodCompatRelease(
        withStreamingStepsData,
        videoOrderStepHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Collects the three required inputs. It has no setters for its module fields, so build always
   * fills them with default modules.
   */
  private static final class Builder implements StreamingStepsComponent.Builder {
    private ImplementationManager withImplementationManager;

    private DependencyScope withDependencyScope;

    private StepsDependenciesModule stepsDependenciesModule;

    private StreamingInternalDependenciesModule streamingInternalDependenciesModule;

    private StepsUiModule stepsUiModule;

    private StepsInternalDependenciesModule stepsInternalDependenciesModule;

    private StreamingStepsData withStreamingStepsData;

    /**
     * Defaults are created before the checks. The checks run in the order scope, step data,
     * implementation manager, so a builder lacking both scope and manager reports only
     * DependencyScope, by canonical class name, in the IllegalStateException.
     */
    @Override
    public StreamingStepsComponent build() {
      if (stepsDependenciesModule == null) {
      this.stepsDependenciesModule = new StepsDependenciesModule();
    }

    if (streamingInternalDependenciesModule == null) {
      this.streamingInternalDependenciesModule = new StreamingInternalDependenciesModule();
    }

    if (stepsUiModule == null) {
      this.stepsUiModule = new StepsUiModule();
    }

    if (stepsInternalDependenciesModule == null) {
      this.stepsInternalDependenciesModule = new StepsInternalDependenciesModule();
    }

    if (withDependencyScope == null) {
      throw new IllegalStateException(DependencyScope.class.getCanonicalName() + " must be set");
    }
    if (withStreamingStepsData == null) {
      throw new IllegalStateException(StreamingStepsData.class.getCanonicalName() + " must be set");
    }
    if (withImplementationManager == null) {
      throw new IllegalStateException(ImplementationManager.class.getCanonicalName() + " must be set");
    }
      return new DaggerStreamingStepsComponent(this);
    }

    @Override
    public Builder withDependencyScope(DependencyScope withDependencyScope) {
      // A null argument fails here with a NullPointerException, before build, instead of the
      // IllegalStateException build throws for a value never set.
      this.withDependencyScope = Preconditions.checkNotNull(withDependencyScope);
      return this;
    }

    @Override
    public Builder withStreamingStepsData(StreamingStepsData withStreamingStepsData) {
      // Same eager null check; this object is later wrapped by InstanceFactory and passed directly
      // to steps.
      this.withStreamingStepsData = Preconditions.checkNotNull(withStreamingStepsData);
      return this;
    }

    @Override
    public Builder withImplementationManager(ImplementationManager withImplementationManager) {
      // Same eager null check as the other two setters.
      this.withImplementationManager = Preconditions.checkNotNull(withImplementationManager);
      return this;
    }
  }
}
