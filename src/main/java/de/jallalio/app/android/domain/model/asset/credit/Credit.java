/*
 * Pairs a CreditType with a String value for an asset's credits, filled by Jackson through the
 * setters. Unknown JSON fields are ignored, and missing ones stay null.
 */
package de.jallalio.app.android.domain.model.asset.credit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A person credited for an asset, with the part they had.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Credit {

    private CreditType creditType;
    private String value;

    public CreditType getCreditType() {
        return creditType;
    }

    public void setCreditType(CreditType creditType) {
        this.creditType = creditType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
