// RxJava 1 Action1 under an RxJava 2 name in the obfuscated package.
package rx.b;

public interface Consumer<T> extends rx.functions.Action1<T> {
}
