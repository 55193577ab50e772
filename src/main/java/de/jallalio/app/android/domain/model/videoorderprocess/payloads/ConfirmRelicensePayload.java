/*
 * Mutable relicense-confirmation payload carrying BaseData, a fraud checkbox flag that starts
 * true, and a constant "@class" of ConfirmReLicenseAnswerStep.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfirmRelicensePayload {
    private static final String CLASS_NAME = "ConfirmReLicenseAnswerStep";
    private boolean fraudCheckboxChecked = true;
    private BaseData baseData;

    public ConfirmRelicensePayload(BaseData baseData) {
        this.baseData = baseData;
    }

    /**
     * The getter lacks a get or is prefix, so Jackson would not detect it on its own; the
     * annotation is what puts fraudCheckboxChecked into the JSON.
     */
    @JsonProperty("fraudCheckboxChecked")
    public boolean fraudCheckboxChecked() {
        return fraudCheckboxChecked;
    }

    public void setFraudCheckboxChecked(boolean fraudCheckboxChecked) {
        this.fraudCheckboxChecked = fraudCheckboxChecked;
    }

    public BaseData getBaseData() {
        return baseData;
    }

    public void setBaseData(BaseData baseData) {
        this.baseData = baseData;
    }

    @JsonProperty("@class")
    public String getClassName() {
        return CLASS_NAME;
    }
}
