/*
 * A Callable that keeps one b_2 and returns the result of its a() on each call. Instances come
 * only from get$Lambda, since the constructor is private.
 */
package de.jallalio.app.android.clean.utils;

import com.scottyab.rootbeer.b_2;

import java.util.concurrent.Callable;

final class RootedDeviceCheckerImpl$$Lambda$0 implements Callable
{
    private final b_2 rootBeer;
    
    private RootedDeviceCheckerImpl$$Lambda$0(final b_2 rootBeer) {
        this.rootBeer = rootBeer;
    }
    
    static Callable get$Lambda(final b_2 rootBeer) {
        return new RootedDeviceCheckerImpl$$Lambda$0(rootBeer);
    }
    
    @Override
    public Object call() {
        return this.rootBeer.a();
    }
}
