/*
 * Data holder for a CMS overview component that pairs a headline and an identifier with a list of
 * Maxpert entries. Each field is bound to its JSON key through a field annotation.
 */
package de.jallalio.app.android.domain.model.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;

import java.util.List;

public class M1b_MaxpertOverviewComponent extends CmsComponent.WithoutTypeInfo {

	@JsonProperty("headline")
	private String mHeadline;

	/**
	 * Null when the maxperts key is absent. The getter hands out this same list, so changes made
	 * by callers change the component.
	 */
	@JsonProperty("maxperts")
	private List<Maxpert> mMaxpertsList;

	@JsonProperty("identifier")
	private String mIdentifier;

	public String getHeadline() {
		return mHeadline;
	}

	public void setHeadline(String headline) {
		this.mHeadline = headline;
	}

	public List<Maxpert> getMaxpertsList() {
		return mMaxpertsList;
	}

	public void setMaxpertsList(List<Maxpert> maxpertsList) {
		this.mMaxpertsList = maxpertsList;
	}

	public String getIdentifier() {
		return mIdentifier;
	}

	public void setIdentifier(String identifier) {
		this.mIdentifier = identifier;
	}
}
