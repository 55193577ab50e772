/*
 * Builds a BaseData value from StepsInternalDependenciesModule.baseDataDeliveryType, combining a
 * delivery-type String with a SharedStepsData object. Both inputs come from providers read at get
 * time, in that order, and the result must be non-null.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;

import javax.inject.Provider;

public final class StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory implements Factory<BaseData> {
  private final StepsInternalDependenciesModule module;
  /**
   * Supplies the first module argument, and its value is read on each get rather than captured at
   * construction.
   */
  private final Provider<String> deliveryTypeProvider;
  private final Provider<SharedStepsData> stepsDataProvider;

  public StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory(
      StepsInternalDependenciesModule module, Provider<String> deliveryTypeProvider,
      Provider<SharedStepsData> stepsDataProvider) {
    this.module = module;
    this.deliveryTypeProvider = deliveryTypeProvider;
    this.stepsDataProvider = stepsDataProvider;
  }

  @Override
  public BaseData get() {
    // The delivery type is fetched before the steps data, then the module combines them, and a
    // null BaseData throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.baseDataDeliveryType(deliveryTypeProvider.get(), stepsDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseData> create(StepsInternalDependenciesModule module,
      Provider<String> deliveryTypeProvider, Provider<SharedStepsData> stepsDataProvider) {
    return new StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory(module, deliveryTypeProvider, stepsDataProvider);
  }
}
