// RxJava 1 Subscriptions under its obfuscated name.
package rx.i;

import rx.n;
import rx.subscriptions.Subscriptions;

public final class e {
    private e() {
    }

    public static n a() {
        return n.wrap(Subscriptions.empty());
    }

    public static n b() {
        return n.wrap(Subscriptions.unsubscribed());
    }
}
