// RxJava 1 CompositeSubscription under its obfuscated name: a(s) adds, a() clears.
package rx.i;

import rx.Subscription;
import rx.n;
import rx.subscriptions.CompositeSubscription;

public class b_2 implements n {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void a(Subscription s) {
        subscriptions.add(s);
    }

    public void a() {
        subscriptions.clear();
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }
}
