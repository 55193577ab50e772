/*
 * Wraps a CastDetailData as the item for the information block;
 * CastDetailInformationComponentFactory recognises it by its type, and its presenter reads the
 * descriptions from it.
 */
package de.jallalio.app.android.clean.page.castdetail;

import de.jallalio.app.android.domain.model.Component;

public class CastDetailInformationComponent implements Component {

    private CastDetailData mCastDetailData;

    public CastDetailInformationComponent(CastDetailData castDetailData) {
        mCastDetailData = castDetailData;
    }

    public CastDetailData getData() {
        return mCastDetailData;
    }

    public void setData(CastDetailData castDetailData) {
        mCastDetailData = castDetailData;
    }
}
