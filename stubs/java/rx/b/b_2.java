// RxJava 1 Action1 under its obfuscated name.
package rx.b;

public interface b_2<T> extends rx.functions.Action1<T> {
}
