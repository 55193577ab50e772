package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;

import javax.a.a_2;

/**
 * Builds BaseData from a delivery-type string and SharedStepsData, each obtained through its own
 * provider.
 */
public final class StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory implements d<BaseData> {
  private final StepsInternalDependenciesModule module;
  private final a_2<String> deliveryTypeProvider;
  private final a_2<SharedStepsData> stepsDataProvider;

  public StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory(
      StepsInternalDependenciesModule module, a_2<String> deliveryTypeProvider,
      a_2<SharedStepsData> stepsDataProvider) {
    this.module = module;
    this.deliveryTypeProvider = deliveryTypeProvider;
    this.stepsDataProvider = stepsDataProvider;
  }

  @Override
  public BaseData get() {
    // The delivery type is read before the steps data. Both are fetched per call, so the module
    // always receives their values at that moment.
    return g.a(module.baseDataDeliveryType(deliveryTypeProvider.get(), stepsDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<BaseData> create(StepsInternalDependenciesModule module,
      a_2<String> deliveryTypeProvider, a_2<SharedStepsData> stepsDataProvider) {
    return new StepsInternalDependenciesModule_BaseDataDeliveryTypeFactory(module, deliveryTypeProvider, stepsDataProvider);
  }
}
