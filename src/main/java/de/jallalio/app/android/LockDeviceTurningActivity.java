package de.jallalio.app.android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import de.jallalio.app.android.di.ComponentHolder;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.core.app.ActivityScope;

/**
 * Base of the screens that hold phones in portrait (tablets keep turning) and that can send the
 * user on to the home screen. Holds the activity component its fragments look up.
 */
@ActivityScope
public abstract class LockDeviceTurningActivity extends AppCompatActivity implements ComponentHolder<ActivityComponent> {

    /** How many menu items the action bar shows as icons. */
    protected static final int MAX_VISIBLE_ACTIONBAR_ICONS = 3;

    private boolean mLogoShowing;

    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        InjectHelper.setupForAnnotatedScope(this);
        super.onCreate(savedInstanceState);
        if (isPhone() && !overrideDeviceTurningLock()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * @return true where the screen may turn on phones too (players, dialogs)
     */
    protected boolean overrideDeviceTurningLock() {
        return false;
    }

    /**
     * Whether the action bar shows the logo instead of the title.
     */
    protected void setLogoShowing(boolean logoShowing) {
        mLogoShowing = logoShowing;
    }

    protected boolean isLogoShowing() {
        return mLogoShowing;
    }

    /**
     * @return true unless the screen is a tablet's (600dp and wider)
     */
    protected boolean isPhone() {
        return !getResources().getBoolean(R.bool.is_sw600dp);
    }

    /**
     * Opens the home screen through the app's launcher, whose routing picks the landing page.
     */
    protected void showHome() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return mActivityComponent;
    }

    @Override
    public void setComponent(ActivityComponent component) {
        mActivityComponent = component;
    }
}
