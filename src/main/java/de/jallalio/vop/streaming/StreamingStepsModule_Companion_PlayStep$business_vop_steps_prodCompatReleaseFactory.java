/*
 * Provides a play Step by calling the held StreamingStepsModule.Companion instance with the
 * streaming steps data and the video order step holder. Both come from Providers on each get. The
 * Step type is abstract, so which concrete step is returned is up to the companion method. A null
 * result is turned into an exception.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.streaming.stepdata.StreamingStepsData;

import javax.inject.Provider;

public final class StreamingStepsModule_Companion_PlayStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  /**
   * A Companion instance is needed because the provider method is called on it as an instance
   * method.
   */
  private final StreamingStepsModule.Companion module;

  private final Provider<StreamingStepsData> streamingStepsDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public StreamingStepsModule_Companion_PlayStep$business_vop_steps_prodCompatReleaseFactory(
      StreamingStepsModule.Companion module,
      Provider<StreamingStepsData> streamingStepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.module = module;
    this.streamingStepsDataProvider = streamingStepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    // Streaming steps data is resolved before the video order step holder, and both are resolved
    // before the companion method runs.
    Step provided = module.playStep$business_vop_steps_prodCompatRelease(streamingStepsDataProvider.get(), videoOrderStepHolderProvider.get());
    // Throws rather than returning null, so the steps processor never receives an absent play step
    // from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Step> create(
      StreamingStepsModule.Companion module,
      Provider<StreamingStepsData> streamingStepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new StreamingStepsModule_Companion_PlayStep$business_vop_steps_prodCompatReleaseFactory(module, streamingStepsDataProvider, videoOrderStepHolderProvider);
  }
}
