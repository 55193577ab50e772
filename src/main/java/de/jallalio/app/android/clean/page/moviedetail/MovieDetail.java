/*
 * Contract between the movie detail screen and its presenter. The view takes a hero image, a title
 * and components, exposes the hero play button, and reports play, refresh and retry taps through
 * its nested callbacks.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import de.jallalio.app.android.clean.page.Hero;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.clean.view.ResumePlayButton;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.component.Image;

public interface MovieDetail extends Hero {
	/* I/O */

	void setHeroImage(Image image);

	ResumePlayButton getHeroResumePlayButton();

	void setPageTitle(String title);

	void presentComponents(Component... components);

	void setCallbacks(Callbacks callbacks);

	interface Callbacks extends PageCallbacks {
		/**
		 * Tapped to start the movie
		 */
		void onPlayClicked();

		void onRefresh();

		void onRetryClicked();

	}
}
