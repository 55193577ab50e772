/*
 * Lists the buy and rent license kinds, each paired with a lowercase string returned by
 * getStringVal.
 */
package de.jallalio.app.android.videoorderprocess;

public enum LicenseType {
    BUY("buy"), RENT("rent");

    private String stringVal;

    LicenseType(String stringVal) {
        this.stringVal = stringVal;
    }

    public String getStringVal() {
        return stringVal;
    }
}
