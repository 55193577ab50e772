/*
 * Shows the privacy page through WebInfoActivity's fetch-and-cache flow, using its own layout with
 * a switch that turns tracking on or off. The switch starts from the tracking component's current
 * state, and every toggle writes the new state back to that component. The base class's failure
 * handler hides the switch area when no cached text exists.
 */
package de.jallalio.app.android.home;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import de.jallalio.app.android.R;

public class PrivacyActivity extends WebInfoActivity {


	// *** ######################## ***
	// *** ######### OVERRIDDEN METHODS ############## ***
	// *** ######################## ***
	
	/* (non-Javadoc)
	 * @see de.jallalio.app.android.JallalioActivity#doTracking()
	 */
	@Override
	protected void doTracking() {
		getJallalioApplication().getTrackingComponent().trackDatenschutzApp();
	}

	/* (non-Javadoc)
	 * @see de.jallalio.app.android.home.WebInfoActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base onCreate calls setView, which is overridden here, so privacy_switch exists by
		// the time the code below looks it up.
		super.onCreate(savedInstanceState);

		boolean activateTracking = getJallalioApplication().getTrackingComponent().getTrackingEnabled();
		Switch privacySwitch = (Switch) findViewById(R.id.privacy_switch);
		// The state is set before the listener is attached, so this initial setChecked does not
		// call setTrackingEnabled.
		privacySwitch.setChecked(activateTracking);
		privacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Writes the new state on each toggle; nothing is stored in this activity.
				getJallalioApplication().getTrackingComponent().setTrackingEnabled(isChecked);
			}
		});
	}

	/* (non-Javadoc)
	 * @see de.jallalio.app.android.home.WebInfoActivity#getRequestType()
	 */
	@Override
	public String getRequestType() {
		// The base class matches this exact string to choose the privacy error text and hide
		// switch_area when nothing is cached.
		return "/service/datenschutz_mobile";
	}

	/* (non-Javadoc)
	 * @see de.jallalio.app.android.home.WebInfoActivity#setView()
	 */
	@Override
	protected void setView() {
		// This layout has to provide the switch, switch_area, the loading view and the content
		// views that the base class looks up.
		setContentView(R.layout.privacy);
	}

}
