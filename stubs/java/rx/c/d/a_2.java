// RxJava 1 SequentialSubscription under its obfuscated name: a(s) unsubscribes the current one, b(s) replaces it.
package rx.c.d;

import rx.Subscription;
import rx.n;
import rx.internal.subscriptions.SequentialSubscription;

public class a_2 implements n {
    private final SequentialSubscription current = new SequentialSubscription();

    public boolean a(Subscription next) {
        return current.update(next);
    }

    public boolean b(Subscription next) {
        return current.replace(next);
    }

    @Override
    public void unsubscribe() {
        current.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return current.isUnsubscribed();
    }
}
