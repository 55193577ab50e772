/*
 * Builds single-component GraphQL requests that reuse the page query's component selection.
 * COMPONENT_SELECTION is cut from AutoValue_Page.GRAPH_QUERY when the class initializes.
 * GraphQlRequestBuilder then joins it with the operation and the argument lists its setters
 * accumulate.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.graphql.request.GraphQlRequest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AutoValue_Component extends $AutoValue_Component {

  /**
   * Selection set of one component: the brace-balanced block that the page query asks for each
   * container's components, so a component reads the same fields here as inside a page.
   */
  static final String COMPONENT_SELECTION = selectionAfter(AutoValue_Page.GRAPH_QUERY, "container {layout link {url} container ");

  AutoValue_Component(CmsComponent component) {
    super(component);
  }

  /**
   * Returns the text from just after marker up to the brace that closes the first block opened
   * there, found by counting braces. For text '{ id { x } } rest' after the marker, depth goes 1,
   * 2, 1, 0 and '{ id { x } }' is returned.
   */
  private static String selectionAfter(String query, String marker) {
    int start = query.indexOf(marker) + marker.length();
    int depth = 0;
    for (int i = start; i < query.length(); i++) {
      char c = query.charAt(i);
      if (c == '{') {
        depth++;
      } else if (c == '}' && --depth == 0) {
        return query.substring(start, i + 1);
      }
    }
    // Reached when the braces never balance. Because this runs while the static field is
    // initialized, the class then fails to initialize.
    throw new IllegalStateException("Unbalanced page query");
  }

  /**
   * Collects the component parameters through the setters and turns them into one GraphQL request,
   * in the form of the page's builder: each setter declares its variable on the operation, passes
   * it as an argument of the component field and keeps its value.
   */
  static final class GraphQlRequestBuilder implements Builder {
    private final StringBuilder queryArguments = new StringBuilder();
    private final StringBuilder objectArguments = new StringBuilder();
    private final Map<String, Object> variables = new LinkedHashMap<>();

    @Override
    public Builder setId(String id) {
      addQueryParameter("id", "String", id);
      return this;
    }

    @Override
    public Builder setPageStart(int start) {
      addQueryParameter("pageStart", "Int", start);
      return this;
    }

    @Override
    public Builder setPageSize(int size) {
      addQueryParameter("pageSize", "Int", size);
      return this;
    }

    @Override
    public Builder setFilterList(List<String> filters) {
      addQueryParameter("filterList", "[String]", filters);
      return this;
    }

    @Override
    public Builder setExtendFilter(boolean extend) {
      addQueryParameter("extendFilter", "Boolean", extend);
      return this;
    }

    @Override
    public GraphQlRequest build() {
      return new GraphQlRequest() {
        @JsonProperty
        @Override
        public String getQuery() {
          // Reads the builder's buffers on every call, so setters called after build still change
          // the request. With setId and setPageSize it yields 'query Component($id: String,
          // $pageSize: Int) {component(id: $id, pageSize: $pageSize)', then the selection and a
          // closing brace.
          return "query Component(" + queryArguments + ") {"
              + "component(" + objectArguments + ")" + COMPONENT_SELECTION + "}";
        }

        @JsonProperty
        @Override
        public Map<String, Object> getVariables() {
          return variables;
        }
      };
    }

    /**
     * Keeps the three collections aligned: the value goes into the map under the same name used
     * for the declared variable and the argument. The LinkedHashMap keeps setter order.
     */
    private void addQueryParameter(String name, String type, Object value) {
      variables.put(name, value);
      if (queryArguments.length() != 0) {
        queryArguments.append(", ");
      }
      queryArguments.append("$" + name + ": " + type);
      if (objectArguments.length() != 0) {
        objectArguments.append(", ");
      }
      objectArguments.append(name + ": $" + name);
    }
  }
}
