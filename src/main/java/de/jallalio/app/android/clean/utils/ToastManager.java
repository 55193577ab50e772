/*
 * Shows string-resource toasts while keeping at most one visible. show cancels and clears the
 * previous toast before making a new one, and dismiss cancels the current one. mToast is the only
 * state and is null whenever no toast is held.
 */
package de.jallalio.app.android.clean.utils;

import android.app.Application;
import android.content.res.Resources;
import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.widget.Toast;

import de.jallalio.core.app.AppScope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AppScope
public class ToastManager {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /**
     * SOURCE retention limits Duration to compile-time lint checks of annotated ints.
     */
    @IntDef({LENGTH_SHORT, LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    private final Application mApplication;
    private Toast mToast;

    public ToastManager(Application application) {
        mApplication = application;
    }

    public void show(@StringRes int messageId, int duration) throws Resources.NotFoundException {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // If requested message is not found, exception is thrown, which is fine. toast is dismissed anyways.
        mToast = Toast.makeText(mApplication, messageId, duration);
        mToast.show();
    }

    public void dismiss() {
        if (mToast == null) {
            return;
        }
        mToast.cancel();
        mToast = null;
    }
}
