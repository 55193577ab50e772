/*
 * Immutable list component that holds one text. The no-argument constructor stores an empty string
 * rather than null.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.model;

import de.jallalio.app.android.domain.model.Component;

/**
 * One copyright line below the seasons; empty when the series names no holder.
 */
public class CopyrightViewData implements Component {

    private final String text;

    public CopyrightViewData() {
        this("");
    }

    public CopyrightViewData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
