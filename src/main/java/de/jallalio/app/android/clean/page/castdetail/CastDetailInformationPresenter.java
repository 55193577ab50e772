/*
 * Fills the information view from the component's CastDetailData, sending the teaser first and
 * then the long description.
 */
package de.jallalio.app.android.clean.page.castdetail;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;

public class CastDetailInformationPresenter extends MVPAbstractModelPresenter<CastDetailInformationComponent, CastDetailInformation> {

    private Activity mActivity;

    public CastDetailInformationPresenter(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected void populateView(CastDetailInformation view, CastDetailInformationComponent model) {
        CastDetailData data = model.getData();
        view.setDescriptionTeaser(data.getDescriptionTeaser());
        view.setDescription(data.getDescriptionLong());
    }
}
