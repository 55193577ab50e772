/*
 * Mutable id-card step payload holding an id card number and a BaseData with no null checks. Since
 * those getters carry no annotations, Jackson uses its default bean names idCardNumber and
 * baseData as keys, plus a constant "@class" of CheckIdCardAnswerStep.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckCardIdPayload {
    private static final String CLASS_NAME = "CheckIdCardAnswerStep";

    private String idCardNumber;
    private BaseData baseData;

    public CheckCardIdPayload(String idCardNumber, BaseData baseData) {
        this.idCardNumber = idCardNumber;
        this.baseData = baseData;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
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
