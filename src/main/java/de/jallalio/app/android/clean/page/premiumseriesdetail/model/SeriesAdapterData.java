/*
 * Wraps one component as an adapter row with a fixed ViewType and two mutable UI flags, expanded
 * and loading, that start false.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.Component;

public class SeriesAdapterData<T extends Component> {

    private final T mComponent;
    private final ViewType mViewType;
    private boolean mExpanded = false;
    private boolean mLoading = false;

    public SeriesAdapterData(T component, ViewType viewType) {
        mComponent = component;
        mViewType = viewType;
    }

    /**
     * Works only for components implementing SeasonIdDelegate and throws IllegalStateException
     * otherwise. The result is cast to Integer, so a delegate whose id type is not Integer fails
     * with ClassCastException.
     */
    public int getSeasonId() {
        if (!(mComponent instanceof SeasonIdDelegate)) {
            throw new IllegalStateException("class " + mComponent.getClass().toString() + " is NOT implementing IdDelegate");
        }

        return (Integer) ((SeasonIdDelegate) mComponent).getSeasonId();
    }

    public T getComponent() {
        return mComponent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public ViewType getViewType() {
        return mViewType;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public enum ViewType {
        DETAILS, C1D, SEASON, SEASON_DESCRIPTION, EPISODE, EPISODE_LOADING, COPYRIGHT, C7D
    }
}
