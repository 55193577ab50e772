/*
 * Declares that HttpLoginErrorChecker is offered as a LoginErrorChecker.
 */
package de.jallalio.network.http;

import de.jallalio.network.autologin.LoginErrorChecker;

public interface HttpLoginErrorModule {

    LoginErrorChecker loginErrorChecker(HttpLoginErrorChecker errorChecker);

}
