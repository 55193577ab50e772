/*
 * Maps a requested type and target string to fresh factory instances, found by scanning a fixed
 * table of class names and loading each match by reflection. factories() compares the requested
 * class's binary name and the target with each row, in table order, and calls load() for every
 * hit. Nothing is cached: every call builds new factory objects, and the table is the only state,
 * shared and never changed. A target matches only by exact string equality, so "" and a named
 * target are separate keys.
 */
package magnet.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Index of the Magnet*Factory classes: the type each one's getType() names, the target it is
 * looked up under (for the presenter trackers, the key their presenters resolve callbacks with; "" when none), and the factory's class name. Factories are loaded only when
 * their type is asked for.
 */
public final class FactoryIndex {
  /**
   * Each row holds the type name, the target and the factory class name, in that order, and
   * factories() relies on these three positions. Several rows may share a type and target, as the
   * two DependencyScopeExtension rows under "Application" do; then both are returned, in row
   * order. One type may also sit under several targets, such as WifiCheckStepUi under
   * "Downloading" and "Streaming", each its own lookup. Type names must be written as
   * Class.getName() gives them, so a nested type would need its $ form to match. A type with no
   * row gets an empty list.
   */
  private static final String[][] ENTRIES = {
      {"de.jallalio.business.vop.downloading.DownloadingVop", "", "de.jallalio.vop.downloading.MagnetDownloadingVopImplFactory"},
      {"de.jallalio.business.vop.streaming.StreamingVop", "", "de.jallalio.vop.streaming.MagnetStreamingVopImplFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "AssetOverviewMvp", "de.jallalio.business.catalog.asset.overview.MagnetAssetOverviewTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "CmsPageMvp", "de.jallalio.business.catalog.cmspage.MagnetCmsPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "MaxpertDetailMvp", "de.jallalio.business.catalog.maxpert.detail.MagnetMaxpertDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "ReviewDetailMvp", "de.jallalio.business.catalog.maxpert.review.MagnetReviewDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "MovieDetailMvp", "de.jallalio.business.catalog.movie.detail.MagnetMovieDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "ProspectMode", "de.jallalio.business.catalog.prospect.MagnetProspectModeTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "SeriesDetailMvp", "de.jallalio.business.catalog.series.detail.MagnetSeriesDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "AssetsPageMvp", "de.jallalio.business.personal.assets.MagnetAssetsPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "Downloads", "de.jallalio.business.personal.downloads.MagnetDownloadsTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "LoginMvp", "de.jallalio.business.personal.login.MagnetLoginTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "Settings", "de.jallalio.business.personal.settings.MagnetSettingsTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "VopMvp", "de.jallalio.business.personal.vop.MagnetVopTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "WebInfoMvp", "de.jallalio.business.personal.webinfo.MagnetWebInfoPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "Wishlist", "de.jallalio.business.personal.wishlist.MagnetWishlistTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "Player", "de.jallalio.business.player.MagnetPlayerTrackerFactory"},
      {"de.jallalio.core.app.extensions.DependencyScopeExtension", "Application", "de.jallalio.app.android.clean.interactor.application.login.adapter.MagnetUserComponentRegistrarFactory"},
      {"de.jallalio.core.app.extensions.DependencyScopeExtension", "Application", "de.jallalio.tracking.core.MagnetTrackingComponentRegistrarFactory"},
      {"de.jallalio.vop.processor.StepFactory", "Downloading", "de.jallalio.vop.downloading.MagnetDownloadingStepFactoryImplFactory"},
      {"de.jallalio.vop.processor.StepFactory", "Streaming", "de.jallalio.vop.streaming.MagnetStreamingStepFactoryImplFactory"},
      {"de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi", "", "de.jallalio.business.vop.steps.ui.downloading.MagnetCheckDownloadLicenseDialogStepUiFactory"},
      {"de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi", "", "de.jallalio.business.vop.steps.ui.downloading.MagnetCheckDownloadStateDialogStepUiFactory"},
      {"de.jallalio.vop.steps.common.SettingsOpener", "", "de.jallalio.business.vop.steps.ui.common.MagnetSettingsOpenerImplFactory"},
      {"de.jallalio.vop.steps.common.VopToastManager", "", "de.jallalio.business.vop.steps.ui.common.MagnetVopToastManagerImplFactory"},
      {"de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi", "", "de.jallalio.business.vop.steps.ui.downloading.MagnetCheckDownloadLimitDialogStepUiFactory"},
      {"de.jallalio.vop.steps.generalerror.GeneralErrorUi", "Downloading", "de.jallalio.business.vop.steps.ui.downloading.MagnetGeneralErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.generalerror.GeneralErrorUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetGeneralErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi", "", "de.jallalio.business.vop.steps.ui.downloading.MagnetDownloadOptionsDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi", "", "de.jallalio.business.vop.steps.ui.common.avs.MagnetCheckAvsPinDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.CreateAvsPinUi", "", "de.jallalio.business.vop.steps.ui.common.avs.MagnetCreateAvsPinDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.PasswordConfirmationCreateAvsPinUi", "", "de.jallalio.business.vop.steps.ui.common.avs.MagnetPasswordConfirmationCreateAvsPinDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinUi", "", "de.jallalio.business.vop.steps.ui.common.avs.MagnetForgotAvsPinDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.PasswordConfirmationForgotAvsPinUi", "", "de.jallalio.business.vop.steps.ui.common.avs.MagnetPasswordConfirmationForgotAvsPinDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi", "", "de.jallalio.business.vop.steps.ui.common.checkidcard.MagnetCheckIdCardDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi", "", "de.jallalio.business.vop.steps.ui.common.checkidcard.MagnetUnderAgeIdCardDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.devicemanager.generalerror.DeviceManagerGeneralErrorStepUi", "", "de.jallalio.business.vop.steps.ui.common.devicemanager.generalerror.MagnetGeneralErrorDeviceManagerDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi", "", "de.jallalio.business.vop.steps.ui.devicemanager.substitutedevices.MagnetDeviceSubstitutionDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi", "", "de.jallalio.business.vop.steps.ui.common.devicemanager.twodevices.MagnetStreamOnTwoDevicesDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi", "Downloading", "de.jallalio.business.vop.steps.ui.downloading.MagnetGreenPathErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetGreenPathErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.lock.LockStepUi", "", "de.jallalio.business.vop.steps.ui.common.MagnetLockDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi", "", "de.jallalio.business.vop.steps.ui.common.MagnetOtaActivationDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi", "Downloading", "de.jallalio.business.vop.steps.ui.downloading.MagnetWifiCheckDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetWifiCheckDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi", "Downloading", "de.jallalio.business.vop.steps.ui.downloading.MagnetCheckDataSaverDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetCheckDataSaverDialogStepUiFactory"},
      {"de.jallalio.vop.steps.rootcheck.RootCheckErrorUi", "", "de.jallalio.business.vop.steps.ui.common.rootcheck.MagnetRootedDeviceCheckErrorUiFactory"},
      {"de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi", "", "de.jallalio.business.vop.steps.ui.downloading.MagnetCheckStorageSpaceDialogStepUiFactory"},
  };

  /**
   * Returns an empty list when no row matches, never null. Example: WifiCheckStepUi.class with
   * "Streaming" yields one factory, the streaming one, while the same class with "" yields none
   * because neither of its rows has an empty target. StreamingVop.class with "" gives exactly one.
   */
  public List<Factory<?>> factories(Class<?> type, String target) {
    List<Factory<?>> factories = new ArrayList<>();
    // This is a linear pass over every row on each call; the table has no index by type.
    for (String[] entry : ENTRIES) {
      // Calling entry[1].equals(target) keeps a null target from throwing; it just matches
      // nothing. A null type, by contrast, fails at type.getName() with a NullPointerException.
      if (entry[0].equals(type.getName()) && entry[1].equals(target)) {
        // Each hit is loaded at once; if one fails, the exception leaves factories() and no
        // partial list is returned.
        factories.add(load(entry[2]));
      }
    }
    // The list is a new ArrayList, so a caller may change it without touching ENTRIES.
    return factories;
  }

  /**
   * Instantiates the named class through its public no-argument constructor.
   */
  private static Factory<?> load(String factoryClassName) {
    try {
      // Class.forName also runs the class's static initialisation on first use. A class that loads
      // but does not implement Factory throws ClassCastException here, and the catch below does
      // not wrap it.
      return (Factory<?>) Class.forName(factoryClassName).newInstance();
    } catch (ReflectiveOperationException e) {
      // A missing class, an abstract class, or a constructor that is absent or not accessible all
      // surface as IllegalStateException naming the class, with the reflective cause attached.
      throw new IllegalStateException("Cannot create " + factoryClassName, e);
    }
  }
}
