/*
 * Builds the four interactor implementations, each from its network service plus a RetryStrategy
 * qualified with @AutoLogin, and marks each method with @AppScope. The matching factory classes
 * call these methods with values taken from their providers.
 */
package de.jallalio.interactors;

import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.ComponentService;
import de.jallalio.network.services.MaxpertService;
import de.jallalio.network.services.ReviewService;
import de.jallalio.network.services.UserService;

public class ApplicationInteractorModule {
    @AppScope
    UserInteractor provideUserInteractor(UserService userService, LoginInteractor loginInteractor, @AutoLogin RetryStrategy retryStrategy) {
        return new UserInteractorImpl(userService, loginInteractor, retryStrategy);
    }

    @AppScope
    MaxpertInteractor provideMaxpertInteractor(MaxpertService maxpertService, @AutoLogin RetryStrategy retryStrategy) {
        return new MaxpertInteractorImpl(maxpertService, retryStrategy);
    }

    @AppScope
    ReviewInteractor provideReviewInteractor(ReviewService reviewService, @AutoLogin RetryStrategy retryStrategy) {
        return new ReviewInteractorImpl(reviewService, retryStrategy);
    }

    @AppScope
    ComponentInteractor provideComponentInteractor(ComponentService componentService, @AutoLogin RetryStrategy retryStrategy) {
        return new ComponentInteractorImpl(componentService, retryStrategy);
    }
}
