// RxJava 1 Func1 under its obfuscated name.
package rx.b;

public interface f<T, R> extends rx.functions.Func1<T, R> {
}
