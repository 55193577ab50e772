package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.n;

import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetForgotAvsPinDialogStepUiFactory implements Factory<ForgotAvsPinUi> {

  @Override
  public ForgotAvsPinUi create(DependencyScope dependencyScope) {
    n supportFragmentManager = dependencyScope.require(n.class);
    return new ForgotAvsPinDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return ForgotAvsPinUi.class;
  }
}
