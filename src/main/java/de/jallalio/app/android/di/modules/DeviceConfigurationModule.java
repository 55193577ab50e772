package de.jallalio.app.android.di.modules;

import android.app.Activity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.annotations.IsTabletScreenSize;

public class DeviceConfigurationModule
{

    /**
     * This methods checks if the current device is a tablet with a screen size
     * of 600dp or higher.
     *
     * @param activity current running activity
     *
     * @return true if device is a tablet
     */
    @IsTabletScreenSize
    boolean isTabletScreenSize( Activity activity )
    {
        // Read from the given activity's resources, so the answer follows that activity's current
        // configuration.
        return activity.getResources().getBoolean( R.bool.is_sw600dp );
    }
}
