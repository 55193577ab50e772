/*
 * Dagger factory returning a new FilterBarPresenter from each get() call; create() always returns
 * the same static factory instance.
 */
package de.jallalio.app.android.clean.module.box.filterbar;

import dagger.internal.Factory;

public final class FilterBarPresenter_Factory implements Factory<FilterBarPresenter> {
    private static final FilterBarPresenter_Factory INSTANCE = new FilterBarPresenter_Factory();

    @Override
    public FilterBarPresenter get() {
        return new FilterBarPresenter();
    }

    public static Factory<FilterBarPresenter> create() {
        return INSTANCE;
    }
}
