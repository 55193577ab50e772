/*
 * Holds a maxpert quote's text, a button label, and the asset the quote points to, given as an
 * asset class String and an int id. Jackson fills it through the setters and drops unknown fields.
 */
package de.jallalio.app.android.domain.model.maxpert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A maxpert's quote about an asset, with the action that opens the asset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Quote {

    private String content;
    private String actionTitle;
    private String assetClass;
    /**
     * A primitive int, so a quote without an asset id reads as 0, not null.
     */
    private int assetId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }
}
