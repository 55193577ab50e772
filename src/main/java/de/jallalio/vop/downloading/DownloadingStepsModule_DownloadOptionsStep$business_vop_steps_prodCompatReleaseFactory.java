/*
 * Supplies the download-options Step by calling the static
 * downloadOptionsStep$business_vop_steps_prodCompatRelease on DownloadingStepsModule, so no module
 * instance is kept. The options UI, the video storage info, the downloading steps data and the
 * LanguageSelector are stored as providers and resolved on each get() call.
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

public final class DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider;

  private final Provider<VideoStorageInfo> videoStorageInfoProvider;

  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<LanguageSelector> languageSelectorProvider;

  /**
   * The parameter order matches the static method's argument order used in get(): UI, storage
   * info, steps data, language selector.
   */
  public DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      Provider<VideoStorageInfo> videoStorageInfoProvider,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider) {
    this.downloadOptionsUiProvider = downloadOptionsUiProvider;
    this.videoStorageInfoProvider = videoStorageInfoProvider;
    this.stepsDataProvider = stepsDataProvider;
    this.languageSelectorProvider = languageSelectorProvider;
  }

  @Override
  public Step get() {
    // Each call asks every provider once, in the listed order, and then the static method. A null
    // result is replaced by a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.downloadOptionsStep$business_vop_steps_prodCompatRelease(
            downloadOptionsUiProvider.get(),
            videoStorageInfoProvider.get(),
            stepsDataProvider.get(),
            languageSelectorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returns the Factory<Step> interface type.
   */
  public static Factory<Step> create(
      Provider<StepUi<DownloadOptionsStepUi.Presenter>> downloadOptionsUiProvider,
      Provider<VideoStorageInfo> videoStorageInfoProvider,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<LanguageSelector> languageSelectorProvider) {
    return new DownloadingStepsModule_DownloadOptionsStep$business_vop_steps_prodCompatReleaseFactory(
        downloadOptionsUiProvider,
        videoStorageInfoProvider,
        stepsDataProvider,
        languageSelectorProvider);
  }
}
