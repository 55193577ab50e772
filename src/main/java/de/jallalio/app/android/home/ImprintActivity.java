/*
 * Shows the imprint page through WebInfoActivity's fetch-and-cache flow and records its own
 * tracking event. When the debug flag is set, it also displays the app's version name below the
 * content.
 */
package de.jallalio.app.android.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.DebuggingUtils;

public class ImprintActivity extends WebInfoActivity {

	// *** ######################## ***
	// *** ######### OVERRIDDEN METHODS ############## ***
	// *** ######################## ***
	
	/* (non-Javadoc)
	 * @see de.jallalio.app.android.home.WebInfoActivity#getRequestType()
	 */
	@Override
	public String getRequestType() {
		// This path is also the preference key, and the base class's failure handler defines no
		// fallback text for it, so with an empty cache the imprint shows no text.
		return "/service/impressum";
	}

	/* (non-Javadoc)
	 * @see de.jallalio.app.android.JallalioActivity#doTracking()
	 */
	@Override
	protected void doTracking() {
		getJallalioApplication().getTrackingComponent().trackImpressumApp();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base onCreate sets the layout and starts the request, so version_number can only be
		// found after it has run.
		super.onCreate(savedInstanceState);
		
		// In a build without debugging, the version view keeps the visibility the layout gives it.
		if (DebuggingUtils.shouldDebug) {

			String version = "";
			try {
				// Flags 0 asks for the basic package information only, which is enough to read
				// versionName.
				PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				version = pInfo.versionName;

			} catch (PackageManager.NameNotFoundException e) {
				// On failure the version stays an empty string, and the label reads just "App
				// Version: ".
				DebuggingUtils.e(this, e.getMessage(), e);
			}
			// The cast and the setText call assume that the layout set in the base onCreate
			// contains version_number.
			TextView versionNumber = (TextView) findViewById(R.id.version_number);
			versionNumber.setText("App Version: " + version);
			versionNumber.setVisibility(View.VISIBLE);
		}
	}
	
}
