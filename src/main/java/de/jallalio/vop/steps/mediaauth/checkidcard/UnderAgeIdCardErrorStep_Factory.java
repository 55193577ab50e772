/*
 * Builds UnderAgeIdCardErrorStep instances from a step UI bound to UnderAgeIdCardErrorUi.Presenter
 * and a VopNavigationManager. It sits in the same package as CheckIdCardStep_Factory but needs
 * none of that step's order data, step data or interactor. Both providers stay unresolved until
 * get(), which builds a fresh step each time.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class UnderAgeIdCardErrorStep_Factory implements Factory<UnderAgeIdCardErrorStep> {
  private final Provider<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider;

  private final Provider<VopNavigationManager> vopNavigationManagerProvider;

  public UnderAgeIdCardErrorStep_Factory(
      Provider<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {  
    this.underAgeCardIdErrorUiProvider = underAgeCardIdErrorUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public UnderAgeIdCardErrorStep get() {  
    // The providers are queried UI first, then navigation manager, matching the step constructor's
    // parameter order.
    return new UnderAgeIdCardErrorStep(underAgeCardIdErrorUiProvider.get(), vopNavigationManagerProvider.get());  }

  public static Factory<UnderAgeIdCardErrorStep> create(
      Provider<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {  
    return new UnderAgeIdCardErrorStep_Factory(underAgeCardIdErrorUiProvider, vopNavigationManagerProvider);
  }
}
