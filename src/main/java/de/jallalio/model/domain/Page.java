/*
 * Models a page read from JSON through Jackson: the creator maps the "components" key to a
 * Components value, and its own creator maps "container" to a list of ComponentContainer entries.
 * Both are AutoValue values. The two createRequest overloads build a GraphQlRequest through
 * AutoValue_Page.GraphQlRequestBuilder, either from a path alone or from a path together with a
 * filter, a page size and the extend-filter flag.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.graphql.request.GraphQlRequest;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Page {

	private static final String JSON_FIELD_COMPONENTS = "components";

	@JsonCreator
	public static Page create(
		@JsonProperty(value = JSON_FIELD_COMPONENTS) Components components) {
		return new AutoValue_Page(components);
	}

	public static GraphQlRequest createRequest(String path) {
		return new AutoValue_Page.GraphQlRequestBuilder()
			.setPath(path)
			.build();
	}

	public static GraphQlRequest createRequest(String path, List<String> filter, int pageSize) {
		return new AutoValue_Page.GraphQlRequestBuilder()
			.setPath(path)
			.setFilter(filter)
			.setPageSize(pageSize)
			.setExtendFilter(true)
			.build();
	}

	@JsonProperty(value = JSON_FIELD_COMPONENTS)
	public abstract Components getComponents();

	@AutoValue
	public abstract static class Components {

		private static final String JSON_FIELD_CONTAINER = "container";

		@JsonCreator
		public static Components create(
			@JsonProperty(value = JSON_FIELD_CONTAINER) List<ComponentContainer> container) {
			// A missing or null "container" becomes an empty list, so getContainer never returns
			// null. A list that is present is wrapped read-only, so callers cannot add to it or
			// remove from it.
			return new AutoValue_Page_Components(
				container != null ? Collections.unmodifiableList(container) :
					Collections.emptyList());
		}

		@JsonProperty(value = JSON_FIELD_CONTAINER)
		public abstract List<ComponentContainer> getContainer();

	}

	public interface Builder {

		Builder setPath(String val);

		Builder setFilter(List<String> val);

		Builder setPageSize(int val);

		Builder setExtendFilter(boolean val);

		GraphQlRequest build();

	}

}
