/*
 * Turns a list of ComponentContainers into presenters by asking an ordered list of factories which
 * one is responsible for each item. Matching is first-wins in list order, for model items through
 * isResponsible and for presenters through isResponsibleForCreation, so the order of the injected
 * list decides overlapping cases. Items that no factory claims are dropped from the output.
 */
package de.jallalio.app.android.clean.page.components_gql;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.model.domain.ComponentContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a list of {@link ComponentFactory}s.
 * <p/>
 * This class hides all details about the used implementations and simply expose a <code>wrap</code> method to wrap
 * model items.
 */
public class ComponentFactoryList {

    private final List<ComponentFactory<ComponentContainer>> mFactories;

    public ComponentFactoryList(List<ComponentFactory<ComponentContainer>> factories) {
        mFactories = factories;
    }

    private int indexOfFactoryForModel(Object object) {
        final int n = mFactories.size();
        for (int i = 0; i < n; i++) {
            if (mFactories.get(i).isResponsible(object)) {
                return i;
            }
        }
        return -1;
    }

    int indexOfFactoryForPresenter(MVPModelPresenter presenter) {
        final int n = mFactories.size();
        for (int i = 0; i < n; i++) {
            if (mFactories.get(i).isResponsibleForCreation(presenter)) {
                return i;
            }
        }
        // Returns -1 when no factory claims the presenter; passing that to getByIndex throws
        // IndexOutOfBoundsException from List.get.
        return -1;
    }

    private ComponentFactory<ComponentContainer> getFactory(ComponentContainer modelItem) {
        final int index = indexOfFactoryForModel(modelItem);
        if (index > -1) {
            return mFactories.get(index);
        }
        return null;
    }

    public ComponentFactory getByIndex(int index) {
        return mFactories.get(index);
    }

    public <T extends ComponentContainer> List<MVPModelPresenter> wrap(List<T> items) {
        final List<MVPModelPresenter> output = new ArrayList<>(items.size());
        for (T item : items) {
            final ComponentFactory<ComponentContainer> factory = getFactory(item);
            if (factory != null) {
                //noinspection unchecked
                output.add(factory.createPresenter(item));
            }
        }
        // The output can be shorter than the input: for three items where only the second has a
        // factory, it holds one presenter.
        return output;
    }
}
