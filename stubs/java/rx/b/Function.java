// RxJava 1 Func1 under an RxJava 2 name in the obfuscated package.
package rx.b;

public interface Function<T, R> extends rx.functions.Func1<T, R> {
}
