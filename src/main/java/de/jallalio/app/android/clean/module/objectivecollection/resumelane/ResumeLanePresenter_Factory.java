package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import a.a.d;

import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter;

import javax.a.a_2;

/**
 * Builds one presenter per get call, taking the resume scroller presenter from the provider at
 * that moment.
 */
public final class ResumeLanePresenter_Factory implements d<ResumeLanePresenter> {
    private final a_2<ResumeScrollerPresenter> resumeScrollerPresenterProvider;

    public ResumeLanePresenter_Factory(a_2<ResumeScrollerPresenter> resumeScrollerPresenterProvider) {
        this.resumeScrollerPresenterProvider = resumeScrollerPresenterProvider;
    }

    @Override
    public ResumeLanePresenter get() {
        return new ResumeLanePresenter(resumeScrollerPresenterProvider.get());
    }

    public static d<ResumeLanePresenter> create(a_2<ResumeScrollerPresenter> resumeScrollerPresenterProvider) {
        return new ResumeLanePresenter_Factory(resumeScrollerPresenterProvider);
    }
}
