/*
 * Exposes a query string and a variables map as Jackson JSON properties.
 */
package de.jallalio.graphql.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public interface GraphQlRequest {
    @JsonProperty
    String getQuery();

    @JsonProperty
    Map<String, Object> getVariables();
}
