package de.jallalio.app.android.clean.common.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import butterknife.ButterKnife;

import com.google.android.libraries.cast.companionlibrary.cast.e;
import com.google.android.libraries.cast.companionlibrary.widgets.MiniController;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.ui.listener.GeneralCastConsumer;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.login.LoginInteractor;

import timber.log.Timber;

/**
 * Activity-scoped helper fragment that ties the cast manager, the cast menu button and the mini
 * controller to the host activity's lifecycle.
 */
@SuppressWarnings("WeakerAccess")
@ActivityScope
public class GoogleCastHelper extends BaseHelper implements ScopedInjector<ActivityComponent> {

    e mCastManager;
    LoginInteractor loginInteractor;

    private GeneralCastConsumer mCastConsumer;
    private MiniController mMiniController;
    private boolean isUserSessionValid;

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first because the lines below read loginInteractor and
        // mCastManager.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);

        // The session is read once per attach, and onCreateOptionsMenu uses this value. A later
        // login or logout is seen only after the helper is attached again.
        isUserSessionValid = !loginInteractor.getUserSession().isInvalidSession();
        initCastConsumer(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        // Stop here when the activity is gone or finishing, so the mini controller is never looked
        // up in a dying view hierarchy.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Timber.d("activity already destroyed or in progress of destroying");
            return;
        }

        initMiniPlayer();
    }

    private void initCastConsumer(Activity activity) {
        mCastManager.c(true);
        mCastConsumer = new GeneralCastConsumer(activity, mCastManager);
        mCastManager.p();
    }

    private void initMiniPlayer() {
        mMiniController = ButterKnife.findById(getActivity(), R.id.chromecast_minicontroller);
        // The layout may not contain the mini controller. The field then stays null, and onDestroy
        // skips its cleanup.
        if (mMiniController != null) {
            mCastManager.a(mMiniController);
        } else {
            Timber.d("activity's view already destroyed or view ID is not found");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Without a valid session, no cast button is inflated at all.
        if (!isUserSessionValid) return;

        inflater.inflate(R.menu.basic_cast, menu);
        mCastManager.c(true);
        mCastManager.a(menu, R.id.menu_cast);
    }

    @Override
    public void onPause() {
        // onPause must pass the same mCastConsumer that onResume passes, which is the single
        // instance created in onAttach.
        mCastManager.c();
        mCastManager.b(mCastConsumer);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes onCreateOptionsMenu run again each time the screen returns.
        getActivity().invalidateOptionsMenu();

        mCastManager.c(true);
        mCastManager.a(mCastConsumer);
        mCastManager.b();
    }

    @Override
    public void onDestroy() {
        // Only a mini controller that initMiniPlayer actually found is handed back here.
        if (mMiniController != null) {
            mMiniController.a(mCastManager);
            mCastManager.b(mMiniController);
        }
        super.onDestroy();
    }
}
