package de.jallalio.app.android.clean.common.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.HelperAttacher;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.di.ComponentHolder;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ActivityScope
public abstract class BaseActivity extends AppCompatActivity implements ActivityBackDelegate, MainMenuHelper.MenuOptions, ComponentHolder<ActivityComponent>, ScopedInjector<ActivityComponent> {
    /**
     * One helper instance per helper class; a class listed twice keeps only the later instance.
     */
    private final Map<Class<? extends BaseHelper>, BaseHelper> mHelpers = new android.support.v4.util.ArrayMap<>();
    private final List<ActivityBackHandler> mBackHandlers = new ArrayList<>();

    private ActivityComponent mActivityComponent;

    protected List<Class<? extends BaseHelper>> mDefaultHelpers;
    protected ScreenOrientationLocker screenOrientationLocker;

    private PageCallbacks mPageCallbacks;

    /**
     * Called similar to {@link android.app.Activity#onCreate(Bundle)}. <br/>
     * Use this instead of onCreate method directly, as the only difference
     * is the InjectResult class that indicates if injection was done successfully.
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    protected abstract void onActivitySetUp(Bundle savedInstanceState);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to everything the framework
        // builds during creation.
        applyTheme();
        super.onCreate(savedInstanceState);

        // On failed injection the activity finishes at once, so neither helpers nor
        // onActivitySetUp ever run.
        if (InjectHelper.setupForAnnotatedScope(this) == InjectResult.FAILURE) {
            timber.log.Timber.w("could not setup injection for %s; finishing", getClass());
            finish();
            return;
        }
        // Helpers need mDefaultHelpers, which exists only after injection, so this must follow the
        // injection step.
        attachHelpers();
        onActivitySetUp(savedInstanceState);
    }

    /**
     * Applies the default theme for the base activity (MiTheme);
     * if in your Subclass you don't want to have {@link R.style#MiTheme} as
     * the theme for your activity/screen, then you should override this method and call
     * setTheme with your custom theme style.
     */
    protected void applyTheme(){
        setTheme(R.style.MiTheme);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return mActivityComponent;
    }

    @Override
    public void setComponent(ActivityComponent component) {
        mActivityComponent = component;
    }

    protected void hideWindowBackground() {
        // Does nothing once the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        getSupportFragmentManager().executePendingTransactions();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void attachHelpers() {
        for (Class<? extends BaseHelper> helper : getHelpers()) {
            BaseHelper result = HelperAttacher.create(helper).attach(this);
            mHelpers.put(helper, result);
        }
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set this way has its R.id.toolbar view installed as the action bar.
        setSupportActionBar(getToolbar());
    }

    @Override
    protected void onDestroy() {
        // Once cleared, getHelperInstance fails its precondition for every type.
        mHelpers.clear();
        super.onDestroy();
    }

    /**
     * Returns a list of the helpers classes that should be attached to this activity.
     *
     * TODO: Could this be parameterized w/ <U extends BaseHelper>?
     */
    protected List<Class<? extends BaseHelper>> getHelpers() {
        Preconditions.checkNotNull(mDefaultHelpers, "default helpers not injected; have you overridden injectWith() with an empty implementation?");
        // A copy is returned, so overrides can add or remove entries without changing the injected
        // list.
        return new ArrayList<>(mDefaultHelpers);
    }

    protected <T extends BaseHelper> T getHelperInstance(Class<T> type) {
        // Fails the precondition for any type not attached in onCreate, or after onDestroy.
        Preconditions.checkArgument(mHelpers.containsKey(type), "'%s' is not attached to this activity", type);
        //noinspection unchecked
        return (T) mHelpers.get(type);
    }

    /**
     * Return the Toolbar found in the layout under {@link R.id#toolbar}.
     * @return Your Toolbar
     */
    protected Toolbar getToolbar() {
        return ButterKnife.findById(this, R.id.toolbar);
    }

    @Override
    public void registerBackHandler(ActivityBackHandler handler) {
        // Registering the same handler twice fails the precondition.
        Preconditions.checkArgument(!mBackHandlers.contains(handler), "handler %s was already added", handler);
        mBackHandlers.add(handler);
    }

    @Override
    public void onBackPressed() {
        for (ActivityBackHandler handler : mBackHandlers) {
            if (handler.handleBackPress()) {
                return;
            }
        }
        // The default back behaviour only runs when no handler consumed the press.
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page callbacks are notified only after the framework resume has completed.
        if(mPageCallbacks != null)
            mPageCallbacks.onResume();
    }

    /**
     * Sets the page callbacks that are notified when this activity resumes.
     * @param pageCallbacks the callbacks, or null for none
     */
    protected void setPageCallbacks(PageCallbacks pageCallbacks) {
        mPageCallbacks = pageCallbacks;
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return null;
    }

    @Override
    public boolean hasUpNavigation() {
        return false;
    }
}
