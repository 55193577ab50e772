/*
 * Holds the ordered factories and maps a model to the first factory whose isResponsible accepts
 * it. The position found doubles as the RecyclerView view type in ComponentPresenterAdapter. The
 * constructor's argument order therefore decides both which factory wins when two accept a model
 * and the numbers the adapter sees. wrap turns components into presenters and drops any component
 * no factory accepts.
 */
package de.jallalio.app.android.clean.page.components;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.domain.model.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComponentFactoryList {

    private final List<ComponentFactory> mFactories = new ArrayList<>();

    public ComponentFactoryList(ComponentFactory... factories) {
        mFactories.addAll(Arrays.asList(factories));
    }

    public int indexOfFactoryForModel(Object component) {
        // This is a linear scan in list order that stops at the first match. If no factory
        // matches, it returns -1.
        for (int i = 0, size = mFactories.size(); i < size; i++) {
            if (mFactories.get(i).isResponsible(component)) {
                return i;
            }
        }
        return -1;
    }

    public ComponentFactory getFactory(Component object) {
        int position = indexOfFactoryForModel(object);
        if (position > -1) {
            return mFactories.get(position);
        }
        return null;
    }

    public ComponentFactory getByIndex(int index) {
        return mFactories.get(index);
    }

    @SuppressWarnings("unchecked")
    public <T extends Component> List<MVPModelPresenter> wrap(T... components) {
        List<MVPModelPresenter> presenters = new ArrayList<>(components.length);

        // For example, wrap(a, b, c) where only b has no factory yields two presenters, for a and
        // c in that order. The result can be shorter than the input, and its indices need not line
        // up with it.
        for (Component component : components) {
            ComponentFactory fact = getFactory(component);
            if (fact == null) {
                // Cannot handle this component
                continue;
            }

            // The cast to T is unchecked and does nothing at runtime. The typed factory's own
            // parameter cast succeeds because isResponsible has just confirmed the instanceof.
            presenters.add(fact.createPresenter((T) component));
        }
        return presenters;
    }

    public <T extends Component> List<MVPModelPresenter> wrap(List<T> componentList) {
        // The list is copied into an array and the work is delegated to the varargs overload. An
        // empty list yields an empty result.
        return wrap(componentList.toArray(new Component[componentList.size()]));
    }
}
