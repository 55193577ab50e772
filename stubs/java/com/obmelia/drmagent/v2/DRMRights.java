// Stand-in for the DRM agent SDK's rights of a piece of content: what the licence store holds.
package com.obmelia.drmagent.v2;

import java.util.Date;

public class DRMRights {

    public enum DRMRightsType {
        VALID,
        NO_RIGHTS,
        RIGHTS_IN_FUTURE,
        RIGHTS_ON_DEMAND,
        EXPIRED,
        UNTRUSTED_TIME,
        UNKNOWN
    }

    private final DRMRightsType mType;
    private final Date mEndDate;

    public DRMRights(DRMRightsType type, Date endDate) {
        mType = type;
        mEndDate = endDate;
    }

    public DRMRightsType getDRMRightsType() {
        return mType;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public String toString() {
        return mType + (mEndDate == null ? "" : " until " + mEndDate);
    }
}
