/*
 * Tracks the login screen. On each resume it prepares the form process step and then tracks a
 * view, using itself as the properties collector. On a successful-login callback event it prepares
 * the success step, and any other event goes to the base class handling.
 */
package de.jallalio.business.personal.login;

import de.jallalio.common.mvp.callbacks.CallbackEvent;
import de.jallalio.common.mvp.callbacks.ViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class LoginTracker extends ViewPresenterCallbacks<LoginMvp.LoginPresenter, LoginMvp.LoginView> implements ViewPropertiesCollector {

    private final TrackingManager trackingManager;

    LoginTracker(TrackingComponent trackingComponent) {
        this.trackingManager = trackingComponent.trackingManager();
    }

    @Override
    public void onCallbackEvent(CallbackEvent<LoginMvp.LoginPresenter> callbackEvent) {
        // The success event is consumed here and returns early, so the base class never sees it.
        if (callbackEvent instanceof LoginMvp.OnLoginSuccessfulEvent) {
            onLoginSuccessful(callbackEvent.getPresenter());
            return;
        }
        super.onCallbackEvent(callbackEvent);
    }

    @Override
    protected void onResume(LoginMvp.LoginPresenter presenter) {
        trackingManager.prepareProcessStep(new LoginProcessStep01Form());
        trackingManager.trackView(this);
    }

    private void onLoginSuccessful(LoginMvp.LoginPresenter presenter) {
        trackingManager.prepareProcessStep(new LoginProcessStep02Success());
    }

    @Override
    public void collectProperties(ViewProperties properties) {
        // The view id repeats the form step name under "process.login", matching
        // LoginProcessStep01Form.
        properties.area("package")
                .viewType("process")
                .viewId("process.login.01_loginform.01_loginform");
    }
}
