// RxAndroid 1 AndroidSchedulers under a half-renamed name: obfuscated and real member names.
package rx.a.b;

import rx.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler a() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
