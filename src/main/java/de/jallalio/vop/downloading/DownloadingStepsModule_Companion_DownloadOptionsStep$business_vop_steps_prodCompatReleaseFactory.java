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
 * Builds the download-options Step from the UI, storage info, steps data and language selector.
 */
public final class DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final DownloadingStepsModule.Companion module;

  private final a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider;

  private final a_2<VideoStorageInfo> videoStorageInfoProvider;

  private final a_2<DownloadingStepsData> stepsDataProvider;

  private final a_2<LanguageSelector> languageSelectorProvider;

  public DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      a_2<VideoStorageInfo> videoStorageInfoProvider,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<LanguageSelector> languageSelectorProvider) {
    this.module = module;
    this.downloadOptionsUiProvider = downloadOptionsUiProvider;
    this.videoStorageInfoProvider = videoStorageInfoProvider;
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
  }

  @Override
  public Step get() {
    return g.a(
        module.downloadOptionsStep$business_vop_steps_prodCompatRelease(
            downloadOptionsUiProvider.get(),
            videoStorageInfoProvider.get(),
            stepsDataProvider.get(),
            languageSelectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameter order follows the constructor. Swapping two providers is a compile error because
   * their types differ.
   */
  public static d<Step> create(
      DownloadingStepsModule.Companion module,
      a_2<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      a_2<VideoStorageInfo> videoStorageInfoProvider,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<LanguageSelector> languageSelectorProvider) {
    return new DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        downloadOptionsUiProvider,
        videoStorageInfoProvider,
        stepsDataProvider,
        languageSelectorProvider);
  }
}
