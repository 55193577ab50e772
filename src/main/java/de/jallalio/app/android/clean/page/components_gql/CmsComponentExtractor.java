/*
 * Returns the first component of a ComponentContainer as a CmsComponent, or null when the argument
 * is not a container or its component list is empty.
 */
package de.jallalio.app.android.clean.page.components_gql;

import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.ComponentContainer;

final class CmsComponentExtractor {
    static CmsComponent extract(Object cmsModel) {
        if (!(cmsModel instanceof ComponentContainer)) {
            return null;
        }
        ComponentContainer container = (ComponentContainer) cmsModel;
        if (container.getComponents().isEmpty()) {
            return null;
        }
        return (CmsComponent) container.getComponents().get(0);
    }
}
