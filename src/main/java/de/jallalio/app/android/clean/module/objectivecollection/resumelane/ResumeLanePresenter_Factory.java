/*
 * Dagger factory producing resume lane presenters, with the child scroller presenter taken from
 * the injected provider.
 */
package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter;

import javax.inject.Provider;

public final class ResumeLanePresenter_Factory implements Factory<ResumeLanePresenter> {
    private final Provider<ResumeScrollerPresenter> resumeScrollerPresenterProvider;

    public ResumeLanePresenter_Factory(Provider<ResumeScrollerPresenter> resumeScrollerPresenterProvider) {
        this.resumeScrollerPresenterProvider = resumeScrollerPresenterProvider;
    }

    @Override
    public ResumeLanePresenter get() {
        // Builds a new presenter on every call and queries the provider each time.
        return new ResumeLanePresenter(resumeScrollerPresenterProvider.get());
    }

    /**
     * Static helper that wraps a provider in this factory.
     */
    public static Factory<ResumeLanePresenter> create(Provider<ResumeScrollerPresenter> resumeScrollerPresenterProvider) {
        return new ResumeLanePresenter_Factory(resumeScrollerPresenterProvider);
    }
}
