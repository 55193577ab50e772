// RxJava 1 Action0 under an RxJava 2 name in the obfuscated package.
package rx.b;

public interface Action extends rx.functions.Action0 {
}
