// RxJava 1 Schedulers under its obfuscated name.
package rx.g;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.j;
import rx.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static j a(Executor executor) {
        return new j(Schedulers.from(executor));
    }

    public static Scheduler b() {
        return Schedulers.newThread();
    }

    public static Scheduler c() {
        return Schedulers.computation();
    }

    public static Scheduler d() {
        return Schedulers.io();
    }
}
