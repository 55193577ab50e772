// RxJava 1 CompletableEmitter under its obfuscated name: a() completes, a(e) fails.
package rx;

public interface c_2 extends CompletableEmitter {

    default void a() {
        onCompleted();
    }

    default void a(Throwable e) {
        onError(e);
    }

    static c_2 wrap(CompletableEmitter e) {
        return new c_2() {
            public void onCompleted() {
                e.onCompleted();
            }

            public void onError(Throwable t) {
                e.onError(t);
            }

            public void setSubscription(Subscription s) {
                e.setSubscription(s);
            }

            public void setCancellation(rx.functions.Cancellable c) {
                e.setCancellation(c);
            }
        };
    }
}
