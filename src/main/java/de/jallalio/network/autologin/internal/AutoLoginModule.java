/*
 * Declares the binding that offers AutoLoginRetryStrategy as the RetryStrategy qualified with
 * @AutoLogin.
 */
package de.jallalio.network.autologin.internal;

import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;

public interface AutoLoginModule {

    @AutoLogin
    RetryStrategy autoLoginRetryStrategy(AutoLoginRetryStrategy retryStrategy);

}
