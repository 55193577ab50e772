package de.jallalio.app.android.clean.common.activity;

import android.app.Activity;
import android.os.Bundle;

import de.jallalio.app.android.common.icebox.IceboxLifecycle;

public abstract class IceboxActivity extends BaseActivity implements IceboxLifecycle {

    /**
     * Lets the icebox lifecycle run the framework restore when it chooses, since the normal
     * override is empty.
     */
    @Override
    public final void onSuperRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
    }

    /**
     * Do NOT use onRestoreInstanceState (or anything that happens from it AFTER {@link IceboxLifecycle#onRestore()})
     * in IceboxActivities, as you can't know when it will be called!
     */
    @Override
    protected final void onRestoreInstanceState(Bundle savedInstanceState) {}

    @Override
    public final Activity getLifecycleScope() {
        return this;
    }
}
