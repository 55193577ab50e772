package de.jallalio.app.android.clean.routing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.di.components.ActivityComponent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * An empty screen that routes the user to the first available screen.
 * <p>
 * Routing involves checking the deep link, if any, going to login if the session is invalid, showing My Downloads
 * for the My Downloads action, and showing purchased videos otherwise.
 */
public class RoutingActivity extends BaseActivity implements Routing {

    public static final String ACTION_MY_DOWNLOADS = "de.jallalio.app.android.MY_DOWNLOADS";

    @Inject RoutingPresenter presenter;
    @Inject ToastManager toastManager;

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        Intent intent = getIntent();

        // Bitmask test: true only when Android set FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY on this
        // intent, as it does for a launch from the recent tasks list.
        boolean startedFromHistory = (intent.getFlags()
                & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;

        // These intent values are fixed when the component is built; the presenter reads them
        // once, when routing runs in attachView.
        activityComponent.newRoutingComponent()
                .bindIntentAction(intent.getAction())
                .bindIntentUri(intent.getData())
                .bindIsPreviousScreenAvailable(!isTaskRoot())
                .bindIsAppStartFromHistory(startedFromHistory)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        // Attaching starts routing at once, so the presenter may navigate and close this screen
        // from inside this call.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view, so isAttached() is false afterwards.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // This screen adds no helpers of its own.
        return Collections.emptyList();
    }

    @Override
    public void showDeepLinkError() {
        toastManager.show(R.string.unknown_deeplink_message, Toast.LENGTH_LONG);
    }

    /**
     * Routing activity variant used for deep link intents.
     */
    public static class WithDeepLinkFilter extends RoutingActivity {}

}
