// RxJava 1 Func1 under a half-renamed name.
package rx.b;

public interface Func1<T, R> extends rx.functions.Func1<T, R> {
}
