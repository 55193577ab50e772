/*
 * Pairs one image URL with its UsageType. Jackson fills both through the setters and skips unknown
 * JSON fields, and either one stays null when absent from the JSON.
 */
package de.jallalio.app.android.domain.model.asset.cover;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An image of an asset and what it is used for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cover {

    private String url;
    private UsageType usageType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UsageType getUsageType() {
        return usageType;
    }

    public void setUsageType(UsageType usageType) {
        this.usageType = usageType;
    }
}
