/*
 * Fills a resume lane view from its component and hands a capped asset list to a child
 * resume-scroller presenter. That child is bound to the view's scroller on attach and released on
 * detach, before the parent's own teardown.
 */
package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerPresenter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.component.ResumeLaneComponent;

import java.util.List;

public class ResumeLanePresenter extends MVPAbstractModelPresenter<ResumeLaneComponent, ResumeLane> {

    // Upper bound of assets handed to the resume scroller
    private static final int MAX_ASSETS_TO_DISPLAY = 50;

    /**
     * Child presenter for the scroller. Its lifecycle follows this presenter's attach and detach.
     */
    private ResumeScrollerPresenter mResumeScrollerPresenter;

    public ResumeLanePresenter(final ResumeScrollerPresenter presenter) {
        mResumeScrollerPresenter = presenter;
    }

    @Override
    protected void afterAttachView(ResumeLane view) {
        super.afterAttachView(view);
        // The child attaches after the parent's own attach step; detach below runs in the reverse
        // order.
        mResumeScrollerPresenter.attachView(view.getResumeScroller());
    }

    @Override
    protected void beforeDetachView(ResumeLane view) {
        mResumeScrollerPresenter.detachView();
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(ResumeLane view, ResumeLaneComponent model) {
        view.setHeadline(model.getHeadline());

        List<Asset> modelAssets = model.getAssets();
        // Caps at 50: 120 assets become subList(0, 50), and 12 stay 12. The result is a view over
        // the model's list, which must be non-null.
        List<Asset> assets = modelAssets
                .subList(0, Math.min(modelAssets.size(), MAX_ASSETS_TO_DISPLAY));
        mResumeScrollerPresenter.setModel(assets);
    }
}
