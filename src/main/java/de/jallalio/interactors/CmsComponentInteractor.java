/*
 * Declares fetching one CmsComponent as a Single by group, component, page and extra fields.
 */
package de.jallalio.interactors;

import de.jallalio.model.domain.CmsComponent;

import java.util.List;

import rx.Single;

public interface CmsComponentInteractor {

    Single<CmsComponent> getCmsComponent(int groupId, int componentId, int page, List<String> extraFields);
}
