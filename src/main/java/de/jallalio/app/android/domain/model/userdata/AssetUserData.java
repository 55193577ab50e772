/*
 * Holds per-asset state as a mutable bean: three boxed flags plus resume and sales-properties
 * containers, each read and written through a plain getter and setter pair with no validation or
 * defaults.
 */
package de.jallalio.app.android.domain.model.userdata;

import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer;

public class AssetUserData {
    /**
     * Boxed Boolean rather than boolean, so this flag and the two below can be null, which the
     * is-getters return until a setter runs; unboxing such a null into boolean throws
     * NullPointerException.
     */
    private Boolean mGreen;
    private Boolean mSeen;
    private Boolean mRemembered;
    private ResumeContainer mResumeContainer;
    private SalesPropertiesContainer mSalesPropertiesContainer;

    public Boolean isGreen() {
        return mGreen;
    }

    public void setGreen(Boolean green) {
        mGreen = green;
    }

    public Boolean isSeen() {
        return mSeen;
    }

    public void setSeen(Boolean seen) {
        mSeen = seen;
    }

    public Boolean isRemembered() {
        return mRemembered;
    }

    public void setRemembered(Boolean remembered) {
        mRemembered = remembered;
    }

    public ResumeContainer getResumeContainer() {
        return mResumeContainer;
    }

    public void setResumeContainer(ResumeContainer resumeContainer) {
        mResumeContainer = resumeContainer;
    }

    public SalesPropertiesContainer getSalesPropertiesContainer() {
        return mSalesPropertiesContainer;
    }

    public void setSalesPropertiesContainer(SalesPropertiesContainer salesPropertiesContainer) {
        mSalesPropertiesContainer = salesPropertiesContainer;
    }
}
