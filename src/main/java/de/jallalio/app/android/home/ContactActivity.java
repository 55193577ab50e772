/*
 * Shows the help and contact page through WebInfoActivity's fetch-and-cache flow and records its
 * own tracking event.
 */
package de.jallalio.app.android.home;

public class ContactActivity extends WebInfoActivity {
	
	/* (non-Javadoc)
	 * @see de.jallalio.app.android.JallalioActivity#doTracking()
	 */
	@Override
	protected void doTracking() {
		getJallalioApplication().getTrackingComponent().trackHilfeKontaktApp();
	}
	
	/* (non-Javadoc)
	 * @see de.jallalio.app.android.home.WebInfoActivity#getRequestType()
	 */
	@Override
	public String getRequestType() {
		// The base class uses this path for the web request and as the preference key for caching,
		// and when there is no cached text it matches it to choose the contact error text as the
		// fallback.
		return "/service/helpcontact";
	}

}
