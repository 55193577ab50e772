/*
 * Supplies PremiumSeriesSeasonViewPresenter instances, building a new one with the Activity from
 * contextProvider on every get() call, so nothing is cached or shared between callers.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class PremiumSeriesSeasonViewPresenter_Factory
        implements Factory<PremiumSeriesSeasonViewPresenter> {
    private final Provider<Activity> contextProvider;

    public PremiumSeriesSeasonViewPresenter_Factory(Provider<Activity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PremiumSeriesSeasonViewPresenter get() {
        return new PremiumSeriesSeasonViewPresenter(contextProvider.get());
    }

    /**
     * Equivalent to the constructor, but typed as Factory.
     */
    public static Factory<PremiumSeriesSeasonViewPresenter> create(
            Provider<Activity> contextProvider) {
        return new PremiumSeriesSeasonViewPresenter_Factory(contextProvider);
    }
}
