// RxJava 1 CompositeSubscription under a half-renamed name (obfuscated members).
package rx.i;

public class CompositeSubscription extends b_2 {
}
