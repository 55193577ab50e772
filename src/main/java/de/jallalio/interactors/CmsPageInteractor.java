/*
 * Declares fetching a group's component containers as one Single list, with an overload that also
 * passes object fields.
 */
package de.jallalio.interactors;

import de.jallalio.model.domain.ComponentContainer;

import java.util.List;

import rx.Single;

public interface CmsPageInteractor {

    Single<List<ComponentContainer>> getPageComponentContainers(int groupId);

    Single<List<ComponentContainer>> getPageComponentContainers(int groupId, List<String> objectFields);

}
