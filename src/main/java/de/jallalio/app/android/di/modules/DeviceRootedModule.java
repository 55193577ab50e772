/*
 * Creates a b_2 from the application Context and wraps it in RootedDeviceCheckerImpl. The checker
 * method takes its b_2 from the graph, which is the object that provideRootBeer produces.
 */
package de.jallalio.app.android.di.modules;

import android.content.Context;

import com.scottyab.rootbeer.b_2;

import de.jallalio.app.android.clean.utils.RootedDeviceCheckerImpl;
import de.jallalio.business.vop.common.RootedDeviceChecker;
import de.jallalio.core.app.AppScope;

public class DeviceRootedModule
{
    @AppScope
    b_2 provideRootBeer( Context context )
    {
        return new b_2( context );
    }

    @AppScope
    RootedDeviceChecker provideRootedDeviceCheck( b_2 rootBeer )
    {
        return new RootedDeviceCheckerImpl( rootBeer );
    }
}
