/*
 * Contract between a prospect page view and its presenter: text setters, a switch that forces the
 * body visible, and a callback for the call-to-action click.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import android.text.Spanned;

import de.jallalio.app.android.clean.common.mvp.MVPView;

public interface ProspectPage extends MVPView {
	void setCallbacks(Callbacks callbacks);

	void setTitle(String title);

	void setSubtitle(String subtitle);

	void setBody(Spanned fromHtml);

	void setForceBodyVisible();

	interface Callbacks {
		void onCtaClicked();
	}
}
