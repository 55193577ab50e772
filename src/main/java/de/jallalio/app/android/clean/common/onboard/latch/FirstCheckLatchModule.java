/*
 * Supplies three FirstCheckLatch bindings, one per qualifier (OnboardFirstCheckLatch,
 * RemovingSvod, ShutdownSvod), each annotated @AppScope. Every method builds its own
 * FirstCheckLatchImpl, so each qualifier gets a separate latch whose first true answer does not
 * use up the others.
 */
package de.jallalio.app.android.clean.common.onboard.latch;

import de.jallalio.app.android.di.annotations.OnboardFirstCheckLatch;
import de.jallalio.app.android.di.annotations.RemovingSvod;
import de.jallalio.app.android.di.annotations.ShutdownSvod;
import de.jallalio.core.app.AppScope;

public class FirstCheckLatchModule {

    @AppScope
    @OnboardFirstCheckLatch
    FirstCheckLatch provideOnboardFirstCheckLatch() {
        return new FirstCheckLatchImpl();
    }

    @AppScope
    @RemovingSvod
    FirstCheckLatch provideRemovingSvodFirstCheckLatch() {
        return new FirstCheckLatchImpl();
    }

    @AppScope
    @ShutdownSvod
    FirstCheckLatch provideShutdownSvodFirstCheckLatch() {
        return new FirstCheckLatchImpl();
    }
}
