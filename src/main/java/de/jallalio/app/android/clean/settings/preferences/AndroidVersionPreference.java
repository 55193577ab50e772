/*
 * Shows the device's Android release string, read once from Build.VERSION.RELEASE in the
 * constructor, as this preference's summary.
 */
package de.jallalio.app.android.clean.settings.preferences;

import android.content.Context;
import android.os.Build;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

public class AndroidVersionPreference extends Preference {

    public AndroidVersionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSummary(Build.VERSION.RELEASE);
    }
}
