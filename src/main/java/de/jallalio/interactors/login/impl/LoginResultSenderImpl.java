/*
 * Reports login outcomes inside the app through local broadcasts and starts or stops the
 * keep-alive task, using the app context for both.
 */
package de.jallalio.interactors.login.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import de.jallalio.app.android.clean.task.KeepAliveGcmTask;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginResultSender;

@AppScope
class LoginResultSenderImpl implements LoginResultSender {

    private final Context appContext;

    LoginResultSenderImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void sendLoginAction(Customer customer) {
        // The customer argument is not read, so receivers get only the action, with no extras.
        sendBroadcast(new Intent("de.jallalio.interactors.userLoggedIn"));
    }

    @Override
    public void sendLogoutAction(Customer customer) {
        Intent intent = new Intent("de.jallalio.interactors.userLoggedOut");
        // A null customer still sends the logout broadcast, just without the customer ID extra.
        if(customer != null) {
            intent.putExtra("extra key customer id", customer.getCustomerId());
        }
        sendBroadcast(intent);
    }

    @Override
    public void scheduleGcmTask() {
        KeepAliveGcmTask.schedule(appContext);
    }

    @Override
    public void cancelGcmTask() {
        KeepAliveGcmTask.cancel(appContext);
    }

    private void sendBroadcast(Intent intent) {
        // Local broadcasts reach only receivers registered in this process.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
