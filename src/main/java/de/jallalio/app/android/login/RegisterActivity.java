/*
 * Shows the registration information screen, whose buttons open the subscription screen, the
 * imprint or the privacy page, and reports one tracking event each time the activity is created.
 */
package de.jallalio.app.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.home.ImprintActivity;
import de.jallalio.app.android.home.PrivacyActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity;

/**
 * This activity shows information about registration.
 */
public class RegisterActivity extends TrackingActivity {

    private static final String REGISTER_URI = "https://www.streaming-service.example/registration";
    private View btnOpenRegisterPage;
    private View btnImprint;
    private View btnDataProtection;
	private View btnTerms;

    @Override
    protected void doTracking() {
        getJallalioApplication().getTrackingComponent().trackRegistrierungInfoZurRegistrierungApp();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register);


        // The lookups must follow setContentView, which inflates the views, and precede
        // initializeUI, which attaches listeners to the fields they fill.
        findUiElements();
        initializeUI();

        // Called from onCreate rather than onStart, so the screen is tracked once per activity
        // creation, not each time it returns to the foreground.
        doTracking();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void findUiElements() {
        btnOpenRegisterPage = findViewById(R.id.btnOpenRegisterPage);
        btnImprint = findViewById(R.id.btnImprint);
        btnDataProtection = findViewById(R.id.btnDataProtection);
    }

    private void initializeUI() {
        btnOpenRegisterPage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Registration continues in SubscribeActivity; this activity stays on the back
                // stack beneath it.
                startActivity(SubscribeActivity.buildIntent(RegisterActivity.this));
            }
        });
        btnImprint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(v.getContext(), ImprintActivity.class);
                startActivity(intent);
            }
        });
        btnDataProtection.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(v.getContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }
}
