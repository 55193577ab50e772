/*
 * Exposes rootBeer.a as a Single that runs on the computation scheduler. fromCallable defers the
 * call, so each subscription invokes a() anew.
 */
package de.jallalio.app.android.clean.utils;

import com.scottyab.rootbeer.b_2;

import de.jallalio.business.vop.common.RootedDeviceChecker;

import rx.schedulers.Schedulers;
import rx.Single;

public class RootedDeviceCheckerImpl implements RootedDeviceChecker {
    private final b_2 rootBeer;

    public RootedDeviceCheckerImpl(b_2 rootBeer) {
        this.rootBeer = rootBeer;
    }

    @Override
    public Single<Boolean> isRootedDevice() {
        return Single.fromCallable(rootBeer::a).subscribeOn(Schedulers.computation());
    }
}
