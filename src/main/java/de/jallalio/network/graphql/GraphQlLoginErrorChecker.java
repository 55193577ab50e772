/*
 * Treats a GraphQL error response as needing login when any of its page errors carries status 401.
 */
package de.jallalio.network.graphql;

import de.jallalio.interactors.graphql.exceptions.GraphQlErrorResponseException;
import de.jallalio.model.graphql.GraphQlPageError;
import de.jallalio.network.autologin.LoginErrorChecker;

public class GraphQlLoginErrorChecker implements LoginErrorChecker {

    GraphQlLoginErrorChecker() {
    }

    @Override
    public boolean isLoginRequired(Throwable throwable) {
        // Any other throwable type returns false without inspection.
        if (throwable instanceof GraphQlErrorResponseException) {
            for (GraphQlPageError error : ((GraphQlErrorResponseException) throwable).getErrors()) {
                if (error.getStatus() == HTTP_ERROR_CODE_UNAUTHORIZED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All instances share one hash and equal each other, so a Set of checkers keeps at most
        // one of them.
        return GraphQlLoginErrorChecker.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GraphQlLoginErrorChecker;
    }

}
