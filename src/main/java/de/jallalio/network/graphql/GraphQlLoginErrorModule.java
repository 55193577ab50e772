/*
 * Declares that GraphQlLoginErrorChecker is offered as a LoginErrorChecker.
 */
package de.jallalio.network.graphql;

import de.jallalio.network.autologin.LoginErrorChecker;

public interface GraphQlLoginErrorModule {

    LoginErrorChecker loginErrorChecker(GraphQlLoginErrorChecker errorChecker);

}
