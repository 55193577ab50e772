/*
 * Shows the subscription flow in a WebView. Setup binds the view with ButterKnife, enables
 * JavaScript and DOM storage, and loads the URL held in a string resource. The Resources field is
 * filled by Dagger through injectWith and must be set before setup reads it. Search and
 * connection-restriction helpers are removed from the base helper list, and up navigation is
 * always offered.
 */
package de.jallalio.app.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.di.components.ActivityComponent;

import java.util.List;

/**
 * Activity hosting the webview that is displayed during the subscription-process
 */
public class SubscribeActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    /**
     * Injected by Dagger rather than taken from getResources(); it stays null until injectWith has
     * run.
     */
    Resources resources;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SubscribeActivity.class);
    }

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_subscribe);
        // Binding must follow setContentView, because the WebView is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links that the page follows load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(resources.getString(R.string.subscription_link));

    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        // Removing by class leaves the list unchanged when the base list does not contain that
        // helper.
        helpers.remove(SearchHelper.class);
        helpers.remove(ConnectionRestrictionDialogHelper.class);
        return helpers;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

}
