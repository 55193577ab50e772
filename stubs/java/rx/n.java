// RxJava 1 Subscription under its obfuscated name.
package rx;

public interface n extends Subscription {

    static n wrap(Subscription s) {
        if (s instanceof n) {
            return (n) s;
        }
        return new n() {
            public void unsubscribe() {
                s.unsubscribe();
            }

            public boolean isUnsubscribed() {
                return s.isUnsubscribed();
            }
        };
    }
}
