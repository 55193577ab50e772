/*
 * A CMS component grouping review components under one headline.
 */
package de.jallalio.app.android.domain.model.component;

import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.List;

public class C1b_ReviewCollectionComponent extends CmsComponent.WithoutTypeInfo {
	private String mHeadline;
	/**
	 * Unlike the other lists in this package, this one has no empty default, so it is null until
	 * set.
	 */
	private List<C1c_ReviewComponent> mReviews;

	public String getHeadline() {
		return mHeadline;
	}

	public void setHeadline(String headline) {
		this.mHeadline = headline;
	}

	public List<C1c_ReviewComponent> getReviews() {
		return mReviews;
	}

	public void setReviews(List<C1c_ReviewComponent> reviews) {
		this.mReviews = reviews;
	}
}
