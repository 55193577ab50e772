/*
 * Extends the base factory with a check telling whether a given presenter came from it.
 */
package de.jallalio.app.android.clean.page.components_gql;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;

public interface ComponentFactory<M> extends de.jallalio.app.android.clean.page.components.ComponentFactory<M> {
    boolean isResponsibleForCreation(MVPModelPresenter presenter);
}
