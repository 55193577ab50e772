/*
 * A CMS component holding a list of review components as "items".
 */
package de.jallalio.app.android.domain.model.component;

import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.List;

/**
 * This component represents a list of reviews
 */
public class C1d_ReviewCollectionComponent extends CmsComponent {
	/**
	 * This is null until set, with no empty default.
	 */
	private List<C1c_ReviewComponent> items;

	public List<C1c_ReviewComponent> getItems() {
		return items;
	}

	public void setItems(List<C1c_ReviewComponent> items) {
		this.items = items;
	}
}
