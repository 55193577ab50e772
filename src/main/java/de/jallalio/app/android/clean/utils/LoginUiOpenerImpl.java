/*
 * Opens the login screen from the application context as the only activity of a fresh task.
 */
package de.jallalio.app.android.clean.utils;

import android.app.Application;
import android.content.Intent;

import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.interactors.login.LoginUiOpener;

public class LoginUiOpenerImpl implements LoginUiOpener {

    private final Application application;

    public LoginUiOpenerImpl(Application application) {
        this.application = application;
    }

    @Override
    public void openLoginUi() {
        final Intent loginIntent = new Intent(application, LoginActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // removes the task's existing activities first.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(loginIntent);
    }
}
