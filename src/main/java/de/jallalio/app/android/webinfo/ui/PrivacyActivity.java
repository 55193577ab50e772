/*
 * Privacy screen with its own layout. Besides the shared loading of the datenschutz_android text,
 * it wires a switch to the presenter's app usage tracking setting.
 */
package de.jallalio.app.android.webinfo.ui;

import android.os.Bundle;
import android.widget.Switch;

import de.jallalio.app.android.R;

public class PrivacyActivity extends WebInfoActivity {

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        super.onActivitySetUp(savedInstanceState);
        // super.onActivitySetUp must run first, since it sets the content view this lookup
        // searches. A layout without the switch is tolerated by the null check.
        Switch privacySwitch = (Switch)findViewById(R.id.privacy_switch);
        if (privacySwitch != null) {
            privacySwitch.setChecked(webInfoPresenter.isAppUsageTrackingEnabled());
            // The initial state is set before the listener is attached, so the programmatic
            // setChecked is not reported back to the presenter.
            privacySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> webInfoPresenter.onAppUsageTrackingSwitched(isChecked));
        }
    }

    @Override
    public String getInfoType() {
        return "datenschutz_android";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }
}
