/*
 * Supplies a DownloadInteractor to the injection graph by delegating to the download interactor
 * method of DownloadingModule. Each get() pulls a fresh value from each of the four providers
 * (activity, download manager, toggle router, VOP orchestrator) and passes them in. The result is
 * not cached here, so any scoping comes from the providers or the component. A null return from
 * the module is rejected with a NullPointerException carrying the message shown.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory implements Factory<DownloadInteractor> {
  private final DownloadingModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  private final Provider<VopOrchestrator> vopOrchestratorProvider;

  public DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory(DownloadingModule module,
      Provider<FragmentActivity> activityProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<VopOrchestrator> vopOrchestratorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.toggleRouterProvider = toggleRouterProvider;
    this.vopOrchestratorProvider = vopOrchestratorProvider;
  }

  @Override
  public DownloadInteractor get() {
    // The providers are queried in argument order on every call, so their own side effects repeat
    // with each get().
    return Preconditions.checkNotNull(
        module.downloadInteractor$app_prodCompatRelease(activityProvider.get(), downloadManagerProvider.get(), toggleRouterProvider.get(), vopOrchestratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadInteractor> create(DownloadingModule module,
      Provider<FragmentActivity> activityProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<VopOrchestrator> vopOrchestratorProvider) {
    // Static equivalent of the constructor; it stores the module and providers without calling any
    // of them.
    return new DownloadingModule_DownloadInteractor$app_prodCompatReleaseFactory(module, activityProvider, downloadManagerProvider, toggleRouterProvider, vopOrchestratorProvider);
  }
}
