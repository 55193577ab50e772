/*
 * Supplies the download-options Step by passing the options UI, the video storage info, the
 * downloading steps data and a LanguageSelector to
 * downloadOptionsStep$business_vop_steps_prodCompatRelease on DownloadingStepsModule.Companion.
 * The factory keeps only the module and four providers, and resolves them again on each get()
 * call.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoStorageInfo;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.languageandquality.LanguageSelector;
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;

import javax.inject.Provider;

public final class DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final DownloadingStepsModule.Companion module;

  /**
   * The UI provider comes first in every parameter list of this class, ahead of the storage info
   * and the steps data, and get() keeps that order.
   */
  private final Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider;

  private final Provider<VideoStorageInfo> videoStorageInfoProvider;

  private final Provider<DownloadingStepsData> stepsDataProvider;

  /**
   * Provides the LanguageSelector handed to the module as its last argument.
   */
  private final Provider<LanguageSelector> languageSelectorProvider;

  public DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      Provider<VideoStorageInfo> videoStorageInfoProvider,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider) {
    this.module = module;
    this.downloadOptionsUiProvider = downloadOptionsUiProvider;
    this.videoStorageInfoProvider = videoStorageInfoProvider;
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
  }

  @Override
  public Step get() {
    // Each call resolves the UI, then the storage info, then the steps data, then the language
    // selector, before asking the module for the Step. A null Step is reported as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.downloadOptionsStep$business_vop_steps_prodCompatRelease(
            downloadOptionsUiProvider.get(),
            videoStorageInfoProvider.get(),
            stepsDataProvider.get(),
            languageSelectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as the constructor, returned as Factory<Step>.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      Provider<VideoStorageInfo> videoStorageInfoProvider,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider) {
    return new DownloadingStepsModule_Companion_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        downloadOptionsUiProvider,
        videoStorageInfoProvider,
        stepsDataProvider,
        languageSelectorProvider);
  }
}
