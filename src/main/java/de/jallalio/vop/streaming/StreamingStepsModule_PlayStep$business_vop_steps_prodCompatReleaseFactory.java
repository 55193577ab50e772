/*
 * Provides a play Step by calling a static method on StreamingStepsModule with the streaming steps
 * data and the video order step holder. Both are resolved from Providers on each get. No module
 * instance is held.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.streaming.stepdata.StreamingStepsData;

import javax.inject.Provider;

public final class StreamingStepsModule_PlayStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<StreamingStepsData> streamingStepsDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public StreamingStepsModule_PlayStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<StreamingStepsData> streamingStepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.streamingStepsDataProvider = streamingStepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    // Calls the method statically on the module class, which is why this factory needs only the
    // two dependency Providers.
    Step provided = StreamingStepsModule.playStep$business_vop_steps_prodCompatRelease(streamingStepsDataProvider.get(), videoOrderStepHolderProvider.get());
    // A null result is reported as a NullPointerException before any consumer sees it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Step> create(
      Provider<StreamingStepsData> streamingStepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new StreamingStepsModule_PlayStep$business_vop_steps_prodCompatReleaseFactory(streamingStepsDataProvider, videoOrderStepHolderProvider);
  }
}
