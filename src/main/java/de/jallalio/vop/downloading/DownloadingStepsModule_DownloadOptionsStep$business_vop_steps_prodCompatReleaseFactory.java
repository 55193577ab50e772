package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoStorageInfo;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;

import javax.a.a_2;

/**
 * Companion-free form of the download-options factory. It has no module field and calls
 * DownloadingStepsModule's static method.
 */
public final class DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider;

  private final a_2<VideoStorageInfo> videoStorageInfoProvider;

  private final a_2<DownloadingStepsData> stepsDataProvider;

  private final a_2<LanguageSelector> languageSelectorProvider;

  public DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      a_2<VideoStorageInfo> videoStorageInfoProvider,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<LanguageSelector> languageSelectorProvider) {
    this.downloadOptionsUiProvider = downloadOptionsUiProvider;
    this.videoStorageInfoProvider = videoStorageInfoProvider;
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
  }

  @Override
  public Step get() {
    return g.a(
        DownloadingStepsModule.downloadOptionsStep$business_vop_steps_prodCompatRelease(
            downloadOptionsUiProvider.get(),
            videoStorageInfoProvider.get(),
            stepsDataProvider.get(),
            languageSelectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the four providers, in the constructor's order.
   */
  public static d<Step> create(
      a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      a_2<VideoStorageInfo> videoStorageInfoProvider,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<LanguageSelector> languageSelectorProvider) {
    return new DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
        downloadOptionsUiProvider,
        videoStorageInfoProvider,
        stepsDataProvider,
        languageSelectorProvider);
  }
}
