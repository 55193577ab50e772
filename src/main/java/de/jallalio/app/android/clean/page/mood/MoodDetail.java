/*
 * View contract for the mood detail page: the presenter pushes titles, hero image and components
 * through the setters and registers itself via setCallbacks for refresh and retry.
 */
package de.jallalio.app.android.clean.page.mood;

import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.component.Image;

public interface MoodDetail extends Hero {

	void setHeroImage(Image image);
	void setPageTitle(String title);
	void setHeroImageTitle(String title);
	void setComponents(Component ... components);

	void setCallbacks(Callbacks callbacks);

	interface Callbacks {

		void onRefresh();
		void onRetryClicked();
	}
}
