// RxJava 1 Schedulers under a half-renamed name: obfuscated and real member names.
package rx.g;

import rx.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler c() {
        return rx.schedulers.Schedulers.computation();
    }

    public static Scheduler d() {
        return rx.schedulers.Schedulers.io();
    }

    public static Scheduler io() {
        return rx.schedulers.Schedulers.io();
    }

    public static Scheduler computation() {
        return rx.schedulers.Schedulers.computation();
    }
}
