package de.jallalio.vop.steps.mediaauth.checkidcard;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

/**
 * Builds an UnderAgeIdCardErrorStep from its error UI and the navigation manager.
 */
public final class UnderAgeIdCardErrorStep_Factory implements d<UnderAgeIdCardErrorStep> {
  private final a_2<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider;

  private final a_2<VopNavigationManager> vopNavigationManagerProvider;

  public UnderAgeIdCardErrorStep_Factory(
      a_2<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {  
    this.underAgeCardIdErrorUiProvider = underAgeCardIdErrorUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public UnderAgeIdCardErrorStep get() {  
    return new UnderAgeIdCardErrorStep(underAgeCardIdErrorUiProvider.get(), vopNavigationManagerProvider.get());  }

  public static d<UnderAgeIdCardErrorStep> create(
      a_2<StepUi<UnderAgeIdCardErrorUi.Presenter>> underAgeCardIdErrorUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {  
    return new UnderAgeIdCardErrorStep_Factory(underAgeCardIdErrorUiProvider, vopNavigationManagerProvider);
  }
}
