package magnet.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Index of the Magnet*Factory classes: the type each one's getType() names, the target it is
 * looked up under ("" when none), and the factory's class name. Factories are loaded only when
 * their type is asked for.
 */
public final class FactoryIndex {
  private static final String[][] ENTRIES = {
      {"de.jallalio.business.vop.downloading.DownloadingVop", "", "de.jallalio.vop.downloading.MagnetDownloadingVopImplFactory"},
      {"de.jallalio.business.vop.streaming.StreamingVop", "", "de.jallalio.vop.streaming.MagnetStreamingVopImplFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.asset.overview.MagnetAssetOverviewTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.cmspage.MagnetCmsPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.maxpert.detail.MagnetMaxpertDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.maxpert.review.MagnetReviewDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.movie.detail.MagnetMovieDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.prospect.MagnetProspectModeTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.catalog.series.detail.MagnetSeriesDetailTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.assets.MagnetAssetsPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.downloads.MagnetDownloadsTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.login.MagnetLoginTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.settings.MagnetSettingsTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.vop.MagnetVopTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.webinfo.MagnetWebInfoPageTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.personal.wishlist.MagnetWishlistTrackerFactory"},
      {"de.jallalio.common.mvp.callbacks.PresenterCallbacks", "", "de.jallalio.business.player.MagnetPlayerTrackerFactory"},
      {"de.jallalio.core.app.extensions.DependencyScopeExtension", "Application", "de.jallalio.app.android.clean.interactor.application.login.adapter.MagnetUserComponentRegistrarFactory"},
      {"de.jallalio.core.app.extensions.DependencyScopeExtension", "Application", "de.jallalio.tracking.core.MagnetTrackingComponentRegistrarFactory"},
      {"de.jallalio.vop.processor.StepFactory", "Downloading", "de.jallalio.vop.downloading.MagnetDownloadingStepFactoryImplFactory"},
      {"de.jallalio.vop.processor.StepFactory", "Streaming", "de.jallalio.vop.streaming.MagnetStreamingStepFactoryImplFactory"},
      {"de.jallalio.vop.steps.common.SettingsOpener", "", "de.jallalio.business.vop.steps.ui.common.MagnetSettingsOpenerImplFactory"},
      {"de.jallalio.vop.steps.common.VopToastManager", "", "de.jallalio.business.vop.steps.ui.common.MagnetVopToastManagerImplFactory"},
      {"de.jallalio.vop.steps.generalerror.GeneralErrorUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetGeneralErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetGreenPathErrorDialogStepUiFactory"},
      {"de.jallalio.vop.steps.mediaauth.lock.LockStepUi", "", "de.jallalio.business.vop.steps.ui.common.MagnetLockDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi", "", "de.jallalio.business.vop.steps.ui.common.MagnetOtaActivationDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetWifiCheckDialogStepUiFactory"},
      {"de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi", "Streaming", "de.jallalio.business.vop.steps.ui.streaming.MagnetCheckDataSaverDialogStepUiFactory"},
  };

  public List<Factory<?>> factories(Class<?> type, String target) {
    List<Factory<?>> factories = new ArrayList<>();
    for (String[] entry : ENTRIES) {
      if (entry[0].equals(type.getName()) && entry[1].equals(target)) {
        factories.add(load(entry[2]));
      }
    }
    return factories;
  }

  private static Factory<?> load(String factoryClassName) {
    try {
      return (Factory<?>) Class.forName(factoryClassName).newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + factoryClassName, e);
    }
  }
}
